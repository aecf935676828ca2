/*
 * Reads the aggregate straight from the store; nil when absent.
 */
package telvonex.lib.es;

import clojure.lang.AFunction;
import telvonex.lib.es.store.EventStore;

public final class testing$agg extends AFunction {
  public Object invoke(Object store, Object aggType, Object aggId) {
    return ((EventStore) store).getAgg(aggType, aggId);
  }
}
