package telvonex.lib;

/**
 * Adds telvonex.lib.capture-arguments to *loaded-libs* through LoadedLib.
 */
public final class capture_arguments$fn__19828 extends LoadedLib {
  public capture_arguments$fn__19828() {
    super("telvonex.lib.capture-arguments");
  }
}
