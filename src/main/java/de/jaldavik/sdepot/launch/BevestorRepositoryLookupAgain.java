/*
 * Performs the same BevestorRepository lookup as BevestorRepositoryLookup;
 * DepotApplication.onOpened wraps an instance in a synchronized holder at its very end to call
 * refresh on the resolved repository.
 */
package de.jaldavik.sdepot.launch;

import android.content.ComponentCallbacks;

import app.core.BevestorRepository;
import app.core.FunctionBase;
import app.core.LazyFactory;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class BevestorRepositoryLookupAgain extends FunctionBase implements ResultTask {
   public final ComponentCallbacks callbacks;

   public BevestorRepositoryLookupAgain(ComponentCallbacks callbacks) {
      super(0);
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke() {
      return LazyFactory.getScope(callbacks).get(null, ServiceRegistry.wrap(BevestorRepository.class), null);
   }
}
