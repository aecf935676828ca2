/*
 * Macro that expands (with-memory-store [st] body...) into a let that binds the first symbol of
 * the vector to a fresh create-memory-store call, with the body forms inside.
 */
package telvonex.lib.es.testing;

import clojure.lang.IPersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

public final class macros$with_memory_store extends RestFn {
  /**
   * The count covers form, env and the binding vector; the body forms are the rest.
   */
  public int getRequiredArity() {
    return 3;
  }

  protected Object doInvoke(Object form, Object env, Object bindings, Object body) {
    Object store = RT.list(Symbol.intern("telvonex.lib.es.store.memory", "create-memory-store"));
    return RT.listStar(Symbol.intern("clojure.core", "let"), RT.vector(((IPersistentVector) bindings).nth(0), store), RT.seq(body));
  }
}
