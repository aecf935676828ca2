/*
 * Defines the namespaced :unknown keyword that serves as the third truth value, and a predicate
 * that tests a value against it by Clojure equality.
 */
package telvonex.lib.math;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

public final class kleene$unknown_QMARK_ extends AFunction {
  public static final Keyword UNKNOWN = RT.keyword("telvonex.lib.math.kleene", "unknown");

  public Object invoke(Object x) {
    return Util.equiv(x, UNKNOWN);
  }
}
