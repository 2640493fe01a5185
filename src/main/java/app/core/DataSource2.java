package app.core;

import app.monitor.Bootstrap;

public interface DataSource2 {
    // Runs the bootstrap once when the interface is initialized
    boolean begin$ = begin$();

    /**
     * Always returns true; begin$ only records that Bootstrap.start ran.
     */
    static boolean begin$() {
        Bootstrap.ensureInitialized();
        return true;
    }

    Settings2 resolve(String key);

    long measure(Settings2 settings);
}
