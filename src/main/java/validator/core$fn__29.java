package validator;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * The defonce of the protocol: gives validator.core/Validatable an empty map as its root only
 * when it has no root yet, so a reload keeps the protocol's extensions.
 */
public final class core$fn__29 extends AFunction {
  
  public Object invoke() {
    // On a second load the root is kept and null returned instead of the Var.
    if( !validatableVar.hasRoot() ) {
      validatableVar.bindRoot(PersistentArrayMap.EMPTY);
      return validatableVar;
    }
    return null;
  }
  
  public static final Var validatableVar = RT.var("validator.core", "Validatable");
}
