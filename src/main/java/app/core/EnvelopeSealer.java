/*
 * Seals a string with envelope encryption. seal decodes public-key bytes that keyStore returns for
 * keyId and generates a fresh secret key, then passes both to encrypt. encrypt wraps the secret
 * key with the public key and packs three parts into one byte array: the length-prefixed wrapped
 * key, a random IV, and the block-by-block ciphertext of the text. keyStore.encodeChunk then turns
 * that array into the returned string. seal converts any exception raised inside its try block
 * into a SealFailure, so the caller gets a result object instead of an exception. Both fields are
 * assigned once in the constructor and only read afterwards.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts text with a freshly generated secret key, wraps that key with a public key
 * decoded by the key store, and encodes the result with the key store.
 */
public final class EnvelopeSealer implements Sealer {
    /**
     * Names the key entry that seal passes to keyStore.decode2 on every call; the constructor
     * validates it before assigning it.
     */
    public final String keyId;
    /**
     * Used twice per seal: decode2 supplies the public-key bytes and encodeChunk turns the
     * finished byte array into text. The constructor does not check it, so a null value only shows
     * up when seal runs, where it becomes a SealFailure.
     */
    public final Codec keyStore;

    public EnvelopeSealer(String keyId, Codec keyStore) {
        // The parameter label for the check below is built one character at a time with XOR. Each
        // element is derived from one assigned earlier, so these assignments must keep their
        // order.
        char[] labelChars = new char[15];
        labelChars[2] = (char) (0xffffccc9 ^ 0xffffccab);
        labelChars[4] = (char) (labelChars[2] ^ 0xb);
        labelChars[14] = (char) (labelChars[4] ^ 0xe);
        labelChars[12] = (char) (labelChars[14] ^ 0xe);
        labelChars[10] = (char) (labelChars[4] ^ 0x1d);
        labelChars[5] = (char) (labelChars[14] ^ 4);
        labelChars[11] = (char) (labelChars[5] ^ 0x11);
        labelChars[7] = (char) (labelChars[4] ^ 0xc);
        labelChars[6] = (char) (labelChars[7] ^ 0x2e);
        labelChars[8] = (char) (labelChars[2] ^ 0x1b);
        labelChars[3] = (char) (labelChars[6] ^ 0x27);
        labelChars[13] = (char) (labelChars[6] ^ 0x25);
        labelChars[0] = (char) (labelChars[7] ^ 0x15);
        labelChars[1] = (char) (labelChars[8] ^ 0xc);
        labelChars[9] = (char) (labelChars[8] ^ 0x2a);
        // keyId is checked before either field is set, so a rejected call leaves no half-built
        // object.
        Checks.requireNonNullParam(keyId, new String(labelChars).intern());
        this.keyId = keyId;
        this.keyStore = keyStore;
    }

    /**
     * Returns SealSuccess with the encoded envelope or SealFailure with an error message. A new
     * secret key and a new IV are generated on every call.
     */
    @Override
    public final SealResult seal(String source) {
        // This check sits outside the try block, so whatever it throws for a null source reaches
        // the caller directly and does not become a SealFailure.
        char[] labelChars = new char[14];
        labelChars[7] = (char) (0x2f25 ^ 0x2f4d);
        labelChars[9] = (char) (labelChars[7] ^ 0xa);
        labelChars[6] = (char) (labelChars[9] ^ 0x16);
        labelChars[13] = (char) (labelChars[7] ^ 0x1c);
        labelChars[12] = (char) (labelChars[13] ^ 0x17);
        labelChars[1] = (char) (labelChars[7] ^ 0xd);
        labelChars[5] = (char) (labelChars[9] ^ 0x17);
        labelChars[10] = (char) (labelChars[6] ^ 0x1e);
        labelChars[2] = (char) (labelChars[7] ^ 3);
        labelChars[4] = (char) (labelChars[5] ^ 0x34);
        labelChars[11] = (char) (labelChars[7] ^ 0xd);
        labelChars[0] = (char) (labelChars[12] ^ 7);
        labelChars[8] = (char) (labelChars[5] ^ 0x3a);
        labelChars[3] = (char) (labelChars[7] ^ 9);
        Checks.requireNonNullParam(source, new String(labelChars).intern());
        try {
            // The returned bytes are read as an X.509 SubjectPublicKeyInfo encoding. If they do
            // not match the factory's algorithm, generatePublic throws, and the catch below
            // reports it.
            final byte[] bytes = keyStore.decode2(keyId);
            final X509EncodedKeySpec keySpec = new X509EncodedKeySpec(bytes);
            char[] keyFactoryChars = new char[3];
            keyFactoryChars[1] = (char) (0x352 ^ 0x301);
            keyFactoryChars[2] = (char) (keyFactoryChars[1] ^ 0x12);
            keyFactoryChars[0] = (char) (keyFactoryChars[1] ^ 1);
            // The key factory algorithm name is assembled from three characters in the same way as
            // the labels.
            final KeyFactory fact = KeyFactory.getInstance(new String(keyFactoryChars).intern());
            final PublicKey publicKey = fact.generatePublic(keySpec);
            char[] publicKeyLabelChars = new char[19];
            publicKeyLabelChars[18] = (char) (0x50a3 ^ 0x508a);
            publicKeyLabelChars[16] = (char) (publicKeyLabelChars[18] ^ 7);
            publicKeyLabelChars[9] = (char) (publicKeyLabelChars[16] ^ 0x5b);
            publicKeyLabelChars[5] = (char) (publicKeyLabelChars[18] ^ 0x48);
            publicKeyLabelChars[14] = (char) (publicKeyLabelChars[9] ^ 0x5d);
            publicKeyLabelChars[12] = (char) (publicKeyLabelChars[14] ^ 0x41);
            publicKeyLabelChars[0] = (char) (publicKeyLabelChars[5] ^ 6);
            publicKeyLabelChars[6] = (char) (publicKeyLabelChars[5] ^ 0x15);
            publicKeyLabelChars[8] = (char) (publicKeyLabelChars[18] ^ 0x79);
            publicKeyLabelChars[1] = (char) (publicKeyLabelChars[18] ^ 0x4c);
            publicKeyLabelChars[7] = (char) (publicKeyLabelChars[0] ^ 2);
            publicKeyLabelChars[3] = (char) (publicKeyLabelChars[14] ^ 0x4d);
            publicKeyLabelChars[2] = (char) (publicKeyLabelChars[9] ^ 0x1b);
            publicKeyLabelChars[11] = (char) (publicKeyLabelChars[14] ^ 0x44);
            publicKeyLabelChars[15] = (char) (publicKeyLabelChars[18] ^ 7);
            publicKeyLabelChars[13] = (char) (publicKeyLabelChars[12] ^ 0xa);
            publicKeyLabelChars[10] = (char) (publicKeyLabelChars[2] ^ 0xc);
            publicKeyLabelChars[17] = (char) (publicKeyLabelChars[2] ^ 0x40);
            publicKeyLabelChars[4] = (char) (publicKeyLabelChars[12] ^ 0x1b);
            // Guards the value returned by generatePublic before it is used for wrapping.
            Checks.checkNotNullNamed(publicKey, new String(publicKeyLabelChars).intern());
            char[] keyAlgorithmChars = new char[3];
            keyAlgorithmChars[0] = (char) (0xffffce87 ^ 0xffffcec6);
            keyAlgorithmChars[1] = (char) (keyAlgorithmChars[0] ^ 4);
            keyAlgorithmChars[2] = (char) (keyAlgorithmChars[0] ^ 0x12);
            final String algorithm = new String(keyAlgorithmChars).intern();
            // An unknown algorithm name makes getInstance throw NoSuchAlgorithmException, which
            // the catch turns into a SealFailure.
            final KeyGenerator keyGenerator = KeyGenerator.getInstance(algorithm);
            // Caps the key size at 256 bits, or lower if the installed JCE policy allows less. For
            // example, if getMaxAllowedKeyLength returns 128, init receives 128. Under an
            // unlimited policy the method returns Integer.MAX_VALUE, so min yields 256.
            keyGenerator.init(Math.min(256, Cipher.getMaxAllowedKeyLength(algorithm)));
            final SecretKey secretKey = keyGenerator.generateKey();
            char[] secretKeyLabelChars = new char[16];
            secretKeyLabelChars[15] = (char) (0x1dbd ^ 0x1d94);
            secretKeyLabelChars[3] = (char) (secretKeyLabelChars[15] ^ 0x4c);
            secretKeyLabelChars[5] = (char) (secretKeyLabelChars[15] ^ 0x48);
            secretKeyLabelChars[8] = (char) (secretKeyLabelChars[15] ^ 0x62);
            secretKeyLabelChars[6] = (char) (secretKeyLabelChars[8] ^ 0x3f);
            secretKeyLabelChars[13] = (char) (secretKeyLabelChars[5] ^ 0x4f);
            secretKeyLabelChars[1] = (char) (secretKeyLabelChars[3] ^ 0);
            secretKeyLabelChars[2] = (char) (secretKeyLabelChars[3] ^ 0xb);
            secretKeyLabelChars[0] = (char) (secretKeyLabelChars[15] ^ 0x4e);
            secretKeyLabelChars[9] = (char) (secretKeyLabelChars[15] ^ 0x4c);
            secretKeyLabelChars[10] = (char) (secretKeyLabelChars[8] ^ 0x32);
            secretKeyLabelChars[12] = (char) (secretKeyLabelChars[5] ^ 0x4f);
            secretKeyLabelChars[11] = (char) (secretKeyLabelChars[0] ^ 0x4f);
            secretKeyLabelChars[4] = (char) (secretKeyLabelChars[12] ^ 0x5c);
            secretKeyLabelChars[7] = (char) (secretKeyLabelChars[6] ^ 0x11);
            secretKeyLabelChars[14] = (char) (secretKeyLabelChars[6] ^ 0x5a);
            Checks.checkNotNullNamed(secretKey, new String(secretKeyLabelChars).intern());
            // encrypt throws on any crypto or encoding failure instead of returning a failure; the
            // catch below handles those exceptions.
            final String encrypted = encrypt(source, publicKey, secretKey);
            return new SealResult.SealSuccess(encrypted);
        }
        catch (Exception e) {
            // Every exception from the try block ends up here, including failures of the null
            // checks inside it. When getMessage() is null, a fixed fallback text built below is
            // used, so SealFailure never receives a null message from this path.
            String message = e.getMessage();
            if (message == null) {
                char[] fallbackChars = new char[16];
                fallbackChars[13] = (char) (0x5b70 ^ 0x5b02);
                fallbackChars[15] = (char) (fallbackChars[13] ^ 0);
                fallbackChars[5] = (char) (fallbackChars[13] ^ 2);
                fallbackChars[2] = (char) (fallbackChars[5] ^ 0x13);
                fallbackChars[10] = (char) (fallbackChars[13] ^ 0x52);
                fallbackChars[12] = (char) (fallbackChars[5] ^ 2);
                fallbackChars[0] = (char) (fallbackChars[13] ^ 0x17);
                fallbackChars[6] = (char) (fallbackChars[5] ^ 4);
                fallbackChars[4] = (char) (fallbackChars[15] ^ 0xb);
                fallbackChars[3] = (char) (fallbackChars[5] ^ 2);
                fallbackChars[9] = (char) (fallbackChars[5] ^ 0x1e);
                fallbackChars[1] = (char) (fallbackChars[0] ^ 0xb);
                fallbackChars[11] = (char) (fallbackChars[0] ^ 0);
                fallbackChars[7] = (char) (fallbackChars[15] ^ 0x1b);
                fallbackChars[8] = (char) (fallbackChars[12] ^ 0x1d);
                fallbackChars[14] = (char) (fallbackChars[2] ^ 0xc);
                message = new String(fallbackChars).intern();
            }
            return new SealResult.SealFailure(message);
        }
    }

    /**
     * Output layout before encoding: a 4-byte big-endian length N, then N bytes of wrapped key,
     * then blockSize bytes of IV, then the ciphertext. For example, with a 256-byte wrapped key
     * and a 16-byte block, the ciphertext starts at byte 4+256+16 = 276. This method is public and
     * throws instead of returning SealFailure, so direct callers must handle exceptions
     * themselves.
     */
    public final String encrypt(String source, PublicKey publicKey, SecretKey secretKey) throws Exception {
        // Transformation name for the key-wrapping cipher, assembled in the same way as the
        // labels.
        char[] wrapChars = new char[20];
        wrapChars[7] = (char) (0xffffb8be ^ 0xffffb891);
        wrapChars[9] = (char) (wrapChars[7] ^ 0x64);
        wrapChars[15] = (char) (wrapChars[9] ^ 0x2f);
        wrapChars[18] = (char) (wrapChars[9] ^ 0x25);
        wrapChars[5] = (char) (wrapChars[9] ^ 8);
        wrapChars[19] = (char) (wrapChars[9] ^ 0x2c);
        wrapChars[14] = (char) (wrapChars[7] ^ 0x4e);
        wrapChars[6] = (char) (wrapChars[18] ^ 0x2c);
        wrapChars[4] = (char) (wrapChars[19] ^ 0x22);
        wrapChars[10] = (char) (wrapChars[14] ^ 0x22);
        wrapChars[2] = (char) (wrapChars[5] ^ 2);
        wrapChars[0] = (char) (wrapChars[14] ^ 0x33);
        wrapChars[17] = (char) (wrapChars[6] ^ 0x2b);
        wrapChars[13] = (char) (wrapChars[10] ^ 0x13);
        wrapChars[16] = (char) (wrapChars[6] ^ 0x26);
        wrapChars[12] = (char) (wrapChars[4] ^ 0x74);
        wrapChars[1] = (char) (wrapChars[19] ^ 0x34);
        wrapChars[11] = (char) (wrapChars[10] ^ 0x10);
        wrapChars[3] = (char) (wrapChars[12] ^ 0x1e);
        wrapChars[8] = (char) (wrapChars[6] ^ 0x12);
        final Cipher cipher$wrap = Cipher.getInstance(new String(wrapChars).intern());
        // In WRAP_MODE, wrap encrypts the secret key's encoded form with the public key, so only
        // the holder of the matching private key can recover it.
        cipher$wrap.init(Cipher.WRAP_MODE, publicKey);
        final byte[] encryptedKey = cipher$wrap.wrap(secretKey);
        char[] encryptedKeyLabelChars = new char[9];
        encryptedKeyLabelChars[5] = (char) (0x79f ^ 0x7b1);
        encryptedKeyLabelChars[2] = (char) (encryptedKeyLabelChars[5] ^ 0x4f);
        encryptedKeyLabelChars[8] = (char) (encryptedKeyLabelChars[5] ^ 7);
        encryptedKeyLabelChars[4] = (char) (encryptedKeyLabelChars[5] ^ 6);
        encryptedKeyLabelChars[7] = (char) (encryptedKeyLabelChars[2] ^ 0x4f);
        encryptedKeyLabelChars[3] = (char) (encryptedKeyLabelChars[2] ^ 0x11);
        encryptedKeyLabelChars[0] = (char) (encryptedKeyLabelChars[7] ^ 0x59);
        encryptedKeyLabelChars[1] = (char) (encryptedKeyLabelChars[4] ^ 0x5a);
        encryptedKeyLabelChars[6] = (char) (encryptedKeyLabelChars[7] ^ 0);
        Checks.checkNotNullNamed(encryptedKey, new String(encryptedKeyLabelChars).intern());

        final ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        final DataOutputStream dataOut = new DataOutputStream(byteOut);

        // The length prefix tells a reader how many bytes of wrapped key to consume before the IV.
        // This matters because the wrapped size depends on the public key's size.
        dataOut.writeInt(encryptedKey.length);
        dataOut.write(encryptedKey);

        char[] encChars = new char[20];
        encChars[13] = (char) (0x7068 ^ 0x7038);
        encChars[2] = (char) (encChars[13] ^ 3);
        encChars[7] = (char) (encChars[2] ^ 0x7c);
        encChars[6] = (char) (encChars[7] ^ 0x6c);
        encChars[15] = (char) (encChars[7] ^ 0x4b);
        encChars[14] = (char) (encChars[15] ^ 5);
        encChars[1] = (char) (encChars[13] ^ 0x15);
        encChars[16] = (char) (encChars[1] ^ 0x21);
        encChars[8] = (char) (encChars[14] ^ 0x31);
        encChars[0] = (char) (encChars[1] ^ 4);
        encChars[17] = (char) (encChars[6] ^ 0x2a);
        encChars[5] = (char) (encChars[2] ^ 0x11);
        encChars[4] = (char) (encChars[16] ^ 0x27);
        encChars[10] = (char) (encChars[16] ^ 0x27);
        encChars[11] = (char) (encChars[7] ^ 0x7c);
        encChars[12] = (char) (encChars[1] ^ 0x70);
        encChars[3] = (char) (encChars[15] ^ 0x4b);
        encChars[18] = (char) (encChars[2] ^ 0x3d);
        encChars[9] = (char) (encChars[18] ^ 0x25);
        encChars[19] = (char) (encChars[12] ^ 0x52);
        // A second transformation for the bulk data, separate from the wrapping cipher.
        final Cipher cipher$enc = Cipher.getInstance(new String(encChars).intern());
        final byte[] secretKeyEncoded = secretKey.getEncoded();
        char[] specAlgorithmChars = new char[3];
        specAlgorithmChars[1] = (char) (0x2002 ^ 0x2047);
        specAlgorithmChars[0] = (char) (specAlgorithmChars[1] ^ 4);
        specAlgorithmChars[2] = (char) (specAlgorithmChars[0] ^ 0x12);
        final String algorithm = new String(specAlgorithmChars).intern();
        // Rebuilds a key spec from the generated key's raw bytes, using a separately assembled
        // algorithm name, for use with the data cipher.
        final SecretKeySpec secretKeySpec = new SecretKeySpec(secretKeyEncoded, algorithm);
        // The IV is exactly one cipher block long and is filled with fresh SecureRandom bytes on
        // each call. It is written unencrypted after the wrapped key so the reader can take it
        // from a fixed position.
        final byte[] iv = new byte[cipher$enc.getBlockSize()];
        SecureRandom random = new SecureRandom();
        random.nextBytes(iv);
        final IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        dataOut.write(ivParameterSpec.getIV());
        cipher$enc.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
        final int blockSize = cipher$enc.getBlockSize();

        final byte[] tmpBuffer;
        final byte[] tmpRet;
        {
            // The input buffer holds exactly one block. tmpRet is sized with getOutputSize for
            // that block, so output from any single update call fits in it.
            int bufferSize = blockSize;
            tmpBuffer = new byte[bufferSize];
            tmpRet = new byte[cipher$enc
                    .getOutputSize(bufferSize)];
        }
        int read;
        char[] charsetChars = new char[5];
        charsetChars[3] = (char) (0xffffbb76 ^ 0xffffbb5b);
        charsetChars[2] = (char) (charsetChars[3] ^ 0x6b);
        charsetChars[0] = (char) (charsetChars[2] ^ 0x13);
        charsetChars[4] = (char) (charsetChars[0] ^ 0x6d);
        charsetChars[1] = (char) (charsetChars[3] ^ 0x79);
        // Charset.forName throws for an unsupported name; that exception propagates to seal's
        // catch.
        final Charset charset = Charset.forName(new String(charsetChars).intern());
        char[] charsetLabelChars = new char[20];
        charsetLabelChars[9] = (char) (0xfffff4d7 ^ 0xfffff4bf);
        charsetLabelChars[7] = (char) (charsetLabelChars[9] ^ 0x40);
        charsetLabelChars[0] = (char) (charsetLabelChars[9] ^ 0xe);
        charsetLabelChars[5] = (char) (charsetLabelChars[0] ^ 0xb);
        charsetLabelChars[8] = (char) (charsetLabelChars[9] ^ 0xb);
        charsetLabelChars[2] = (char) (charsetLabelChars[9] ^ 0x1a);
        charsetLabelChars[15] = (char) (charsetLabelChars[0] ^ 0x28);
        charsetLabelChars[12] = (char) (charsetLabelChars[2] ^ 1);
        charsetLabelChars[19] = (char) (charsetLabelChars[0] ^ 0x4f);
        charsetLabelChars[3] = (char) (charsetLabelChars[19] ^ 0x67);
        charsetLabelChars[18] = (char) (charsetLabelChars[2] ^ 0x17);
        charsetLabelChars[11] = (char) (charsetLabelChars[15] ^ 0x3c);
        charsetLabelChars[1] = (char) (charsetLabelChars[9] ^ 7);
        charsetLabelChars[10] = (char) (charsetLabelChars[12] ^ 0x12);
        charsetLabelChars[14] = (char) (charsetLabelChars[18] ^ 0x11);
        charsetLabelChars[13] = (char) (charsetLabelChars[10] ^ 4);
        charsetLabelChars[6] = (char) (charsetLabelChars[12] ^ 0x16);
        charsetLabelChars[4] = (char) (charsetLabelChars[8] ^ 2);
        charsetLabelChars[16] = (char) (charsetLabelChars[2] ^ 0x13);
        charsetLabelChars[17] = (char) (charsetLabelChars[7] ^ 0x45);
        Checks.checkNotNullNamed(charset, new String(charsetLabelChars).intern());
        // These bytes are exactly what gets encrypted, so a decoder must use the same charset to
        // recover the text.
        final byte[] bytes = source.getBytes(charset);
        char[] bytesLabelChars = new char[43];
        bytesLabelChars[23] = (char) (0x2177 ^ 0x2110);
        bytesLabelChars[25] = (char) (bytesLabelChars[23] ^ 0x49);
        bytesLabelChars[2] = (char) (bytesLabelChars[25] ^ 0x47);
        bytesLabelChars[4] = (char) (bytesLabelChars[23] ^ 0x47);
        bytesLabelChars[36] = (char) (bytesLabelChars[2] ^ 1);
        bytesLabelChars[1] = (char) (bytesLabelChars[25] ^ 0x46);
        bytesLabelChars[10] = (char) (bytesLabelChars[2] ^ 0x1f);
        bytesLabelChars[0] = (char) (bytesLabelChars[25] ^ 0x5a);
        bytesLabelChars[15] = (char) (bytesLabelChars[2] ^ 7);
        bytesLabelChars[41] = (char) (bytesLabelChars[10] ^ 2);
        bytesLabelChars[5] = (char) (bytesLabelChars[1] ^ 9);
        bytesLabelChars[21] = (char) (bytesLabelChars[25] ^ 0x47);
        bytesLabelChars[33] = (char) (bytesLabelChars[23] ^ 0x14);
        bytesLabelChars[29] = (char) (bytesLabelChars[5] ^ 0x23);
        bytesLabelChars[40] = (char) (bytesLabelChars[4] ^ 0x45);
        bytesLabelChars[20] = (char) (bytesLabelChars[21] ^ 0x1b);
        bytesLabelChars[14] = (char) (bytesLabelChars[2] ^ 8);
        bytesLabelChars[8] = (char) (bytesLabelChars[4] ^ 0x4a);
        bytesLabelChars[28] = (char) (bytesLabelChars[14] ^ 0x15);
        bytesLabelChars[32] = (char) (bytesLabelChars[20] ^ 0x17);
        bytesLabelChars[26] = (char) (bytesLabelChars[33] ^ 0x14);
        bytesLabelChars[30] = (char) (bytesLabelChars[26] ^ 0x1e);
        bytesLabelChars[18] = (char) (bytesLabelChars[28] ^ 0x27);
        bytesLabelChars[16] = (char) (bytesLabelChars[40] ^ 2);
        bytesLabelChars[37] = (char) (bytesLabelChars[2] ^ 8);
        bytesLabelChars[3] = (char) (bytesLabelChars[8] ^ 0x19);
        bytesLabelChars[35] = (char) (bytesLabelChars[26] ^ 4);
        bytesLabelChars[31] = (char) (bytesLabelChars[37] ^ 0x15);
        bytesLabelChars[39] = (char) (bytesLabelChars[18] ^ 0x20);
        bytesLabelChars[17] = (char) (bytesLabelChars[32] ^ 0x4b);
        bytesLabelChars[27] = (char) (bytesLabelChars[31] ^ 0x11);
        bytesLabelChars[6] = (char) (bytesLabelChars[37] ^ 0x12);
        bytesLabelChars[9] = (char) (bytesLabelChars[17] ^ 0x4f);
        bytesLabelChars[13] = (char) (bytesLabelChars[14] ^ 0xd);
        bytesLabelChars[19] = (char) (bytesLabelChars[20] ^ 6);
        bytesLabelChars[34] = (char) (bytesLabelChars[21] ^ 0x41);
        bytesLabelChars[24] = (char) (bytesLabelChars[16] ^ 0x4e);
        bytesLabelChars[38] = (char) (bytesLabelChars[26] ^ 0x15);
        bytesLabelChars[42] = (char) (bytesLabelChars[9] ^ 0x48);
        bytesLabelChars[12] = (char) (bytesLabelChars[41] ^ 0x5a);
        bytesLabelChars[11] = (char) (bytesLabelChars[23] ^ 6);
        bytesLabelChars[7] = (char) (bytesLabelChars[34] ^ 8);
        bytesLabelChars[22] = (char) (bytesLabelChars[34] ^ 0x46);
        Checks.checkNotNullNamed(bytes, new String(bytesLabelChars).intern());
        InputStream plainTextStream = new ByteArrayInputStream(bytes);
        // ByteArrayInputStream fills the whole buffer whenever at least blockSize bytes remain, so
        // the loop handles only full blocks. It stops on a short read or on -1 at the end of the
        // data. Example with 16-byte blocks: 40 bytes give two updates and then a read of 8. 32
        // bytes give two updates and then -1. An empty text gives -1 at once.
        while ((read = plainTextStream.read(tmpBuffer)) == blockSize) {
            int encLength = cipher$enc.update(tmpBuffer, 0, blockSize, tmpRet);
            // Only encLength bytes are copied out, because update may return fewer bytes than a
            // block or hold data back.
            dataOut.write(tmpRet, 0, encLength);
        }
        // A positive read count means a partial tail remains, and doFinal encrypts it along with
        // any bytes update held back. On -1 there is no tail, so doFinal() only flushes what
        // remains.
        dataOut.write(read > 0 ? cipher$enc.doFinal(tmpBuffer, 0, read) : cipher$enc.doFinal());
        // Closing flushes the DataOutputStream, so byteOut holds every written byte before
        // toByteArray.
        dataOut.close();
        final byte[] encryptedData = byteOut.toByteArray();
        char[] encryptedDataLabelChars = new char[16];
        encryptedDataLabelChars[6] = (char) (0xffffe11a ^ 0xffffe15b);
        encryptedDataLabelChars[13] = (char) (encryptedDataLabelChars[6] ^ 0x6f);
        encryptedDataLabelChars[2] = (char) (encryptedDataLabelChars[13] ^ 0x6c);
        encryptedDataLabelChars[8] = (char) (encryptedDataLabelChars[13] ^ 0x5c);
        encryptedDataLabelChars[7] = (char) (encryptedDataLabelChars[6] ^ 0x33);
        encryptedDataLabelChars[1] = (char) (encryptedDataLabelChars[2] ^ 0x2d);
        encryptedDataLabelChars[15] = (char) (encryptedDataLabelChars[2] ^ 0x6b);
        encryptedDataLabelChars[12] = (char) (encryptedDataLabelChars[6] ^ 0x6f);
        encryptedDataLabelChars[11] = (char) (encryptedDataLabelChars[1] ^ 0x47);
        encryptedDataLabelChars[0] = (char) (encryptedDataLabelChars[8] ^ 6);
        encryptedDataLabelChars[4] = (char) (encryptedDataLabelChars[7] ^ 6);
        encryptedDataLabelChars[9] = (char) (encryptedDataLabelChars[7] ^ 0x13);
        encryptedDataLabelChars[10] = (char) (encryptedDataLabelChars[7] ^ 0xb);
        encryptedDataLabelChars[14] = (char) (encryptedDataLabelChars[11] ^ 6);
        encryptedDataLabelChars[5] = (char) (encryptedDataLabelChars[10] ^ 0x1c);
        encryptedDataLabelChars[3] = (char) (encryptedDataLabelChars[6] ^ 0x38);
        Checks.checkNotNullNamed(encryptedData, new String(encryptedDataLabelChars).intern());
        final int iteratorLength = encryptedData.length;
        // Offset 0 with the full length passes the whole envelope to encodeChunk, whose text form
        // becomes the sealed result.
        final String s = keyStore.encodeChunk(0, encryptedData, iteratorLength);
        return s;
    }
}
