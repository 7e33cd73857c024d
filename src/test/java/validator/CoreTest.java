/*
 * Exercises the protocol functions of validator.core from Java: direct dispatch to a Validatable
 * implementation, dispatch to a protocol extension added at runtime, and the error for a type with
 * no implementation.
 */
package validator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import org.junit.Test;

import validator.core.Validatable;

public class CoreTest {
    @Test
    public void validatableDispatchesThroughInterfaceExtensionOrFails() {
        // Loading the namespace binds the validate and suppressed vars before they are looked up.
        Clojure.var("clojure.core", "require").invoke(Clojure.read("validator.core"));
        IFn validate = Clojure.var("validator.core", "validate");
        IFn suppressed = Clojure.var("validator.core", "suppressed");

        Validatable resource = new Validatable() {
            public Object validate() { return "failed"; }
            public Object suppressed() { return "none"; }
        };
        assertEquals("failed", validate.invoke(resource));
        assertEquals("none", suppressed.invoke(resource));

        // Extends the protocol to Keyword at runtime: validate wraps the keyword in a vector, and
        // suppressed returns its name, so :order gives [:order] and "order".
        Clojure.var("clojure.core", "eval").invoke(Clojure.read(
            "(extend-protocol validator.core/Validatable clojure.lang.Keyword"
            + " (validate [k] [k]) (suppressed [k] (name k)))"));
        Keyword keyword = Keyword.intern("order");
        assertEquals(Clojure.read("[:order]"), validate.invoke(keyword));
        assertEquals("order", suppressed.invoke(keyword));

        try {
            // String has no implementation, so protocol dispatch throws an
            // IllegalArgumentException whose message begins "No implementation of method".
            validate.invoke("a string");
            fail("a String is not Validatable");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().startsWith("No implementation of method"));
        }
    }
}
