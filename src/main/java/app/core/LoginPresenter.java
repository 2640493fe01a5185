package app.core;

import de.jaldavik.sdepot.feature.login.LoginState;

/**
 * Presenter for the login; reports login states to the {@link LoginView} and holds the current
 * {@link ChipSelectionState} instance.
 */
public final class LoginPresenter implements FormPrinter {
    public final LoginView stateReceiver;
    public final AppLauncher sessionSource;
    public ChipSelectionState session;

    /**
     * Constructor
     *
     * @param receiver The view receiving the login states.
     * @param source   The login source.
     */
    public LoginPresenter(LoginView receiver, AppLauncher source) {
        stateReceiver = receiver;
        sessionSource = source;
        // The session holds the default state until a login starts.
        session = ChipSelectionState.Provider2.getDefault();
    }

    @Override
    public void dispatch(Transformer responder, Transformer completion) {
        // A new listener is registered on every call, before canStart is checked, so it stays
        // registered even when the login does not start.
        LoginStateListener login = new LoginStateListener(this);

        sessionSource.launchTask(login, true);

        if (sessionSource.isSessionActive()) {
            // Start the login
            responder.invoke(FormPrinter.State.HELD);
            // STARTED is sent before the subscription. session is replaced only here, so a login
            // that cannot start keeps the previous session.
            session = sessionSource.startJob(new LoginCompletionListener(completion), true);
            stateReceiver.onLoginStateChanged(LoginState.LOGIN);
        } else {
            // Login could not be started
            responder.invoke(FormPrinter.State.ACTIVE);
        }
    }
}
