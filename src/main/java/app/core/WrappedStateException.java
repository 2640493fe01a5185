/*
 * IllegalStateException that keeps the wrapped exception in its own field and returns it from
 * getCause.
 */
package app.core;

public final class WrappedStateException extends IllegalStateException {
    public final Throwable cause;

    public WrappedStateException(String message, Exception e) {
        super(message);
        this.cause = e;
    }

    @Override // java.lang.Throwable
    public final Throwable getCause() {
        return this.cause;
    }
}
