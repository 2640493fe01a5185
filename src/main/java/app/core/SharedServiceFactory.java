package app.core;

/**
 * Builds the database's ContentSpec callback (a DatabaseMigrationListener over the scope's
 * WebSessionHost), which the database callback list resolves.
 */
public final class SharedServiceFactory extends Lambda implements Combiner {
    public static final SharedServiceFactory INSTANCE = new SharedServiceFactory();

    public SharedServiceFactory() {
        super(2);
    }

    @Override
    public final Object apply(Object first, Object second) {
        Scope2 scope = (Scope2) first;
        Checks.requireNonNullParam(scope, "scope");
        Checks.requireNonNullParam(second, "request");
        return new DatabaseMigrationListener((WebSessionHost) scope.get(null, ServiceRegistry.wrap(WebSessionHost.class), null));
    }
}
