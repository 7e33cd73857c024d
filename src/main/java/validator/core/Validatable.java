/*
 * Declares two untyped, no-argument operations, suppressed and validate, each returning Object.
 */
package validator.core;

public interface Validatable {
    Object suppressed();

    Object validate();
}
