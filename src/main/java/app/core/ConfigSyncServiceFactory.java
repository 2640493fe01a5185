package app.core;

/**
 * Creates the {@link ConfigSyncService}, the SFM service of the depot bindings, from the secure
 * storage, the bank code repository, the page store and the entry store found in the given scope.
 */
public final class ConfigSyncServiceFactory extends Lambda implements Combiner {
    /**
     * The factory holds no state, so one shared instance serves the definition.
     */
    public static final ConfigSyncServiceFactory INSTANCE = new ConfigSyncServiceFactory();

    public ConfigSyncServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Scope2 scope = (Scope2) first;
        return new ConfigSyncService(
                (SecureStorage) scope.get(null, ServiceRegistry.wrap(SecureStorage.class), null),
                (BankCodeRepository) scope.get(null, ServiceRegistry.wrap(BankCodeRepository.class), null),
                (Logger2) scope.get(null, ServiceRegistry.wrap(Logger2.class), null),
                (TypedMarker) scope.get(null, ServiceRegistry.wrap(TypedMarker.class), null));
    }
}
