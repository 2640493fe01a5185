/*
 * Wraps a cache of keyed ciphers into a single cipher that encrypts with one designated entry and
 * decrypts by trying candidate entries. FallbackAead holds the shared ByteKeyCache. Its encrypt
 * marks the output with the designated entry's key bytes. Its decrypt reads a five-byte leading
 * prefix to choose matching entries, then falls back to entries stored under an empty prefix. The
 * factory only wraps the cache passed to createPrimitive and reports the same interface as both
 * its input and output type, so the wrapper can stand wherever a single entry's cipher is
 * expected.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Logger;

public final class FallbackAeadFactory implements PrimitiveFactory<BytePairCipher, BytePairCipher> {
    public static final Logger LOGGER = Logger.getLogger(FallbackAeadFactory.class.getName());

    public static final class FallbackAead implements BytePairCipher {
        /**
         * The constructor stores this reference as given. Encrypt reads the designated entry from
         * it, and decrypt uses it to look up entries by prefix.
         */
        public final ByteKeyCache<BytePairCipher> primitives;

        public FallbackAead(ByteKeyCache<BytePairCipher> primitives) {
            this.primitives = primitives;
        }

        @Override
        public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
            // The output is the designated entry's key bytes followed by that entry's own
            // ciphertext, so decrypt can use the leading bytes to find the key. When the key bytes
            // are empty, the output is bare ciphertext, which the later empty-prefix loop in
            // decrypt handles.
            return AppHelpers.concat(
                    primitives.entry.getKeyBytes(),
                    primitives.entry.value.encrypt(plaintext, associatedData));
        }

        @Override
        public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
            // The check is strictly greater than five, so a ciphertext of exactly five bytes,
            // which would leave nothing after the prefix, goes straight to the unprefixed keys.
            // For a 21-byte input, bytes 0 to 4 become the prefix and the remaining 16 bytes go to
            // the matching entries.
            if (ciphertext.length > 5) {
                byte[] prefix = Arrays.copyOfRange(ciphertext, 0, 5);
                byte[] ciphertextNoPrefix = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
                for (ByteKeyCache.CacheEntry<BytePairCipher> entry : primitives.findEntries(prefix)) {
                    try {
                        // The first entry that decrypts wins. A failure does not end the search:
                        // it falls to the catch, and the loop moves on to the next entry with the
                        // same prefix.
                        return entry.value.decrypt(ciphertextNoPrefix, associatedData);
                    } catch (GeneralSecurityException e) {
                        // A fixed log message is built here one character at a time, then logged
                        // at info level followed by the exception text. Each failed prefixed
                        // candidate therefore leaves one log line.
                        char[] chars = new char[53];
                        chars[44] = (char) (0x6959 ^ 0x693d);
                        chars[8] = (char) (chars[44] ^ 0x1c);
                        chars[45] = (char) (chars[44] ^ 1);
                        chars[1] = (char) (chars[44] ^ 0xd);
                        chars[32] = (char) (chars[8] ^ 0x58);
                        chars[7] = (char) (chars[8] ^ 0x1d);
                        chars[19] = (char) (chars[32] ^ 0x41);
                        chars[24] = (char) (chars[1] ^ 0x1a);
                        chars[52] = (char) (chars[44] ^ 0x44);
                        chars[36] = (char) (chars[45] ^ 0x45);
                        chars[9] = (char) (chars[7] ^ 0x11);
                        chars[11] = (char) (chars[1] ^ 0x19);
                        chars[50] = (char) (chars[7] ^ 0x11);
                        chars[15] = (char) (chars[11] ^ 0x19);
                        chars[3] = (char) (chars[32] ^ 0x48);
                        chars[5] = (char) (chars[3] ^ 0x1a);
                        chars[16] = (char) (chars[50] ^ 0xc);
                        chars[22] = (char) (chars[45] ^ 0xd);
                        chars[42] = (char) (chars[44] ^ 0x10);
                        chars[26] = (char) (chars[1] ^ 8);
                        chars[41] = (char) (chars[16] ^ 0x17);
                        chars[46] = (char) (chars[41] ^ 0xc);
                        chars[12] = (char) (chars[42] ^ 6);
                        chars[37] = (char) (chars[11] ^ 0x13);
                        chars[0] = (char) (chars[42] ^ 0x17);
                        chars[49] = (char) (chars[12] ^ 2);
                        chars[48] = (char) (chars[12] ^ 0xb);
                        chars[47] = (char) (chars[15] ^ 0x1b);
                        chars[18] = (char) (chars[1] ^ 4);
                        chars[40] = (char) (chars[52] ^ 0x4e);
                        chars[34] = (char) (chars[49] ^ 5);
                        chars[6] = (char) (chars[24] ^ 7);
                        chars[35] = (char) (chars[40] ^ 0x1a);
                        chars[13] = (char) (chars[8] ^ 0x1d);
                        chars[4] = (char) (chars[36] ^ 0x45);
                        chars[30] = (char) (chars[44] ^ 0x1d);
                        chars[20] = (char) (chars[19] ^ 0x15);
                        chars[14] = (char) (chars[32] ^ 0x46);
                        chars[25] = (char) (chars[22] ^ 0x48);
                        chars[17] = (char) (chars[46] ^ 0x43);
                        chars[51] = (char) (chars[17] ^ 0x1a);
                        chars[39] = (char) (chars[3] ^ 6);
                        chars[33] = (char) (chars[52] ^ 0x42);
                        chars[27] = (char) (chars[9] ^ 0x54);
                        chars[31] = (char) (chars[4] ^ 0x49);
                        chars[29] = (char) (chars[6] ^ 0x11);
                        chars[38] = (char) (chars[46] ^ 2);
                        chars[28] = (char) (chars[51] ^ 0x51);
                        chars[43] = (char) (chars[38] ^ 0x41);
                        chars[23] = (char) (chars[30] ^ 0x1c);
                        chars[21] = (char) (chars[1] ^ 0xa);
                        chars[10] = (char) (chars[37] ^ 0x43);
                        chars[2] = (char) (chars[40] ^ 0x1e);
                        LOGGER.info(new String(chars).intern() + e.toString());
                    }
                }
            }
            // Try the keys that are stored without a prefix.
            for (ByteKeyCache.CacheEntry<BytePairCipher> entry : primitives.findEntries(Bytes.EMPTY_BYTES)) {
                // The whole ciphertext is passed here, not the remainder, because these entries
                // added no prefix. This loop also runs when the first five bytes matched no key or
                // when every prefixed candidate failed.
                try {
                    return entry.value.decrypt(ciphertext, associatedData);
                } catch (GeneralSecurityException e) {
                    // Failures here are not logged; the loop simply tries the next unprefixed
                    // entry.
                    continue;
                }
            }
            // This is reached only when every candidate in both loops failed or no candidate
            // existed. The message is assembled in a char array and thrown as a
            // GeneralSecurityException.
            char[] chars = new char[17];
            chars[9] = (char) (0xffff83a9 ^ 0xffff83c7);
            chars[2] = (char) (chars[9] ^ 0xd);
            chars[5] = (char) (chars[2] ^ 0x13);
            chars[7] = (char) (chars[2] ^ 0xa);
            chars[11] = (char) (chars[5] ^ 0x16);
            chars[12] = (char) (chars[2] ^ 2);
            chars[3] = (char) (chars[11] ^ 0x14);
            chars[6] = (char) (chars[3] ^ 6);
            chars[4] = (char) (chars[12] ^ 0x18);
            chars[1] = (char) (chars[12] ^ 4);
            chars[15] = (char) (chars[6] ^ 0x11);
            chars[16] = (char) (chars[4] ^ 0x1d);
            chars[8] = (char) (chars[9] ^ 1);
            chars[0] = (char) (chars[8] ^ 0xb);
            chars[14] = (char) (chars[1] ^ 9);
            chars[10] = (char) (chars[16] ^ 0x44);
            chars[13] = (char) (chars[16] ^ 0xd);
            throw new GeneralSecurityException(new String(chars).intern());
        }
    }

    @Override
    public BytePairCipher createPrimitive(ByteKeyCache<BytePairCipher> primitives)
            throws GeneralSecurityException {
        // The cache is not checked here; the wrapper reads it only when encrypt or decrypt runs.
        return new FallbackAead(primitives);
    }

    @Override
    public Class<BytePairCipher> getPrimitiveClass() {
        return BytePairCipher.class;
    }

    @Override
    public Class<BytePairCipher> getInputPrimitiveClass() {
        // This is the same class that getPrimitiveClass returns. The wrapper takes in and hands
        // out BytePairCipher, which lets it sit over a cache of them.
        return BytePairCipher.class;
    }
}
