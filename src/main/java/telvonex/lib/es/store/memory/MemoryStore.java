/*
 * Implements EventStore over one atom, reading it once per lookup. Each write first appends the
 * event through insert-event-cas!, which checks its version, and only then writes the aggregate. A
 * version conflict therefore throws before the aggregate changes. The event and the aggregate get
 * the same :valid-from from now.
 */
package telvonex.lib.es.store.memory;

import clojure.lang.Atom;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import telvonex.lib.es.store.EventStore;

/** An in-memory EventStore: state is an atom of {:aggs {[agg-type id] agg} :events {[agg-type id] [event ...]}}. */
public final class MemoryStore implements EventStore {
  static final Keyword AGGS = RT.keyword(null, "aggs");
  static final Keyword EVENTS = RT.keyword(null, "events");
  static final Keyword VER = RT.keyword(null, "ver");
  static final Keyword ATTRS = RT.keyword(null, "attrs");
  static final Keyword VALID_FROM = RT.keyword(null, "valid-from");
  static final Keyword AGG_TYPE = RT.keyword(null, "agg-type");
  static final Keyword AGG_ID = RT.keyword(null, "agg-id");
  /**
   * These vars are resolved once, when the class initializes, and invoked on each write.
   */
  static final Var NOW = RT.var("telvonex.lib.es.store.memory", "now");
  static final Var INSERT_EVENT_CAS = RT.var("telvonex.lib.es.store.memory", "insert-event-cas!");
  static final Var UPDATE_AGG_CAS = RT.var("telvonex.lib.es.store.memory", "update-agg-cas!");

  /**
   * The atom is public, so tests or the namespace can read the raw state directly.
   */
  public final Atom state;

  public MemoryStore(Atom state) {
    this.state = state;
  }

  public Object getAgg(Object aggType, Object aggId) {
    return RT.get(RT.get(state.deref(), AGGS), RT.vector(aggType, aggId));
  }

  public IPersistentVector getEvents(Object aggType, Object aggId) {
    Object events = RT.get(RT.get(state.deref(), EVENTS), RT.vector(aggType, aggId));
    // A missing log reads as an empty vector, never nil.
    return events == null ? PersistentVector.EMPTY : (IPersistentVector) events;
  }

  public Object createAgg(Object event, Object agg) {
    Object validFrom = NOW.invoke();
    Object stored = RT.assoc(agg, VALID_FROM, validFrom);
    INSERT_EVENT_CAS.invoke(state, RT.assoc(event, VALID_FROM, validFrom), stored);
    // The aggregate is filed under the event's :agg-type and :agg-id, not under its own :type and
    // :id.
    state.swap(RT.var("clojure.core", "assoc-in"), RT.vector(AGGS, RT.vector(RT.get(event, AGG_TYPE), RT.get(event, AGG_ID))), stored);
    return stored;
  }

  public Object modifyAgg(Object event, Object ver, Object attrs) {
    Object aggType = RT.get(event, AGG_TYPE), aggId = RT.get(event, AGG_ID);
    Object agg = getAgg(aggType, aggId);
    // A missing aggregate returns nil before any event is written.
    if (agg == null) return null;
    Object validFrom = NOW.invoke();
    // The returned map is built from the aggregate read above; update-agg-cas! applies the same
    // three fields to the state at write time, and its return value is not used.
    Object stored = RT.assoc(RT.assoc(RT.assoc(agg, VER, ver), ATTRS, attrs), VALID_FROM, validFrom);
    INSERT_EVENT_CAS.invoke(state, RT.assoc(event, VALID_FROM, validFrom), stored);
    UPDATE_AGG_CAS.invoke(state, aggType, aggId, ver, attrs, validFrom);
    return stored;
  }
}
