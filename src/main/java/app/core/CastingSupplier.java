/*
 * Wraps a provider as a zero-argument lambda whose invoke forwards straight to that provider and
 * returns its result unchanged.
 */
package app.core;

public final class CastingSupplier extends Lambda implements ResultTask {
    public final ResultTask delegate;

    public CastingSupplier(final DeletionFragmentProvider provider) {
        super(0);
        this.delegate = provider;
    }

    @Override
    public final Object invoke() {
        return this.delegate.invoke();
    }
}
