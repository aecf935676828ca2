/*
 * Applies an attribute delta to an existing aggregate. It reads the aggregate, checks the expected
 * version through verValidator, deep-merges the delta into the attrs and validates the result. It
 * then writes an event at the next version, with the new attrs, through modifyAgg, returning the
 * stored aggregate or its selection.
 */
package telvonex.lib.es;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Numbers;
import clojure.lang.RT;
import telvonex.lib.es.store.EventStore;

public final class inter$modify_agg_BANG_ extends AFunction {
  public Object invoke(Object store, Object eventType, Object aggType, Object aggId, Object aggVer,
      Object aggAttrsDelta, Object requestId, Object interId, Object aggAttrsValidator, Object verValidator,
      Object selector) {
    EventStore s = (EventStore) store;
    Object agg = s.getAgg(aggType, aggId);
    // A missing aggregate yields nil before any validation or write.
    if (agg == null) return null;
    // The context keys ride along so an on-invalid-fn's error data identifies the rejected call.
    Object ver = ((IFn) verValidator).invoke(RT.map(inter$create_ver_validator.AGG_VER, aggVer,
        inter$create_ver_validator.CURRENT_AGG_VER, RT.get(agg, RT.keyword(null, "ver")),
        RT.keyword(null, "event-type"), eventType, RT.keyword(null, "agg-type"), aggType, RT.keyword(null, "agg-id"), aggId,
        RT.keyword(null, "request-id"), requestId, RT.keyword(null, "inter-id"), interId));
    // The event stores only the delta; agg-attrs-at rebuilds full attrs by merging payloads in
    // order.
    Object newAttrs = DeepMerge.edns(RT.get(agg, RT.keyword(null, "attrs")), aggAttrsDelta);
    ((IFn) aggAttrsValidator).invoke(newAttrs);
    // A validated version of 3 gives an event at 4. If another writer has already logged 4,
    // insert-event-cas! in the memory store throws a version conflict.
    Object newVer = Numbers.inc(ver);
    Object event = inter$create_agg_BANG_.event(eventType, aggType, aggId, newVer, aggAttrsDelta, requestId, interId);
    return inter$create_agg_BANG_.MAYBE_SELECT.invoke(s.modifyAgg(event, newVer, newAttrs), selector);
  }
}
