/*
 * Builds the validator.core namespace when the class is initialised and defines the Validatable
 * protocol in it, with two methods, validate and suppressed, each taking one resource argument.
 * The static block first fills every constant field through initConstants and then runs load,
 * which reads those fields without any checks, so that order is required. load switches to the
 * namespace, runs helper objects, sets the protocol docstring, then merges a full protocol
 * description into the Validatable var and resets its methods. Both steps run on the thread
 * bindings pushed in the static block.
 */
package validator;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class core__init {
  
  /**
   * Expects initConstants to have run, since every field read here is null until then.
   */
  public static void load() {
    ((IFn)inNsVar.getRawRoot())
      .invoke(validatorCoreSym);
    // Runs right after in-ns, so validator.core is already the current namespace.
    new core$loading__4958__auto__()
      .invoke();
    // The two fixed symbols differ, so core$fn__23 always runs inside a LockingTransaction; this
    // check would skip it only for clojure.core.
    if( !validatorCoreSym.equals(clojureCoreSym) ) {
      try {
        LockingTransaction.runInTransaction(new core$fn__23());
      } catch (Exception thrown) {
        // runInTransaction declares Exception, and rethrow passes it on unwrapped.
        throw rethrow(thrown);
      }
    }
    new core$fn__29()
      .invoke();
    ((IFn)alterMetaVar.getRawRoot())
      .invoke(validatableVar, assocVar.getRawRoot(), docKeyword, "Validator for some resource");
    // First passes the method symbols to assert-same-protocol. alter-var-root then merges into the
    // var's root the protocolMap fields plus :sigs, :var, :method-map and :method-builders. The
    // last maps the validate and suppressed vars, interned in *ns* with their signature metadata
    // and a :protocol entry that points back at Validatable, to core$fn__32 and core$fn__43.
    // Finally, -reset-methods is applied to the merged value.
    assertSameProtocolVar
      .invoke(validatableVar, methodSymbols);
    ((IFn)alterVarRootVar.getRawRoot())
      .invoke(validatableVar, mergeVar.getRawRoot(), ((IFn)assocVar.getRawRoot())
      .invoke(protocolMap, sigsKeyword, sigsMap, varKeyword, validatableVar, methodMapKeyword, methodBuilderMap, methodBuildersKeyword, RT.map(new Object[]{((IFn)internVar.getRawRoot())
      .invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot())
      .invoke(validateSymbol, ((IFn)mergeVar.getRawRoot())
      .invoke(validateSigMap, RT.mapUniqueKeys(new Object[]{protocolKeyword, validatableVar})))), new core$fn__32(), ((IFn)internVar.getRawRoot())
      .invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot())
      .invoke(suppressedSymbol, ((IFn)mergeVar.getRawRoot())
      .invoke(suppressedSigMap, RT.mapUniqueKeys(new Object[]{protocolKeyword, validatableVar})))), new core$fn__43()})));
    ((IFn)resetMethodsVar.getRawRoot())
      .invoke(validatableVar.getRawRoot());
  }
  
  static {
    // Constants must be set before load because load dereferences them.
    try {
      core__init.initConstants();
      // Binds the current namespace and the class loader for this thread, which lets in-ns inside
      // load set *ns*.
      clojure.lang.Compiler.pushNSandLoader(Class.forName("validator.core__init").getClassLoader());
      try {
        core__init.load();
      }
      finally {
        // Pops the bindings pushed above even when load throws, which keeps the thread's binding
        // stack balanced.
        Var.popThreadBindings();
      }
    } catch (Throwable thrown) {
      // Checked exceptions also leave the block unwrapped here, but the JVM wraps any non-Error
      // throwable from a static initialiser in ExceptionInInitializerError.
      throw rethrow(thrown);
    }
  }
  
  public static Var inNsVar;
  
  public static AFn validatorCoreSym;
  
  public static AFn clojureCoreSym;
  
  public static Var alterMetaVar;
  
  /**
   * load alters the root of this var, so after loading it holds the protocol map.
   */
  public static Var validatableVar;
  
  public static Var assocVar;
  
  public static Keyword docKeyword;
  
  public static Var assertSameProtocolVar;
  
  /**
   * Holds the two method names, suppressed and validate, each carrying its arglists and doc as
   * metadata.
   */
  public static ISeq methodSymbols;
  
  public static Var alterVarRootVar;
  
  public static Var mergeVar;
  
  public static Keyword onKeyword;
  
  public static AFn validatableInterfaceSym;
  
  public static Keyword onInterfaceKeyword;
  
  public static Object validatableClass;
  
  /**
   * :on-interface holds the loaded validator.core.Validatable class and :on holds its symbol.
   */
  public static AFn protocolMap;
  
  public static Keyword sigsKeyword;
  
  /**
   * Keyed by method keyword. Each entry repeats the doc and arglists and adds :name, the symbol
   * that carries that metadata.
   */
  public static AFn sigsMap;
  
  public static Keyword varKeyword;
  
  public static Keyword methodMapKeyword;
  
  public static Keyword validateKeyword;
  
  public static Keyword suppressedKeyword;
  
  /**
   * Stored under :method-map, and it maps each method keyword to itself, for example :validate to
   * :validate.
   */
  public static AFn methodBuilderMap;
  
  public static Keyword methodBuildersKeyword;
  
  public static Var internVar;
  
  /**
   * load reads this with get(), which returns the thread's current namespace, already set to
   * validator.core by in-ns.
   */
  public static Var nsVar;
  
  public static Var withMetaVar;
  
  /**
   * with-meta in load replaces this symbol's metadata with validateSigMap plus :protocol before
   * the symbol is interned.
   */
  public static AFn validateSymbol;
  
  public static AFn validateSigMap;
  
  public static Keyword protocolKeyword;
  
  /**
   * Used the same way as validateSymbol, but for the suppressed method var.
   */
  public static AFn suppressedSymbol;
  
  public static AFn suppressedSigMap;
  
  public static Var resetMethodsVar;
  
  public static AFn validatableSymbol;
  
  /**
   * Sets every public field once. RT.var interns each named var and creates validator.core if
   * needed, so none of the Var fields is null.
   */
  public static void initConstants() {
    try {
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      validatorCoreSym = (AFn)Symbol.intern(null, "validator.core");
      clojureCoreSym = (AFn)Symbol.intern(null, "clojure.core");
      alterMetaVar = (Var)RT.var("clojure.core", "alter-meta!");
      validatableVar = (Var)RT.var("validator.core", "Validatable");
      assocVar = (Var)RT.var("clojure.core", "assoc");
      docKeyword = (Keyword)RT.keyword(null, "doc");
      assertSameProtocolVar = (Var)RT.var("clojure.core", "assert-same-protocol");
      methodSymbols = (ISeq)PersistentList.create(Arrays.asList(new Object[]{
        ((IObj)Symbol.intern(null, "suppressed")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "resource")})})), RT.keyword(null, "doc"), "suppressed rules"})),
        ((IObj)Symbol.intern(null, "validate")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "resource")})})), RT.keyword(null, "doc"), "validate the resource"}))}));
      alterVarRootVar = (Var)RT.var("clojure.core", "alter-var-root");
      mergeVar = (Var)RT.var("clojure.core", "merge");
      onKeyword = (Keyword)RT.keyword(null, "on");
      validatableInterfaceSym = (AFn)Symbol.intern(null, "validator.core.Validatable");
      onInterfaceKeyword = (Keyword)RT.keyword(null, "on-interface");
      // Class.forName fails when the interface cannot be loaded, and that failure reaches the
      // static block through rethrow.
      validatableClass = Class.forName("validator.core.Validatable");
      protocolMap = (AFn)RT.map(new Object[]{RT.keyword(null, "on-interface"), Class.forName("validator.core.Validatable"), RT.keyword(null, "on"), Symbol.intern(null, "validator.core.Validatable"), RT.keyword(null, "doc"), "Validator for some resource"});
      sigsKeyword = (Keyword)RT.keyword(null, "sigs");
      sigsMap = (AFn)RT.map(new Object[]{
        RT.keyword(null, "suppressed"),
        RT.map(new Object[]{RT.keyword(null, "doc"), "suppressed rules", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "resource")})})), RT.keyword(null, "name"),
          ((IObj)Symbol.intern(null, "suppressed")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "resource")})})), RT.keyword(null, "doc"), "suppressed rules"}))}),
        RT.keyword(null, "validate"),
        RT.map(new Object[]{RT.keyword(null, "doc"), "validate the resource", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "resource")})})), RT.keyword(null, "name"),
          ((IObj)Symbol.intern(null, "validate")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "resource")})})), RT.keyword(null, "doc"), "validate the resource"}))})});
      varKeyword = (Keyword)RT.keyword(null, "var");
      methodMapKeyword = (Keyword)RT.keyword(null, "method-map");
      validateKeyword = (Keyword)RT.keyword(null, "validate");
      suppressedKeyword = (Keyword)RT.keyword(null, "suppressed");
      methodBuilderMap = (AFn)RT.map(new Object[]{RT.keyword(null, "validate"), RT.keyword(null, "validate"), RT.keyword(null, "suppressed"), RT.keyword(null, "suppressed")});
      methodBuildersKeyword = (Keyword)RT.keyword(null, "method-builders");
      internVar = (Var)RT.var("clojure.core", "intern");
      nsVar = (Var)RT.var("clojure.core", "*ns*");
      withMetaVar = (Var)RT.var("clojure.core", "with-meta");
      validateSymbol = (AFn)((IObj)Symbol.intern(null, "validate")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "resource")})})), RT.keyword(null, "doc"), "validate the resource"}));
      validateSigMap = (AFn)RT.map(new Object[]{RT.keyword(null, "doc"), "validate the resource", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "resource")})})), RT.keyword(null, "name"),
        ((IObj)Symbol.intern(null, "validate")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "resource")})})), RT.keyword(null, "doc"), "validate the resource"}))});
      protocolKeyword = (Keyword)RT.keyword(null, "protocol");
      suppressedSymbol = (AFn)((IObj)Symbol.intern(null, "suppressed")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "resource")})})), RT.keyword(null, "doc"), "suppressed rules"}));
      suppressedSigMap = (AFn)RT.map(new Object[]{RT.keyword(null, "doc"), "suppressed rules", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "resource")})})), RT.keyword(null, "name"),
        ((IObj)Symbol.intern(null, "suppressed")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "resource")})})), RT.keyword(null, "doc"), "suppressed rules"}))});
      resetMethodsVar = (Var)RT.var("clojure.core", "-reset-methods");
      validatableSymbol = (AFn)Symbol.intern(null, "Validatable");
    } catch (Throwable thrown) {
      // Any failure here stops initialisation before load runs.
      throw rethrow(thrown);
    }
  }
  
  // Rethrows any throwable, checked or not, without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
