/*
 * Three-valued negation: the unknown keyword passes through, and any other value gives the
 * opposite of its truthiness, so nil gives true.
 */
package telvonex.lib.math;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;

public final class kleene$Not extends AFunction {
  public Object invoke(Object x) {
    return Util.equiv(x, kleene$unknown_QMARK_.UNKNOWN) ? x : !RT.booleanCast(x);
  }
}
