/*
 * Resolves DepotHandler from the dependency scope tied to the given component, passing null for
 * both the first and last arguments. AssetDetailFragment wraps it in a synchronized lazy, so the
 * lookup runs on first use.
 */
package de.jaldavik.sdepot.feature.asset_detail.implementation;

import android.content.ComponentCallbacks;

import app.core.DepotHandler;
import app.core.Lambda;
import app.core.LazyFactory;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class SourceProvider extends Lambda implements ResultTask {
   public final ComponentCallbacks component;

   public SourceProvider(ComponentCallbacks component) {
      super(0);
      this.component = component;
   }

   @Override
   public final Object invoke() {
      return LazyFactory.getScope(this.component).get(null, ServiceRegistry.wrap(DepotHandler.class), null);
   }
}
