/*
 * Maps an Invoice to its total. SessionViewModel uses this as the DistinctKeyIterator key, so
 * invoices with equal totals count as duplicates.
 */
package app.core;

public final class ItemKeyExtractor extends FunctionBase implements Transformer {
    public static final ItemKeyExtractor INSTANCE = new ItemKeyExtractor();

    public ItemKeyExtractor() {
        super(1);
    }

    @Override
    public final Object transform(Object obj) {
        Invoice item = (Invoice) obj;
        char[] cArr = new char[2];
        cArr[0] = (char) (37091 ^ 37002);
        cArr[1] = (char) (cArr[0] ^ 29);
        Checks.requireNonNullParam(item, new String(cArr).intern());
        return item.total;
    }
}
