package app.core;

import androidx.activity.ComponentActivity;

/**
 * Supplies the activity's ViewModel store, so the ViewModel is kept in that activity's scope.
 */
public final class ViewModelStoreProvider extends Lambda implements ResultTask {
   public final ComponentActivity activity;

   public ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      ViewModelStore store = this.activity.getViewModelStore();
      return store;
   }
}
