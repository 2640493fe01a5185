/*
 * Shared two-argument function that takes a Scope2 and a Request, resolves a StorageGateway from
 * the scope and wraps it in a new WatchlistIdSync. Both arguments are null-checked before the
 * lookup.
 */
package app.core;

public final class ServiceLookup4 extends Lambda implements Combiner {
    public static final ServiceLookup4 INSTANCE = new ServiceLookup4();

    public ServiceLookup4() {
        // The arity of 2 passed to the Lambda base matches the two parameters of invoke.
        super(0x2);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Scope2 scope;
        scope = (Scope2) p1;
        final Request request;
        request = (Request) p2;
        char[] cs = new char[13];
        cs[8] = (char) (0xfffff38f ^ 0xfffff3ec);
        cs[11] = (char) (cs[8] ^ 0x11);
        cs[7] = (char) (cs[8] ^ 2);
        cs[4] = (char) (cs[11] ^ 1);
        cs[0] = (char) (cs[8] ^ 0x47);
        cs[3] = (char) (cs[4] ^ 0x1a);
        cs[12] = (char) (cs[3] ^ 0x10);
        cs[10] = (char) (cs[4] ^ 0x1c);
        cs[1] = (char) (cs[10] ^ 0x1b);
        cs[5] = (char) (cs[8] ^ 0x47);
        cs[9] = (char) (cs[10] ^ 0x1b);
        cs[2] = (char) (cs[5] ^ 0x4c);
        cs[6] = (char) (cs[7] ^ 7);
        Checks.requireNonNullParam(scope, new String(cs).intern());
        char[] cs1 = new char[2];
        cs1[1] = (char) (0x1b95 ^ 0x1be1);
        cs1[0] = (char) (cs1[1] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(cs1).intern());
        // The lookup passes null as the first and third arguments. A new WatchlistIdSync is made
        // on each call; only the function itself is shared through INSTANCE.
        return new WatchlistIdSync((StorageGateway) scope.resolve(null, ServiceRegistry.wrap(StorageGateway.class), null));
    }
}
