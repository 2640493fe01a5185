package app.core;

/**
 * A runtime exception with an optional error code.
 */
public final class ErrorWithCode extends RuntimeException {
    /**
     * The code passed by the caller, or -1 for constructors that take no code.
     */
    public final int code;

    /**
     * @see RuntimeException#RuntimeException(String)
     * The exception code defaults to {@code -1}.
     */
    public ErrorWithCode(String message) {
        super(message);
        this.code = -1;
    }

    /**
     * @see RuntimeException#RuntimeException(String)
     */
    public ErrorWithCode(String message, int code) {
        super(message);
        this.code = code;
    }

    /**
     * @see RuntimeException#RuntimeException(String, Throwable)
     */
    public ErrorWithCode(Exception exception, String message) {
        super(message, exception);
        this.code = -1;
    }

    /**
     * @see RuntimeException#RuntimeException(String, Throwable)
     */
    public ErrorWithCode(String message, Exception exception, int code) {
        super(message, exception);
        this.code = code;
    }
}
