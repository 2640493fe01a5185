package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

/**
 * Supplies the store that WebLinkHandler.ExternalLinkClient uses to look up AnalyticsViewModel.
 */
public final class ViewModelStoreProvider extends Lambda implements ResultTask {

   public final ComponentActivity activity;

   public ViewModelStoreProvider(final MainActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // If activity.R() returns null, the named check fails here rather than later in the lookup.
      final ViewModelStore store = this.activity.R();
      char[] chars = new char[14];
      chars[10] = (char) (34094 ^ (34138));
      chars[4] = (char) (chars[10] ^ 57);
      chars[8] = (char) (chars[10] ^ 24);
      chars[0] = (char) (chars[4] ^ 59);
      chars[9] = (char) (chars[10] ^ 39);
      chars[11] = (char) (chars[4] ^ 34);
      chars[6] = (char) (chars[10] ^ 16);
      chars[1] = (char) (chars[4] ^ 36);
      chars[7] = (char) (chars[9] ^ 54);
      chars[3] = (char) (chars[4] ^ 58);
      chars[5] = (char) (chars[7] ^ 10);
      chars[12] = (char) (chars[5] ^ 29);
      chars[13] = (char) (chars[7] ^ 0);
      chars[2] = (char) (chars[7] ^ 0);
      Checks.checkNotNullNamed(store, new String(chars).intern());
      return store;
   }
}
