/*
 * Returns the host activity's default CreationExtras when invoked. ProtocolSessionFragment's share
 * action passes it to ViewModelLazy as the extras producer for DepotSummaryViewModel.
 */
package de.jaldavik.sdepot.feature.settings.communication_protocols;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.ResultTask;
import app.core.we2;

public final class SavedStateRegistryProvider extends we2 implements ResultTask {
   public final ComponentActivity activity;

   public SavedStateRegistryProvider(FragmentActivity host) {
      super(0);
      this.activity = host;
   }

   @Override
   public final Object invoke() {
      // Read on every invoke, not stored.
      return this.activity.getDefaultViewModelCreationExtras();
   }
}
