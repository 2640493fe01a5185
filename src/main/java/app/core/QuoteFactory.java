/*
 * Two-argument factory that produces a Quote from a Scope and a Request. It checks both arguments
 * against null, pulls a NavigationHost and an AppContextProvider out of the scope and passes them
 * to the Quote constructor.
 */
package app.core;

public final class QuoteFactory extends Lambda implements Combiner {
    public static final QuoteFactory INSTANCE = new QuoteFactory();

    public QuoteFactory() {
        super(2);
    }

    @Override
    public final Object apply(Object first, Object second) {
        // The casts run before the null checks. A null passes a cast unchanged, so the Checks
        // calls are what see it, while a wrong type fails here with ClassCastException.
        Scope scope = (Scope) first;
        Request request = (Request) second;
        char[] firstParamName = new char[13];
        firstParamName[5] = (char) (0xfffff49b ^ 0xfffff4bf);
        firstParamName[3] = (char) (firstParamName[5] ^ 0x4d);
        firstParamName[11] = (char) (firstParamName[3] ^ 0x1b);
        firstParamName[8] = (char) (firstParamName[3] ^ 0xa);
        firstParamName[4] = (char) (firstParamName[5] ^ 0x57);
        firstParamName[10] = (char) (firstParamName[8] ^ 0xc);
        firstParamName[6] = (char) (firstParamName[10] ^ 9);
        firstParamName[9] = (char) (firstParamName[5] ^ 0x50);
        firstParamName[7] = (char) (firstParamName[6] ^ 7);
        firstParamName[12] = (char) (firstParamName[8] ^ 0x1a);
        firstParamName[1] = (char) (firstParamName[9] ^ 0);
        firstParamName[0] = (char) (firstParamName[1] ^ 0x50);
        firstParamName[2] = (char) (firstParamName[1] ^ 0x1c);
        Checks.checkNotNullParam(scope, new String(firstParamName).intern());
        char[] secondParamName = new char[2];
        secondParamName[0] = (char) (0xffffbc1b ^ 0xffffbc72);
        secondParamName[1] = (char) (secondParamName[0] ^ 0x1d);
        Checks.checkNotNullParam(request, new String(secondParamName).intern());
        // Both lookups call scope.get with the class wrapped by ServiceRegistry.wrap and null in
        // the other two arguments.
        NavigationHost navigationHost = (NavigationHost) scope.get(null, ServiceRegistry.wrap(NavigationHost.class), null);
        AppContextProvider appContextProvider = (AppContextProvider) scope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null);
        // The constructor takes the provider first and the host second, the reverse of the lookup
        // order above.
        return new Quote(appContextProvider, navigationHost);
    }
}
