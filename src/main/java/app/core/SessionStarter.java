/*
 * A shared two-argument function that takes a scope and a request, requires both to be non-null,
 * and returns a new SchemaCallback3.
 */
package app.core;

/**
 * SessionStarter creates a new {@link SchemaCallback3} for a scope and a request.
 */
public final class SessionStarter extends LambdaBase implements Combiner {
    public static final SessionStarter INSTANCE = new SessionStarter();

    public SessionStarter() {
        super(2);
    }

    /**
     * Both arguments are cast before any check, so an argument of the wrong type throws
     * ClassCastException before the null checks run.
     */
    @Override
    public Object invoke(Object scope, Object request) {
        Scope2 pushScope = (Scope2) scope;
        Request reqData = (Request) request;

        char[] cs = new char[13];
        cs[6] = (char) (0xffffff44 ^ 0xffffff22);
        cs[8] = (char) (cs[6] ^ 5);
        cs[4] = (char) (cs[6] ^ 0x15);
        cs[10] = (char) (cs[6] ^ 9);
        cs[9] = (char) (cs[6] ^ 0x12);
        cs[7] = (char) (cs[4] ^ 0x12);
        cs[1] = (char) (cs[8] ^ 0x17);
        cs[3] = (char) (cs[10] ^ 6);
        cs[11] = (char) (cs[1] ^ 6);
        cs[5] = (char) (cs[7] ^ 0x45);
        cs[0] = (char) (cs[6] ^ 0x42);
        cs[12] = (char) (cs[8] ^ 0x1a);
        cs[2] = (char) (cs[5] ^ 0x4c);
        Checks.requireNonNullParam(pushScope, new String(cs).intern());
        char[] cs1 = new char[2];
        cs1[1] = (char) (0xffffeccb ^ 0xffffecbf);
        cs1[0] = (char) (cs1[1] ^ 0x1d);
        Checks.requireNonNullParam(reqData, new String(cs1).intern());

        // Neither argument is passed on. They are only cast and checked, and each call returns a
        // separate new object.
        return new SchemaCallback3();
    }
}
