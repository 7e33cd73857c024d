/*
 * Bridges the Java Validator interface to functions written in Clojure. Initialising the class
 * loads the galvaria.api namespace, and each method then calls the matching var with this instance
 * as its first argument. When that var is unbound, the Object methods fall back to the inherited
 * behaviour, but validate throws.
 */
package galvaria.api;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.List;

import validator.api.Validator;

/**
 * Each method looks up its Clojure implementation in the galvaria.api namespace on every
 * call, so rebinding a var there takes effect without rebuilding this class.
 */
public class GalvariaValidator implements Validator {
    /**
     * internPrivate creates the var if it is absent, so these fields are never null; what varies
     * is only whether each var is bound.
     */
    private final static Var validateVar = Var.internPrivate("galvaria.api", "-validate");

    private final static Var equalsVar = Var.internPrivate("galvaria.api", "-equals");

    private final static Var toStringVar = Var.internPrivate("galvaria.api", "-toString");

    private final static Var hashCodeVar = Var.internPrivate("galvaria.api", "-hashCode");

    private final static Var cloneVar = Var.internPrivate("galvaria.api", "-clone");

    static {
        // Runs once, during class initialisation, so the vars above can be bound before any
        // instance method is called.
        RT.var("clojure.core", "load").invoke("/galvaria/api");
    }

    public Object clone() {
        try {
            IFn proxyFn = (IFn) (cloneVar.isBound() ? cloneVar.get() : null);
            // rethrow lets checked exceptions from the Clojure function or from super.clone()
            // escape without being wrapped.
            return proxyFn != null ? proxyFn.invoke(this) : super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public int hashCode() {
        IFn proxyFn = (IFn) (hashCodeVar.isBound() ? hashCodeVar.get() : null);
        // The function may return any Number, such as a Long, and intValue narrows it to an int.
        return proxyFn != null ? ((Number) proxyFn.invoke(this)).intValue() : super.hashCode();
    }

    public String toString() {
        IFn proxyFn = (IFn) (toStringVar.isBound() ? toStringVar.get() : null);
        return proxyFn != null ? (String) proxyFn.invoke(this) : super.toString();
    }

    public boolean equals(Object object) {
        IFn proxyFn = (IFn) (equalsVar.isBound() ? equalsVar.get() : null);
        return proxyFn != null ? (Boolean) proxyFn.invoke(this, object) : super.equals(object);
    }

    public List validate(Object resource) {
        IFn proxyFn = (IFn) (validateVar.isBound() ? validateVar.get() : null);
        if(proxyFn != null) {
            return (List) proxyFn.invoke(this, resource);
        } else {
            // validate has no inherited fallback, so while the var is unbound every call fails
            // here.
            throw new UnsupportedOperationException("validate (galvaria.api/-validate not defined?)");
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
