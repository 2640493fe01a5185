/*
 * Builds private and public keys from PKCS#8 and X.509 encodings for a KeyFactorySpi, accepting
 * only algorithm identifiers found in the set given at construction. Each generate method parses
 * the encoded bytes, passes the parsed algorithm identifier to ensureSupported, and only then
 * calls loadPrivateKey or loadPublicKey with the parsed structure. Any failure from parsing, the
 * check or loading is turned into an InvalidKeySpecException that carries only the original
 * exception's toString text. Spec types other than the one expected get their own
 * InvalidKeySpecException with a fixed message.
 */
package app.core;

import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;
import java.util.Set;

public abstract class BaseKeyFactory extends KeyFactorySpi implements KeyProvider {
    /**
     * The constructor stores the set as passed, without copying it. Support is decided by
     * contains, so Asn1Element equality decides which curves pass.
     */
    public final Set<Asn1Element> keys;

    /**
     * The parameter is a raw HashSet, so elements of any type compile; lookups later pass
     * Asn1Element values to contains.
     */
    public BaseKeyFactory(HashSet hashSet) {
        this.keys = hashSet;
    }

    /**
     * Returns silently when the identifier is in keys. Otherwise it throws InvalidKeySpecException
     * whose message is a fixed text followed by the identifier's string form, or "null" when
     * curveId is null and the set has no null entry.
     */
    public final void ensureSupported(Asn1Element curveId) throws InvalidKeySpecException {
        Set<Asn1Element> set = this.keys;
        if (set.contains(curveId)) {
            return;
        }
        // Each character after the first is derived by XOR from one set earlier, so the
        // assignments must keep this order.
        char[] cs = new char[33];
        cs[20] = (char) (0x757f ^ 0x7530);
        cs[12] = (char) (cs[20] ^ 0x28);
        cs[0] = (char) (cs[12] ^ 0xe);
        cs[13] = (char) (cs[20] ^ 0x20);
        cs[3] = (char) (cs[0] ^ 6);
        cs[8] = (char) (cs[13] ^ 0x1b);
        cs[30] = (char) (cs[13] ^ 0x16);
        cs[11] = (char) (cs[3] ^ 3);
        cs[19] = (char) (cs[20] ^ 0x6f);
        cs[28] = (char) (cs[0] ^ 2);
        cs[26] = (char) (cs[28] ^ 0x19);
        cs[29] = (char) (cs[12] ^ 2);
        cs[31] = (char) (cs[8] ^ 0x4e);
        cs[17] = (char) (cs[8] ^ 0x1c);
        cs[24] = (char) (cs[20] ^ 0x29);
        cs[23] = (char) (cs[31] ^ 0x1a);
        cs[9] = (char) (cs[30] ^ 0x59);
        cs[7] = (char) (cs[26] ^ 0x11);
        cs[5] = (char) (cs[23] ^ 0x52);
        cs[4] = (char) (cs[29] ^ 0x17);
        cs[32] = (char) (cs[0] ^ 0x49);
        cs[10] = (char) (cs[26] ^ 0x13);
        cs[1] = (char) (cs[12] ^ 9);
        cs[15] = (char) (cs[10] ^ 8);
        cs[14] = (char) (cs[13] ^ 0x1d);
        cs[25] = (char) (cs[28] ^ 4);
        cs[6] = (char) (cs[23] ^ 0x45);
        cs[2] = (char) (cs[13] ^ 0xc);
        cs[21] = (char) (cs[30] ^ 0x30);
        cs[18] = (char) (cs[2] ^ 0xe);
        cs[16] = (char) (cs[28] ^ 0x1f);
        cs[27] = (char) (cs[12] ^ 0x47);
        cs[22] = (char) (cs[14] ^ 0x36);
        String str = new String(cs).intern();
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        // StringBuilder.append(Object) uses String.valueOf, so this relies on Asn1Element's
        // toString for a readable message.
        sb.append(curveId);
        throw new InvalidKeySpecException(sb.toString());
    }

    @Override
    public final PrivateKey engineGeneratePrivate(final KeySpec keySpec) throws InvalidKeySpecException {
        // Subclasses of PKCS8EncodedKeySpec also pass this test. A null keySpec fails it and
        // reaches the error path below.
        if (keySpec instanceof PKCS8EncodedKeySpec) {
            byte[] encoded = ((PKCS8EncodedKeySpec) keySpec).getEncoded();
            try {
                DerReader derReader = DerReader.getInstance(encoded);
                // The identifier checked is the algorithm inside the parsed payload. Loading
                // happens only after the check passes.
                ensureSupported(derReader.payload.algorithm);
                return loadPrivateKey(derReader);
            } catch (Exception e) {
                throw new InvalidKeySpecException(e.toString());
            }
        }
        char[] cs = new char[31];
        cs[6] = (char) (0x10ca ^ 0x10a5);
        cs[24] = (char) (cs[6] ^ 0xe);
        cs[9] = (char) (cs[6] ^ 0xa);
        cs[10] = (char) (cs[24] ^ 5);
        cs[28] = (char) (cs[24] ^ 0xf);
        cs[20] = (char) (cs[6] ^ 6);
        cs[3] = (char) (cs[6] ^ 0x1a);
        cs[0] = (char) (cs[10] ^ 0x31);
        cs[2] = (char) (cs[20] ^ 0x1a);
        cs[11] = (char) (cs[3] ^ 0x55);
        cs[5] = (char) (cs[3] ^ 5);
        cs[1] = (char) (cs[11] ^ 0x4e);
        cs[8] = (char) (cs[9] ^ 0x11);
        cs[21] = (char) (cs[10] ^ 2);
        cs[26] = (char) (cs[24] ^ 8);
        cs[14] = (char) (cs[24] ^ 0x18);
        cs[29] = (char) (cs[10] ^ 0x5e);
        cs[22] = (char) (cs[20] ^ 0);
        cs[17] = (char) (cs[22] ^ 0x19);
        cs[19] = (char) (cs[6] ^ 0xc);
        cs[15] = (char) (cs[1] ^ 0x4e);
        cs[12] = (char) (cs[3] ^ 0x1e);
        cs[13] = (char) (cs[2] ^ 0x16);
        cs[27] = (char) (cs[20] ^ 6);
        cs[16] = (char) (cs[2] ^ 0);
        cs[7] = (char) (cs[3] ^ 7);
        cs[18] = (char) (cs[10] ^ 1);
        cs[30] = (char) (cs[22] ^ 0x49);
        cs[23] = (char) (cs[30] ^ 0x43);
        cs[4] = (char) (cs[1] ^ 0x1e);
        cs[25] = (char) (cs[15] ^ 0x54);
        String str = new String(cs).intern();
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        // Class.toString yields text such as "class java.security.spec.RSAPrivateKeySpec". Because
        // getClass is called on the spec, a null keySpec raises NullPointerException here rather
        // than InvalidKeySpecException.
        sb.append(keySpec.getClass());
        // A single fixed trailing character closes the message.
        char[] cs1 = {(char) (0xffffa31c ^ 0xffffa332)};
        String str2 = new String(cs1).intern();
        sb.append(str2);
        throw new InvalidKeySpecException(sb.toString());
    }

    @Override
    public final PublicKey engineGeneratePublic(final KeySpec keySpec) throws InvalidKeySpecException {
        if (keySpec instanceof X509EncodedKeySpec) {
            byte[] encoded = ((X509EncodedKeySpec) keySpec).getEncoded();
            try {
                // The supported-set check uses the algorithm identifier nested two levels inside
                // the parsed X.509 structure.
                AlgorithmSequence algorithmSequence = AlgorithmSequence.getInstance(encoded);
                ensureSupported(algorithmSequence.algorithm.algorithm);
                return loadPublicKey(algorithmSequence);
            } catch (Exception e) {
                throw new InvalidKeySpecException(e.toString());
            }
        }
        char[] cs = new char[27];
        cs[19] = (char) (0xffffdf26 ^ 0xffffdf45);
        cs[6] = (char) (cs[19] ^ 0xd);
        cs[23] = (char) (cs[19] ^ 0xc);
        cs[2] = (char) (cs[6] ^ 5);
        cs[4] = (char) (cs[2] ^ 4);
        cs[3] = (char) (cs[6] ^ 0);
        cs[13] = (char) (cs[3] ^ 0x1e);
        cs[7] = (char) (cs[2] ^ 0x4b);
        cs[0] = (char) (cs[4] ^ 0x3a);
        cs[22] = (char) (cs[23] ^ 6);
        cs[24] = (char) (cs[13] ^ 0x1e);
        cs[25] = (char) (cs[19] ^ 0x59);
        cs[10] = (char) (cs[25] ^ 0x43);
        cs[8] = (char) (cs[23] ^ 4);
        cs[21] = (char) (cs[22] ^ 0x1d);
        cs[5] = (char) (cs[25] ^ 0x4d);
        cs[15] = (char) (cs[7] ^ 0x43);
        cs[18] = (char) (cs[24] ^ 7);
        cs[14] = (char) (cs[18] ^ 0xc);
        cs[16] = (char) (cs[13] ^ 0x19);
        cs[12] = (char) (cs[8] ^ 0x18);
        cs[11] = (char) (cs[8] ^ 0x4b);
        cs[9] = (char) (cs[19] ^ 6);
        cs[1] = (char) (cs[11] ^ 0x4e);
        cs[26] = (char) (cs[3] ^ 0x4e);
        cs[20] = (char) (cs[9] ^ 4);
        cs[17] = (char) (cs[8] ^ 0xd);
        String str = new String(cs).intern();
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        // Unlike the private-key path, this appends the spec itself. A null keySpec therefore
        // yields "null" in the message instead of a NullPointerException.
        sb.append(keySpec);
        char[] cs1 = {(char) (0xffffd747 ^ 0xffffd769)};
        String str2 = new String(cs1).intern();
        sb.append(str2);
        throw new InvalidKeySpecException(sb.toString());
    }
}
