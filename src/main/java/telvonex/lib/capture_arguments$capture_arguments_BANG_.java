/*
 * Records args in the shared captured-arguments atom under id, then calls f with them, so
 * apply-arguments can replay the same call later.
 */
package telvonex.lib;

import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;

public final class capture_arguments$capture_arguments_BANG_ extends RestFn {
  public int getRequiredArity() {
    // id and f are required; any further arguments arrive as one seq in args.
    return 2;
  }

  protected Object doInvoke(Object id, Object f, Object args) {
    ((Atom) capture_arguments$captured_arguments.ATOM.getRawRoot())
        .swap((IFn) RT.var("clojure.core", "assoc").getRawRoot(), id, args);
    // The capture is stored before f runs, so it remains even if f throws; a later capture under
    // the same id replaces it.
    return ((IFn) f).applyTo((ISeq) args);
  }
}
