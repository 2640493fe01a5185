package app.core;

import androidx.activity.ComponentActivity;

/**
 * When invoked, returns the host activity's default creation extras.
 */
public final class CreationExtrasProvider extends BaseLambda implements ResultTask {
   public final ComponentActivity activity;

   public CreationExtrasProvider(ActivityHost activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // Unlike the factory and store providers, the result is returned without a null check.
      return this.activity.getDefaultViewModelCreationExtras();
   }
}
