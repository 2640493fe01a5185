/*
 * Stateless two-argument Combiner exposed as the INSTANCE singleton. apply null-checks a Scope2
 * and a Request and returns a new SchemaMigration4 on every call without otherwise using either
 * argument.
 */
package app.core;

public final class TransitionHandler extends Lambda implements Combiner {
    public static final TransitionHandler INSTANCE = new TransitionHandler();

    public TransitionHandler() {
        super(2);
    }

    @Override
    public final Object apply(Object first, Object second) {
        char[] chars = new char[13];
        chars[12] = (char) ((-21680) ^ (-21719));
        chars[1] = (char) (chars[12] ^ '\r');
        chars[7] = (char) (chars[1] ^ 21);
        chars[10] = (char) (chars[7] ^ 14);
        chars[6] = (char) (chars[10] ^ '\t');
        chars[0] = (char) (chars[7] ^ 69);
        chars[9] = (char) (chars[1] ^ 0);
        chars[4] = (char) (chars[12] ^ '\n');
        chars[5] = (char) (chars[10] ^ 'K');
        chars[8] = (char) (chars[1] ^ 23);
        chars[2] = (char) (chars[0] ^ 'L');
        chars[3] = (char) (chars[10] ^ 6);
        chars[11] = (char) (chars[0] ^ 'V');
        // Each cast runs before its check, so an argument of the wrong type throws
        // ClassCastException first; each check gets its own parameter-name string.
        Checks.requireNonNullParam((Scope2) first, new String(chars).intern());
        char[] chars2 = new char[2];
        chars2[1] = (char) ((-21233) ^ (-21125));
        chars2[0] = (char) (chars2[1] ^ 29);
        Checks.requireNonNullParam((Request) second, new String(chars2).intern());
        return new SchemaMigration4();
    }
}
