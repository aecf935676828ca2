/*
 * Rebuilds attrs as of version targetVer by deep-merging event payloads in log order and stopping
 * at the event with that :agg-ver. Payloads {:a 1} at version 1 and {:b 2} at version 2 give {:a 1
 * :b 2} at 2. It returns nil when no event has that version.
 */
package telvonex.lib.es;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import telvonex.lib.es.store.EventStore;

public final class testing$agg_attrs_at extends AFunction {
  public Object invoke(Object store, Object aggType, Object aggId, Object targetVer) {
    IPersistentVector events = ((EventStore) store).getEvents(aggType, aggId);
    // Starting from nil works because DeepMerge returns the second value whenever the first is not
    // a map, so the first payload is taken whole.
    Object attrs = null;
    for (int i = 0; i < events.count(); i++) {
      Object event = events.nth(i);
      attrs = DeepMerge.edns(attrs, RT.get(event, testing$event_payload_at.PAYLOAD));
      if (Util.equiv(RT.get(event, testing$event_at.AGG_VER), targetVer)) return attrs;
    }
    return null;
  }
}
