/*
 * Wraps a handler so that in each block of n consecutive calls, exactly one call, at a random
 * position, returns an injected ExceptionInfo instead of reaching the handler.
 */
package telvonex.lib;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;

import java.util.concurrent.ThreadLocalRandom;

public final class call$failing_randomly extends AFunction {
  public Object invoke(Object n, Object handler) {
    int window = RT.intCast(n);
    return new RestFn() {
      int calls;
      int failAt;

      protected Object doInvoke(Object args) {
        // At the start of each window a new position is drawn from 0 to n - 1. With n = 3 and
        // failAt = 1, calls 0 and 2 reach the handler and call 1 fails, then call 3 draws again.
        // With n = 1 every call fails, and n = 0 throws ArithmeticException.
        if (calls % window == 0) failAt = ThreadLocalRandom.current().nextInt(window);
        return calls++ % window == failAt ? injected() : ((IFn) handler).applyTo((ISeq) args);
      }

      public int getRequiredArity() {
        return 0;
      }
    };
  }

  /**
   * The failure is returned rather than thrown, matching transports that deliver errors as values.
   */
  static ExceptionInfo injected() {
    return new ExceptionInfo("Injected failure", RT.map(RT.keyword(null, "injected"), true));
  }
}
