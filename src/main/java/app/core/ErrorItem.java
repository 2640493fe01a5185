package app.core;

/**
 * The add-depot card of the depot list (DepotCategory.EMPTY_DEPOTS). empty chooses the card title
 * for a portfolio without any depot.
 */
public final class ErrorItem implements IndexedSource {
    public final boolean empty;
    public final DepotCategory type = DepotCategory.EMPTY_DEPOTS;

    public ErrorItem(boolean empty) {
        this.empty = empty;
    }

    @Override
    public final int getIndex() {
        return getType().ordinal();
    }

    public final DepotCategory getType() {
        return this.type;
    }

    @Override
    public final boolean accepts(Object obj) {
        // Equal when both are ErrorItems with the same flag.
        return equals(obj);
    }

    @Override
    public final boolean rejects(Object obj) {
        return ValueMatcher2.Matchers.sameHash(this, obj);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ErrorItem && ((ErrorItem) other).empty == this.empty);
    }

    @Override
    public final int hashCode() {
        return this.empty ? 1 : 0;
    }
}
