/*
 * Encrypts and decrypts byte arrays with an authenticated cipher in GCM style, with optional
 * additional data that is authenticated but not encrypted. Each encrypt call draws a fresh 12-byte
 * IV and returns the IV, then the ciphertext, then a 16-byte tag, all in one array. decrypt
 * expects that same layout and reads the IV back from the first 12 bytes. Both methods get a
 * Cipher from a static per-thread holder and re-initialise it with this instance's key on every
 * call. createParameterSpec looks for a class and a static int field by reflection to choose which
 * parameter spec type to pass to the cipher.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcmCipher implements BytePairCipher {
    /**
     * Shared by every instance, so each thread holds one Cipher for all keys; this works only
     * because encrypt and decrypt call init with their own key before each use.
     */
    public static final CipherThreadLocal cipherHolder = new CipherThreadLocal();
    /**
     * Built once in the constructor and passed to Cipher.init on every encrypt and decrypt call.
     */
    public final SecretKeySpec key;

    /**
     * The key length is checked by KeyValidator first, so a rejected length throws before any key
     * spec is built.
     */
    public AesGcmCipher(byte[] keyBytes) throws GeneralSecurityException {
        KeyValidator.validateKeyLength(keyBytes.length);
        char[] buf = new char[3];
        buf[0] = (char) (0xffff9f43 ^ 0xffff9f02);
        buf[2] = (char) (buf[0] ^ 0x12);
        buf[1] = (char) (buf[0] ^ 0x04);
        // Interned three-character key algorithm name, assembled from character codes and passed
        // to SecretKeySpec together with the raw key bytes.
        String algorithm = new String(buf).intern();
        key = new SecretKeySpec(keyBytes, algorithm);
    }

    /**
     * Returns a 24-character array in which each character is derived by XOR from the seed or from
     * an earlier slot, so the text depends entirely on the seed. Its only caller passes a fixed
     * seed and loads the result as a class name.
     */
    private static char[] lookupClassName(int seed) {
        char[] buf = new char[24];
        buf[19] = (char) (0xffff94af ^ seed);
        buf[22] = (char) (buf[19] ^ 0x1d);
        buf[4] = (char) (buf[19] ^ 0x3d);
        buf[23] = (char) (buf[19] ^ 0x1c);
        buf[5] = (char) (buf[4] ^ 6);
        buf[9] = (char) (buf[5] ^ 0x1a);
        buf[11] = (char) (buf[23] ^ 0xc);
        buf[15] = (char) (buf[23] ^ 0x2a);
        buf[8] = (char) (buf[23] ^ 0x21);
        buf[2] = (char) (buf[4] ^ 0xb);
        buf[13] = (char) (buf[19] ^ 0x3b);
        buf[1] = (char) (buf[15] ^ 0xa);
        buf[7] = (char) (buf[1] ^ 0x40);
        buf[12] = (char) (buf[23] ^ 0x3b);
        buf[14] = (char) (buf[19] ^ 0x3e);
        buf[10] = (char) (buf[22] ^ 0x61);
        buf[6] = (char) (buf[2] ^ 0);
        buf[20] = (char) (buf[9] ^ 0x20);
        buf[18] = (char) (buf[9] ^ 0x36);
        buf[21] = (char) (buf[7] ^ 0x67);
        buf[0] = (char) (buf[4] ^ 0xe);
        buf[3] = (char) (buf[7] ^ 0x5c);
        buf[16] = (char) (buf[11] ^ 0x66);
        buf[17] = (char) (buf[18] ^ 0x13);
        return buf;
    }

    /**
     * Returns a 23-character array built the same way as lookupClassName. The seed fixes every
     * character, and createParameterSpec uses the result as the name of the class it probes for.
     */
    private static char[] probeClassName(int seed) {
        char[] buf = new char[23];
        buf[2] = (char) (0x28d1 ^ seed);
        buf[0] = (char) (buf[2] ^ 5);
        buf[19] = (char) (buf[0] ^ 0x15);
        buf[15] = (char) (buf[2] ^ 8);
        buf[1] = (char) (buf[15] ^ 2);
        buf[13] = (char) (buf[15] ^ 0x1c);
        buf[9] = (char) (buf[15] ^ 0x1c);
        buf[21] = (char) (buf[1] ^ 1);
        buf[18] = (char) (buf[1] ^ 0xf);
        buf[12] = (char) (buf[21] ^ 0x2e);
        buf[22] = (char) (buf[9] ^ 0x1e);
        buf[11] = (char) (buf[22] ^ 0x40);
        buf[10] = (char) (buf[1] ^ 0x1e);
        buf[7] = (char) (buf[1] ^ 0x40);
        buf[5] = (char) (buf[21] ^ 6);
        buf[14] = (char) (buf[0] ^ 0x11);
        buf[8] = (char) (buf[11] ^ 0x4f);
        buf[17] = (char) (buf[8] ^ 2);
        buf[6] = (char) (buf[0] ^ 5);
        buf[4] = (char) (buf[19] ^ 0x1b);
        buf[3] = (char) (buf[0] ^ 0x13);
        buf[16] = (char) (buf[10] ^ 0x19);
        buf[20] = (char) (buf[0] ^ 8);
        return buf;
    }

    // Picks IvParameterSpec or GCMParameterSpec depending on what the runtime provides
    public static AlgorithmParameterSpec createParameterSpec(byte[] iv, int length)
            throws GeneralSecurityException {
        // Stays false when the probe throws, which sends control straight to the GCMParameterSpec
        // return.
        boolean classPresent = false;
        try {
            char[] buf = probeClassName((0x14629fb6 ^ 0x317cb732) + 49);
            String className = new String(buf).intern();
            // Passing false skips static initialisation, and the null loader limits the lookup to
            // the bootstrap loader. Any exception, including ClassNotFoundException, is swallowed
            // and leaves classPresent false.
            Class.forName(className, false, null);
            classPresent = true;
        } catch (Exception ignored) {
        }

        if (classPresent) {
            // The -1 default survives any of the three caught lookup failures and then counts as
            // at most 19, which selects IvParameterSpec.
            int fieldValue = -1;
            try {
                char[] bufR = lookupClassName(588301692 + 275304348 - 27);
                Class<?> lookupClass = Class.forName(new String(bufR).intern());

                char[] bufV = new char[7];
                bufV[ 4] = (char) (0xffffe5d6 ^ 0xffffe59f);
                bufV[ 6] = (char) (bufV[ 4] ^ 0x1d);
                bufV[ 3] = (char) (bufV[ 4] ^ 0x16);
                bufV[ 5] = (char) (bufV[ 4] ^ 0x07);
                bufV[ 2] = (char) (bufV[ 5] ^ 0x05);
                bufV[ 1] = (char) (bufV[ 6] ^ 0x10);
                bufV[ 0] = (char) (bufV[ 6] ^ 0x07);
                String fieldName = new String(bufV).intern();
                // getInt(null) reads a static int field of the loaded class, found by a
                // seven-character name.
                fieldValue = lookupClass.getDeclaredField(fieldName).getInt(null);
            } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException ignored) {
            }

            // A field value of 19 or less, or a failed lookup, gives an IvParameterSpec over the
            // same IV bytes. For example, a value of 21 falls through to the GCM spec below.
            if (fieldValue <= 19) {
                return new IvParameterSpec(iv, 0, length);
            }
        }

        // The tag length is 128 bits, which matches the 16 bytes that encrypt reserves and that
        // decrypt requires. The IV is the first length bytes of iv, starting at offset 0.
        return new GCMParameterSpec(128, iv, 0, length);
    }

    @Override
    public final byte[] encrypt(byte[] data, byte[] additionalData) throws GeneralSecurityException {
        // Guards the data.length + 28 sum below, which would overflow int for larger inputs.
        if (data.length > Integer.MAX_VALUE - 28) {
            char[] buf = new char[18];
            buf[7] = (char) (0x1a8 ^ 0x1d0);
            buf[10] = (char) (buf[7] ^ 0xc);
            buf[1] = (char) (buf[10] ^ 0x18);
            buf[17] = (char) (buf[1] ^ 0xb);
            buf[3] = (char) (buf[1] ^ 5);
            buf[8] = (char) (buf[1] ^ 0x18);
            buf[2] = (char) (buf[10] ^ 0x15);
            buf[12] = (char) (buf[2] ^ 0xe);
            buf[11] = (char) (buf[2] ^ 0xe);
            buf[16] = (char) (buf[3] ^ 7);
            buf[0] = (char) (buf[1] ^ 0x1c);
            buf[14] = (char) (buf[10] ^ 0x18);
            buf[9] = (char) (buf[7] ^ 0x58);
            buf[6] = (char) (buf[2] ^ 4);
            buf[5] = (char) (buf[11] ^ 0x1b);
            buf[13] = (char) (buf[7] ^ 0x58);
            buf[4] = (char) (buf[11] ^ 1);
            buf[15] = (char) (buf[5] ^ 0x1b);
            throw new GeneralSecurityException(new String(buf).intern());
        }
        // Layout is 12 IV bytes, then data.length ciphertext bytes, then a 16-byte tag. For
        // example, 100 bytes of data give 128 bytes of output.
        byte[] output = new byte[data.length + 12 + 16];
        // A new random IV on each call keeps the nonce from repeating under the same key, and GCM
        // depends on that.
        byte[] iv = SecureRandoms.randomBytes(12);
        System.arraycopy(iv, 0, output, 0, 12);
        AlgorithmParameterSpec paramSpec = createParameterSpec(iv, iv.length);
        // On a thread's first call this creates the Cipher through CipherThreadLocal.initialValue,
        // which may throw IllegalStateException.
        Cipher c = cipherHolder.get();
        c.init(Cipher.ENCRYPT_MODE, key, paramSpec);
        // Null and empty additional data are handled the same way, so decrypt must likewise
        // receive either null or empty data, or the same bytes.
        if (additionalData != null && additionalData.length != 0) {
            c.updateAAD(additionalData);
        }
        // Writes the ciphertext and tag into output right after the 12-byte IV.
        int written = c.doFinal(data, 0, data.length, output, 12);
        // A correct run writes exactly data.length + 16 bytes. Any other count throws instead of
        // returning a partly filled array.
        if (written != data.length + 16) {
            char[] buf = new char[66];
            buf[65] = (char) (0x4fa8 ^ 0x4fdb);
            buf[45] = (char) (buf[65] ^ 0x11);
            buf[27] = (char) (buf[45] ^ 0xf);
            buf[50] = (char) (buf[65] ^ 0x1c);
            buf[36] = (char) (buf[45] ^ 0x11);
            buf[2] = (char) (buf[65] ^ 0x10);
            buf[37] = (char) (buf[45] ^ 0x42);
            buf[58] = (char) (buf[36] ^ 0x56);
            buf[18] = (char) (buf[65] ^ 0x53);
            buf[24] = (char) (buf[27] ^ 0xc);
            buf[41] = (char) (buf[2] ^ 6);
            buf[39] = (char) (buf[2] ^ 0x1a);
            buf[21] = (char) (buf[27] ^ 0x20);
            buf[34] = (char) (buf[50] ^ 0x4f);
            buf[59] = (char) (buf[41] ^ 0x16);
            buf[32] = (char) (buf[21] ^ 0x2f);
            buf[23] = (char) (buf[41] ^ 0x11);
            buf[44] = (char) (buf[21] ^ 0x6d);
            buf[61] = (char) (buf[32] ^ 0);
            buf[40] = (char) (buf[61] ^ 0x16);
            buf[3] = (char) (buf[23] ^ 6);
            buf[29] = (char) (buf[41] ^ 0x16);
            buf[43] = (char) (buf[50] ^ 0x43);
            buf[30] = (char) (buf[24] ^ 0x15);
            buf[31] = (char) (buf[23] ^ 0x54);
            buf[60] = (char) (buf[41] ^ 0x45);
            buf[12] = (char) (buf[61] ^ 3);
            buf[38] = (char) (buf[41] ^ 7);
            buf[25] = (char) (buf[50] ^ 8);
            buf[33] = (char) (buf[21] ^ 0x28);
            buf[7] = (char) (buf[33] ^ 0xc);
            buf[19] = (char) (buf[30] ^ 0x33);
            buf[62] = (char) (buf[65] ^ 0xa);
            buf[20] = (char) (buf[38] ^ 0x21);
            buf[11] = (char) (buf[41] ^ 3);
            buf[0] = (char) (buf[41] ^ 0);
            buf[17] = (char) (buf[24] ^ 0x5a);
            buf[55] = (char) (buf[41] ^ 9);
            buf[49] = (char) (buf[7] ^ 0xe);
            buf[6] = (char) (buf[39] ^ 0xd);
            buf[28] = (char) (buf[65] ^ 6);
            buf[54] = (char) (buf[3] ^ 0x1c);
            buf[47] = (char) (buf[37] ^ 0x54);
            buf[5] = (char) (buf[62] ^ 9);
            buf[10] = (char) (buf[39] ^ 0x59);
            buf[51] = (char) (buf[37] ^ 0x54);
            buf[8] = (char) (buf[11] ^ 9);
            buf[15] = (char) (buf[51] ^ 0x11);
            buf[4] = (char) (buf[38] ^ 0x1b);
            buf[52] = (char) (buf[3] ^ 0x52);
            buf[46] = (char) (buf[65] ^ 6);
            buf[1] = (char) (buf[58] ^ 0x4b);
            buf[56] = (char) (buf[31] ^ 0x59);
            buf[64] = (char) (buf[38] ^ 7);
            buf[26] = (char) (buf[56] ^ 0x59);
            buf[53] = (char) (buf[38] ^ 0xd);
            buf[35] = (char) (buf[7] ^ 0x4c);
            buf[63] = (char) (buf[31] ^ 0x54);
            buf[13] = (char) (buf[21] ^ 0x24);
            buf[48] = (char) (buf[31] ^ 0);
            buf[42] = (char) (buf[15] ^ 0x16);
            buf[14] = (char) (buf[54] ^ 2);
            buf[9] = (char) (buf[11] ^ 8);
            buf[16] = (char) (buf[46] ^ 0x11);
            buf[22] = (char) (buf[26] ^ 0);
            buf[57] = (char) (buf[37] ^ 0);
            // The message is formatted with the expected tag size of 16 and the number of extra
            // bytes actually written.
            throw new GeneralSecurityException(
                    String.format(new String(buf).intern(), 16, written - data.length));
        } else {
            return output;
        }
    }

    @Override
    public final byte[] decrypt(byte[] data, byte[] additionalData) throws GeneralSecurityException {
        // Anything shorter than 12 IV bytes plus a 16-byte tag cannot hold a valid message. For
        // example, a 27-byte input is rejected before any cipher work.
        if (data.length < 28) {
            char[] buf = new char[20];
            buf[ 5] = (char) (0xffff89ad ^ 0xffff89df);
            buf[ 1] = (char) (buf[ 5] ^ 0x1b);
            buf[16] = (char) (buf[ 5] ^ 0x1a);
            buf[ 4] = (char) (buf[ 1] ^ 0x0c);
            buf[ 9] = (char) (buf[ 5] ^ 0x06);
            buf[ 8] = (char) (buf[ 4] ^ 0x1d);
            buf[ 3] = (char) (buf[ 9] ^ 0x1c);
            buf[13] = (char) (buf[ 4] ^ 0x0a);
            buf[12] = (char) (buf[ 4] ^ 0x0a);
            buf[19] = (char) (buf[ 3] ^ 0x1c);
            buf[ 0] = (char) (buf[16] ^ 0x0b);
            buf[18] = (char) (buf[ 4] ^ 0x17);
            buf[17] = (char) (buf[ 8] ^ 0x17);
            buf[ 2] = (char) (buf[16] ^ 0x18);
            buf[11] = (char) (buf[ 9] ^ 0x00);
            buf[10] = (char) (buf[ 2] ^ 0x50);
            buf[14] = (char) (buf[18] ^ 0x52);
            buf[ 7] = (char) (buf[14] ^ 0x45);
            buf[15] = (char) (buf[ 7] ^ 0x16);
            buf[ 6] = (char) (buf[14] ^ 0x54);
            String errorMsg = new String(buf).intern();
            throw new GeneralSecurityException(errorMsg);
        } else {
            // Takes the IV from bytes 0 to 11 of the input, the place where encrypt put it.
            AlgorithmParameterSpec paramSpec = createParameterSpec(data, 12);
            Cipher c = cipherHolder.get();
            c.init(Cipher.DECRYPT_MODE, key, paramSpec);
            if (additionalData != null && additionalData.length != 0) {
                c.updateAAD(additionalData);
            }
            // Decrypts everything after the IV, tag included. A tag mismatch makes doFinal throw a
            // GeneralSecurityException instead of returning plaintext.
            return c.doFinal(data, 12, data.length - 12);
        }
    }
}
