/*
 * A two-argument function: apply casts the first argument to Scope2 and the second to Request,
 * checks each with Checks.requireNonNullParam, and returns a new ConfigInitializer that receives
 * neither argument. INSTANCE gives callers a shared instance, but the public constructor still
 * allows others to be created.
 */
package app.core;

public final class ConnectionFactory extends LambdaBase implements Combiner {
    public static final ConnectionFactory INSTANCE = new ConnectionFactory();

    public ConnectionFactory() {
        super(2);
    }

    @Override
    public final Object apply(Object first, Object second) {
        // Both casts run before the checks. An argument of the wrong type fails here with
        // ClassCastException, while a null passes the cast and reaches the check.
        Scope2 scope = (Scope2) first;
        Request request = (Request) second;
        char[] chars = new char[13];
        chars[7] = (char) (0xfffffbab ^ 0xfffffbca);
        chars[10] = (char) (chars[7] ^ 0xe);
        chars[9] = (char) (chars[10] ^ 0x1b);
        chars[12] = (char) (chars[9] ^ 0xd);
        chars[2] = (char) (chars[7] ^ 9);
        chars[5] = (char) (chars[12] ^ 0x5d);
        chars[11] = (char) (chars[7] ^ 0x13);
        chars[3] = (char) (chars[10] ^ 6);
        chars[0] = (char) (chars[7] ^ 0x45);
        chars[6] = (char) (chars[12] ^ 0x1f);
        chars[8] = (char) (chars[11] ^ 0x11);
        chars[1] = (char) (chars[3] ^ 0x1d);
        chars[4] = (char) (chars[5] ^ 0x57);
        Checks.requireNonNullParam(scope, new String(chars).intern());
        char[] chars2 = new char[2];
        chars2[1] = (char) (0x717e ^ 0x710a);
        chars2[0] = (char) (chars2[1] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(chars2).intern());
        return new ConfigInitializer();
    }
}
