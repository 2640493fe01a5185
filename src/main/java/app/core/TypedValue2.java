package app.core;

/**
 * The index is the category's ordinal, so reordering DepotCategory constants changes it.
 */
public final class TypedValue2 implements IndexedSource {
    public final DepotCategory category = DepotCategory.R;

    @Override
    public final int getIndex() {
        return getType().ordinal();
    }

    public final DepotCategory getType() {
        return this.category;
    }

    @Override
    public final boolean accepts(Object obj) {
        return equals(obj);
    }

    @Override
    public final boolean rejects(Object obj) {
        return ValueMatcher2.Matchers.sameHash(this, obj);
    }
}
