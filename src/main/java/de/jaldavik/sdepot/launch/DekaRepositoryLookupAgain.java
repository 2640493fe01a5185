/*
 * Performs the same DekaRepository lookup as DekaRepositoryLookup; DepotApplication.onOpened wraps
 * an instance in a synchronized holder as its last step and calls refreshAll on the result.
 */
package de.jaldavik.sdepot.launch;

import android.content.ComponentCallbacks;

import app.core.DekaRepository;
import app.core.FunctionBase;
import app.core.LazyFactory;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class DekaRepositoryLookupAgain extends FunctionBase implements ResultTask {
   public final ComponentCallbacks callbacks;

   public DekaRepositoryLookupAgain(ComponentCallbacks callbacks) {
      super(0);
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke() {
      return LazyFactory.getScope(callbacks).get(null, ServiceRegistry.wrap(DekaRepository.class), null);
   }
}
