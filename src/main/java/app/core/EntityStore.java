package app.core;

import app.monitor.Bootstrap;

import java.util.List;

public interface EntityStore {
    // Runs the bootstrap when the interface is initialized.
    boolean BOOTSTRAPPED = bootstrap();

    /**
     * Always returns true. The value exists so that initializing BOOTSTRAPPED runs
     * Bootstrap.ensureInitialized().
     */
    static boolean bootstrap() {
        Bootstrap.ensureInitialized();
        return true;
    }

    RecordSnapshot getById(long id);

    long getId(RecordSnapshot key);

    List<RecordSnapshot> listByKey(long key);
}
