/*
 * Checks an X.509 certificate chain against a set of pinned public-key hashes. The constructor
 * null-checks and stores the Base64 pin collection. validate hashes the encoded public key of each
 * certificate in chain order and returns true on the first digest that equals any decoded pin. It
 * returns false when no certificate matches or when the digest algorithm is unavailable.
 */
package app.core;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collection;

public final class CertificatePinChecker implements CertificateValidator2 {

    /**
     * Base64 strings decoded with NO_WRAP on every comparison. An entry that isn't valid Base64
     * makes Base64.decode throw IllegalArgumentException, which validate does not catch.
     */
    public final Collection<String> pinnedHashes;

    public CertificatePinChecker(Collection<String> pinnedHashes) {
        // Builds the parameter name reported by the null check below, one character per step. Each
        // XOR reads a slot filled earlier, so the steps can't be reordered.
        char[] paramChars = new char[12];
        paramChars[2] = (char) (0xffffbc49 ^ 0xffffbc27);
        paramChars[6] = (char) (paramChars[2] ^ 0x1e);
        paramChars[3] = (char) (paramChars[6] ^ 0x17);
        paramChars[10] = (char) (paramChars[2] ^ 0x1a);
        paramChars[11] = (char) (paramChars[10] ^ 7);
        paramChars[8] = (char) (paramChars[10] ^ 0x1d);
        paramChars[7] = (char) (paramChars[8] ^ 0x1b);
        paramChars[1] = (char) (paramChars[11] ^ 0x1a);
        paramChars[4] = (char) (paramChars[1] ^ 0xc);
        paramChars[9] = (char) (paramChars[11] ^ 0x1d);
        paramChars[5] = (char) (paramChars[11] ^ 1);
        paramChars[0] = (char) (paramChars[1] ^ 0xf);
        Checks.requireNonNullParam(pinnedHashes, new String(paramChars).intern());
        this.pinnedHashes = pinnedHashes;
    }

    @Override
    public final boolean validate(X509Certificate[] chain) {
        char[] chainChars = new char[16];
        chainChars[9] = (char) (0x5f16 ^ 0x5f70);
        chainChars[2] = (char) (chainChars[9] ^ 0x56);
        chainChars[14] = (char) (chainChars[2] ^ 0x55);
        chainChars[10] = (char) (chainChars[9] ^ 0xf);
        chainChars[3] = (char) (chainChars[14] ^ 0x5c);
        chainChars[11] = (char) (chainChars[14] ^ 6);
        chainChars[5] = (char) (chainChars[10] ^ 0xc);
        chainChars[12] = (char) (chainChars[5] ^ 4);
        chainChars[13] = (char) (chainChars[10] ^ 0x1d);
        chainChars[0] = (char) (chainChars[10] ^ 0x11);
        chainChars[1] = (char) (chainChars[13] ^ 0x41);
        chainChars[15] = (char) (chainChars[0] ^ 0xb);
        chainChars[4] = (char) (chainChars[15] ^ 0x30);
        chainChars[8] = (char) (chainChars[15] ^ 0x1a);
        chainChars[6] = (char) (chainChars[5] ^ 0x17);
        chainChars[7] = (char) (chainChars[9] ^ 0x12);
        Checks.requireNonNullParam(chain, new String(chainChars).intern());
        try {
            char[] algorithmChars = new char[7];
            algorithmChars[3] = (char) (0xffff8816 ^ 0xffff883b);
            algorithmChars[1] = (char) (algorithmChars[3] ^ 0x65);
            algorithmChars[4] = (char) (algorithmChars[1] ^ 0x7a);
            algorithmChars[2] = (char) (algorithmChars[3] ^ 0x6c);
            algorithmChars[6] = (char) (algorithmChars[4] ^ 4);
            algorithmChars[0] = (char) (algorithmChars[2] ^ 0x12);
            algorithmChars[5] = (char) (algorithmChars[6] ^ 3);
            // One MessageDigest instance serves every certificate in the chain. Its algorithm name
            // is assembled in the lines just above.
            MessageDigest digest = MessageDigest.getInstance(new String(algorithmChars).intern());
            for (X509Certificate cert : chain) {
                byte[] publicKey = cert.getPublicKey().getEncoded();
                digest.update(publicKey, 0, publicKey.length);
                // digest() returns the hash and resets the instance. Each certificate's key is
                // therefore hashed on its own, not together with the keys before it.
                byte[] digestBytes = digest.digest();
                // Pins are tried in the collection's iteration order. An empty collection can
                // never match, so validate falls through to false.
                for (String expected : pinnedHashes) {
                    if (Arrays.equals(Base64.decode(expected, Base64.NO_WRAP), digestBytes)) {
                        return true;
                    }
                }
            }
        } catch (NoSuchAlgorithmException ignored) {
        }
        // Reached for an empty chain, when no key matched any pin, or when the algorithm lookup
        // failed, since that exception is swallowed.
        return false;
    }
}
