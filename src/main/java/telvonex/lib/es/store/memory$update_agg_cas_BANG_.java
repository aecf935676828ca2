/*
 * Sets :ver, :attrs and :valid-from on the aggregate stored under [aggType id] in :aggs, using a
 * compareAndSet loop. It returns {:valid-from validFrom} on success. It compares no versions
 * itself.
 */
package telvonex.lib.es.store;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class memory$update_agg_cas_BANG_ extends AFunction {
  static final Keyword AGGS = RT.keyword(null, "aggs");
  static final Keyword VALID_FROM = RT.keyword(null, "valid-from");

  public Object invoke(Object state, Object aggType, Object id, Object ver, Object attrs, Object validFrom) {
    Atom atom = (Atom) state;
    Object key = RT.vector(aggType, id);
    while (true) {
      Object old = atom.deref();
      Object agg = RT.get(RT.get(old, AGGS), key);
      // Checked on every retry, so an aggregate absent from the current state yields nil without a
      // write.
      if (agg == null) return null;
      Object updated = RT.assoc(RT.assoc(RT.assoc(agg, RT.keyword(null, "ver"), ver), RT.keyword(null, "attrs"), attrs), VALID_FROM, validFrom);
      if (atom.compareAndSet(old, RT.assoc(old, AGGS, RT.assoc(RT.get(old, AGGS), key, updated)))) return RT.map(VALID_FROM, validFrom);
    }
  }
}
