/*
 * Creates an aggregate. It validates the attrs, draws a random UUID id, builds the aggregate at
 * :ver 1 and its matching first event, and writes both through EventStore.createAgg. It then
 * returns the stored aggregate, or the selector's projection of it.
 */
package telvonex.lib.es;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import telvonex.lib.es.store.EventStore;

import java.util.UUID;

public final class inter$create_agg_BANG_ extends AFunction {
  static final Keyword TYPE = RT.keyword(null, "type");
  static final Var MAYBE_SELECT = RT.var("telvonex.lib.es.inter", "maybe-select");

  public Object invoke(Object store, Object eventType, Object aggType, Object aggAttrs, Object requestId,
      Object interId, Object aggAttrsValidator, Object selector) {
    ((IFn) aggAttrsValidator).invoke(aggAttrs);
    Object aggId = UUID.randomUUID();
    Object agg = RT.map(TYPE, aggType, RT.keyword(null, "id"), aggId, RT.keyword(null, "ver"), 1L, RT.keyword(null, "attrs"), aggAttrs);
    // Event and aggregate both start at version 1; the memory store accepts an event only at one
    // past the last logged version, which is 0 for a new log.
    Object stored = ((EventStore) store).createAgg(event(eventType, aggType, aggId, 1L, aggAttrs, requestId, interId), agg);
    return MAYBE_SELECT.invoke(stored, selector);
  }

  /**
   * Shared with modify-agg!; the payload is the full attrs on creation and only the delta on
   * modification.
   */
  static Object event(Object eventType, Object aggType, Object aggId, Object aggVer, Object payload, Object requestId, Object interId) {
    return RT.map(TYPE, eventType, RT.keyword(null, "agg-type"), aggType, RT.keyword(null, "agg-id"), aggId,
        RT.keyword(null, "agg-ver"), aggVer, RT.keyword(null, "payload"), payload,
        RT.keyword(null, "request-id"), requestId, RT.keyword(null, "inter-id"), interId);
  }
}
