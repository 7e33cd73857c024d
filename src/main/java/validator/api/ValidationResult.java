/*
 * Pairs a resource object with a string, each read through its own getter.
 */
package validator.api;

public interface ValidationResult {
    Object getResource();
    String getFailedRule();
}
