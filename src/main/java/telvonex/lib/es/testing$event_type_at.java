/*
 * Reads the :type of the event at one aggregate version via testing$event_at, giving nil when no
 * event has that version.
 */
package telvonex.lib.es;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class testing$event_type_at extends AFunction {
  static final Keyword TYPE = RT.keyword(null, "type");

  public Object invoke(Object store, Object aggType, Object aggId, Object ver) {
    return RT.get(new testing$event_at().invoke(store, aggType, aggId, ver), TYPE);
  }
}
