package app.core;

import java.util.Comparator;

/**
 * The arguments are passed to compareNullable swapped, so longer durations sort first.
 */
public final class TrackDurationComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return AppUtils2.compareNullable(((TrackInfo) second).duration, ((TrackInfo) first).duration);
    }
}
