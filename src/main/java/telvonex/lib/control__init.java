/*
 * Loads the telvonex.lib.control namespace with the same sequence as the other loaders here,
 * except that each of its three vars is turned into a macro right after its root is bound.
 * setMacro adds :macro true to the var's existing metadata, whereas setMeta replaces the whole
 * map, so setMacro must follow setMeta; in the reverse order, the macro flag would be lost.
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
 * Loads telvonex.lib.control, whose three vars are marked as macros rather than left as ordinary
 * functions.
 */
public class control__init {
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn coreSymbol;
public static Var warnOnReflectionVar;
public static Var uncheckedMathVar;
public static Keyword warnOnBoxedKeyword;
public static Var returnToVar;
public static AFn returnToMeta;
public static Var returnVar;
public static AFn returnMeta;
public static Var returningVar;
public static AFn returningMeta;
static {
__init0();
clojure.lang.Compiler.pushNSandLoader(RT.classForName("telvonex.lib.control__init").getClassLoader());
try {
  load();
  } finally {
	Var.popThreadBindings();
  }
}
public static void load(){
((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
new control$loading__6814__auto____11139().invoke();
if(!((nsSymbol).equals(coreSymbol))){
{
	try {
	LockingTransaction.runInTransaction(
	(new control$fn__11141())
	);
	} catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
}
}
warnOnReflectionVar.set(Boolean.TRUE);
uncheckedMathVar.set(warnOnBoxedKeyword);
{
Var v;
v = returnToVar;
v.setMeta((IPersistentMap)returnToMeta);
v.bindRoot((new control$return_to()));
}
// Marks the var as a macro, so the compiler calls its function at expansion time and passes the
// form and environment ahead of the declared arguments.
returnToVar.setMacro();
{
Var v;
v = returnVar;
v.setMeta((IPersistentMap)returnMeta);
v.bindRoot((new control$return()));
}
returnVar.setMacro();
{
Var v;
v = returningVar;
v.setMeta((IPersistentMap)returningMeta);
v.bindRoot((new control$returning()));
}
// Same step as for the other two vars, placed after setMeta for the same reason.
returningVar.setMacro();
}
public static void __init0(){
inNsVar = (Var)(RT.var("clojure.core","in-ns"));
nsSymbol = (AFn)(Symbol.intern(null,"telvonex.lib.control"));
coreSymbol = (AFn)(Symbol.intern(null,"clojure.core"));
warnOnReflectionVar = (Var)(RT.var("clojure.core","*warn-on-reflection*"));
uncheckedMathVar = (Var)(RT.var("clojure.core","*unchecked-math*"));
warnOnBoxedKeyword = (Keyword)(RT.keyword(null,"warn-on-boxed"));
returnToVar = (Var)(RT.var("telvonex.lib.control","return-to"));
// The namespaced :style/indent key with value 1 is an indentation hint for tools; return-to takes
// a label followed by a variadic body.
returnToMeta = (AFn)(((IPersistentMap)(RT.map(RT.keyword(null,"arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"label"), Symbol.intern(null,"&"), Symbol.intern(null,"body"))})),RT.keyword("style","indent"), Long.valueOf(1),RT.keyword(null,"line"), 10,RT.keyword(null,"column"), 1,RT.keyword(null,"file"), "telvonex/lib/control.clj"))));
returnVar = (Var)(RT.var("telvonex.lib.control","return"));
// Unlike return-to, there is no label parameter, only a variadic body, which may be empty.
returnMeta = (AFn)(((IPersistentMap)(RT.map(RT.keyword(null,"arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"&"), Symbol.intern(null,"body"))})),RT.keyword("style","indent"), Long.valueOf(1),RT.keyword(null,"line"), 23,RT.keyword(null,"column"), 1,RT.keyword(null,"file"), "telvonex/lib/control.clj"))));
returningVar = (Var)(RT.var("telvonex.lib.control","returning"));
returningMeta = (AFn)(((IPersistentMap)(RT.map(RT.keyword(null,"arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"&"), Symbol.intern(null,"body"))})),RT.keyword("style","indent"), Long.valueOf(1),RT.keyword(null,"line"), 28,RT.keyword(null,"column"), 1,RT.keyword(null,"file"), "telvonex/lib/control.clj"))));

}
}
