/*
 * Resolves the BevestorRepository from the scope LazyFactory gives for the stored callbacks, anew
 * on each invoke; DepotApplication.onClosed wraps one in a synchronized holder and clears that
 * repository's cache.
 */
package de.jaldavik.sdepot.launch;

import android.content.ComponentCallbacks;

import app.core.BevestorRepository;
import app.core.FunctionBase;
import app.core.LazyFactory;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class BevestorRepositoryLookup extends FunctionBase implements ResultTask {
   public final ComponentCallbacks callbacks;

   public BevestorRepositoryLookup(ComponentCallbacks callbacks) {
      // The 0 given to FunctionBase matches invoke taking no argument; ModuleDefinitions, whose
      // invoke takes one, passes 1.
      super(0);
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke() {
      return LazyFactory.getScope(callbacks).get(null, ServiceRegistry.wrap(BevestorRepository.class), null);
   }
}
