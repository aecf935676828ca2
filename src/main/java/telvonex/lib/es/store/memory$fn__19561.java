package telvonex.lib.es.store;

import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.RT;

/**
 * Imports MemoryStore into the current namespace so it can be named unqualified;
 * classForNameNonLoading finds the class without running its static initializer.
 */
public final class memory$fn__19561 extends AFunction {
  public Object invoke() {
    return ((Namespace) RT.CURRENT_NS.deref()).importClass(RT.classForNameNonLoading("telvonex.lib.es.store.memory.MemoryStore"));
  }
}
