package app.core;

import app.monitor.Bootstrap;

import java.util.List;

public interface ItemStore {
    /**
     * This field initializer runs Bootstrap.ensureInitialized when the interface is initialized.
     */
    boolean initialized = initialize();

    static boolean initialize() {
        Bootstrap.ensureInitialized();
        return true;
    }

    List<SessionToken> getItems();

    void clear();

    SessionToken createItem(Kind kind);

    /** Writes the item: updates its row when one with item.version exists, otherwise inserts it. */
    void save(SessionToken token);
}
