/*
 * A two-argument combiner: it takes a Scope2 and a Request, gets a ValueLookup from the scope and
 * wraps it in a new LookupClient. One shared INSTANCE is exposed, and super(2) matches the two
 * arguments apply takes.
 */
package app.core;

public final class ServiceFactory12 extends FunctionBase implements Combiner {
    public static final ServiceFactory12 INSTANCE = new ServiceFactory12();

    public ServiceFactory12() {
        super(2);
    }

    @Override
    public final Object apply(Object first, Object second) {
        // A wrongly typed argument throws ClassCastException here, while null passes the cast and
        // fails in requireNonNullParam.
        Scope2 scope = (Scope2) first;
        Request it = (Request) second;
        char[] cs = new char[12];
        cs[8] = (char) (0x3c05 ^ 0x3c6b);
        cs[3] = (char) (cs[8] ^ 7);
        cs[9] = (char) (cs[3] ^ 0xe);
        cs[11] = (char) (cs[3] ^ 0xc);
        cs[5] = (char) (cs[8] ^ 0x4a);
        cs[2] = (char) (cs[5] ^ 0x4c);
        cs[0] = (char) (cs[11] ^ 0x41);
        cs[7] = (char) (cs[8] ^ 7);
        cs[6] = (char) (cs[8] ^ 0x1d);
        cs[1] = (char) (cs[2] ^ 0x1c);
        cs[10] = (char) (cs[3] ^ 5);
        cs[4] = (char) (cs[8] ^ 0x1d);
        Checks.requireNonNullParam(scope, new String(cs).intern());
        char[] cs1 = new char[2];
        cs1[1] = (char) (0x16a8 ^ 0x16dc);
        cs1[0] = (char) (cs1[1] ^ 0x1d);
        Checks.requireNonNullParam(it, new String(cs1).intern());
        // The request is null-checked but not used. Only the ValueLookup class key is used for the
        // lookup, with null in the other two positions.
        return new LookupClient((ValueLookup) scope.get(null, ServiceRegistry.wrap(ValueLookup.class), null));
    }
}
