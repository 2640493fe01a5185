/*
 * Supplies a new Registry3 on each get call. The static initializer runs
 * Bootstrap.ensureInitialized once, before any instance can exist.
 */
package app.core;

import app.monitor.Bootstrap;

public final class ProviderFactory5 implements ValueSupplier {

    @Override
    public final Object get() {
        return new Registry3();    }

    static {
        Bootstrap.ensureInitialized();    }
}
