/*
 * Ties a settings fragment to its parent fragment manager. The constructor passes the fragment and
 * a FlagBundleReader wrapping the given updater to the manager's e0, and reset() later works with
 * an entry held under a fixed key. reset() first calls f with that key, then removes the key's
 * entry from the manager's l; when an entry was present, it calls c on that entry's a, passing the
 * entry's c. As a ChipSelectionState it always reports itself inactive and combines with another
 * state through ChipSelectionState.Merger.
 */
package app.core;

import android.util.Log;

import de.jaldavik.sdepot.feature.settings.implementation.SecuritySettingsFragment;

public final class ResultListenerBinder implements ChipSelectionState {
   /**
    * Kept as the general AndroidX Fragment type, because reset() only needs to reach its parent
    * fragment manager.
    */
   public final androidx.fragment.app.Fragment fragment;

   public ResultListenerBinder(
         SecuritySettingsFragment fragment, FingerprintSwitchUpdater updater) {
      // getParentFragmentManager() throws IllegalStateException when the fragment is not attached
      // to a fragment manager, so the fragment must be attached at construction time.
      this.fragment = fragment;
      // The updater is reached only through this wrapper. No reference to the wrapper is kept, so
      // the manager holds the only one.
      FlagBundleReader listener = new FlagBundleReader(updater);
      fragment.getParentFragmentManager().e0(fragment, listener);
   }

   @Override
   public void reset() {
      // Like the constructor, this needs the fragment attached to a manager when it runs.
      androidx.fragment.app.Fragment target = fragment;
      androidx.fragment.app.FragmentManager manager = target.getParentFragmentManager();
      // The key string is assembled from character codes at run time and interned, so every
      // reset() uses one shared String instance for it.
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
      String key = new String(keyChars).intern();

      // f runs with the key before the l entry is removed below, and both steps use the same key.
      manager.f(key);

      androidx.fragment.app.FragmentManager.n prior;
      // The parent manager is looked up again here rather than reusing manager. remove returns
      // null when no entry exists for the key, and that case skips the call below.
      prior = target.getParentFragmentManager().l.remove(key);
      if (prior != null) {
         prior.a.c(prior.c);
      }
      // The message and tag are only built when verbose logging is enabled, so a normal reset()
      // skips that work.
      if (androidx.fragment.app.FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
         char[] messageChars = new char[63];
         messageChars[14] = (char) (0xffffceda ^ 0xffffcebf);
         messageChars[42] = (char) (messageChars[14] ^ 0x2b);
         messageChars[41] = (char) (messageChars[42] ^ 7);
         messageChars[46] = (char) (messageChars[14] ^ 0x35);
         messageChars[7] = (char) (messageChars[42] ^ 0x29);
         messageChars[31] = (char) (messageChars[7] ^ 0x47);
         messageChars[3] = (char) (messageChars[31] ^ 0x41);
         messageChars[0] = (char) (messageChars[14] ^ 0x26);
         messageChars[49] = (char) (messageChars[46] ^ 0x1e);
         messageChars[2] = (char) (messageChars[46] ^ 0x35);
         messageChars[44] = (char) (messageChars[3] ^ 0x24);
         messageChars[52] = (char) (messageChars[31] ^ 0x73);
         messageChars[53] = (char) (messageChars[14] ^ 0x20);
         messageChars[10] = (char) (messageChars[52] ^ 0x21);
         messageChars[5] = (char) (messageChars[53] ^ 0x2c);
         messageChars[60] = (char) (messageChars[7] ^ 0x26);
         messageChars[45] = (char) (messageChars[53] ^ 0x17);
         messageChars[22] = (char) (messageChars[3] ^ 0x15);
         messageChars[23] = (char) (messageChars[7] ^ 0x2b);
         messageChars[20] = (char) (messageChars[42] ^ 0x3b);
         messageChars[55] = (char) (messageChars[49] ^ 0x1b);
         messageChars[35] = (char) (messageChars[14] ^ 0x45);
         messageChars[58] = (char) (messageChars[23] ^ 0x1f);
         messageChars[38] = (char) (messageChars[41] ^ 0x30);
         messageChars[12] = (char) (messageChars[2] ^ 2);
         messageChars[17] = (char) (messageChars[46] ^ 2);
         messageChars[43] = (char) (messageChars[42] ^ 9);
         messageChars[62] = (char) (messageChars[31] ^ 0x65);
         messageChars[32] = (char) (messageChars[17] ^ 0x34);
         messageChars[50] = (char) (messageChars[45] ^ 6);
         messageChars[33] = (char) (messageChars[5] ^ 6);
         messageChars[8] = (char) (messageChars[60] ^ 0x61);
         messageChars[1] = (char) (messageChars[31] ^ 0x4c);
         messageChars[11] = (char) (messageChars[62] ^ 0x24);
         messageChars[24] = (char) (messageChars[5] ^ 0);
         messageChars[9] = (char) (messageChars[38] ^ 0x3f);
         messageChars[16] = (char) (messageChars[45] ^ 0x26);
         messageChars[48] = (char) (messageChars[31] ^ 0x69);
         messageChars[26] = (char) (messageChars[20] ^ 1);
         messageChars[21] = (char) (messageChars[0] ^ 0x2f);
         messageChars[18] = (char) (messageChars[5] ^ 0xc);
         messageChars[13] = (char) (messageChars[5] ^ 4);
         messageChars[61] = (char) (messageChars[12] ^ 0x33);
         messageChars[56] = (char) (messageChars[41] ^ 0x19);
         messageChars[47] = (char) (messageChars[10] ^ 0x20);
         messageChars[29] = (char) (messageChars[31] ^ 0x45);
         messageChars[30] = (char) (messageChars[46] ^ 0x22);
         messageChars[39] = (char) (messageChars[11] ^ 0x41);
         messageChars[27] = (char) (messageChars[31] ^ 0x45);
         messageChars[15] = (char) (messageChars[42] ^ 0x20);
         messageChars[25] = (char) (messageChars[8] ^ 0x53);
         messageChars[4] = (char) (messageChars[21] ^ 0x1e);
         messageChars[54] = (char) (messageChars[13] ^ 0x39);
         messageChars[37] = (char) (messageChars[32] ^ 3);
         messageChars[6] = (char) (messageChars[22] ^ 0x1a);
         messageChars[19] = (char) (messageChars[20] ^ 6);
         messageChars[51] = (char) (messageChars[29] ^ 0x3a);
         messageChars[28] = (char) (messageChars[55] ^ 0x3b);
         messageChars[57] = (char) (messageChars[12] ^ 0x38);
         messageChars[36] = (char) (messageChars[24] ^ 2);
         messageChars[59] = (char) (messageChars[43] ^ 0x13);
         messageChars[40] = (char) (messageChars[20] ^ 0x33);
         messageChars[34] = (char) (messageChars[59] ^ 0x26);
         String message = new String(messageChars).intern();
         char[] tagChars = new char[15];
         tagChars[8] = (char) (0x48b8 ^ 0x48f5);
         tagChars[5] = (char) (tagChars[8] ^ 0x28);
         tagChars[14] = (char) (tagChars[8] ^ 0x3f);
         tagChars[2] = (char) (tagChars[5] ^ 4);
         tagChars[6] = (char) (tagChars[2] ^ 0xf);
         tagChars[0] = (char) (tagChars[6] ^ 0x28);
         tagChars[1] = (char) (tagChars[0] ^ 0x34);
         tagChars[12] = (char) (tagChars[2] ^ 6);
         tagChars[3] = (char) (tagChars[14] ^ 0x15);
         tagChars[7] = (char) (tagChars[2] ^ 0x15);
         tagChars[10] = (char) (tagChars[7] ^ 0x1a);
         tagChars[9] = (char) (tagChars[12] ^ 6);
         tagChars[13] = (char) (tagChars[14] ^ 0x17);
         tagChars[4] = (char) (tagChars[2] ^ 0xc);
         tagChars[11] = (char) (tagChars[4] ^ 0xc);
         // The message and tag are both assembled from character codes and written at verbose
         // level.
         Log.v(new String(tagChars).intern(), message);
      }
   }

   @Override
   public SequentialStepList createWith(ChipSelectionState other) {
      // Combining is delegated to the shared merger, with this state passed as the first argument
      // and other as the second.
      return ChipSelectionState.Merger.merge(this, other);
   }

   @Override
   public boolean isActive() {
      // Always reports inactive, regardless of whether the constructor or reset() has run.
      return false;
   }
}
