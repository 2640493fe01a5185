package app.core;

import java.util.Comparator;

/**
 * Orders SfmAccountSettings by the label (name) of their position through compareNullable; other element
 * types fail the cast.
 */
public final class SortableEntryComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return AppUtils2.compareNullable(((SfmAccountSettings) obj).account.label, ((SfmAccountSettings) obj2).account.label);
    }
}
