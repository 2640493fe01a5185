package app.core;

import java.util.Comparator;

/**
 * Orders BookingEntry items by the delegate; entries the delegate finds equal are ordered by their
 * accountNumber (the security name shown in the row).
 */
public final class BookingTieBreakComparator<T> implements Comparator {
    public final Comparator delegate;

    public BookingTieBreakComparator(Comparator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        int comparison = delegate.compare(obj1, obj2);
        if (comparison != 0) {
            return comparison;
        }
        return AppUtils2.compareNullable(((BookingEntry) obj1).accountNumber, ((BookingEntry) obj2).accountNumber);
    }
}
