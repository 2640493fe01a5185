/*
 * Acts as a key factory for six parameter sets listed in AlgorithmIds. The base class receives the
 * shared set at construction, and parsed encodings become EncodedPublicKey2 or EcPrivateKey
 * objects. Only those two types are accepted when exporting specs or translating keys. Private
 * keys export as PKCS#8 and public keys as X.509, both built from getEncoded. Every other request
 * ends in an exception whose message is assembled from XOR-built characters.
 */
package app.core;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;

public final class KeyFactoryProvider extends BaseKeyFactory {
    /**
     * Filled once in the static block below. The same set object is passed to each instance's base
     * constructor, and because it is public and mutable, any later change reaches all of them.
     */
    public static final HashSet supportedKeys;

    static {
        HashSet hashSet = new HashSet();
        supportedKeys = hashSet;

        hashSet.add(AlgorithmIds.PARAMETER_SET_1);

        hashSet.add(AlgorithmIds.PARAMETER_SET_2);

        hashSet.add(AlgorithmIds.PARAMETER_SET_3);

        hashSet.add(AlgorithmIds.PARAMETER_SET_4);

        hashSet.add(AlgorithmIds.PARAMETER_SET_5);

        hashSet.add(AlgorithmIds.PARAMETER_SET_6);
    }

    public KeyFactoryProvider() {
        super(supportedKeys);
    }

    @Override
    public final PublicKey loadPublicKey(AlgorithmSequence algorithmSequence) throws IOException {
        // Parsing of the sequence is left to the EncodedPublicKey2 constructor.
        return new EncodedPublicKey2(algorithmSequence);
    }

    @Override
    public final PrivateKey loadPrivateKey(DerReader derReader) throws IOException {
        return new EcPrivateKey(derReader);
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        // One-character suffix appended to both error messages below.
        String str = new String(new char[]{(char) (0xffffe4aa ^ 0xffffe484)}).intern();
        if (key instanceof EcPrivateKey) {
            // isAssignableFrom holds only when cls is PKCS8EncodedKeySpec or a subclass of it, so
            // asking for KeySpec.class itself falls through to the second exception.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else if (key instanceof EncodedPublicKey2) {
            // For example, asking for PKCS8EncodedKeySpec with a public key skips this branch and
            // ends at the exception after the if chain.
            if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        } else {
            // Reached for any key that is neither EcPrivateKey nor EncodedPublicKey2; this message
            // names the key's runtime class.
            char[] chars = new char[22];
            chars[14] = (char) (0xffff9448 ^ 0xffff9431);
            chars[5] = (char) (chars[14] ^ 9);
            chars[16] = (char) (chars[5] ^ 4);
            chars[20] = (char) (chars[16] ^ 0x4e);
            chars[0] = (char) (chars[16] ^ 0x21);
            chars[15] = (char) (chars[0] ^ 0x75);
            chars[10] = (char) (chars[5] ^ 0x14);
            chars[13] = (char) (chars[20] ^ 0x5f);
            chars[2] = (char) (chars[10] ^ 0x17);
            chars[3] = (char) (chars[14] ^ 0xc);
            chars[7] = (char) (chars[15] ^ 0x52);
            chars[19] = (char) (chars[15] ^ 0x45);
            chars[21] = (char) (chars[20] ^ 0x1a);
            chars[11] = (char) (chars[7] ^ 0x52);
            chars[6] = (char) (chars[16] ^ 0x1b);
            chars[17] = (char) (chars[0] ^ 0x2c);
            chars[18] = (char) (chars[21] ^ 0x50);
            chars[1] = (char) (chars[20] ^ 0x54);
            chars[12] = (char) (chars[3] ^ 0x1e);
            chars[9] = (char) (chars[19] ^ 0);
            chars[4] = (char) (chars[3] ^ 5);
            chars[8] = (char) (chars[20] ^ 0x4e);
            throw new InvalidKeySpecException(new StringBuilder(new String(chars).intern()).append(key.getClass()).append(str).toString());
        }
        // Reached when the key type is known but the requested class does not match it; this
        // message names the requested class instead.
        char[] chars = new char[27];
        chars[10] = (char) (0x6e82 ^ 0x6efb);
        chars[20] = (char) (chars[10] ^ 0x18);
        chars[15] = (char) (chars[10] ^ 0x1a);
        chars[0] = (char) (chars[10] ^ 0x2c);
        chars[19] = (char) (chars[20] ^ 2);
        chars[23] = (char) (chars[19] ^ 0xc);
        chars[26] = (char) (chars[0] ^ 0x75);
        chars[18] = (char) (chars[15] ^ 0xa);
        chars[16] = (char) (chars[0] ^ 0x3c);
        chars[8] = (char) (chars[16] ^ 2);
        chars[22] = (char) (chars[18] ^ 0);
        chars[21] = (char) (chars[8] ^ 0x1f);
        chars[14] = (char) (chars[26] ^ 0x45);
        chars[13] = (char) (chars[20] ^ 0x11);
        chars[25] = (char) (chars[14] ^ 0x5f);
        chars[6] = (char) (chars[22] ^ 7);
        chars[11] = (char) (chars[25] ^ 0x1a);
        chars[5] = (char) (chars[21] ^ 3);
        chars[12] = (char) (chars[15] ^ 0x10);
        chars[4] = (char) (chars[14] ^ 0xa);
        chars[9] = (char) (chars[19] ^ 6);
        chars[7] = (char) (chars[10] ^ 0x59);
        chars[17] = (char) (chars[5] ^ 0x11);
        chars[1] = (char) (chars[7] ^ 0x4e);
        chars[3] = (char) (chars[0] ^ 0x3b);
        chars[2] = (char) (chars[15] ^ 8);
        chars[24] = (char) (chars[23] ^ 1);
        throw new InvalidKeySpecException(new StringBuilder(new String(chars).intern()).append(cls).append(str).toString());
    }

    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // The message is built before the type test, so it is built on the success path too.
        char[] chars = new char[20];
        chars[12] = (char) (0x649b ^ 0x64f0);
        chars[7] = (char) (chars[12] ^ 0x19);
        chars[3] = (char) (chars[12] ^ 0x1e);
        chars[0] = (char) (chars[7] ^ 0x27);
        chars[17] = (char) (chars[12] ^ 0x12);
        chars[10] = (char) (chars[0] ^ 0x31);
        chars[14] = (char) (chars[7] ^ 0xb);
        chars[8] = (char) (chars[10] ^ 0x10);
        chars[1] = (char) (chars[17] ^ 0x17);
        chars[5] = (char) (chars[1] ^ 0x1e);
        chars[11] = (char) (chars[1] ^ 0x4e);
        chars[15] = (char) (chars[5] ^ 0x50);
        chars[9] = (char) (chars[15] ^ 0x45);
        chars[16] = (char) (chars[8] ^ 0);
        chars[4] = (char) (chars[1] ^ 0x1e);
        chars[19] = (char) (chars[15] ^ 0x45);
        chars[6] = (char) (chars[11] ^ 0x4f);
        chars[18] = (char) (chars[19] ^ 0x15);
        chars[13] = (char) (chars[1] ^ 0xb);
        chars[2] = (char) (chars[6] ^ 0x1c);
        String message = new String(chars).intern();
        // Known keys are returned as the same object, without conversion. A null key fails both
        // instanceof tests and gets the exception.
        if ((key instanceof EcPrivateKey) || (key instanceof EncodedPublicKey2)) {
            return key;
        }
        throw new InvalidKeyException(message);
    }
}
