/*
 * Adds telvonex.lib.call to *loaded-libs* through LoadedLib.
 */
package telvonex.lib;

public final class call$fn__19296 extends LoadedLib {
  public call$fn__19296() {
    super("telvonex.lib.call");
  }
}
