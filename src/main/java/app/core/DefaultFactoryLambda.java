/*
 * Supplies the activity's ViewModelStore each time it is invoked. The store is passed through a
 * non-null check whose label is built character by character from XOR chains before it is
 * returned, so a null store fails at this call.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class DefaultFactoryLambda extends we2 implements ResultTask {
    public final ComponentActivity activity;

    public DefaultFactoryLambda(MainActivity mainActivity) {
      super(0);
      this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
      ViewModelStore store = this.activity.getViewModelStore();
      // Each entry is XORed from a constant or from an entry set earlier, so these assignments
      // must stay in this order.
      char[] exprChars = new char[14];
      exprChars[6] = (char) (0xffff91fe ^ 0xffff919a);
      exprChars[3] = (char) (exprChars[6] ^ 0x13);
      exprChars[5] = (char) (exprChars[6] ^ 0xb);
      exprChars[0] = (char) (exprChars[5] ^ 0x19);
      exprChars[8] = (char) (exprChars[3] ^ 0x1b);
      exprChars[9] = (char) (exprChars[8] ^ 0x3f);
      exprChars[11] = (char) (exprChars[3] ^ 0x18);
      exprChars[7] = (char) (exprChars[11] ^ 0xa);
      exprChars[2] = (char) (exprChars[0] ^ 0x13);
      exprChars[13] = (char) (exprChars[3] ^ 0x12);
      exprChars[12] = (char) (exprChars[2] ^ 0x17);
      exprChars[4] = (char) (exprChars[9] ^ 0x1e);
      exprChars[1] = (char) (exprChars[8] ^ 5);
      exprChars[10] = (char) (exprChars[9] ^ 0x27);
      // Interning makes repeated calls share a single String instance for the label.
      Checks.checkNotNullExpressionValue(store, new String(exprChars).intern());
      return store;
    }
}
