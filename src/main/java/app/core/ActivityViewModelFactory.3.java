package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

/**
 * Supplies the factory returned by the activity's D(). It is the factory producer when a view
 * model is resolved in the activity's scope.
 */
public final class ActivityViewModelFactory extends we2 implements bh1 {
   public final ComponentActivity activity;

   public ActivityViewModelFactory(MainActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // Called anew on every invoke; it is not cached here.
      androidx.lifecycle.u.b factory = this.activity.D();
      char[] cs = new char[31];
      cs[0] = (char) (0xffffbf7f ^ 0xffffbf1b);
      cs[15] = (char) (cs[0] ^ 8);
      cs[26] = (char) (cs[0] ^ 7);
      cs[17] = (char) (cs[15] ^ 0x1e);
      cs[21] = (char) (cs[0] ^ 0);
      cs[4] = (char) (cs[21] ^ 0x11);
      cs[19] = (char) (cs[21] ^ 0x12);
      cs[22] = (char) (cs[21] ^ 1);
      cs[1] = (char) (cs[21] ^ 1);
      cs[25] = (char) (cs[22] ^ 4);
      cs[14] = (char) (cs[17] ^ 0x17);
      cs[11] = (char) (cs[1] ^ 0x28);
      cs[16] = (char) (cs[11] ^ 0x1d);
      cs[27] = (char) (cs[11] ^ 0x39);
      cs[8] = (char) (cs[21] ^ 0xd);
      cs[29] = (char) (cs[0] ^ 0x16);
      cs[18] = (char) (cs[14] ^ 0xa);
      cs[2] = (char) (cs[27] ^ 0x12);
      cs[12] = (char) (cs[22] ^ 0xa);
      cs[6] = (char) (cs[18] ^ 0x1b);
      cs[5] = (char) (cs[14] ^ 9);
      cs[9] = (char) (cs[26] ^ 6);
      cs[24] = (char) (cs[22] ^ 0x23);
      cs[13] = (char) (cs[9] ^ 1);
      cs[20] = (char) (cs[12] ^ 6);
      cs[23] = (char) (cs[21] ^ 0x16);
      cs[10] = (char) (cs[24] ^ 0x31);
      cs[30] = (char) (cs[22] ^ 0x1c);
      cs[3] = (char) (cs[10] ^ 0x16);
      cs[28] = (char) (cs[20] ^ 6);
      cs[7] = (char) (cs[4] ^ 0x23);
      h62.e(factory, new String(cs).intern());
      return factory;
   }
}
