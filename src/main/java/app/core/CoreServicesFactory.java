/*
 * Provides a shared two-argument factory that builds a RequestHandler2 from services held in a
 * scope. invoke casts its first argument to Scope2 and its second to Request, checks that both are
 * non-null, and then asks the scope for three services to pass to the handler's constructor. A new
 * handler is created on every call.
 */
package app.core;

public final class CoreServicesFactory extends we2 implements Combiner {

    /**
     * The class has no instance fields, so this one shared instance can serve every caller.
     */
    public static final CoreServicesFactory INSTANCE = new CoreServicesFactory();

    public CoreServicesFactory() {
        // The value 2 given to the base constructor equals the number of arguments that invoke
        // reads.
        super(2);
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        // A wrong argument type fails here with a ClassCastException, before either null check
        // runs.
        Scope2 this$receiver = (Scope2) object1;
        Request it = (Request) object2;
        // The parameter name for the null check is assembled one character at a time and is used
        // only as the label passed to requireNonNullParam.
        char[] scopeLabel = new char[12];
        scopeLabel[1] = (char) (0x12af ^ 0x12db);
        scopeLabel[5] = (char) (scopeLabel[1] ^ 0x50);
        scopeLabel[6] = (char) (scopeLabel[1] ^ 7);
        scopeLabel[2] = (char) (scopeLabel[5] ^ 0x4c);
        scopeLabel[9] = (char) (scopeLabel[1] ^ 0x13);
        scopeLabel[7] = (char) (scopeLabel[6] ^ 0x1a);
        scopeLabel[4] = (char) (scopeLabel[2] ^ 0x1b);
        scopeLabel[3] = (char) (scopeLabel[5] ^ 0x4d);
        scopeLabel[10] = (char) (scopeLabel[1] ^ 0x18);
        scopeLabel[0] = (char) (scopeLabel[1] ^ 0x50);
        scopeLabel[8] = (char) (scopeLabel[6] ^ 0x1d);
        scopeLabel[11] = (char) (scopeLabel[3] ^ 0xc);
        // The scope is checked before the request, so when both are null the failure names the
        // scope.
        Checks.requireNonNullParam(this$receiver, new String(scopeLabel).intern());
        char[] paramsLabel = new char[2];
        paramsLabel[1] = (char) (0x4683 ^ 0x46f7);
        paramsLabel[0] = (char) (paramsLabel[1] ^ 0x1d);
        Checks.requireNonNullParam(it, new String(paramsLabel).intern());
        // Resolves three dependencies from the scope, in order: ApiSession, SBrokerOAuthService,
        // Codec. The request only has to be non-null.
        return new RequestHandler2((ApiSession) this$receiver.resolve(null, ServiceRegistry.wrap(ApiSession.class), null), (SBrokerOAuthService) this$receiver.resolve(null, ServiceRegistry.wrap(SBrokerOAuthService.class), null), (Codec) this$receiver.resolve(null, ServiceRegistry.wrap(Codec.class), null));
    }
}
