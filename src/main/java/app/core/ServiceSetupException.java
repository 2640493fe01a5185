package app.core;

/**
 * Unchecked wrapper for a failure while a remote service client is being built; the original
 * failure is kept as the cause and its message is carried over.
 */
public final class ServiceSetupException extends RuntimeException {
    public ServiceSetupException(Throwable cause) {
        super(cause);
    }
}
