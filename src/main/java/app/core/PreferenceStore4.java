/*
 * Contract for a store of named entries: callers add, remove or flag entries by name and observe
 * names, entries, keys and values.
 */
package app.core;

public interface PreferenceStore4 {
    void setListener(StampedValue listener);

    ObservableValue<String> observeNames();

    ObservableValue<Toggleable2> observeEntries();

    ObservableValue<String> observeKeys();

    ObservableValue<String> observeValues();

    void add(String name);

    void remove(String name);

    void setFlag(String name, boolean enabled);
}
