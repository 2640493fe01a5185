/*
 * Supplies a MainActivity's default view-model creation extras on demand through a no-argument
 * invoke, so that a ViewModelProvider can be built with them.
 */
package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class SavedStateRegistryProvider extends Lambda implements ResultTask {

   public final ComponentActivity activity;

   public SavedStateRegistryProvider(final MainActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.getDefaultViewModelCreationExtras();
   }
}
