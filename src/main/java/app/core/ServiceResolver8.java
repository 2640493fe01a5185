/*
 * Produces a DelegatingCollector2 around a FlowSource fetched from the scope. apply casts its
 * arguments to Scope2 and Request and rejects nulls through Checks.requireNonNullParam, then looks
 * up the service by its wrapped class.
 */
package app.core;

public final class ServiceResolver8 extends Lambda implements Combiner {
    public static final ServiceResolver8 INSTANCE = new ServiceResolver8();

    public ServiceResolver8() {
        super(2);
    }

    @Override
    public final Object apply(Object scope, Object request) {
        Scope2 scope2 = (Scope2)scope;
        Request request2 = (Request)request;
        // The text for the first null check is assembled from chained character values and
        // interned, so repeated calls share one String instance.
        char[] cs = new char[13];
        cs[5] = (char)(10082 ^ 10054);
        cs[10] = (char)(cs[5] ^ 75);
        cs[3] = (char)(cs[5] ^ 77);
        cs[2] = (char)(cs[5] ^ 76);
        cs[4] = (char)(cs[5] ^ 87);
        cs[6] = (char)(cs[2] ^ 14);
        cs[12] = (char)(cs[10] ^ 22);
        cs[8] = (char)(cs[2] ^ 11);
        cs[1] = (char)(cs[5] ^ 80);
        cs[11] = (char)(cs[10] ^ 29);
        cs[0] = (char)(cs[12] ^ 93);
        cs[7] = (char)(cs[12] ^ 24);
        cs[9] = (char)(cs[11] ^ 6);
        String string = new String(cs).intern();

        Checks.requireNonNullParam(scope2, string);
        char[] cs2 = new char[2];
        cs2[1] = (char)(53018 ^ 53102);
        cs2[0] = (char)(cs2[1] ^ 29);
        String string2 = new String(cs2).intern();

        Checks.requireNonNullParam(request2, string2);
        // A lookup that returns an object that is not a FlowSource fails the cast; the request is
        // only null-checked and not used afterwards.
        FlowSource service = (FlowSource)scope2.get(null, ServiceRegistry.wrap(FlowSource.class), null);
        return new DelegatingCollector2(service);
    }
}
