/*
 * Supplies the default ViewModel creation extras of the activity given at construction, read again
 * on each invoke call; SavingsPlanViewHolder uses it to build a ViewModelProvider.
 */
package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ActivityDefaultExtras extends we2 implements bh1 {
   public final ComponentActivity activity;

   public ActivityDefaultExtras(MainActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.getDefaultViewModelCreationExtras();
   }
}
