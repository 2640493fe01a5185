package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.Checks;
import app.core.LambdaBase;
import app.core.NetworkChecker;
import app.core.Request;
import app.core.Scope2;
import app.core.TwoArgFunction;

/**
 * Definition of the NetworkChecker single: built over the application context, which is read when
 * the definition is first resolved (after onCreate has attached it).
 */
public final class NetworkCheckerFactory extends LambdaBase implements TwoArgFunction {
    public final DepotApplication application;

    static {
        Bootstrap.ensureInitialized();
    }

    public NetworkCheckerFactory(DepotApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object create(Object scopeObject, Object paramsObject) {
        Scope2 scope = (Scope2) scopeObject;
        Request params = (Request) paramsObject;
        Checks.requireNonNullParam(scope, "scope");
        Checks.requireNonNullParam(params, "params");
        return new NetworkChecker(this.application.getApplicationContext());
    }
}
