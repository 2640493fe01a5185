/*
 * Produces the RetryTimer that SecuritySettingsFragment's synchronized lazy field hands out, by
 * asking the scope tied to the given component for that class. The lookup happens only when invoke
 * runs.
 */
package de.jaldavik.sdepot.feature.settings.implementation;

import android.content.ComponentCallbacks;

import app.core.RetryTimer;
import app.core.bh1;
import app.core.JavaClassRefs;
import app.core.we2;
import app.core.CoroutineHelpers;

public final class SettingsServiceProvider extends we2 implements bh1 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        // The lookup runs on each call; caching the result is left to the lazy wrapper that holds
        // this provider.
        return CoroutineHelpers.scopeOf(this.callbacks).a(null, JavaClassRefs.of(RetryTimer.class), null);
    }

    public SettingsServiceProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }
}
