/*
 * Produces random byte arrays, converts char arrays to and from bytes through a charset, and runs
 * a symmetric cipher over a whole buffer in one call. transform checks its three inputs for null
 * and passes additionalData and iv to keyDeriver to get the raw key bytes. It then builds a
 * SecretKeySpec and an IvParameterSpec from them and runs a single doFinal; the listed JCE
 * exceptions and IllegalArgumentException come back as CryptoException. Both converters copy out
 * the used range of the intermediate buffer, then zero that buffer's backing array. The only state
 * is the two final fields, set once in the constructor.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CipherHelper {
    /**
     * Used only by randomBytes; the constructor does not null-check it, so a null source fails
     * only when randomBytes is asked for a positive size.
     */
    public final Random random;
    public final BytesTransform keyDeriver;

    public CipherHelper(SecureRandom random, BytesTransform keyDeriver) {
        char[] keyDeriverKey = new char[3];
        keyDeriverKey[2] = (char) (0xffff9e80 ^ 0xffff9ee6);
        keyDeriverKey[1] = (char) (keyDeriverKey[2] ^ 2);
        keyDeriverKey[0] = (char) (keyDeriverKey[2] ^ 13);
        // The parameter name handed to the null check is assembled at run time by XOR-ing
        // character constants rather than written as a literal; the same pattern recurs for every
        // name and algorithm string in this class.
        Checks.requireNonNullParam(keyDeriver, new String(keyDeriverKey).intern());
        this.random = random;
        this.keyDeriver = keyDeriver;
    }

    public final byte[] randomBytes(int size) {
        // Zero or negative sizes return an empty array without touching the random source; size 16
        // yields 16 bytes filled by one nextBytes call.
        if (size <= 0) {
            return new byte[0];
        }
        byte[] bytes = new byte[size];
        random.nextBytes(bytes);
        return bytes;
    }

    // Overwrites the buffer in place with its indices.
    public static void fillIndexBytes(byte[] bytes) {
        // A null buffer is ignored rather than rejected.
        if (bytes == null) {
            return;
        }
        for (int i = 0, length = bytes.length; i < length; i++) {
            // The cast keeps only the low 8 bits, so the pattern wraps: index 300 stores 44 (300 -
            // 256), and index 255 stores -1.
            bytes[i] = (byte) i;
        }
    }

    // Overwrites the buffer in place with its indices.
    public static void fillIndexChars(char[] chars) {
        // There is no null guard here, so a null array throws NullPointerException when its length
        // is read; the char cast wraps at 65536 the same way the byte version wraps at 256.
        for (int i = 0, length = chars.length; i < length; i++) {
            chars[i] = (char) i;
        }
    }

    public static byte[] encodeChars(char[] chars) {
        CharBuffer charBuffer = CharBuffer.wrap(chars);
        char[] charsetKey = new char[5];
        charsetKey[1] = (char) (0x3a7b ^ 0x3a2f);
        charsetKey[3] = (char) (charsetKey[1] ^ 121);
        charsetKey[2] = (char) (charsetKey[1] ^ 18);
        charsetKey[4] = (char) (charsetKey[2] ^ 126);
        charsetKey[0] = (char) (charsetKey[2] ^ 19);
        // Charset.forName throws if the assembled name is not a supported charset.
        Charset charset = Charset.forName(new String(charsetKey).intern());
        ByteBuffer byteBuffer = charset.encode(charBuffer);
        // The encoder's backing array can be longer than its content, so only position..limit is
        // copied; e.g. limit 5 in a 7-byte array yields a 5-byte result.
        byte[] result = Arrays.copyOfRange(byteBuffer.array(), byteBuffer.position(), byteBuffer.limit());
        // Zeroing happens after the copy, so the returned array keeps the data while the
        // intermediate buffer is cleared; the caller's char array is not modified.
        Arrays.fill(byteBuffer.array(), (byte) 0x0);
        Checks.checkNotNull(result);
        return result;
    }

    public static char[] decodeChars(byte[] bytes) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
        char[] charsetKey = new char[5];
        charsetKey[3] = (char) (0x1172 ^ 0x115f);
        charsetKey[4] = (char) (charsetKey[3] ^ 21);
        charsetKey[2] = (char) (charsetKey[4] ^ 126);
        charsetKey[0] = (char) (charsetKey[4] ^ 109);
        charsetKey[1] = (char) (charsetKey[2] ^ 18);
        Charset charset = Charset.forName(new String(charsetKey).intern());
        CharBuffer charBuffer = charset.decode(byteBuffer);
        // The decoder's backing array may hold unused capacity, so only position..limit becomes
        // the result before the intermediate is zeroed.
        char[] result = Arrays.copyOfRange(charBuffer.array(), charBuffer.position(), charBuffer.limit());
        Arrays.fill(charBuffer.array(), (char) 0x0);
        Checks.checkNotNull(result);
        return result;
    }

    /**
     * encrypt true maps to Cipher.ENCRYPT_MODE (1) and false to Cipher.DECRYPT_MODE (2); the same
     * key and iv must be used for both directions to round-trip.
     */
    public final byte[] transform(boolean encrypt, byte[] data, byte[] additionalData, byte[] iv)
            throws CryptoException {
        char[] dataKey = new char[9];
        dataKey[2] = (char) (0xffffd4d0 ^ 0xffffd4a0);
        dataKey[3] = (char) (dataKey[2] ^ 5);
        dataKey[7] = (char) (dataKey[2] ^ 4);
        dataKey[0] = (char) (dataKey[3] ^ 28);
        dataKey[8] = (char) (dataKey[7] ^ 21);
        dataKey[4] = (char) (dataKey[0] ^ 29);
        dataKey[1] = (char) (dataKey[4] ^ 26);
        dataKey[5] = (char) (dataKey[3] ^ 49);
        dataKey[6] = (char) (dataKey[1] ^ 15);
        Checks.requireNonNullParam(data, new String(dataKey).intern());
        char[] additionalDataKey = new char[3];
        additionalDataKey[1] = (char) (0x536c ^ 0x5309);
        additionalDataKey[2] = (char) (additionalDataKey[1] ^ 28);
        additionalDataKey[0] = (char) (additionalDataKey[2] ^ 18);
        // The name is kept because the derived key is reported under it as well, so a null key
        // looks like a null additionalData argument to the caller.
        String additionalDataName = new String(additionalDataKey).intern();
        Checks.requireNonNullParam(additionalData, additionalDataName);
        char[] ivKey = new char[2];
        ivKey[0] = (char) (0xffffe8be ^ 0xffffe8d7);
        ivKey[1] = (char) (ivKey[0] ^ 31);
        Checks.requireNonNullParam(iv, new String(ivKey).intern());
        // The key is derived fresh on every call from additionalData and iv; its length must suit
        // the key algorithm, otherwise init throws InvalidKeyException, which is wrapped below.
        byte[] transformed = keyDeriver.transform(additionalData, iv);
        Checks.requireNonNullParam(transformed, additionalDataName);
        try {
            char[] algorithmKey = new char[3];
            algorithmKey[1] = (char) (0x68a1 ^ 0x68e4);
            algorithmKey[0] = (char) (algorithmKey[1] ^ 4);
            algorithmKey[2] = (char) (algorithmKey[0] ^ 18);
            SecretKeySpec skeySpec = new SecretKeySpec(transformed, new String(algorithmKey).intern());
            char[] cipherKey = new char[20];
            cipherKey[13] = (char) (0xffffc3e9 ^ 0xffffc3b9);
            cipherKey[5] = (char) (cipherKey[13] ^ 18);
            cipherKey[2] = (char) (cipherKey[13] ^ 3);
            cipherKey[4] = (char) (cipherKey[5] ^ 1);
            cipherKey[18] = (char) (cipherKey[5] ^ 44);
            cipherKey[17] = (char) (cipherKey[2] ^ 58);
            cipherKey[0] = (char) (cipherKey[17] ^ 40);
            cipherKey[8] = (char) (cipherKey[0] ^ 17);
            cipherKey[3] = (char) (cipherKey[13] ^ 127);
            cipherKey[9] = (char) (cipherKey[5] ^ 9);
            cipherKey[11] = (char) (cipherKey[0] ^ 18);
            cipherKey[1] = (char) (cipherKey[2] ^ 22);
            cipherKey[16] = (char) (cipherKey[4] ^ 39);
            cipherKey[7] = (char) (cipherKey[4] ^ 108);
            cipherKey[10] = (char) (cipherKey[4] ^ 0);
            cipherKey[15] = (char) (cipherKey[16] ^ 0);
            cipherKey[6] = (char) (cipherKey[9] ^ 8);
            cipherKey[12] = (char) (cipherKey[10] ^ 118);
            cipherKey[19] = (char) (cipherKey[11] ^ 52);
            cipherKey[14] = (char) (cipherKey[10] ^ 34);
            // A new Cipher is obtained on each call, so no cipher state is shared between calls.
            Cipher cipher = Cipher.getInstance(new String(cipherKey).intern());
            // The iv length must match what the transformation expects, or init throws
            // InvalidAlgorithmParameterException.
            cipher.init((encrypt ? 1 : 2), skeySpec, new IvParameterSpec(iv));
            // The whole input is processed in one pass; decrypting with the wrong key or iv
            // typically surfaces here as BadPaddingException.
            byte[] result = cipher.doFinal(data);
            char[] resultKey = new char[12];
            resultKey[8] = (char) (0x757d ^ 0x7553);
            resultKey[4] = (char) (resultKey[8] ^ 64);
            resultKey[6] = (char) (resultKey[8] ^ 66);
            resultKey[2] = (char) (resultKey[6] ^ 42);
            resultKey[5] = (char) (resultKey[4] ^ 15);
            resultKey[11] = (char) (resultKey[4] ^ 71);
            resultKey[3] = (char) (resultKey[2] ^ 47);
            resultKey[7] = (char) (resultKey[2] ^ 110);
            resultKey[9] = (char) (resultKey[2] ^ 104);
            resultKey[0] = (char) (resultKey[8] ^ 74);
            resultKey[1] = (char) (resultKey[11] ^ 70);
            resultKey[10] = (char) (resultKey[8] ^ 0);
            Checks.checkNotNullNamed(result, new String(resultKey).intern());
            return result;
        } catch (NoSuchAlgorithmException
                | NoSuchPaddingException
                | InvalidAlgorithmParameterException
                | InvalidKeyException
                | BadPaddingException
                | IllegalBlockSizeException
                | IllegalArgumentException e) {
            // The original exception is kept as the cause, so callers see one checked type for all
            // listed failures.
            throw new CryptoException(e);
        }
    }
}
