package telvonex.lib.math;

import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

public final class kleene$Or extends RestFn {
  static final Symbol LET = Symbol.intern(null, "let*");
  static final Symbol IF = Symbol.intern(null, "if");
  static final Symbol OR = Symbol.intern("clojure.core", "or");
  static final Symbol UNKNOWN_QMARK = Symbol.intern("telvonex.lib.math.kleene", "unknown?");

  public int getRequiredArity() {
    return 2;
  }

  protected Object doInvoke(Object form, Object env, Object args) {
    return expand((ISeq) args, false);
  }

  /**
   * And (identity true) or Or (identity false) over xs, left to right: an operand whose truth is
   * not identity decides the result and stops evaluation; else the result is unknown when any
   * operand was, else identity.
   */
  static Object expand(ISeq xs, boolean identity) {
    if (xs == null) return identity;
    if (xs.next() == null) return xs.first();
    return step(xs, null, identity);
  }

  private static Object step(ISeq xs, Object seen, boolean identity) {
    if (xs == null) return RT.list(IF, seen, kleene$unknown_QMARK_.UNKNOWN, identity);
    Symbol v = Symbol.intern(null, "v__" + RT.nextID() + "__auto__");
    Symbol u = Symbol.intern(null, "u__" + RT.nextID() + "__auto__");
    Object isUnknown = RT.list(UNKNOWN_QMARK, v);
    Object rest = RT.list(LET, RT.vector(u, seen == null ? isUnknown : RT.list(OR, seen, isUnknown)),
        step(xs.next(), u, identity));
    Object decides = identity ? RT.list(IF, v, false, true) : RT.list(IF, v, RT.list(IF, isUnknown, false, true), false);
    return RT.list(LET, RT.vector(v, xs.first()), RT.list(IF, decides, !identity, rest));
  }
}
