/*
 * Zero-argument function that, on each invoke, asks the stored scope to resolve a SessionListener3
 * and returns it.
 */
package app.core;

public final class ServiceProviderLazy extends Lambda implements ResultTask {
    public final Scope2 serviceProvider;

    public ServiceProviderLazy(Scope2 scope) {
        super(0);
        this.serviceProvider = scope;
    }

    @Override
    public final Object invoke() {
        return (SessionListener3) this.serviceProvider.resolve(null, ServiceRegistry.wrap(SessionListener3.class), null);
    }
}
