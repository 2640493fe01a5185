/*
 * Lazy factory body that resolves a ServiceEventListener for the given component through
 * LazyFactory; DepotFragment uses the result as the navigator it hides on reload, restore and
 * destroy.
 */
package de.jaldavik.sdepot.feature.depot.detail.implementation;

import android.content.ComponentCallbacks;

import app.core.Lambda;
import app.core.LazyFactory;
import app.core.ResultTask;
import app.core.ServiceEventListener;
import app.core.ServiceRegistry;

public final class NavigatorInjector extends Lambda implements ResultTask {
   public final ComponentCallbacks callbacks;

   public NavigatorInjector(ComponentCallbacks callbacks) {
      super(0);
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke() {
      return LazyFactory.of(this.callbacks).resolve(null, ServiceRegistry.wrap(ServiceEventListener.class), null);
   }
}
