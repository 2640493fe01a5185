/*
 * Single-method callback whose execute takes no arguments and returns nothing.
 */
package app.core;

// --- Qualified: sf/Refreshable.java ---
public interface Refreshable {
    void execute();
}
