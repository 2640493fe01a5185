/*
 * Restarts the presenter's flow: it resets the executor, shows loading and resets the old
 * subscription before navigating again with a new LoginStateHandler3.
 */
package app.core;

public final class ResetAndObserveAction extends LambdaBase implements Function0 {
   public final SubscriptionPresenter owner;

   public ResetAndObserveAction(SubscriptionPresenter presenter) {
      super(0);
      this.owner = presenter;
   }

   @Override
   public final Object invoke() {
      SubscriptionPresenter presenter = this.owner;
      presenter.presenterExecutor.reset();
      presenter.presenterView.showLoading();
      presenter.currentSubscription.reset();
      LoginStateHandler3 handler = new LoginStateHandler3(presenter);
      // The returned subscription replaces the old one, so the next reset acts on this navigation.
      presenter.currentSubscription = presenter.presenterExecutor.navigate(handler);
      return Defaults2.INSTANCE;
   }
}
