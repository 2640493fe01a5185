/*
 * Zero-argument function that returns the activity's default creation extras, supplied lazily to
 * the ViewModelProvider built in notifyStatus.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class SyncExtrasProvider extends LambdaBase implements Function0 {
   /**
    * The activity whose creation extras are returned.
    */
   public final ComponentActivity sync$activity;

   public SyncExtrasProvider(ComponentActivity activity) {
      super(0);
      this.sync$activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.sync$activity.getDefaultViewModelCreationExtras();
   }
}
