/*
 * Supplies a ComponentActivity's ViewModelStore on demand. The constructor only stores the
 * FragmentActivity. Each invoke reads the store at that moment, passes it with a 14-char name
 * string to h62.e and returns it.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.activity.ComponentActivity;

public final class ViewModelStoreProducer extends we2 implements bh1 {
   public final ComponentActivity activity;

   public ViewModelStoreProducer(FragmentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // Read at call time rather than in the constructor, so the producer can be created before
      // the store is requested.
      ViewModelStore result = this.activity.getViewModelStore();
      char[] cs = new char[14];
      cs[6] = (char) (0xf1b ^ 0xf7f);
      cs[12] = (char) (cs[6] ^ 0x16);
      cs[9] = (char) (cs[6] ^ 0x37);
      cs[8] = (char) (cs[12] ^ 0x1e);
      cs[4] = (char) (cs[8] ^ 0x21);
      cs[10] = (char) (cs[4] ^ 0x39);
      cs[3] = (char) (cs[10] ^ 3);
      cs[1] = (char) (cs[8] ^ 5);
      cs[5] = (char) (cs[4] ^ 0x22);
      cs[11] = (char) (cs[6] ^ 0xb);
      cs[7] = (char) (cs[5] ^ 0xa);
      cs[13] = (char) (cs[10] ^ 0x11);
      cs[0] = (char) (cs[8] ^ 0x1a);
      cs[2] = (char) (cs[5] ^ 0xa);
      h62.e(result, new String(cs).intern());
      return result;
   }
}
