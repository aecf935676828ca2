/*
 * Returns agg unchanged when selector is nil, otherwise the selector applied to it.
 */
package telvonex.lib.es;

import clojure.lang.AFunction;
import clojure.lang.IFn;

public final class inter$maybe_select extends AFunction {
  public Object invoke(Object agg, Object selector) {
    return selector == null ? agg : ((IFn) selector).invoke(agg);
  }
}
