/*
 * Supplies a snapshot of an ItemList: the current items are copied into a fresh array, copied once
 * more and wrapped by SecurityHelper.createResult.
 */
package app.core;

import java.util.Arrays;

public final class ListSnapshotSupplier extends Lambda implements ResultTask {
    public final ItemList source;

    public ListSnapshotSupplier(ItemList itemList) {
        super(0);
        this.source = itemList;
    }

    @Override
    public final Object invoke() {
        Object[] array = source.items.toArray(new Object[0]);
        return SecurityHelper.createResult(Arrays.copyOf(array, array.length));
    }

}
