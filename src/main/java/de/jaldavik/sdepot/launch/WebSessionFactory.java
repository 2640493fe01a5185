package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.Checks;
import app.core.KeyMaterialStore;
import app.core.LambdaBase;
import app.core.Request;
import app.core.Scope2;
import app.core.SecureDatabase;
import app.core.TwoArgFunction;

/**
 * Factory lambda for the WebSessionHost definition: a KeyMaterialStore over the application's
 * pending router database. Like the other router-backed factories it fails while that database
 * has not been stored yet.
 */
public final class WebSessionFactory extends LambdaBase implements TwoArgFunction {
    /**
     * Kept so that the pendingRouter current at each resolution is used.
     */
    public final DepotApplication application;

    static {
        Bootstrap.ensureInitialized();
    }

    public WebSessionFactory(DepotApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object create(Object scopeObject, Object paramsObject) {
        Scope2 scope = (Scope2) scopeObject;
        Request params = (Request) paramsObject;
        Checks.requireNonNullParam(scope, "scope");
        Checks.requireNonNullParam(params, "params");
        SecureDatabase database = this.application.pendingRouter;
        if (database != null) {
            return new KeyMaterialStore(database);
        }
        throw new IllegalStateException("pendingRouter is not set");
    }
}
