/*
 * Validates a sample order against its own rules. Order implements Validatable: its validate
 * returns each rule that both applies to the order and finds a problem, and its suppressed names
 * one rule id. main gives a GalvariaValidator an order that breaks two rules and prints each
 * result it returns. The tests expect suppressed ids to be dropped from those results.
 */
import galvaria.api.GalvariaValidator;
import validator.api.ValidationResult;
import validator.core.Validatable;
import validator.rules.Rule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

/**
 * Validates an order from Java: the order holds its rules, reports those that apply and find
 * problems, and suppresses one of them.
 */
public class ValidateOrder {
    static class Order implements Validatable {
        final String customer;
        final int quantity;
        final double price;

        Order(String customer, int quantity, double price) {
            this.customer = customer;
            this.quantity = quantity;
            this.price = price;
        }

        /**
         * Each predicate reads the fields only when it is called, so this initializer may run
         * before the constructor assigns them. price-set applies only when quantity is positive,
         * so an order with zero quantity is not also reported for its price.
         */
        final List<Rule> rules = Arrays.asList(
            rule("order/customer-named", o -> true, o -> o.customer.trim().isEmpty()),
            rule("order/quantity-positive", o -> true, o -> o.quantity <= 0),
            rule("order/price-set", o -> o.quantity > 0, o -> o.price <= 0));

        public Object validate() {
            List<Rule> failed = new ArrayList<>();
            for (Rule rule : rules) {
                // The && short-circuits, so problems_QMARK_ runs only for a rule that applies;
                // both results come back as Object and are cast to Boolean.
                if ((Boolean) rule.applies_QMARK_(this) && (Boolean) rule.problems_QMARK_(this)) {
                    failed.add(rule);
                }
            }
            return failed;
        }

        public Object suppressed() {
            // This id matches the first rule in rules, so that failure is the one left out of the
            // results.
            return Arrays.asList("order/customer-named");
        }

        public String toString() {
            return "Order[customer='" + customer + "', quantity=" + quantity + ", price=" + price + "]";
        }
    }

    /**
     * Adapts two predicates to Rule; each method casts its resource to Order, so passing another
     * type throws ClassCastException.
     */
    static Rule rule(String id, Predicate<Order> applies, Predicate<Order> problems) {
        return new Rule() {
            public Object message(Object resource) { return id + " failed for " + resource; }
            public Object id() { return id; }
            public Object problems_QMARK_(Object resource) { return problems.test((Order) resource); }
            public Object applies_QMARK_(Object resource) { return applies.test((Order) resource); }
        };
    }

    public static void main(String[] args) {
        // Trace: " " trims to empty, so customer-named fails; 0 fails quantity-positive; price-set
        // does not apply at quantity 0. validate returns two rules, and once customer-named is
        // suppressed only quantity-positive is expected in the output.
        Order order = new Order(" ", 0, 0.0);
        List<ValidationResult> results = new GalvariaValidator().validate(order);
        for (ValidationResult result : results) {
            System.out.println(result.getResource() + " failed " + result.getFailedRule());
        }
    }
}
