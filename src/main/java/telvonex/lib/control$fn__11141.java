package telvonex.lib;

/**
 * Adds telvonex.lib.control to *loaded-libs* through LoadedLib.
 */
public final class control$fn__11141 extends LoadedLib {
  public control$fn__11141() {
    super("telvonex.lib.control");
  }
}
