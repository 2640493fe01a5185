/*
 * Zero-argument function that gives notifyStatus the activity's default ViewModelProvider factory
 * after checking it for null. It is invoked only after the depot type has been resolved, so the
 * factory is read from the activity at that point rather than when the provider is created.
 */
package app.core;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class SyncFactoryProvider extends LambdaBase implements Function0 {
   /**
    * The activity whose factory is read, held for the life of this provider.
    */
   public final ComponentActivity sync$activity;

   public SyncFactoryProvider(ComponentActivity activity) {
      // The arity 0 passed to LambdaBase matches invoke, which takes no arguments.
      super(0);
      this.sync$activity = activity;
   }

   @Override
   public final Object invoke() {
      ViewModelProvider.Factory factory = this.sync$activity.getDefaultViewModelProviderFactory();
      // Builds from char codes the name for checkValueNotNull. The factory goes through that check
      // and is then returned unchanged, and the caller casts it to ViewModelProvider.Factory.
      char[] chars = new char[31];
      chars[28] = (char) (0xffff9c82 ^ 0xffff9ced);
      chars[30] = (char) (chars[28] ^ 0x16);
      chars[13] = (char) (chars[28] ^ 0xb);
      chars[24] = (char) (chars[30] ^ 0x3f);
      chars[9] = (char) (chars[13] ^ 1);
      chars[19] = (char) (chars[13] ^ 0x12);
      chars[3] = (char) (chars[19] ^ 0x17);
      chars[18] = (char) (chars[19] ^ 0x19);
      chars[0] = (char) (chars[9] ^ 1);
      chars[26] = (char) (chars[18] ^ 0xc);
      chars[25] = (char) (chars[19] ^ 0x17);
      chars[29] = (char) (chars[9] ^ 0x17);
      chars[27] = (char) (chars[26] ^ 0x17);
      chars[5] = (char) (chars[26] ^ 0xf);
      chars[1] = (char) (chars[18] ^ 0xa);
      chars[11] = (char) (chars[1] ^ 0x28);
      chars[4] = (char) (chars[13] ^ 0x11);
      chars[23] = (char) (chars[1] ^ 0x17);
      chars[12] = (char) (chars[25] ^ 0xe);
      chars[20] = (char) (chars[12] ^ 6);
      chars[17] = (char) (chars[9] ^ 0x17);
      chars[14] = (char) (chars[11] ^ 0x28);
      chars[15] = (char) (chars[11] ^ 0x21);
      chars[8] = (char) (chars[15] ^ 5);
      chars[7] = (char) (chars[8] ^ 0x3f);
      chars[22] = (char) (chars[5] ^ 9);
      chars[21] = (char) (chars[5] ^ 8);
      chars[10] = (char) (chars[22] ^ 0x12);
      chars[16] = (char) (chars[18] ^ 0x3f);
      chars[6] = (char) (chars[13] ^ 0x10);
      chars[2] = (char) (chars[27] ^ 0x12);
      Checks.checkValueNotNull(factory, new String(chars).intern());
      return factory;
   }
}
