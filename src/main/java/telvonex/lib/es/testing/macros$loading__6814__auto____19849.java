/*
 * Constructs an NsLoading with the telvonex.lib.es.store.memory namespace name.
 */
package telvonex.lib.es.testing;

import telvonex.lib.NsLoading;

public final class macros$loading__6814__auto____19849 extends NsLoading {
  public macros$loading__6814__auto____19849() {
    super("telvonex.lib.es.store.memory");
  }
}
