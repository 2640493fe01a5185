/*
 * Returns the fixed ContentType.T from getSource. accepts compares the argument with this object
 * through equals, and rejects defers to ValueMatcher2.Matchers.sameHash.
 */
package app.core;

public final class DefaultKeyTypeProvider implements SessionSource2 {

    public final ContentType defaultType = ContentType.T;

    @Override
    public ContentType getSource() {
        return defaultType;
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean accepts(Object t) {
        return this.equals(t);
    }

    @Override
    public boolean rejects(Object o) {
        return ValueMatcher2.Matchers.sameHash(this, o);
    }
}
