/*
 * View state for a list screen: two observable texts, an item list with its selected item, a
 * category list with its selected category, and four flags, all bound through the ItemListView
 * interface. The interface's getters and setters map onto fields with different names, so check
 * the mapping below before rewiring a binding. replaceItems and addItem each refill a list in
 * place and then pick a selection.
 */
package app.core;

import android.text.SpannableString;

import androidx.databinding.ObservableArrayList;

import java.util.ArrayList;
import java.util.List;


public final class SearchViewModel implements ItemListView {
    public final ObservableValue<CharSequence> queryText = new ObservableValue<>();
    public final ObservableValue<CharSequence> highlightedText = new ObservableValue<>();
    public final ObservableArrayList<TanMediaEntry> items = new ObservableArrayList<>();
    public final ObservableArrayList<DepotKey2> categories = new ObservableArrayList<>();
    public final ObservableFlag loadingVisible = new ObservableFlag();
    /**
     * Both selection holders start at the companion default, the same value that replaceItems and
     * addItem treat as meaning no explicit choice.
     */
    public final ObservableValue<TanMediaEntry> selectedItem = new ObservableValue(TanMediaEntry.Companion.getDefault());
    public final ObservableValue<DepotKey2> selectedCategory = new ObservableValue(DepotKey2.Companion.getDefault());
    public final ObservableFlag refreshing = new ObservableFlag();
    public final ObservableFlag noResults = new ObservableFlag();

    @Override
    public final ObservableValue<CharSequence> getLabels() {
        // getLabels exposes highlightedText and getHints exposes queryText, so setHighlightedText
        // and setQuery drive these two values respectively.
        return highlightedText;
    }

    @Override
    public final ObservableValue<CharSequence> getHints() {
        return queryText;
    }

    @Override
    public final ObservableFlag getItemFlow() {
        return noResults;
    }

    @Override
    public void setLoading(boolean value) {
        // setLoading drives refreshing, which getSelectionFlow also returns; setEnabled drives
        // noResults, which getItemFlow returns.
        refreshing.setEnabled(value);
    }

    @Override
    public void setEnabled(boolean value) {
        noResults.setEnabled(value);
    }

    @Override
    public ObservableArrayList<DepotKey2> getItemsObservable() {
        return categories;
    }

    @Override
    public ObservableArrayList<TanMediaEntry> getSelectionObservable() {
        return items;
    }

    @Override
    public void replaceItems(ArrayList items, TanMediaEntry entry) {
        char[] chars = new char[8];
        chars[7] = (char) (16309 ^ 16337);
        chars[0] = (char) (chars[7] ^ 23);
        chars[6] = (char) (chars[0] ^ 22);
        chars[3] = (char) (chars[7] ^ 1);
        chars[1] = (char) (chars[7] ^ 1);
        chars[2] = (char) (chars[3] ^ 9);
        chars[5] = (char) (chars[7] ^ 16);
        chars[4] = (char) (chars[5] ^ 23);
        // Only entry is null-checked here; the items list is used directly.
        Checks.requireNonNullParam(entry, new String(chars).intern());
        ObservableArrayList<TanMediaEntry> observableItems = this.items;
        // Clearing and refilling keeps the same ObservableArrayList instance, so bound observers
        // receive change events instead of losing their list.
        observableItems.clear();
        observableItems.addAll(items);
        // An empty list leaves selectedItem at its previous value rather than resetting it.
        if (items.isEmpty()) {
            return;
        }

        TanMediaEntry checkedEntry;
        if (Checks.nullSafeEquals(entry, TanMediaEntry.Companion.getDefault())) {
            // The default entry means no choice, so the last element is selected, which for [a, b,
            // c] is c. A non-default entry is kept even if it is not in the list.
            checkedEntry = (TanMediaEntry) ListUtils.last(items);
        } else {
            checkedEntry = entry;
        }
        selectedItem.setValue(checkedEntry);
    }

    @Override
    public void addItem(java.util.List<DepotKey2> categories, DepotKey2 target) {
        ObservableArrayList<DepotKey2> observableCategories = this.categories;
        observableCategories.clear();
        observableCategories.addAll(categories);
        // Same flow as replaceItems, but for categories, and target gets no null check here.
        if (categories.isEmpty()) {
            return;
        }

        DepotKey2 checkedEntry;
        if (Checks.nullSafeEquals(target, DepotKey2.Companion.getDefault())) {
            checkedEntry = ListUtils.last(categories);
        } else {
            checkedEntry = target;
        }
        selectedCategory.setValue(checkedEntry);
    }

    @Override
    public final ObservableValue<TanMediaEntry> getSelectedItems() {
        return selectedItem;
    }

    @Override
    public final ObservableValue<DepotKey2> getItems() {
        return selectedCategory;
    }

    @Override
    public final ObservableFlag getSelectionFlow() {
        return refreshing;
    }

    @Override
    public final void setEmptyState(boolean value) {
        // setEmptyState drives loadingVisible, a flag that no getter in this class returns.
        loadingVisible.setEnabled(value);
    }

    public final void setHighlightedText(SpannableString text) {
        highlightedText.setValue(text);
    }

    public final void setQuery(String query) {
        char[] chars = new char[11];
        chars[5] = (char) (37038 ^ 37063);
        chars[9] = (char) (chars[5] ^ 6);
        chars[7] = (char) (chars[5] ^ 29);
        chars[6] = (char) (chars[7] ^ 4);
        chars[4] = (char) (chars[5] ^ 27);
        chars[8] = (char) (chars[5] ^ 0);
        chars[10] = (char) (chars[7] ^ 26);
        chars[2] = (char) (chars[6] ^ 3);
        chars[1] = (char) (chars[2] ^ 22);
        chars[0] = (char) (chars[6] ^ 20);
        chars[3] = (char) (chars[2] ^ 16);
        Checks.requireNonNullParam(query, new String(chars).intern());
        queryText.setValue(query);
    }
}
