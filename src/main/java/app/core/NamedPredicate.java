package app.core;

import app.monitor.Bootstrap;

public interface NamedPredicate<T> {

    String label();

    // Runs the runtime bootstrap when the interface is initialized
    boolean begin$ = begin$();

    /**
     * Returns true only so that it can serve as the initializer of the constant above.
     */
    static boolean begin$() {
        Bootstrap.ensureInitialized();
        return true;
    }

    boolean matches(Object subject);
}
