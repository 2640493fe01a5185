package app.core;

import de.jaldavik.sdepot.feature.login.LoginState;

import java.util.ArrayList;

/**
 * State of the main settings screen around a login: the session it logs in with, the screen
 * factory that shows the disruptor banner and the login navigation, the two routing lookups and
 * the pin lookup used when a route fails. One instance lives in the session scope.
 */
public final class DataBundle {
    public final SessionController sessions;
    public final ScreenFactory3 controller;
    public final LookupResolver primaryResolver;
    public final LookupResolver fallbackResolver;
    public final ApiSession sessionFactory;
    /**
     * The login state the screen asks for; observers only see changes. A LOGIN ends the session
     * as a sign-out without a banner does and is cleared then, so the next one is a change again.
     */
    public final ChangeNotifyingLiveData<LoginState> loginStateHolder;
    /**
     * The running login request, or the reload of the session items after a failed login.
     */
    public ChipSelectionState subscription;
    /**
     * The disruptor banner screen started after a successful login.
     */
    public ChipSelectionState pendingJob;

    public DataBundle(SessionController sessions, ScreenFactory3 controller, LookupResolver primaryResolver, LookupResolver fallbackResolver, ApiSession sessionFactory) {
        this.sessions = sessions;
        this.controller = controller;
        this.primaryResolver = primaryResolver;
        this.fallbackResolver = fallbackResolver;
        this.sessionFactory = sessionFactory;
        this.loginStateHolder = new ChangeNotifyingLiveData<>();
        this.loginStateHolder.observeForever(state -> {
            if (state != null) {
                subscription.reset();
                subscription = sessions.loadItems(new ShutdownAction(this), true);
                sessions.applyLoginState(state);
                loginStateHolder.setValue(null);
            }
        });
        // Both handles start as the shared default state, so reset() on them is always safe.
        this.subscription = ChipSelectionState.Provider2.getDefault();
        this.pendingJob = ChipSelectionState.Provider2.getDefault();
    }

    /**
     * Starts a new login for the session's pending entries. A banner still shown and a login
     * still running are stopped first; the new request replaces the old one.
     */
    public final void login() {
        ArrayList entries = sessions.getEntries();
        Either<Throwable, FilterSource> errors = sessions.errorsWhere(ValidateLambda.INSTANCE);
        pendingJob.reset();
        subscription.reset();
        subscription = sessions.submitRequest(entries, new LoginResultHandler2(this, errors));
    }

    /**
     * Called when the banner is closed: its screen is stopped and forgotten, the login shows.
     */
    public final void release() {
        pendingJob.reset();
        pendingJob = ChipSelectionState.Provider2.getDefault();
        controller.onDestroy();
    }

    /**
     * Called when the login brought no item: nothing is shown and nothing keeps running.
     */
    public final void reset() {
        pendingJob.reset();
        subscription.reset();
        pendingJob = ChipSelectionState.Provider2.getDefault();
        subscription = ChipSelectionState.Provider2.getDefault();
    }
}
