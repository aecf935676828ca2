package telvonex.lib.es.store;

import telvonex.lib.NsLoading;

/**
 * Refers clojure.core and requires no further libs.
 */
public final class memory$loading__6814__auto____19551 extends NsLoading {
  public memory$loading__6814__auto____19551() {
    super();
  }
}
