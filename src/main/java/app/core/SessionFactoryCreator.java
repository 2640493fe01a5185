package app.core;

/**
 * Definition of SessionFactory12, built from the source provider, the storage gateway and the app context of the scope.
 */
public final class SessionFactoryCreator extends LambdaBase implements Combiner {
    public static final SessionFactoryCreator INSTANCE = new SessionFactoryCreator();

    public SessionFactoryCreator() {
        super(2);
    }

    @Override
    public final Object apply(Object first, Object second) {
        Scope2 scope = (Scope2) first;
        SourceProvider3 source = (SourceProvider3) scope.get(null, ServiceRegistry.wrap(SourceProvider3.class), null);
        StorageGateway settings = (StorageGateway) scope.get(null, ServiceRegistry.wrap(StorageGateway.class), null);
        return new SessionFactory12(source, settings, (AppContextProvider) scope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null));
    }
}
