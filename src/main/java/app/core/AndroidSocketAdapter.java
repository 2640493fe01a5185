/*
 * Adapts Android's platform TLS sockets for ALPN (application-layer protocol negotiation). It
 * reports whether a socket comes from the platform provider, sets the protocol names to offer
 * before the handshake, and reads back the protocol agreed on after it. configureSocket turns the
 * Protocol list into names through Platform, writes them into the socket's SSL parameters, and
 * turns an IllegalArgumentException from that step into an IOException. supportsAlpn holds the
 * only SDK check: the SSLSockets and ALPN calls used here exist only from Android 10, and under
 * the class-wide NewApi suppression no other method checks the level itself.
 */
package app.core;

import android.annotation.SuppressLint;
import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

@SuppressLint({"NewApi"})
public final class AndroidSocketAdapter implements TlsSocketPlatform {
    @Override // app.core.TlsSocketPlatform
    public final boolean supportsSocket(SSLSocket sslSocket) {
        // Defers entirely to the platform's SSLSockets check, so the answer depends on which
        // provider created the socket, not on its state.
        return SSLSockets.isSupportedSocket(sslSocket);
    }

    @Override // app.core.TlsSocketPlatform
    @SuppressLint({"NewApi"})
    public final String selectProtocol(SSLSocket sslSocket) {
        SSLSocket sslSocket2 = sslSocket;
        // getApplicationProtocol gives null while negotiation is still undecided and an empty
        // string when no protocol was agreed.
        String applicationProtocol = sslSocket2.getApplicationProtocol();
        // A missing or empty protocol counts as none selected
        boolean noProtocol;
        if (applicationProtocol == null) {
            noProtocol = true;
        } else {
            noProtocol = Checks.nullSafeEquals(applicationProtocol, new String(new char[0]).intern());
        }
        // Both of those cases become null, so callers test one value; a negotiated name is
        // returned exactly as the socket reports it.
        String selected = noProtocol ? null : applicationProtocol;
        return selected;
    }

    @Override // app.core.TlsSocketPlatform
    public final boolean supportsAlpn() {
        // Both conditions must hold, e.g. an Android 9 device at SDK 28 gets false even though the
        // platform check passes, since Q is SDK 29.
        return Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    @Override // app.core.TlsSocketPlatform
    @SuppressLint({"NewApi"})
    public final void configureSocket(SSLSocket sslSocket, String hostname, List<? extends Protocol> list) {
        // The outer catch spans the whole method, so the null-check failure and the IOException
        // built below both leave through sneakyThrow as they are.
        try {
            SSLSocket sslSocket2 = sslSocket;
            // Builds, one character at a time, the name string passed to
            // Checks.requireNonNullParam with list; of the three arguments only list goes through
            // this check.
            char[] cs = new char[9];
            cs[4] = (char) (0xffffc23a ^ 0xffffc255);
            cs[3] = (char) (cs[4] ^ 0x1b);
            cs[6] = (char) (cs[4] ^ 0);
            cs[2] = (char) (cs[4] ^ 0);
            cs[5] = (char) (cs[6] ^ 0xc);
            cs[0] = (char) (cs[3] ^ 4);
            cs[8] = (char) (cs[6] ^ 0x1c);
            cs[7] = (char) (cs[0] ^ 0x1c);
            cs[1] = (char) (cs[7] ^ 0x1e);
            Checks.requireNonNullParam(list, new String(cs).intern());
            try {
                ApiCompat.enableSessionTickets(sslSocket2);
                // The parameter object is edited and then written back with setSSLParameters;
                // editing it without that write leaves the socket unchanged.
                SSLParameters sslParams = sslSocket2.getSSLParameters();
                List<String> protocolIds = Platform.Companion.alpnProtocolNames(list);
                // toArray with a zero-length array yields a new String[] sized to the list, e.g.
                // three protocols give three names in list order, the order offered to the server.
                Object[] array = protocolIds.toArray(new String[0]);
                if (array != null) {
                    sslParams.setApplicationProtocols((String[]) array);
                    sslSocket2.setSSLParameters(sslParams);
                    // Returns right after writing the parameters; the statements that follow run
                    // only when the array is null.
                    return;
                }
                // Builds the message for that NullPointerException, one character at a time.
                char[] cs1 = new char[109];
                cs1[33] = (char) (0xfffff48a ^ 0xfffff4f3);
                cs1[62] = (char) (cs1[33] ^ 0x1a);
                cs1[27] = (char) (cs1[62] ^ 0xd);
                cs1[24] = (char) (cs1[62] ^ 0xc);
                cs1[77] = (char) (cs1[33] ^ 0x18);
                cs1[55] = (char) (cs1[62] ^ 8);
                cs1[18] = (char) (cs1[55] ^ 0x1f);
                cs1[12] = (char) (cs1[24] ^ 0xd);
                cs1[36] = (char) (cs1[77] ^ 0x41);
                cs1[38] = (char) (cs1[77] ^ 0xe);
                cs1[75] = (char) (cs1[62] ^ 0x11);
                cs1[51] = (char) (cs1[24] ^ 0x4f);
                cs1[69] = (char) (cs1[33] ^ 0x10);
                cs1[96] = (char) (cs1[55] ^ 0x1f);
                cs1[82] = (char) (cs1[12] ^ 0x3d);
                cs1[97] = (char) (cs1[75] ^ 0x1d);
                cs1[6] = (char) (cs1[51] ^ 0x41);
                cs1[32] = (char) (cs1[77] ^ 0x15);
                cs1[37] = (char) (cs1[77] ^ 0xa);
                cs1[100] = (char) (cs1[96] ^ 4);
                cs1[1] = (char) (cs1[69] ^ 0x1c);
                cs1[89] = (char) (cs1[27] ^ 0x1d);
                cs1[86] = (char) (cs1[77] ^ 0x13);
                cs1[108] = (char) (cs1[37] ^ 0x55);
                cs1[45] = (char) (cs1[18] ^ 6);
                cs1[80] = (char) (cs1[51] ^ 0x6b);
                cs1[48] = (char) (cs1[51] ^ 0x59);
                cs1[23] = (char) (cs1[55] ^ 5);
                cs1[64] = (char) (cs1[80] ^ 0x27);
                cs1[8] = (char) (cs1[51] ^ 0x4e);
                cs1[46] = (char) (cs1[37] ^ 0x19);
                cs1[93] = (char) (cs1[45] ^ 0x39);
                cs1[92] = (char) (cs1[75] ^ 0x3f);
                cs1[99] = (char) (cs1[51] ^ 0x59);
                cs1[4] = (char) (cs1[36] ^ 0);
                cs1[88] = (char) (cs1[33] ^ 0);
                cs1[95] = (char) (cs1[80] ^ 0x65);
                cs1[84] = (char) (cs1[6] ^ 0x20);
                cs1[94] = (char) (cs1[75] ^ 6);
                cs1[20] = (char) (cs1[33] ^ 0xd);
                cs1[31] = (char) (cs1[88] ^ 0x59);
                cs1[81] = (char) (cs1[89] ^ 7);
                cs1[102] = (char) (cs1[8] ^ 0xa);
                cs1[13] = (char) (cs1[46] ^ 0x17);
                cs1[22] = (char) (cs1[94] ^ 0x54);
                cs1[70] = (char) (cs1[64] ^ 3);
                cs1[74] = (char) (cs1[31] ^ 0x61);
                cs1[14] = (char) (cs1[77] ^ 0x41);
                cs1[2] = (char) (cs1[74] ^ 0x2d);
                cs1[59] = (char) (cs1[74] ^ 0x28);
                cs1[39] = (char) (cs1[82] ^ 0x2b);
                cs1[107] = (char) (cs1[82] ^ 0x26);
                cs1[85] = (char) (cs1[51] ^ 0x52);
                cs1[68] = (char) (cs1[81] ^ 0);
                cs1[41] = (char) (cs1[6] ^ 8);
                cs1[40] = (char) (cs1[4] ^ 0x4c);
                cs1[43] = (char) (cs1[77] ^ 0x4f);
                cs1[50] = (char) (cs1[20] ^ 0x20);
                cs1[25] = (char) (cs1[22] ^ 0x4e);
                cs1[44] = (char) (cs1[32] ^ 0x35);
                cs1[106] = (char) (cs1[92] ^ 0x2c);
                cs1[71] = (char) (cs1[75] ^ 0x1c);
                cs1[52] = (char) (cs1[22] ^ 0x4f);
                cs1[47] = (char) (cs1[14] ^ 0x41);
                cs1[10] = (char) (cs1[2] ^ 0x18);
                cs1[30] = (char) (cs1[8] ^ 2);
                cs1[17] = (char) (cs1[23] ^ 0x1d);
                cs1[3] = (char) (cs1[51] ^ 0x4c);
                cs1[91] = (char) (cs1[75] ^ 0x24);
                cs1[65] = (char) (cs1[69] ^ 5);
                cs1[101] = (char) (cs1[89] ^ 0x16);
                cs1[67] = (char) (cs1[12] ^ 1);
                cs1[42] = (char) (cs1[94] ^ 0x1a);
                cs1[72] = (char) (cs1[93] ^ 0x38);
                cs1[19] = (char) (cs1[99] ^ 0x59);
                cs1[103] = (char) (cs1[85] ^ 0x33);
                cs1[90] = (char) (cs1[17] ^ 0x39);
                cs1[73] = (char) (cs1[69] ^ 0x47);
                cs1[78] = (char) (cs1[8] ^ 0x17);
                cs1[61] = (char) (cs1[10] ^ 0x5a);
                cs1[7] = (char) (cs1[33] ^ 0x17);
                cs1[29] = (char) (cs1[74] ^ 0x2d);
                cs1[105] = (char) (cs1[64] ^ 0x1e);
                cs1[16] = (char) (cs1[67] ^ 2);
                cs1[79] = (char) (cs1[31] ^ 0x53);
                cs1[83] = (char) (cs1[43] ^ 0x71);
                cs1[5] = (char) (cs1[90] ^ 0x29);
                cs1[15] = (char) (cs1[7] ^ 0xd);
                cs1[49] = (char) (cs1[108] ^ 2);
                cs1[26] = (char) (cs1[40] ^ 0x41);
                cs1[76] = (char) (cs1[100] ^ 2);
                cs1[63] = (char) (cs1[22] ^ 0x4f);
                cs1[98] = (char) (cs1[49] ^ 0x68);
                cs1[35] = (char) (cs1[59] ^ 0xc);
                cs1[57] = (char) (cs1[68] ^ 0);
                cs1[56] = (char) (cs1[35] ^ 0xa);
                cs1[66] = (char) (cs1[107] ^ 0x1c);
                cs1[104] = (char) (cs1[23] ^ 0x1c);
                cs1[60] = (char) (cs1[8] ^ 0);
                cs1[11] = (char) (cs1[35] ^ 0x45);
                cs1[0] = (char) (cs1[67] ^ 0xd);
                cs1[54] = (char) (cs1[89] ^ 0x53);
                cs1[9] = (char) (cs1[71] ^ 1);
                cs1[28] = (char) (cs1[101] ^ 0x10);
                cs1[58] = (char) (cs1[90] ^ 0x26);
                cs1[87] = (char) (cs1[20] ^ 0x15);
                cs1[34] = (char) (cs1[31] ^ 0x50);
                cs1[53] = (char) (cs1[72] ^ 0x15);
                cs1[21] = (char) (cs1[32] ^ 0x1b);
                String message = new String(cs1).intern();
                throw new NullPointerException(message);
            } catch (IllegalArgumentException e) {
                // Builds the IOException message one character at a time.
                char[] cs2 = new char[22];
                cs2[9] = (char) (0xffffd798 ^ 0xffffd7f6);
                cs2[2] = (char) (cs2[9] ^ 0xa);
                cs2[0] = (char) (cs2[9] ^ 0x2f);
                cs2[1] = (char) (cs2[9] ^ 0);
                cs2[8] = (char) (cs2[9] ^ 7);
                cs2[7] = (char) (cs2[9] ^ 0x4e);
                cs2[14] = (char) (cs2[2] ^ 5);
                cs2[3] = (char) (cs2[7] ^ 0x52);
                cs2[12] = (char) (cs2[9] ^ 0x1c);
                cs2[11] = (char) (cs2[8] ^ 0xc);
                cs2[10] = (char) (cs2[14] ^ 0x15);
                cs2[6] = (char) (cs2[1] ^ 0xa);
                cs2[19] = (char) (cs2[6] ^ 0x16);
                cs2[16] = (char) (cs2[1] ^ 0x4e);
                cs2[17] = (char) (cs2[1] ^ 0xb);
                cs2[20] = (char) (cs2[16] ^ 0x4f);
                cs2[21] = (char) (cs2[0] ^ 0x33);
                cs2[13] = (char) (cs2[20] ^ 1);
                cs2[4] = (char) (cs2[12] ^ 0x1d);
                cs2[15] = (char) (cs2[16] ^ 0x4c);
                cs2[5] = (char) (cs2[13] ^ 7);
                cs2[18] = (char) (cs2[21] ^ 0);
                String message = new String(cs2).intern();
                throw new IOException(message, e);
            }
        } catch (Throwable t) {
            // sneakyThrow never returns normally; the throw keyword only tells the compiler this
            // path ends here.
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no conversion or check happens at run time; at
        // the call site T is inferred as RuntimeException, which lets a checked exception pass the
        // compiler.
        throw (T) thrown;
    }
}
