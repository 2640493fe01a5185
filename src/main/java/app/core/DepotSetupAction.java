/*
 * One-argument callback that null-checks its argument, reloads the depot of the fragment it holds,
 * and returns the shared Defaults2 instance.
 */
package app.core;

import de.jaldavik.sdepot.feature.depot.detail.implementation.DepotFragment;

public final class DepotSetupAction extends LambdaBase implements Function1 {
   public final DepotFragment depotFragment;

   public DepotSetupAction(DepotFragment fragment) {
      super(1);
      this.depotFragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Defaults2 unit = (Defaults2) value;
      char[] chars = new char[2];
      chars[1] = (char) (0xfffff729 ^ 0xfffff75d);
      chars[0] = (char) (chars[1] ^ 0x1d);
      // The name text for the check is assembled from a small char table on each call, and a null
      // argument stops the call before the reload.
      Checks.requireNonNullParam(unit, new String(chars).intern());
      this.depotFragment.reloadDepot();
      return Defaults2.INSTANCE;
   }
}
