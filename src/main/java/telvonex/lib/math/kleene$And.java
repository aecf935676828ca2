/*
 * Macro for three-valued And: it expands like Or with identity true, so giving no operands yields
 * true.
 */
package telvonex.lib.math;

import clojure.lang.ISeq;
import clojure.lang.RestFn;

public final class kleene$And extends RestFn {
  public int getRequiredArity() {
    return 2;
  }

  protected Object doInvoke(Object form, Object env, Object args) {
    return kleene$Or.expand((ISeq) args, true);
  }
}
