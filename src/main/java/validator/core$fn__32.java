package validator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import validator.core.Validatable;

/**
 * Method builder of validate: -reset-methods calls it with a MethodImplCache and binds the
 * protocol function that it returns to validator.core/validate.
 */
public final class core$fn__32 extends AFunction {
  
  public Object invoke(Object cache) {
    AFunction protocolFn = new protocolFn(new interfaceFn());
    // Set before returning, because every call reads __methodImplCache to find the implementation.
    protocolFn.__methodImplCache = (MethodImplCache)cache;
    return protocolFn;
  }
  
  // Calls the method of the Validatable interface, for targets that implement it
  static final class interfaceFn extends AFunction {
    public Object invoke(Object resource) {
      return ((Validatable)resource).validate();
    }
  }
  
  // Picks the implementation for the resource's class from the cache, filling the cache on a miss
  static final class protocolFn extends AFunction {
    /**
     * core$fn__43 passes its own interfaceFn here, so dispatch changes apply to both methods.
     */
    final IFn interfaceFn;
    
    protocolFn(IFn interfaceFn) {
      this.interfaceFn = interfaceFn;
    }
    
    public Object invoke(Object resource) {
      // The lookup is by the resource's exact class.
      IFn fn = __methodImplCache.fnFor(Util.classOf(resource));
      if( fn == null ) {
        // -cache-protocol-fn fills the cache on a miss. For a class with no implementation it
        // throws IllegalArgumentException, as CoreTest expects for a String.
        fn = (IFn)((IFn)cacheProtocolFnVar.getRawRoot())
          .invoke(this, resource, Validatable.class, interfaceFn);
      }
      return fn.invoke(resource);
    }
  }
  
  public static final Var cacheProtocolFnVar = RT.var("clojure.core", "-cache-protocol-fn");
}
