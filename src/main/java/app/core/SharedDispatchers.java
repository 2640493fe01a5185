package app.core;

/**
 * Another name of the shared dispatchers: DEFAULT the default one, IO the one for blocking I/O.
 */
public final class SharedDispatchers {

    public static final Dispatcher2 DEFAULT = SharedDefaults.defaultPolicy;

    public static final Dispatcher2 IO = SharedDefaults.defaultFactory;

    private SharedDispatchers() {
    }
}
