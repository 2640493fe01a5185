/*
 * A zero-argument function that, on each invoke, returns the default view-model creation extras of
 * the activity fixed at construction.
 */
package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ActivityStoreSupplier3 extends ArityFunction implements NoArgFunction {
   public final ComponentActivity activity;

   public ActivityStoreSupplier3(MainActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.getDefaultViewModelCreationExtras();
   }
}
