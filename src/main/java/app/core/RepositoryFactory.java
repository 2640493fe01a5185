package app.core;

/**
 * Definition of BaseErrorHandler, the news-content source: a StatusTextProvider over the
 * configuration resolvers (ViewModelProvider) of the scope, new on every call.
 */
public final class RepositoryFactory extends LambdaBase implements Combiner {
    public static final RepositoryFactory instance = new RepositoryFactory();

    public RepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope2 scope = (Scope2) obj;
        Request request = (Request) obj2;
        Checks.checkNotNull(scope);
        // The request is only checked for null; the result does not depend on it.
        Checks.checkNotNull(request);
        return new StatusTextProvider((ViewModelProvider) scope.resolve(null, ServiceRegistry.wrap(ViewModelProvider.class), null));
    }
}
