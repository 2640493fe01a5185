package app.core;

/**
 * Thrown when a task result is set a second time; the message names how the task had completed.
 */
public final class AsyncResultException extends IllegalStateException {
    /** Read once to load the class before the message is built. */
    public static int status;

    public AsyncResultException(String message, Throwable cause) {
        super(message, cause);
    }
}
