/*
 * Orders OrderBookEntry objects by the delegate comparator first, breaking ties by orderId through
 * AppUtils2.compareNullable, so entries the delegate ranks equal still get a fixed order. A tie
 * between objects that are not OrderBookEntry throws ClassCastException.
 */
package app.core;

import de.jaldavik.sdepot.feature.order.book.implementation.OrderBookViewModel;

import java.util.Comparator;

// --- Qualified: sf/TieBreakingComparator.java ---
public final class TieBreakingComparator<T> implements Comparator {
    public final Comparator delegate;

    public TieBreakingComparator(OrderBookComparator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        int comparison = delegate.compare(obj1, obj2);
        if (comparison != 0) {
            return comparison;
        }
        return AppUtils2.compareNullable(((OrderBookViewModel.OrderBookEntry) obj1).orderId, ((OrderBookViewModel.OrderBookEntry) obj2).orderId);
    }
}
