/*
 * A two-argument function object that checks that both arguments are non-null and returns a new
 * WebCookieStore on each call. A shared instance is created once in the static initializer.
 */
package app.core;

public final class SessionFactory9 extends ArityLambda implements Combiner {
    public static final SessionFactory9 INSTANCE;

    @Override
    public Object apply(Object scope, Object request) {
        // The casts run before the null checks: an argument of the wrong type throws
        // ClassCastException, while null passes the cast and is caught by requireNonNullParam.
        // Each message argument is built with XOR from a char array.
        char[] chars = new char[13];
        chars[7] = (char) (0xffffc5fe ^ 0xffffc59f);
        chars[10] = (char) (chars[7] ^ 0xe);
        chars[3] = (char) (chars[10] ^ 6);
        chars[0] = (char) (chars[7] ^ 0x45);
        chars[2] = (char) (chars[10] ^ 7);
        chars[12] = (char) (chars[10] ^ 0x16);
        chars[1] = (char) (chars[7] ^ 0x15);
        chars[11] = (char) (chars[12] ^ 0xb);
        chars[4] = (char) (chars[3] ^ 0x1a);
        chars[6] = (char) (chars[0] ^ 0x42);
        chars[5] = (char) (chars[12] ^ 0x5d);
        chars[9] = (char) (chars[11] ^ 6);
        chars[8] = (char) (chars[3] ^ 0xa);
        Checks.requireNonNullParam((Scope2)scope, new String(chars).intern());
        chars = new char[2];
        chars[0] = (char) (0x5d24 ^ 0x5d4d);
        chars[1] = (char) (chars[0] ^ 0x1d);
        Checks.requireNonNullParam((Request)request, new String(chars).intern());
        return new WebCookieStore();
    }

    static {
        SessionFactory9 instance = new SessionFactory9();
        INSTANCE = instance;
    }

    public SessionFactory9() {
        // Arity 2 matches the two parameters that apply takes.
        super(2);
    }
}
