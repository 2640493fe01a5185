package app.core;

import java.util.List;

public interface ListCallback2 {
    /**
     * Receives a list of items.
     * @param items Items being sent.
     */
    void onItemsReady(List<? extends RequestKey> items);

}
