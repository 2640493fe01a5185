/*
 * Two-argument function object that builds a ServiceBundleFull from a Scope2. It null-checks both
 * arguments, then fetches eight services from the scope by class and passes them to the
 * constructor in a fixed order.
 */
package app.core;

public final class OctetServiceFactory extends LambdaBase implements Function2 {
    /**
     * The shared instance holds no state, so callers can reuse this one object.
     */
    public static final OctetServiceFactory instance = new OctetServiceFactory();

    public OctetServiceFactory() {
        // Passes 2 to LambdaBase, matching the two parameters invoke takes.
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object request) {
        Scope2 scope1 = (Scope2) scope;
        Request request2 = (Request) request;
        // Builds the 12-character label for the scope null check, with element 5 set first and the
        // rest XORed from earlier elements.
        char[] scopeCheckChars = new char[12];
        scopeCheckChars[5] = (char) (0x41b8 ^ 0x419c);
        scopeCheckChars[2] = (char) (scopeCheckChars[5] ^ 0x4c);
        scopeCheckChars[0] = (char) (scopeCheckChars[2] ^ 0x4c);
        scopeCheckChars[6] = (char) (scopeCheckChars[5] ^ 0x57);
        scopeCheckChars[11] = (char) (scopeCheckChars[0] ^ 0x41);
        scopeCheckChars[3] = (char) (scopeCheckChars[5] ^ 0x4d);
        scopeCheckChars[7] = (char) (scopeCheckChars[3] ^ 0);
        scopeCheckChars[8] = (char) (scopeCheckChars[2] ^ 6);
        scopeCheckChars[1] = (char) (scopeCheckChars[2] ^ 0x1c);
        scopeCheckChars[10] = (char) (scopeCheckChars[1] ^ 0x18);
        scopeCheckChars[9] = (char) (scopeCheckChars[8] ^ 9);
        scopeCheckChars[4] = (char) (scopeCheckChars[7] ^ 0x1a);
        Checks.requireNonNullParam(scope1, new String(scopeCheckChars).intern());
        // Builds the 2-character label for the request null check.
        char[] requestCheckChars = new char[2];
        requestCheckChars[0] = (char) (0x40ef ^ 0x4086);
        requestCheckChars[1] = (char) (requestCheckChars[0] ^ 0x1d);
        Checks.requireNonNullParam(request2, new String(requestCheckChars).intern());
        // Each lookup passes null around a wrapped class, and the cast fails with
        // ClassCastException if the scope returns another type. The eight lookups must stay in the
        // constructor's parameter order.
        return new ServiceBundleFull((RetryTimer) scope1.get(null, ServiceRegistry.wrap(RetryTimer.class), null), (BevestorOAuthService) scope1.get(null, ServiceRegistry.wrap(BevestorOAuthService.class), null), (SBrokerOAuthService) scope1.get(null, ServiceRegistry.wrap(SBrokerOAuthService.class), null), (EntryStore3) scope1.get(null, ServiceRegistry.wrap(EntryStore3.class), null), (BooleanToggle) scope1.get(null, ServiceRegistry.wrap(BooleanToggle.class), null), (DualServiceProvider) scope1.get(null, ServiceRegistry.wrap(DualServiceProvider.class), null), (LoginService) scope1.get(null, ServiceRegistry.wrap(LoginService.class), null), (DekaConnectOAuthService) scope1.get(null, ServiceRegistry.wrap(DekaConnectOAuthService.class), null));
    }
}
