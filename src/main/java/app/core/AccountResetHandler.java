/*
 * Reacts to a Boolean result. When the result is true, it clears the busy and error flags of the
 * lazily obtained AnalyticsViewModel. If an application instance is present, it then shows a new
 * AnalyticsDialogFragment through the activity's fragment manager, under a tag built at runtime. A
 * false result changes nothing, and both outcomes return the shared Defaults2.INSTANCE.
 */
package app.core;

import androidx.fragment.app.DialogFragment;
import de.jaldavik.sdepot.launch.DepotApplication;
import de.jaldavik.sdepot.launch.MainActivity;

public final class AccountResetHandler extends Lambda implements Transformer {
   public final DepotApplication application;
   public final kotlin.Lazy<AnalyticsViewModel> viewModelProvider;
   public final MainActivity mainActivity;

   public AccountResetHandler(DepotApplication application, androidx.lifecycle.ViewModelLazy provider, MainActivity mainActivity) {
      super(1);
      this.application = application;
      this.viewModelProvider = provider;
      this.mainActivity = mainActivity;
   }

   @Override
   public final Object transform(Object boolResult) {
      final Boolean resetResult = (Boolean)boolResult;
      // The cast succeeds on null, so this check is what rejects a null result before it is
      // unboxed by the if below.
      Checks.checkNotNull(resetResult);
      if (resetResult) {
         int requestNone = MainActivity.REQUEST_NONE;
         // Kotlin's Lazy creates the view model on the first getValue and hands back that same
         // instance afterwards.
         final AnalyticsViewModel viewModel = viewModelProvider.getValue();
         final Boolean cleared = Boolean.FALSE;
         // Both flags receive the same Boolean.FALSE, so they are cleared together before any
         // dialog is shown.
         viewModel.busyFlag.setValue(cleared);
         viewModel.errorFlag.setValue(cleared);
         // Without an application the flags are still cleared, but no dialog appears.
         if (application != null) {
            final DialogFragment fragment = new AnalyticsDialogFragment();
            final androidx.fragment.app.FragmentManager fm = mainActivity.getSupportFragmentManager();
            // Each of the 15 tag characters is derived by XOR from a slot filled earlier, starting
            // at chars[6], so the assignments must keep their order.
            final char[] chars = new char[15];
            chars[6] = (char)(0xffffa919 ^ 0xffffa970);
            chars[10] = (char)(chars[6] ^ 0x0);
            chars[9] = (char)(chars[6] ^ 0x2D);
            chars[14] = (char)(chars[9] ^ 0x23);
            chars[8] = (char)(chars[9] ^ 0x37);
            chars[7] = (char)(chars[14] ^ 0x4);
            chars[5] = (char)(chars[8] ^ 0x7);
            chars[2] = (char)(chars[10] ^ 0x8);
            chars[3] = (char)(chars[5] ^ 0x18);
            chars[0] = (char)(chars[14] ^ 0x26);
            chars[4] = (char)(chars[0] ^ 0x38);
            chars[1] = (char)(chars[7] ^ 0xD);
            chars[11] = (char)(chars[2] ^ 0x0);
            chars[13] = (char)(chars[2] ^ 0xE);
            chars[12] = (char)(chars[0] ^ 0x2D);
            // intern() returns the canonical instance of the tag text, so every call shows the
            // dialog under an equal, shared String.
            fragment.show(fm, new String(chars).intern());
         }
      }
      return Defaults2.INSTANCE;
   }
}
