package app.core;

import de.jaldavik.sdepot.feature.settings.implementation.SecuritySettingsFragment;

/**
 * Registers a FlagBundleReader built around an updater on a settings fragment. On reset it drops
 * what is stored under a fixed key. isReleased is always false.
 */
public final class ResultListenerBinder implements ChipSelectionState {
   public final androidx.fragment.app.Fragment fragment;

   /**
    * Registration happens as a side effect of construction, on the fragment's parent fragment
    * manager and bound to the fragment's lifecycle.
    */
   public ResultListenerBinder(
         SecuritySettingsFragment fragment, FingerprintSwitchUpdater updater) {
      // SecuritySettingsFragment is stored under the field's wider type.
      this.fragment = fragment;
      FlagBundleReader listener = new FlagBundleReader(updater);
      fragment.getParentFragmentManager().setFragmentResultListener(key(), fragment, (requestKey, result) -> listener.writeArgument(result, requestKey));
   }

   /** The request key that the biometric set-up dialog posts its result under. */
   private static String key() {
      // The key is rebuilt on each call; registration and reset act on the same entry.
      char[] keyChars = new char[23];
      keyChars[21] = (char) (0xdb7 ^ 0xde3);
      keyChars[4] = (char) (keyChars[21] ^ 0x11);
      keyChars[17] = (char) (keyChars[21] ^ 0xb);
      keyChars[13] = (char) (keyChars[21] ^ 0x11);
      keyChars[8] = (char) (keyChars[21] ^ 0x1d);
      keyChars[5] = (char) (keyChars[13] ^ 0x17);
      keyChars[15] = (char) (keyChars[21] ^ 1);
      keyChars[0] = (char) (keyChars[8] ^ 0xf);
      keyChars[9] = (char) (keyChars[5] ^ 0x1c);
      keyChars[12] = (char) (keyChars[21] ^ 7);
      keyChars[10] = (char) (keyChars[0] ^ 0x12);
      keyChars[1] = (char) (keyChars[8] ^ 0);
      keyChars[22] = (char) (keyChars[17] ^ 0x1a);
      keyChars[20] = (char) (keyChars[4] ^ 4);
      keyChars[19] = (char) (keyChars[22] ^ 0x11);
      keyChars[6] = (char) (keyChars[12] ^ 3);
      keyChars[18] = (char) (keyChars[13] ^ 0x16);
      keyChars[11] = (char) (keyChars[19] ^ 0xb);
      keyChars[2] = (char) (keyChars[1] ^ 7);
      keyChars[16] = (char) (keyChars[10] ^ 4);
      keyChars[14] = (char) (keyChars[19] ^ 0);
      keyChars[7] = (char) (keyChars[16] ^ 2);
      keyChars[3] = (char) (keyChars[1] ^ 0xe);
      return new String(keyChars).intern();
   }

   @Override
   public void reset() {
      androidx.fragment.app.Fragment target = fragment;
      androidx.fragment.app.FragmentManager manager = target.getParentFragmentManager();
      String key = key();

      manager.clearFragmentResult(key);
      manager.clearFragmentResultListener(key);
   }

   @Override
   public SequentialStepList createWith(ChipSelectionState other) {
      // This binder is passed first and other second; that argument order is kept.
      return ChipSelectionState.Merger.merge(this, other);
   }

   @Override
   public boolean isReleased() {
      // This always returns false, whether or not reset has run.
      return false;
   }
}
