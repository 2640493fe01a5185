package app.core;

/**
 * Two-argument factory for the news database callback: a new {@link MigrationCallback} over the
 * SecureStorage taken from the scope.
 */
public final class Database2Initializer extends LambdaBase implements Function2 {
    public static final Database2Initializer INSTANCE = new Database2Initializer();

    public Database2Initializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope2 scope = (Scope2) obj;
        return new MigrationCallback((SecureStorage) scope.get(null, ServiceRegistry.wrap(SecureStorage.class), null));
    }
}
