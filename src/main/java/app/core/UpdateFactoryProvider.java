/*
 * Zero-argument function that gives refreshDepot the activity's default ViewModelProvider factory
 * after checking it for null. It is invoked only once the depot's type is known, so the factory is
 * read from the activity at that point rather than when the provider is created.
 */
package app.core;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class UpdateFactoryProvider extends LambdaBase implements Function0 {
   /**
    * The activity whose factory is read, held for the life of this provider.
    */
   public final ComponentActivity update$activity;

   public UpdateFactoryProvider(ComponentActivity activity) {
      // The arity 0 passed to LambdaBase matches invoke, which takes no arguments.
      super(0);
      update$activity = activity;
   }

   @Override
   public final Object invoke() {
      ViewModelProvider.Factory param = update$activity.getDefaultViewModelProviderFactory();
      // Builds from char codes the name for checkValueNotNull. The factory goes through that check
      // and is then returned unchanged, and refreshDepot casts it to ViewModelProvider.Factory.
      char[] chars = new char[31];
      chars[13] = (char) (0x1301 ^ 0x1365);
      chars[5] = (char) (chars[13] ^ 8);
      chars[24] = (char) (chars[5] ^ 0x2a);
      chars[10] = (char) (chars[13] ^ 0x13);
      chars[15] = (char) (chars[10] ^ 0x1b);
      chars[7] = (char) (chars[24] ^ 0x10);
      chars[23] = (char) (chars[5] ^ 0x1e);
      chars[26] = (char) (chars[15] ^ 0xf);
      chars[1] = (char) (chars[24] ^ 0x23);
      chars[4] = (char) (chars[1] ^ 0x10);
      chars[9] = (char) (chars[26] ^ 6);
      chars[12] = (char) (chars[13] ^ 0xb);
      chars[18] = (char) (chars[4] ^ 0x1a);
      chars[30] = (char) (chars[1] ^ 0x1c);
      chars[25] = (char) (chars[15] ^ 0xd);
      chars[21] = (char) (chars[30] ^ 0x1d);
      chars[11] = (char) (chars[10] ^ 0x3a);
      chars[27] = (char) (chars[18] ^ 0x1b);
      chars[2] = (char) (chars[26] ^ 5);
      chars[17] = (char) (chars[24] ^ 0x34);
      chars[20] = (char) (chars[13] ^ 0xd);
      chars[29] = (char) (chars[11] ^ 0x3f);
      chars[8] = (char) (chars[17] ^ 0x1b);
      chars[16] = (char) (chars[23] ^ 0x22);
      chars[22] = (char) (chars[16] ^ 0x35);
      chars[14] = (char) (chars[7] ^ 0x33);
      chars[19] = (char) (chars[2] ^ 0x10);
      chars[0] = (char) (chars[2] ^ 2);
      chars[6] = (char) (chars[19] ^ 2);
      chars[3] = (char) (chars[10] ^ 0x16);
      chars[28] = (char) (chars[20] ^ 6);
      Checks.checkValueNotNull(param, new String(chars).intern());
      return param;
   }
}
