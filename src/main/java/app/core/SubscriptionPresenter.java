/*
 * Runs a login-related dispatch: it resets the launcher, starts a service-call action and discards
 * the current subscription state. It then replaces that state with the one returned by navigation
 * and reports fixed states to both callbacks.
 */
package app.core;

public final class SubscriptionPresenter implements FormPrinter {
    public final LoginView presenterView;
    public final AppLauncher presenterExecutor;
    public ChipSelectionState currentSubscription;
    public ChipSelectionState pendingSubscription;

    public SubscriptionPresenter(LoginView loginView, AppLauncher appLauncher) {
        this.presenterView = loginView;
        this.presenterExecutor = appLauncher;
        // Dereferences the provider so that a missing one fails here with NullPointerException
        // before the defaults are taken.
        ChipSelectionState.provider.getClass();
        this.currentSubscription = ChipSelectionState.Provider2.getDefault();
        this.pendingSubscription = ChipSelectionState.Provider2.getDefault();
    }

    @Override
    public final void dispatch(Transformer successCallback, Transformer errorCallback) {
        this.presenterExecutor.reset();
        this.presenterExecutor.launchTask(new ServiceCallAction(this), true);
        // The old state is reset before being replaced, because nothing references it afterward.
        this.currentSubscription.reset();
        this.currentSubscription = this.presenterExecutor.navigate(new LoginStateHandler3(this));
        successCallback.invoke(FormPrinter.State.HELD);
        errorCallback.invoke(FormPrinter.Filter.REST);
    }
}
