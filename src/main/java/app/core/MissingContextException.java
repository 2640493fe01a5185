package app.core;

/**
 * Thrown when a definition needs the Android context but the dependency registry was started
 * without one.
 */
public final class MissingContextException extends RuntimeException {
    public MissingContextException(String message) {
        super(message);
    }
}
