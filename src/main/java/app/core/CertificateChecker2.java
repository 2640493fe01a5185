/*
 * Validates a server certificate chain for a given host through the platform's
 * X509TrustManagerExtensions and returns the list that call produces. The constructor rejects a
 * null trust manager before storing either collaborator, and equals and hashCode compare only that
 * manager by reference. checkServerTrusted null-checks the chain and then the hostname, copies the
 * chain into an X509Certificate array, passes it with a short auth-type string and the hostname to
 * the extensions, and null-checks the returned list. A CertificateException from validation is
 * rethrown as SSLPeerUnverifiedException with the original exception attached as its cause.
 */
package app.core;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class CertificateChecker2 extends ChainCleaner {
    /**
     * Does the actual chain validation; it is stored without a null check, so a null here surfaces
     * only as a NullPointerException on the first checkServerTrusted call.
     */
    public final X509TrustManagerExtensions trustExtensions;
    /**
     * In the shown code this manager serves only as the identity key for equals and hashCode.
     */
    public final X509TrustManager trustManager;

    public CertificateChecker2(X509TrustManager trustManager, X509TrustManagerExtensions trustExtensions) {
        super();
        // Builds the parameter name for the null check one char at a time: each slot is written
        // once and derived by XOR from a slot set on an earlier line, so moving a line above the
        // one it reads from changes the resulting text.
        char[] managerName = new char[12];
        managerName[9] = (char) (0x7163 ^ 0x7104);
        managerName[10] = (char) (managerName[9] ^ 2);
        managerName[7] = (char) (managerName[10] ^ 11);
        managerName[5] = (char) (managerName[7] ^ '#');
        managerName[3] = (char) (managerName[10] ^ 22);
        managerName[11] = (char) (managerName[5] ^ '?');
        managerName[2] = (char) (managerName[10] ^ 16);
        managerName[6] = (char) (managerName[11] ^ 19);
        managerName[4] = (char) (managerName[6] ^ 21);
        managerName[1] = (char) (managerName[9] ^ 21);
        managerName[8] = (char) (managerName[3] ^ 18);
        managerName[0] = (char) (managerName[5] ^ '9');
        // The check runs before either field is assigned, so a null trust manager aborts
        // construction before anything is stored.
        Checks.requireNonNullParam(trustManager, new String(managerName).intern());
        this.trustManager = trustManager;
        this.trustExtensions = trustExtensions;
    }

    @Override
    public final boolean equals(Object obj) {
        // Uses reference identity rather than equals on the manager, so two checkers are equal
        // only when they wrap the very same manager instance; the class is final, so instanceof
        // matches exactly this type.
        return (obj instanceof CertificateChecker2) && ((CertificateChecker2) obj).trustManager == this.trustManager;
    }

    @Override
    public final int hashCode() {
        // Identity hash of the same field that equals compares by reference, which keeps the
        // contract: equal checkers share one manager instance and therefore one hash.
        return System.identityHashCode(this.trustManager);
    }

    @Override // app.core.ChainCleaner
    public final List checkServerTrusted(String hostname, List chain) throws SSLPeerUnverifiedException {
        char[] chainName = new char[5];
        chainName[1] = (char) (0xffffb918 ^ 0xffffb970);
        chainName[0] = (char) (chainName[1] ^ 11);
        chainName[2] = (char) (chainName[0] ^ 2);
        chainName[3] = (char) (chainName[0] ^ 10);
        chainName[4] = (char) (chainName[3] ^ 7);
        // The chain is checked before the hostname, so when both are null the failure names the
        // chain argument.
        Checks.requireNonNullParam(chain, new String(chainName).intern());
        char[] hostName = new char[8];
        hostName[3] = (char) (0xffff94d9 ^ 0xffff94ad);
        hostName[2] = (char) (hostName[3] ^ 7);
        hostName[0] = (char) (hostName[2] ^ 27);
        hostName[6] = (char) (hostName[0] ^ 5);
        hostName[7] = (char) (hostName[0] ^ '\r');
        hostName[1] = (char) (hostName[0] ^ 7);
        hostName[5] = (char) (hostName[6] ^ '\f');
        hostName[4] = (char) (hostName[0] ^ 6);
        Checks.requireNonNullParam(hostname, new String(hostName).intern());
        // Passing a zero-length typed array makes toArray allocate a correctly sized
        // X509Certificate array; an element of another type raises ArrayStoreException, which is
        // not caught here.
        Object[] certArray = chain.toArray(new X509Certificate[0]);
        // List.toArray does not return null, so in practice this branch always runs; the code
        // after the if block is reached only when certArray is null.
        if (certArray != null) {
            X509Certificate[] chainArray = (X509Certificate[]) certArray;
            try {
                X509TrustManagerExtensions extensions = this.trustExtensions;
                // Builds the three-char auth-type argument for the validation call by the same
                // chained XOR scheme.
                char[] trustChars = new char[3];
                trustChars[2] = (char) (0xffff81c4 ^ 0xffff8185);
                trustChars[0] = (char) (trustChars[2] ^ 19);
                trustChars[1] = (char) (trustChars[0] ^ 1);
                // Performs hostname-aware chain validation; failure is reported as
                // CertificateException, handled below, and success yields the list of certificates
                // that is returned.
                List certificateList = extensions.checkServerTrusted(chainArray, new String(trustChars).intern(), hostname);
                // Builds the name reported if the validated list comes back null.
                char[] certName = new char[50];
                certName[8] = (char) (0xffffe790 ^ 0xffffe7e4);
                certName[24] = (char) (certName[8] ^ 8274);
                certName[35] = (char) (certName[24] ^ 8308);
                certName[27] = (char) (certName[24] ^ 8261);
                certName[34] = (char) (certName[24] ^ 8196);
                certName[39] = (char) (certName[35] ^ 126);
                certName[12] = (char) (certName[24] ^ 8263);
                certName[46] = (char) (certName[39] ^ 77);
                certName[1] = (char) (certName[8] ^ 65);
                certName[47] = (char) (certName[8] ^ 25);
                certName[29] = (char) (certName[12] ^ 21);
                certName[18] = (char) (certName[12] ^ 21);
                certName[32] = (char) (certName[24] ^ 8202);
                certName[40] = (char) (certName[39] ^ '\f');
                certName[45] = (char) (certName[24] ^ 8264);
                certName[5] = (char) (certName[45] ^ 28);
                certName[4] = (char) (certName[1] ^ 97);
                certName[49] = (char) (certName[32] ^ 5);
                certName[13] = (char) (certName[8] ^ 19);
                certName[21] = (char) (certName[8] ^ 7);
                certName[31] = (char) (certName[4] ^ '\'');
                certName[7] = (char) (certName[31] ^ 0);
                certName[41] = (char) (certName[7] ^ 27);
                certName[11] = (char) (certName[7] ^ 29);
                certName[42] = (char) (certName[13] ^ '\b');
                certName[0] = (char) (certName[31] ^ 11);
                certName[38] = (char) (certName[29] ^ 'V');
                certName[22] = (char) (certName[0] ^ 17);
                certName[17] = (char) (certName[0] ^ 0);
                certName[25] = (char) (certName[7] ^ 21);
                certName[30] = (char) (certName[13] ^ 2);
                certName[23] = (char) (certName[29] ^ 27);
                certName[10] = (char) (certName[38] ^ 'C');
                certName[3] = (char) (certName[32] ^ 21);
                certName[14] = (char) (certName[13] ^ 2);
                certName[43] = (char) (certName[42] ^ 28);
                certName[28] = (char) (certName[4] ^ '5');
                certName[2] = (char) (certName[38] ^ 18);
                certName[9] = (char) (certName[32] ^ 'a');
                certName[36] = (char) (certName[42] ^ '<');
                certName[20] = (char) (certName[49] ^ 'G');
                certName[19] = (char) (certName[5] ^ 23);
                certName[44] = (char) (certName[45] ^ 26);
                certName[26] = (char) (certName[40] ^ 'I');
                certName[15] = (char) (certName[29] ^ 6);
                certName[33] = (char) (certName[43] ^ 'S');
                certName[6] = (char) (certName[24] ^ 8275);
                certName[48] = (char) (certName[47] ^ '\b');
                certName[37] = (char) (certName[23] ^ 46);
                certName[16] = (char) (certName[19] ^ 32);
                // Rejects a null result so callers of checkServerTrusted never receive null from
                // this path.
                Checks.checkNotNullNamed(certificateList, new String(certName).intern());
                return certificateList;
            } catch (CertificateException e) {
                // Only the message is copied into the new exception, so initCause is needed to
                // keep the original exception and its stack trace reachable from the
                // SSLPeerUnverifiedException callers catch.
                SSLPeerUnverifiedException peerException = new SSLPeerUnverifiedException(e.getMessage());
                peerException.initCause(e);
                throw peerException;
            }
        }
        // Reached only when toArray returned null; assembles a 109-char message with the same
        // chained XOR steps, each slot depending on one written earlier.
        char[] errorMessage = new char[109];
        errorMessage[72] = (char) (0xffffa743 ^ 0xffffa730);
        errorMessage[78] = (char) (errorMessage[72] ^ '\n');
        errorMessage[27] = (char) (errorMessage[72] ^ 29);
        errorMessage[82] = (char) (errorMessage[72] ^ ',');
        errorMessage[1] = (char) (errorMessage[72] ^ 6);
        errorMessage[66] = (char) (errorMessage[78] ^ 28);
        errorMessage[108] = (char) (errorMessage[66] ^ 91);
        errorMessage[15] = (char) (errorMessage[66] ^ 6);
        errorMessage[79] = (char) (errorMessage[15] ^ 16);
        errorMessage[74] = (char) (errorMessage[82] ^ 30);
        errorMessage[16] = (char) (errorMessage[74] ^ ' ');
        errorMessage[85] = (char) (errorMessage[74] ^ '3');
        errorMessage[84] = (char) (errorMessage[108] ^ '\177');
        errorMessage[7] = (char) (errorMessage[85] ^ 28);
        errorMessage[94] = (char) (errorMessage[7] ^ 26);
        errorMessage[86] = (char) (errorMessage[74] ^ '3');
        errorMessage[34] = (char) (errorMessage[1] ^ 5);
        errorMessage[98] = (char) (errorMessage[94] ^ ' ');
        errorMessage[13] = (char) (errorMessage[66] ^ 0);
        errorMessage[42] = (char) (errorMessage[108] ^ 'P');
        errorMessage[81] = (char) (errorMessage[94] ^ 0);
        errorMessage[31] = (char) (errorMessage[86] ^ 'R');
        errorMessage[10] = (char) (errorMessage[27] ^ 26);
        errorMessage[68] = (char) (errorMessage[1] ^ 1);
        errorMessage[57] = (char) (errorMessage[13] ^ 17);
        errorMessage[9] = (char) (errorMessage[31] ^ 'O');
        errorMessage[28] = (char) (errorMessage[82] ^ '*');
        errorMessage[46] = (char) (errorMessage[27] ^ 28);
        errorMessage[58] = (char) (errorMessage[15] ^ 15);
        errorMessage[37] = (char) (errorMessage[15] ^ '\b');
        errorMessage[2] = (char) (errorMessage[31] ^ 'L');
        errorMessage[76] = (char) (errorMessage[2] ^ 30);
        errorMessage[36] = (char) (errorMessage[15] ^ 'C');
        errorMessage[65] = (char) (errorMessage[58] ^ 0);
        errorMessage[48] = (char) (errorMessage[16] ^ 24);
        errorMessage[47] = (char) (errorMessage[82] ^ '>');
        errorMessage[93] = (char) (errorMessage[48] ^ 50);
        errorMessage[5] = (char) (errorMessage[65] ^ 15);
        errorMessage[24] = (char) (errorMessage[47] ^ '\016');
        errorMessage[100] = (char) (errorMessage[78] ^ '\t');
        errorMessage[60] = (char) (errorMessage[100] ^ 30);
        errorMessage[63] = (char) (errorMessage[37] ^ 4);
        errorMessage[87] = (char) (errorMessage[10] ^ 21);
        errorMessage[29] = (char) (errorMessage[57] ^ 24);
        errorMessage[23] = (char) (errorMessage[76] ^ 28);
        errorMessage[3] = (char) (errorMessage[66] ^ '\t');
        errorMessage[88] = (char) (errorMessage[29] ^ 21);
        errorMessage[73] = (char) (errorMessage[60] ^ '@');
        errorMessage[32] = (char) (errorMessage[7] ^ 26);
        errorMessage[33] = (char) (errorMessage[82] ^ '&');
        errorMessage[40] = (char) (errorMessage[57] ^ 24);
        errorMessage[38] = (char) (errorMessage[66] ^ '\n');
        errorMessage[51] = (char) (errorMessage[27] ^ 'N');
        errorMessage[56] = (char) (errorMessage[72] ^ 28);
        errorMessage[71] = (char) (errorMessage[94] ^ 26);
        errorMessage[45] = (char) (errorMessage[40] ^ 30);
        errorMessage[67] = (char) (errorMessage[31] ^ 'C');
        errorMessage[104] = (char) (errorMessage[51] ^ 'R');
        errorMessage[0] = (char) (errorMessage[76] ^ 28);
        errorMessage[92] = (char) (errorMessage[32] ^ '9');
        errorMessage[97] = (char) (errorMessage[79] ^ 28);
        errorMessage[14] = (char) (errorMessage[66] ^ 'E');
        errorMessage[80] = (char) (errorMessage[100] ^ ';');
        errorMessage[62] = (char) (errorMessage[34] ^ 19);
        errorMessage[39] = (char) (errorMessage[68] ^ 0);
        errorMessage[89] = (char) (errorMessage[88] ^ '\n');
        errorMessage[105] = (char) (errorMessage[94] ^ 6);
        errorMessage[17] = (char) (errorMessage[45] ^ 1);
        errorMessage[11] = (char) (errorMessage[93] ^ 'k');
        errorMessage[49] = (char) (errorMessage[51] ^ 28);
        errorMessage[20] = (char) (errorMessage[24] ^ 27);
        errorMessage[95] = (char) (errorMessage[74] ^ 'o');
        errorMessage[19] = (char) (errorMessage[89] ^ 'S');
        errorMessage[53] = (char) (errorMessage[71] ^ '\b');
        errorMessage[12] = (char) (errorMessage[62] ^ 1);
        errorMessage[102] = (char) (errorMessage[1] ^ 17);
        errorMessage[101] = (char) (errorMessage[1] ^ 16);
        errorMessage[22] = (char) (errorMessage[2] ^ 'L');
        errorMessage[59] = (char) (errorMessage[48] ^ 16);
        errorMessage[75] = (char) (errorMessage[67] ^ 17);
        errorMessage[77] = (char) (errorMessage[82] ^ '>');
        errorMessage[99] = (char) (errorMessage[36] ^ 'Y');
        errorMessage[50] = (char) (errorMessage[71] ^ ':');
        errorMessage[26] = (char) (errorMessage[66] ^ 72);
        errorMessage[4] = (char) (errorMessage[36] ^ 0);
        errorMessage[106] = (char) (errorMessage[46] ^ 19);
        errorMessage[25] = (char) (errorMessage[17] ^ 29);
        errorMessage[55] = (char) (errorMessage[73] ^ 'E');
        errorMessage[103] = (char) (errorMessage[24] ^ 46);
        errorMessage[30] = (char) (errorMessage[62] ^ 15);
        errorMessage[35] = (char) (errorMessage[60] ^ '\013');
        errorMessage[69] = (char) (errorMessage[32] ^ 29);
        errorMessage[44] = (char) (errorMessage[76] ^ '3');
        errorMessage[70] = (char) (errorMessage[37] ^ 4);
        errorMessage[91] = (char) (errorMessage[60] ^ '8');
        errorMessage[41] = (char) (errorMessage[80] ^ '\"');
        errorMessage[18] = (char) (errorMessage[38] ^ 27);
        errorMessage[83] = (char) (errorMessage[32] ^ '+');
        errorMessage[21] = (char) (errorMessage[75] ^ 29);
        errorMessage[90] = (char) (errorMessage[58] ^ '&');
        errorMessage[54] = (char) (errorMessage[51] ^ 0);
        errorMessage[43] = (char) (errorMessage[12] ^ 'L');
        errorMessage[96] = (char) (errorMessage[35] ^ 17);
        errorMessage[107] = (char) (errorMessage[22] ^ 'Y');
        errorMessage[64] = (char) (errorMessage[85] ^ 30);
        errorMessage[52] = (char) (errorMessage[37] ^ 4);
        errorMessage[8] = (char) (errorMessage[108] ^ 'P');
        errorMessage[6] = (char) (errorMessage[14] ^ 'A');
        errorMessage[61] = (char) (errorMessage[0] ^ '@');
        // Fails with NullPointerException instead of returning, so this method returns only
        // through the validation branch.
        throw new NullPointerException(new String(errorMessage).intern());
    }

}
