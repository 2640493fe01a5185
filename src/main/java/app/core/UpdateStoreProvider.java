/*
 * Zero-argument function that returns the activity's ViewModelStore for refreshDepot, so the
 * AnalyticsViewModel obtained there comes from that activity's own store, the same store
 * notifyStatus uses.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.activity.ComponentActivity;

public final class UpdateStoreProvider extends LambdaBase implements Function0 {
   public final ComponentActivity activity;

   public UpdateStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      ViewModelStore viewModelStore = this.activity.getViewModelStore();
      // Builds from char codes the name for the null check on the store. The store is returned
      // unchanged after the check, and the caller casts it to ViewModelStore.
      char[] chars = new char[14];
      chars[0] = (char) (0x7587 ^ 0x75f1);
      chars[4] = (char) (chars[0] ^ 0x3b);
      chars[11] = (char) (chars[4] ^ 0x22);
      chars[1] = (char) (chars[11] ^ 6);
      chars[9] = (char) (chars[11] ^ 0x3c);
      chars[13] = (char) (chars[9] ^ 0x36);
      chars[8] = (char) (chars[11] ^ 3);
      chars[2] = (char) (chars[8] ^ 9);
      chars[5] = (char) (chars[4] ^ 0x22);
      chars[10] = (char) (chars[1] ^ 0x1d);
      chars[6] = (char) (chars[10] ^ 0x10);
      chars[7] = (char) (chars[0] ^ 0x13);
      chars[12] = (char) (chars[11] ^ 0x1d);
      chars[3] = (char) (chars[9] ^ 0x24);
      Checks.checkValueNotNull(viewModelStore, new String(chars).intern());
      return viewModelStore;
   }
}
