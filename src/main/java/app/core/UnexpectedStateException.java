/*
 * Unchecked exception with no message or cause, so it needs no throws clause.
 */
package app.core;

public final class UnexpectedStateException extends RuntimeException {
    public UnexpectedStateException() {
    }
}
