/*
 * Adapts a LoginOutcomeHandler to an observer callback. Each result is passed straight to the
 * handler. Two adapters are equal when their handlers are equal, and hashCode also comes from the
 * handler, so the two stay consistent.
 */
package app.core;

/**
 * Observer that forwards each value to a {@link Transformer} and compares equal by that delegate.
 */
public final class ObserverAdapter implements Callback6, AdapterProvider {

    public final Transformer handler;

    public ObserverAdapter(LoginOutcomeHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Initializer2<?> createAdapter() {
        return handler;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isCallback6 = other instanceof Callback6;
        if (!isCallback6) return false;
        // Both interface checks must pass before the other side's handler can be read and
        // compared.
        if (!(other instanceof AdapterProvider)) return false;

        Initializer2<?> otherAdapter = ((AdapterProvider) other).createAdapter();
        return Checks.nullSafeEquals(handler, otherAdapter);
    }

    @Override
    public final void onResult(Object result) {
        handler.transform(result);
    }

    @Override
    public final int hashCode() {
        return handler.hashCode();
    }
}
