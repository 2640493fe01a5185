/*
 * Returns the stored activity's default ViewModel creation extras each time invoke is called; the
 * activity is fixed at construction.
 */
package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ActivityStoreSupplier5 extends Lambda implements ResultTask {
   public final ComponentActivity activity;

   @Override
   public final Object invoke() {
      return activity.getDefaultViewModelCreationExtras();
   }

   public ActivityStoreSupplier5(MainActivity activity) {
      super(0);
      this.activity = activity;
   }
}
