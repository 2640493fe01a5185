package app.core;

/**
 * Thrown when the container is started while one is already running.
 */
public final class LookupException extends IllegalStateException {

    public LookupException() {
        super("A Koin Application has already been started");
    }
}
