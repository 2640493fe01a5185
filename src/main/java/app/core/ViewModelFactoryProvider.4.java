package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

/**
 * Supplies the factory that WebLinkHandler.ExternalLinkClient uses to look up AnalyticsViewModel.
 * Only a MainActivity is accepted, though the field is typed ComponentActivity.
 */
public final class ViewModelFactoryProvider extends Lambda implements ResultTask {

   public final ComponentActivity activity;

   public ViewModelFactoryProvider(final MainActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // If activity.D() returns null, the named check fails here rather than later inside the view
      // model lookup.
      final androidx.lifecycle.u.b factory = this.activity.D();
      final char[] chars = new char[31];
      chars[26] = (char) (32041 ^ (32074));
      chars[30] = (char) (chars[26] ^ 26);
      chars[17] = (char) (chars[30] ^ 11);
      chars[0] = (char) (chars[17] ^ 22);
      chars[20] = (char) (chars[17] ^ 27);
      chars[25] = (char) (chars[20] ^ 8);
      chars[1] = (char) (chars[20] ^ 12);
      chars[4] = (char) (chars[20] ^ 28);
      chars[24] = (char) (chars[0] ^ 34);
      chars[16] = (char) (chars[25] ^ 49);
      chars[22] = (char) (chars[30] ^ 28);
      chars[19] = (char) (chars[1] ^ 19);
      chars[14] = (char) (chars[16] ^ 53);
      chars[7] = (char) (chars[20] ^ 63);
      chars[12] = (char) (chars[25] ^ 14);
      chars[21] = (char) (chars[17] ^ 22);
      chars[28] = (char) (chars[7] ^ 57);
      chars[6] = (char) (chars[22] ^ 17);
      chars[10] = (char) (chars[30] ^ 14);
      chars[3] = (char) (chars[14] ^ 4);
      chars[15] = (char) (chars[22] ^ 9);
      chars[13] = (char) (chars[25] ^ 5);
      chars[27] = (char) (chars[15] ^ 24);
      chars[2] = (char) (chars[17] ^ 20);
      chars[8] = (char) (chars[19] ^ 31);
      chars[11] = (char) (chars[6] ^ 57);
      chars[18] = (char) (chars[3] ^ 14);
      chars[9] = (char) (chars[22] ^ 0);
      chars[5] = (char) (chars[12] ^ 3);
      chars[23] = (char) (chars[16] ^ 34);
      chars[29] = (char) (chars[18] ^ 29);
      Checks.checkNotNullNamed(factory, new String(chars).intern());
      return factory;
   }
}
