/*
 * Decides once, when the class loads, whether the running platform supports ALPN
 * (Application-Layer Protocol Negotiation), offers protocol names on TLS sockets, and reads back
 * the negotiated one. The support check in has reads a system property whose name is built at
 * runtime. When that property yields a version number, the number decides the result. Otherwise it
 * falls back to looking up a method on SSLSocket by reflection. configureTls writes the protocol
 * names into the socket's SSLParameters before the handshake, and getSelectedProtocol reads the
 * result afterwards, turning a missing or unsupported answer into null.
 */
package app.core;

import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AlpnPlatform extends Platform {
    /**
     * Computed once during class initialisation; the argument only seeds unscramble, which builds
     * the property name read by has.
     */
    public static final boolean supportsAlpn = has((0x221b7b4c ^ 0x1b02fab7) + 3);

    /**
     * A parsed version decides the answer on its own: for example "11" gives true and "8" gives
     * false. Only an absent property, or one IntParser cannot turn into a number, reaches the
     * reflection fallback.
     */
    private static boolean has(int n) {
        boolean z = true;
        char[] unscramble = unscramble(n);
        // The property name is the char array produced from n, so changing the constant at the
        // call site changes which property is read.
        String property = System.getProperty(new String(unscramble).intern());
        Integer version = property == null ? null : IntParser.parseIntOrNull(property);
        if (version != null) {
            // The boundary is inclusive: 9 and above count as supported, and everything below 9
            // does not.
            if (version.intValue() < 9) {
                z = false;
            }
            return z;
        }
        // Without a parsable version, support is detected by looking up a method on SSLSocket
        try {
            Class<SSLSocket> sslSocketClass = SSLSocket.class;
            // Each entry is XORed from an entry set on an earlier line, starting from cArr[10].
            // Reordering these lines would read an entry that is still zero and produce a
            // different name.
            char[] cArr = new char[22];
            cArr[10] = (char) (0x1b59 ^ 0x1b2d);
            cArr[5] = (char) (cArr[10] ^ 4);
            cArr[8] = (char) (cArr[5] ^ 0x13);
            cArr[11] = (char) (cArr[8] ^ 0xa);
            cArr[20] = (char) (cArr[10] ^ 0x1b);
            cArr[12] = (char) (cArr[5] ^ 0x1f);
            cArr[3] = (char) (cArr[12] ^ 0x2e);
            cArr[9] = (char) (cArr[5] ^ 0x11);
            cArr[1] = (char) (cArr[11] ^ 0xc);
            cArr[7] = (char) (cArr[3] ^ 0x28);
            cArr[21] = (char) (cArr[1] ^ 9);
            cArr[13] = (char) (cArr[1] ^ 0xb);
            cArr[6] = (char) (cArr[7] ^ 5);
            cArr[16] = (char) (cArr[8] ^ 0xc);
            cArr[2] = (char) (cArr[20] ^ 0x1b);
            cArr[0] = (char) (cArr[11] ^ 0xe);
            cArr[15] = (char) (cArr[5] ^ 2);
            cArr[14] = (char) (cArr[11] ^ 0x39);
            cArr[4] = (char) (cArr[9] ^ 0x11);
            cArr[18] = (char) (cArr[21] ^ 3);
            cArr[19] = (char) (cArr[8] ^ 0);
            cArr[17] = (char) (cArr[14] ^ 0x24);
            // getMethod with no parameter types matches only a public no-argument method,
            // inherited ones included. Success means support, and only NoSuchMethodException is
            // mapped to false.
            sslSocketClass.getMethod(new String(cArr).intern());
            return true;
        } catch (NoSuchMethodException unused) {
            return false;
        }
    }

    /**
     * Every one of the 26 characters derives from cs[16], which is the low 16 bits of the constant
     * XOR i, so the whole result depends on i alone. As in has, each line reads only entries
     * already assigned, and the order must be kept.
     */
    private static char[] unscramble(int i) {
        char[] cs = new char[26];
        cs[16] = (char) (0xffff8191 ^ i);
        cs[5] = (char) (cs[16] ^ 0x1c);
        cs[19] = (char) (cs[5] ^ 5);
        cs[15] = (char) (cs[19] ^ 0x1f);
        cs[22] = (char) (cs[19] ^ 5);
        cs[10] = (char) (cs[5] ^ 0x15);
        cs[17] = (char) (cs[5] ^ 0x1d);
        cs[3] = (char) (cs[22] ^ 0x12);
        cs[2] = (char) (cs[22] ^ 5);
        cs[4] = (char) (cs[19] ^ 0x58);
        cs[24] = (char) (cs[19] ^ 0x19);
        cs[23] = (char) (cs[17] ^ 7);
        cs[1] = (char) (cs[15] ^ 8);
        cs[18] = (char) (cs[22] ^ 0x5d);
        cs[12] = (char) (cs[23] ^ 0xa);
        cs[21] = (char) (cs[3] ^ 0x13);
        cs[13] = (char) (cs[1] ^ 0);
        cs[6] = (char) (cs[24] ^ 0x1f);
        cs[9] = (char) (cs[16] ^ 6);
        cs[14] = (char) (cs[4] ^ 0x5a);
        cs[0] = (char) (cs[23] ^ 3);
        cs[7] = (char) (cs[21] ^ 0x17);
        cs[20] = (char) (cs[5] ^ 0x16);
        cs[11] = (char) (cs[4] ^ 0x47);
        cs[8] = (char) (cs[24] ^ 0xc);
        cs[25] = (char) (cs[5] ^ 0x1d);
        return cs;
    }

    /**
     * list is checked before the socket is touched, so a null list fails without changing the
     * socket's parameters.
     */
    @Override
    public final void configureTls(SSLSocket sSLSocket, String str, List<Protocol> list) {
        // Builds the parameter name passed with list to Checks.requireNonNullParam, using the same
        // XOR chain scheme as above.
        char[] cArr = new char[9];
        cArr[3] = (char) (0xffff99bf ^ 0xffff99cb);
        cArr[0] = (char) (cArr[3] ^ 4);
        cArr[7] = (char) (cArr[3] ^ 0x18);
        cArr[1] = (char) (cArr[0] ^ 2);
        cArr[2] = (char) (cArr[7] ^ 3);
        cArr[4] = (char) (cArr[0] ^ 0x1f);
        cArr[6] = (char) (cArr[3] ^ 0x1b);
        cArr[5] = (char) (cArr[4] ^ 0xc);
        cArr[8] = (char) (cArr[2] ^ 0x1c);
        Checks.requireNonNullParam(list, new String(cArr).intern());
        SSLParameters sSLParameters = sSLSocket.getSSLParameters();
        List names = Platform.Companion.alpnProtocolNames(list);
        // toArray with a zero-length array allocates a new String array sized to the list, keeping
        // the order alpnProtocolNames returned.
        String[] strArr = (String[]) names.toArray(new String[0]);
        if (strArr != null) {
            // The array order is the preference order offered to the peer during the handshake.
            sSLParameters.setApplicationProtocols(strArr);
            sSLSocket.setSSLParameters(sSLParameters);
            return;
        }
        // Builds a 109-character message for the NullPointerException thrown when no array was
        // produced.
        char[] cArr2 = new char[109];
        cArr2[74] = (char) (0xffffff66 ^ 0xffffff27);
        cArr2[12] = (char) (cArr2[74] ^ 35);
        cArr2[46] = (char) (cArr2[12] ^ 16);
        cArr2[55] = (char) (cArr2[12] ^ 9);
        cArr2[20] = (char) (cArr2[74] ^ 53);
        cArr2[105] = (char) (cArr2[55] ^ 25);
        cArr2[85] = (char) (cArr2[55] ^ 25);
        cArr2[33] = (char) (cArr2[74] ^ 56);
        cArr2[57] = (char) (cArr2[20] ^ 0);
        cArr2[104] = (char) (cArr2[74] ^ 51);
        cArr2[84] = (char) (cArr2[85] ^ 51);
        cArr2[67] = (char) (cArr2[33] ^ 26);
        cArr2[15] = (char) (cArr2[12] ^ 1);
        cArr2[35] = (char) (cArr2[20] ^ 17);
        cArr2[23] = (char) (cArr2[15] ^ 13);
        cArr2[52] = (char) (cArr2[84] ^ 46);
        cArr2[8] = (char) (cArr2[104] ^ 28);
        cArr2[76] = (char) (0 ^ cArr2[105]);
        cArr2[27] = (char) (0 ^ cArr2[8]);
        cArr2[6] = (char) (cArr2[33] ^ 24);
        cArr2[107] = (char) (cArr2[76] ^ 11);
        cArr2[65] = (char) (cArr2[104] ^ 30);
        cArr2[80] = (char) (cArr2[55] ^ 32);
        cArr2[4] = (char) (cArr2[57] ^ 84);
        cArr2[22] = (char) (cArr2[27] ^ 78);
        cArr2[7] = (char) (cArr2[22] ^ 78);
        cArr2[81] = (char) (cArr2[55] ^ 31);
        cArr2[43] = (char) (cArr2[84] ^ 111);
        cArr2[73] = (char) (cArr2[55] ^ 69);
        cArr2[16] = (char) (cArr2[105] ^ 19);
        cArr2[37] = (char) (cArr2[16] ^ 10);
        cArr2[101] = (char) (cArr2[65] ^ 9);
        cArr2[51] = (char) (cArr2[81] ^ 84);
        cArr2[102] = (char) (cArr2[73] ^ 74);
        cArr2[62] = (char) (cArr2[23] ^ 13);
        cArr2[54] = (char) (cArr2[74] ^ 97);
        cArr2[31] = (char) (cArr2[85] ^ 82);
        cArr2[29] = (char) (cArr2[22] ^ 76);
        cArr2[88] = (char) (cArr2[84] ^ 56);
        cArr2[89] = (char) (cArr2[88] ^ 10);
        cArr2[106] = (char) (cArr2[15] ^ 2);
        cArr2[96] = (char) (cArr2[29] ^ 24);
        cArr2[69] = (char) (cArr2[51] ^ 73);
        cArr2[41] = (char) (cArr2[23] ^ 7);
        cArr2[32] = (char) (cArr2[23] ^ 26);
        cArr2[38] = (char) (cArr2[46] ^ 29);
        cArr2[26] = (char) (cArr2[73] ^ 3);
        cArr2[83] = (char) (cArr2[20] ^ 43);
        cArr2[93] = (char) (cArr2[54] ^ 107);
        cArr2[34] = (char) (cArr2[84] ^ 49);
        cArr2[60] = (char) (cArr2[34] ^ 30);
        cArr2[68] = (char) (cArr2[27] ^ 26);
        cArr2[49] = (char) (cArr2[107] ^ 69);
        cArr2[94] = (char) (cArr2[20] ^ 0);
        cArr2[10] = (char) (cArr2[38] ^ 27);
        cArr2[14] = (char) (cArr2[62] ^ 67);
        cArr2[97] = (char) (cArr2[62] ^ 12);
        cArr2[103] = (char) (cArr2[89] ^ 50);
        cArr2[48] = (char) (cArr2[46] ^ 11);
        cArr2[3] = (char) (cArr2[107] ^ 21);
        cArr2[2] = (char) (cArr2[54] ^ 76);
        cArr2[70] = (char) (cArr2[23] ^ 1);
        cArr2[78] = (char) (cArr2[105] ^ 11);
        cArr2[25] = (char) (cArr2[43] ^ 64);
        cArr2[108] = (char) (cArr2[3] ^ 82);
        cArr2[82] = (char) (cArr2[106] ^ 62);
        cArr2[0] = (char) (cArr2[22] ^ 78);
        cArr2[63] = (char) (cArr2[37] ^ 4);
        cArr2[98] = (char) (cArr2[63] ^ 59);
        cArr2[19] = (char) (cArr2[98] ^ 116);
        cArr2[87] = (char) (cArr2[2] ^ 13);
        cArr2[90] = (char) (cArr2[34] ^ 58);
        cArr2[77] = (char) (cArr2[80] ^ 42);
        cArr2[5] = (char) (cArr2[12] ^ 1);
        cArr2[28] = (char) (cArr2[82] ^ 42);
        cArr2[61] = (char) (cArr2[35] ^ 75);
        cArr2[59] = (char) (cArr2[67] ^ 10);
        cArr2[66] = (char) (cArr2[29] ^ 9);
        cArr2[39] = (char) (cArr2[0] ^ 26);
        cArr2[44] = (char) (cArr2[104] ^ 51);
        cArr2[71] = (char) (cArr2[54] ^ 78);
        cArr2[21] = (char) (cArr2[19] ^ 79);
        cArr2[45] = (char) (cArr2[8] ^ 28);
        cArr2[18] = (char) (cArr2[20] ^ 0);
        cArr2[50] = (char) (cArr2[14] ^ 116);
        cArr2[95] = (char) (cArr2[0] ^ 64);
        cArr2[42] = (char) (cArr2[27] ^ 0);
        cArr2[53] = (char) (cArr2[95] ^ 72);
        cArr2[72] = (char) (cArr2[5] ^ 16);
        cArr2[30] = (char) (cArr2[106] ^ 13);
        cArr2[86] = (char) (cArr2[78] ^ 11);
        cArr2[75] = (char) (cArr2[53] ^ 20);
        cArr2[24] = (char) (cArr2[20] ^ 27);
        cArr2[79] = (char) (cArr2[28] ^ 6);
        cArr2[13] = (char) (cArr2[79] ^ 22);
        cArr2[36] = (char) (cArr2[95] ^ 14);
        cArr2[17] = (char) (cArr2[7] ^ 29);
        cArr2[9] = (char) (cArr2[29] ^ 3);
        cArr2[91] = (char) (cArr2[79] ^ 37);
        cArr2[1] = (char) (cArr2[88] ^ 12);
        cArr2[11] = (char) (cArr2[12] ^ 66);
        cArr2[92] = (char) (cArr2[81] ^ 57);
        cArr2[58] = (char) (cArr2[87] ^ 13);
        cArr2[99] = (char) (cArr2[102] ^ 29);
        cArr2[47] = (char) (cArr2[76] ^ 19);
        cArr2[40] = (char) (cArr2[80] ^ 39);
        cArr2[56] = (char) (cArr2[80] ^ 36);
        cArr2[64] = (char) (cArr2[78] ^ 21);
        cArr2[100] = (char) (cArr2[10] ^ 4);
        throw new NullPointerException(new String(cArr2).intern());
    }

    /**
     * getApplicationProtocol returns null before negotiation and an empty string when ALPN was not
     * used. Platforms lacking the method's support throw UnsupportedOperationException. All three
     * cases end in null here.
     */
    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        boolean z;
        try {
            String applicationProtocol = sSLSocket.getApplicationProtocol();
            if (applicationProtocol == null) {
                z = true;
            } else {
                // A match against a string built from a zero-length char array is handled the same
                // as null.
                z = Checks.nullSafeEquals(applicationProtocol, new String(new char[0]).intern());
            }
            if (!z) {
                return applicationProtocol;
            }
        } catch (UnsupportedOperationException unused) {
        }
        return null;
    }
}
