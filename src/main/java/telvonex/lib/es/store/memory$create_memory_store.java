/*
 * Creates a MemoryStore over a new atom holding an empty map; :aggs and :events are absent until
 * the first write adds them.
 */
package telvonex.lib.es.store;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.PersistentArrayMap;
import telvonex.lib.es.store.memory.MemoryStore;

public final class memory$create_memory_store extends AFunction {
  public Object invoke() {
    return new MemoryStore(new Atom(PersistentArrayMap.EMPTY));
  }
}
