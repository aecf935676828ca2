/*
 * Registers namespace telvonex.lib.es.testing with the Clojure runtime at class initialization.
 * __init0 resolves the vars, fixed symbols, a keyword and one metadata map per helper into static
 * fields. load then switches to the namespace, runs its setup objects, sets two compiler flags on
 * the current thread, and attaches metadata and a root function to each var in turn. The static
 * fields are the only state the methods share, and load uses them unchecked, so __init0 has to
 * finish first; the static initializer enforces that order.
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
 * Initializing this class loads namespace telvonex.lib.es.testing and roots its twelve read helpers.
 * Every helper takes the store, agg-type and agg-id, and some also take a version.
 */
public class testing__init {
    /**
     * Var whose root function load calls with testingNsSymbol; in-ns makes that namespace current,
     * creating it on first use.
     */
    public static Var inNsVar;
    /**
     * Unqualified symbol for this namespace; compared with coreNsSymbol in load to decide whether
     * the transaction step runs.
     */
    public static AFn testingNsSymbol;
    public static AFn coreNsSymbol;
    /**
     * Compiler flag vars changed through Var.set in load, so only the current thread binding
     * changes, never the root.
     */
    public static Var warnOnReflectionVar;
    public static Var uncheckedMathVar;
    public static Keyword warnOnBoxedKeyword;
    /**
     * From here on, fields come in pairs of a helper var and its metadata map, in the same order
     * that __init0 fills them and load binds them.
     */
    public static Var eventsVar;
    public static AFn eventsMeta;
    public static Var eventAtVar;
    public static AFn eventAtMeta;
    public static Var latestEventVar;
    public static AFn latestEventMeta;
    public static Var eventCountVar;
    public static AFn eventCountMeta;
    public static Var eventTypesVar;
    public static AFn eventTypesMeta;
    public static Var eventTypeAtVar;
    public static AFn eventTypeAtMeta;
    public static Var eventPayloadAtVar;
    public static AFn eventPayloadAtMeta;
    /**
     * Var named agg; like eight of the twelve helpers, its arglist has just the three symbols
     * store, agg-type and agg-id.
     */
    public static Var aggVar;
    public static AFn aggMeta;
    public static Var aggExistsVar;
    public static AFn aggExistsMeta;
    public static Var aggVerVar;
    public static AFn aggVerMeta;
    public static Var aggAttrsVar;
    public static AFn aggAttrsMeta;
    /**
     * Var for agg-attrs-at, the one four-argument helper whose last parameter is called target-ver
     * rather than ver.
     */
    public static Var aggAttrsAtVar;
    public static AFn aggAttrsAtMeta;

    static {
        // Assigns every field first; until then each one is null, and load would fail on the first
        // dereference.
        __init0();
        // Pushes a binding frame for *ns* and the loader of this class, so in-ns, which sets *ns*,
        // has a thread binding to change.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("telvonex.lib.es.testing__init").getClassLoader());
        try {
            load();
        } finally {
            // In finally so the frame pushed above is removed even if load throws, giving the
            // caller its bindings back.
            Var.popThreadBindings();
        }
    }

    /**
     * Order matters: the namespace must be current before the setup objects run, and each var gets
     * metadata before its root function.
     */
    public static void load() {
        ((IFn)(inNsVar.getRawRoot())).invoke(testingNsSymbol);
        new testing$loading__6814__auto____19779().invoke();
        // "telvonex.lib.es.testing" never equals "clojure.core", so this branch is taken on every
        // load.
        if (!testingNsSymbol.equals(coreNsSymbol)) {
            try {
            // runInTransaction runs the callable inside a ref transaction and declares Exception;
            // sneakyThrow rethrows any failure unwrapped.
            LockingTransaction.runInTransaction(new testing$fn__19781());
            } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        }
        // Var.set needs an existing thread binding and throws without one, so the caller must
        // already have bound both flag vars.
        warnOnReflectionVar.set(Boolean.TRUE);
        // :warn-on-boxed enables unchecked arithmetic and also warns about boxed math.
        uncheckedMathVar.set(warnOnBoxedKeyword);
        // setMeta comes before bindRoot, so arglists and doc are already attached once the
        // function is reachable through the var.
        eventsVar.setMeta((IPersistentMap)eventsMeta);
        eventsVar.bindRoot(new testing$events());
        eventAtVar.setMeta((IPersistentMap)eventAtMeta);
        eventAtVar.bindRoot(new testing$event_at());
        latestEventVar.setMeta((IPersistentMap)latestEventMeta);
        latestEventVar.bindRoot(new testing$latest_event());
        eventCountVar.setMeta((IPersistentMap)eventCountMeta);
        eventCountVar.bindRoot(new testing$event_count());
        eventTypesVar.setMeta((IPersistentMap)eventTypesMeta);
        eventTypesVar.bindRoot(new testing$event_types());
        eventTypeAtVar.setMeta((IPersistentMap)eventTypeAtMeta);
        eventTypeAtVar.bindRoot(new testing$event_type_at());
        eventPayloadAtVar.setMeta((IPersistentMap)eventPayloadAtMeta);
        eventPayloadAtVar.bindRoot(new testing$event_payload_at());
        aggVar.setMeta((IPersistentMap)aggMeta);
        aggVar.bindRoot(new testing$agg());
        aggExistsVar.setMeta((IPersistentMap)aggExistsMeta);
        // The var created in __init0 for this pair is named agg-exists?, with the question mark
        // kept in the name.
        aggExistsVar.bindRoot(new testing$agg_exists_QMARK_());
        aggVerVar.setMeta((IPersistentMap)aggVerMeta);
        aggVerVar.bindRoot(new testing$agg_ver());
        aggAttrsVar.setMeta((IPersistentMap)aggAttrsMeta);
        aggAttrsVar.bindRoot(new testing$agg_attrs());
        aggAttrsAtVar.setMeta((IPersistentMap)aggAttrsAtMeta);
        // After this call all twelve vars have roots and metadata.
        aggAttrsAtVar.bindRoot(new testing$agg_attrs_at());
    }

    /**
     * Only builds values and calls no namespace code; RT.var interns each named var, creating the
     * namespace if needed, so the vars exist unbound before load roots them.
     */
    public static void __init0() {
        inNsVar = (Var)(RT.var("clojure.core", "in-ns"));
        testingNsSymbol = (AFn)(Symbol.intern(null, "telvonex.lib.es.testing"));
        coreNsSymbol = (AFn)(Symbol.intern(null, "clojure.core"));
        warnOnReflectionVar = (Var)(RT.var("clojure.core", "*warn-on-reflection*"));
        uncheckedMathVar = (Var)(RT.var("clojure.core", "*unchecked-math*"));
        warnOnBoxedKeyword = (Keyword)(RT.keyword(null, "warn-on-boxed"));
        eventsVar = (Var)(RT.var("telvonex.lib.es.testing", "events"));
        eventsMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "store"), Symbol.intern(null, "agg-type"), Symbol.intern(null, "agg-id"))})), RT.keyword(null, "doc"), "All events for agg-id ordered by :agg-ver. Returns a vector (empty if none).", RT.keyword(null, "line"), 11, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "telvonex/lib/es/testing.cljc"));
        eventAtVar = (Var)(RT.var("telvonex.lib.es.testing", "event-at"));
        // Four parameters: store, agg-type, agg-id and ver. Tuple.create has overloads for up to
        // six items and no arglist in this class exceeds four, so every vector here is built with
        // it.
        eventAtMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "store"), Symbol.intern(null, "agg-type"), Symbol.intern(null, "agg-id"), Symbol.intern(null, "ver"))})), RT.keyword(null, "doc"), "Event at agg-ver, or nil.", RT.keyword(null, "line"), 16, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "telvonex/lib/es/testing.cljc"));
        latestEventVar = (Var)(RT.var("telvonex.lib.es.testing", "latest-event"));
        latestEventMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "store"), Symbol.intern(null, "agg-type"), Symbol.intern(null, "agg-id"))})), RT.keyword(null, "doc"), "Event with the highest :agg-ver, or nil.", RT.keyword(null, "line"), 21, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "telvonex/lib/es/testing.cljc"));
        eventCountVar = (Var)(RT.var("telvonex.lib.es.testing", "event-count"));
        eventCountMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "store"), Symbol.intern(null, "agg-type"), Symbol.intern(null, "agg-id"))})), RT.keyword(null, "doc"), "Number of events recorded for agg-id.", RT.keyword(null, "line"), 26, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "telvonex/lib/es/testing.cljc"));
        eventTypesVar = (Var)(RT.var("telvonex.lib.es.testing", "event-types"));
        eventTypesMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "store"), Symbol.intern(null, "agg-type"), Symbol.intern(null, "agg-id"))})), RT.keyword(null, "doc"), "Sequence of :type keywords ordered by :agg-ver.", RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "telvonex/lib/es/testing.cljc"));
        eventTypeAtVar = (Var)(RT.var("telvonex.lib.es.testing", "event-type-at"));
        // Same four-symbol arglist as event-at, with the same trailing parameter ver.
        eventTypeAtMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "store"), Symbol.intern(null, "agg-type"), Symbol.intern(null, "agg-id"), Symbol.intern(null, "ver"))})), RT.keyword(null, "doc"), "The :type of the event at agg-ver, or nil if no such event.", RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "telvonex/lib/es/testing.cljc"));
        eventPayloadAtVar = (Var)(RT.var("telvonex.lib.es.testing", "event-payload-at"));
        eventPayloadAtMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "store"), Symbol.intern(null, "agg-type"), Symbol.intern(null, "agg-id"), Symbol.intern(null, "ver"))})), RT.keyword(null, "doc"), "The :payload of the event at agg-ver, or nil if no such event.", RT.keyword(null, "line"), 41, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "telvonex/lib/es/testing.cljc"));
        aggVar = (Var)(RT.var("telvonex.lib.es.testing", "agg"));
        // The :line values rise through the file (11, 16, 21 and so on up to 70), matching the
        // order in which the vars are interned here.
        aggMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "store"), Symbol.intern(null, "agg-type"), Symbol.intern(null, "agg-id"))})), RT.keyword(null, "doc"), "Current aggregate, or nil.", RT.keyword(null, "line"), 48, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "telvonex/lib/es/testing.cljc"));
        aggExistsVar = (Var)(RT.var("telvonex.lib.es.testing", "agg-exists?"));
        // The doc string is stored as given; for agg-exists? it describes a true result when the
        // aggregate is in the store.
        aggExistsMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "store"), Symbol.intern(null, "agg-type"), Symbol.intern(null, "agg-id"))})), RT.keyword(null, "doc"), "True if the aggregate exists in the store.", RT.keyword(null, "line"), 53, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "telvonex/lib/es/testing.cljc"));
        aggVerVar = (Var)(RT.var("telvonex.lib.es.testing", "agg-ver"));
        aggVerMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "store"), Symbol.intern(null, "agg-type"), Symbol.intern(null, "agg-id"))})), RT.keyword(null, "doc"), "Current :ver of the aggregate, or nil.", RT.keyword(null, "line"), 58, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "telvonex/lib/es/testing.cljc"));
        aggAttrsVar = (Var)(RT.var("telvonex.lib.es.testing", "agg-attrs"));
        aggAttrsMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "store"), Symbol.intern(null, "agg-type"), Symbol.intern(null, "agg-id"))})), RT.keyword(null, "doc"), "Current :attrs of the aggregate, or nil.", RT.keyword(null, "line"), 63, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "telvonex/lib/es/testing.cljc"));
        aggAttrsAtVar = (Var)(RT.var("telvonex.lib.es.testing", "agg-attrs-at"));
        // The doc string spans several lines, and its line breaks and indentation are kept
        // verbatim in :doc; the arglist ends with target-ver instead of ver.
        aggAttrsAtMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "store"), Symbol.intern(null, "agg-type"), Symbol.intern(null, "agg-id"), Symbol.intern(null, "target-ver"))})), RT.keyword(null, "doc"), "Reconstruct aggregate :attrs at target-ver by replaying the event log.\n   Ver=1 payload is the full initial attrs; each subsequent payload is a delta\n   applied via deep-merge-edns. Returns attrs map, or nil if no event exists\n   at target-ver.", RT.keyword(null, "line"), 70, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "telvonex/lib/es/testing.cljc"));
    }
}
