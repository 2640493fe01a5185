/*
 * Builds a DepotSetupService from a scope by resolving an AppContextProvider and a
 * DepotRepository; the request argument is ignored, and one shared INSTANCE is provided.
 */
package app.core;

public final class SessionServiceFactory extends Lambda<DepotSetupService> implements Combiner<Scope2, Request, DepotSetupService> {
    public static final SessionServiceFactory INSTANCE = new SessionServiceFactory();

    public SessionServiceFactory() {
        super(2);
    }

    @Override
    public final DepotSetupService apply(Scope2 scope, Request request) {
        return new DepotSetupService((AppContextProvider) scope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null), (DepotRepository) scope.get(null, ServiceRegistry.wrap(DepotRepository.class), null));
    }
}
