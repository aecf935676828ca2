/*
 * Constructs an NsLoading through its no-argument superclass constructor.
 */
package telvonex.lib.math;

import telvonex.lib.NsLoading;

public final class kleene$loading__6814__auto____19815 extends NsLoading {
  public kleene$loading__6814__auto____19815() {
    super();
  }
}
