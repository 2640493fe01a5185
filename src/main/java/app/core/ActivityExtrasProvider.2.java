package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

/**
 * Returns the activity's E() result on each invoke, just as ActivityDefaultExtras does.
 */
public final class ActivityExtrasProvider extends we2 implements bh1 {
   public final ComponentActivity activity;

   public ActivityExtrasProvider(MainActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.E();
   }
}
