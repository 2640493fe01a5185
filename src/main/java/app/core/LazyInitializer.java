/*
 * Wraps a result task and always reports the same content type as its source. accepts compares the
 * key with this object by equality, while rejects defers to ValueMatcher2.Matchers.sameHash.
 */
package app.core;

public final class LazyInitializer implements SessionSource2 {
    public final ResultTask<Defaults2> initializer;
    public final ContentType source;

    /**
     * The source is always ContentType.TRADING_ACTIVATION, whatever initializer is passed.
     */
    public LazyInitializer(ResultTask<Defaults2> initializer) {
        this.initializer = initializer;
        this.source = ContentType.TRADING_ACTIVATION;
    }

    @Override // app.core.SessionSource2
    public final ContentType getSource() {
        return this.source;
    }

    @Override // app.core.SessionSource2
    public final boolean accepts(Object key) {
        // equals is not overridden in this class, so this is Object identity.
        return equals(key);
    }

    @Override // app.core.SessionSource2
    public final boolean rejects(Object key) {
        return ValueMatcher2.Matchers.sameHash(this, key);
    }
}
