package telvonex.lib;

/**
 * Refers clojure.core and requires no further libs.
 */
public final class capture_arguments$loading__6814__auto____19826 extends NsLoading {
  public capture_arguments$loading__6814__auto____19826() {
    super();
  }
}
