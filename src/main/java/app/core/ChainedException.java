/*
 * Checked exception holding a message and the exception that caused it.
 */
package app.core;

public final class ChainedException extends Exception {

    public ChainedException(final String message, final Exception parent) {
        super(message,parent);
    }
}
