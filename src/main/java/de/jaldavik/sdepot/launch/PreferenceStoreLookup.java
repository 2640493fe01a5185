/*
 * Resolves PreferenceStore3 from the scope LazyFactory gives for the stored callbacks on every
 * invoke. The static block runs Bootstrap.ensureInitialized first, and DepotApplication's
 * constructor hands an instance to a synchronized FintsCodec holder.
 */
package de.jaldavik.sdepot.launch;

import android.content.ComponentCallbacks;

import app.monitor.Bootstrap;

import app.core.FunctionBase;
import app.core.LazyFactory;
import app.core.PreferenceStore3;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class PreferenceStoreLookup extends FunctionBase implements ResultTask {
   public final ComponentCallbacks callbacks;

   static {
      Bootstrap.ensureInitialized();
   }

   public PreferenceStoreLookup(ComponentCallbacks callbacks) {
      super(0);
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke() {
      return LazyFactory.getScope(callbacks).get(null, ServiceRegistry.wrap(PreferenceStore3.class), null);
   }
}
