/*
 * IllegalStateException that keeps the wrapped exception in its own field and reports it through
 * getCause.
 */
package app.core;

public final class ChainedIllegalStateException extends IllegalStateException {

    public final Throwable cause;

    public ChainedIllegalStateException(String message, Exception cause) {
        super(message);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }
}
