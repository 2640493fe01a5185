package app.core;

import java.io.IOException;

/**
 * Wraps a {@link RuntimeException} in an {@link IOException}.
 */
public final class WrappedIoException extends IOException {

    /** The wrapped exception. */
    public final Throwable cause;

    /**
     * Constructor.
     *
     * @param message The exception message.
     * @param cause   The wrapped {@link RuntimeException}.
     */
    public WrappedIoException(String message, RuntimeException cause) {
        // The cause is not passed to super, so getCause below must be overridden to expose it.
        super(message);
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }
}
