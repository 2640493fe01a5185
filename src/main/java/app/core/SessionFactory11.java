/*
 * Builds a DepotRouter from two services resolved out of a scope. apply checks both arguments for
 * null, looks up a NavigationHost and an AppContextProvider from the scope by class, and passes
 * them to a new DepotRouter. The request is checked for null but not otherwise read.
 */
package app.core;

public final class SessionFactory11 extends we2
        implements Combiner {
    /**
     * Has no fields, so one shared instance can serve every caller.
     */
    public static final SessionFactory11 INSTANCE =
            new SessionFactory11();

    public SessionFactory11() {
        super(2);
    }

    @Override
    public final Object apply(Object scopeObj, Object requestObj) {
        Scope2 scope = (Scope2) scopeObj;
        Request request = (Request) requestObj;
        char[] scopeLabel = new char[13];
        scopeLabel[9] = (char) (0xffffde4d ^ 0xffffde39);
        scopeLabel[2] = (char) (scopeLabel[9] ^ 0x1c);
        scopeLabel[10] = (char) (scopeLabel[9] ^ 0x1b);
        scopeLabel[1] = (char) (scopeLabel[10] ^ 0x1b);
        scopeLabel[12] = (char) (scopeLabel[9] ^ 0xd);
        scopeLabel[4] = (char) (scopeLabel[1] ^ 0x07);
        scopeLabel[5] = (char) (scopeLabel[2] ^ 0x4c);
        scopeLabel[7] = (char) (scopeLabel[12] ^ 0x18);
        scopeLabel[6] = (char) (scopeLabel[1] ^ 0x12);
        scopeLabel[0] = (char) (scopeLabel[2] ^ 0x4c);
        scopeLabel[8] = (char) (scopeLabel[0] ^ 0x47);
        scopeLabel[3] = (char) (scopeLabel[5] ^ 0x4d);
        scopeLabel[11] = (char) (scopeLabel[2] ^ 0x1a);
        Checks.requireNonNullParam(scope,
                new String(scopeLabel).intern());
        char[] requestLabel = new char[2];
        requestLabel[0] = (char) (0xffffc4fe ^ 0xffffc497);
        requestLabel[1] = (char) (requestLabel[0] ^ 0x1d);
        Checks.requireNonNullParam(request,
                new String(requestLabel).intern());
        // Both lookups pass null as the first and last arguments and wrap the class with
        // ServiceRegistry.wrap. The results are cast, so a lookup returning another type fails
        // with ClassCastException.
        NavigationHost router = (NavigationHost) scope.get(null, ServiceRegistry.wrap(NavigationHost.class), null);
        AppContextProvider contextProvider =
                (AppContextProvider) scope.get(null,
                        ServiceRegistry.wrap(AppContextProvider.class), null);
        // A new router is created on each call; the constructor takes the context provider first
        // and the navigation host second.
        return new DepotRouter(contextProvider, router);
    }
}
