/*
 * Replays a call: applies f to the argument seq captured under id. With nothing captured, the
 * lookup gives nil, and f is called with no arguments.
 */
package telvonex.lib;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;

public final class capture_arguments$apply_arguments extends AFunction {
  public Object invoke(Object id, Object f) {
    return ((IFn) f).applyTo((ISeq) ((IFn) RT.var("telvonex.lib.capture-arguments", "captured-arguments").getRawRoot()).invoke(id));
  }
}
