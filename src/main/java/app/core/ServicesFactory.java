package app.core;

/**
 * A singleton two-argument function that, given a scope and a request, null-checks both and then
 * resolves three services from the scope. It looks up a DepotRepository, an AppContextProvider and
 * a DataSource2 in that order and returns them bundled in a new ServiceTriple.
 */
public final class ServicesFactory extends ArityFunction implements Combiner {
    public static final ServicesFactory INSTANCE = new ServicesFactory();

    public ServicesFactory() {
        // The arity of 2 matches the two parameters of invoke.
        super(2);
    }

    @Override
    public final Object invoke(Object scopeObj, Object requestObj) {
        Scope2 scope = (Scope2) scopeObj;
        Request request = (Request) requestObj;
        // Parameter names for the null checks are assembled by chained XORs in dependency order.
        char[] cs = new char[13];
        cs[11] = (char) (0xfffff2b3 ^ 0xfffff2c1);
        cs[1] = (char) (cs[11] ^ 6);
        cs[4] = (char) (cs[1] ^ 7);
        cs[6] = (char) (cs[11] ^ 0x14);
        cs[5] = (char) (cs[1] ^ 0x50);
        cs[10] = (char) (cs[4] ^ 0x1c);
        cs[7] = (char) (cs[5] ^ 0x45);
        cs[2] = (char) (cs[11] ^ 0x1a);
        cs[8] = (char) (cs[11] ^ 0x11);
        cs[12] = (char) (cs[5] ^ 0x5d);
        cs[9] = (char) (cs[7] ^ 0x15);
        cs[3] = (char) (cs[4] ^ 0x1a);
        cs[0] = (char) (cs[6] ^ 0x42);
        Checks.requireNonNullParam(scope, new String(cs).intern());
        char[] cs1 = new char[2];
        cs1[1] = (char) (0xffffac91 ^ 0xfffface5);
        cs1[0] = (char) (cs1[1] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(cs1).intern());
        // Each lookup passes null as its first and third arguments; a scope returning another type
        // makes the casts below throw ClassCastException.
        Object repository = scope.get(null, ServiceRegistry.wrap(DepotRepository.class), null);
        Object contextProvider = scope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null);
        Object dataSource = scope.get(null, ServiceRegistry.wrap(DataSource2.class), null);
        return new ServiceTriple((DepotRepository) repository, (AppContextProvider) contextProvider,
                (DataSource2) dataSource);
    }
}
