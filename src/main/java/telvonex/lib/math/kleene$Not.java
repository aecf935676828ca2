package telvonex.lib.math;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class kleene$Not extends AFunction {
  public Object invoke(Object x) {
    return RT.booleanCast(new kleene$unknown_QMARK_().invoke(x)) ? x : (Object) !RT.booleanCast(x);
  }
}
