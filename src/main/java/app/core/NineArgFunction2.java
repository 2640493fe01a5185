package app.core;

import app.monitor.Bootstrap;

// Runs the bootstrap hook when the interface is initialized
public interface NineArgFunction2<P1, P2, P3, P4, P5, P6, P7, P8, P9, R>
        extends Initializer2<R> {
    /**
     * Interface fields are static, so this initializer runs once per interface initialization, not
     * once per implementing class.
     */
    boolean begin$ = begin$();

    static boolean begin$() {
        Bootstrap.ensureInitialized();
        return true;
    }
}
