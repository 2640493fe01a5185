/*
 * Immutable holder of one WrappedValue whose toString renders a fixed prefix, then the value, then
 * a closing bracket.
 */
package app.core;

public final class ValueWrapper2 {
    public final WrappedValue value;

    public ValueWrapper2(WrappedValue value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        char[] obfuscatedChars = new char[8];
        obfuscatedChars[6] = (char) (0x27b5 ^ 0x27d1);
        obfuscatedChars[5] = (char) (obfuscatedChars[6] ^ 1);
        obfuscatedChars[3] = (char) (obfuscatedChars[5] ^ 0xa);
        obfuscatedChars[1] = (char) (obfuscatedChars[5] ^ 0);
        obfuscatedChars[0] = (char) (obfuscatedChars[3] ^ 0x3d);
        obfuscatedChars[7] = (char) (obfuscatedChars[0] ^ 9);
        obfuscatedChars[2] = (char) (obfuscatedChars[5] ^ 8);
        obfuscatedChars[4] = (char) (obfuscatedChars[6] ^ 0x12);
        // StringBuilder.append with an Object uses String.valueOf, so a null value prints as null
        // between the prefix and the bracket.
        StringBuilder sb = new StringBuilder(new String(obfuscatedChars).intern());
        sb.append(this.value);
        sb.append(']');
        return sb.toString();
    }
}
