/*
 * Loads the Clojure namespace telvonex.lib.testing.macros, whose one var, with-memory-store, is
 * bound to a function and then flagged as a macro. The static block calls __init0 to fill the
 * static fields and then runs load inside pushed thread bindings, which the finally pops.
 */
package telvonex.lib.es.testing;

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

public class macros__init {
  static {
    __init0();
    
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("telvonex.lib.es.testing.macros__init").getClassLoader());
    try {
      load();
    } finally {
        Var.popThreadBindings();
    }

  }

  public static Var in_ns;
  public static AFn ns_name;
  public static AFn core_ns;
  public static Var warn_on_reflection;
  public static Var unchecked_math;
  public static Keyword warn_on_boxed;
  public static Var with_memory_store;
  public static AFn with_memory_store_meta;

  public static void load() {
    ((IFn) in_ns.getRawRoot()).invoke(ns_name);
    new macros$loading__6814__auto____19849().invoke();
    // ns_name and core_ns are different symbols, so this test never skips the transaction.
    if(!ns_name.equals(core_ns))
    {
    try {
    LockingTransaction.runInTransaction(new macros$fn__19851());
    } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
    }
    warn_on_reflection.set(Boolean.TRUE);
    unchecked_math.set(warn_on_boxed);
    // setMeta replaces the whole metadata map, so it must come before setMacro; in the other order
    // the :macro flag set below would be lost.
    with_memory_store.setMeta((IPersistentMap) with_memory_store_meta);
    
    with_memory_store.bindRoot(new macros$with_memory_store());
    with_memory_store.setMacro();
  }

  public static void __init0() {
    in_ns = (Var) RT.var("clojure.core", "in-ns");
    ns_name = (AFn) Symbol.intern(null, "telvonex.lib.es.testing.macros");
    core_ns = (AFn) Symbol.intern(null, "clojure.core");
    warn_on_reflection = (Var) RT.var("clojure.core", "*warn-on-reflection*");
    unchecked_math = (Var) RT.var("clojure.core", "*unchecked-math*");
    warn_on_boxed = (Keyword) RT.keyword(null, "warn-on-boxed");
    with_memory_store = (Var) RT.var("telvonex.lib.es.testing.macros", "with-memory-store");
    // The arglist [[binding-sym] & body] has the macro take a binding vector holding one symbol,
    // followed by any number of body forms.
    with_memory_store_meta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Tuple.create(Symbol.intern(null, "binding-sym")), Symbol.intern(null, "&"), Symbol.intern(null, "body"))})), RT.keyword(null, "doc"), "Bind binding-sym to a fresh MemoryStore and evaluate body.\n      Cross-platform: CLJ/CLJS.", RT.keyword(null, "line"), 7, RT.keyword(null, "column"), 4, RT.keyword(null, "file"), "telvonex/lib/es/testing/macros.cljc");
  }
}
