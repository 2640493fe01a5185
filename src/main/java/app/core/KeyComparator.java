/*
 * Orders invoices in descending order of their AccountFilter-normalized reference, because o2's
 * key is compared before o1's.
 */
package app.core;

import java.util.Comparator;

public final class KeyComparator<T> implements Comparator<Invoice> {
    @Override
    public int compare(Invoice o1, Invoice o2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(AccountFilter.normalize(o2.reference),
                AccountFilter.normalize(o1.reference));
    }
}
