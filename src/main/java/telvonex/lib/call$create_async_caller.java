/*
 * Builds a caller from opts with :timeout-ms, :max-retries, :encoder and :decoder; the encoder and
 * decoder default to identity. The returned fn takes a transport and an argument and runs the
 * whole call through thread-call, so it returns a channel that yields either the decoded result or
 * a Throwable as a plain value. The argument is encoded once. Each attempt passes it to the
 * transport and races the transport's channel against a new timeout channel with alts!!.
 */
package telvonex.lib;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class call$create_async_caller extends AFunction {
  static final Var THREAD_CALL = RT.var("clojure.core.async", "thread-call");
  static final Var TIMEOUT = RT.var("clojure.core.async", "timeout");
  static final Var ALTS = RT.var("clojure.core.async", "alts!!");
  static final Keyword TIMEOUT_MS = RT.keyword(null, "timeout-ms");

  public Object invoke(Object opts) {
    Object timeoutMs = RT.get(opts, TIMEOUT_MS);
    // Attempts total maxRetries + 1, so the default 0 means one try and 2 means three tries.
    int maxRetries = RT.intCast(RT.get(opts, RT.keyword(null, "max-retries"), 0L));
    IFn identity = (IFn) RT.var("clojure.core", "identity").getRawRoot();
    IFn encoder = (IFn) RT.get(opts, RT.keyword(null, "encoder"), identity);
    IFn decoder = (IFn) RT.get(opts, RT.keyword(null, "decoder"), identity);
    return new AFunction() {
      public Object invoke(Object transport, Object arg) {
        return THREAD_CALL.invoke(new AFunction() {
          public Object invoke() {
            Object encoded;
            try {
              encoded = encoder.invoke(arg);
            } catch (Throwable t) {
              // An encoding failure is returned at once, before any transport attempt.
              return t;
            }
            Object failure = null;
            for (int attempt = 0; attempt <= maxRetries; attempt++) {
              Object result;
              try {
                Object timeout = TIMEOUT.invoke(timeoutMs);
                IPersistentVector taken = (IPersistentVector) ALTS.invoke(RT.vector(((IFn) transport).invoke(encoded), timeout));
                // alts!! yields [value channel]; if the timeout channel won, the attempt's result
                // is an ex-info carrying :timeout-ms, otherwise whatever the transport delivered,
                // which may itself be a Throwable.
                result = taken.nth(1) == timeout
                    ? new ExceptionInfo("Transport timed out after " + timeoutMs + " ms", RT.map(TIMEOUT_MS, timeoutMs))
                    : taken.nth(0);
              } catch (Throwable t) {
                result = t;
              }
              // Only non-Throwable results are decoded, and a decoder failure is returned without
              // another attempt; a transport channel that closes without a value yields nil, which
              // counts as success here.
              if (!(result instanceof Throwable)) {
                try {
                  return decoder.invoke(result);
                } catch (Throwable t) {
                  return t;
                }
              }
              failure = result;
            }
            // After the last attempt, the failure from that final attempt is what the channel
            // carries.
            return failure;
          }
        });
      }
    };
  }
}
