/*
 * Resolves the DekaRepository from the scope LazyFactory gives for the stored callbacks on each
 * invoke; DepotApplication.onClosed wraps one in a synchronized holder and clears that
 * repository's cache.
 */
package de.jaldavik.sdepot.launch;

import android.content.ComponentCallbacks;

import app.core.DekaRepository;
import app.core.FunctionBase;
import app.core.LazyFactory;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class DekaRepositoryLookup extends FunctionBase implements ResultTask {
   public final ComponentCallbacks callbacks;

   public DekaRepositoryLookup(ComponentCallbacks callbacks) {
      super(0);
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke() {
      return LazyFactory.getScope(callbacks).get(null, ServiceRegistry.wrap(DekaRepository.class), null);
   }
}
