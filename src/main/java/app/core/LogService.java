package app.core;

import app.monitor.Bootstrap;

import java.util.List;
import java.util.Set;

/**
 * Log storage addressed by string keys: write, read length, list keys and remove.
 */
public interface LogService {
    // Evaluated when the interface is initialized, so the bootstrap runs first.
    public static final boolean begin$ = begin$();

    Set<String> getKeys(String str);

    long readLength(String str);

    void remove(String str);

    void write(long j, String str, List list);

    static boolean begin$() {
        Bootstrap.ensureInitialized();
        return true;
    }
}
