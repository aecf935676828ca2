/*
 * Expands (returning [label] body...) into a try around (do body...) that catches ExceptionInfo.
 * When the exception's label is in the set holding this block's label, the block evaluates to the
 * carried value; otherwise the exception is rethrown to outer blocks.
 */
package telvonex.lib;

import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

public final class control$returning extends RestFn {
  public int getRequiredArity() {
    return 2;
  }

  protected Object doInvoke(Object form, Object env, Object body) {
    ISeq forms = (ISeq) body;
    Object label = null;
    // An optional leading keyword is the label; without one the label is nil, which matches only
    // exits made by return.
    if (forms != null && forms.first() instanceof Keyword) {
      label = forms.first();
      forms = forms.next();
    }
    // A unique name keeps the catch binding from capturing a symbol of the same name used in the
    // body.
    Symbol e = Symbol.intern(null, "e__" + RT.nextID() + "__auto__");
    Symbol get = Symbol.intern("clojure.core", "get");
    Object data = RT.list(Symbol.intern("clojure.core", "ex-data"), e);
    // get falls back to e itself when the data has no label key, and e is never in the set, so
    // other ex-infos pass through. A block labelled :outer returns 5 for (return-to :outer 5) but
    // rethrows (return 5).
    Object taken = RT.list(Symbol.intern("clojure.core", "contains?"), PersistentHashSet.create(null, label),
        RT.list(get, data, control$return_to.LABEL, e));
    Object handler = RT.list(Symbol.intern(null, "if"), taken, RT.list(get, data, control$return_to.VALUE),
        RT.list(Symbol.intern(null, "throw"), e));
    return RT.list(Symbol.intern(null, "try"), RT.cons(Symbol.intern(null, "do"), forms),
        RT.list(Symbol.intern(null, "catch"), Symbol.intern(null, "clojure.lang.ExceptionInfo"), e, handler));
  }
}
