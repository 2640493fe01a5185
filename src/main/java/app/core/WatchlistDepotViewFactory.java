package app.core;

/**
 * Builds the watchlist depot repository (DepotRepository2) from the scope: its store, the session
 * source that answers its page requests, the two product repositories and a new token holder.
 */
public final class WatchlistDepotViewFactory extends LambdaBase implements Combiner {
    public static final WatchlistDepotViewFactory INSTANCE = new WatchlistDepotViewFactory();

    public WatchlistDepotViewFactory() {
        super(2);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Scope2 scope = (Scope2) obj;
        return new DepotRepository2((StorageGateway) scope.get(null, ServiceRegistry.wrap(StorageGateway.class), null),
                (StringTransform) scope.get(null, ServiceRegistry.wrap(StringTransform.class), null),
                (SecureStorage) scope.get(null, ServiceRegistry.wrap(SecureStorage.class), null), new WatchlistTokenHolder(),
                (Transport) scope.get(null, ServiceRegistry.wrap(SessionSource.class), null),
                (BevestorRepository) scope.get(null, ServiceRegistry.wrap(BevestorRepository.class), null),
                (DekaRepository) scope.get(null, ServiceRegistry.wrap(DekaRepository.class), null));
    }
}
