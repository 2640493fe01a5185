/*
 * Zero-argument task that asks the scope LazyFactory.scopeOf derives from the held component
 * callbacks for the EntryLookup. PrivacySettingsFragment passes itself as those callbacks and
 * wraps this task in a synchronized lazy value.
 */
package de.jaldavik.sdepot.feature.settings.implementation;

import android.content.ComponentCallbacks;

import app.core.EntryLookup;
import app.core.FunctionBase;
import app.core.LazyFactory;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class InstrumentRepositoryProvider extends FunctionBase implements ResultTask {
    public final ComponentCallbacks callbacks;

    public InstrumentRepositoryProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return LazyFactory.scopeOf(this.callbacks).a(null, ServiceRegistry.wrap(EntryLookup.class), null);
    }
}
