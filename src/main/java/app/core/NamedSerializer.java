/*
 * Extends JobFactory with a label method that returns a String.
 */
package app.core;

public interface NamedSerializer extends JobFactory {
    String label();
}
