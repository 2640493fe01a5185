/*
 * Resolves a Toggleable from a scope and returns it wrapped in a DelegatingToggle. One shared
 * instance is kept, and the constructor passes 2 to its superclass.
 */
package app.core;

public final class ServiceResolver7 extends we2 implements Combiner {
    public static final ServiceResolver7 instance = new ServiceResolver7();

    public ServiceResolver7() {
        super(2);
    }

    /**
     * Casting the arguments throws ClassCastException unless they are a Scope2 and a Request. Both
     * arguments must be non-null.
     */
    @Override
    public final Object apply(Object arg1, Object request) {
        Scope2 scope = (Scope2) arg1;
        Request req = (Request) request;
        char[] cs = new char[12];
        cs[0] = (char) (0xffffb207 ^ 0xffffb223);
        cs[2] = (char) (cs[0] ^ 0x4c);
        cs[4] = (char) (cs[0] ^ 0x57);
        cs[7] = (char) (cs[4] ^ 0x1a);
        cs[5] = (char) (cs[4] ^ 0x57);
        cs[10] = (char) (cs[7] ^ 5);
        cs[8] = (char) (cs[2] ^ 6);
        cs[9] = (char) (cs[4] ^ 0x14);
        cs[11] = (char) (cs[2] ^ 0xd);
        cs[6] = (char) (cs[10] ^ 0x1f);
        cs[1] = (char) (cs[11] ^ 0x11);
        cs[3] = (char) (cs[7] ^ 0);
        Checks.requireNonNullParam(scope, new String(cs).intern());
        char[] cs1 = new char[2];
        cs1[0] = (char) (0x3923 ^ 0x394a);
        cs1[1] = (char) (cs1[0] ^ 0x1d);
        // The request is only checked for null and has no further use here.
        Checks.requireNonNullParam(req, new String(cs1).intern());

        // The class key built by ServiceRegistry.wrap selects the binding. The other two lookup
        // arguments are passed as null.
        return new DelegatingToggle((Toggleable) scope.get(null,
                ServiceRegistry.wrap(Toggleable.class), null));
    }
}
