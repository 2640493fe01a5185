/*
 * Declares key checks and removal, plus opening with an error handler.
 */
package app.core;

public interface KeyValueStore {
    boolean contains(String key);

    ChipSelectionState open(DisrupterInfo name, ConnectResultHandler databaseErrorCallback);

    void remove(String key);
}
