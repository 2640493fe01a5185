/*
 * A zero-argument task that returns the ViewModelStore of the activity given at construction. It
 * fails through Checks.checkNotNullNamed when the activity returns no store.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.activity.ComponentActivity;

public final class ViewModelStoreProvider3 extends Lambda implements ResultTask {
   /**
    * Kept as a ComponentActivity although a FragmentActivity is required at construction; only
    * getViewModelStore is called on it.
    */
   public final ComponentActivity activity;

   public ViewModelStoreProvider3(FragmentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // The store is read on each invoke, not at construction, so the activity's current store is
      // returned.
      ViewModelStore store = this.activity.getViewModelStore();
      char[] chars = new char[14];
      chars[1] = (char)(60933 ^ 61036);
      chars[6] = (char)(chars[1] ^ 13);
      chars[9] = (char)(chars[1] ^ 58);
      chars[11] = (char)(chars[9] ^ 60);
      chars[0] = (char)(chars[1] ^ 31);
      chars[10] = (char)(chars[0] ^ 2);
      chars[2] = (char)(chars[1] ^ 12);
      chars[8] = (char)(chars[11] ^ 3);
      chars[13] = (char)(chars[1] ^ 12);
      chars[4] = (char)(chars[6] ^ 41);
      chars[5] = (char)(chars[0] ^ 25);
      chars[3] = (char)(chars[8] ^ 27);
      chars[7] = (char)(chars[0] ^ 19);
      chars[12] = (char)(chars[5] ^ 29);
      Checks.checkNotNullNamed(store, new String(chars).intern());
      return store;
   }
}
