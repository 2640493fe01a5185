/*
 * Supplies the fragment's settings model lazily: invoke resolves the DepotRepository instance from
 * the dependency scope of the given component when the fragment's settingsModel delegate is first
 * read.
 */
package de.jaldavik.sdepot.feature.settings.depot;

import android.content.ComponentCallbacks;

import app.core.DepotRepository;
import app.core.Lambda;
import app.core.LazyFactory;
import app.core.ServiceRegistry;
import app.core.ResultTask;

public final class SettingsModelProvider extends Lambda implements ResultTask {
  public final ComponentCallbacks callbacks;
  
  public SettingsModelProvider(ComponentCallbacks callbacks) {
    super(0);
    this.callbacks = callbacks;
  }
  
  @Override
  public final Object invoke() {
    // The fragment casts the resolved object to DepotRepository in getSettingsModel, so that class
    // key must match.
    return LazyFactory.scopeOf(this.callbacks).get(null, ServiceRegistry.wrap(DepotRepository.class), null);
  }
}
