/*
 * Looks up Node entries by long id and maps entries back to ids; initializing the interface runs
 * Bootstrap.ensureInitialized through the initialized constant.
 */
package app.core;

import app.monitor.Bootstrap;

import java.util.List;

public interface EntryStore2 {
    boolean initialized = initialize();

    static boolean initialize() {
        Bootstrap.ensureInitialized();
        return true;
    }

    List<Node> entries();

    Node entryAt(long id);

    long idOf(Node entry);
}
