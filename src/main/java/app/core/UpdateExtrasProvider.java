/*
 * Zero-argument function that returns the activity's default creation extras for the
 * ViewModelProvider built in refreshDepot.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class UpdateExtrasProvider extends LambdaBase implements Function0 {
   public final ComponentActivity activity;

   public UpdateExtrasProvider(ComponentActivity ctx) {
      super(0);
      this.activity = ctx;
   }

   @Override
   public final Object invoke() {
      return this.activity.getDefaultViewModelCreationExtras();
   }
}
