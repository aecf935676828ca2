/*
 * Throws the validator's map as a ValidationException, so ex-data reads it as with the plain
 * ex-info variant.
 */
package telvonex.lib.es;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import telvonex.lib.ValidationException;

public final class inter$on_ver_mismatch_throw_invalid extends AFunction {
  public Object invoke(Object data) {
    throw new ValidationException("Aggregate version mismatch", (IPersistentMap) data);
  }
}
