/*
 * Single-method contract mapping an untyped path argument to an untyped result.
 */
package validator.rules;

public interface Ruleset {
    Object find_rules(Object path);
}
