package app.core;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

/**
 * When invoked, returns the host activity's ViewModelStore, rejecting a null store.
 */
public final class ViewModelStoreProvider extends BaseLambda implements ResultTask {
   public final ComponentActivity activity;

   public ViewModelStoreProvider(ActivityHost activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      ViewModelStore store = this.activity.getViewModelStore();
      char[] cs = new char[14];
      cs[7] = (char) (0x3b3b ^ 0x3b5e);
      cs[12] = (char) (cs[7] ^ 0x17);
      cs[0] = (char) (cs[12] ^ 4);
      cs[8] = (char) (cs[0] ^ 0x1a);
      cs[13] = (char) (cs[0] ^ 0x13);
      cs[6] = (char) (cs[8] ^ 8);
      cs[3] = (char) (cs[13] ^ 0x12);
      cs[5] = (char) (cs[7] ^ 0xa);
      cs[1] = (char) (cs[7] ^ 0xc);
      cs[2] = (char) (cs[5] ^ 0xa);
      cs[9] = (char) (cs[2] ^ 0x36);
      cs[4] = (char) (cs[8] ^ 0x21);
      cs[11] = (char) (cs[13] ^ 0xa);
      cs[10] = (char) (cs[3] ^ 3);
      // Fails here instead of later inside ViewModelProvider if the store is null.
      Checks.checkNotNullExpressionValue(store, new String(cs).intern());
      return store;
   }
}
