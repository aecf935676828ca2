/*
 * Makes a transport that calls a handler in-process. Each call wraps the argument as {:body-params
 * arg}, runs the handler with the fixed ctx on a thread-call thread and returns that channel. A
 * throw is delivered as a value, so create-async-caller counts it as a failed attempt and may
 * retry.
 */
package telvonex.lib;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;

public final class call$create_test_transport extends AFunction {
  public Object invoke(Object handler, Object ctx) {
    return new AFunction() {
      public Object invoke(Object arg) {
        return call$create_async_caller.THREAD_CALL.invoke(new AFunction() {
          public Object invoke() {
            try {
              return ((IFn) handler).invoke(ctx, RT.map(RT.keyword(null, "body-params"), arg));
            } catch (Throwable t) {
              return t;
            }
          }
        });
      }
    };
  }
}
