/*
 * Builds a DepotSupportCheck from services looked up in a scope. apply casts its two arguments to
 * Scope2 and Request and passes each to Checks.requireNonNullParam. It then fetches an
 * ErrorMapper2, a DepotRepository and a DualServiceProvider from the scope and hands all three to
 * the new check. A shared INSTANCE is kept, but the public constructor still allows more
 * instances.
 */
package app.core;

public final class ProfileResolver extends Lambda implements Combiner {
    public static final ProfileResolver INSTANCE = new ProfileResolver();

    public ProfileResolver() {
        super(2);
    }

    @Override
    public final Object apply(Object scope, Object request) {
        Scope2 scope2 = (Scope2)scope;
        Request request2 = (Request)request;
        // The text passed to the first null check is rebuilt at run time; each character is
        // derived from one set earlier, so the order of assignments matters.
        char[] cs = new char[13];
        cs[5] = (char)(14173 ^ 14201);
        cs[12] = (char)(cs[5] ^ 93);
        cs[11] = (char)(cs[12] ^ 11);
        cs[9] = (char)(cs[11] ^ 6);
        cs[3] = (char)(cs[11] ^ 27);
        cs[4] = (char)(cs[9] ^ 7);
        cs[8] = (char)(cs[12] ^ 26);
        cs[6] = (char)(cs[12] ^ 31);
        cs[7] = (char)(cs[6] ^ 7);
        cs[10] = (char)(cs[3] ^ 6);
        cs[2] = (char)(cs[6] ^ 14);
        cs[0] = (char)(cs[8] ^ 71);
        cs[1] = (char)(cs[7] ^ 21);
        String string = new String(cs).intern();

        Checks.requireNonNullParam(scope2, string);
        char[] cs2 = new char[2];
        cs2[0] = (char)(31378 ^ 31483);
        cs2[1] = (char)(cs2[0] ^ 29);
        String string2 = new String(cs2).intern();

        Checks.requireNonNullParam(request2, string2);
        // Each lookup keys the scope by the wrapped class and casts the result, so an object of
        // the wrong type fails with ClassCastException.
        ErrorMapper2 errorMapper2 = (ErrorMapper2)scope2.get(null, ServiceRegistry.wrap(ErrorMapper2.class), null);
        DepotRepository depotRepository = (DepotRepository)scope2.get(null, ServiceRegistry.wrap(DepotRepository.class), null);
        DualServiceProvider supportServiceProvider = (DualServiceProvider)scope2.get(null, ServiceRegistry.wrap(DualServiceProvider.class), null);
        return new DepotSupportCheck(errorMapper2, depotRepository, supportServiceProvider);
    }
}
