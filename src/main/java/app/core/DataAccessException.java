package app.core;

/**
 * Unchecked base type that carries the underlying exception as its cause.
 */
public abstract class DataAccessException extends RuntimeException {
    public DataAccessException(Exception exc) {
        super(exc);
    }

    /** With a message and no cause. */
    public DataAccessException(String message) {
        super(message);
    }
}
