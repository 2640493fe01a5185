/*
 * Wraps a non-null source as its key, hands that key back as the adapter, and makes equality
 * depend on the key alone.
 */
package app.core;

public final class KeyWrapper2 implements TrackedIds.Callback, AdapterProvider {
    public final ResultTask key;

    public KeyWrapper2(FalseProvider source) {
        char[] chars = new char[8];
        chars[6] = (char) (-14435 ^ -14350);
        chars[3] = (char) (chars[6] ^ 12);
        chars[2] = (char) (chars[3] ^ 13);
        chars[0] = (char) (chars[2] ^ 8);
        chars[7] = (char) (chars[6] ^ 1);
        chars[4] = (char) (chars[2] ^ 26);
        chars[1] = (char) (chars[0] ^ 19);
        chars[5] = (char) (chars[7] ^ 7);
        // The string built above is used only as the parameter name reported by the null check
        // below.
        String paramName = new String(chars).intern();
        Checks.requireNonNullParam(source, paramName);
        this.key = source;
    }

    @Override
    public final Initializer2<?> createAdapter() {
        return key;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        // Any class implementing both interfaces qualifies, not only KeyWrapper2, and its
        // createAdapter result is compared with this key null-safely.
        if (other instanceof TrackedIds.Callback && other instanceof AdapterProvider) {
            Initializer2<?> otherKey = ((AdapterProvider) other).createAdapter();
            result = Checks.nullSafeEquals(key, otherKey);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
