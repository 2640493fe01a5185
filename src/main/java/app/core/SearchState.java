/*
 * Holds a name and a SearchItem, each in its own ObservableValue; the setters pass their argument
 * to h62.f before storing it, and the observe methods return the same holder each time.
 */
package app.core;

public final class SearchState implements UserPreferenceStore {
   public final ObservableValue<String> queries = new ObservableValue<>();
   public final ObservableValue<SearchItem> items = new ObservableValue<>();

   @Override
   public final ObservableValue<String> observeName() {
      return this.queries;
   }

   @Override
   public final void setName(String name) {
      char[] chars = new char[5];
      chars[4] = (char)(0x2d74 ^ 0x2d18);
      chars[2] = (char)(chars[4] ^ 14);
      chars[1] = (char)(chars[4] ^ 13);
      chars[0] = (char)(chars[1] ^ 13);
      chars[3] = (char)(chars[2] ^ 7);
      // The h62.f call runs before setValue, so observers see no update if it throws.
      h62.f(name, new String(chars).intern());
      this.queries.setValue(name);
   }

   @Override
   public final ObservableValue<SearchItem> observeValue() {
      return this.items;
   }

   @Override
   public final void setSettingValue(SearchItem item) {
      char[] chars = new char[5];
      chars[0] = (char)(0xffffd60b ^ 0xffffd678);
      chars[2] = (char)(chars[0] ^ 10);
      chars[3] = (char)(chars[2] ^ 21);
      chars[1] = (char)(chars[0] ^ 7);
      chars[4] = (char)(chars[0] ^ 22);
      // Same order as in setName: h62.f first, then the stored value is replaced.
      h62.f(item, new String(chars).intern());
      this.items.setValue(item);
   }
}
