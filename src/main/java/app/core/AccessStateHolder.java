/*
 * Holds an adapter reference and a BankCodeState that the constructor always sets to DEFAULT. The
 * state's ordinal is exposed as the index. accepts tests equality with the argument, while rejects
 * delegates to ValueMatcher2.Matchers.sameHash.
 */
package app.core;

public final class AccessStateHolder implements IndexedSource, Versioned {
    public final BankContactPagerAdapter owner;
    public final BankCodeState state;

    public final BankCodeState getState() {
        return this.state;
    }

    @Override
    public final boolean accepts(Object obj) {
        return equals(obj);
    }

    @Override
    public final int getIndex() {
        // The index is the enum ordinal, so reordering BankCodeState constants changes it.
        return getState().ordinal();
    }

    public AccessStateHolder(BankContactPagerAdapter bankContactPagerAdapter) {
        this.owner = bankContactPagerAdapter;
        this.state = BankCodeState.DEFAULT;
    }

    @Override
    public final boolean rejects(Object obj) {
        return ValueMatcher2.Matchers.sameHash(this, obj);
    }
}
