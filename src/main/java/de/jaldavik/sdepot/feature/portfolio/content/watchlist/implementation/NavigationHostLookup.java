package de.jaldavik.sdepot.feature.portfolio.content.watchlist.implementation;

import android.content.ComponentCallbacks;

import app.core.NavigationHost;
import app.core.bh1;
import app.core.JavaClassRefs;
import app.core.we2;
import app.core.CoroutineHelpers;

/**
 * Lazy supplier that resolves NavigationHost for the given component through CoroutineHelpers.scopeOf. Nothing is
 * cached here, so every invoke repeats the lookup.
 */
public final class NavigationHostLookup extends we2 implements bh1 {
    public final ComponentCallbacks component;

    public NavigationHostLookup(ComponentCallbacks componentCallbacks) {
        super(0);
        this.component = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return CoroutineHelpers.scopeOf(this.component).a(null, JavaClassRefs.of(NavigationHost.class), null);
    }
}
