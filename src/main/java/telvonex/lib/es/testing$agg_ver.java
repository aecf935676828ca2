/*
 * Returns the aggregate's :ver, or nil when the aggregate is absent.
 */
package telvonex.lib.es;

import clojure.lang.AFunction;
import clojure.lang.RT;
import telvonex.lib.es.store.EventStore;

public final class testing$agg_ver extends AFunction {
  public Object invoke(Object store, Object aggType, Object aggId) {
    return RT.get(((EventStore) store).getAgg(aggType, aggId), RT.keyword(null, "ver"));
  }
}
