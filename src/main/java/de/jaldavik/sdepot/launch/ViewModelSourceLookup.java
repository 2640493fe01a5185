package de.jaldavik.sdepot.launch;

import android.content.ComponentCallbacks;

import app.monitor.Bootstrap;

import app.core.FunctionBase;
import app.core.LazyFactory;
import app.core.ResultTask;
import app.core.ServiceRegistry;
import app.core.ViewModelProvider;

/**
 * Resolves ViewModelProvider from the callbacks' scope on each invoke. The appModule lazy calls it
 * at most once.
 */
public final class ViewModelSourceLookup extends FunctionBase implements ResultTask {
   public final ComponentCallbacks callbacks;

   static {
      Bootstrap.ensureInitialized();
   }

   public ViewModelSourceLookup(ComponentCallbacks callbacks) {
      super(0);
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke() {
      return LazyFactory.getScope(callbacks).get(null, ServiceRegistry.wrap(ViewModelProvider.class), null);
   }
}
