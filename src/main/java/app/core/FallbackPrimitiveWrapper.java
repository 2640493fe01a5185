/*
 * Supplies a SymmetricCipher that spreads work over the entries of one ByteKeyCache, which the
 * factory passes in and the cipher then shares with its caller. Encryption writes the key bytes of
 * the cache's current entry in front of that entry's output. Decryption reads a 5-byte prefix,
 * tries the entries that findEntries returns for it, then the entries stored under an empty
 * prefix, and returns the first result that decrypts. A fixed message, built from character codes,
 * is logged for each failed prefixed attempt. Another fixed message goes into the
 * GeneralSecurityException thrown when no entry succeeds.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Logger;

/**
 * Wraps a set of ciphers: encryption uses the primary entry and prepends its identifier, decryption tries the
 * entries matching the ciphertext prefix and then the raw entries.
 */
public final class FallbackPrimitiveWrapper implements PrimitiveFactory {
    /**
     * Only failed attempts on entries found by prefix are logged; failures of raw entries are not.
     */
    public static final Logger LOGGER = Logger.getLogger(FallbackPrimitiveWrapper.class.getName());

    @Override
    public final Class<SymmetricCipher> getInputPrimitiveClass() {
        return SymmetricCipher.class;
    }

    @Override
    public final Class<SymmetricCipher> getPrimitiveClass() {
        return SymmetricCipher.class;
    }

    @Override
    public final Object createPrimitive(ByteKeyCache byteKeyCache) throws GeneralSecurityException {
        return new FallbackPrimitive(byteKeyCache);
    }

    /**
     * Cipher that prepends the primary entry's identifier to the ciphertext and falls back to other entries when
     * decrypting.
     */
    public static final class FallbackPrimitive implements SymmetricCipher {
        /**
         * entry is the primary entry used for every encryption, and findEntries is the lookup used
         * by decryption.
         */
        public final ByteKeyCache<SymmetricCipher> primitiveSet;

        public FallbackPrimitive(ByteKeyCache<SymmetricCipher> byteKeyCache) {
            this.primitiveSet = byteKeyCache;
        }

        @Override
        public final byte[] encrypt(final byte[] plaintext, final byte[] associatedData)
                throws GeneralSecurityException {
            // Output layout is the primary key bytes followed by the inner ciphertext: for
            // example, a 5-byte identifier and a 40-byte inner result give 45 bytes.
            return AppHelpers.concat(this.primitiveSet.entry.getKeyBytes(),
                    this.primitiveSet.entry.value.encrypt(plaintext, associatedData));
        }

        @Override
        public final byte[] decrypt(final byte[] ciphertext, final byte[] associatedData)
                throws GeneralSecurityException {

            // A ciphertext of 5 bytes or fewer skips the prefix lookup and is tried only against
            // raw entries; a 6-byte input leaves a 1-byte body.
            if (ciphertext.length > 5) {
                // Bytes 0 to 4 form the lookup key, and bytes 5 onward go to the matching ciphers.
                byte[] prefix = Arrays.copyOfRange(ciphertext, 0, 5);
                byte[] ciphertextNoPrefix =
                        Arrays.copyOfRange(ciphertext, 5, ciphertext.length);

                // If no entry matches the prefix, the loop does nothing and control moves on to
                // the raw entries.
                var entries = this.primitiveSet.findEntries(prefix);
                for (var entry : entries) {
                    try {
                        // The first entry that decrypts wins, and later matches are never tried.
                        return entry.value.decrypt(ciphertextNoPrefix, associatedData);
                    } catch (GeneralSecurityException e) {
                        // A fixed 53-character message is assembled character by character on each
                        // failure and logged with the exception's text before the loop continues.
                        char[] chars = new char[53];
                        chars[38] = (char) (0xffffb183 ^ 0xffffb1e2);
                        chars[46] = (char) (chars[38] ^ 2);
                        chars[47] = (char) (chars[38] ^ 0x13);
                        chars[41] = (char) (chars[38] ^ 0xe);
                        chars[15] = (char) (chars[47] ^ 0x1b);
                        chars[22] = (char) (chars[41] ^ 7);
                        chars[9] = (char) (chars[46] ^ 0x17);
                        chars[43] = (char) (chars[46] ^ 0x43);
                        chars[39] = (char) (chars[43] ^ 0x4e);
                        chars[7] = (char) (chars[9] ^ 0x11);
                        chars[10] = (char) (chars[43] ^ 0);
                        chars[36] = (char) (chars[39] ^ 0x4e);
                        chars[50] = (char) (chars[46] ^ 0x17);
                        chars[45] = (char) (chars[43] ^ 0x45);
                        chars[19] = (char) (chars[46] ^ 2);
                        chars[3] = (char) (chars[19] ^ 9);
                        chars[29] = (char) (chars[15] ^ 0xc);
                        chars[32] = (char) (chars[29] ^ 0x45);
                        chars[18] = (char) (chars[29] ^ 8);
                        chars[21] = (char) (chars[32] ^ 0x43);
                        chars[5] = (char) (chars[18] ^ 0x1f);
                        chars[42] = (char) (chars[47] ^ 6);
                        chars[44] = (char) (chars[5] ^ 0x16);
                        chars[17] = (char) (chars[32] ^ 0);
                        chars[37] = (char) (chars[17] ^ 0x43);
                        chars[30] = (char) (chars[10] ^ 0x59);
                        chars[35] = (char) (chars[30] ^ 0xd);
                        chars[49] = (char) (chars[29] ^ 0x15);
                        chars[33] = (char) (chars[10] ^ 0x42);
                        chars[25] = (char) (chars[38] ^ 0x41);
                        chars[51] = (char) (chars[42] ^ 0x4e);
                        chars[27] = (char) (chars[29] ^ 0x45);
                        chars[20] = (char) (chars[45] ^ 0x11);
                        chars[1] = (char) (chars[10] ^ 0x49);
                        chars[16] = (char) (chars[36] ^ 0x58);
                        chars[4] = (char) (chars[39] ^ 0xb);
                        chars[26] = (char) (chars[42] ^ 0x15);
                        chars[6] = (char) (chars[20] ^ 0);
                        chars[34] = (char) (chars[50] ^ 1);
                        chars[11] = (char) (chars[41] ^ 0x1f);
                        chars[12] = (char) (chars[46] ^ 0x11);
                        chars[0] = (char) (chars[16] ^ 0x1b);
                        chars[48] = (char) (chars[25] ^ 0x59);
                        chars[24] = (char) (chars[16] ^ 0xb);
                        chars[8] = (char) (chars[50] ^ 0xc);
                        chars[13] = (char) (chars[45] ^ 0);
                        chars[31] = (char) (chars[7] ^ 0x49);
                        chars[40] = (char) (chars[43] ^ 0x4e);
                        chars[52] = (char) (chars[13] ^ 0x45);
                        chars[14] = (char) (chars[49] ^ 0x16);
                        chars[28] = (char) (chars[43] ^ 0x4b);
                        chars[23] = (char) (chars[26] ^ 4);
                        chars[2] = (char) (chars[11] ^ 0);
                        LOGGER.info(
                                new String(chars).intern() + e.toString());
                        // log and try the next key instead
                    }
                }
            }

            // Raw entries decrypt the whole ciphertext without a prefix.
            var rawEntries = this.primitiveSet.findEntries(Bytes.EMPTY_BYTES);
            // Raw entries also run after every prefixed attempt has failed, and they receive the
            // full input: a 45-byte ciphertext is tried here as 45 bytes, prefix included.
            for (var rawEntry : rawEntries) {
                try {
                    // Failures here are swallowed without logging, so the final exception gives no
                    // per-entry detail.
                    return rawEntry.value.decrypt(ciphertext, associatedData);
                } catch (GeneralSecurityException e) {
                    // ignore the exception and try next key instead
                }
            }

            // Reached only when no candidate exists or every candidate failed; an empty cache
            // always ends here. A fixed 17-character message is built for the exception.
            char[] chars = new char[17];
            chars[14] = (char) (0xffffaa08 ^ 0xffffaa64);
            chars[16] = (char) (chars[14] ^ 8);
            chars[10] = (char) (chars[16] ^ 0x44);
            chars[4] = (char) (chars[14] ^ 0x15);
            chars[5] = (char) (chars[14] ^ 0x1c);
            chars[11] = (char) (chars[4] ^ 0x1f);
            chars[15] = (char) (chars[16] ^ 1);
            chars[12] = (char) (chars[11] ^ 7);
            chars[2] = (char) (chars[10] ^ 0x43);
            chars[8] = (char) (chars[5] ^ 0x1f);
            chars[6] = (char) (chars[8] ^ 0x1b);
            chars[0] = (char) (chars[4] ^ 0x1d);
            chars[7] = (char) (chars[11] ^ 0xf);
            chars[9] = (char) (chars[4] ^ 0x17);
            chars[1] = (char) (chars[2] ^ 6);
            chars[13] = (char) (chars[14] ^ 5);
            chars[3] = (char) (chars[4] ^ 0xb);
            // The exception has no cause attached, so earlier inner exceptions are only visible
            // through the log.
            throw new GeneralSecurityException(new String(chars).intern());
        }
    }

}
