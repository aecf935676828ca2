/*
 * Loads the telvonex.lib.call namespace into the Clojure runtime as a side effect of class
 * initialisation. The static block first runs __init0, which fills every static field, and only
 * then runs load, which reads them; in the other order, load would find nulls. load runs inside a
 * frame of thread bindings that Compiler.pushNSandLoader pushes and a finally block pops. Within
 * load, the namespace switch, the loading function and the transaction run before any var is given
 * metadata and a root value.
 */
package telvonex.lib;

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
 * Loads the telvonex.lib.call namespace when this class is initialised. It interns each var,
 * attaches its metadata and binds its root to a function object. The public static fields hold
 * only the vars, symbols and metadata maps that load reads.
 */
public class call__init {
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn coreSymbol;
public static Var warnOnReflectionVar;
public static Var uncheckedMathVar;
/**
 * The :warn-on-boxed keyword that load assigns to *unchecked-math*; with this value, Clojure makes
 * primitive arithmetic unchecked and also warns wherever math falls back to boxed numbers.
 */
public static Keyword warnOnBoxedKeyword;
public static Var errorPredVar;
/**
 * Typed as AFn but built by RT.map, so it holds a persistent map; load casts it back to
 * IPersistentMap before passing it to setMeta, and the same holds for every other Meta field here.
 */
public static AFn errorPredMeta;
public static Var createAsyncCallerVar;
public static AFn createAsyncCallerMeta;
public static Var createJsonEdnCallerVar;
public static AFn createJsonEdnCallerMeta;
public static Var failingRandomlyVar;
public static AFn failingRandomlyMeta;
public static Var failingAlwaysVar;
public static AFn failingAlwaysMeta;
public static Var createStdJsonHandlerVar;
public static AFn createStdJsonHandlerMeta;
public static Var createJsonEdnHandlerVar;
public static AFn createJsonEdnHandlerMeta;
public static Var createTestTransportVar;
public static AFn createTestTransportMeta;
static {
// Must come first, because load dereferences every static field and each one stays null until
// __init0 assigns it.
__init0();
// Pushes a frame of thread bindings that includes the current namespace and a class loader, taken
// here from the loader that loaded this class.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("telvonex.lib.call__init").getClassLoader());
try {
  load();
  } finally {
	// Pops the frame pushed above even when load throws, so the in-ns switch made inside load does
	// not leave the caller's namespace binding changed.
	Var.popThreadBindings();
  }
}
/**
 * Runs the namespace's top-level steps in a fixed order: namespace switch, loading function,
 * transaction, two compiler flags, then one block per var. Each block sets the var's metadata and
 * then binds its root to a new function instance.
 */
public static void load(){
// Switches the thread's current namespace to telvonex.lib.call through the root value of
// clojure.core/in-ns, before any var is touched.
((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
new call$loading__6814__auto____11149().invoke();
// Both operands are constant symbols with different names, so with these values the transaction
// below always runs.
if(!((nsSymbol).equals(coreSymbol))){
{
	try {
	// runInTransaction may run the function more than once if the transaction retries; any
	// exception it throws, checked or not, is rethrown unwrapped through sneakyThrow rather than
	// wrapped.
	LockingTransaction.runInTransaction(
	(new call$fn__19296())
	);
	} catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
}
}
// Var.set changes only the current thread binding of these dynamic vars, not their roots, so it
// relies on a binding already being in place, and the change ends when that binding frame is
// popped.
warnOnReflectionVar.set(Boolean.TRUE);
uncheckedMathVar.set(warnOnBoxedKeyword);
{
Var v;
v = errorPredVar;
v.setMeta((IPersistentMap)errorPredMeta);
// bindRoot replaces any earlier root of the interned var, so if the var already existed, it now
// holds this new function instance.
v.bindRoot((new call$error_QMARK_()));
}
{
Var v;
v = createAsyncCallerVar;
v.setMeta((IPersistentMap)createAsyncCallerMeta);
v.bindRoot((new call$create_async_caller()));
}
{
Var v;
v = createJsonEdnCallerVar;
v.setMeta((IPersistentMap)createJsonEdnCallerMeta);
v.bindRoot((new call$create_json_edn_caller()));
}
{
Var v;
v = failingRandomlyVar;
v.setMeta((IPersistentMap)failingRandomlyMeta);
v.bindRoot((new call$failing_randomly()));
}
{
Var v;
v = failingAlwaysVar;
v.setMeta((IPersistentMap)failingAlwaysMeta);
v.bindRoot((new call$failing_always()));
}
{
Var v;
v = createStdJsonHandlerVar;
v.setMeta((IPersistentMap)createStdJsonHandlerMeta);
v.bindRoot((new call$create_std_json_handler()));
}
{
Var v;
v = createJsonEdnHandlerVar;
v.setMeta((IPersistentMap)createJsonEdnHandlerMeta);
v.bindRoot((new call$create_json_edn_handler()));
}
{
Var v;
v = createTestTransportVar;
v.setMeta((IPersistentMap)createTestTransportMeta);
v.bindRoot((new call$create_test_transport()));
}
}
public static void __init0(){
inNsVar = (Var)(RT.var("clojure.core","in-ns"));
// A null first argument gives symbols with no namespace part; nsSymbol names the namespace being
// loaded, and load compares coreSymbol against it.
nsSymbol = (AFn)(Symbol.intern(null,"telvonex.lib.call"));
coreSymbol = (AFn)(Symbol.intern(null,"clojure.core"));
warnOnReflectionVar = (Var)(RT.var("clojure.core","*warn-on-reflection*"));
uncheckedMathVar = (Var)(RT.var("clojure.core","*unchecked-math*"));
warnOnBoxedKeyword = (Keyword)(RT.keyword(null,"warn-on-boxed"));
// RT.var interns the var, creating the namespace and var if they do not exist yet, so every var is
// present before load attaches metadata and a value.
errorPredVar = (Var)(RT.var("telvonex.lib.call","error?"));
// error? has one arity taking x; line 22, column 1 locate its definition in telvonex/lib/call.cljc.
errorPredMeta = (AFn)(((IPersistentMap)(RT.map(RT.keyword(null,"arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"x"))})),RT.keyword(null,"line"), 22,RT.keyword(null,"column"), 1,RT.keyword(null,"file"), "telvonex/lib/call.cljc"))));
createAsyncCallerVar = (Var)(RT.var("telvonex.lib.call","create-async-caller"));
// The arglist records a single destructured map: :keys names timeout-ms, max-retries, encoder and
// decoder, and :or gives defaults of 0 for max-retries and the symbol identity for encoder and
// decoder. timeout-ms has no default, so an opts map such as {:timeout-ms 500} is documented as
// using max-retries 0 and identity for both transforms.
createAsyncCallerMeta = (AFn)(((IPersistentMap)(RT.map(RT.keyword(null,"arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null,"keys"), Tuple.create(Symbol.intern(null,"timeout-ms"), Symbol.intern(null,"max-retries"), Symbol.intern(null,"encoder"), Symbol.intern(null,"decoder")), RT.keyword(null,"or"), RT.map(Symbol.intern(null,"max-retries"), Long.valueOf(0), Symbol.intern(null,"encoder"), Symbol.intern(null,"identity"), Symbol.intern(null,"decoder"), Symbol.intern(null,"identity"))))})),RT.keyword(null,"doc"), "Returns a fn (fn [transport arg] ...) that asynchronously calls (transport arg).\n   The returned channel will receive:\n   - the result (any value) on success\n   - Throwable/js.Error on failure (encoding, transport, decoding, or timeout)\n\n   opts:\n     :timeout-ms  ms to wait for transport result (required)\n     :max-retries max retry attempts on transport error or timeout (default 0)\n     :encoder     (fn [arg]) -> transformed-arg, called before transport (default identity)\n     :decoder     (fn [result]) -> transformed-result, called on success (default identity)\n\n   Both encoder and decoder may throw to abort the call.\n   Retries on transport errors and timeouts only. Encoder/decoder failures are not retried.\n   Note: on timeout, the transport channel is abandoned (not closed). The\n   transport go-block may still complete — its result will be GC'd.",RT.keyword(null,"line"), 26,RT.keyword(null,"column"), 1,RT.keyword(null,"file"), "telvonex/lib/call.cljc"))));
createJsonEdnCallerVar = (Var)(RT.var("telvonex.lib.call","create-json-edn-caller"));
// Three positional parameters, request-schema, response-schema and opts, where opts is documented
// as taking the same keys as create-async-caller.
createJsonEdnCallerMeta = (AFn)(((IPersistentMap)(RT.map(RT.keyword(null,"arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"request-schema"), Symbol.intern(null,"response-schema"), Symbol.intern(null,"opts"))})),RT.keyword(null,"doc"), "Builds an AsyncCaller that encodes a domain EDN request to JsonEdn before\n  transport and decodes the JsonEdn response body back to domain EDN.\n  Transport is passed directly to async-call at call time.\n\n  Uses the json-edn transformer (supports :uuid, :inst, :local-date,\n  :keyword, :enum; keyword keys encoded to string keys in :map schemas).\n\n  encoder: encodes arg against request-schema → JsonEdn;\n           invalid input throws ValidationException.\n  decoder: receives the full response map from transport, decodes\n           (:body response) against response-schema → domain EDN;\n           invalid body throws ValidationException.\n\n  opts: same as create-async-caller (:timeout-ms, :max-retries).",RT.keyword(null,"line"), 80,RT.keyword(null,"column"), 1,RT.keyword(null,"file"), "telvonex/lib/call.cljc"))));
failingRandomlyVar = (Var)(RT.var("telvonex.lib.call","failing-randomly"));
// The arglist takes n and then handler; for example, by its doc string, n = 5 means each run of
// five calls includes one injected error value at a randomly chosen position.
failingRandomlyMeta = (AFn)(((IPersistentMap)(RT.map(RT.keyword(null,"arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"n"), Symbol.intern(null,"handler"))})),RT.keyword(null,"doc"), "Wraps handler so that exactly one call per n-call window returns an injected\n  error value instead of delegating to handler. The window always runs for\n  exactly n calls; the single failing call within it is chosen at random. After\n  n calls, a new fail position is chosen for the next window.\n\n  The returned fn returns an ex-info instance (not throws) on the failing call,\n  matching the error-as-value convention expected by transports used with\n  create-async-caller.\n\n  Not thread-safe; intended for single-threaded test harnesses.",RT.keyword(null,"line"), 110,RT.keyword(null,"column"), 1,RT.keyword(null,"file"), "telvonex/lib/call.cljc"))));
failingAlwaysVar = (Var)(RT.var("telvonex.lib.call","failing-always"));
// A single handler parameter; unlike failing-randomly, there is no window size.
failingAlwaysMeta = (AFn)(((IPersistentMap)(RT.map(RT.keyword(null,"arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"handler"))})),RT.keyword(null,"doc"), "Wraps handler so that every call returns an injected error value instead of\n  delegating to handler. Use to stress-test behavior under persistent failure.",RT.keyword(null,"line"), 136,RT.keyword(null,"column"), 1,RT.keyword(null,"file"), "telvonex/lib/call.cljc"))));
createStdJsonHandlerVar = (Var)(RT.var("telvonex.lib.call","create-std-json-handler"));
// Besides errorPredMeta, this is the only metadata map in this loader without a :doc key, so
// documentation lookups show just the four positional parameters status, decoder, logic and
// encoder.
createStdJsonHandlerMeta = (AFn)(((IPersistentMap)(RT.map(RT.keyword(null,"arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"status"), Symbol.intern(null,"decoder"), Symbol.intern(null,"logic"), Symbol.intern(null,"encoder"))})),RT.keyword(null,"line"), 144,RT.keyword(null,"column"), 1,RT.keyword(null,"file"), "telvonex/lib/call.cljc"))));
createJsonEdnHandlerVar = (Var)(RT.var("telvonex.lib.call","create-json-edn-handler"));
// Same parameter shape as create-std-json-handler, except that request-schema and response-schema
// take the places of decoder and encoder.
createJsonEdnHandlerMeta = (AFn)(((IPersistentMap)(RT.map(RT.keyword(null,"arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"status"), Symbol.intern(null,"request-schema"), Symbol.intern(null,"logic"), Symbol.intern(null,"response-schema"))})),RT.keyword(null,"doc"), "Builds a handler fn (fn [ctx request]) that decodes, dispatches, and encodes\n  using the json-edn transformer (supports :uuid, :inst, :local-date, :keyword,\n  :enum; string keys decoded to keywords in :map schemas).\n\n  - Decodes  (:body-params request) against request-schema;  invalid input\n    throws ValidationException → handler macro catches it → 400 response.\n  - Calls    (logic ctx decoded-request) → domain EDN.\n  - Encodes  the result against response-schema; invalid output throws ex-info\n    → handler macro catches it → 500 response.\n  - Returns  {:status status :headers {} :body encoded-result} on success.",RT.keyword(null,"line"), 151,RT.keyword(null,"column"), 1,RT.keyword(null,"file"), "telvonex/lib/call.cljc"))));
createTestTransportVar = (Var)(RT.var("telvonex.lib.call","create-test-transport"));
// Takes handler and ctx; per the doc string, each transport call wraps its argument as
// {:body-params arg} before calling handler.
createTestTransportMeta = (AFn)(((IPersistentMap)(RT.map(RT.keyword(null,"arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"handler"), Symbol.intern(null,"ctx"))})),RT.keyword(null,"doc"), "Returns a transport fn backed by handler for use in tests.\n  Wraps arg as {:body-params arg} and calls (handler ctx request) in a go block.",RT.keyword(null,"line"), 174,RT.keyword(null,"column"), 1,RT.keyword(null,"file"), "telvonex/lib/call.cljc"))));

}
}
