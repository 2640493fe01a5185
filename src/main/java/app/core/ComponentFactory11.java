/*
 * Supplies a factory that builds a DepotRefreshService by looking up each of its eleven
 * collaborators in the scope passed as the first argument.
 */
package app.core;

/**
 * The definition of the ItemLoader: a DepotRefreshService built from the scope's services.
 */
public final class ComponentFactory11 extends we2 implements Combiner {
    public static final ComponentFactory11 INSTANCE = new ComponentFactory11();

    public ComponentFactory11() {
        super(2);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The second argument is not read; only the scope is used.
        Scope2 scope = (Scope2) obj;
        // Each lookup passes null for the other two arguments and runs on every call, so each call
        // builds a new service from whatever the scope returns. The arguments must stay in the
        // order of the service's constructor.
        return new DepotRefreshService(
                (PreferenceStore3) scope.get(null, ServiceRegistry.wrap(PreferenceStore3.class), null),
                (EntryStore3) scope.get(null, ServiceRegistry.wrap(EntryStore3.class), null),
                (DepotRepository) scope.get(null, ServiceRegistry.wrap(DepotRepository.class), null),
                (ConsultantSigner) scope.get(null, ServiceRegistry.wrap(ConsultantSigner.class), null),
                (SfmServiceClient) scope.get(null, ServiceRegistry.wrap(SfmServiceClient.class), null),
                (ImportUseCase) scope.get(null, ServiceRegistry.wrap(ImportUseCase.class), null),
                (Toggleable) scope.get(null, ServiceRegistry.wrap(Toggleable.class), null),
                (ResourceProvider3) scope.get(null, ServiceRegistry.wrap(ResourceProvider3.class), null),
                (ActionHandler3) scope.get(null, ServiceRegistry.wrap(ActionHandler3.class), null),
                (SettingsStore) scope.get(null, ServiceRegistry.wrap(SettingsStore.class), null),
                (RefreshUseCase) scope.get(null, ServiceRegistry.wrap(RefreshUseCase.class), null));
    }
}
