package app.core;

/**
 * Registered by {@link LoginPresenter} on the launcher's jobs on every login attempt; when the
 * launcher runs it, the presenter's current login session is cancelled.
 */
public final class LoginStateListener extends Lambda implements ResultTask {
    public final LoginPresenter presenter;

    public LoginStateListener(LoginPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        this.presenter.session.reset();
        return Defaults2.INSTANCE;
    }
}
