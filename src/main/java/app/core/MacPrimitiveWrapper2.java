/*
 * Wraps a set of MAC keys as one ByteCipher. Tags are computed with the primary key and prefixed
 * with its identifier. They are checked by trying each key whose identifier matches the tag's
 * prefix, then each key without a prefix. Both factory methods report ByteCipher as the type, and
 * createPrimitive hands the key set to a MacWrapper. Keys of the LEGACY prefix type work on the
 * data with one zero byte appended, when tagging and when checking.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Logger;

public final class MacPrimitiveWrapper2 implements PrimitiveFactory {

    @Override
    public final Class<ByteCipher> getInputPrimitiveClass() {
        return ByteCipher.class;
    }

    @Override
    public final Class<ByteCipher> getPrimitiveClass() {
        return ByteCipher.class;
    }

    @Override
    public final Object createPrimitive(ByteKeyCache primitiveSet)
            throws GeneralSecurityException {
        // The wrapper keeps the key set itself, so its entries are read again on each call.
        return new MacWrapper(primitiveSet);
    }

    /**
     * Shared by all wrappers; gets one line for each matching key whose check fails.
     */
    public static final Logger logger =
            Logger.getLogger(MacPrimitiveWrapper2.class.getName());

    public static final class MacWrapper implements ByteCipher {
        public MacWrapper(ByteKeyCache primitiveSet) {
            this.primitiveSet = primitiveSet;
        }

        /**
         * Computes the mac value for the data with the primary key and returns it
         * prefixed with that key's identifier. For legacy keys a zero byte is
         * appended to the data first.
         */
        @Override
        public final byte[] doFinal(byte[] data) throws GeneralSecurityException {
            // The output is the primary's key bytes followed by the MAC. Example: a 5-byte
            // identifier and a 16-byte MAC give a 21-byte tag, which update later splits at
            // position 5.
            if (primitiveSet.entry.metadata.equals(KeyPrefixType.LEGACY)) {
                byte[] dataAndSuffix = AppHelpers.concat(data, suffix);
                return AppHelpers.concat(
                        primitiveSet.entry.getKeyBytes(),
                        primitiveSet.entry.value.doFinal(dataAndSuffix));
            }
            return AppHelpers.concat(primitiveSet.entry.getKeyBytes(),
                    primitiveSet.entry.value.doFinal(data));
        }

        /**
         * Verifies the mac value for the data. The key is first chosen by the
         * 5-byte identifier prefix of the tag, then keys without prefix are tried.
         */
        @Override
        public final void update(byte[] tagged, byte[] data) throws GeneralSecurityException {
            // Tags of 5 bytes or fewer skip both searches, including the one over keys without a
            // prefix, and fail with the last exception below.
            if (tagged.length > 5) {
                byte[] keyId = Arrays.copyOf(tagged, 5);
                // Example: a 21-byte tag splits into bytes 0-4 as the identifier and bytes 5-20 as
                // the MAC handed to the matching keys.
                byte[] rawMac = Arrays.copyOfRange(tagged, 5, tagged.length);

                ByteKeyCache<ByteCipher> originalSet = primitiveSet;

                // Entries are tried in the order findEntries gives; the first to accept ends the
                // check.
                for (ByteKeyCache.CacheEntry<ByteCipher> entry : originalSet.findEntries(keyId)) {
                    try {
                        // Legacy keys check the MAC against the data plus the zero suffix,
                        // matching what doFinal computed for them.
                        if (entry.metadata.equals(KeyPrefixType.LEGACY)) {
                            entry.value.update(rawMac,
                                    AppHelpers.concat(data, suffix));
                        } else {
                            entry.value.update(rawMac, data);
                        }
                        // If there is no exception, the MAC was valid and we can return.
                        return;
                    } catch (GeneralSecurityException e) {
                        // A failing key is logged and the loop moves on, so one bad match doesn't
                        // stop the remaining keys from being tried.
                        char[] chars = new char[45];
                        chars[1] = (char) (0xffffe7ef ^ 0xffffe78e);
                        chars[9] = (char) (chars[1] ^ 0x19);
                        chars[40] = (char) (chars[9] ^ 0x11);
                        chars[25] = (char) (chars[9] ^ 0x58);
                        chars[41] = (char) (chars[40] ^ 0xf);
                        chars[13] = (char) (chars[25] ^ 0x54);
                        chars[0] = (char) (chars[40] ^ 0x1d);
                        chars[34] = (char) (chars[41] ^ 9);
                        chars[17] = (char) (chars[40] ^ 0x1a);
                        chars[20] = (char) (chars[40] ^ 0x49);
                        chars[37] = (char) (chars[13] ^ 2);
                        chars[10] = (char) (chars[9] ^ 0x58);
                        chars[39] = (char) (chars[34] ^ 0x1d);
                        chars[15] = (char) (chars[13] ^ 0x1c);
                        chars[11] = (char) (chars[20] ^ 0x4d);
                        chars[12] = (char) (chars[9] ^ 0x19);
                        chars[27] = (char) (chars[10] ^ 0x55);
                        chars[44] = (char) (chars[40] ^ 0x49);
                        chars[5] = (char) (chars[44] ^ 0x52);
                        chars[6] = (char) (chars[20] ^ 0x45);
                        chars[18] = (char) (chars[9] ^ 0x58);
                        chars[14] = (char) (chars[13] ^ 0x17);
                        chars[3] = (char) (chars[34] ^ 0x4f);
                        chars[33] = (char) (chars[6] ^ 0xb);
                        chars[30] = (char) (chars[44] ^ 0x43);
                        chars[2] = (char) (chars[12] ^ 6);
                        chars[16] = (char) (chars[18] ^ 0x45);
                        chars[31] = (char) (chars[9] ^ 0x19);
                        chars[32] = (char) (chars[16] ^ 0xb);
                        chars[4] = (char) (chars[39] ^ 2);
                        chars[38] = (char) (chars[30] ^ 6);
                        chars[23] = (char) (chars[16] ^ 0x1c);
                        chars[42] = (char) (chars[23] ^ 0);
                        chars[21] = (char) (chars[23] ^ 0x12);
                        chars[8] = (char) (chars[10] ^ 0x49);
                        chars[28] = (char) (chars[30] ^ 0x17);
                        chars[26] = (char) (chars[16] ^ 7);
                        chars[24] = (char) (chars[40] ^ 0x45);
                        chars[35] = (char) (chars[17] ^ 7);
                        chars[22] = (char) (chars[30] ^ 6);
                        chars[36] = (char) (chars[12] ^ 0x41);
                        chars[19] = (char) (chars[28] ^ 0x15);
                        chars[43] = (char) (chars[34] ^ 0x55);
                        chars[7] = (char) (chars[42] ^ 0x1f);
                        chars[29] = (char) (chars[9] ^ 0x58);
                        String message = new String(chars).intern();
                        // The log line is the built message followed by the exception's text.
                        logger.info(new StringBuilder(message).append(e).toString());
                    }
                }

                // Fall back to the keys without identifier prefix.
                for (ByteKeyCache.CacheEntry<ByteCipher> entry : originalSet.findEntries(Bytes.EMPTY_BYTES)) {
                    try {
                        // Keys without a prefix get the whole tag, since no identifier was
                        // stripped for them.
                        entry.value.update(tagged, data);
                        // If there is no exception, the MAC was valid and we can return.
                        return;
                    } catch (GeneralSecurityException e) {
                        // Ignored, we try other keys.
                    }
                }

                // Reached only when no matching key and no prefix-free key accepted the tag.
                char[] chars = new char[11];
                chars[0] = (char) (0xffffe06c ^ 0xffffe005);
                chars[6] = (char) (chars[0] ^ 0xd);
                chars[5] = (char) (chars[6] ^ 0xd);
                chars[8] = (char) (chars[6] ^ 0x29);
                chars[2] = (char) (chars[6] ^ 0x12);
                chars[4] = (char) (chars[2] ^ 0x1a);
                chars[1] = (char) (chars[4] ^ 2);
                chars[7] = (char) (chars[6] ^ 0x44);
                chars[10] = (char) (chars[8] ^ 0xe);
                chars[3] = (char) (chars[5] ^ 8);
                chars[9] = (char) (chars[7] ^ 0x61);
                String message = new String(chars).intern();
                throw new GeneralSecurityException(message);
            }

            // Reached when the tag is too short to hold an identifier plus any MAC bytes.
            char[] chars = new char[13];
            chars[4] = (char) (0x107 ^ 0x173);
            chars[6] = (char) (chars[4] ^ 0x1b);
            chars[9] = (char) (chars[6] ^ 7);
            chars[8] = (char) (chars[4] ^ 7);
            chars[10] = (char) (chars[8] ^ 0x1c);
            chars[11] = (char) (chars[6] ^ 0x1d);
            chars[1] = (char) (chars[6] ^ 0xe);
            chars[2] = (char) (chars[9] ^ 0xf);
            chars[12] = (char) (chars[9] ^ 0x1c);
            chars[0] = (char) (chars[2] ^ 0x13);
            chars[5] = (char) (chars[2] ^ 8);
            chars[7] = (char) (chars[2] ^ 0x47);
            chars[3] = (char) (chars[0] ^ 0x54);
            String message = new String(chars).intern();
            throw new GeneralSecurityException(message);
        }

        /**
         * The key set: its primary entry is used for tagging, and findEntries looks entries up by
         * identifier.
         */
        public final ByteKeyCache<ByteCipher> primitiveSet;
        /**
         * One fixed array per wrapper, passed to concat on every legacy call.
         */
        public final byte[] suffix = {0};
    }
}
