package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes a view that displays a list of items.
 */
public interface ItemListView {

    /**
     * Sets the content of the view.
     *
     * @param items           The view's items.
     * @param defaultSelected The currently selected item.
     */
    void replaceItems(ArrayList items, TanMediaEntry defaultSelected);

    /**
     * Loading, empty and enabled are separate flags. Setting one does not reset the others.
     */
    void setLoading(boolean isLoading);

    void setEmptyState(boolean hasNoData);

    void setEnabled(boolean isEnabled);

    /**
     * Adds an item to the list view.
     *
     * @param currentItems The current items of the view.
     * @param item         The item to add.
     */
    void addItem(List<DepotKey2> currentItems, DepotKey2 item);

    /**
     * Read-only access to selection state. Change it through replaceItems, not through these
     * observables.
     */
    ObservableFlag getSelectionFlow();

    ObservableValue<TanMediaEntry> getSelectedItems();

    androidx.databinding.ObservableArrayList getSelectionObservable();

    ObservableFlag getItemFlow();

    ObservableValue<DepotKey2> getItems();

    ObservableValue<CharSequence> getLabels();

    ObservableValue<CharSequence> getHints();

    androidx.databinding.ObservableArrayList getItemsObservable();
}
