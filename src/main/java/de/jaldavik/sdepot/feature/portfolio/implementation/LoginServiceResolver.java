package de.jaldavik.sdepot.feature.portfolio.implementation;

import android.content.ComponentCallbacks;

import app.core.Lambda;
import app.core.LazyFactory;
import app.core.LoginService;
import app.core.ResultTask;
import app.core.ServiceRegistry;

/**
 * Resolves the LoginService from the scope of the given component, on first lazy access, with
 * null qualifier and parameters (the same lookup as the fragment's other resolvers).
 */
public final class LoginServiceResolver extends Lambda implements ResultTask {
    public final ComponentCallbacks callbacks;

    public LoginServiceResolver(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return LazyFactory.scopeOf(this.callbacks).resolve(null, ServiceRegistry.wrap(LoginService.class), null);
    }
}
