/*
 * Builds a DeviceAccessViewModel from a scope by resolving its DepotRepository and ScreenFactory2
 * dependencies; the request argument is not used.
 */
package app.core;

public final class AuthServiceFactory extends Lambda<DeviceAccessViewModel> implements Combiner<Scope2, Request, DeviceAccessViewModel> {
    /**
     * A single shared instance, usable because the factory holds no state.
     */
    public static final AuthServiceFactory INSTANCE = new AuthServiceFactory();

    public AuthServiceFactory() {
        super(2);
    }

    @Override
    public final DeviceAccessViewModel apply(Scope2 scope, Request request) {
        return new DeviceAccessViewModel((DepotRepository) scope.get(null, ServiceRegistry.wrap(DepotRepository.class), null), (ScreenFactory2) scope.get(null, ServiceRegistry.wrap(ScreenFactory2.class), null));
    }
}
