/*
 * Constructs a LoadedLib carrying the telvonex.lib.es.testing namespace name.
 */
package telvonex.lib.es;

import telvonex.lib.LoadedLib;

public final class testing$fn__19781 extends LoadedLib {
  public testing$fn__19781() {
    super("telvonex.lib.es.testing");
  }
}
