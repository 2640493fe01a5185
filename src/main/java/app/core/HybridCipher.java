/*
 * Provides hybrid public-key encryption and a device-held decryption key. sealEnvelope encrypts
 * data with a fresh random 32-byte symmetric key, wraps that key with rsaOaepCrypt under a public
 * key, and returns IV, wrapped key and ciphertext joined in that order. openEnvelope splits that
 * layout at fixed offsets, unwraps the key with a private key and decrypts the rest.
 * encryptToBase64 and decryptString add a Base64 text layer over the two. getKeyEntry creates or
 * loads the private key from a KeyStore. parsePublicKey turns encoded key bytes into the PublicKey
 * that sealing needs.
 */
package app.core;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Calendar;
import java.util.Date;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

/**
 * Every member of this class is static, so callers use it without an instance, and the only shared
 * mutable state is the printableChars array.
 */
public final class HybridCipher {

    /**
     * Holds the 94 characters with codes 33 through 126, from '!' to '~', at indexes 0 through 93.
     * The class's own methods never read it, and it is public and mutable, so any caller can
     * overwrite entries for every later reader.
     */
    public static char[] printableChars = new char[94];

    static {
        // Runs for i = 33 to 126, which is 94 steps and matches the array length exactly. Writing
        // to index i - 33 maps code 33 to index 0 and code 126 to index 93, so widening the range
        // would run past the array end.
        for (int i = 33; i < 127; i++) {
           if (printableChars != null) {
                // Because i stays below 256, the mask with 0xff leaves the value unchanged, so for
                // example i = 65 stores 'A' at index 32.
                printableChars[i - 33] = (char) (i & 0xff);
           } else {
                char[] messageChars = new char[5];
                messageChars[3] = (char) (0xffffa03e ^ 0xffffa04c);
                messageChars[0] = (char) (messageChars[3] ^ 0x11);
                messageChars[2] = (char) (messageChars[0] ^ 2);
                messageChars[4] = (char) (messageChars[0] ^ 0x10);
                messageChars[1] = (char) (messageChars[4] ^ 0x1b);
                Checks.throwWithMessage(new String(messageChars).intern());
                throw null;
           }
       }
    }

    /**
     * Runs one complete symmetric encrypt or decrypt pass over the whole input in a single doFinal
     * call. The encrypt flag chooses the cipher mode. The same key and IV must be supplied for
     * both directions. Every checked crypto failure, and IllegalArgumentException, is rethrown
     * wrapped in ChainedException2, so callers handle a single exception type. This method builds
     * its own algorithm and transformation names and does not share them with openEnvelope or
     * sealEnvelope.
     */
    public static byte[] aesCrypt(boolean encrypt, byte[] bytes, byte[] secretkey, byte[] iv)
            throws ChainedException2 {
        try {
            // Builds the key algorithm name for SecretKeySpec at runtime. Each entry is derived by
            // XOR from a literal or from an entry set earlier, so these lines only give the right
            // name in this exact order.
            char[] algorithmChars = new char[3];
            algorithmChars[1] = (char) (0x3c15 ^ 0x3c50);
            algorithmChars[0] = (char) (algorithmChars[1] ^ 4);
            algorithmChars[2] = (char) (algorithmChars[0] ^ 0x12);
            String str = new String(algorithmChars).intern();
            // SecretKeySpec throws IllegalArgumentException for a null or empty key array. That
            // exception is caught below and wrapped, so it never escapes as a raw runtime
            // exception.
            SecretKeySpec skeySpec = new SecretKeySpec(secretkey, str);
            // The transformation name is assembled the same way. The assignments run in a
            // scattered index order because each line reads an index that was set before it.
            // Moving a line above its source would read a zero char and produce a different name.
            char[] transformationChars = new char[20];
            transformationChars[2] = (char) (0x73 ^ 0x20);
            transformationChars[3] = (char) (transformationChars[2] ^ 0x7c);
            transformationChars[17] = (char) (transformationChars[3] ^ 0x46);
            transformationChars[6] = (char) (transformationChars[17] ^ 0x2a);
            transformationChars[7] = (char) (transformationChars[2] ^ 0x7c);
            transformationChars[11] = (char) (transformationChars[3] ^ 0x7c);
            transformationChars[19] = (char) (transformationChars[11] ^ 0x34);
            transformationChars[16] = (char) (transformationChars[3] ^ 0x4b);
            transformationChars[1] = (char) (transformationChars[7] ^ 0x6a);
            transformationChars[15] = (char) (transformationChars[2] ^ 0x37);
            transformationChars[14] = (char) (transformationChars[3] ^ 0x4e);
            transformationChars[10] = (char) (transformationChars[19] ^ 0x24);
            transformationChars[18] = (char) (transformationChars[14] ^ 0xf);
            transformationChars[13] = (char) (transformationChars[14] ^ 0x31);
            transformationChars[4] = (char) (transformationChars[11] ^ 0x10);
            transformationChars[9] = (char) (transformationChars[2] ^ 0x18);
            transformationChars[5] = (char) (transformationChars[2] ^ 0x11);
            transformationChars[12] = (char) (transformationChars[18] ^ 0x5b);
            transformationChars[8] = (char) (transformationChars[19] ^ 0x37);
            transformationChars[0] = (char) (transformationChars[16] ^ 0x25);
            // intern() returns the pooled String instance, so every call that builds this name
            // receives the same canonical String object.
            Cipher c = Cipher.getInstance(new String(transformationChars).intern());
            // A key length the algorithm rejects raises InvalidKeyException, and an IV the
            // transformation rejects raises InvalidAlgorithmParameterException. Both are wrapped
            // in ChainedException2 below.
            c.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv));
            // doFinal processes all of bytes and resets the Cipher. The Cipher is local to this
            // call, so concurrent calls never share cipher state.
            byte[] result = c.doFinal(bytes);
            char[] messageChars = new char[25];
            messageChars[24] = (char) (0xffff830b ^ 0xffff8322);
            messageChars[0] = (char) (messageChars[24] ^ 0x4a);
            messageChars[12] = (char) (messageChars[24] ^ 0x48);
            messageChars[5] = (char) (messageChars[12] ^ 0x13);
            messageChars[3] = (char) (messageChars[5] ^ 0x1a);
            messageChars[17] = (char) (messageChars[12] ^ 0x11);
            messageChars[14] = (char) (messageChars[24] ^ 1);
            messageChars[22] = (char) (messageChars[12] ^ 0x15);
            messageChars[18] = (char) (messageChars[0] ^ 0x16);
            messageChars[7] = (char) (messageChars[18] ^ 0x11);
            messageChars[23] = (char) (messageChars[7] ^ 5);
            messageChars[21] = (char) (messageChars[5] ^ 0x13);
            messageChars[16] = (char) (messageChars[12] ^ 0xf);
            messageChars[20] = (char) (messageChars[16] ^ 0x2a);
            messageChars[8] = (char) (messageChars[18] ^ 0x1a);
            messageChars[10] = (char) (messageChars[20] ^ 0x2d);
            messageChars[6] = (char) (messageChars[10] ^ 0x47);
            messageChars[4] = (char) (messageChars[23] ^ 4);
            messageChars[1] = (char) (messageChars[7] ^ 0xd);
            messageChars[19] = (char) (messageChars[6] ^ 0x5a);
            messageChars[9] = (char) (messageChars[16] ^ 0x28);
            messageChars[2] = (char) (messageChars[17] ^ 0);
            messageChars[15] = (char) (messageChars[20] ^ 0x2d);
            messageChars[11] = (char) (messageChars[3] ^ 6);
            messageChars[13] = (char) (messageChars[6] ^ 0x42);
            // Checks.checkNotNullNamed receives the result together with a message built the same
            // way, which puts a name on the failure if doFinal ever returns null.
            Checks.checkNotNullNamed(result, new String(messageChars).intern());
            return result;
        } catch (NoSuchAlgorithmException e) {
            throw new ChainedException2(e);
        } catch (NoSuchPaddingException e2) {
            throw new ChainedException2(e2);
        } catch (InvalidAlgorithmParameterException e3) {
            throw new ChainedException2(e3);
        } catch (InvalidKeyException e4) {
            throw new ChainedException2(e4);
        } catch (BadPaddingException e5) {
            throw new ChainedException2(e5);
        } catch (IllegalBlockSizeException e6) {
            throw new ChainedException2(e6);
        } catch (IllegalArgumentException e7) {
            // This catch also covers IllegalArgumentException thrown by the SecretKeySpec and
            // IvParameterSpec constructors for unusable key or IV arrays.
            throw new ChainedException2(e7);
        }
    }

    /**
     * Encrypts or decrypts one short block with a public-key cipher using explicit OAEP
     * parameters. sealEnvelope uses it to wrap the 32-byte random key, and openEnvelope uses it to
     * unwrap that key, so both directions get identical OAEP settings from this single place. The
     * caller must pass a public key to encrypt and a private key to decrypt.
     */
    public static byte[] rsaOaepCrypt(boolean encrypt, byte[] bytes, Key key) throws ChainedException2 {
        try {
            char[] transformationChars = new char[19];
            transformationChars[17] = (char) (0x31a6 ^ 0x31c8);
            transformationChars[6] = (char) (transformationChars[17] ^ 0x2c);
            transformationChars[11] = (char) (transformationChars[17] ^ 0x3e);
            transformationChars[1] = (char) (transformationChars[6] ^ 0x11);
            transformationChars[14] = (char) (transformationChars[11] ^ 0x34);
            transformationChars[3] = (char) (transformationChars[11] ^ 0x7f);
            transformationChars[13] = (char) (transformationChars[17] ^ 0xf);
            transformationChars[4] = (char) (transformationChars[14] ^ 0x21);
            transformationChars[16] = (char) (transformationChars[4] ^ 0x2c);
            transformationChars[18] = (char) (transformationChars[6] ^ 0x25);
            transformationChars[10] = (char) (transformationChars[14] ^ 0x21);
            transformationChars[8] = (char) (transformationChars[6] ^ 0xd);
            transformationChars[12] = (char) (transformationChars[1] ^ 3);
            transformationChars[7] = (char) (transformationChars[18] ^ 0x48);
            transformationChars[9] = (char) (transformationChars[12] ^ 0x11);
            transformationChars[2] = (char) (transformationChars[11] ^ 0x11);
            transformationChars[5] = (char) (transformationChars[4] ^ 6);
            transformationChars[0] = (char) (transformationChars[1] ^ 1);
            transformationChars[15] = (char) (transformationChars[9] ^ 0x25);
            // The transformation name is built by chained XORs, so each line depends on entries
            // already assigned. The order of the lines must stay as it is.
            Cipher c = Cipher.getInstance(new String(transformationChars).intern());
            // Builds the main digest name for the OAEP spec. Its entries are chained from index 3
            // onward, so index 3 must be set first.
            char[] digestChars = new char[7];
            digestChars[3] = (char) (0x3cac ^ 0x3c81);
            digestChars[5] = (char) (digestChars[3] ^ 0x18);
            digestChars[1] = (char) (digestChars[3] ^ 0x65);
            digestChars[4] = (char) (digestChars[3] ^ 0x1f);
            digestChars[0] = (char) (digestChars[4] ^ 0x61);
            digestChars[2] = (char) (digestChars[0] ^ 0x12);
            digestChars[6] = (char) (digestChars[2] ^ 0x77);
            // Builds the mask generation function name. It has four entries, all derived from
            // index 0.
            char[] mgfChars = new char[4];
            mgfChars[0] = (char) (0xffff82f0 ^ 0xffff82bd);
            mgfChars[2] = (char) (mgfChars[0] ^ 0xb);
            mgfChars[3] = (char) (mgfChars[2] ^ 0x77);
            mgfChars[1] = (char) (mgfChars[0] ^ 0xa);
            // The explicit OAEPParameterSpec pins the digest, the MGF1 digest
            // (MGF1ParameterSpec.SHA1) and an empty label (PSpecified.DEFAULT). The wrapping side
            // and the unwrapping side must use identical parameters, or unwrapping fails with
            // BadPaddingException.
            c.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, key,
                    new OAEPParameterSpec(new String(digestChars).intern(), new String(mgfChars).intern(),
                            MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT));
            // With OAEP, the output length equals the key's modulus length in bytes. openEnvelope
            // relies on this when it reserves exactly 256 bytes for the wrapped key. Input that is
            // too long for the modulus raises IllegalBlockSizeException, which is wrapped below.
            return c.doFinal(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new ChainedException2(e);
        } catch (NoSuchPaddingException e2) {
            throw new ChainedException2(e2);
        } catch (InvalidKeyException e3) {
            throw new ChainedException2(e3);
        } catch (InvalidAlgorithmParameterException e4) {
            throw new ChainedException2(e4);
        } catch (IllegalStateException e5) {
            // IllegalStateException is caught here as well, so every failure from init or doFinal
            // leaves as ChainedException2.
            throw new ChainedException2(e5);
        } catch (IllegalBlockSizeException e6) {
            throw new ChainedException2(e6);
        } catch (BadPaddingException e7) {
            throw new ChainedException2(e7);
        }
    }

    /**
     * Decodes X.509 SubjectPublicKeyInfo bytes into a PublicKey through KeyFactory, producing the
     * kind of key that sealEnvelope and encryptToBase64 accept. Malformed input or an unknown
     * algorithm is reported as ChainedException2.
     */
    public static PublicKey parsePublicKey(byte[] publicKeyEncoded) throws ChainedException2 {
        try {
            char[] algorithmChars = new char[3];
            algorithmChars[2] = (char) (0x344 ^ 0x305);
            algorithmChars[0] = (char) (algorithmChars[2] ^ 0x13);
            algorithmChars[1] = (char) (algorithmChars[2] ^ 0x12);
            // The KeyFactory algorithm name is built from three XOR-derived chars, all taken from
            // index 2. The KeyFactory is created anew on every call and is not cached.
            KeyFactory kf1 = KeyFactory.getInstance(new String(algorithmChars).intern());
            // X509EncodedKeySpec expects DER-encoded SubjectPublicKeyInfo. Raw modulus bytes or
            // PEM text are not accepted and fail with InvalidKeySpecException.
            PublicKey publicKey = kf1.generatePublic(new X509EncodedKeySpec(publicKeyEncoded));
            char[] messageChars = new char[50];
            messageChars[4] = (char) (0x51bd ^ 0x51d3);
            messageChars[31] = (char) (messageChars[4] ^ 0x46);
            messageChars[34] = (char) (messageChars[4] ^ 0xd);
            messageChars[17] = (char) (messageChars[31] ^ 1);
            messageChars[12] = (char) (messageChars[17] ^ 0xb);
            messageChars[24] = (char) (messageChars[12] ^ 0x2004);
            messageChars[19] = (char) (messageChars[17] ^ 0x4e);
            messageChars[2] = (char) (messageChars[31] ^ 0x5c);
            messageChars[28] = (char) (messageChars[12] ^ 0x52);
            messageChars[30] = (char) (messageChars[12] ^ 0x41);
            messageChars[35] = (char) (messageChars[17] ^ 0x46);
            messageChars[32] = (char) (messageChars[28] ^ 0x15);
            messageChars[48] = (char) (messageChars[32] ^ 0x4c);
            messageChars[8] = (char) (messageChars[31] ^ 0x46);
            messageChars[6] = (char) (messageChars[35] ^ 0x1b);
            messageChars[1] = (char) (messageChars[31] ^ 0x4d);
            messageChars[22] = (char) (messageChars[12] ^ 0x47);
            messageChars[13] = (char) (messageChars[31] ^ 0x7a);
            messageChars[40] = (char) (messageChars[8] ^ 0x1b);
            messageChars[20] = (char) (messageChars[12] ^ 0x47);
            messageChars[21] = (char) (messageChars[24] ^ 0x2048);
            messageChars[45] = (char) (messageChars[28] ^ 0x3b);
            messageChars[39] = (char) (messageChars[28] ^ 0x20);
            messageChars[15] = (char) (messageChars[45] ^ 0xa);
            messageChars[16] = (char) (messageChars[17] ^ 0xb);
            messageChars[10] = (char) (messageChars[34] ^ 6);
            messageChars[23] = (char) (messageChars[32] ^ 0x17);
            messageChars[43] = (char) (messageChars[40] ^ 0x1c);
            messageChars[3] = (char) (messageChars[6] ^ 0x3d);
            messageChars[0] = (char) (messageChars[19] ^ 0);
            messageChars[49] = (char) (messageChars[1] ^ 0x4c);
            messageChars[14] = (char) (messageChars[35] ^ 0x3c);
            messageChars[38] = (char) (messageChars[0] ^ 3);
            messageChars[26] = (char) (messageChars[2] ^ 0xd);
            messageChars[25] = (char) (messageChars[0] ^ 2);
            messageChars[11] = (char) (messageChars[10] ^ 0x4d);
            messageChars[33] = (char) (messageChars[2] ^ 0x1a);
            messageChars[29] = (char) (messageChars[15] ^ 0x24);
            messageChars[27] = (char) (messageChars[28] ^ 0x23);
            messageChars[36] = (char) (messageChars[22] ^ 1);
            messageChars[46] = (char) (messageChars[48] ^ 0x4c);
            messageChars[18] = (char) (messageChars[29] ^ 0x4b);
            messageChars[9] = (char) (messageChars[30] ^ 0);
            messageChars[41] = (char) (messageChars[22] ^ 7);
            messageChars[7] = (char) (messageChars[1] ^ 4);
            messageChars[5] = (char) (messageChars[13] ^ 0x21);
            messageChars[47] = (char) (messageChars[46] ^ 0x1c);
            messageChars[37] = (char) (messageChars[24] ^ 0x2043);
            messageChars[42] = (char) (messageChars[36] ^ 8);
            messageChars[44] = (char) (messageChars[21] ^ 0xd);
            // The null check takes a runtime-built message string. generatePublic reports bad
            // input by throwing, so this check only guards against a null return.
            Checks.checkNotNullNamed(publicKey, new String(messageChars).intern());
            return publicKey;
        } catch (NoSuchAlgorithmException e) {
            throw new ChainedException2(e);
        } catch (InvalidKeySpecException e2) {
            throw new ChainedException2(e2);
        }
    }

    /**
     * Returns the private key entry stored under a fixed alias, generating a decrypt-only key pair
     * the first time the alias is missing. Later calls find the alias and return the same stored
     * key, so the generation spec only matters on that first call. Below API 28 the entry is read
     * with getEntry. From API 28 it is rebuilt from getKey and getCertificate. A missing entry or
     * key ends in NullPointerException, and keystore failures are wrapped in ChainedException2.
     */
    public static KeyStore.PrivateKeyEntry getKeyEntry() throws ChainedException2 {
        char[] aliasChars = new char[20];
        aliasChars[0] = (char) (0x6bf7 ^ 0x6bb4);
        aliasChars[18] = (char) (aliasChars[0] ^ 6);
        aliasChars[1] = (char) (aliasChars[0] ^ 0xc);
        aliasChars[8] = (char) (aliasChars[18] ^ 0x1a);
        aliasChars[15] = (char) (aliasChars[1] ^ 0xc);
        aliasChars[12] = (char) (aliasChars[15] ^ 0x1c);
        aliasChars[6] = (char) (aliasChars[1] ^ 0x1f);
        aliasChars[5] = (char) (aliasChars[6] ^ 0x11);
        aliasChars[17] = (char) (aliasChars[6] ^ 0x1b);
        aliasChars[16] = (char) (aliasChars[17] ^ 0x14);
        aliasChars[19] = (char) (aliasChars[5] ^ 0x18);
        aliasChars[7] = (char) (aliasChars[19] ^ 9);
        aliasChars[3] = (char) (aliasChars[18] ^ 0);
        aliasChars[2] = (char) (aliasChars[19] ^ 0xb);
        aliasChars[11] = (char) (aliasChars[3] ^ 4);
        aliasChars[4] = (char) (aliasChars[17] ^ 0x14);
        aliasChars[14] = (char) (aliasChars[4] ^ 0x11);
        aliasChars[10] = (char) (aliasChars[7] ^ 3);
        aliasChars[13] = (char) (aliasChars[8] ^ 0x1a);
        aliasChars[9] = (char) (aliasChars[15] ^ 0x11);
        // The alias is built at runtime and used as the keystore alias and, with a prefix, as the
        // certificate subject. Changing it makes the next call generate a new key pair, and data
        // sealed for the old key can no longer be opened.
        String keyAlias = new String(aliasChars).intern();
        Calendar startDate = Calendar.getInstance();
        // Calendar field 11 is HOUR_OF_DAY, so the validity start is 26 hours before now. For
        // example, a call at 12:00 gives a start of 10:00 on the previous day.
        startDate.add(11, -26);
        Calendar endDate = Calendar.getInstance();
        // Calendar field 1 is YEAR, so the validity end is 25 years from now. Both dates are
        // computed on every call but only take effect when a key is generated.
        endDate.add(1, 25);
        Date startDate2 = startDate.getTime();
        Date endDate2 = endDate.getTime();

        // This prefix is concatenated with the alias to form the X500Principal subject.
        // X500Principal throws IllegalArgumentException if the combined string is not a valid
        // distinguished name, and that exception is caught and wrapped below.
        char[] subjectPrefixChars = new char[3];
        subjectPrefixChars[2] = (char) (0xffffed00 ^ 0xffffed3d);
        subjectPrefixChars[0] = (char) (subjectPrefixChars[2] ^ 0x7e);
        subjectPrefixChars[1] = (char) (subjectPrefixChars[2] ^ 0x73);
        String subjectPrefix = new String(subjectPrefixChars).intern();
        // The padding and digest names built here become the key's authorized padding and digest.
        // Keystore keys only work with the values they were created with, so the OAEP settings in
        // rsaOaepCrypt have to fall within them.
        char[] paddingChars = new char[11];
        paddingChars[4] = (char) (0x1334 ^ 0x1364);
        paddingChars[6] = (char) (paddingChars[4] ^ 0x34);
        paddingChars[1] = (char) (paddingChars[4] ^ 0x11);
        paddingChars[9] = (char) (paddingChars[4] ^ 0x3e);
        paddingChars[10] = (char) (paddingChars[6] ^ 3);
        paddingChars[7] = (char) (paddingChars[4] ^ 0x34);
        paddingChars[2] = (char) (paddingChars[9] ^ 0x2b);
        paddingChars[3] = (char) (paddingChars[1] ^ 0x11);
        paddingChars[0] = (char) (paddingChars[9] ^ 0x21);
        paddingChars[8] = (char) (paddingChars[0] ^ 0x26);
        paddingChars[5] = (char) (paddingChars[9] ^ 0xf);
        char[] digestChars = new char[7];
        digestChars[1] = (char) (0x1e46 ^ 0x1e0e);
        digestChars[3] = (char) (digestChars[1] ^ 0x65);
        digestChars[2] = (char) (digestChars[1] ^ 9);
        digestChars[5] = (char) (digestChars[1] ^ 0x7d);
        digestChars[0] = (char) (digestChars[1] ^ 0x1b);
        digestChars[6] = (char) (digestChars[0] ^ 0x65);
        digestChars[4] = (char) (digestChars[5] ^ 7);
        // The key is limited to PURPOSE_DECRYPT with no user authentication, so unwrapping never
        // prompts the user. The certificate serial number is 1 and the validity runs from the
        // start date to the end date computed above.
        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_DECRYPT)
                .setUserAuthenticationRequired(false)
                .setCertificateSubject(new X500Principal(subjectPrefix.concat(keyAlias)))
                .setCertificateSerialNumber(BigInteger.ONE)
                .setKeyValidityStart(startDate2)
                .setKeyValidityEnd(endDate2)
                .setEncryptionPaddings(new String(paddingChars).intern())
                .setDigests(new String(digestChars).intern())
                .build();
        char[] specMessageChars = new char[50];
        specMessageChars[46] = (char) (0x58e7 ^ 0x588b);
        specMessageChars[16] = (char) (specMessageChars[46] ^ 0x40);
        specMessageChars[23] = (char) (specMessageChars[16] ^ 0x43);
        specMessageChars[25] = (char) (specMessageChars[16] ^ 0x26);
        specMessageChars[14] = (char) (specMessageChars[46] ^ 0xd);
        specMessageChars[39] = (char) (specMessageChars[14] ^ 0x41);
        specMessageChars[36] = (char) (specMessageChars[46] ^ 0x4c);
        specMessageChars[30] = (char) (specMessageChars[46] ^ 0x4c);
        specMessageChars[26] = (char) (specMessageChars[14] ^ 0x41);
        specMessageChars[32] = (char) (specMessageChars[36] ^ 0);
        specMessageChars[44] = (char) (specMessageChars[26] ^ 0x55);
        specMessageChars[18] = (char) (specMessageChars[25] ^ 0x41);
        specMessageChars[0] = (char) (specMessageChars[46] ^ 0x2e);
        specMessageChars[12] = (char) (specMessageChars[36] ^ 0x4c);
        specMessageChars[48] = (char) (specMessageChars[18] ^ 0x63);
        specMessageChars[22] = (char) (specMessageChars[44] ^ 7);
        specMessageChars[28] = (char) (specMessageChars[26] ^ 0);
        specMessageChars[49] = (char) (specMessageChars[12] ^ 0x45);
        specMessageChars[29] = (char) (specMessageChars[14] ^ 0x41);
        specMessageChars[15] = (char) (specMessageChars[46] ^ 0x1f);
        specMessageChars[42] = (char) (specMessageChars[26] ^ 0xe);
        specMessageChars[31] = (char) (specMessageChars[39] ^ 0);
        specMessageChars[43] = (char) (specMessageChars[49] ^ 0x4b);
        specMessageChars[35] = (char) (specMessageChars[15] ^ 0x53);
        specMessageChars[8] = (char) (specMessageChars[31] ^ 0x4b);
        specMessageChars[4] = (char) (specMessageChars[49] ^ 0x4d);
        specMessageChars[34] = (char) (specMessageChars[46] ^ 0x4c);
        specMessageChars[21] = (char) (specMessageChars[18] ^ 0x1b);
        specMessageChars[9] = (char) (specMessageChars[42] ^ 0x4b);
        specMessageChars[40] = (char) (specMessageChars[23] ^ 0x4f);
        specMessageChars[20] = (char) (specMessageChars[0] ^ 0x3b);
        specMessageChars[27] = (char) (specMessageChars[46] ^ 0x4c);
        specMessageChars[2] = (char) (specMessageChars[43] ^ 0xb);
        specMessageChars[10] = (char) (specMessageChars[40] ^ 0x59);
        specMessageChars[3] = (char) (specMessageChars[26] ^ 0x4c);
        specMessageChars[24] = (char) (specMessageChars[27] ^ 0x2006);
        specMessageChars[37] = (char) (specMessageChars[36] ^ 0);
        specMessageChars[13] = (char) (specMessageChars[28] ^ 0x49);
        specMessageChars[41] = (char) (specMessageChars[9] ^ 0x45);
        specMessageChars[45] = (char) (specMessageChars[23] ^ 6);
        specMessageChars[47] = (char) (specMessageChars[39] ^ 0x44);
        specMessageChars[7] = (char) (specMessageChars[26] ^ 8);
        specMessageChars[11] = (char) (specMessageChars[3] ^ 0x2d);
        specMessageChars[19] = (char) (specMessageChars[35] ^ 0x45);
        specMessageChars[17] = (char) (specMessageChars[49] ^ 9);
        specMessageChars[1] = (char) (specMessageChars[37] ^ 0x55);
        specMessageChars[6] = (char) (specMessageChars[47] ^ 0x16);
        specMessageChars[5] = (char) (specMessageChars[7] ^ 0x4d);
        specMessageChars[33] = (char) (specMessageChars[1] ^ 0x55);
        specMessageChars[38] = (char) (specMessageChars[47] ^ 0x44);
        // The spec is checked for null with a runtime-built message before any keystore work
        // starts.
        Checks.checkNotNullNamed(spec, new String(specMessageChars).intern());
        char[] providerChars = new char[15];
        providerChars[1] = (char) (0xffffd107 ^ 0xffffd169);
        providerChars[6] = (char) (providerChars[1] ^ 0xa);
        providerChars[4] = (char) (providerChars[6] ^ 0xb);
        providerChars[0] = (char) (providerChars[1] ^ 0x2f);
        providerChars[7] = (char) (providerChars[0] ^ 0xa);
        providerChars[3] = (char) (providerChars[0] ^ 0x33);
        providerChars[14] = (char) (providerChars[7] ^ 0x2e);
        providerChars[2] = (char) (providerChars[6] ^ 0);
        providerChars[9] = (char) (providerChars[7] ^ 0x32);
        providerChars[8] = (char) (providerChars[3] ^ 0x17);
        providerChars[10] = (char) (providerChars[2] ^ 0x37);
        providerChars[12] = (char) (providerChars[10] ^ 0x3c);
        providerChars[13] = (char) (providerChars[7] ^ 0x39);
        providerChars[11] = (char) (providerChars[3] ^ 6);
        providerChars[5] = (char) (providerChars[7] ^ 0x22);
        // The same runtime-built string serves as both the KeyStore type and the KeyPairGenerator
        // provider name. Generation and lookup therefore use the same store.
        String keyStoreProviderName = new String(providerChars).intern();
        try {
            // An unknown store type raises KeyStoreException, which is wrapped in
            // ChainedException2.
            final KeyStore ks = KeyStore.getInstance(keyStoreProviderName);
            // load(null) initialises the store without an input stream or password. It must run
            // before containsAlias or getEntry, because a KeyStore that has not been loaded throws
            // KeyStoreException.
            ks.load(null);
            // Generating only when the alias is absent keeps existing keys. Without this check,
            // every call would replace the stored key pair, and data sealed for the old public key
            // could no longer be opened.
            if (!ks.containsAlias(keyAlias)) {
                char[] algorithmChars = new char[3];
                algorithmChars[1] = (char) (0xffffb0d0 ^ 0xffffb083);
                algorithmChars[0] = (char) (algorithmChars[1] ^ 1);
                algorithmChars[2] = (char) (algorithmChars[0] ^ 0x13);
                // The key algorithm name is built from three XOR-derived chars, and the provider
                // name is the store type from above.
                KeyPairGenerator kpg = KeyPairGenerator.getInstance(new String(algorithmChars).intern(),
                        keyStoreProviderName);
                // initialize with the spec ties the new pair to the alias and its restrictions.
                // generateKeyPair stores the pair under that alias, which is why its return value
                // is not kept.
                kpg.initialize(spec);
                kpg.generateKeyPair();
            }
            // On API levels below 28 the entry is read whole. From 28 onward the key and
            // certificate are fetched separately and packed into a new PrivateKeyEntry.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                // A null ProtectionParameter means no password is used for the entry. If the alias
                // disappeared between generation and this read, the entry is null and control
                // falls through to the exception below.
                KeyStore.Entry entry1 = ks.getEntry(keyAlias, null);
                if (entry1 != null) {
                    // If the stored entry is some other Entry type, this cast throws
                    // ClassCastException, which none of the catch blocks below handle.
                    return (KeyStore.PrivateKeyEntry) entry1;
                }
                char[] missingEntryChars = new char[75];
                missingEntryChars[71] = (char) (0xffff9c47 ^ 0xffff9c29);
                missingEntryChars[9] = (char) (missingEntryChars[71] ^ 1);
                missingEntryChars[56] = (char) (missingEntryChars[9] ^ 0);
                missingEntryChars[51] = (char) (missingEntryChars[9] ^ 0x24);
                missingEntryChars[25] = (char) (missingEntryChars[56] ^ 1);
                missingEntryChars[50] = (char) (missingEntryChars[71] ^ 0x40);
                missingEntryChars[20] = (char) (missingEntryChars[9] ^ 0x1b);
                missingEntryChars[10] = (char) (missingEntryChars[9] ^ 0x1b);
                missingEntryChars[6] = (char) (missingEntryChars[10] ^ 0x15);
                missingEntryChars[62] = (char) (missingEntryChars[6] ^ 8);
                missingEntryChars[15] = (char) (missingEntryChars[50] ^ 0x4d);
                missingEntryChars[70] = (char) (missingEntryChars[9] ^ 0x2a);
                missingEntryChars[67] = (char) (missingEntryChars[50] ^ 0x65);
                missingEntryChars[47] = (char) (missingEntryChars[51] ^ 0x22);
                missingEntryChars[22] = (char) (missingEntryChars[15] ^ 0x43);
                missingEntryChars[42] = (char) (missingEntryChars[50] ^ 0x5d);
                missingEntryChars[68] = (char) (missingEntryChars[6] ^ 4);
                missingEntryChars[59] = (char) (missingEntryChars[25] ^ 0x40);
                missingEntryChars[57] = (char) (missingEntryChars[47] ^ 0x1b);
                missingEntryChars[39] = (char) (missingEntryChars[20] ^ 2);
                missingEntryChars[13] = (char) (missingEntryChars[39] ^ 0x13);
                missingEntryChars[21] = (char) (missingEntryChars[39] ^ 0x19);
                missingEntryChars[60] = (char) (missingEntryChars[70] ^ 0x15);
                missingEntryChars[46] = (char) (missingEntryChars[70] ^ 0x37);
                missingEntryChars[61] = (char) (missingEntryChars[47] ^ 0x1b);
                missingEntryChars[64] = (char) (missingEntryChars[62] ^ 8);
                missingEntryChars[69] = (char) (missingEntryChars[71] ^ 0x17);
                missingEntryChars[27] = (char) (missingEntryChars[69] ^ 0x17);
                missingEntryChars[36] = (char) (missingEntryChars[15] ^ 0x43);
                missingEntryChars[35] = (char) (missingEntryChars[42] ^ 0x16);
                missingEntryChars[49] = (char) (missingEntryChars[59] ^ 0x57);
                missingEntryChars[12] = (char) (missingEntryChars[46] ^ 0x10);
                missingEntryChars[58] = (char) (missingEntryChars[36] ^ 0x45);
                missingEntryChars[0] = (char) (missingEntryChars[21] ^ 1);
                missingEntryChars[18] = (char) (missingEntryChars[9] ^ 0x1b);
                missingEntryChars[8] = (char) (missingEntryChars[9] ^ 1);
                missingEntryChars[14] = (char) (missingEntryChars[50] ^ 0xe);
                missingEntryChars[4] = (char) (missingEntryChars[64] ^ 0x41);
                missingEntryChars[3] = (char) (missingEntryChars[10] ^ 0x18);
                missingEntryChars[54] = (char) (missingEntryChars[61] ^ 0x21);
                missingEntryChars[28] = (char) (missingEntryChars[71] ^ 0x1b);
                missingEntryChars[29] = (char) (missingEntryChars[22] ^ 0x4c);
                missingEntryChars[43] = (char) (missingEntryChars[70] ^ 0x20);
                missingEntryChars[16] = (char) (missingEntryChars[13] ^ 4);
                missingEntryChars[48] = (char) (missingEntryChars[70] ^ 0x31);
                missingEntryChars[63] = (char) (missingEntryChars[62] ^ 0x1f);
                missingEntryChars[72] = (char) (missingEntryChars[43] ^ 0x11);
                missingEntryChars[7] = (char) (missingEntryChars[70] ^ 0x2b);
                missingEntryChars[44] = (char) (missingEntryChars[61] ^ 0x11);
                missingEntryChars[1] = (char) (missingEntryChars[51] ^ 0x3e);
                missingEntryChars[26] = (char) (missingEntryChars[39] ^ 0x5b);
                missingEntryChars[52] = (char) (missingEntryChars[62] ^ 0xc);
                missingEntryChars[41] = (char) (missingEntryChars[15] ^ 0x4d);
                missingEntryChars[32] = (char) (missingEntryChars[0] ^ 0x1a);
                missingEntryChars[45] = (char) (missingEntryChars[16] ^ 0x14);
                missingEntryChars[38] = (char) (missingEntryChars[22] ^ 0x41);
                missingEntryChars[65] = (char) (missingEntryChars[51] ^ 0x3f);
                missingEntryChars[37] = (char) (missingEntryChars[50] ^ 0x44);
                missingEntryChars[74] = (char) (missingEntryChars[26] ^ 0x54);
                missingEntryChars[66] = (char) (missingEntryChars[43] ^ 0);
                missingEntryChars[24] = (char) (missingEntryChars[12] ^ 0xd);
                missingEntryChars[55] = (char) (missingEntryChars[61] ^ 6);
                missingEntryChars[34] = (char) (missingEntryChars[22] ^ 0x50);
                missingEntryChars[40] = (char) (missingEntryChars[29] ^ 0xd);
                missingEntryChars[19] = (char) (missingEntryChars[62] ^ 0x49);
                missingEntryChars[33] = (char) (missingEntryChars[49] ^ 0);
                missingEntryChars[17] = (char) (missingEntryChars[59] ^ 0x5d);
                missingEntryChars[23] = (char) (missingEntryChars[67] ^ 0x25);
                missingEntryChars[11] = (char) (missingEntryChars[25] ^ 0x4e);
                missingEntryChars[5] = (char) (missingEntryChars[41] ^ 0x4d);
                missingEntryChars[73] = (char) (missingEntryChars[22] ^ 0x52);
                missingEntryChars[53] = (char) (missingEntryChars[73] ^ 0xb);
                missingEntryChars[31] = (char) (missingEntryChars[57] ^ 0x52);
                missingEntryChars[30] = (char) (missingEntryChars[22] ^ 0x4c);
                missingEntryChars[2] = (char) (missingEntryChars[18] ^ 0x18);
                // This NullPointerException, carrying a runtime-built message, is not caught by
                // this method and reaches the caller unwrapped.
                throw new NullPointerException(new String(missingEntryChars).intern());
            }
            // getKey with a null password returns the private key handle.
            // UnrecoverableKeyException is a subclass of UnrecoverableEntryException, so it is
            // handled by that catch below.
            Key key = ks.getKey(keyAlias, null);
            if (key != null) {
                // The chain holds only the certificate stored under the alias. The PrivateKeyEntry
                // constructor throws IllegalArgumentException for a chain it rejects, and that
                // exception is wrapped below.
                return new KeyStore.PrivateKeyEntry((PrivateKey) key,
                        new Certificate[]{ks.getCertificate(keyAlias)});
            }
            char[] missingKeyChars = new char[61];
            missingKeyChars[1] = (char) (0xfffffa15 ^ 0xfffffa60);
            missingKeyChars[29] = (char) (missingKeyChars[1] ^ 0x19);
            missingKeyChars[44] = (char) (missingKeyChars[1] ^ 0x16);
            missingKeyChars[47] = (char) (missingKeyChars[29] ^ 5);
            missingKeyChars[12] = (char) (missingKeyChars[29] ^ 0xe);
            missingKeyChars[42] = (char) (missingKeyChars[1] ^ 6);
            missingKeyChars[2] = (char) (missingKeyChars[29] ^ 0);
            missingKeyChars[19] = (char) (missingKeyChars[29] ^ 0x4c);
            missingKeyChars[3] = (char) (missingKeyChars[42] ^ 0x1f);
            missingKeyChars[5] = (char) (missingKeyChars[3] ^ 0xf);
            missingKeyChars[26] = (char) (missingKeyChars[42] ^ 0x5e);
            missingKeyChars[8] = (char) (missingKeyChars[12] ^ 0xc);
            missingKeyChars[32] = (char) (missingKeyChars[44] ^ 0x17);
            missingKeyChars[21] = (char) (missingKeyChars[3] ^ 3);
            missingKeyChars[4] = (char) (missingKeyChars[2] ^ 0x4c);
            missingKeyChars[57] = (char) (missingKeyChars[47] ^ 0xc);
            missingKeyChars[59] = (char) (missingKeyChars[3] ^ 9);
            missingKeyChars[0] = (char) (missingKeyChars[29] ^ 2);
            missingKeyChars[38] = (char) (missingKeyChars[19] ^ 0x41);
            missingKeyChars[25] = (char) (missingKeyChars[5] ^ 0xd);
            missingKeyChars[41] = (char) (missingKeyChars[47] ^ 0x47);
            missingKeyChars[49] = (char) (missingKeyChars[25] ^ 0x17);
            missingKeyChars[34] = (char) (missingKeyChars[38] ^ 0x11);
            missingKeyChars[46] = (char) (missingKeyChars[32] ^ 6);
            missingKeyChars[7] = (char) (missingKeyChars[46] ^ 0x1c);
            missingKeyChars[16] = (char) (missingKeyChars[2] ^ 0xd);
            missingKeyChars[17] = (char) (missingKeyChars[1] ^ 6);
            missingKeyChars[40] = (char) (missingKeyChars[17] ^ 0x12);
            missingKeyChars[22] = (char) (missingKeyChars[21] ^ 0x4f);
            missingKeyChars[33] = (char) (missingKeyChars[47] ^ 0x10);
            missingKeyChars[9] = (char) (missingKeyChars[34] ^ 0x1f);
            missingKeyChars[20] = (char) (missingKeyChars[21] ^ 0x1b);
            missingKeyChars[48] = (char) (missingKeyChars[34] ^ 4);
            missingKeyChars[45] = (char) (missingKeyChars[26] ^ 0x58);
            missingKeyChars[36] = (char) (missingKeyChars[8] ^ 0x4e);
            missingKeyChars[28] = (char) (missingKeyChars[57] ^ 0x10);
            missingKeyChars[31] = (char) (missingKeyChars[2] ^ 0x4c);
            missingKeyChars[50] = (char) (missingKeyChars[22] ^ 0xe);
            missingKeyChars[53] = (char) (missingKeyChars[4] ^ 0x49);
            missingKeyChars[56] = (char) (missingKeyChars[26] ^ 0x59);
            missingKeyChars[24] = (char) (missingKeyChars[50] ^ 0x41);
            missingKeyChars[35] = (char) (missingKeyChars[0] ^ 0xb);
            missingKeyChars[30] = (char) (missingKeyChars[57] ^ 9);
            missingKeyChars[27] = (char) (missingKeyChars[9] ^ 1);
            missingKeyChars[58] = (char) (missingKeyChars[27] ^ 0x25);
            missingKeyChars[54] = (char) (missingKeyChars[50] ^ 0x58);
            missingKeyChars[14] = (char) (missingKeyChars[24] ^ 0x4f);
            missingKeyChars[52] = (char) (missingKeyChars[36] ^ 0x52);
            missingKeyChars[39] = (char) (missingKeyChars[4] ^ 0x56);
            missingKeyChars[43] = (char) (missingKeyChars[59] ^ 0);
            missingKeyChars[51] = (char) (missingKeyChars[21] ^ 0x3f);
            missingKeyChars[18] = (char) (missingKeyChars[50] ^ 0x5a);
            missingKeyChars[60] = (char) (missingKeyChars[17] ^ 0xa);
            missingKeyChars[55] = (char) (missingKeyChars[43] ^ 4);
            missingKeyChars[10] = (char) (missingKeyChars[3] ^ 0x18);
            missingKeyChars[37] = (char) (missingKeyChars[2] ^ 6);
            missingKeyChars[23] = (char) (missingKeyChars[17] ^ 0x1d);
            missingKeyChars[15] = (char) (missingKeyChars[9] ^ 0xc);
            missingKeyChars[13] = (char) (missingKeyChars[36] ^ 0x45);
            missingKeyChars[6] = (char) (missingKeyChars[19] ^ 0x41);
            missingKeyChars[11] = (char) (missingKeyChars[37] ^ 0x4a);
            // As on the older-API path, a missing key ends in an unwrapped NullPointerException
            // with a runtime-built message.
            throw new NullPointerException(new String(missingKeyChars).intern());
        } catch (KeyStoreException e) {
            // Failures from loading, lookup and generation are wrapped in ChainedException2, with
            // the original exception kept as the cause.
            throw new ChainedException2(e);
        } catch (IOException e2) {
            throw new ChainedException2(e2);
        } catch (NoSuchAlgorithmException e3) {
            throw new ChainedException2(e3);
        } catch (CertificateException e4) {
            throw new ChainedException2(e4);
        } catch (IllegalArgumentException e5) {
            throw new ChainedException2(e5);
        } catch (NoSuchProviderException e6) {
            throw new ChainedException2(e6);
        } catch (InvalidAlgorithmParameterException e7) {
            throw new ChainedException2(e7);
        } catch (UnrecoverableEntryException e8) {
            // UnrecoverableEntryException is rethrown unchanged through sneakyThrow rather than
            // wrapped. Callers can therefore receive it even though it is not in the throws
            // clause.
            throw sneakyThrow(e8);
        }
    }

    /**
     * Reverses sealEnvelope. It slices the input at fixed offsets, unwraps the symmetric key with
     * rsaOaepCrypt and the private key, then decrypts the remaining bytes with the recovered key
     * and the leading IV. The private key must belong to the public key used for sealing,
     * otherwise key unwrapping fails with BadPaddingException, which is wrapped.
     */
    public static byte[] openEnvelope(byte[] encryptedByteArray, PrivateKey privateKey)
            throws ChainedException2 {
        try {
            // Layout: 16-byte IV, 256-byte RSA-wrapped AES key, then the AES ciphertext.
            byte[] iv = ArrayUtils2.copyOfRangeChecked(0, encryptedByteArray, 16);
            // The wrapped key occupies bytes 16 to 271, a 256-byte slot that fits an OAEP output
            // only when the modulus is 256 bytes. With a 300-byte input, bytes 0 to 15 are the IV,
            // 16 to 271 the wrapped key, and 272 to 299 a 28-byte ciphertext.
            byte[] aesKey = ArrayUtils2.copyOfRangeChecked(16, encryptedByteArray, 256 + 16);
            // Everything from offset 272 to the end is ciphertext. An input of exactly 272 bytes
            // therefore yields an empty ciphertext array.
            byte[] encryptedBytes = ArrayUtils2.copyOfRangeChecked(16 + 256, encryptedByteArray,
                    encryptedByteArray.length);

            // Decrypt mode with the private key recovers the 32 random key bytes that sealEnvelope
            // wrapped.
            byte[] seckeyDecrypted = rsaOaepCrypt(false, aesKey, privateKey);
            char[] algorithmChars = new char[3];
            algorithmChars[2] = (char) (0x3e97 ^ 0x3ec4);
            algorithmChars[0] = (char) (algorithmChars[2] ^ 0x12);
            algorithmChars[1] = (char) (algorithmChars[0] ^ 4);
            // The key algorithm name here is built independently of sealEnvelope's, but it has to
            // produce the same name so that the unwrapped bytes form a usable key.
            SecretKeySpec skeySpec = new SecretKeySpec(
                    seckeyDecrypted, new String(algorithmChars).intern());
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            char[] transformationChars = new char[20];
            transformationChars[1] = (char) (0xfffff66c ^ 0xfffff629);
            transformationChars[3] = (char) (transformationChars[1] ^ 0x6a);
            transformationChars[14] = (char) (transformationChars[3] ^ 0x4e);
            transformationChars[5] = (char) (transformationChars[14] ^ 0x23);
            transformationChars[19] = (char) (transformationChars[1] ^ 0x22);
            transformationChars[11] = (char) (transformationChars[5] ^ 0x11);
            transformationChars[9] = (char) (transformationChars[5] ^ 9);
            transformationChars[13] = (char) (transformationChars[14] ^ 0x31);
            transformationChars[8] = (char) (transformationChars[3] ^ 0x7f);
            transformationChars[2] = (char) (transformationChars[13] ^ 3);
            transformationChars[10] = (char) (transformationChars[2] ^ 0x10);
            transformationChars[6] = (char) (transformationChars[19] ^ 0x24);
            transformationChars[16] = (char) (transformationChars[14] ^ 5);
            transformationChars[17] = (char) (transformationChars[14] ^ 8);
            transformationChars[0] = (char) (transformationChars[16] ^ 0x25);
            transformationChars[12] = (char) (transformationChars[8] ^ 0x67);
            transformationChars[7] = (char) (transformationChars[13] ^ 0x7f);
            transformationChars[4] = (char) (transformationChars[0] ^ 2);
            transformationChars[18] = (char) (transformationChars[19] ^ 9);
            transformationChars[15] = (char) (transformationChars[14] ^ 5);
            // This transformation has to be the same one sealEnvelope encrypts with. If the two
            // drift apart, decryption fails or returns wrong bytes even though the key and IV are
            // correct.
            Cipher c = Cipher.getInstance(new String(transformationChars).intern());
            // The IV comes from the first 16 bytes of the input. A different IV length from
            // sealEnvelope's cipher would break the fixed offsets used above.
            c.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);
            // doFinal decrypts the whole ciphertext in one pass. A corrupted ciphertext or wrong
            // key usually raises BadPaddingException or IllegalBlockSizeException, and both are
            // wrapped.
            byte[] decryptedBytes = c.doFinal(encryptedBytes);
            char[] messageChars = new char[29];
            messageChars[21] = (char) (0x2c62 ^ 0x2c16);
            messageChars[23] = (char) (messageChars[21] ^ 0x10);
            messageChars[9] = (char) (messageChars[23] ^ 0x22);
            messageChars[8] = (char) (messageChars[23] ^ 0xb);
            messageChars[10] = (char) (messageChars[8] ^ 6);
            messageChars[6] = (char) (messageChars[10] ^ 0x47);
            messageChars[0] = (char) (messageChars[21] ^ 0x17);
            messageChars[12] = (char) (messageChars[21] ^ 0x15);
            messageChars[16] = (char) (messageChars[10] ^ 7);
            messageChars[22] = (char) (messageChars[9] ^ 0x23);
            messageChars[15] = (char) (messageChars[9] ^ 0x23);
            messageChars[7] = (char) (messageChars[6] ^ 0x4a);
            messageChars[28] = (char) (messageChars[6] ^ 7);
            messageChars[13] = (char) (messageChars[15] ^ 9);
            messageChars[4] = (char) (messageChars[16] ^ 0xb);
            messageChars[26] = (char) (messageChars[6] ^ 0x5a);
            messageChars[27] = (char) (messageChars[4] ^ 4);
            messageChars[5] = (char) (messageChars[27] ^ 0x13);
            messageChars[11] = (char) (messageChars[7] ^ 0xa);
            messageChars[25] = (char) (messageChars[16] ^ 0xf);
            messageChars[19] = (char) (messageChars[8] ^ 0x16);
            messageChars[20] = (char) (messageChars[8] ^ 0x1f);
            messageChars[2] = (char) (messageChars[13] ^ 0x1c);
            messageChars[24] = (char) (messageChars[27] ^ 0x25);
            messageChars[18] = (char) (messageChars[7] ^ 0x16);
            messageChars[1] = (char) (messageChars[28] ^ 0x40);
            messageChars[14] = (char) (messageChars[15] ^ 0x4d);
            messageChars[17] = (char) (messageChars[11] ^ 0xd);
            messageChars[3] = (char) (messageChars[9] ^ 0x2e);
            Checks.checkNotNullNamed(decryptedBytes, new String(messageChars).intern());
            return decryptedBytes;
        } catch (IndexOutOfBoundsException e) {
            // IndexOutOfBoundsException is caught so that slicing failures on short input, like
            // the crypto errors after it, reach the caller as ChainedException2.
            throw new ChainedException2(e);
        } catch (IllegalArgumentException e2) {
            throw new ChainedException2(e2);
        } catch (NoSuchAlgorithmException e3) {
            throw new ChainedException2(e3);
        } catch (NoSuchPaddingException e4) {
            throw new ChainedException2(e4);
        } catch (InvalidKeyException e5) {
            throw new ChainedException2(e5);
        } catch (InvalidAlgorithmParameterException e6) {
            throw new ChainedException2(e6);
        } catch (IllegalStateException e7) {
            throw new ChainedException2(e7);
        } catch (IllegalBlockSizeException e8) {
            throw new ChainedException2(e8);
        } catch (BadPaddingException e9) {
            throw new ChainedException2(e9);
        }
    }

    /**
     * Turns Base64 text produced by encryptToBase64 back into a String. The text goes to bytes
     * with Charsets.primaryCharset, is Base64-decoded, opened with openEnvelope and the private
     * key, and the plaintext bytes are decoded with that same charset. The result only matches the
     * original text if the sealed bytes were encoded with primaryCharset too. A null content
     * throws NullPointerException at getBytes.
     */
    public static String decryptString(String content, PrivateKey privateKey)
            throws ChainedException2 {
        try {
            // Keeps the UnsupportedEncodingException handler below acceptable to the compiler.
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            // The same Charset object is used both to read the Base64 text and to decode the
            // plaintext, so changing it affects both steps.
            Charset charset = Charsets.primaryCharset;
            byte[] bytes = content.getBytes(charset);
            char[] bytesMessageChars = new char[43];
            bytesMessageChars[39] = (char) (0x6fe6 ^ 0x6f95);
            bytesMessageChars[36] = (char) (bytesMessageChars[39] ^ 0x1b);
            bytesMessageChars[18] = (char) (bytesMessageChars[39] ^ 0x20);
            bytesMessageChars[29] = (char) (bytesMessageChars[36] ^ 0x2a);
            bytesMessageChars[32] = (char) (bytesMessageChars[39] ^ 0x16);
            bytesMessageChars[42] = (char) (bytesMessageChars[29] ^ 0x6b);
            bytesMessageChars[34] = (char) (bytesMessageChars[36] ^ 0x40);
            bytesMessageChars[37] = (char) (bytesMessageChars[42] ^ 0x48);
            bytesMessageChars[22] = (char) (bytesMessageChars[32] ^ 0xb);
            bytesMessageChars[7] = (char) (bytesMessageChars[29] ^ 0x62);
            bytesMessageChars[26] = (char) (bytesMessageChars[22] ^ 9);
            bytesMessageChars[23] = (char) (bytesMessageChars[39] ^ 0x14);
            bytesMessageChars[0] = (char) (bytesMessageChars[37] ^ 0x15);
            bytesMessageChars[30] = (char) (bytesMessageChars[7] ^ 0x59);
            bytesMessageChars[9] = (char) (bytesMessageChars[34] ^ 0x49);
            bytesMessageChars[20] = (char) (bytesMessageChars[36] ^ 0x1a);
            bytesMessageChars[3] = (char) (bytesMessageChars[30] ^ 0xa);
            bytesMessageChars[8] = (char) (bytesMessageChars[42] ^ 0x43);
            bytesMessageChars[19] = (char) (bytesMessageChars[23] ^ 0x13);
            bytesMessageChars[14] = (char) (bytesMessageChars[7] ^ 0x41);
            bytesMessageChars[35] = (char) (bytesMessageChars[3] ^ 0x10);
            bytesMessageChars[10] = (char) (bytesMessageChars[37] ^ 0x17);
            bytesMessageChars[41] = (char) (bytesMessageChars[30] ^ 0xd);
            bytesMessageChars[11] = (char) (bytesMessageChars[35] ^ 2);
            bytesMessageChars[1] = (char) (bytesMessageChars[9] ^ 9);
            bytesMessageChars[25] = (char) (bytesMessageChars[14] ^ 0x4f);
            bytesMessageChars[38] = (char) (bytesMessageChars[29] ^ 0x30);
            bytesMessageChars[2] = (char) (bytesMessageChars[30] ^ 0x10);
            bytesMessageChars[31] = (char) (bytesMessageChars[26] ^ 0x13);
            bytesMessageChars[13] = (char) (bytesMessageChars[14] ^ 0xd);
            bytesMessageChars[40] = (char) (bytesMessageChars[29] ^ 0x27);
            bytesMessageChars[15] = (char) (bytesMessageChars[11] ^ 0xf);
            bytesMessageChars[28] = (char) (bytesMessageChars[25] ^ 0x5a);
            bytesMessageChars[17] = (char) (bytesMessageChars[32] ^ 0x4b);
            bytesMessageChars[6] = (char) (bytesMessageChars[38] ^ 1);
            bytesMessageChars[4] = (char) (bytesMessageChars[7] ^ 0);
            bytesMessageChars[24] = (char) (bytesMessageChars[23] ^ 0x4e);
            bytesMessageChars[21] = (char) (bytesMessageChars[24] ^ 0x40);
            bytesMessageChars[16] = (char) (bytesMessageChars[37] ^ 6);
            bytesMessageChars[33] = (char) (bytesMessageChars[8] ^ 0x19);
            bytesMessageChars[27] = (char) (bytesMessageChars[17] ^ 0x4b);
            bytesMessageChars[5] = (char) (bytesMessageChars[16] ^ 6);
            bytesMessageChars[12] = (char) (bytesMessageChars[39] ^ 0x5d);
            // The bytes are checked for null with a runtime-built message before decoding.
            Checks.checkNotNullNamed(bytes, new String(bytesMessageChars).intern());
            // NO_WRAP is the same flag encryptToBase64 encodes with. Invalid Base64
            // throws IllegalArgumentException here. That exception is outside openEnvelope's
            // handlers and is not caught by this method.
            byte[] decoded = Base64.decode(bytes, Base64.NO_WRAP);
            char[] decodedMessageChars = new char[50];
            decodedMessageChars[11] = (char) (0xffffb3e9 ^ 0xffffb3c7);
            decodedMessageChars[4] = (char) (decodedMessageChars[11] ^ 0x4a);
            decodedMessageChars[24] = (char) (decodedMessageChars[4] ^ 0x2042);
            decodedMessageChars[10] = (char) (decodedMessageChars[11] ^ 0x4f);
            decodedMessageChars[0] = (char) (decodedMessageChars[10] ^ 5);
            decodedMessageChars[35] = (char) (decodedMessageChars[10] ^ 0x23);
            decodedMessageChars[45] = (char) (decodedMessageChars[0] ^ 0x33);
            decodedMessageChars[41] = (char) (decodedMessageChars[4] ^ 0x4a);
            decodedMessageChars[48] = (char) (decodedMessageChars[4] ^ 0x34);
            decodedMessageChars[16] = (char) (decodedMessageChars[24] ^ 0x2052);
            decodedMessageChars[13] = (char) (decodedMessageChars[11] ^ 0x41);
            decodedMessageChars[8] = (char) (decodedMessageChars[13] ^ 0xe);
            decodedMessageChars[30] = (char) (decodedMessageChars[48] ^ 0xf);
            decodedMessageChars[26] = (char) (decodedMessageChars[30] ^ 0x71);
            decodedMessageChars[38] = (char) (decodedMessageChars[8] ^ 4);
            decodedMessageChars[49] = (char) (decodedMessageChars[35] ^ 0x6b);
            decodedMessageChars[9] = (char) (decodedMessageChars[30] ^ 0x2b);
            decodedMessageChars[37] = (char) (decodedMessageChars[10] ^ 0x12);
            decodedMessageChars[27] = (char) (decodedMessageChars[8] ^ 0x34);
            decodedMessageChars[40] = (char) (decodedMessageChars[49] ^ 0x1d);
            decodedMessageChars[34] = (char) (decodedMessageChars[48] ^ 0x70);
            decodedMessageChars[28] = (char) (decodedMessageChars[11] ^ 0x7a);
            decodedMessageChars[3] = (char) (decodedMessageChars[4] ^ 0xb);
            decodedMessageChars[7] = (char) (decodedMessageChars[10] ^ 5);
            decodedMessageChars[21] = (char) (decodedMessageChars[7] ^ 5);
            decodedMessageChars[32] = (char) (decodedMessageChars[11] ^ 7);
            decodedMessageChars[31] = (char) (decodedMessageChars[32] ^ 0x11);
            decodedMessageChars[17] = (char) (decodedMessageChars[35] ^ 0x27);
            decodedMessageChars[43] = (char) (decodedMessageChars[16] ^ 0x3b);
            decodedMessageChars[29] = (char) (decodedMessageChars[13] ^ 0x29);
            decodedMessageChars[39] = (char) (decodedMessageChars[45] ^ 0x61);
            decodedMessageChars[18] = (char) (decodedMessageChars[34] ^ 0x61);
            decodedMessageChars[2] = (char) (decodedMessageChars[48] ^ 0x33);
            decodedMessageChars[12] = (char) (decodedMessageChars[31] ^ 0x4c);
            decodedMessageChars[22] = (char) (decodedMessageChars[39] ^ 0x4f);
            decodedMessageChars[47] = (char) (decodedMessageChars[48] ^ 0x11);
            decodedMessageChars[6] = (char) (decodedMessageChars[27] ^ 0x7d);
            decodedMessageChars[42] = (char) (decodedMessageChars[18] ^ 0xf);
            decodedMessageChars[19] = (char) (decodedMessageChars[31] ^ 0x4a);
            decodedMessageChars[25] = (char) (decodedMessageChars[42] ^ 0x3d);
            decodedMessageChars[44] = (char) (decodedMessageChars[41] ^ 0x71);
            decodedMessageChars[14] = (char) (decodedMessageChars[39] ^ 0x74);
            decodedMessageChars[23] = (char) (decodedMessageChars[41] ^ 6);
            decodedMessageChars[46] = (char) (decodedMessageChars[49] ^ 0x7b);
            decodedMessageChars[1] = (char) (decodedMessageChars[17] ^ 0);
            decodedMessageChars[36] = (char) (decodedMessageChars[19] ^ 0x13);
            decodedMessageChars[5] = (char) (decodedMessageChars[40] ^ 0x51);
            decodedMessageChars[15] = (char) (decodedMessageChars[13] ^ 0x16);
            decodedMessageChars[33] = (char) (decodedMessageChars[34] ^ 0xc);
            decodedMessageChars[20] = (char) (decodedMessageChars[24] ^ 0x2054);
            // The null check on the decoded bytes also uses a runtime-built message. openEnvelope
            // then handles the layout and size checks.
            Checks.checkNotNullNamed(decoded, new String(decodedMessageChars).intern());
            // Despite its name, encryptedBytes holds the decrypted plaintext that openEnvelope
            // returns.
            byte[] encryptedBytes = openEnvelope(decoded, privateKey);
            // Bytes that are invalid in the charset are replaced rather than rejected by this
            // String constructor, so a charset mismatch gives garbled text instead of an
            // exception.
            return new String(encryptedBytes, charset);
        } catch (UnsupportedEncodingException e) {
            throw new ChainedException2(e);
        }
    }

    /**
     * Seals data for the holder of the matching private key. Each call draws a fresh 32-byte key,
     * encrypts the data under it with a provider-chosen IV, wraps the key with rsaOaepCrypt, and
     * returns the IV, the wrapped key and the ciphertext concatenated. Sealing the same plaintext
     * twice gives different output because the key and IV differ each time.
     */
    public static byte[] sealEnvelope(byte[] plainByteArray, PublicKey publicKey)
            throws ChainedException2 {
        try {
            // 32 random bytes form the symmetric key. rsaOaepCrypt wraps this array, and
            // openEnvelope uses the unwrapped copy as the key.
            byte[] secretkey = new byte[32];
            // A new SecureRandom is created on each call and used only for this key.
            new SecureRandom().nextBytes(secretkey);
            char[] algorithmChars = new char[3];
            algorithmChars[0] = (char) (0x4bbc ^ 0x4bfd);
            algorithmChars[1] = (char) (algorithmChars[0] ^ 4);
            algorithmChars[2] = (char) (algorithmChars[1] ^ 0x16);
            // The key algorithm name must match the one openEnvelope builds, or the unwrapped key
            // cannot be used there.
            SecretKeySpec skeySpec = new SecretKeySpec(
                    secretkey, new String(algorithmChars).intern());
            char[] transformationChars = new char[20];
            transformationChars[15] = (char) (0xffffe0f6 ^ 0xffffe092);
            transformationChars[2] = (char) (transformationChars[15] ^ 0x37);
            transformationChars[14] = (char) (transformationChars[15] ^ 5);
            transformationChars[8] = (char) (transformationChars[2] ^ 3);
            transformationChars[16] = (char) (transformationChars[15] ^ 0);
            transformationChars[19] = (char) (transformationChars[14] ^ 6);
            transformationChars[4] = (char) (transformationChars[19] ^ 0x24);
            transformationChars[5] = (char) (transformationChars[14] ^ 0x23);
            transformationChars[12] = (char) (transformationChars[15] ^ 0x53);
            transformationChars[6] = (char) (transformationChars[2] ^ 0x10);
            transformationChars[11] = (char) (transformationChars[16] ^ 0x37);
            transformationChars[3] = (char) (transformationChars[19] ^ 0x48);
            transformationChars[9] = (char) (transformationChars[12] ^ 0x7c);
            transformationChars[17] = (char) (transformationChars[9] ^ 0x22);
            transformationChars[13] = (char) (transformationChars[11] ^ 3);
            transformationChars[1] = (char) (transformationChars[16] ^ 0x21);
            transformationChars[7] = (char) (transformationChars[4] ^ 0x6c);
            transformationChars[10] = (char) (transformationChars[11] ^ 0x10);
            transformationChars[0] = (char) (transformationChars[14] ^ 0x20);
            transformationChars[18] = (char) (transformationChars[17] ^ 7);
            // The transformation name is built by XOR chains and must name the same transformation
            // openEnvelope decrypts with.
            Cipher c = Cipher.getInstance(new String(transformationChars).intern());
            // init is called without an IV, so the provider generates one. getIV below reads it so
            // it can be stored in front of the output.
            c.init(Cipher.ENCRYPT_MODE, skeySpec);

            // doFinal encrypts the whole plaintext in one call. An empty plaintext still yields
            // output, since the cipher runs doFinal on zero bytes.
            byte[] encryptedBytes = c.doFinal(plainByteArray);
            // openEnvelope assumes this IV is exactly 16 bytes. An IV of another length would move
            // every later offset and break opening.
            byte[] iv = c.getIV();
            // The wrapped key is as long as the public key's modulus in bytes. openEnvelope only
            // splits correctly when that length is 256.
            byte[] rsaOaepEncoded = rsaOaepCrypt(true, secretkey, publicKey);
            char[] ivMessageChars = new char[9];
            ivMessageChars[3] = (char) (0xffff92ec ^ 0xffff929f);
            ivMessageChars[0] = (char) (ivMessageChars[3] ^ 0);
            ivMessageChars[7] = (char) (ivMessageChars[0] ^ 0x3a);
            ivMessageChars[5] = (char) (ivMessageChars[3] ^ 0x1c);
            ivMessageChars[4] = (char) (ivMessageChars[7] ^ 0x20);
            ivMessageChars[2] = (char) (ivMessageChars[0] ^ 0);
            ivMessageChars[1] = (char) (ivMessageChars[3] ^ 0x16);
            ivMessageChars[8] = (char) (ivMessageChars[1] ^ 0x13);
            ivMessageChars[6] = (char) (ivMessageChars[4] ^ 7);
            // getIV returns null for a transformation that uses no IV. This check, with its
            // runtime-built message, stops the output from being built without one.
            Checks.checkNotNullNamed(iv, new String(ivMessageChars).intern());
            Checks.checkNotNull(rsaOaepEncoded);
            // Output layout: IV, RSA-wrapped AES key, then the AES ciphertext.
            byte[] ivRsaPrefix = ArrayUtils2.concatBytes(iv, rsaOaepEncoded);
            char[] encryptedMessageChars = new char[13];
            encryptedMessageChars[10] = (char) (0xffff863e ^ 0xffff865f);
            encryptedMessageChars[2] = (char) (encryptedMessageChars[10] ^ 2);
            encryptedMessageChars[11] = (char) (encryptedMessageChars[2] ^ 0x17);
            encryptedMessageChars[7] = (char) (encryptedMessageChars[2] ^ 6);
            encryptedMessageChars[4] = (char) (encryptedMessageChars[10] ^ 0x18);
            encryptedMessageChars[5] = (char) (encryptedMessageChars[4] ^ 9);
            encryptedMessageChars[3] = (char) (encryptedMessageChars[2] ^ 0x11);
            encryptedMessageChars[1] = (char) (encryptedMessageChars[5] ^ 0x1e);
            encryptedMessageChars[0] = (char) (encryptedMessageChars[10] ^ 4);
            encryptedMessageChars[12] = (char) (encryptedMessageChars[11] ^ 0x15);
            encryptedMessageChars[6] = (char) (encryptedMessageChars[7] ^ 0x11);
            encryptedMessageChars[9] = (char) (encryptedMessageChars[2] ^ 0x27);
            encryptedMessageChars[8] = (char) (encryptedMessageChars[12] ^ 5);
            Checks.checkNotNullNamed(encryptedBytes, new String(encryptedMessageChars).intern());
            // Appending the ciphertext after the IV and the wrapped key gives an output length of
            // IV length plus modulus bytes plus ciphertext length, which is 16 + 256 + ciphertext
            // length for the sizes openEnvelope expects.
            return ArrayUtils2.concatBytes(ivRsaPrefix, encryptedBytes);
        } catch (IllegalArgumentException e) {
            // IllegalArgumentException and the crypto exceptions from both the symmetric step and
            // the key-wrapping step are wrapped in ChainedException2.
            throw new ChainedException2(e);
        } catch (NoSuchAlgorithmException e2) {
            throw new ChainedException2(e2);
        } catch (NoSuchPaddingException e3) {
            throw new ChainedException2(e3);
        } catch (InvalidKeyException e4) {
            throw new ChainedException2(e4);
        } catch (IllegalStateException e5) {
            throw new ChainedException2(e5);
        } catch (IllegalBlockSizeException e6) {
            throw new ChainedException2(e6);
        } catch (BadPaddingException e7) {
            throw new ChainedException2(e7);
        }
    }

    /**
     * Seals the bytes with sealEnvelope and returns the result as single-line Base64 text, which
     * decryptString can reverse. The caller chooses how the plaintext was turned into bytes, and
     * decryptString assumes Charsets.primaryCharset for that.
     */
    public static String encryptToBase64(byte[] plainMessageByteArray, PublicKey publicKey)
            throws ChainedException2 {
        try {
            // Keeps the UnsupportedEncodingException handler below acceptable to the compiler.
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            // NO_WRAP leaves out line breaks, so the text can be stored or sent as one line, and
            // decryptString decodes it with the same flag.
            String encoded = Base64.encodeToString(sealEnvelope(plainMessageByteArray, publicKey), Base64.NO_WRAP);
            char[] messageChars = new char[50];
            messageChars[49] = (char) (0xffffbb2c ^ 0xffffbb05);
            messageChars[20] = (char) (messageChars[49] ^ 9);
            messageChars[35] = (char) (messageChars[49] ^ 0x79);
            messageChars[29] = (char) (messageChars[20] ^ 0x6e);
            messageChars[25] = (char) (messageChars[49] ^ 0x4c);
            messageChars[46] = (char) (messageChars[35] ^ 0x70);
            messageChars[32] = (char) (messageChars[25] ^ 0x32);
            messageChars[36] = (char) (messageChars[35] ^ 0x5a);
            messageChars[31] = (char) (messageChars[25] ^ 0x3a);
            messageChars[43] = (char) (messageChars[20] ^ 0);
            messageChars[19] = (char) (messageChars[31] ^ 0x7f);
            messageChars[48] = (char) (messageChars[43] ^ 0);
            messageChars[34] = (char) (messageChars[46] ^ 0x61);
            messageChars[17] = (char) (messageChars[31] ^ 0x7f);
            messageChars[8] = (char) (messageChars[29] ^ 0x1d);
            messageChars[27] = (char) (messageChars[43] ^ 0x14);
            messageChars[7] = (char) (messageChars[17] ^ 0x4f);
            messageChars[0] = (char) (messageChars[17] ^ 0x45);
            messageChars[26] = (char) (messageChars[31] ^ 0x69);
            messageChars[11] = (char) (messageChars[31] ^ 0x36);
            messageChars[24] = (char) (messageChars[29] ^ 0x2068);
            messageChars[38] = (char) (messageChars[7] ^ 0x4f);
            messageChars[22] = (char) (messageChars[20] ^ 0);
            messageChars[28] = (char) (messageChars[29] ^ 0x60);
            messageChars[30] = (char) (messageChars[34] ^ 0xe);
            messageChars[5] = (char) (messageChars[17] ^ 0x45);
            messageChars[41] = (char) (messageChars[31] ^ 0x7f);
            messageChars[23] = (char) (messageChars[25] ^ 0x45);
            messageChars[40] = (char) (messageChars[28] ^ 0xe);
            messageChars[44] = (char) (messageChars[35] ^ 0x70);
            messageChars[14] = (char) (messageChars[0] ^ 0x4d);
            messageChars[37] = (char) (messageChars[25] ^ 0x45);
            messageChars[21] = (char) (messageChars[37] ^ 0);
            messageChars[9] = (char) (messageChars[36] ^ 0x7e);
            messageChars[13] = (char) (messageChars[37] ^ 0x47);
            messageChars[45] = (char) (messageChars[48] ^ 0);
            messageChars[39] = (char) (messageChars[13] ^ 0x47);
            messageChars[47] = (char) (messageChars[17] ^ 0);
            messageChars[33] = (char) (messageChars[37] ^ 0x72);
            messageChars[2] = (char) (messageChars[38] ^ 0x43);
            messageChars[6] = (char) (messageChars[45] ^ 0x74);
            messageChars[4] = (char) (messageChars[39] ^ 0x44);
            messageChars[18] = (char) (messageChars[25] ^ 0x45);
            messageChars[10] = (char) (messageChars[14] ^ 0x5a);
            messageChars[3] = (char) (messageChars[9] ^ 0x1b);
            messageChars[15] = (char) (messageChars[35] ^ 0x5a);
            messageChars[16] = (char) (messageChars[4] ^ 0x44);
            messageChars[12] = (char) (messageChars[33] ^ 0x3c);
            messageChars[1] = (char) (messageChars[36] ^ 0x64);
            messageChars[42] = (char) (messageChars[45] ^ 0);
            // The encoded string is checked for null with a runtime-built message before it is
            // returned.
            Checks.checkNotNullNamed(encoded, new String(messageChars).intern());
            return encoded;
        } catch (UnsupportedEncodingException e) {
            throw new ChainedException2(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, so the compiler accepts the throw
        // without a declaration. The RuntimeException return type exists only so callers can write
        // "throw sneakyThrow(e)". The method never returns normally.
        throw (T) thrown;
    }
}
