package app.core;

import java.util.List;

/**
 * Offers a list of titled items for selection and is told which one was picked.
 */
public interface SelectionHandler {
    void onSelect(TitledItem item);

    List<TitledItem> getItems();
}
