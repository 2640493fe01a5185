/*
 * An unchecked exception that can carry a message, a cause, or both. It lets a checked Exception
 * pass through code that cannot declare it.
 */
package app.core;

/**
 * An unchecked exception wrapping another exception.
 */
public class WrappedException2 extends RuntimeException {

    // Constructor
    public WrappedException2(final Exception cause) {
        super(cause);
    }

    public WrappedException2(final String message) {
        super(message);
    }

    public WrappedException2(final String message, final Exception cause) {
        super(message, cause);
    }
}
