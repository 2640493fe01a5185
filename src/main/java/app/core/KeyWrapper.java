/*
 * Holds one final value that is either a Marker14 from the first constructor or a private 56-byte
 * copy of a key from the second. parameters() returns that value cast to ThemeVariant. Both
 * constructors pass a flag to ToggleState2 before setting the field.
 */
package app.core;

public class KeyWrapper extends ToggleState2 {

    /**
     * Assigned exactly once in a constructor: either the given Marker14 or a 56-byte array owned
     * by this object.
     */
    public final Object value;

    /**
     * The boolean goes straight to the superclass, and the marker is stored as given, without a
     * copy.
     */
    public KeyWrapper(boolean unused, Marker14 marker) {
        super(unused);
        this.value = marker;
    }

    public KeyWrapper(byte[] key) {
        super(false);
        // Only a key of exactly 56 bytes is accepted; a 32-byte key, for example, reaches the
        // throw below, and a null key fails on key.length with NullPointerException.
        if (key.length != 56) {
            char[] c = new char[25];
            c[18] = (char) (0x6ef5 ^ 0x6e9b);
            c[24] = (char) (c[18] ^ 0x58);
            c[11] = (char) (c[24] ^ 0x5e);
            c[10] = (char) (c[18] ^ 0x4e);
            c[12] = (char) (c[10] ^ 0x41);
            c[2] = (char) (c[18] ^ 0x1b);
            c[15] = (char) (c[2] ^ 0x55);
            c[19] = (char) (c[24] ^ 0x51);
            c[22] = (char) (c[15] ^ 0);
            c[6] = (char) (c[12] ^ 0xc);
            c[1] = (char) (c[15] ^ 0x42);
            c[5] = (char) (c[6] ^ 0x4d);
            c[9] = (char) (c[6] ^ 0x19);
            c[17] = (char) (c[15] ^ 0x45);
            c[16] = (char) (c[2] ^ 0x19);
            c[23] = (char) (c[11] ^ 0x5d);
            c[20] = (char) (c[11] ^ 0x1c);
            c[0] = (char) (c[5] ^ 7);
            c[8] = (char) (c[20] ^ 7);
            c[4] = (char) (c[5] ^ 7);
            c[21] = (char) (c[16] ^ 4);
            c[7] = (char) (c[0] ^ 0x52);
            c[14] = (char) (c[17] ^ 0);
            c[13] = (char) (c[1] ^ 0x14);
            c[3] = (char) (c[21] ^ 0xe);
            String s = new String(c).intern();
            throw new IllegalArgumentException(s);
        }
        // Copying keeps the wrapper unaffected by later writes to the caller's array.
        byte[] copy = new byte[56];
        System.arraycopy(key, 0, copy, 0, 56);
        this.value = copy;
    }

    /**
     * The cast throws ClassCastException when value holds a type other than ThemeVariant.
     */
    public final ThemeVariant parameters() {
        return (ThemeVariant) value;
    }
}
