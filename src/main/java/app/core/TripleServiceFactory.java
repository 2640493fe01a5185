/*
 * A two-argument function that checks a Scope2 and a Request for null and then builds a
 * ServiceBundle5. It resolves the bundle's three dependencies from the scope by class. The shared
 * instance field exposes the factory.
 */
package app.core;

public final class TripleServiceFactory extends LambdaBase implements Function2 {
    public static final TripleServiceFactory instance = new TripleServiceFactory();

    public TripleServiceFactory() {
        // Arity 2, matching invoke's two arguments.
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object request) {
        Scope2 scope1 = (Scope2) scope;
        Request request2 = (Request) request;
        // The label for the scope check is built at runtime, and each slot is XORed from a slot
        // written earlier.
        char[] scopeCheckChars = new char[12];
        scopeCheckChars[0] = (char) (0xffff93b5 ^ 0xffff9391);
        scopeCheckChars[4] = (char) (scopeCheckChars[0] ^ 0x57);
        scopeCheckChars[3] = (char) (scopeCheckChars[0] ^ 0x4d);
        scopeCheckChars[1] = (char) (scopeCheckChars[4] ^ 7);
        scopeCheckChars[2] = (char) (scopeCheckChars[1] ^ 0x1c);
        scopeCheckChars[8] = (char) (scopeCheckChars[4] ^ 0x1d);
        scopeCheckChars[9] = (char) (scopeCheckChars[8] ^ 9);
        scopeCheckChars[7] = (char) (scopeCheckChars[8] ^ 7);
        scopeCheckChars[10] = (char) (scopeCheckChars[0] ^ 0x48);
        scopeCheckChars[11] = (char) (scopeCheckChars[8] ^ 0xb);
        scopeCheckChars[5] = (char) (scopeCheckChars[2] ^ 0x4c);
        scopeCheckChars[6] = (char) (scopeCheckChars[2] ^ 0x1b);
        Checks.requireNonNullParam(scope1, new String(scopeCheckChars).intern());
        char[] requestCheckChars = new char[2];
        requestCheckChars[0] = (char) (0x4762 ^ 0x470b);
        requestCheckChars[1] = (char) (requestCheckChars[0] ^ 0x1d);
        Checks.requireNonNullParam(request2, new String(requestCheckChars).intern());
        // ViewStateStore, UiActions and ActivityCallbacks are each fetched by wrapped class, with
        // null for the other arguments, and passed in the constructor's order.
        return new ServiceBundle5((ViewStateStore) scope1.get(null, ServiceRegistry.wrap(ViewStateStore.class), null), (UiActions) scope1.get(null, ServiceRegistry.wrap(UiActions.class), null), (ActivityCallbacks) scope1.get(null, ServiceRegistry.wrap(ActivityCallbacks.class), null));
    }
}
