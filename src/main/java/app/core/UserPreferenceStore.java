/*
 * Read-write store for a name and a SearchItem, each exposed as an observable value.
 */
package app.core;

public interface UserPreferenceStore {
   void setName(String name);

   void setSettingValue(SearchItem value);

   ObservableValue<String> observeName();

   ObservableValue<SearchItem> observeValue();
}
