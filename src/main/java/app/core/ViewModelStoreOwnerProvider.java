/*
 * Returns an activity's default ViewModelProvider.Factory each time it is invoked.
 * PortfolioHeaderInfoFragment calls invoke and passes the result, together with a store and
 * creation extras from sibling providers, to a ViewModelProvider.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelStoreOwnerProvider extends BaseLambda implements ResultTask {
   /**
    * The host whose factory invoke reads; nothing else is stored.
    */
   public final ComponentActivity activity;

   /**
    * The FragmentActivity is stored as a ComponentActivity, so any host passed here must be one.
    */
   public ViewModelStoreOwnerProvider(FragmentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // The factory is fetched on every call rather than cached, so each invoke returns what the
      // activity reports at that moment.
      ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
      // The name given to the null check has 31 characters built by XOR from one seed, each from a
      // slot set earlier. The factory passes through that check before it is returned.
      char[] cs = new char[31];
      cs[30] = (char) (0x270a ^ 0x2773);
      cs[9] = (char) (cs[30] ^ 0x1c);
      cs[29] = (char) (cs[9] ^ 0x17);
      cs[11] = (char) (cs[30] ^ 0x34);
      cs[25] = (char) (cs[30] ^ 0x18);
      cs[20] = (char) (cs[11] ^ 0x24);
      cs[4] = (char) (cs[9] ^ 0x10);
      cs[27] = (char) (cs[9] ^ 0x11);
      cs[26] = (char) (cs[27] ^ 0x17);
      cs[19] = (char) (cs[25] ^ 0x17);
      cs[23] = (char) (cs[30] ^ 0xb);
      cs[10] = (char) (cs[20] ^ 0x1e);
      cs[21] = (char) (cs[19] ^ 0x12);
      cs[22] = (char) (cs[25] ^ 4);
      cs[2] = (char) (cs[25] ^ 7);
      cs[17] = (char) (cs[21] ^ 0x16);
      cs[0] = (char) (cs[30] ^ 0x1d);
      cs[15] = (char) (cs[22] ^ 9);
      cs[12] = (char) (cs[29] ^ 0x1d);
      cs[28] = (char) (cs[10] ^ 0x18);
      cs[1] = (char) (cs[17] ^ 0x17);
      cs[3] = (char) (cs[17] ^ 0x13);
      cs[13] = (char) (cs[25] ^ 5);
      cs[6] = (char) (cs[3] ^ 0x15);
      cs[8] = (char) (cs[26] ^ 0xa);
      cs[16] = (char) (cs[15] ^ 0x3c);
      cs[5] = (char) (cs[15] ^ 0);
      cs[24] = (char) (cs[9] ^ 0x23);
      cs[14] = (char) (cs[9] ^ 0);
      cs[18] = (char) (cs[2] ^ 9);
      cs[7] = (char) (cs[22] ^ 0x33);
      Checks.checkNotNullExpressionValue(factory, new String(cs).intern());
      return factory;
   }
}
