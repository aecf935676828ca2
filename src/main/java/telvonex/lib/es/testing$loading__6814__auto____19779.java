/*
 * Constructs an NsLoading through its no-argument superclass constructor.
 */
package telvonex.lib.es;

import telvonex.lib.NsLoading;

public final class testing$loading__6814__auto____19779 extends NsLoading {
  public testing$loading__6814__auto____19779() {
    super();
  }
}
