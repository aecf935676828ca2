/*
 * Refers clojure.core and requires clojure.core.async, whose thread-call, timeout and alts!! vars
 * the caller invokes.
 */
package telvonex.lib;

public final class call$loading__6814__auto____11149 extends NsLoading {
  public call$loading__6814__auto____11149() {
    super("clojure.core.async");
  }
}
