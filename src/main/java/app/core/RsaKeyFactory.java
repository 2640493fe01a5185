/*
 * KeyFactory SPI that builds PublicKeyImpl and EncodedPrivateKey2 keys from decoded structures and
 * exports those two key types as encoded specs. The base class receives a set of two algorithm
 * identifiers. engineGetKeySpec returns a PKCS#8 spec for private keys or an X.509 spec for public
 * keys when the requested class permits it. Any other key or class throws InvalidKeySpecException.
 * engineTranslateKey accepts only its own two key types.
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

public final class RsaKeyFactory extends BaseKeyFactory {
    /**
     * A single static set, filled in the static block and handed to the base constructor of every
     * instance.
     */
    public static final HashSet supportedKeySpecs;

    static {
        // Filled during class initialization, which always finishes before any constructor runs.
        HashSet hashSet = new HashSet();
        supportedKeySpecs = hashSet;
        hashSet.add(AlgorithmIds.KEY_ALGORITHM);
        hashSet.add(AlgorithmIds.KEY_ALGORITHM_ALT);
    }

    public RsaKeyFactory() {
        super(supportedKeySpecs);
    }

    @Override // app.core.BaseKeyFactory
    public final PublicKey loadPublicKey(AlgorithmSequence algorithmSequence) throws IOException {
        // Parsing happens in the PublicKeyImpl constructor, and any IOException from it reaches
        // the caller.
        return new PublicKeyImpl(algorithmSequence);
    }

    @Override // app.core.BaseKeyFactory
    public final PrivateKey loadPrivateKey(DerReader derReader) throws IOException {
        // Parsing happens in the EncodedPrivateKey2 constructor, and any IOException from it
        // reaches the caller.
        return new EncodedPrivateKey2(derReader);
    }

    @Override // java.security.KeyFactorySpi
    public final KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        // A one-character suffix, built at runtime from XOR'd codes, that ends both error messages
        // below.
        char[] cs = {(char) (0x2ca7 ^ 0x2c89)};
        String s = new String(cs).intern();
        if (key instanceof EncodedPrivateKey2) {
            // Passes only when cls is PKCS8EncodedKeySpec or a subclass of it. A request for a
            // supertype such as KeySpec fails this test and drops to the shared error at the end.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                // The spec wraps whatever getEncoded returns for this key.
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else {
            // A key of neither supported type is rejected here, before the requested class is
            // examined.
            if (!(key instanceof PublicKeyImpl)) {
                // The message prefix is built at runtime from XOR'd char codes.
                char[] cs1 = new char[22];
                cs1[4] = (char) (0xffff8f6b ^ 0xffff8f1b);
                cs1[18] = (char) (cs1[4] ^ 0);
                cs1[5] = (char) (cs1[18] ^ 0);
                cs1[15] = (char) (cs1[5] ^ 0x50);
                cs1[3] = (char) (cs1[15] ^ 0x55);
                cs1[1] = (char) (cs1[5] ^ 0x1e);
                cs1[14] = (char) (cs1[5] ^ 9);
                cs1[17] = (char) (cs1[5] ^ 9);
                cs1[8] = (char) (cs1[1] ^ 0x1a);
                cs1[9] = (char) (cs1[8] ^ 0x11);
                cs1[10] = (char) (cs1[15] ^ 0x44);
                cs1[6] = (char) (cs1[15] ^ 0x4f);
                cs1[13] = (char) (cs1[5] ^ 0x15);
                cs1[11] = (char) (cs1[17] ^ 0x59);
                cs1[19] = (char) (cs1[1] ^ 0xb);
                cs1[21] = (char) (cs1[6] ^ 0x4f);
                cs1[7] = (char) (cs1[17] ^ 0xb);
                cs1[20] = (char) (cs1[10] ^ 0x5e);
                cs1[2] = (char) (cs1[13] ^ 0x16);
                cs1[0] = (char) (cs1[18] ^ 0x25);
                cs1[16] = (char) (cs1[9] ^ 0x11);
                cs1[12] = (char) (cs1[10] ^ 0xf);
                // The message is the prefix, then the key's class, then the suffix.
                StringBuilder sb = new StringBuilder(new String(cs1).intern());
                sb.append(key.getClass());
                sb.append(s);
                throw new InvalidKeySpecException(sb.toString());
            }
            // Passes only when cls is X509EncodedKeySpec or a subclass of it. Any other request
            // falls through to the error below.
            if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        }
        // Reached when a supported key is asked for a spec class it can't produce. The message is
        // a prefix built from XOR'd codes, then the requested class, then the suffix.
        char[] cs2 = new char[27];
        cs2[6] = (char) (0x4ad8 ^ 0x4ab6);
        cs2[16] = (char) (cs2[6] ^ 7);
        cs2[25] = (char) (cs2[16] ^ 0x53);
        cs2[21] = (char) (cs2[6] ^ 0x1a);
        cs2[19] = (char) (cs2[16] ^ 0xa);
        cs2[15] = (char) (cs2[16] ^ 0xa);
        cs2[2] = (char) (cs2[19] ^ 8);
        cs2[12] = (char) (cs2[16] ^ 0x1a);
        cs2[10] = (char) (cs2[19] ^ 0x1a);
        cs2[26] = (char) (cs2[16] ^ 0x49);
        cs2[7] = (char) (cs2[25] ^ 0x1a);
        cs2[13] = (char) (cs2[25] ^ 0x4a);
        cs2[11] = (char) (cs2[19] ^ 0x43);
        cs2[8] = (char) (cs2[13] ^ 0x1b);
        cs2[20] = (char) (cs2[19] ^ 2);
        cs2[23] = (char) (cs2[7] ^ 0x4f);
        cs2[0] = (char) (cs2[8] ^ 0x3e);
        cs2[22] = (char) (cs2[2] ^ 2);
        cs2[17] = (char) (cs2[19] ^ 5);
        cs2[1] = (char) (cs2[15] ^ 0xd);
        cs2[9] = (char) (cs2[22] ^ 0xc);
        cs2[24] = (char) (cs2[16] ^ 7);
        cs2[3] = (char) (cs2[24] ^ 0);
        cs2[4] = (char) (cs2[0] ^ 0x3a);
        cs2[14] = (char) (cs2[15] ^ 6);
        cs2[5] = (char) (cs2[3] ^ 0x19);
        cs2[18] = (char) (cs2[20] ^ 8);
        StringBuilder sb2 = new StringBuilder(new String(cs2).intern());
        sb2.append(cls);
        sb2.append(s);
        throw new InvalidKeySpecException(sb2.toString());
    }

    @Override // java.security.KeyFactorySpi
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // The factory's own key types are returned unchanged. No conversion from foreign keys is
        // attempted.
        if ((key instanceof EncodedPrivateKey2) || (key instanceof PublicKeyImpl)) {
            return key;
        }
        // Any other key is rejected with a message built at runtime from XOR'd char codes.
        char[] cs = new char[20];
        cs[1] = (char) (0xffff9fb1 ^ 0xffff9fdf);
        cs[0] = (char) (cs[1] ^ 0x3b);
        cs[9] = (char) (cs[0] ^ 0x30);
        cs[11] = (char) (cs[9] ^ 0x45);
        cs[16] = (char) (cs[0] ^ 0x21);
        cs[5] = (char) (cs[1] ^ 0x1e);
        cs[8] = (char) (cs[0] ^ 0x21);
        cs[15] = (char) (cs[9] ^ 0x45);
        cs[3] = (char) (cs[9] ^ 0x10);
        cs[7] = (char) (cs[0] ^ 0x27);
        cs[2] = (char) (cs[0] ^ 0x26);
        cs[13] = (char) (cs[9] ^ 0);
        cs[10] = (char) (cs[16] ^ 0x10);
        cs[6] = (char) (cs[10] ^ 0xb);
        cs[19] = (char) (cs[5] ^ 0x15);
        cs[4] = (char) (cs[16] ^ 4);
        cs[12] = (char) (cs[11] ^ 0x4b);
        cs[17] = (char) (cs[9] ^ 0x1c);
        cs[18] = (char) (cs[16] ^ 4);
        cs[14] = (char) (cs[13] ^ 0x1c);
        throw new InvalidKeyException(new String(cs).intern());
    }
}
