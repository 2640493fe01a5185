/*
 * IndexedSource fixed to DepotCategory.O: its index is that constant's ordinal, accepts is plain
 * equals, and rejects delegates to ValueMatcher2.Matchers.sameHash with this object.
 */
package app.core;

public final class ObservableEnum implements IndexedSource {
    public final DepotCategory state = DepotCategory.O;

    @Override // app.core.IndexedSource
    public final int getIndex() {
        return getState().ordinal();
    }

    public final DepotCategory getState() {
        return this.state;
    }

    @Override // app.core.IndexedSource
    public final boolean accepts(Object obj) {
        return equals(obj);
    }

    @Override // app.core.IndexedSource
    public final boolean rejects(Object obj) {
        return ValueMatcher2.Matchers.sameHash(this, obj);
    }
}
