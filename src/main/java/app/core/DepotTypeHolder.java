/*
 * Exposes the fixed DEPOT_TYPE category through IndexedSource: accepts defers to equals, rejects
 * to ValueMatcher2.Matchers.sameHash, and the index is that category's ordinal.
 */
package app.core;

public final class DepotTypeHolder implements IndexedSource {
    public final DepotCategory type = DepotCategory.DEPOT_TYPE;

    public final DepotCategory getType() {
        return this.type;
    }

    @Override
    public final boolean accepts(Object obj) {
        return equals(obj);
    }

    @Override
    public final boolean rejects(Object obj) {
        return ValueMatcher2.Matchers.sameHash(this, obj);
    }

    @Override
    public final int getIndex() {
        return getType().ordinal();
    }
}
