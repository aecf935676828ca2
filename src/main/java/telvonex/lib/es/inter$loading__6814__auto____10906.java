/*
 * Refers clojure.core into the current namespace, requiring no other libs.
 */
package telvonex.lib.es;

import telvonex.lib.NsLoading;

public final class inter$loading__6814__auto____10906 extends NsLoading {
  public inter$loading__6814__auto____10906() {
    super();
  }
}
