/*
 * Reports the ordinal of DepotCategory.ITEM as its index; accepts compares by equals, and rejects
 * delegates to ValueMatcher2.Matchers.sameHash.
 */
package app.core;

public final class TypedItem implements IndexedSource {
    public final DepotCategory wrappedType = DepotCategory.ITEM;

    @Override
    public final int getIndex() {
        return getWrapped().ordinal();
    }

    public final DepotCategory getWrapped() {
        return this.wrappedType;
    }

    @Override
    public final boolean accepts(Object value) {
        // equals is not overridden in this class, so accepts is true only for this very instance.
        return equals(value);
    }

    @Override
    public final boolean rejects(Object value) {
        return ValueMatcher2.Matchers.sameHash(this, value);
    }
}
