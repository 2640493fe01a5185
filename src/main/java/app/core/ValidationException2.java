/*
 * Checked exception that carries only a message, for validation failures.
 */
package app.core;

public final class ValidationException2 extends Exception {
    public ValidationException2(String message) {
        super(message);
    }
}
