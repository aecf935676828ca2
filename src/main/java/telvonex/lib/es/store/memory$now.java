package telvonex.lib.es.store;

import clojure.lang.AFunction;

import java.util.Date;

/**
 * Returns the current time as a java.util.Date; MemoryStore calls it through its var to stamp
 * :valid-from.
 */
public final class memory$now extends AFunction {
  public Object invoke() {
    return new Date();
  }
}
