package app.core;

/**
 * A two-argument lambda that builds the ErrorFilterSource (ServiceRequestResolver) from a scope and
 * a request, over the depot and bank-code repositories of the scope.
 */
public final class ErrorFilterSourceFactory extends Lambda implements Combiner {
    public static final ErrorFilterSourceFactory INSTANCE = new ErrorFilterSourceFactory();

    public ErrorFilterSourceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Scope2 scope2 = (Scope2) first;
        Request request = (Request) second;
        String scopeName = "scope";
        String requestName = "request";
        DepotRepository depots = (DepotRepository) ViewUtils2.resolveService(scope2, scopeName, request, requestName, DepotRepository.class, null, null);
        BankCodeRepository bankCodes = (BankCodeRepository) ViewUtils2.resolveService(scope2, scopeName, request, requestName, BankCodeRepository.class, null, null);
        return new ServiceRequestResolver(depots, bankCodes);
    }
}
