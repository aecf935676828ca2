/*
 * Expands (return-to label body...) into a throw of an ex-info whose data carries the label and
 * the body's value, for an enclosing returning block to catch. exit builds that form and is also
 * used by return.
 */
package telvonex.lib;

import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

public final class control$return_to extends RestFn {
  /**
   * Namespaced keys keep these entries apart from plain keys in other ex-data maps.
   */
  static final Keyword LABEL = RT.keyword("telvonex.lib.control", "label");
  static final Keyword VALUE = RT.keyword("telvonex.lib.control", "value");

  public int getRequiredArity() {
    // form and env come first, then the required label; the rest is the body.
    return 3;
  }

  protected Object doInvoke(Object form, Object env, Object label, Object body) {
    return exit(label, body);
  }

  /** Throws an ex-info that the innermost returning block taking label (nil: any) turns into its value. */
  static Object exit(Object label, Object body) {
    // The body, wrapped in do, is evaluated at the throw site inside the data map, so (return-to
    // :a 1 2) throws with a value of 2.
    Object value = RT.cons(Symbol.intern(null, "do"), body);
    // The message shows only when no enclosing block takes the exit.
    return RT.list(Symbol.intern(null, "throw"), RT.list(Symbol.intern("clojure.core", "ex-info"),
        "No returning block took this exit", RT.map(LABEL, label, VALUE, value)));
  }
}
