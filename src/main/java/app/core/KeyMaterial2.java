/*
 * Holds a key byte array and an IV byte array, assigned as given, with a null check that depends
 * on a length flag.
 */
package app.core;

public final class KeyMaterial2 {

    public final byte[] keyBytes;
    public final byte[] ivBytes;

    public KeyMaterial2(int keyLength, byte[] keyBytes, byte[] ivBytes) {
        super();
        // For any keyLength other than 1, both arrays must be non-null. With keyLength 1 either
        // may be null. keyLength itself is not stored.
        if (keyLength != 1) {
            char[] cs = new char[4];
            cs[2] = (char) (0xffff829b ^ 0xffff82ef);
            cs[1] = (char) (cs[2] ^ 0x15);
            cs[0] = (char) (cs[1] ^ 5);
            cs[3] = (char) (cs[1] ^ 0);
            Checks.requireNonNullParam(keyBytes, new String(cs).intern());
            char[] cs1 = new char[2];
            cs1[0] = (char) (0x4913 ^ 0x497a);
            cs1[1] = (char) (cs1[0] ^ 0x1f);
            Checks.requireNonNullParam(ivBytes, new String(cs1).intern());
            this.keyBytes = keyBytes;
            this.ivBytes = ivBytes;
        } else {
            this.keyBytes = keyBytes;
            this.ivBytes = ivBytes;
        }
    }
}
