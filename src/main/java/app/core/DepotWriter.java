package app.core;

import java.util.List;

/**
 * Keeps key and value pairs: finds, saves and deletes them by key.
 */
public interface DepotWriter {
    StringPair find(String key);

    void saveAll(List<StringPair> records);

    void delete(String key);
}
