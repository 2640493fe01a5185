/*
 * IndexedSource whose index is always the ordinal of DepotCategory.S, since state is final and set
 * to S. accepts relies on equals, which this class does not override, so it tests reference
 * identity; rejects delegates to the sameHash matcher.
 */
package app.core;

public final class StateItem implements IndexedSource {
    public final ResultTask<Defaults2> callback;
    public final DepotCategory state = DepotCategory.S;

    public StateItem(ReloadAction reloadAction) {
        this.callback = reloadAction;
    }

    @Override
    public final int getIndex() {
        // Goes through getState() rather than the field, but both yield S, so the index never
        // changes.
        return getState().ordinal();
    }

    public final DepotCategory getState() {
        return state;
    }

    @Override
    public final boolean accepts(Object obj) {
        // Without an equals override this is reference identity: only this exact instance is
        // accepted.
        return equals(obj);
    }

    @Override
    public final boolean rejects(Object obj) {
        return ValueMatcher2.Matchers.sameHash(this, obj);
    }
}
