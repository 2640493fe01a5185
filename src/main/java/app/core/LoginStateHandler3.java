/*
 * Bridges login-state updates to a SubscriptionPresenter: each LoginState passed to transform is
 * null-checked, shown in the presenter's view, and the presenter's pending subscription is reset
 * and then replaced by a newly started job.
 */
package app.core;

import de.jaldavik.sdepot.feature.login.LoginState;

public final class LoginStateHandler3 extends we2 implements Transformer {
    public final SubscriptionPresenter presenter;

    public LoginStateHandler3(SubscriptionPresenter subscriptionPresenter) {
        super(1);
        this.presenter = subscriptionPresenter;
    }

    // Cancels pending work, shows the new login state and subscribes again.
    @Override
    public final Object transform(Object obj) {
        LoginState loginState = (LoginState) obj;
        char[] cArr = new char[5];
        cArr[2] = (char) (0x7ae3 ^ 0x7a82);
        cArr[4] = (char) (cArr[2] ^ 4);
        cArr[0] = (char) (cArr[2] ^ 18);
        cArr[3] = (char) (cArr[0] ^ 7);
        cArr[1] = (char) (cArr[0] ^ 7);
        // Rejects a null login state before any presenter state is touched.
        Checks.requireNonNullParam(loginState, new String(cArr).intern());
        SubscriptionPresenter subscriptionPresenter = this.presenter;
        // Reset has to come before the reassignment below, because after it the old job is no
        // longer reachable through this field.
        subscriptionPresenter.pendingSubscription.reset();
        subscriptionPresenter.presenterView.showState(loginState);
        subscriptionPresenter.pendingSubscription = subscriptionPresenter.presenterExecutor.startJob(new ResetAndObserveAction(subscriptionPresenter), true);
        // The same shared instance is returned for every login state.
        return Defaults2.INSTANCE;
    }
}
