/*
 * Loads the telvonex.lib.capture-arguments namespace by the same steps as telvonex.lib.call:
 * __init0 fills the static fields, then load runs between a pushed and a popped binding frame. One
 * var here is bound not to a function but to an atom created during load by calling
 * clojure.core/atom on an empty map. That atom is made once per class initialisation and lives in
 * a var marked private.
 */
package telvonex.lib;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loads telvonex.lib.capture-arguments, whose functions share state held in a private atom created
 * during load.
 */
public class capture_arguments__init {
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn coreSymbol;
public static Var warnOnReflectionVar;
public static Var uncheckedMathVar;
public static Keyword warnOnBoxedKeyword;
public static Var capturedArgumentsAtomVar;
public static AFn capturedArgumentsAtomMeta;
/**
 * Resolved so that load can call the root of clojure.core/atom directly to create the shared
 * state.
 */
public static Var atomVar;
public static Var capturedArgumentsVar;
public static AFn capturedArgumentsMeta;
public static Var captureArgumentsBangVar;
public static AFn captureArgumentsBangMeta;
public static Var applyArgumentsVar;
public static AFn applyArgumentsMeta;
static {
__init0();
clojure.lang.Compiler.pushNSandLoader(RT.classForName("telvonex.lib.capture_arguments__init").getClassLoader());
try {
  load();
  } finally {
	Var.popThreadBindings();
  }
}
public static void load(){
((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
new capture_arguments$loading__6814__auto____19826().invoke();
if(!((nsSymbol).equals(coreSymbol))){
{
	try {
	LockingTransaction.runInTransaction(
	(new capture_arguments$fn__19828())
	);
	} catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
}
}
warnOnReflectionVar.set(Boolean.TRUE);
uncheckedMathVar.set(warnOnBoxedKeyword);
{
Var v;
v = capturedArgumentsAtomVar;
v.setMeta((IPersistentMap)capturedArgumentsAtomMeta);
// The root is the atom object itself rather than a function, and it starts out holding
// PersistentArrayMap.EMPTY, so before anything changes it the map has no entries.
v.bindRoot(((IFn)(atomVar.getRawRoot())).invoke(PersistentArrayMap.EMPTY));
}
{
Var v;
v = capturedArgumentsVar;
v.setMeta((IPersistentMap)capturedArgumentsMeta);
v.bindRoot((new capture_arguments$captured_arguments()));
}
{
Var v;
v = captureArgumentsBangVar;
v.setMeta((IPersistentMap)captureArgumentsBangMeta);
v.bindRoot((new capture_arguments$capture_arguments_BANG_()));
}
{
Var v;
v = applyArgumentsVar;
v.setMeta((IPersistentMap)applyArgumentsMeta);
v.bindRoot((new capture_arguments$apply_arguments()));
}
}
public static void __init0(){
inNsVar = (Var)(RT.var("clojure.core","in-ns"));
nsSymbol = (AFn)(Symbol.intern(null,"telvonex.lib.capture-arguments"));
coreSymbol = (AFn)(Symbol.intern(null,"clojure.core"));
warnOnReflectionVar = (Var)(RT.var("clojure.core","*warn-on-reflection*"));
uncheckedMathVar = (Var)(RT.var("clojure.core","*unchecked-math*"));
warnOnBoxedKeyword = (Keyword)(RT.keyword(null,"warn-on-boxed"));
capturedArgumentsAtomVar = (Var)(RT.var("telvonex.lib.capture-arguments","captured-arguments-atom"));
// :private true stops code in other namespaces from resolving the symbol captured-arguments-atom,
// so only code in this namespace can refer to the atom by name.
capturedArgumentsAtomMeta = (AFn)(((IPersistentMap)(RT.map(RT.keyword(null,"private"), Boolean.TRUE,RT.keyword(null,"line"), 6,RT.keyword(null,"column"), 1,RT.keyword(null,"file"), "telvonex/lib/capture_arguments.cljc"))));
atomVar = (Var)(RT.var("clojure.core","atom"));
capturedArgumentsVar = (Var)(RT.var("telvonex.lib.capture-arguments","captured-arguments"));
// A single parameter, id.
capturedArgumentsMeta = (AFn)(((IPersistentMap)(RT.map(RT.keyword(null,"arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"id"))})),RT.keyword(null,"line"), 8,RT.keyword(null,"column"), 1,RT.keyword(null,"file"), "telvonex/lib/capture_arguments.cljc"))));
captureArgumentsBangVar = (Var)(RT.var("telvonex.lib.capture-arguments","capture-arguments!"));
// The & marks args as variadic, so capture-arguments! takes id and f followed by any number of
// extra arguments, including none.
captureArgumentsBangMeta = (AFn)(((IPersistentMap)(RT.map(RT.keyword(null,"arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"id"), Symbol.intern(null,"f"), Symbol.intern(null,"&"), Symbol.intern(null,"args"))})),RT.keyword(null,"line"), 12,RT.keyword(null,"column"), 1,RT.keyword(null,"file"), "telvonex/lib/capture_arguments.cljc"))));
applyArgumentsVar = (Var)(RT.var("telvonex.lib.capture-arguments","apply-arguments"));
// Takes only id and f, with no variadic tail.
applyArgumentsMeta = (AFn)(((IPersistentMap)(RT.map(RT.keyword(null,"arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"id"), Symbol.intern(null,"f"))})),RT.keyword(null,"line"), 17,RT.keyword(null,"column"), 1,RT.keyword(null,"file"), "telvonex/lib/capture_arguments.cljc"))));

}
}
