/*
 * Returns the host activity's ViewModelStore after a null check. It is the store producer for the
 * share action's ViewModelLazy, so DepotSummaryViewModel is kept in the activity's store.
 */
package de.jaldavik.sdepot.feature.settings.communication_protocols;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.ResultTask;
import androidx.lifecycle.ViewModelStore;
import app.core.we2;

public final class ViewModelStoreProvider extends we2 implements ResultTask {
   public final ComponentActivity activity;

   public ViewModelStoreProvider(FragmentActivity host) {
      super(0);
      this.activity = host;
   }

   @Override
   public final Object invoke() {
      // Fetched from the activity on each invoke, not cached.
      ViewModelStore store = this.activity.getViewModelStore();
      // Builds the 14-char name for the null check. Slot 0 is the seed, and every other slot
      // XOR-chains from it or from a slot set earlier.
      char[] chars = new char[14];
      chars[0] = (char) (0xffff8d19 ^ 0xffff8d6f);
      chars[1] = (char) (chars[0] ^ 0x1f);
      chars[3] = (char) (chars[0] ^ 1);
      chars[5] = (char) (chars[1] ^ 6);
      chars[2] = (char) (chars[0] ^ 0x13);
      chars[11] = (char) (chars[5] ^ 0);
      chars[12] = (char) (chars[1] ^ 0x1b);
      chars[8] = (char) (chars[1] ^ 5);
      chars[6] = (char) (chars[12] ^ 0x16);
      chars[9] = (char) (chars[12] ^ 0x21);
      chars[13] = (char) (chars[2] ^ 0);
      chars[4] = (char) (chars[2] ^ 0x28);
      chars[7] = (char) (chars[13] ^ 0);
      chars[10] = (char) (chars[0] ^ 2);
      // A null store is reported here under the built name.
      Checks.checkNotNullNamed(store, new String(chars).intern());
      return store;
   }
}
