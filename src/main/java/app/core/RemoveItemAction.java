/*
 * Removes the element at a fixed position from the given list when invoked, then returns
 * Defaults2.INSTANCE.
 */
package app.core;

import java.util.List;

public final class RemoveItemAction extends FunctionBase implements ResultTask {
    public final List<IndexedSource> items;
    public final int index;

    public RemoveItemAction(List<IndexedSource> items, int index) {
        super(0);
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The int overload removes by position, so items [a, b, c] with index 1 become [a, c]; an
        // index past the end throws IndexOutOfBoundsException.
        items.remove(index);
        return Defaults2.INSTANCE;
    }
}
