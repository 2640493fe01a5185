/*
 * A two-argument factory that, given a scope and a request, resolves BaseErrorHandler from the
 * scope and wraps it in a new DelegatingErrorHandler.
 */
package app.core;

public final class SessionFactory13 extends LambdaBase implements Combiner {
    public static final SessionFactory13 INSTANCE = new SessionFactory13();

    public SessionFactory13() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope2 scope = (Scope2) obj;
        Request request = (Request) obj2;
        // Builds the name for the scope's null check. The request check that follows uses a
        // two-character name built the same way.
        char[] chars = new char[13];
        chars[3] = (char) (0xffffdffa ^ 0xffffdf93);
        chars[0] = (char) (chars[3] ^ 0x4d);
        chars[2] = (char) (chars[3] ^ 1);
        chars[5] = (char) (chars[3] ^ 0x4d);
        chars[7] = (char) (chars[0] ^ 0x45);
        chars[9] = (char) (chars[0] ^ 0x50);
        chars[4] = (char) (chars[7] ^ 0x12);
        chars[10] = (char) (chars[7] ^ 0xe);
        chars[12] = (char) (chars[2] ^ 0x11);
        chars[11] = (char) (chars[0] ^ 0x56);
        chars[6] = (char) (chars[10] ^ 9);
        chars[1] = (char) (chars[11] ^ 6);
        chars[8] = (char) (chars[2] ^ 0xb);
        Checks.requireNonNullParam(scope, new String(chars).intern());
        char[] chars1 = new char[2];
        chars1[1] = (char) (0x1f28 ^ 0x1f5c);
        chars1[0] = (char) (chars1[1] ^ 0x1d);
        // The request is only null-checked; it does not affect the result.
        Checks.requireNonNullParam(request, new String(chars1).intern());
        // Each call creates a new wrapper; whether the inner handler is shared depends on the
        // scope.
        return new DelegatingErrorHandler((BaseErrorHandler) scope.resolve(null, ServiceRegistry.wrap(BaseErrorHandler.class), null));
    }
}
