/*
 * Adapts a Toggleable to BooleanToggle: isEnabled reads delegate.isReady() and setEnabled calls
 * delegate.setReady(), with no state of its own.
 */
package app.core;

public final class DelegatingToggle implements BooleanToggle {

    public final Toggleable delegate;

    public DelegatingToggle(Toggleable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isEnabled() {
        return delegate.isReady();
    }

    @Override
    public final void setEnabled(boolean enabled) {
        delegate.setReady(enabled);
    }
}
