package app.core;

/**
 * Stateless two-argument factory of the BestaendeService2 definition: builds the HoldingsRepository
 * from the definitions registered beside it (the login query, the holdings service, the savings plan
 * client) and the two qualified LookupResolver definitions of DepotSetupRegistrar.
 */
public final class ServiceFactory17 extends Lambda implements Combiner {
    public static final ServiceFactory17 INSTANCE = new ServiceFactory17();

    public ServiceFactory17() {
        // 2 is the number of arguments apply takes.
        super(2);
    }

    @Override
    public final Object apply(Object scope, Object request) {
        Scope2 scopeArg = (Scope2) scope;
        Request requestArg = (Request) request;
        Checks.requireNonNullParam(scopeArg, "scope");
        Checks.requireNonNullParam(requestArg, "request");
        RecordQuery remoteSource = (RecordQuery) scopeArg.get(null, ServiceRegistry.wrap(RecordQuery.class), null);
        BestaendeService holdingsService = (BestaendeService) scopeArg.get(null, ServiceRegistry.wrap(BestaendeService.class), null);
        SparplaeneClient planClient = (SparplaeneClient) scopeArg.get(null, ServiceRegistry.wrap(SparplaeneClient.class), null);
        // Broker codes listed in HoldingsRepository.EXCLUDED_TYPES log in through the first
        // qualified lookup (as the main settings screen does); all others through the second.
        LookupResolver specialFilter = (LookupResolver) scopeArg.get(null, ServiceRegistry.wrap(LookupResolver.class), DepotSetupRegistrar.firstLookupQualifier());
        LookupResolver standardFilter = (LookupResolver) scopeArg.get(null, ServiceRegistry.wrap(LookupResolver.class), DepotSetupRegistrar.secondLookupQualifier());
        return new HoldingsRepository(remoteSource, holdingsService, planClient, standardFilter, specialFilter);
    }
}
