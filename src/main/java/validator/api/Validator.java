/*
 * Contract that checks one resource and returns a list of ValidationResult entries.
 */
package validator.api;

import java.util.List;

public interface Validator {
    List<ValidationResult> validate(Object resource);
}
