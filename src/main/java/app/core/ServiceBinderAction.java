/*
 * Stateless two-argument function that resolves a SessionManager2 from a Scope2 and wraps it in a
 * new RecordPublisher. Both arguments must be non-null, but the request is only checked, not used.
 */
package app.core;

public final class ServiceBinderAction extends Lambda implements Combiner {
    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    public static final ServiceBinderAction INSTANCE = new ServiceBinderAction();

    public ServiceBinderAction() {
        // Passes 2 to the Lambda base; apply takes two arguments.
        super(2);
    }

    @Override
    public final Object apply(Object o, Object o1) {
        Scope2 scope = (Scope2) o;
        Request request = (Request) o1;
        char[] cs = new char[13];
        cs[7] = (char) (0xffffc9b4 ^ 0xffffc9d5);
        cs[3] = (char) (cs[7] ^ 8);
        cs[9] = (char) (cs[3] ^ 0x1d);
        cs[10] = (char) (cs[7] ^ 0xe);
        cs[2] = (char) (cs[9] ^ 0x1c);
        cs[1] = (char) (cs[2] ^ 0x1c);
        cs[4] = (char) (cs[7] ^ 0x12);
        cs[6] = (char) (cs[4] ^ 0x15);
        cs[0] = (char) (cs[9] ^ 0x50);
        cs[11] = (char) (cs[9] ^ 6);
        cs[5] = (char) (cs[3] ^ 0x4d);
        cs[12] = (char) (cs[7] ^ 0x18);
        cs[8] = (char) (cs[10] ^ 0xc);
        // Both checks run before resolving, so a null scope or request fails before any lookup.
        Checks.requireNonNullParam(scope, new String(cs).intern());
        char[] cs1 = new char[2];
        cs1[1] = (char) (0x203d ^ 0x2049);
        cs1[0] = (char) (cs1[1] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(cs1).intern());
        // The lookup key is SessionManager2.class wrapped by ServiceRegistry; null is passed for
        // the first and third arguments, and the result is cast to SessionManager2.
        return new RecordPublisher((SessionManager2) scope.resolve(null, ServiceRegistry.wrap(SessionManager2.class), null));
    }
}
