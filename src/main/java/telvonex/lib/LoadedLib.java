package telvonex.lib;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;

/** The step a namespace loader runs in a transaction: adds the namespace to *loaded-libs*. */
public abstract class LoadedLib extends AFunction {
  private final Symbol ns;

  protected LoadedLib(String ns) {
    this.ns = Symbol.intern(null, ns);
  }

  public Object invoke() {
    return ((IFn) RT.var("clojure.core", "commute").getRawRoot())
        .invoke(RT.var("clojure.core", "*loaded-libs*").deref(), RT.var("clojure.core", "conj").getRawRoot(), ns);
  }
}
