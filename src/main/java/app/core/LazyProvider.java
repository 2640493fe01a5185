/*
 * Wraps a ResultTask as a Lambda whose invoke forwards to the wrapped provider and returns its
 * result.
 */
package app.core;

public final class LazyProvider extends Lambda implements ResultTask {
    public final ResultTask provider;

    public LazyProvider(final ResultTask provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return this.provider.invoke();
    }
}
