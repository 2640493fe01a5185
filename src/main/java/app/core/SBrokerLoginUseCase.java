/*
 * Starts and routes S-Broker logins inside the current activity, while passing connection calls
 * straight to a delegate transport. createSubscription clears any pending login. It then either
 * hands a retry task to a wrapper or registers an outcome handler with the session gate and
 * launches the login coroutine against an activity-scoped trading view model. pendingLogin is
 * shared state: each launch replaces it, and every outcome its handler receives goes, with
 * onComplete, to a ResultDispatcher on the secondary dispatcher.
 */
package app.core;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;

public final class SBrokerLoginUseCase implements TaskFactory2, Transport2 {
    public final ResultCallbackReceiver loginRepository;
    public final ActivityCallbacks activityProvider;
    public final PhotoRequestHandler sessionGate;
    public final DualServiceProvider dispatcherProvider;
    public final Transport2 delegate;
    /**
     * Starts as the provider's default state so reset() on the first call acts on a non-null
     * value; it is reassigned on each non-retry launch.
     */
    public ChipSelectionState pendingLogin = ChipSelectionState.Provider2.getDefault();
    public final ListSelectionView loginResultCache;

    public SBrokerLoginUseCase(Transport2 delegate2, PhotoRequestHandler sessionGate2, ResultCallbackReceiver loginRepository2, ListSelectionView loginResultCache2, ActivityCallbacks activityProvider2, DualServiceProvider dispatcherProvider2) {
        sessionGate = sessionGate2;
        loginRepository = loginRepository2;
        loginResultCache = loginResultCache2;
        activityProvider = activityProvider2;
        dispatcherProvider = dispatcherProvider2;
        delegate = delegate2;
    }

    @Override
    public final ChipSelectionState connect(ResultTask action, boolean reconnect) {
        return delegate.connect(action, reconnect);
    }

    @Override
    public final boolean isConnected() {
        return delegate.isConnected();
    }

    @Override
    public final ChipSelectionState createSubscription(String loginName, Criterion.Exact exact, Transformer<? super Either<ViewState3.Content, String>, Defaults2> onComplete, boolean isRetry) {
        // The reset runs before the activity check, so a previous pending login is cleared even
        // when this call returns early.
        this.pendingLogin.reset();
        Activity activity = this.activityProvider.getCurrentActivity();
        ComponentActivity candidate;
        if (activity instanceof ComponentActivity) {
            candidate = (ComponentActivity) activity;
        } else {
            candidate = null;
        }

        ComponentActivity componentActivity = candidate;
        // Without a ComponentActivity there is no owner for the view model, so no login starts and
        // the default state is returned.
        if (componentActivity == null) {
            return ChipSelectionState.Provider2.getDefault();
        } else {
            // A retry does not launch directly: it hands loginResultCache a task that calls this
            // method again with isRetry false, so the repeated call takes the launch path below
            // instead of wrapping itself again.
            if (isRetry) {
                final class RetryAction extends Lambda implements ResultTask {
                    RetryAction() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        return createSubscription(loginName, exact, onComplete, false);
                    }
                }
                return loginResultCache.wrapInResult(new RetryAction());
            }

            final class OutcomeHandler extends Lambda implements Transformer {
                OutcomeHandler() {
                    super(1);
                }

                @Override
                public final Object transform(Object item) {
                    Outcome it = (Outcome) item;
                    // Each outcome is posted to the secondary dispatcher rather than handled
                    // inline in transform, paired with this use case and onComplete.
                    AsyncExtensionsKt.run(dispatcherProvider.getSecondary(), new ResultDispatcher(SBrokerLoginUseCase.this, it, onComplete));
                    return Defaults2.INSTANCE;
                }
            }
            // pendingLogin is replaced before the launch so that createWith below receives this
            // call's callback.
            this.pendingLogin = sessionGate.createCallback(new OutcomeHandler());
            DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(componentActivity);
            // The view model is scoped to the activity's ViewModelStore and created lazily; the
            // coroutine reads it through viewModel::getValue only when its first state runs.
            ViewModelLazy<TradingWebViewViewModel> viewModel = new ViewModelLazy<>(ServiceRegistry.wrap(TradingWebViewViewModel.class), new ViewModelStoreProvider(componentActivity), factoryProvider, new CreationExtrasProvider(componentActivity));
            // The coroutine is built with a null completion and launched with dispatcherProvider
            // and UnitFunction2.INSTANCE; createWith then combines the launch with pendingLogin,
            // and that result is returned.
            return AsyncExtensionsKt.launchSuspendedWithScope(new SBrokerLoginCoroutine(exact, this, viewModel::getValue, null), dispatcherProvider, UnitFunction2.INSTANCE).createWith(this.pendingLogin);
        }
    }
}
