/*
 * Wraps create-std-json-handler with schema codecs: :body-params are decoded against requestSchema
 * before logic runs, and logic's result is encoded against responseSchema.
 */
package telvonex.lib;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;

public final class call$create_json_edn_handler extends AFunction {
  public Object invoke(Object status, Object requestSchema, Object logic, Object responseSchema) {
    IFn encoder = JsonEdn.encoder(responseSchema);
    return RT.var("telvonex.lib.call", "create-std-json-handler").invoke(status, JsonEdn.decoder(requestSchema), logic,
        new AFunction() {
          public Object invoke(Object response) {
            try {
              return encoder.invoke(response);
            } catch (ValidationException e) {
              // A response mismatch is rethrown as a plain ExceptionInfo with the same data and
              // cause, so a catch for ValidationException takes only request decoding failures.
              throw new ExceptionInfo("Response does not match schema", e.getData(), e);
            }
          }
        });
  }
}
