/*
 * Appends an event to the log in :events under [agg-type agg-id], but only if its :agg-ver is one
 * past the last logged version, taken as 0 for an empty log. It loops on compareAndSet, repeating
 * the version check against fresh state each time, and returns result once the append lands.
 */
package telvonex.lib.es.store;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.ExceptionInfo;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;

public final class memory$insert_event_cas_BANG_ extends AFunction {
  static final Keyword EVENTS = RT.keyword(null, "events");
  static final Keyword AGG_TYPE = RT.keyword(null, "agg-type");
  static final Keyword AGG_ID = RT.keyword(null, "agg-id");
  static final Keyword AGG_VER = RT.keyword(null, "agg-ver");

  public Object invoke(Object state, Object event, Object result) {
    Atom atom = (Atom) state;
    Object aggType = RT.get(event, AGG_TYPE), aggId = RT.get(event, AGG_ID), key = RT.vector(aggType, aggId);
    Object attempted = RT.get(event, AGG_VER);
    while (true) {
      Object old = atom.deref();
      IPersistentVector log = (IPersistentVector) RT.get(RT.get(old, EVENTS), key);
      // peek gives the newest event, since events are only ever appended in version order here.
      Object current = log == null ? 0L : RT.get(log.peek(), AGG_VER);
      // With the last logged version at 2, attempted 3 passes; 2 or 4 throws "Version conflict"
      // with both versions in the data.
      if (!Util.equiv(attempted, Numbers.inc(current))) {
        throw new ExceptionInfo("Version conflict", RT.map(AGG_TYPE, aggType, AGG_ID, aggId,
            RT.keyword(null, "attempted-ver"), attempted, RT.keyword(null, "current-ver"), current));
      }
      IPersistentVector events = log == null ? PersistentVector.create(event) : log.cons(event);
      // compareAndSet fails if another write landed after the deref; the retry then sees that
      // write, so two concurrent appends at the same version cannot both succeed.
      if (atom.compareAndSet(old, RT.assoc(old, EVENTS, RT.assoc(RT.get(old, EVENTS), key, events)))) return result;
    }
  }
}
