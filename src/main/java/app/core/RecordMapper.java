package app.core;

/**
 * Dependency definition of the RecordQuery: a RoutedLoginQuery over the scope's LoginService2.
 * Stateless, so the shared INSTANCE serves every call.
 */
public final class RecordMapper extends Lambda implements Combiner {

    public static final RecordMapper INSTANCE = new RecordMapper();

    public RecordMapper() {
        super(2);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Scope2 scope = (Scope2) obj;
        Checks.checkNotNull(scope);
        return new RoutedLoginQuery((LoginService2) scope.get(null, ServiceRegistry.wrap(LoginService2.class), null));
    }
}
