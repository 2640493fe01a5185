/*
 * Immutable value pair of a required name and a possibly null AccountType. Equality and hashing
 * use both fields, so pairs work as map keys or set members. toString wraps the name and type in
 * fixed text.
 */
package app.core;

public final class KeyTypePair {
    public final String name;
    public final AccountType type;

    public KeyTypePair(String name, AccountType type) {
        // Builds the parameter name for the non-null check. Only name is checked; type may be
        // null.
        char[] chars = new char[4];
        chars[1] = (char) (29325 ^ 29420);
        chars[3] = (char) (chars[1] ^ 0);
        chars[0] = (char) (chars[1] ^ 5);
        chars[2] = (char) (chars[3] ^ 21);
        Checks.requireNonNullParam(name, new String(chars).intern());
        this.name = name;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyTypePair)) {
            return false;
        }
        KeyTypePair keyTypePair = (KeyTypePair) obj;
        // `!(x ^ true)` equals x, so two pairs are equal when their names are equal and their
        // types are the same reference, with both types null counting as equal.
        return !(Checks.nullSafeEquals(this.name, keyTypePair.name) ^ true) && this.type == keyTypePair.type;
    }

    @Override
    public final int hashCode() {
        // The hash is name.hashCode() * 31 plus the type's hash, using 0 for a null type. It stays
        // consistent with equals because equal pairs have equal names and the same type.
        return (this.type == null ? 0 : this.type.hashCode()) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        char[] prefixChars = new char[23];
        prefixChars[19] = (char) (21809 ^ 21840);
        prefixChars[17] = (char) (prefixChars[19] ^ 73);
        prefixChars[7] = (char) (prefixChars[19] ^ 13);
        prefixChars[22] = (char) (prefixChars[19] ^ 92);
        prefixChars[5] = (char) (prefixChars[19] ^ 2);
        prefixChars[2] = (char) (prefixChars[17] ^ 71);
        prefixChars[6] = (char) (prefixChars[5] ^ 12);
        prefixChars[21] = (char) (prefixChars[2] ^ 14);
        prefixChars[10] = (char) (prefixChars[21] ^ 21);
        prefixChars[1] = (char) (prefixChars[10] ^ 6);
        prefixChars[12] = (char) (prefixChars[1] ^ 11);
        prefixChars[4] = (char) (prefixChars[2] ^ 0);
        prefixChars[11] = (char) (prefixChars[1] ^ 0);
        prefixChars[3] = (char) (prefixChars[4] ^ 27);
        prefixChars[20] = (char) (prefixChars[5] ^ 23);
        prefixChars[16] = (char) (prefixChars[4] ^ 14);
        prefixChars[18] = (char) (prefixChars[20] ^ 16);
        prefixChars[14] = (char) (prefixChars[6] ^ 14);
        prefixChars[13] = (char) (prefixChars[11] ^ 54);
        prefixChars[9] = (char) (prefixChars[18] ^ 10);
        prefixChars[0] = (char) (prefixChars[4] ^ 63);
        prefixChars[8] = (char) (prefixChars[16] ^ 36);
        prefixChars[15] = (char) (prefixChars[20] ^ 0);
        // The result is the fixed prefix, then the name, a fixed separator, the type (printed as
        // "null" when absent) and a single closing character.
        StringBuilder builder = new StringBuilder(new String(prefixChars).intern()).append(this.name);
        char[] chars = new char[9];
        chars[0] = (char) (28880 ^ 28924);
        chars[8] = (char) (chars[0] ^ 17);
        chars[7] = (char) (chars[8] ^ 78);
        chars[5] = (char) (chars[7] ^ 7);
        chars[4] = (char) (chars[5] ^ 21);
        chars[6] = (char) (chars[4] ^ 20);
        chars[3] = (char) (chars[6] ^ 1);
        chars[1] = (char) (chars[0] ^ 12);
        chars[2] = (char) (chars[0] ^ 95);
        return builder.append(new String(chars).intern()).append(this.type).append(new String(new char[]{(char) (17134 ^ 17095)}).intern()).toString();
    }
}
