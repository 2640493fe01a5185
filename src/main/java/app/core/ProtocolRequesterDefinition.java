package app.core;

/**
 * The bank-information service also stands as the SuspendRequester that the depot import and the
 * portfolio ask for the bank protocols: resolves the one FintsPinTanInformationService of the scope.
 */
public final class ProtocolRequesterDefinition extends LambdaBase implements Function2 {
    public static final ProtocolRequesterDefinition INSTANCE = new ProtocolRequesterDefinition();

    public ProtocolRequesterDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArgument, Object requestArgument) {
        Scope2 scope = (Scope2) scopeArgument;
        Checks.requireNonNullParam(scope, "scope");
        return scope.get(null, ServiceRegistry.wrap(FintsPinTanInformationService.class), null);
    }
}
