/*
 * Wraps the platform's default X509 trust manager and adds an optional extra check on server
 * chains. The constructor takes the first manager from a TrustManagerFactory initialised with the
 * default key store, or throws if none is usable. Client checks and accepted issuers go straight
 * to that delegate. Server checks run the delegate first and then, when a validator was given,
 * also require validator.validate to accept the same chain. Each argument and result is
 * null-checked with a name or message string assembled at run time from a char array.
 */
package app.core;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class PinnedTrustManager implements X509TrustManager {

    /**
     * The first manager from the default factory, used by all three X509TrustManager methods; the
     * constructor either sets it or throws.
     */
    public final X509TrustManager delegate;

    /**
     * Extra check for server chains; it may be null, in which case only the delegate decides.
     */
    public final CertificateValidator2 pinner;

    /**
     * Throws NoSuchAlgorithmException when the factory yields no managers, and
     * NullPointerException when the first one is null.
     */
    public PinnedTrustManager(CertificateValidator2 validator) throws KeyStoreException, NoSuchAlgorithmException {
        this.pinner = validator;
        TrustManagerFactory instance = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Passing a null KeyStore makes the factory use the platform's default trust store.
        instance.init((KeyStore) null);
        TrustManager[] trustManagers = instance.getTrustManagers();
        // Each char is XORed from one set earlier, starting from a single constant pair, and the
        // array becomes the interned name passed to the null check. The cast to char keeps only
        // the low 16 bits, and the identical high bits of the two seed constants cancel in the XOR
        // anyway.
        char[] charArray = new char[13];
        charArray[5] = (char) (0xffffb9da ^ 0xffffb9b7);
        charArray[6] = (char) (charArray[5] ^ 12);
        charArray[9] = (char) (charArray[6] ^ 6);
        charArray[7] = (char) (charArray[9] ^ 9);
        charArray[11] = (char) (charArray[6] ^ 19);
        charArray[3] = (char) (charArray[5] ^ 30);
        charArray[1] = (char) (charArray[3] ^ 1);
        charArray[8] = (char) (charArray[1] ^ 19);
        charArray[0] = (char) (charArray[3] ^ 7);
        charArray[10] = (char) (charArray[6] ^ 4);
        charArray[4] = (char) (charArray[8] ^ 21);
        charArray[12] = (char) (charArray[3] ^ 0);
        charArray[2] = (char) (charArray[11] ^ 7);
        // Rejects a null array from the factory before its length is read.
        Checks.checkNotNullNamed(trustManagers, new String(charArray).intern());
        // An empty array skips to the NoSuchAlgorithmException at the end; a non-empty one is
        // handled only through its first element.
        if (!(trustManagers.length == 0)) {
            TrustManager trustManager = trustManagers[0];
            // A null first slot is not skipped in favour of later ones; it ends in the exception
            // below.
            if (trustManager != null) {
                // The cast throws ClassCastException if the first manager is not an
                // X509TrustManager; any other managers in the array are ignored.
                this.delegate = (X509TrustManager) trustManager;
                return;
            }
            // Reached only when the first slot is null: a 67-char message is built the same way
            // and thrown as a NullPointerException.
            char[] charArray2 = new char[67];
            charArray2[1] = (char) (0xffffb56e ^ 0xffffb51b);
            charArray2[25] = (char) (charArray2[1] ^ 27);
            charArray2[2] = (char) (charArray2[1] ^ 25);
            charArray2[38] = (char) (charArray2[1] ^ 20);
            charArray2[11] = (char) (charArray2[2] ^ 76);
            charArray2[26] = (char) (charArray2[25] ^ 67);
            charArray2[58] = (char) (charArray2[38] ^ 18);
            charArray2[30] = (char) (charArray2[1] ^ 25);
            charArray2[52] = (char) (charArray2[1] ^ 64);
            charArray2[12] = (char) (charArray2[26] ^ 79);
            charArray2[44] = (char) (charArray2[11] ^ 69);
            charArray2[20] = (char) (charArray2[30] ^ 24);
            charArray2[29] = (char) (charArray2[25] ^ 2);
            charArray2[6] = (char) (charArray2[29] ^ 13);
            charArray2[43] = (char) (charArray2[52] ^ 91);
            charArray2[49] = (char) (charArray2[44] ^ 9);
            charArray2[59] = (char) (charArray2[58] ^ 7);
            charArray2[7] = (char) (charArray2[52] ^ 91);
            charArray2[60] = (char) (charArray2[2] ^ 33);
            charArray2[62] = (char) (charArray2[59] ^ 26);
            charArray2[34] = (char) (charArray2[62] ^ 30);
            charArray2[22] = (char) (charArray2[2] ^ 76);
            charArray2[40] = (char) (charArray2[43] ^ 15);
            charArray2[33] = (char) (charArray2[22] ^ 89);
            charArray2[8] = (char) (charArray2[30] ^ 2);
            charArray2[0] = (char) (charArray2[60] ^ 35);
            charArray2[50] = (char) (charArray2[30] ^ 66);
            charArray2[48] = (char) (charArray2[6] ^ 18);
            charArray2[42] = (char) (charArray2[6] ^ 79);
            charArray2[21] = (char) (charArray2[25] ^ 1);
            charArray2[15] = (char) (charArray2[50] ^ 77);
            charArray2[54] = (char) (charArray2[49] ^ 85);
            charArray2[45] = (char) (charArray2[58] ^ 7);
            charArray2[47] = (char) (charArray2[30] ^ 31);
            charArray2[56] = (char) (charArray2[49] ^ 30);
            charArray2[23] = (char) (charArray2[52] ^ 91);
            charArray2[5] = (char) (charArray2[45] ^ 23);
            charArray2[36] = (char) (charArray2[30] ^ 76);
            charArray2[57] = (char) (charArray2[25] ^ 27);
            charArray2[64] = (char) (charArray2[15] ^ 4);
            charArray2[53] = (char) (charArray2[23] ^ 94);
            charArray2[17] = (char) (charArray2[20] ^ 7);
            charArray2[39] = (char) (charArray2[7] ^ 24);
            charArray2[61] = (char) (charArray2[48] ^ 18);
            charArray2[66] = (char) (charArray2[34] ^ 2);
            charArray2[3] = (char) (charArray2[23] ^ 2);
            charArray2[31] = (char) (charArray2[23] ^ 78);
            charArray2[24] = (char) (charArray2[1] ^ 26);
            charArray2[18] = (char) (charArray2[48] ^ 7);
            charArray2[41] = (char) (charArray2[59] ^ 12);
            charArray2[10] = (char) (charArray2[7] ^ 26);
            charArray2[27] = (char) (charArray2[25] ^ 0);
            charArray2[32] = (char) (charArray2[54] ^ 77);
            charArray2[46] = (char) (charArray2[32] ^ 90);
            charArray2[65] = (char) (charArray2[17] ^ 22);
            charArray2[13] = (char) (charArray2[8] ^ 11);
            charArray2[14] = (char) (charArray2[23] ^ 78);
            charArray2[37] = (char) (charArray2[56] ^ 24);
            charArray2[28] = (char) (charArray2[61] ^ 20);
            charArray2[16] = (char) (charArray2[40] ^ 0);
            charArray2[63] = (char) (charArray2[44] ^ 4);
            charArray2[9] = (char) (charArray2[18] ^ 27);
            charArray2[55] = (char) (charArray2[50] ^ 122);
            charArray2[4] = (char) (charArray2[65] ^ 69);
            charArray2[19] = (char) (charArray2[31] ^ 0);
            charArray2[35] = (char) (charArray2[20] ^ 17);
            charArray2[51] = (char) (charArray2[13] ^ 61);
            String intern = new String(charArray2).intern();
            throw new NullPointerException(intern);
        }
        // Reached only for an empty array: a 22-char message is built, here from a seed pair with
        // zero high bits, and thrown as NoSuchAlgorithmException.
        char[] charArray3 = new char[22];
        charArray3[11] = (char) (0xc20 ^ 0xc4e);
        charArray3[18] = (char) (charArray3[11] ^ 1);
        charArray3[13] = (char) (charArray3[18] ^ 8);
        charArray3[19] = (char) (charArray3[13] ^ 18);
        charArray3[15] = (char) (charArray3[19] ^ 7);
        charArray3[6] = (char) (charArray3[15] ^ 1);
        charArray3[3] = (char) (charArray3[19] ^ 1);
        charArray3[9] = (char) (charArray3[3] ^ 25);
        charArray3[16] = (char) (charArray3[6] ^ 83);
        charArray3[1] = (char) (charArray3[3] ^ 27);
        charArray3[8] = (char) (charArray3[6] ^ 83);
        charArray3[20] = (char) (charArray3[1] ^ 1);
        charArray3[0] = (char) (charArray3[19] ^ 27);
        charArray3[14] = (char) (charArray3[18] ^ 10);
        charArray3[5] = (char) (charArray3[19] ^ 0);
        charArray3[7] = (char) (charArray3[13] ^ 19);
        charArray3[12] = (char) (charArray3[3] ^ 21);
        charArray3[21] = (char) (charArray3[14] ^ 1);
        charArray3[10] = (char) (charArray3[20] ^ 15);
        charArray3[17] = (char) (charArray3[13] ^ 1);
        charArray3[2] = (char) (charArray3[19] ^ 85);
        charArray3[4] = (char) (charArray3[12] ^ 19);
        throw new NoSuchAlgorithmException(new String(charArray3).intern());
    }

    /**
     * Builds a 41-char array whose first element set, index 15, is 0xffff8340 XOR adjust cut to
     * its low 16 bits. Every other element follows from it by fixed XORs, so each char depends
     * only on adjust.
     */
    private char[] charTable(int adjust) {
        char[] charArray = new char[41];
        charArray[15] = (char) (0xffff8340 ^ adjust);
        charArray[17] = (char) (charArray[15] ^ 1);
        charArray[14] = (char) (charArray[17] ^ 6);
        charArray[40] = (char) (charArray[15] ^ 6);
        charArray[37] = (char) (charArray[15] ^ 0);
        charArray[31] = (char) (charArray[40] ^ 7);
        charArray[4] = (char) (charArray[14] ^ 92);
        charArray[21] = (char) (charArray[15] ^ 20);
        charArray[25] = (char) (charArray[37] ^ 91);
        charArray[10] = (char) (charArray[21] ^ 0);
        charArray[35] = (char) (charArray[10] ^ 18);
        charArray[20] = (char) (charArray[21] ^ 15);
        charArray[34] = (char) (charArray[14] ^ 59);
        charArray[6] = (char) (charArray[14] ^ 6);
        charArray[30] = (char) (charArray[10] ^ 17);
        charArray[5] = (char) (charArray[4] ^ 93);
        charArray[19] = (char) (charArray[14] ^ 19);
        charArray[22] = (char) (charArray[19] ^ 6);
        charArray[26] = (char) (charArray[17] ^ 21);
        charArray[29] = (char) (charArray[40] ^ 22);
        charArray[36] = (char) (charArray[31] ^ 7);
        charArray[18] = (char) (charArray[37] ^ 56);
        charArray[24] = (char) (charArray[10] ^ 19);
        charArray[2] = (char) (charArray[26] ^ 8);
        charArray[9] = (char) (charArray[29] ^ 1);
        charArray[3] = (char) (charArray[17] ^ 7);
        charArray[23] = (char) (charArray[34] ^ 44);
        charArray[33] = (char) (charArray[36] ^ 23);
        charArray[13] = (char) (charArray[19] ^ 53);
        charArray[8] = (char) (charArray[29] ^ 11);
        charArray[12] = (char) (charArray[13] ^ 48);
        charArray[27] = (char) (charArray[24] ^ 17);
        charArray[32] = (char) (charArray[22] ^ 2);
        charArray[16] = (char) (charArray[4] ^ 93);
        charArray[11] = (char) (charArray[18] ^ 63);
        charArray[28] = (char) (charArray[30] ^ 19);
        charArray[39] = (char) (charArray[2] ^ 27);
        charArray[1] = (char) (charArray[14] ^ 26);
        charArray[0] = (char) (charArray[20] ^ 26);
        charArray[38] = (char) (charArray[35] ^ 22);
        charArray[7] = (char) (charArray[4] ^ 79);
        // Only getAcceptedIssuers calls this, with one fixed adjust value.
        return charArray;
    }

    /**
     * Checks client chains with the delegate alone; no validator is consulted here.
     */
    @Override
    public final void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        // Both arguments are null-checked, the chain array first and then the auth type, each
        // under its own built name, before the delegate sees them.
        char[] charArray = new char[16];
        charArray[2] = (char) (0x8af ^ 0x89f);
        charArray[8] = (char) (charArray[2] ^ 89);
        charArray[3] = (char) (charArray[8] ^ 80);
        charArray[11] = (char) (charArray[3] ^ 90);
        charArray[6] = (char) (charArray[11] ^ 17);
        charArray[13] = (char) (charArray[6] ^ 6);
        charArray[4] = (char) (charArray[13] ^ 55);
        charArray[0] = (char) (charArray[6] ^ 10);
        charArray[15] = (char) (charArray[3] ^ 74);
        charArray[9] = (char) (charArray[13] ^ 18);
        charArray[14] = (char) (charArray[2] ^ 85);
        charArray[7] = (char) (charArray[4] ^ 55);
        charArray[5] = (char) (charArray[7] ^ 17);
        charArray[12] = (char) (charArray[5] ^ 4);
        charArray[1] = (char) (charArray[13] ^ 65);
        charArray[10] = (char) (charArray[1] ^ 92);
        Checks.requireNonNullParam(x509CertificateArr, new String(charArray).intern());
        char[] charArray2 = new char[8];
        charArray2[3] = (char) (0xffff902c ^ 0xffff9044);
        charArray2[6] = (char) (charArray2[3] ^ 24);
        charArray2[5] = (char) (charArray2[3] ^ 17);
        charArray2[2] = (char) (charArray2[5] ^ 13);
        charArray2[1] = (char) (charArray2[2] ^ 1);
        charArray2[4] = (char) (charArray2[1] ^ 33);
        charArray2[0] = (char) (charArray2[3] ^ 9);
        charArray2[7] = (char) (charArray2[0] ^ 4);
        Checks.requireNonNullParam(str, new String(charArray2).intern());
        // Any CertificateException from the delegate passes through to the caller unchanged.
        this.delegate.checkClientTrusted(x509CertificateArr, str);
    }

    /**
     * Order matters here: the delegate checks the chain against the default trust store first, so
     * the validator only sees chains the platform already accepts.
     */
    @Override
    public final void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        // Same null checks as for clients, with names built from different seeds.
        char[] charArray = new char[16];
        charArray[1] = (char) (0xffffa7cc ^ 0xffffa7f9);
        charArray[6] = (char) (charArray[1] ^ 71);
        charArray[14] = (char) (charArray[1] ^ 80);
        charArray[5] = (char) (charArray[1] ^ 80);
        charArray[7] = (char) (charArray[14] ^ 17);
        charArray[10] = (char) (charArray[5] ^ 12);
        charArray[15] = (char) (charArray[14] ^ 22);
        charArray[3] = (char) (charArray[5] ^ 92);
        charArray[4] = (char) (charArray[14] ^ 38);
        charArray[8] = (char) (charArray[7] ^ 29);
        charArray[11] = (char) (charArray[6] ^ 17);
        charArray[12] = (char) (charArray[3] ^ 88);
        charArray[2] = (char) (charArray[10] ^ 89);
        charArray[13] = (char) (charArray[8] ^ 29);
        charArray[0] = (char) (charArray[7] ^ 12);
        charArray[9] = (char) (charArray[2] ^ 86);
        Checks.requireNonNullParam(x509CertificateArr, new String(charArray).intern());
        char[] charArray2 = new char[8];
        charArray2[5] = (char) (0x1011 ^ 0x1068);
        charArray2[2] = (char) (charArray2[5] ^ 13);
        charArray2[7] = (char) (charArray2[5] ^ 28);
        charArray2[3] = (char) (charArray2[2] ^ 28);
        charArray2[0] = (char) (charArray2[7] ^ 4);
        charArray2[6] = (char) (charArray2[2] ^ 4);
        charArray2[4] = (char) (charArray2[2] ^ 32);
        charArray2[1] = (char) (charArray2[6] ^ 5);
        Checks.requireNonNullParam(str, new String(charArray2).intern());
        // A failing delegate check throws here, so the validator below is skipped.
        this.delegate.checkServerTrusted(x509CertificateArr, str);
        // Read into a local once, so the null test and the call use the same reference.
        CertificateValidator2 validator = this.pinner;
        // A null validator means no extra check; otherwise a false result rejects the chain with a
        // CertificateException that has no message.
        if (validator != null && !validator.validate(x509CertificateArr)) {
            throw new CertificateException();
        }
    }

    /**
     * Returns the delegate's issuers after a null check whose name comes from charTable.
     */
    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        X509Certificate[] acceptedIssuers = this.delegate.getAcceptedIssuers();
        // The argument evaluates to 1910120909 + 111042995 - 75 = 2021163829. That is below
        // Integer.MAX_VALUE, so no int overflow occurs before charTable keeps only the low 16 bits
        // through its XOR and cast.
        char[] charTable = charTable(1910120909 - -111042995 - 75);
        // Fails here rather than handing a null array to callers.
        Checks.checkNotNullNamed(acceptedIssuers, new String(charTable).intern());
        return acceptedIssuers;
    }
}
