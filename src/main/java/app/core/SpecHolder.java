package app.core;

/**
 * A depot list row that carries no data of its own. DepotViewModel adds it right before the
 * contact-us row (ValueHolder) while the progress controller reports enabled.
 */
public final class SpecHolder implements SessionSource2 {
    public final ContentType source;

    public SpecHolder() {
        this.source = ContentType.STATUS_NOTE;
    }

    @Override
    public final ContentType getSource() {
        return this.source;
    }

    @Override
    public final boolean accepts(Object obj) {
        // equals is not overridden, so only this same instance is accepted.
        return equals(obj);
    }

    @Override
    public final boolean rejects(Object obj) {
        return ValueMatcher2.Matchers.sameHash(this, obj);
    }
}
