package app.core;

/**
 * Key holder whose encoding concatenates the cipher suite code and four key parts.
 */
public final class EncodedKey3 extends TextValueHolder {

    /**
     * First key material.
     */
    public final KeyMaterial2 primaryKey;

    /**
     * Second key material.
     */
    public final StateRestorer secondaryKey;

    /**
     * Constructs an instance.
     *
     * @param ciphersuite active ciphersuite.
     * @param primarySecret first part of the first key material.
     * @param primaryId second part of the first key material.
     * @param secondarySecret first part of the second key material.
     * @param secondaryId second part of the second key material.
     */
    public EncodedKey3(final CipherSuite ciphersuite, final byte[] primarySecret,
                       final byte[] primaryId, final byte[] secondarySecret,
                       final byte[] secondaryId) {
        super(true, ciphersuite);
        this.primaryKey = new KeyMaterial2(1, primarySecret, primaryId);
        this.secondaryKey = new StateRestorer(secondarySecret, secondaryId);
    }

    /**
     * Returns a new array holding four bytes of the suite code, then the key and IV bytes of the
     * first material, then target and saved state of the second. Example: parts of 32, 16, 32 and
     * 16 bytes give 100 bytes.
     */
    public final byte[] getEncoded() {
        byte[][] input = new byte[5][];
        // Cipher suite code as four bytes.
        byte[] ciphersuite = new byte[4];
        LimbHelpers.writeInt(((CipherSuite) this.value).code, ciphersuite, 0);
        input[0] = ciphersuite;
        input[1] = this.primaryKey.keyBytes;
        input[2] = this.primaryKey.ivBytes;
        // These casts throw ClassCastException if the fields hold anything but byte arrays.
        input[3] = (byte[]) this.secondaryKey.target;
        input[4] = (byte[]) this.secondaryKey.savedState;
        // Total length of all parts.
        int totalBytes = 0;
        // A null part fails here with NullPointerException before anything is copied.
        for (int i = 0; i != input.length; ++i) {
            totalBytes += input[i].length;
        }
        byte[] result = new byte[totalBytes];
        // Copy.
        int done = 0;
        for (int i = 0; i != input.length; ++i) {
            System.arraycopy(input[i], 0, result, done, input[i].length);
            done += input[i].length;
        }
        return result;
    }
}
