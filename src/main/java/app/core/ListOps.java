package app.core;

import java.util.Collections;
import java.util.List;

/**
 * Operations on the item lists of the depot screen.
 */
public final class ListOps {
    private ListOps() {
    }

    /**
     * Puts the items in view-type order (IndexedSource.getIndex, ascending); items of the same
     * index keep their order, and items that are not IndexedSource stay behind the others.
     */
    public static void reorder(List items) {
        Collections.sort(items, (a, b) -> Integer.compare(indexOf(a), indexOf(b)));
    }

    private static int indexOf(Object item) {
        return item instanceof IndexedSource ? ((IndexedSource) item).getIndex() : Integer.MAX_VALUE;
    }
}
