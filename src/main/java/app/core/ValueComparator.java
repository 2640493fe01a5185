/*
 * Orders SessionEntry values by timestamp, with the arguments swapped so the order is the reverse
 * of compareNullable's.
 */
package app.core;

import java.util.Comparator;

public final class ValueComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Both arguments must be SessionEntry, otherwise the cast throws ClassCastException.
        return AppUtils2.compareNullable(((SessionEntry) b).timestamp, ((SessionEntry) a).timestamp);
    }
}
