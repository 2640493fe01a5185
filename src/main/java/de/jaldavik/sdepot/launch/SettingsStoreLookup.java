/*
 * Resolves SettingsStore from the scope LazyFactory gives for the stored callbacks on each invoke;
 * DepotApplication.onOpened wraps a new instance in a synchronized holder and reads the store's
 * flags from it.
 */
package de.jaldavik.sdepot.launch;

import android.content.ComponentCallbacks;

import app.core.FunctionBase;
import app.core.LazyFactory;
import app.core.ResultTask;
import app.core.ServiceRegistry;
import app.core.SettingsStore;

public final class SettingsStoreLookup extends FunctionBase implements ResultTask {
   public final ComponentCallbacks callbacks;

   public SettingsStoreLookup(ComponentCallbacks callbacks) {
      super(0);
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke() {
      return LazyFactory.getScope(callbacks).get(null, ServiceRegistry.wrap(SettingsStore.class), null);
   }
}
