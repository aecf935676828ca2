/*
 * Test helper that reads and evaluates Clojure source in the user namespace, after requiring the
 * library namespaces under short aliases once when the class loads. check reads the expected text
 * without evaluating it, evaluates the code, and compares both with Clojure equality.
 */
package telvonex.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

/** Reads and evaluates Clojure code in the user namespace, where the library is required under aliases. */
final class Clj {
  private static final IFn EVAL = Clojure.var("clojure.core", "eval");

  static {
    // Runs once per class load, so every snippet can use the aliases call, k, ca, c, memory, t,
    // inter, m and a.
    ev("(require '[telvonex.lib.call :as call] '[telvonex.lib.math.kleene :as k] '[telvonex.lib.capture-arguments :as ca]"
        + " '[telvonex.lib.control :as c] '[telvonex.lib.es.store.memory :as memory] '[telvonex.lib.es.testing :as t]"
        + " '[telvonex.lib.es.inter :as inter] '[telvonex.lib.es.testing.macros :as m] '[clojure.core.async :as a])");
  }

  private Clj() {
  }

  /** Fails unless evaluating code gives what expected reads as, by Clojure's =. */
  static void check(String expected, String code) {
    // Read in the user namespace too, so that expected text such as ::k/unknown resolves through
    // the alias.
    Object wanted = inUser(expected, false);
    Object actual = ev(code);
    // assertEquals only reports the failure; Java equals can differ from Clojure = for numbers of
    // different boxed types.
    if (!Util.equiv(wanted, actual)) assertEquals(wanted, actual);
  }

  static Object ev(String code) {
    // Wrapping in do lets the code hold several forms, and the newline keeps a trailing line
    // comment from swallowing the closing paren.
    return inUser("(do " + code + "\n)", true);
  }

  private static Object inUser(String code, boolean eval) {
    // The finally pop restores *ns* even when reading or evaluation throws.
    Var.pushThreadBindings(RT.map(RT.CURRENT_NS, Namespace.find(Symbol.intern("user"))));
    try {
      Object form = RT.readString(code);
      return eval ? EVAL.invoke(form) : form;
    } finally {
      Var.popThreadBindings();
    }
  }
}
