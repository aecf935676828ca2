/*
 * Wraps create-async-caller so that requests are converted against requestSchema and the :body of
 * each transport response is decoded against responseSchema. Other opts such as :timeout-ms pass
 * through, and schema mismatches reach the caller as ValidationException values on the channel.
 */
package telvonex.lib;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;

public final class call$create_json_edn_caller extends AFunction {
  public Object invoke(Object requestSchema, Object responseSchema, Object opts) {
    IFn decoder = JsonEdn.decoder(responseSchema);
    Object withCodecs = RT.assoc(RT.assoc(opts, RT.keyword(null, "encoder"), JsonEdn.encoder(requestSchema)),
        RT.keyword(null, "decoder"), new AFunction() {
          public Object invoke(Object response) {
            return decoder.invoke(RT.get(response, RT.keyword(null, "body")));
          }
        });
    return RT.var("telvonex.lib.call", "create-async-caller").invoke(withCodecs);
  }
}
