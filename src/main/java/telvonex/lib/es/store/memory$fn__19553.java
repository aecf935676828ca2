package telvonex.lib.es.store;

import telvonex.lib.LoadedLib;

/**
 * Adds telvonex.lib.es.store.memory to *loaded-libs* through LoadedLib.
 */
public final class memory$fn__19553 extends LoadedLib {
  public memory$fn__19553() {
    super("telvonex.lib.es.store.memory");
  }
}
