package validator;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Run in a transaction by load: records validator.core as loaded by commuting the ref held by
 * clojure.core/*loaded-libs* with conj.
 */
public final class core$fn__23 extends AFunction {
  
  /**
   * conj adds the symbol to the set held in the ref, so a repeated load leaves a single entry.
   */
  public Object invoke() {
    return ((IFn)commuteVar.getRawRoot())
      .invoke(loadedLibsVar.get(), conjVar.getRawRoot(), validatorCoreSym);
  }
  
  public static final Var commuteVar = RT.var("clojure.core", "commute");
  
  public static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
  
  public static final Var conjVar = RT.var("clojure.core", "conj");
  
  public static final AFn validatorCoreSym = Symbol.intern(null, "validator.core");
}
