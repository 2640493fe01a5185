/*
 * Adds nothing to DatabaseCallback; it only gives it another type name.
 */
package app.core;

public interface Callbacks2 extends DatabaseCallback {
}
