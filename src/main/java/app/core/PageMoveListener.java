/*
 * Reorders the host's item list on move callbacks: an unselected move swaps two entries, and a
 * selected one publishes the whole list to its source.
 */
package app.core;

import java.util.Collections;

public final class PageMoveListener implements RangeSelectionCallback {
    public final Host owner;

    public PageMoveListener(Host host) {
        this.owner = host;
    }

    @Override
    public final void onItemMoved(int fromPosition, int toPosition, boolean isSelected) {
        // The host must be a DepotSortingItemsBinding or the cast throws; a null title makes the
        // call do nothing.
        ItemsLoader itemsLoader = ((DepotSortingItemsBinding) owner).title;
        if (itemsLoader != null) {
            if (isSelected) {
                itemsLoader.source.setItems(itemsLoader.items);
            } else {
                Collections.swap(itemsLoader.items, fromPosition, toPosition);
            }
        }
    }

    public interface Host {
    }
}
