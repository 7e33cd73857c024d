package validator;

import clojure.lang.AFunction;
import clojure.lang.MethodImplCache;

import validator.core.Validatable;

/**
 * Method builder of suppressed: -reset-methods calls it with a MethodImplCache and binds the
 * protocol function that it returns to validator.core/suppressed. It dispatches as validate's
 * does, through core$fn__32's protocol function.
 */
public final class core$fn__43 extends AFunction {
  
  public Object invoke(Object cache) {
    // Only interfaceFn differs from validate's function, so validate and suppressed share this
    // dispatch path.
    AFunction protocolFn = new core$fn__32.protocolFn(new interfaceFn());
    // This function keeps the cache it is given, apart from validate's function object.
    protocolFn.__methodImplCache = (MethodImplCache)cache;
    return protocolFn;
  }
  
  // Calls the method of the Validatable interface, for targets that implement it
  static final class interfaceFn extends AFunction {
    public Object invoke(Object resource) {
      return ((Validatable)resource).suppressed();
    }
  }
}
