/*
 * Lazy factory body that resolves a NavigationHost for the given component through LazyFactory;
 * DepotFragment's content adapter and loaded-flag observer share the result.
 */
package de.jaldavik.sdepot.feature.depot.detail.implementation;

import android.content.ComponentCallbacks;

import app.core.Lambda;
import app.core.LazyFactory;
import app.core.NavigationHost;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class RepositoryInjector extends Lambda implements ResultTask {
   public final ComponentCallbacks callbacks;

   public RepositoryInjector(ComponentCallbacks callbacks) {
      super(0);
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke() {
      return LazyFactory.of(this.callbacks).resolve(null, ServiceRegistry.wrap(NavigationHost.class), null);
   }
}
