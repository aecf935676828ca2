/*
 * Scans the aggregate's event log for the first event whose :agg-ver is equiv to ver, returning
 * nil when none matches or the log is empty.
 */
package telvonex.lib.es;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import telvonex.lib.es.store.EventStore;

public final class testing$event_at extends AFunction {
  /**
   * Also used by agg-attrs-at to find its stopping event.
   */
  static final Keyword AGG_VER = RT.keyword(null, "agg-ver");

  public Object invoke(Object store, Object aggType, Object aggId, Object ver) {
    IPersistentVector events = ((EventStore) store).getEvents(aggType, aggId);
    for (int i = 0; i < events.count(); i++) {
      if (Util.equiv(RT.get(events.nth(i), AGG_VER), ver)) return events.nth(i);
    }
    return null;
  }
}
