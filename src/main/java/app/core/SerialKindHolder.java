package app.core;

/**
 * List item whose row content is supplied by a ViewAttachment: the row holder (DepotBindingObserver
 * in mode 0, view type DepotCategory.CAROUSEL) attaches owner to the row's root view on every bind.
 */
public final class SerialKindHolder implements IndexedSource {
    public final ViewAttachment owner;
    public final DepotCategory type = DepotCategory.CAROUSEL;

    public SerialKindHolder(ViewAttachment owner) {
        this.owner = owner;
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
        // Same instance only; equals is not overridden.
        return equals(obj);
    }

    @Override
    public final boolean rejects(Object obj) {
        return ValueMatcher2.Matchers.sameHash(this, obj);
    }
}
