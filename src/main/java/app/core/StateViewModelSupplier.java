/*
 * On each invoke, passes the stored BannerItem2 state to SecurityHelper.createResult and returns
 * the result.
 */
package app.core;

public final class StateViewModelSupplier extends LambdaBase implements Function0 {
   public final BannerItem2 state;

   public StateViewModelSupplier(BannerItem2 state) {
      super(0);
      this.state = state;
   }

   @Override
   public final Object invoke() {
      return SecurityHelper.createResult(this.state);
   }
}
