/*
 * Loads namespace telvonex.lib.es.inter into the Clojure runtime when this class is initialized.
 * __init0 fills the static fields with vars, fixed symbols, a keyword and one metadata map per
 * var. load then makes the namespace current, runs its setup objects, sets two compiler flags on
 * the current thread, and gives each var its metadata before its root function. The fields are the
 * only state the two methods share, and load reads them without null checks, so __init0 has to
 * finish first; the static initializer guarantees that order.
 */
package telvonex.lib.es;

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

/**
 * Initializing this class loads namespace telvonex.lib.es.inter. It interns six vars and roots each
 * one to its function object, so touching any static field runs the whole load once per class
 * loader.
 */
public class inter__init {
    /**
     * The clojure.core/in-ns var; load calls its root function with interNsSymbol, which makes
     * that namespace current and creates it if it does not exist yet.
     */
    public static Var inNsVar;
    /**
     * Unqualified symbol naming this namespace, made with Symbol.intern(null, ...); used both for
     * in-ns and for the comparison with coreNsSymbol.
     */
    public static AFn interNsSymbol;
    public static AFn coreNsSymbol;
    /**
     * Compiler flag var; load changes it with Var.set, so only the current thread binding is
     * affected.
     */
    public static Var warnOnReflectionVar;
    public static Var uncheckedMathVar;
    public static Keyword warnOnBoxedKeyword;
    /**
     * Each Var field below is paired with the AFn field after it, which holds that var's metadata
     * map; load applies the map with setMeta just before bindRoot.
     */
    public static Var onVerMismatchThrowExInfoVar;
    public static AFn onVerMismatchThrowExInfoMeta;
    public static Var onVerMismatchThrowInvalidVar;
    public static AFn onVerMismatchThrowInvalidMeta;
    public static Var createVerValidatorVar;
    public static AFn createVerValidatorMeta;
    public static Var maybeSelectVar;
    /**
     * Unlike the other metadata maps in this class, this one carries :private true.
     */
    public static AFn maybeSelectMeta;
    public static Var createAggVar;
    public static AFn createAggMeta;
    public static Var modifyAggVar;
    public static AFn modifyAggMeta;

    static {
        // Must come first: every field is null until __init0 assigns it, and load dereferences
        // them.
        __init0();
        // Pushes a thread binding frame for *ns* and the loader taken from this class, so the
        // in-ns call inside load has a thread binding it can set.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("telvonex.lib.es.inter__init").getClassLoader());
        try {
            load();
        } finally {
            // Pops the frame pushed above even when load throws, so the caller's bindings come
            // back either way.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn)(inNsVar.getRawRoot())).invoke(interNsSymbol);
        new inter$loading__6814__auto____10906().invoke();
        // The two symbols always differ, so the transaction below runs on every load.
        if (!interNsSymbol.equals(coreNsSymbol)) {
            try {
            // Runs the callable inside a ref transaction; runInTransaction declares Exception, and
            // sneakyThrow rethrows it unwrapped.
            LockingTransaction.runInTransaction(new inter$fn__10908());
            } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        }
        // Var.set throws when the var has no thread binding, so these two calls require the caller
        // to have bound *warn-on-reflection* and *unchecked-math* already.
        warnOnReflectionVar.set(Boolean.TRUE);
        // The :warn-on-boxed setting turns on unchecked arithmetic and also reports boxed math.
        uncheckedMathVar.set(warnOnBoxedKeyword);
        // Metadata goes on before bindRoot, so the arglists and doc are in place as soon as the
        // function is reachable through the var.
        onVerMismatchThrowExInfoVar.setMeta((IPersistentMap)onVerMismatchThrowExInfoMeta);
        onVerMismatchThrowExInfoVar.bindRoot(new inter$on_ver_mismatch_throw_ex_info());
        onVerMismatchThrowInvalidVar.setMeta((IPersistentMap)onVerMismatchThrowInvalidMeta);
        onVerMismatchThrowInvalidVar.bindRoot(new inter$on_ver_mismatch_throw_invalid());
        createVerValidatorVar.setMeta((IPersistentMap)createVerValidatorMeta);
        createVerValidatorVar.bindRoot(new inter$create_ver_validator());
        maybeSelectVar.setMeta((IPersistentMap)maybeSelectMeta);
        maybeSelectVar.bindRoot(new inter$maybe_select());
        createAggVar.setMeta((IPersistentMap)createAggMeta);
        createAggVar.bindRoot(new inter$create_agg_BANG_());
        modifyAggVar.setMeta((IPersistentMap)modifyAggMeta);
        modifyAggVar.bindRoot(new inter$modify_agg_BANG_());
    }

    /**
     * Only builds values and runs no namespace code; RT.var interns each var and creates its
     * namespace if needed, so the vars exist, still unbound, before load roots them.
     */
    public static void __init0() {
        inNsVar = (Var)(RT.var("clojure.core", "in-ns"));
        interNsSymbol = (AFn)(Symbol.intern(null, "telvonex.lib.es.inter"));
        coreNsSymbol = (AFn)(Symbol.intern(null, "clojure.core"));
        warnOnReflectionVar = (Var)(RT.var("clojure.core", "*warn-on-reflection*"));
        uncheckedMathVar = (Var)(RT.var("clojure.core", "*unchecked-math*"));
        warnOnBoxedKeyword = (Keyword)(RT.keyword(null, "warn-on-boxed"));
        onVerMismatchThrowExInfoVar = (Var)(RT.var("telvonex.lib.es.inter", "on-ver-mismatch-throw-ex-info"));
        // :arglists is a list of argument vectors, here one vector holding the symbol data; :line,
        // :column and :file give the definition's position in telvonex/lib/es/inter.cljc.
        onVerMismatchThrowExInfoMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "data"))})), RT.keyword(null, "line"), 18, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "telvonex/lib/es/inter.cljc"));
        onVerMismatchThrowInvalidVar = (Var)(RT.var("telvonex.lib.es.inter", "on-ver-mismatch-throw-invalid"));
        onVerMismatchThrowInvalidMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "data"))})), RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "telvonex/lib/es/inter.cljc"));
        createVerValidatorVar = (Var)(RT.var("telvonex.lib.es.inter", "create-ver-validator"));
        // The single argument vector holds a destructuring map: it names on-invalid-fn under
        // :keys, with on-ver-mismatch-throw-ex-info as its :or default; the doc string is stored
        // under :doc.
        createVerValidatorMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "on-invalid-fn")), RT.keyword(null, "or"), RT.map(Symbol.intern(null, "on-invalid-fn"), Symbol.intern(null, "on-ver-mismatch-throw-ex-info"))))})), RT.keyword(null, "doc"), "Creates a version validator fn that takes a map with :agg-ver (expected by caller),\n   :current-agg-ver (actual in store), plus context keys :event-type, :agg-type,\n   :agg-id, :request-id, :inter-id. Returns current-agg-ver on match.\n   Calls on-invalid-fn with the full map on mismatch.", RT.keyword(null, "line"), 26, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "telvonex/lib/es/inter.cljc"));
        maybeSelectVar = (Var)(RT.var("telvonex.lib.es.inter", "maybe-select"));
        maybeSelectMeta = (AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "agg"), Symbol.intern(null, "selector"))})), RT.keyword(null, "line"), 40, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "telvonex/lib/es/inter.cljc"));
        createAggVar = (Var)(RT.var("telvonex.lib.es.inter", "create-agg!"));
        // RT.vector is used because Tuple.create has overloads for at most six items and this
        // arglist has eight symbols.
        createAggMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "store"), Symbol.intern(null, "event-type"), Symbol.intern(null, "agg-type"), Symbol.intern(null, "agg-attrs"), Symbol.intern(null, "request-id"), Symbol.intern(null, "inter-id"), Symbol.intern(null, "agg-attrs-validator"), Symbol.intern(null, "selector"))})), RT.keyword(null, "doc"), "Create a new aggregate with an event. Returns selected projection of new agg,\n   or the full agg map when selector is nil.", RT.keyword(null, "line"), 46, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "telvonex/lib/es/inter.cljc"));
        modifyAggVar = (Var)(RT.var("telvonex.lib.es.inter", "modify-agg!"));
        modifyAggMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "store"), Symbol.intern(null, "event-type"), Symbol.intern(null, "agg-type"), Symbol.intern(null, "agg-id"), Symbol.intern(null, "agg-ver"), Symbol.intern(null, "agg-attrs-delta"), Symbol.intern(null, "request-id"), Symbol.intern(null, "inter-id"), Symbol.intern(null, "agg-attrs-validator"), Symbol.intern(null, "ver-validator"), Symbol.intern(null, "selector"))})), RT.keyword(null, "doc"), "Modify an existing aggregate with a delta merge. Returns selected projection\n   of updated agg (or the full agg map when selector is nil), or nil if aggregate\n   not found.\n   Note: no CAS at this level \u2014 a concurrent write between ver-validator and\n   modify-agg! can create a version gap. Real store implementations should\n   enforce CAS at the storage level.", RT.keyword(null, "line"), 84, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "telvonex/lib/es/inter.cljc"));
    }
}
