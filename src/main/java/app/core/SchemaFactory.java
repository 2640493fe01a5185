/*
 * A two-argument lambda shared through INSTANCE. It requires its scope and request arguments to be
 * non-null, then returns a new SchemaCallback2 that uses neither of them.
 */
package app.core;

public final class SchemaFactory extends Lambda implements Combiner {
    public static final SchemaFactory INSTANCE = new SchemaFactory();

    public SchemaFactory() {
        super(2);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The casts come before the null checks. A null argument passes its cast and fails at its
        // check, while an argument of the wrong type throws ClassCastException first.
        Scope2 scope2 = (Scope2) obj;
        Request request = (Request) obj2;
        char[] chars = new char[13];
        chars[12] = (char) (0xffffe32e ^ 0xffffe357);
        chars[11] = (char) (chars[12] ^ 0xb);
        chars[5] = (char) (chars[12] ^ 0x5d);
        chars[1] = (char) (chars[11] ^ 6);
        chars[3] = (char) (chars[1] ^ 0x1d);
        chars[9] = (char) (chars[3] ^ 0x1d);
        chars[0] = (char) (chars[11] ^ 0x56);
        chars[10] = (char) (chars[12] ^ 0x16);
        chars[7] = (char) (chars[3] ^ 8);
        chars[4] = (char) (chars[1] ^ 7);
        chars[2] = (char) (chars[11] ^ 0x1a);
        chars[8] = (char) (chars[7] ^ 2);
        chars[6] = (char) (chars[4] ^ 0x15);
        Checks.requireNonNullParam(scope2, new String(chars).intern());
        char[] chars2 = new char[2];
        chars2[0] = (char) (0xa46 ^ 0xa2f);
        chars2[1] = (char) (chars2[0] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(chars2).intern());
        // A fresh callback is built on every call. The two inputs act only as preconditions.
        return new SchemaCallback2();
    }
}
