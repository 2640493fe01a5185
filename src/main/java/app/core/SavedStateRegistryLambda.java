/*
 * Returns the captured activity's default ViewModel creation extras each time it is invoked.
 */
package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class SavedStateRegistryLambda extends we2 implements ResultTask {
    public final ComponentActivity activity;

    public SavedStateRegistryLambda(MainActivity mainActivity) {
      super(0);
      this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
      return this.activity.getDefaultViewModelCreationExtras();
    }
}
