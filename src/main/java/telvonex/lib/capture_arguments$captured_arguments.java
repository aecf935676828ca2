/*
 * Returns the argument seq stored under id in the atom held by captured-arguments-atom, or nil
 * when none is stored.
 */
package telvonex.lib;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.RT;
import clojure.lang.Var;

public final class capture_arguments$captured_arguments extends AFunction {
  /**
   * The var is resolved once, but its root is read on every call, so the current atom is always
   * the one consulted.
   */
  static final Var ATOM = RT.var("telvonex.lib.capture-arguments", "captured-arguments-atom");

  public Object invoke(Object id) {
    return RT.get(((IDeref) ATOM.getRawRoot()).deref(), id);
  }
}
