/*
 * Throws a plain ExceptionInfo whose ex-data is the whole map the version validator received.
 */
package telvonex.lib.es;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IPersistentMap;

public final class inter$on_ver_mismatch_throw_ex_info extends AFunction {
  public Object invoke(Object data) {
    throw new ExceptionInfo("Aggregate version mismatch", (IPersistentMap) data);
  }
}
