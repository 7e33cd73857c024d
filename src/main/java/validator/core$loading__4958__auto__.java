package validator;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form's loading context: refers clojure.core into validator.core while Compiler.LOADER
 * is bound to this class's loader.
 */
public final class core$loading__4958__auto__ extends AFunction {
  
  public Object invoke() {
    // LOADER is bound so that refer resolves classes through this class's loader.
    Var.pushThreadBindings(RT.mapUniqueKeys(new Object[]{Compiler.LOADER, this.getClass().getClassLoader()}));
    try {
      return ((IFn)referVar.getRawRoot())
        .invoke(clojureCoreSym);
    } finally {
      // In finally, so the previous LOADER is restored even when refer throws.
      Var.popThreadBindings();
    }
  }
  
  public static final Var referVar = RT.var("clojure.core", "refer");
  
  public static final AFn clojureCoreSym = Symbol.intern(null, "clojure.core");
}
