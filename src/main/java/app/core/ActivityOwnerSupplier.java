/*
 * Supplies, when invoked with no arguments, the default view-model creation extras of the activity
 * given to its constructor.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

public final class ActivityOwnerSupplier extends LambdaBase implements Function0 {
   public final ComponentActivity activity;

   public ActivityOwnerSupplier(FragmentActivity host) {
      super(0);
      this.activity = host;
   }

   @Override
   public final Object invoke() {
      return this.activity.getDefaultViewModelCreationExtras();
   }
}
