package telvonex.lib.es.store;

import clojure.lang.IPersistentVector;

/** The store that telvonex.lib.es.inter writes through and telvonex.lib.es.testing reads. */
public interface EventStore {
  /** The aggregate, or nil. */
  Object getAgg(Object aggType, Object aggId);

  /** The aggregate's events in :agg-ver order, empty when none. */
  IPersistentVector getEvents(Object aggType, Object aggId);

  /** Writes a new aggregate with its first event; returns the aggregate as stored. */
  Object createAgg(Object event, Object agg);

  /** Writes the next event of an existing aggregate with its new ver and attrs; returns the aggregate as stored, or nil when absent. */
  Object modifyAgg(Object event, Object ver, Object attrs);
}
