/*
 * Raw Comparator that orders PositionGroup items by sortKey through AppUtils2.compareNullable.
 */
package app.core;

import java.util.Comparator;

public final class ItemComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return AppUtils2.compareNullable(((PositionGroup) first).sortKey, ((PositionGroup) second).sortKey);
    }
}
