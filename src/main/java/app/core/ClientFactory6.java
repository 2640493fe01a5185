/*
 * Builds a RequestFactory2 from a Scope2 and a Request. After null checks on both arguments, it
 * pulls a StringTransform2 from the scope twice and hands one to a SaromUrlResolver and the other
 * to a ServiceKeyResolver. The shared INSTANCE holds no state, so one object can serve every call.
 */
package app.core;

public final class ClientFactory6 extends Lambda implements Combiner {
    public static final ClientFactory6 INSTANCE = new ClientFactory6();

    public ClientFactory6() {
        // Arity 2 matches the two arguments apply expects.
        super(2);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Arguments of another type fail here with ClassCastException, before any null check.
        Scope2 scope = (Scope2) obj;
        Request request = (Request) obj2;
        char[] cs = new char[12];
        cs[0] = (char) (0xffff9c2c ^ 0xffff9c08);
        cs[8] = (char) (cs[0] ^ 0x4a);
        cs[5] = (char) (cs[8] ^ 0x4a);
        cs[10] = (char) (cs[0] ^ 0x48);
        cs[9] = (char) (cs[8] ^ 9);
        cs[3] = (char) (cs[9] ^ 0xe);
        cs[7] = (char) (cs[9] ^ 0xe);
        cs[2] = (char) (cs[7] ^ 1);
        cs[6] = (char) (cs[10] ^ 0x1f);
        cs[11] = (char) (cs[7] ^ 0xc);
        cs[4] = (char) (cs[11] ^ 0x16);
        cs[1] = (char) (cs[4] ^ 7);
        Checks.requireNonNullParam(scope, new String(cs).intern());
        char[] cs1 = new char[2];
        cs1[0] = (char) (0xffffc794 ^ 0xffffc7fd);
        cs1[1] = (char) (cs1[0] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(cs1).intern());
        // Each resolver fetches the StringTransform2 through its own scope lookup. Whether both receive
        // the same object depends on how the scope registers it.
        SaromUrlResolver urlResolver = new SaromUrlResolver((StringTransform2) scope.get(null, ServiceRegistry.wrap(StringTransform2.class), null));
        ServiceKeyResolver keyResolver = new ServiceKeyResolver((StringTransform2) scope.get(null, ServiceRegistry.wrap(StringTransform2.class), null));
        // The request is only null-checked; it is not passed into the factory.
        return new RequestFactory2(urlResolver, keyResolver);
    }
}
