package app.core;

/**
 * Stateless two-argument factory for the ErrorMapper2 definition: an ExceptionHandlerDelegate over
 * the ErrorMapper the same module registers (DepotServiceLambda's DepotServiceImpl).
 */
public final class ErrorMapperLambda extends LambdaBase implements Function2 {
    public static final ErrorMapperLambda INSTANCE = new ErrorMapperLambda();

    public ErrorMapperLambda() {
        // The arity 2 matches the two parameters of invoke.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Scope2 and the second a Request, or these casts throw
        // ClassCastException. The request carries nothing this definition needs.
        Scope2 scope2 = (Scope2) obj;
        Request request = (Request) obj2;
        Checks.checkNotNull(scope2);
        return new ExceptionHandlerDelegate((ErrorMapper) scope2.get(null, ServiceRegistry.wrap(ErrorMapper.class), null));
    }
}
