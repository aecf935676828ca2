/*
 * Constructs a LoadedLib carrying the telvonex.lib.math.kleene namespace name.
 */
package telvonex.lib.math;

import telvonex.lib.LoadedLib;

public final class kleene$fn__19817 extends LoadedLib {
  public kleene$fn__19817() {
    super("telvonex.lib.math.kleene");
  }
}
