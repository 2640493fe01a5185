/*
 * Single-method test that accepts or rejects an int value.
 */
package app.core;

public interface IntCheck {
   boolean test(int value);
}
