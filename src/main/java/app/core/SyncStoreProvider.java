/*
 * Zero-argument function that returns the activity's ViewModelStore for notifyStatus, so the
 * AnalyticsViewModel obtained there is kept in that activity's own store.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.activity.ComponentActivity;

public final class SyncStoreProvider extends LambdaBase implements Function0 {
   public final ComponentActivity sync$activity;

   public SyncStoreProvider(ComponentActivity activity) {
      super(0);
      this.sync$activity = activity;
   }

   @Override
   public final Object invoke() {
      ViewModelStore store = this.sync$activity.getViewModelStore();
      // Builds from char codes the name for the null check on the store. The store is returned
      // unchanged after the check.
      char[] sf = new char[14];
      sf[9] = (char) (0x5574 ^ 0x5527);
      sf[2] = (char) (sf[9] ^ 0x36);
      sf[4] = (char) (sf[9] ^ 0x1e);
      sf[7] = (char) (sf[4] ^ 0x28);
      sf[8] = (char) (sf[9] ^ 0x3f);
      sf[11] = (char) (sf[7] ^ 0xa);
      sf[13] = (char) (sf[8] ^ 9);
      sf[5] = (char) (sf[13] ^ 0xa);
      sf[12] = (char) (sf[4] ^ 0x3f);
      sf[1] = (char) (sf[9] ^ 0x3a);
      sf[3] = (char) (sf[2] ^ 0x12);
      sf[0] = (char) (sf[5] ^ 0x19);
      sf[6] = (char) (sf[9] ^ 0x37);
      sf[10] = (char) (sf[3] ^ 3);
      Checks.checkValueNotNull(store, new String(sf).intern());
      return store;
   }
}
