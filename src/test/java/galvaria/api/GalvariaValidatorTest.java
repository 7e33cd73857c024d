/*
 * Checks GalvariaValidator against stub resources. Each stub rule always applies and always finds
 * a problem. Each stub resource returns a fixed list of failures and a fixed suppressed value.
 */
package galvaria.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import validator.api.ValidationResult;
import validator.core.Validatable;
import validator.rules.Rule;

public class GalvariaValidatorTest {
    static Rule rule(final String id) {
        return new Rule() {
            public Object message(Object resource) { return id; }
            public Object id() { return id; }
            public Object problems_QMARK_(Object resource) { return true; }
            public Object applies_QMARK_(Object resource) { return true; }
        };
    }

    /**
     * The resource returns exactly the lists it is given, so the test controls both validate and
     * suppressed.
     */
    static Validatable resource(final List<Rule> failed, final Object suppressed) {
        return new Validatable() {
            public Object validate() { return failed; }
            public Object suppressed() { return suppressed; }
        };
    }

    @Test
    public void validateReportsUnsuppressedFailuresInOrderAndRejectsOthers() {
        // The failures come in the order c, a, b and a is suppressed, so the results must be c
        // then b, each pointing at this resource.
        Validatable order = resource(Arrays.asList(rule("c"), rule("a"), rule("b")), Arrays.asList("a"));
        List<?> results = new GalvariaValidator().validate(order);
        assertEquals(2, results.size());
        String[] ids = {"c", "b"};
        for (int i = 0; i < ids.length; i++) {
            ValidationResult result = (ValidationResult) results.get(i);
            assertSame(order, result.getResource());
            assertEquals(ids[i], result.getFailedRule());
        }

        // With no failures and a null suppressed value, the results are empty.
        assertTrue(new GalvariaValidator().validate(resource(Arrays.<Rule>asList(), null)).isEmpty());

        try {
            // A String does not implement Validatable, so an IllegalArgumentException is expected.
            new GalvariaValidator().validate("a string");
            fail("a String is not Validatable");
        } catch (IllegalArgumentException expected) {
        }
    }
}
