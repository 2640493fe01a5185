/*
 * Tests a single string. It has one abstract method, so a lambda can implement it.
 */
package app.core;

public interface StringPredicate {
    boolean test(String value);
}
