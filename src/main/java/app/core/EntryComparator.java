/*
 * Orders PortfolioEntry objects by their reference field using AppUtils2.compareNullable; any
 * other type fails the cast.
 */
package app.core;

import java.util.Comparator;

public final class EntryComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return AppUtils2.compareNullable(((PortfolioEntry) first).reference, ((PortfolioEntry) second).reference);
    }
}
