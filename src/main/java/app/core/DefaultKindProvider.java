/*
 * Supplies the default content type as its source; acceptance is reference identity, while
 * rejection defers to a hash-based match.
 */
package app.core;

public final class DefaultKindProvider implements SessionSource2 {
    public final ContentType DEFAULT_KIND;

    public DefaultKindProvider() {
        DEFAULT_KIND = ContentType.DEFAULT;
    }

    @Override
    public final ContentType getSource() {
        return DEFAULT_KIND;
    }

    @Override
    public final boolean accepts(Object obj) {
        // No equals override exists here, so only this very instance is accepted.
        return equals(obj);
    }

    @Override
    public final boolean rejects(Object obj) {
        return ValueMatcher2.Matchers.sameHash(this, obj);
    }
}
