/*
 * Supplies a single string value on demand through getValue.
 */
package app.core;

public interface ValueProvider {
    String getValue();
}
