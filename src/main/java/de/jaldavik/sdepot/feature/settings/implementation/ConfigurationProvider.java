/*
 * Returns, when invoked, a ViewModelProvider looked up in the scope tied to the stored
 * ComponentCallbacks. The privacy settings fragment passes itself in and wraps this provider in a
 * synchronized lazy holder.
 */
package de.jaldavik.sdepot.feature.settings.implementation;

import android.content.ComponentCallbacks;

import app.core.ViewModelProvider;
import app.core.FunctionBase;
import app.core.LazyFactory;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class ConfigurationProvider extends FunctionBase implements ResultTask {
    public final ComponentCallbacks callbacks;

    public ConfigurationProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return LazyFactory.scopeOf(this.callbacks).a(null, ServiceRegistry.wrap(ViewModelProvider.class), null);
    }
}
