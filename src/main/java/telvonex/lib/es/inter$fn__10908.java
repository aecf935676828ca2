/*
 * Commutes telvonex.lib.es.inter into *loaded-libs*, so it must run inside a transaction.
 */
package telvonex.lib.es;

import telvonex.lib.LoadedLib;

public final class inter$fn__10908 extends LoadedLib {
  public inter$fn__10908() {
    super("telvonex.lib.es.inter");
  }
}
