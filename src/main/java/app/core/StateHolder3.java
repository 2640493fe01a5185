/*
 * Builds a new DepotSetupService on each apply call, resolving an AppContextProvider and a
 * DepotRepository from the scope given as the first argument; the second argument is not read.
 */
package app.core;

/**
 * The definition of the DepotSetupService, built from the scope's services.
 */
public final class StateHolder3 extends we2 implements Combiner {
    public static final StateHolder3 INSTANCE = new StateHolder3();

    public StateHolder3() {
        super(2);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Scope2 scope = (Scope2) obj;
        return new DepotSetupService(
                (AppContextProvider) scope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null),
                (DepotRepository) scope.get(null, ServiceRegistry.wrap(DepotRepository.class), null));
    }
}
