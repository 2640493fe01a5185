/*
 * Orders products by their getSortOrder values through AppUtils2.compareNullable; an argument of
 * any other type fails the cast with ClassCastException.
 */
package app.core;

import de.jaldavik.libsfservices.deka_connect_plus.model.DekaConnectPlusProduct;

import java.util.Comparator;

public final class ProductSortOrderComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return AppUtils2.compareNullable(((DekaConnectPlusProduct) t).getSortOrder(), ((DekaConnectPlusProduct) t2).getSortOrder());
    }
}
