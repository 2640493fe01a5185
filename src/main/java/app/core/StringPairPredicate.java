/*
 * Test on a key and value string pair that answers whether they match.
 */
package app.core;

public interface StringPairPredicate {
    boolean matches(String key, String value);
}
