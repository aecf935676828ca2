/*
 * Returns the last event of one aggregate through vector peek, or nil when it has no events.
 */
package telvonex.lib.es;

import clojure.lang.AFunction;
import telvonex.lib.es.store.EventStore;

public final class testing$latest_event extends AFunction {
  public Object invoke(Object store, Object aggType, Object aggId) {
    return ((EventStore) store).getEvents(aggType, aggId).peek();
  }
}
