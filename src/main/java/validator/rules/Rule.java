/*
 * Untyped contract where every method except id takes the resource being checked.
 */
package validator.rules;

public interface Rule {
    Object message(Object resource);

    Object id();

    Object problems_QMARK_(Object resource);

    Object applies_QMARK_(Object resource);
}
