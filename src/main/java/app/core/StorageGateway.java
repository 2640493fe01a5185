package app.core;

import app.monitor.Bootstrap;

import java.util.ArrayList;
import java.util.List;

public interface StorageGateway {
    // Runs the bootstrap hook when the interface is initialized.
    boolean begin$ = begin$();

    /**
     * Always returns true, so begin$ only records that Bootstrap.init() ran once, when the
     * interface was initialized.
     */
    static boolean begin$() {
        Bootstrap.ensureInitialized();
        return true;
    }

    ArrayList loadList(long id);

    String getLabel();

    StoredItem getCurrent();

    StoredItem getDefault();

    StoredItemDetails getDetails(StoredItem item);

    String getDescription();

    void saveAll(List<StoredItem> items);

    void save(StoredItem item);

    ArrayList loadAll();

    void replaceAll(ArrayList items);

    StoredItem getLatest();

    ArrayList loadRecent();

    Cancellable observe(dh1<? super StorageEvent, bl4> listener);

    String resolve(String key);

    StoredItem findById(long id);
}
