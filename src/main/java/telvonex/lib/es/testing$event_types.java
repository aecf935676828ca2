/*
 * Collects the :type of each event of one aggregate into a vector, in the order the store returns
 * them, using the keyword held by testing$event_type_at; no events gives an empty vector.
 */
package telvonex.lib.es;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import telvonex.lib.es.store.EventStore;

public final class testing$event_types extends AFunction {
  public Object invoke(Object store, Object aggType, Object aggId) {
    IPersistentVector events = ((EventStore) store).getEvents(aggType, aggId);
    IPersistentVector types = PersistentVector.EMPTY;
    for (int i = 0; i < events.count(); i++) types = types.cons(RT.get(events.nth(i), testing$event_type_at.TYPE));
    return types;
  }
}
