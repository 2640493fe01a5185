package app.core;

import java.util.List;

/**
 * Takes a whole list of items to show, replacing what it showed before.
 */
public interface ItemSink {
    void handleItemList(List<?> items);
}
