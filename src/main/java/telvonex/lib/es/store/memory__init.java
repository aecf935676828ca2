/*
 * Loads the Clojure namespace telvonex.lib.es.store.memory into the runtime. The static block
 * first calls __init0, which fills the static fields with vars, symbols, keywords and metadata
 * maps. It then runs load inside pushed thread bindings, and the finally pops them even if load
 * throws. load enters the namespace, applies the reflection and boxed-math settings, and gives
 * each var its metadata and then its root function in source order. The static fields are the
 * shared state, and load reads them, so __init0 must run before it.
 */
package telvonex.lib.es.store;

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

public class memory__init {
  public static Var in_ns;
  public static AFn ns_name;
  public static AFn core_ns;
  public static Var warn_on_reflection;
  public static Var unchecked_math;
  public static Keyword warn_on_boxed;
  public static Var now;
  public static AFn now_meta;
  public static Var insert_event_cas_BANG_;
  public static AFn insert_event_cas_meta;
  public static Var update_agg_cas_BANG_;
  public static AFn update_agg_cas_meta;
  public static Var create_memory_store;
  public static AFn create_memory_store_meta;

  static {
    __init0();
    
    // pushNSandLoader pushes one frame of thread bindings that names this class's loader. The
    // popThreadBindings in the finally matches it one for one, so the frame does not stay on the
    // thread when load throws.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("telvonex.lib.es.store.memory__init").getClassLoader());
    try {
      load();
    } finally {
        Var.popThreadBindings();
    }

  }

  public static void load() {
    ((IFn) in_ns.getRawRoot()).invoke(ns_name);
    new memory$loading__6814__auto____19551().invoke();
    // Symbol equality compares namespace and name, so "telvonex.lib.es.store.memory" never equals
    // "clojure.core" and the transaction below always runs.
    if(!ns_name.equals(core_ns))
    {
    try {
    // An exception from the transaction, checked or not, is rethrown as it is through sneakyThrow
    // rather than wrapped.
    LockingTransaction.runInTransaction(new memory$fn__19553());
    } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
    }
    // set changes only the current thread binding of *warn-on-reflection*, so the root value seen
    // outside this load stays as it was.
    warn_on_reflection.set(Boolean.TRUE);
    // :warn-on-boxed turns on unchecked math and also warns on boxed arithmetic; this lasts only
    // for this load's bindings.
    unchecked_math.set(warn_on_boxed);
    // Each var gets its metadata before its root is bound; for now that metadata marks it private
    // and records a single empty arglist.
    now.setMeta((IPersistentMap) now_meta);
    
    now.bindRoot(new memory$now());
    insert_event_cas_BANG_.setMeta((IPersistentMap) insert_event_cas_meta);
    
    insert_event_cas_BANG_.bindRoot(new memory$insert_event_cas_BANG_());
    update_agg_cas_BANG_.setMeta((IPersistentMap) update_agg_cas_meta);
    
    update_agg_cas_BANG_.bindRoot(new memory$update_agg_cas_BANG_());
    // This unnamed form runs once now, insert-event-cas! and update-agg-cas! have roots, but
    // before create-memory-store has one.
    new memory$fn__19561().invoke();
    create_memory_store.setMeta((IPersistentMap) create_memory_store_meta);
    
    // Of the four vars here, create-memory-store is the only one whose metadata lacks :private, so
    // it is the public entry of the namespace.
    create_memory_store.bindRoot(new memory$create_memory_store());
  }

  public static void __init0() {
    in_ns = (Var) RT.var("clojure.core", "in-ns");
    ns_name = (AFn) Symbol.intern(null, "telvonex.lib.es.store.memory");
    core_ns = (AFn) Symbol.intern(null, "clojure.core");
    warn_on_reflection = (Var) RT.var("clojure.core", "*warn-on-reflection*");
    unchecked_math = (Var) RT.var("clojure.core", "*unchecked-math*");
    warn_on_boxed = (Keyword) RT.keyword(null, "warn-on-boxed");
    now = (Var) RT.var("telvonex.lib.es.store.memory", "now");
    now_meta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create()})), RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "telvonex/lib/es/store/memory.cljc");
    insert_event_cas_BANG_ = (Var) RT.var("telvonex.lib.es.store.memory", "insert-event-cas!");
    // The :doc strings in these maps become the docstrings that callers see, and the :line,
    // :column and :file entries point back into the .cljc source.
    insert_event_cas_meta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "state"), Symbol.intern(null, "event"), Symbol.intern(null, "result"))})), RT.keyword(null, "doc"), "Atomically inserts event using compare-and-set loop.\n   Throws on version conflict. Returns result map on success.", RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "telvonex/lib/es/store/memory.cljc");
    update_agg_cas_BANG_ = (Var) RT.var("telvonex.lib.es.store.memory", "update-agg-cas!");
    update_agg_cas_meta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "state"), Symbol.intern(null, "agg-type"), Symbol.intern(null, "id"), Symbol.intern(null, "ver"), Symbol.intern(null, "attrs"), Symbol.intern(null, "valid-from"))})), RT.keyword(null, "doc"), "Atomically updates aggregate using compare-and-set loop.\n   Returns {:valid-from ...} on success, nil if not found.", RT.keyword(null, "line"), 30, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "telvonex/lib/es/store/memory.cljc");
    create_memory_store = (Var) RT.var("telvonex.lib.es.store.memory", "create-memory-store");
    create_memory_store_meta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create()})), RT.keyword(null, "doc"), "Create a new in-memory store for testing.", RT.keyword(null, "line"), 92, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "telvonex/lib/es/store/memory.cljc");
  }
}
