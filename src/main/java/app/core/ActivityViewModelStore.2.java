package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

/**
 * Supplies the store returned by the activity's R(). View models resolved from it are scoped to
 * this activity and shared by callers using the same store.
 */
public final class ActivityViewModelStore extends we2 implements bh1 {
   public final ComponentActivity activity;

   public ActivityViewModelStore(MainActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      pq4 store = this.activity.R();
      char[] cs = new char[14];
      cs[1] = (char) (0xffff91d8 ^ 0xffff91b1);
      cs[9] = (char) (cs[1] ^ 0x3a);
      cs[12] = (char) (cs[1] ^ 0x1b);
      cs[8] = (char) (cs[1] ^ 5);
      cs[5] = (char) (cs[9] ^ 0x3c);
      cs[11] = (char) (cs[8] ^ 3);
      cs[7] = (char) (cs[11] ^ 0xa);
      cs[4] = (char) (cs[5] ^ 0x22);
      cs[0] = (char) (cs[1] ^ 0x1f);
      cs[2] = (char) (cs[11] ^ 0xa);
      cs[6] = (char) (cs[12] ^ 0x16);
      cs[3] = (char) (cs[1] ^ 0x1e);
      cs[13] = (char) (cs[9] ^ 0x36);
      cs[10] = (char) (cs[0] ^ 2);
      h62.e(store, new String(cs).intern());
      return store;
   }
}
