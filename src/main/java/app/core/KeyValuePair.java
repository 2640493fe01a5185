/*
 * Holds a key and a value in final fields, with a null check on the key at construction. Equality
 * compares both parts through null-safe checks, and the hash is built from both. toString wraps
 * the key and value in text assembled at runtime from character arrays.
 */
package app.core;

public final class KeyValuePair {

    public final Object key;
    public final NamedPredicate<? extends Object> value;

    public KeyValuePair(Object key, NamedPredicate<? extends Object> value) {
        // Assembles a four-character string at runtime and interns it, then hands it to the null
        // check as the name reported for the key parameter.
        char[] ref = new char[4];
        ref[3] = (char) (0x2817 ^ 0x2876);
        ref[0] = (char) (ref[3] ^ 5);
        ref[2] = (char) (ref[0] ^ 0x10);
        ref[1] = (char) (ref[0] ^ 5);
        String param = new String(ref);
        param = param.intern();
        Checks.requireNonNullParam((Object) key, param);
        this.key = key;
        this.value = value;
    }

    @Override
    public final String toString() {
        // The result is a fixed 22-character prefix, the key, a 7-character separator, the value
        // and a one-character suffix, with each constant rebuilt from XOR-derived chars on every
        // call.
        char[] chars = new char[22];
        chars[18] = (char) (0x6655 ^ 0x6634);
        chars[14] = (char) (chars[18] ^ 0x14);
        chars[5] = (char) (chars[18] ^ 0x13);
        chars[19] = (char) (chars[5] ^ 6);
        chars[2] = (char) (chars[14] ^ 0x10);
        chars[9] = (char) (chars[14] ^ 0x10);
        chars[8] = (char) (chars[9] ^ 6);
        chars[10] = (char) (chars[14] ^ 6);
        chars[3] = (char) (chars[19] ^ 0x12);
        chars[21] = (char) (chars[3] ^ 0x5b);
        chars[17] = (char) (chars[19] ^ 0x10);
        chars[11] = (char) (chars[18] ^ 0x37);
        chars[4] = (char) (chars[8] ^ 6);
        chars[12] = (char) (chars[10] ^ 0x12);
        chars[16] = (char) (chars[3] ^ 0x4e);
        chars[0] = (char) (chars[21] ^ 0x6d);
        chars[20] = (char) (chars[18] ^ 0);
        chars[7] = (char) (chars[4] ^ 0xb);
        chars[15] = (char) (chars[21] ^ 0x58);
        chars[6] = (char) (chars[12] ^ 4);
        chars[13] = (char) (chars[21] ^ 0x51);
        chars[1] = (char) (chars[3] ^ 0x14);
        String prefix = new String(chars);
        prefix = prefix.intern();
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(key);

        char[] chars2 = new char[7];
        chars2[5] = (char) (0x398d ^ 0x39e8);
        chars2[4] = (char) (chars2[5] ^ 0x15);
        chars2[1] = (char) (chars2[5] ^ 0x45);
        chars2[6] = (char) (chars2[1] ^ 0x1d);
        chars2[3] = (char) (chars2[4] ^ 9);
        chars2[2] = (char) (chars2[1] ^ 0x54);
        chars2[0] = (char) (chars2[2] ^ 0x58);
        String s = new String(chars2);
        s = s.intern();
        sb.append(s);
        sb.append(value);

        char[] chars3 = {(char) (0xffffaf50 ^ 0xffffaf79)};
        String s3 = new String(chars3);
        s3 = s3.intern();

        sb.append(s3);
        String s4 = sb.toString();
        return s4;
    }

    @Override
    public final boolean equals(Object o) {
        // An identical reference returns true at once, and any object that is not a KeyValuePair,
        // null included, fails the instanceof test.
        if (this == o) return true;
        if (!(o instanceof KeyValuePair)) return false;

        KeyValuePair other = (KeyValuePair) o;
        Object otherKey = other.key;
        if (!Checks.nullSafeEquals(key, otherKey)) return false;
        if (!Checks.nullSafeEquals(value, other.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null value contributes 0, so a key hashing to 2 with a null value gives 31 * 2 + 0 =
        // 62; the key's own hashCode is called directly.
        return 31 * (key.hashCode()) + (value == null ? 0 : value.hashCode());
    }
}
