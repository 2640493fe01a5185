package app.core;

import androidx.activity.ComponentActivity;

/**
 * Supplies the activity's default creation extras when the lazy ViewModel is built.
 */
public final class CreationExtrasProvider extends Lambda implements ResultTask {
   public final ComponentActivity activity;

   public CreationExtrasProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.getDefaultViewModelCreationExtras();
   }
}
