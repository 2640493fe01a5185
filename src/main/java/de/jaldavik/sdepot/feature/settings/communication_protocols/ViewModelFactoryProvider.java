/*
 * Returns the host activity's default ViewModelProvider.Factory after a null check.
 * ProtocolSessionFragment's share action passes it to ViewModelLazy as the factory producer.
 * Alongside it go ViewModelStoreProvider and SavedStateRegistryProvider, both built from the same
 * activity, so DepotSummaryViewModel is created against the activity's store and extras. Only the
 * activity reference is held, so each invoke asks the activity again.
 */
package de.jaldavik.sdepot.feature.settings.communication_protocols;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.ResultTask;
import app.core.we2;

public final class ViewModelFactoryProvider extends we2 implements ResultTask {
   public final ComponentActivity activity;

   public ViewModelFactoryProvider(FragmentActivity host) {
      super(0);
      this.activity = host;
   }

   @Override
   public final Object invoke() {
      // Fetched fresh on each invoke, so the result reflects the activity's current default
      // factory.
      ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
      // Builds the 31-char name for the null check. Slot 28 is seeded from a constant pair, and
      // each other slot is XORed from one set earlier, so these lines cannot be reordered.
      char[] chars = new char[31];
      chars[28] = (char) (0x6c18 ^ 0x6c77);
      chars[15] = (char) (chars[28] ^ 3);
      chars[14] = (char) (chars[15] ^ 9);
      chars[25] = (char) (chars[15] ^ 0xd);
      chars[23] = (char) (chars[25] ^ 0x13);
      chars[17] = (char) (chars[23] ^ 0);
      chars[11] = (char) (chars[23] ^ 0x3f);
      chars[10] = (char) (chars[17] ^ 5);
      chars[19] = (char) (chars[23] ^ 4);
      chars[12] = (char) (chars[25] ^ 0xe);
      chars[22] = (char) (chars[15] ^ 9);
      chars[7] = (char) (chars[15] ^ 0x3a);
      chars[3] = (char) (chars[15] ^ 0xd);
      chars[13] = (char) (chars[12] ^ 0xb);
      chars[20] = (char) (chars[3] ^ 8);
      chars[8] = (char) (chars[25] ^ 8);
      chars[26] = (char) (chars[10] ^ 0x14);
      chars[0] = (char) (chars[15] ^ 8);
      chars[16] = (char) (chars[28] ^ 0x3f);
      chars[24] = (char) (chars[26] ^ 0x25);
      chars[2] = (char) (chars[3] ^ 7);
      chars[4] = (char) (chars[19] ^ 3);
      chars[6] = (char) (chars[11] ^ 0x39);
      chars[1] = (char) (chars[26] ^ 6);
      chars[18] = (char) (chars[4] ^ 0x1a);
      chars[5] = (char) (chars[20] ^ 5);
      chars[30] = (char) (chars[0] ^ 0x1d);
      chars[29] = (char) (chars[10] ^ 5);
      chars[27] = (char) (chars[24] ^ 0x32);
      chars[21] = (char) (chars[2] ^ 2);
      chars[9] = (char) (chars[5] ^ 9);
      // A null factory fails here, with this name, rather than later inside ViewModelLazy.
      Checks.checkNotNullNamed(factory, new String(chars).intern());
      return factory;
   }
}
