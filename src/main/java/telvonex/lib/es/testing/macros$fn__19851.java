/*
 * Constructs a LoadedLib carrying the telvonex.lib.es.testing.macros namespace name.
 */
package telvonex.lib.es.testing;

import telvonex.lib.LoadedLib;

public final class macros$fn__19851 extends LoadedLib {
  public macros$fn__19851() {
    super("telvonex.lib.es.testing.macros");
  }
}
