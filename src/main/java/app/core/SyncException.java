package app.core;

/**
 * Unchecked, so it can pass through methods that declare no exceptions. Raised when the handler
 * for an element that could not be delivered fails; the handler's failure is the cause.
 */
public final class SyncException extends RuntimeException {
    public SyncException(String message, Throwable cause) {
        super(message, cause);
    }
}
