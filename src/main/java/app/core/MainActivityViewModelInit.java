/*
 * Supplies a MainActivity's default ViewModelProvider.Factory. invoke reads the factory from the
 * activity, checks that it is not null using a name built at run time from a char array, and
 * returns the same object.
 */
package app.core;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import de.jaldavik.sdepot.launch.MainActivity;

public final class MainActivityViewModelInit extends LambdaBase implements Function0 {
   public final ComponentActivity activity;

   public MainActivityViewModelInit(MainActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {

      // Read on each invoke rather than cached, so every call asks the activity again.
      ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
      // The 31 chars are filled from this one start value: each entry is an earlier entry XORed
      // with a fixed constant, so the order of the assignments matters.
      char decodedVal = 0x000079b6 ^ 0x000079d2;
      char[] arrayOfChar = new char[31];
      arrayOfChar[0] = (char) decodedVal;
      arrayOfChar[11] = (char) (arrayOfChar[0] ^ 0x00000029);
      arrayOfChar[12] = (char) (arrayOfChar[0] ^ 0x0000000b);
      arrayOfChar[24] = (char) (arrayOfChar[12] ^ 0x00000029);
      arrayOfChar[16] = (char) (arrayOfChar[12] ^ 0x0000003f);
      arrayOfChar[6] = (char) (arrayOfChar[12] ^ 0x0000001b);
      arrayOfChar[2] = (char) (arrayOfChar[6] ^ 0x00000012);
      arrayOfChar[9] = (char) (arrayOfChar[0] ^ 0x00000001);
      arrayOfChar[27] = (char) (arrayOfChar[6] ^ 0x00000000);
      arrayOfChar[19] = (char) (arrayOfChar[24] ^ 0x00000030);
      arrayOfChar[25] = (char) (arrayOfChar[24] ^ 0x00000027);
      arrayOfChar[7] = (char) (arrayOfChar[12] ^ 0x00000039);
      arrayOfChar[18] = (char) (arrayOfChar[27] ^ 0x0000001b);
      arrayOfChar[5] = (char) (arrayOfChar[7] ^ 0x0000003a);
      arrayOfChar[4] = (char) (arrayOfChar[5] ^ 0x00000019);
      arrayOfChar[20] = (char) (arrayOfChar[7] ^ 0x0000003f);
      arrayOfChar[13] = (char) (arrayOfChar[6] ^ 0x00000010);
      arrayOfChar[8] = (char) (arrayOfChar[24] ^ 0x0000002f);
      arrayOfChar[15] = (char) (arrayOfChar[16] ^ 0x0000003c);
      arrayOfChar[26] = (char) (arrayOfChar[15] ^ 0x0000000f);
      arrayOfChar[17] = (char) (arrayOfChar[2] ^ 0x00000014);
      arrayOfChar[23] = (char) (arrayOfChar[0] ^ 0x00000016);
      arrayOfChar[1] = (char) (arrayOfChar[11] ^ 0x00000028);
      arrayOfChar[28] = (char) (arrayOfChar[17] ^ 0x0000001d);
      arrayOfChar[14] = (char) (arrayOfChar[27] ^ 0x00000011);
      arrayOfChar[29] = (char) (arrayOfChar[14] ^ 0x00000017);
      arrayOfChar[3] = (char) (arrayOfChar[26] ^ 2);
      arrayOfChar[10] = (char) (arrayOfChar[11] ^ 0x0000003a);
      arrayOfChar[30] = (char) (arrayOfChar[8] ^ 0x00000010);
      arrayOfChar[22] = (char) (arrayOfChar[25] ^ 0x00000004);
      arrayOfChar[21] = (char) (arrayOfChar[22] ^ 0x00000001);

      // A null factory fails here with the built name in the error; a non-null factory is returned
      // unchanged.
      Checks.checkNotNullNamed(factory, new String(arrayOfChar).intern());
      return factory;
   }
}
