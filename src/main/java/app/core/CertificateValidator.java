/*
 * Checks a certificate chain against a fixed set of pinned digests given as hex strings. validate
 * hashes each certificate's encoded form with a MessageDigest whose algorithm name is assembled at
 * runtime. It compares that hash byte for byte with every configured digest and returns true at
 * the first match. An unavailable algorithm, an empty chain or an empty digest collection all
 * yield false.
 */
package app.core;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public final class CertificateValidator implements CertificateValidator2 {

    /**
     * Held exactly as passed in. Each string must split into two-character hex pairs, otherwise
     * Integer.parseInt throws NumberFormatException out of validate.
     */
    public final Collection<String> digests;

    public CertificateValidator(Collection<String> digests) {
        // Builds the label string for the null check by XOR-chaining characters from one seed.
        // Each index is derived only from an index set earlier, so the assignments cannot be
        // reordered.
        char[] name = new char[12];
        name[7] = (char) (0x2b30 ^ 0x2b42);
        name[4] = (char) (name[7] ^ 0x17);
        name[9] = (char) (name[7] ^ 0x1c);
        name[3] = (char) (name[4] ^ 2);
        name[11] = (char) (name[7] ^ 1);
        name[5] = (char) (name[3] ^ 0x15);
        name[8] = (char) (name[11] ^ 0x1a);
        name[1] = (char) (name[4] ^ 0xc);
        name[6] = (char) (name[4] ^ 0x15);
        name[0] = (char) (name[1] ^ 0xf);
        name[2] = (char) (name[8] ^ 7);
        name[10] = (char) (name[3] ^ 0x13);
        Intrinsics.checkNotNullParameter(digests, new String(name).intern());
        this.digests = digests;
    }

    @Override
    public final boolean validate(X509Certificate[] certificates) throws CertificateEncodingException {
        char[] name = new char[16];
        name[10] = (char) (0xffffffc5 ^ 0xffffffac);
        name[0] = (char) (name[10] ^ 0x11);
        name[15] = (char) (name[0] ^ 0xb);
        name[5] = (char) (name[15] ^ 0x16);
        name[6] = (char) (name[0] ^ 0xa);
        name[2] = (char) (name[15] ^ 0x43);
        name[9] = (char) (name[5] ^ 3);
        name[3] = (char) (name[2] ^ 9);
        name[13] = (char) (name[10] ^ 0x1d);
        name[7] = (char) (name[13] ^ 0);
        name[11] = (char) (name[6] ^ 0x11);
        name[14] = (char) (name[6] ^ 0x17);
        name[8] = (char) (name[0] ^ 0x11);
        name[4] = (char) (name[6] ^ 0x31);
        name[12] = (char) (name[10] ^ 8);
        name[1] = (char) (name[9] ^ 0x53);
        Intrinsics.checkNotNullParameter(certificates, new String(name).intern());
        try {
            // The algorithm name is assembled the same way. If the runtime lacks that algorithm,
            // getInstance throws NoSuchAlgorithmException and validate returns false instead of
            // failing.
            char[] algorithm = new char[7];
            algorithm[5] = (char) (0xffffb035 ^ 0xffffb000);
            algorithm[2] = (char) (algorithm[5] ^ 0x74);
            algorithm[3] = (char) (algorithm[5] ^ 0x18);
            algorithm[0] = (char) (algorithm[5] ^ 0x66);
            algorithm[1] = (char) (algorithm[5] ^ 0x7d);
            algorithm[6] = (char) (algorithm[3] ^ 0x1b);
            algorithm[4] = (char) (algorithm[6] ^ 4);
            MessageDigest messageDigest = MessageDigest.getInstance(new String(algorithm).intern());
            for (X509Certificate x509Certificate : certificates) {
                messageDigest.update(x509Certificate.getEncoded());
                // digest() also resets the MessageDigest, so each certificate is hashed on its own
                // rather than accumulated with the ones before it.
                byte[] digest = messageDigest.digest();
                // Each configured digest is a hex string; parse it into bytes and compare.
                for (String hexDigest : this.digests) {
                    ArrayList hexPairs = HexUtil.splitHexPairs(hexDigest);
                    ArrayList arrayList = new ArrayList(IterableSizes.sizeOrDefault(hexPairs, 10));
                    for (String pair : (ArrayList<String>) hexPairs) {
                        CryptoUtils2.checkRadix(16);
                        // Each pair is read as an unsigned value and narrowed to a byte; for
                        // example "ff" parses to 255 and becomes (byte) -1, which matches the
                        // signed bytes returned by digest().
                        arrayList.add(Byte.valueOf((byte) Integer.parseInt(pair, 16)));
                    }
                    if (Arrays.equals(ListUtils.toByteArray(arrayList), digest)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (NoSuchAlgorithmException e) {
            return false;
        }
    }
}
