/*
 * Pairs a price breakdown with a local flag under the fixed PRICE_BREAKDOWN category, which also
 * supplies its index.
 */
package app.core;

public final class CategoryItem implements IndexedSource {
    public final PriceBreakdown breakdown;
    public final boolean isLocal;
    public final DepotCategory category;

    public CategoryItem(final PriceBreakdown source,
            final boolean isLocal) {
        this.breakdown = source;
        this.isLocal = isLocal;
        category = DepotCategory.PRICE_BREAKDOWN;
    }

    @Override
    public int getIndex() {
        // The index is the category constant's ordinal, so reordering the category enum changes
        // it.
        return getCategory().ordinal();
    }

    public DepotCategory getCategory() {
        return category;
    }

    @Override
    public boolean accepts(final Object o) {
        // Equals is not overridden here, so only this same instance is accepted.
        return this.equals(o);
    }

    @Override
    public boolean rejects(final Object o) {
        return ValueMatcher2.Matchers.sameHash(this, o);
    }
}
