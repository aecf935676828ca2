/*
 * Wraps a handler into a fn that never calls it and returns a new injected ExceptionInfo
 * {:injected true} on each call.
 */
package telvonex.lib;

import clojure.lang.AFunction;
import clojure.lang.RestFn;

public final class call$failing_always extends AFunction {
  public Object invoke(Object handler) {
    return new RestFn() {
      protected Object doInvoke(Object args) {
        return call$failing_randomly.injected();
      }

      // Zero required arguments lets the fn accept any number of arguments, all of them ignored.
      public int getRequiredArity() {
        return 0;
      }
    };
  }
}
