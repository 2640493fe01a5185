package app.core;

/**
 * Tells whether a portfolio list element offers pull to refresh: only depot rows do, so a list of
 * headers, banners and empty states alone leaves the swipe disabled.
 */
public final class ItemPredicate implements Transformer<IndexedSource, Boolean> {
    public static final ItemPredicate INSTANCE = new ItemPredicate();

    @Override
    public final Boolean transform(IndexedSource item) {
        return item instanceof RowItem;
    }
}
