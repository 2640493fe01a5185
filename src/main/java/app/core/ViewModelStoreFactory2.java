/*
 * Lazily supplies the default ViewModelProvider.Factory of the activity given at construction.
 * invoke asks the activity for it on each call, checks that it is non-null with a name assembled
 * at run time, and returns it unchanged. The constructor accepts only MainActivity, but the field
 * is typed as ComponentActivity.
 */
package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ViewModelStoreFactory2 extends LambdaBase implements ResultTask {
   public final ComponentActivity activity;

   public ViewModelStoreFactory2(MainActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      ComponentActivity activity = this.activity;
      // ComponentActivity throws IllegalStateException here while the activity is not yet attached
      // to its Application. invoke must therefore only run after attachment, for example from
      // onCreate onwards, and not while the activity is still being constructed.
      androidx.lifecycle.ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
      char[] chars = new char[31];
      chars[18] = (char)(0xFFFF8B78 ^ 0xFFFF8B17);
      chars[8] = (char)(chars[18] ^ 6);
      chars[1] = (char)(chars[18] ^ 10);
      chars[24] = (char)(chars[18] ^ 41);
      chars[23] = (char)(chars[24] ^ 52);
      chars[11] = (char)(chars[23] ^ 63);
      chars[5] = (char)(chars[1] ^ 9);
      chars[4] = (char)(chars[1] ^ 16);
      chars[19] = (char)(chars[23] ^ 4);
      chars[20] = (char)(chars[19] ^ 31);
      chars[22] = (char)(chars[8] ^ 12);
      chars[21] = (char)(chars[18] ^ 11);
      chars[14] = (char)(chars[11] ^ 40);
      chars[25] = (char)(chars[4] ^ 20);
      chars[0] = (char)(chars[25] ^ 5);
      chars[17] = (char)(chars[21] ^ 22);
      chars[29] = (char)(chars[14] ^ 23);
      chars[26] = (char)(chars[0] ^ 7);
      chars[10] = (char)(chars[21] ^ 19);
      chars[30] = (char)(chars[22] ^ 28);
      chars[15] = (char)(chars[20] ^ 5);
      chars[13] = (char)(chars[29] ^ 22);
      chars[27] = (char)(chars[22] ^ 17);
      chars[3] = (char)(chars[29] ^ 19);
      chars[16] = (char)(chars[30] ^ 41);
      chars[7] = (char)(chars[14] ^ 51);
      chars[2] = (char)(chars[30] ^ 31);
      chars[12] = (char)(chars[26] ^ 12);
      chars[6] = (char)(chars[29] ^ 6);
      chars[9] = (char)(chars[10] ^ 18);
      chars[28] = (char)(chars[22] ^ 10);
      Checks.checkNotNullNamed(factory, new String(chars).intern());
      return factory;
   }
}
