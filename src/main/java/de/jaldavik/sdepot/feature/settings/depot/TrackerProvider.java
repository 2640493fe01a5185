/*
 * Supplies the fragment's tracker lazily: invoke resolves the ScreenFactory3 instance from the
 * given component's dependency scope, and the refresh flow then starts and stops that instance.
 */
package de.jaldavik.sdepot.feature.settings.depot;

import android.content.ComponentCallbacks;

import app.core.Lambda;
import app.core.LazyFactory;
import app.core.ServiceRegistry;
import app.core.ResultTask;
import app.core.ScreenFactory3;

public final class TrackerProvider extends Lambda implements ResultTask {
  public final ComponentCallbacks callbacks;
  
  public TrackerProvider(ComponentCallbacks callbacks) {
    super(0);
    this.callbacks = callbacks;
  }
  
  @Override
  public final Object invoke() {
    // Both callers cast the resolved object to ScreenFactory3, which is the class key requested
    // here.
    return LazyFactory.scopeOf(this.callbacks).get(null, ServiceRegistry.wrap(ScreenFactory3.class), null);
  }
}
