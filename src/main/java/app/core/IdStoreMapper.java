package app.core;

/**
 * Definition of the IdStore: the SQLite id store over the app's SecureDatabase.
 */
public final class IdStoreMapper extends LambdaBase implements Combiner {
    public static final IdStoreMapper INSTANCE = new IdStoreMapper();

    public IdStoreMapper() {
        super(2);
    }

    @Override
    public final Object apply(Object first, Object second) {
        Scope2 scope = (Scope2) first;
        return new SqliteIdStore((SecureDatabase) scope.get(null, ServiceRegistry.wrap(SecureDatabase.class), null));
    }
}
