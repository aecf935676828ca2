package telvonex.lib;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * What a namespace's (ns ...) form runs: refers clojure.core into the current namespace, then
 * requires the given libs.
 */
public abstract class NsLoading extends AFunction {
  private final String[] libs;

  protected NsLoading(String... libs) {
    this.libs = libs;
  }

  public Object invoke() {
    Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
    try {
      ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern(null, "clojure.core"));
      for (String lib : libs) {
        ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern(null, lib));
      }
      return null;
    } finally {
      Var.popThreadBindings();
    }
  }
}
