/*
 * Forwards each boolean flag change to the LoginView, enabling or disabling its input accordingly.
 */
package app.core;

public final class BooleanCallbackAdapter implements OnFlagChangedListener {
    public final LoginView delegate;

    public BooleanCallbackAdapter(LoginView delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onChanged(boolean it) {
        this.delegate.setInputEnabled(it);
    }
}
