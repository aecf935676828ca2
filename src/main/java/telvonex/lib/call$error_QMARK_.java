/*
 * Yields true exactly when x is a Throwable, the form failures take when returned as values.
 */
package telvonex.lib;

import clojure.lang.AFunction;

public final class call$error_QMARK_ extends AFunction {
  public Object invoke(Object x) {
    return x instanceof Throwable;
  }
}
