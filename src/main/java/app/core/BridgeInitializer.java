/*
 * Provides a two-argument function object that takes a Scope2 and a Request, passes each to
 * Checks.requireNonNullParam with a name string built at runtime from character XORs, and returns
 * a new DatabaseMigration on every call; the two inputs feed only those checks and never reach the
 * returned object.
 */
package app.core;

public final class BridgeInitializer extends LambdaBase implements Function2 {
    /**
     * Shared instance; the class declares no instance fields, so one object can serve every
     * caller.
     */
    public static final BridgeInitializer INSTANCE = new BridgeInitializer();

    public BridgeInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope2 scope = (Scope2) obj;
        Request request = (Request) obj2;
        char[] cs = new char[13];
        cs[11] = (char) (0x3df2 ^ 0x3d80);
        cs[6] = (char) (cs[11] ^ 0x14);
        cs[5] = (char) (cs[11] ^ 0x56);
        cs[12] = (char) (cs[5] ^ 0x5d);
        cs[10] = (char) (cs[12] ^ 0x16);
        cs[9] = (char) (cs[6] ^ 0x12);
        cs[4] = (char) (cs[10] ^ 0x1c);
        cs[3] = (char) (cs[11] ^ 0x1b);
        cs[1] = (char) (cs[4] ^ 7);
        cs[0] = (char) (cs[10] ^ 0x4b);
        cs[2] = (char) (cs[3] ^ 1);
        cs[8] = (char) (cs[5] ^ 0x47);
        cs[7] = (char) (cs[11] ^ 0x13);
        Checks.requireNonNullParam(scope, new String(cs).intern());
        char[] cs1 = new char[2];
        cs1[1] = (char) (0x567 ^ 0x513);
        cs1[0] = (char) (cs1[1] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(cs1).intern());
        return new DatabaseMigration();
    }
}
