/*
 * Holds key material for a ToggleState2 in the single field key, which is either a Marker14
 * parameter object tagged with the caller's direction flag, or a fresh 32-byte copy of raw bytes
 * tagged with false. The accessors parameters and asBreakpointWidth only cast key, so a caller
 * must use the one matching how the instance was built, or a ClassCastException follows.
 */
package app.core;

public class KeyMaterial5 extends ToggleState2 {
    /**
     * Typed Object because it holds either constructor's value; being final, it is assigned once,
     * and only on a path that does not throw.
     */
    public final Object key;

    public KeyMaterial5(boolean forEncryption, Marker14 parameters) {
        super(forEncryption);
        key = parameters;
    }

    /**
     * Raw-key form: X must be exactly 32 bytes long, so a 31- or 33-byte array throws
     * IllegalArgumentException before key is assigned.
     */
    public KeyMaterial5(byte[] X) {
        super(false);

        if (X.length != 32) {
            // message text is assembled character by character at runtime
            char[] messageChars = new char[25];
            messageChars[18] = (char) (0x24dc ^ 0x24b2);
            messageChars[24] = (char) (messageChars[18] ^ 0x5c);
            messageChars[11] = (char) (messageChars[24] ^ 0x5a);
            messageChars[8] = (char) (messageChars[18] ^ 0x1d);
            messageChars[9] = (char) (messageChars[8] ^ 7);
            messageChars[19] = (char) (messageChars[9] ^ 0x13);
            messageChars[7] = (char) (messageChars[8] ^ 6);
            messageChars[2] = (char) (messageChars[8] ^ 6);
            messageChars[17] = (char) (messageChars[18] ^ 0xb);
            messageChars[0] = (char) (messageChars[18] ^ 0x49);
            messageChars[1] = (char) (messageChars[9] ^ 0x16);
            messageChars[3] = (char) (messageChars[19] ^ 1);
            messageChars[22] = (char) (messageChars[19] ^ 0x47);
            messageChars[14] = (char) (messageChars[18] ^ 0xb);
            messageChars[15] = (char) (messageChars[7] ^ 0x55);
            messageChars[21] = (char) (messageChars[19] ^ 0xf);
            messageChars[5] = (char) (messageChars[22] ^ 0);
            messageChars[10] = (char) (messageChars[21] ^ 0x48);
            messageChars[16] = (char) (messageChars[9] ^ 0x18);
            messageChars[6] = (char) (messageChars[14] ^ 8);
            messageChars[20] = (char) (messageChars[15] ^ 0x54);
            messageChars[13] = (char) (messageChars[14] ^ 0x13);
            messageChars[4] = (char) (messageChars[8] ^ 0x54);
            messageChars[23] = (char) (messageChars[18] ^ 0x5d);
            messageChars[12] = (char) (messageChars[24] ^ 0x53);
            throw new IllegalArgumentException(new String(messageChars).intern());
        } else {
            // Copying into a new array means later writes to X by the caller do not change the
            // stored key.
            key = new byte[32];
            System.arraycopy(X, 0, key, 0, 32);
        }
    }

    public final Marker14 parameters() {
        return ((Marker14) key);
    }

    public final BreakpointWidth asBreakpointWidth() {
        return ((BreakpointWidth) key);
    }
}
