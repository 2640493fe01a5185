package app.core;

/**
 * Two-argument combiner reached through INSTANCE. Both arguments are checked, then a new
 * DatabaseCallbacks2 is returned.
 */
public final class ResultFactory9 extends FunctionBase implements Combiner {

    public static final ResultFactory9 INSTANCE;

    public ResultFactory9() {
        super(2);
    }

    @Override
    public final Object apply(Object first, Object second) {
        // The casts run before the null checks, so a wrong type fails with ClassCastException
        // first. null passes the cast and is reported below.
        Scope2 scope = (Scope2) first;
        Request request = (Request) second;
        char[] cs = new char[13];
        cs[5] = (char) (0xffffb4ad ^ 0xffffb489);
        cs[11] = (char) (cs[5] ^ 0x56);
        cs[10] = (char) (cs[5] ^ 0x4b);
        cs[7] = (char) (cs[11] ^ 0x13);
        cs[12] = (char) (cs[5] ^ 0x5d);
        cs[8] = (char) (cs[7] ^ 2);
        cs[1] = (char) (cs[12] ^ 0xd);
        cs[4] = (char) (cs[5] ^ 0x57);
        cs[3] = (char) (cs[5] ^ 0x4d);
        cs[9] = (char) (cs[3] ^ 0x1d);
        cs[6] = (char) (cs[8] ^ 5);
        cs[0] = (char) (cs[4] ^ 0x57);
        cs[2] = (char) (cs[11] ^ 0x1a);
        Checks.requireNonNullParam(scope, new String(cs).intern());
        char[] cs1 = new char[2];
        cs1[0] = (char) (0xffff84af ^ 0xffff84c6);
        cs1[1] = (char) (cs1[0] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(cs1).intern());
        // The result does not depend on scope or request.
        return new DatabaseCallbacks2();
    }

    static {
        ResultFactory9 instance = new ResultFactory9();
        INSTANCE = instance;
    }
}
