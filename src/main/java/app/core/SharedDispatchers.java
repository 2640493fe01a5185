package app.core;

/**
 * Another name of the shared dispatchers: a the default one, b the one for blocking I/O.
 */
public final class SharedDispatchers {

    public static final Dispatcher2 a = SharedDefaults.defaultPolicy;

    public static final Dispatcher2 b = SharedDefaults.defaultFactory;

    private SharedDispatchers() {
    }
}
