/*
 * Two-argument function that rejects a null scope or request and returns a new SessionService on
 * each call.
 */
package app.core;

public final class SessionFunction extends Lambda implements Combiner {

    /**
     * Shared instance; apply keeps no state between calls.
     */
    public static final SessionFunction instance = new SessionFunction();

    public SessionFunction() {
        // Arity 2 matches the two arguments apply takes.
        super(2);
    }

    @Override
    public final Object apply(final Object scopeArg, final Object requestArg) {
        // Arguments of the wrong type fail with ClassCastException before the null checks; both
        // values are only checked, never passed on.
        final Scope2 scope = (Scope2) scopeArg;
        final Request retrofitServiceRequest = (Request) requestArg;
        char[] cs = new char[12];
        cs[2] = (char) (0xffff8532 ^ 0xffff855a);
        cs[11] = (char) (cs[2] ^ 0xd);
        cs[9] = (char) (cs[11] ^ 2);
        cs[3] = (char) (cs[11] ^ 0xc);
        cs[0] = (char) (cs[2] ^ 0x4c);
        cs[6] = (char) (cs[2] ^ 0x1b);
        cs[8] = (char) (cs[0] ^ 0x4a);
        cs[10] = (char) (cs[2] ^ 4);
        cs[7] = (char) (cs[0] ^ 0x4d);
        cs[4] = (char) (cs[0] ^ 0x57);
        cs[5] = (char) (cs[9] ^ 0x43);
        cs[1] = (char) (cs[6] ^ 7);
        Checks.requireNonNullParam(scope, new String(cs).intern());
        char[] cs1 = new char[2];
        cs1[1] = (char) (0x4821 ^ 0x4855);
        cs1[0] = (char) (cs1[1] ^ 0x1d);
        Checks.requireNonNullParam(retrofitServiceRequest, new String(cs1).intern());

        return new SessionService();
    }
}
