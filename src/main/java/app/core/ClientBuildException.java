package app.core;

/**
 * Setting up an API client failed; the cause says why.
 */
public final class ClientBuildException extends RuntimeException {
    public ClientBuildException(Throwable cause) {
        super(cause);
    }
}
