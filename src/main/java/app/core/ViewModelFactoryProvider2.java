/*
 * Supplies, on demand, the default ViewModelProvider factory of the given activity as a
 * zero-argument ResultTask.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class ViewModelFactoryProvider2 extends Lambda implements ResultTask {
   public final ComponentActivity activity;

   public ViewModelFactoryProvider2(ComponentActivity activity) {
      // The 0 passed up is the lambda's arity: invoke takes no arguments.
      super(0);
      this.activity = activity;
   }

   @Override public final Object invoke() {
      // The factory is read at each invoke rather than at construction, so it reflects the
      // activity's state at call time.
      androidx.lifecycle.ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
      // Builds the label that the null check reports when the factory is null. Only the label
      // depends on these steps, not the returned value.
      char[] chars = new char[31];
      chars[2] = (char) (0x59a ^ 0x5fc);
      chars[0] = (char) (chars[2] ^ 2);
      chars[16] = (char) (chars[2] ^ 0x36);
      chars[28] = (char) (chars[0] ^ 0xb);
      chars[22] = (char) (chars[16] ^ 0x35);
      chars[1] = (char) (chars[22] ^ 0);
      chars[24] = (char) (chars[22] ^ 0x23);
      chars[9] = (char) (chars[1] ^ 0);
      chars[26] = (char) (chars[24] ^ 0x25);
      chars[17] = (char) (chars[28] ^ 0x1d);
      chars[10] = (char) (chars[16] ^ 0x27);
      chars[5] = (char) (chars[2] ^ 0xa);
      chars[13] = (char) (chars[22] ^ 1);
      chars[29] = (char) (chars[17] ^ 0);
      chars[11] = (char) (chars[0] ^ 0x29);
      chars[3] = (char) (chars[5] ^ 0xd);
      chars[18] = (char) (chars[0] ^ 0xb);
      chars[20] = (char) (chars[1] ^ 0xc);
      chars[15] = (char) (chars[20] ^ 5);
      chars[12] = (char) (chars[11] ^ 0x22);
      chars[7] = (char) (chars[12] ^ 0x39);
      chars[30] = (char) (chars[26] ^ 0x1a);
      chars[23] = (char) (chars[18] ^ 0x1d);
      chars[19] = (char) (chars[1] ^ 0x13);
      chars[14] = (char) (chars[24] ^ 0x23);
      chars[27] = (char) (chars[18] ^ 0x1b);
      chars[4] = (char) (chars[9] ^ 0x10);
      chars[25] = (char) (chars[3] ^ 0);
      chars[6] = (char) (chars[1] ^ 0x11);
      chars[8] = (char) (chars[18] ^ 6);
      chars[21] = (char) (chars[5] ^ 8);
      Intrinsics.checkNotNullExpressionValue(factory, new String(chars).intern());
      // The factory is returned as a plain Object, as ResultTask's invoke requires.
      return factory;
   }
}
