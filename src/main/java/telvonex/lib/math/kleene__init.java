/*
 * Loads the Clojure namespace telvonex.lib.math.kleene, which defines a value var unknown, a
 * one-argument function unknown?, two macros And and Or, and a function Not. The static block
 * first calls __init0, which creates every var, keyword and metadata map and stores them in static
 * fields. It then runs load inside pushed thread bindings, and the finally pops them even on
 * failure. load enters the namespace, sets the reflection and math flags for this thread, and
 * binds each var in source order, each after its metadata.
 */
package telvonex.lib.math;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class kleene__init {
  public static Var in_ns;
  public static AFn ns_name;
  public static AFn core_ns;
  public static Var warn_on_reflection;
  public static Var unchecked_math;
  public static Keyword warn_on_boxed;
  public static Var unknown;
  public static AFn unknown_meta;
  public static Keyword unknown_value;
  public static Var unknown_QMARK_;
  public static AFn unknown_QMARK_meta;
  public static Var And;
  public static AFn And_meta;
  public static Var Or;
  public static AFn Or_meta;
  public static Var Not;
  public static AFn Not_meta;

  static {
    __init0();
    
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("telvonex.lib.math.kleene__init").getClassLoader());
    try {
      load();
    } finally {
        Var.popThreadBindings();
    }

  }

  public static void load() {
    ((IFn) in_ns.getRawRoot()).invoke(ns_name);
    new kleene$loading__6814__auto____19815().invoke();
    // ns_name and core_ns are different symbols, so this test never skips the transaction.
    if(!ns_name.equals(core_ns))
    {
    try {
    LockingTransaction.runInTransaction(new kleene$fn__19817());
    } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
    }
    // set alters only the current thread's bindings of *warn-on-reflection* and *unchecked-math*,
    // not their roots.
    warn_on_reflection.set(Boolean.TRUE);
    unchecked_math.set(warn_on_boxed);
    unknown.setMeta((IPersistentMap) unknown_meta);
    
    // The root is the namespaced keyword :telvonex.lib.math.kleene/unknown, a plain value rather
    // than a function, which is why its metadata carries no arglists.
    unknown.bindRoot(unknown_value);
    unknown_QMARK_.setMeta((IPersistentMap) unknown_QMARK_meta);
    
    unknown_QMARK_.bindRoot(new kleene$unknown_QMARK_());
    And.setMeta((IPersistentMap) And_meta);
    
    And.bindRoot(new kleene$And());
    // setMacro must follow setMeta, because setMeta swaps out the whole map and would drop the
    // :macro flag; Or keeps the same order below.
    And.setMacro();
    Or.setMeta((IPersistentMap) Or_meta);
    
    Or.bindRoot(new kleene$Or());
    Or.setMacro();
    Not.setMeta((IPersistentMap) Not_meta);
    
    // Not gets no setMacro call, so unlike And and Or it stays an ordinary function, and its
    // argument is evaluated before the call.
    Not.bindRoot(new kleene$Not());
  }

  public static void __init0() {
    in_ns = (Var) RT.var("clojure.core", "in-ns");
    ns_name = (AFn) Symbol.intern(null, "telvonex.lib.math.kleene");
    core_ns = (AFn) Symbol.intern(null, "clojure.core");
    warn_on_reflection = (Var) RT.var("clojure.core", "*warn-on-reflection*");
    unchecked_math = (Var) RT.var("clojure.core", "*unchecked-math*");
    warn_on_boxed = (Keyword) RT.keyword(null, "warn-on-boxed");
    unknown = (Var) RT.var("telvonex.lib.math.kleene", "unknown");
    unknown_meta = (AFn) RT.map(RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "telvonex/lib/math/kleene.cljc");
    // This keyword carries the namespace telvonex.lib.math.kleene, so it is not equal to a plain
    // :unknown keyword.
    unknown_value = (Keyword) RT.keyword("telvonex.lib.math.kleene", "unknown");
    unknown_QMARK_ = (Var) RT.var("telvonex.lib.math.kleene", "unknown?");
    unknown_QMARK_meta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "x"))})), RT.keyword(null, "line"), 7, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "telvonex/lib/math/kleene.cljc");
    And = (Var) RT.var("telvonex.lib.math.kleene", "And");
    // Three arities are recorded: no arguments, a single x, and x followed by any number of xs; Or
    // has the same shape.
    And_meta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(), Tuple.create(Symbol.intern(null, "x")), Tuple.create(Symbol.intern(null, "x"), Symbol.intern(null, "&"), Symbol.intern(null, "xs"))})), RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 4, RT.keyword(null, "file"), "telvonex/lib/math/kleene.cljc");
    Or = (Var) RT.var("telvonex.lib.math.kleene", "Or");
    Or_meta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(), Tuple.create(Symbol.intern(null, "x")), Tuple.create(Symbol.intern(null, "x"), Symbol.intern(null, "&"), Symbol.intern(null, "xs"))})), RT.keyword(null, "line"), 20, RT.keyword(null, "column"), 4, RT.keyword(null, "file"), "telvonex/lib/math/kleene.cljc");
    Not = (Var) RT.var("telvonex.lib.math.kleene", "Not");
    // Not records a single arglist, [x].
    Not_meta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "x"))})), RT.keyword(null, "line"), 33, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "telvonex/lib/math/kleene.cljc");
  }
}
