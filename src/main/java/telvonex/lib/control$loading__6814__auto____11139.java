package telvonex.lib;

/**
 * Refers clojure.core and requires no further libs.
 */
public final class control$loading__6814__auto____11139 extends NsLoading {
  public control$loading__6814__auto____11139() {
    super();
  }
}
