/*
 * Compares BookingEntry objects by bookingDate in reverse order by passing the two arguments to
 * AppUtils2.compareNullable in swapped order.
 */
package app.core;

import java.util.Comparator;

public final class DescendingCodeComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return AppUtils2.compareNullable(((BookingEntry) obj2).bookingDate, ((BookingEntry) obj).bookingDate);
    }
}
