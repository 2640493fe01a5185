/*
 * Two-argument Combiner, shared through INSTANCE, that checks its scope and request arguments are
 * non-null and then returns a new, empty LinkedMapStore. The arguments are never read beyond those
 * checks.
 */
package app.core;

public final class SessionInitLambda extends LambdaBase implements Combiner {
    public static final SessionInitLambda INSTANCE = new SessionInitLambda();
    public SessionInitLambda() {
        super(2);
    }

    @Override
    public final Object apply(Object first, Object second) {
        // The casts come before the null checks: a wrongly typed argument fails here with
        // ClassCastException, while a null passes the cast and is rejected by requireNonNullParam.
        Scope2 scope = (Scope2) first;
        Request request = (Request) second;

        char[] cs = new char[12];
        cs[11] = (char) (0x3125 ^ 0x3140);
        cs[4] = (char) (cs[11] ^ 0x16);
        cs[1] = (char) (cs[11] ^ 0x11);
        cs[5] = (char) (cs[4] ^ 0x57);
        cs[8] = (char) (cs[5] ^ 0x4a);
        cs[3] = (char) (cs[11] ^ 0xc);
        cs[9] = (char) (cs[3] ^ 0xe);
        cs[6] = (char) (cs[5] ^ 0x57);
        cs[7] = (char) (cs[1] ^ 0x1d);
        cs[10] = (char) (cs[5] ^ 0x48);
        cs[2] = (char) (cs[9] ^ 0xf);
        cs[0] = (char) (cs[6] ^ 0x57);
        // The parameter name given in the error is assembled by XOR from one seed character; the
        // assignment order matters because each character comes from an earlier one.
        Checks.requireNonNullParam(scope, new String(cs).intern());
        char[] cs1 = new char[2];
        cs1[1] = (char) (0xfffff810 ^ 0xfffff864);
        cs1[0] = (char) (cs1[1] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(cs1).intern());

        // Each call yields a fresh store, so results are never shared between calls.
        return new LinkedMapStore();
    }
}
