/*
 * Identity mapping for strings: returns its argument unchanged after a named not-null check, so a
 * null input fails instead of passing through.
 */
package app.core;

public final class StringIdentitySelector extends Lambda implements Transformer {
    public static final StringIdentitySelector INSTANCE = new StringIdentitySelector();

    public StringIdentitySelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        char[] chars = new char[2];
        chars[0] = (char) (0xa94 ^ 0xafd);
        chars[1] = (char) (chars[0] ^ 29);
        Checks.requireNonNullParam(str, new String(chars).intern());
        return str;
    }
}
