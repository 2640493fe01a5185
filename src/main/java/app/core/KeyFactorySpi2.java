/*
 * Key factory that registers six algorithm identifiers with its base class and produces this
 * package's key types: public keys from an algorithm sequence and private keys from a DER reader.
 * engineGetKeySpec exports a private key as a PKCS#8 spec and a public key as an X.509 spec, both
 * built from getEncoded. It throws InvalidKeySpecException for any other key class or requested
 * spec. engineTranslateKey accepts only its own two key classes and returns them unchanged.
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

public final class KeyFactorySpi2
        extends BaseKeyFactory
{
    /**
     * Filled once in the static block; the same set object is handed to every instance's base
     * constructor.
     */
    public static final HashSet supportedKeys;
    static {
        supportedKeys = new HashSet();
        // Equal identifiers would collapse into one set entry, so the set holds six members only
        // if the six constants are distinct.
        supportedKeys.add(AlgorithmIds.FIRST_SUPPORTED_OID);
        supportedKeys.add(AlgorithmIds.SECOND_SUPPORTED_OID);
        supportedKeys.add(AlgorithmIds.THIRD_SUPPORTED_OID);
        supportedKeys.add(AlgorithmIds.FOURTH_SUPPORTED_OID);
        supportedKeys.add(AlgorithmIds.FIFTH_SUPPORTED_OID);
        supportedKeys.add(AlgorithmIds.SIXTH_SUPPORTED_OID);
    }

    public KeyFactorySpi2()
    {
        super(supportedKeys);
    }

    @Override
    public final PublicKey loadPublicKey(AlgorithmSequence asn1)
            throws IOException
    {
        // Each call builds a new DepotPublicKey from the given sequence; the method declares
        // IOException for failures while building it.
        return new DepotPublicKey(asn1);
    }

    @Override
    public final PrivateKey loadPrivateKey(final DerReader der)
            throws IOException
    {
        // Returns a PrivateKeyWrapper, the private key class that engineGetKeySpec and
        // engineTranslateKey recognise.
        return new PrivateKeyWrapper(der);
    }

    @Override
    public final KeySpec engineGetKeySpec(
            Key key,
            Class keySpec)
            throws InvalidKeySpecException {
        // A one-character suffix appended to both exception messages below.
        char[] suffixChars = {(char) (0x1cb3 ^ 0x1c9d)};
        String suffix = new String(suffixChars).intern();
        // A known key class paired with the wrong spec falls past this chain to the final throw;
        // for example, a PrivateKeyWrapper asked for X509EncodedKeySpec reaches the second
        // exception.
        if (key instanceof PrivateKeyWrapper) {
            // True when keySpec is PKCS8EncodedKeySpec or a subclass of it; asking for the broader
            // KeySpec.class gives false and ends in the exception.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(keySpec)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else if (key instanceof DepotPublicKey) {
            // Same rule for public keys: X509EncodedKeySpec or a subclass of it is accepted, and
            // any other spec falls through.
            if (X509EncodedKeySpec.class.isAssignableFrom(keySpec)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        } else {
            // Unknown key class: the message joins a fixed text, the key's runtime class and the
            // suffix.
            char[] typeChars = new char[22];
            typeChars[14] = (char) (0x25c5 ^ 0x25bc);
            typeChars[21] = (char) (typeChars[14] ^ 0x59);
            typeChars[10] = (char) (typeChars[14] ^ 0x1d);
            typeChars[6] = (char) (typeChars[21] ^ 0x4f);
            typeChars[2] = (char) (typeChars[6] ^ 0x1c);
            typeChars[1] = (char) (typeChars[6] ^ 1);
            typeChars[4] = (char) (typeChars[1] ^ 0x1e);
            typeChars[12] = (char) (typeChars[2] ^ 0x18);
            typeChars[9] = (char) (typeChars[21] ^ 0x45);
            typeChars[18] = (char) (typeChars[21] ^ 0x50);
            typeChars[11] = (char) (typeChars[12] ^ 0x4b);
            typeChars[3] = (char) (typeChars[1] ^ 0x1b);
            typeChars[8] = (char) (typeChars[1] ^ 0x1a);
            typeChars[17] = (char) (typeChars[14] ^ 0);
            typeChars[7] = (char) (typeChars[17] ^ 0xb);
            typeChars[16] = (char) (typeChars[11] ^ 0x54);
            typeChars[13] = (char) (typeChars[9] ^ 0);
            typeChars[15] = (char) (typeChars[4] ^ 0x50);
            typeChars[20] = (char) (typeChars[3] ^ 0x4f);
            typeChars[19] = (char) (typeChars[15] ^ 0x45);
            typeChars[5] = (char) (typeChars[14] ^ 9);
            typeChars[0] = (char) (typeChars[11] ^ 0x75);
            throw new InvalidKeySpecException(new String(typeChars).intern() + key.getClass() + suffix);
        }

        // Reached only when the key class is known but the requested spec is not the matching one;
        // the message names the requested spec class.
        char[] specChars = new char[27];
        specChars[10] = (char) (0x63bc ^ 0x63c5);
        specChars[3] = (char) (specChars[10] ^ 0x17);
        specChars[24] = (char) (specChars[10] ^ 0x17);
        specChars[14] = (char) (specChars[3] ^ 0xb);
        specChars[8] = (char) (specChars[3] ^ 5);
        specChars[2] = (char) (specChars[24] ^ 5);
        specChars[13] = (char) (specChars[10] ^ 9);
        specChars[7] = (char) (specChars[3] ^ 0x4e);
        specChars[17] = (char) (specChars[8] ^ 0xd);
        specChars[0] = (char) (specChars[8] ^ 0x3e);
        specChars[22] = (char) (specChars[0] ^ 0x3c);
        specChars[26] = (char) (specChars[13] ^ 0x50);
        specChars[25] = (char) (specChars[8] ^ 0x51);
        specChars[12] = (char) (specChars[7] ^ 0x53);
        specChars[6] = (char) (specChars[13] ^ 0x1e);
        specChars[20] = (char) (specChars[22] ^ 8);
        specChars[23] = (char) (specChars[2] ^ 4);
        specChars[16] = (char) (specChars[6] ^ 7);
        specChars[15] = (char) (specChars[12] ^ 0x10);
        specChars[18] = (char) (specChars[16] ^ 0);
        specChars[19] = (char) (specChars[10] ^ 0x1a);
        specChars[1] = (char) (specChars[6] ^ 0);
        specChars[4] = (char) (specChars[1] ^ 1);
        specChars[21] = (char) (specChars[12] ^ 7);
        specChars[9] = (char) (specChars[7] ^ 0x45);
        specChars[5] = (char) (specChars[3] ^ 0x19);
        specChars[11] = (char) (specChars[0] ^ 0x75);
        throw new InvalidKeySpecException(new String(specChars).intern() + keySpec + suffix);
    }

    @Override
    public final Key engineTranslateKey(Key key)
            throws InvalidKeyException
    {
        // A key of any other class is rejected; keys of the two accepted classes are returned as
        // they are, with no re-encoding or copy.
        if (!(key instanceof PrivateKeyWrapper) && !(key instanceof DepotPublicKey)) {
            char[] messageChars = new char[20];
            messageChars[10] = (char) (0x21a7 ^ 0x21c3);
            messageChars[12] = (char) (messageChars[10] ^ 0xf);
            messageChars[7] = (char) (messageChars[10] ^ 0x16);
            messageChars[3] = (char) (messageChars[7] ^ 7);
            messageChars[16] = (char) (messageChars[12] ^ 0x1f);
            messageChars[0] = (char) (messageChars[7] ^ 0x27);
            messageChars[4] = (char) (messageChars[10] ^ 0x14);
            messageChars[8] = (char) (messageChars[12] ^ 0x1f);
            messageChars[6] = (char) (messageChars[8] ^ 0x1b);
            messageChars[13] = (char) (messageChars[10] ^ 1);
            messageChars[19] = (char) (messageChars[12] ^ 0xe);
            messageChars[2] = (char) (messageChars[19] ^ 0x16);
            messageChars[11] = (char) (messageChars[7] ^ 0x52);
            messageChars[18] = (char) (messageChars[16] ^ 4);
            messageChars[15] = (char) (messageChars[8] ^ 0x54);
            messageChars[1] = (char) (messageChars[4] ^ 0x1e);
            messageChars[14] = (char) (messageChars[2] ^ 0xa);
            messageChars[17] = (char) (messageChars[13] ^ 0x1c);
            messageChars[9] = (char) (messageChars[12] ^ 0xe);
            messageChars[5] = (char) (messageChars[3] ^ 5);
            throw new InvalidKeyException(new String(messageChars).intern());
        }

        return key;
    }
}
