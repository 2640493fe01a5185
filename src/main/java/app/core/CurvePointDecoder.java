/*
 * Validates a 32-byte point encoding and decompresses it, using the X25519Field arithmetic from
 * the Bouncy Castle library. The constructor rejects a few excluded values by comparing 32-bit
 * little-endian words against the A, B and C constant tables. It then recovers the other
 * coordinate as a square root and picks that root's sign from the top bit of the last byte. All
 * the work happens in the constructor, which throws IllegalArgumentException on a wrong length, an
 * excluded value, or a value with no valid root.
 */
package app.core;

import org.bouncycastle.math.ec.rfc7748.X25519Field;

public final class CurvePointDecoder extends ToggleState2 {
    public CurvePointDecoder(byte[] encoded) {
        super(false);
        // Exactly 32 bytes are accepted; any other length fails before any arithmetic.
        if (encoded.length != 32) {
            throw new IllegalArgumentException(new String(scrambledCharsA(1574951769 - 501708569 - 120)).intern());
        }
        byte[] data = new byte[32];
        System.arraycopy(encoded, 0, data, 0, 32);
        // The top word has bit 31, the sign bit, masked off, so the checks compare only the
        // coordinate bits. qAcc, qBcc and qCacc OR together each word's difference from the A, B
        // and C tables and stay zero only when words 7 down to 1 all match.
        int aCheck = (int) NetSupport.readUnsignedIntLe(28, data) & Integer.MAX_VALUE;
        int qAcc = aCheck ^ CurveConstants2.A_WORDS[7];
        int qBcc = aCheck ^ CurveConstants2.B_WORDS[7];
        int qCacc = aCheck ^ CurveConstants2.C_WORDS[7];
        for (int i = 6; i > 0; i--) {
            int word = (int) NetSupport.readUnsignedIntLe(i * 4, data);
            aCheck |= word;
            qAcc |= word ^ CurveConstants2.A_WORDS[i];
            qBcc |= word ^ CurveConstants2.B_WORDS[i];
            qCacc |= word ^ CurveConstants2.C_WORDS[i];
        }
        // Word 0 is tested separately because its tests are ranges, and adding MIN_VALUE compares
        // it as unsigned. Rejected are upper words all zero with low at most 1 (for example
        // encodings of 0 and 1), upper words equal to A with low at least A_WORDS[0] − 1, and
        // values equal in full to B or C.
        int low = (int) NetSupport.readUnsignedIntLe(0, data);
        // Reject encodings that match one of the excluded constant values
        if ((((aCheck == 0 && low + Integer.MIN_VALUE <= Integer.MIN_VALUE + 1) ||
                (qAcc == 0 && low + Integer.MIN_VALUE >= Integer.MIN_VALUE + CurveConstants2.A_WORDS[0] - 1)) ? 0 :
                (((low ^ CurveConstants2.B_WORDS[0] | qBcc) != 0 ? 1 : 0) & ((low ^ CurveConstants2.C_WORDS[0] | qCacc) != 0 ? 1 : 0))) == 0) {
            throw new IllegalArgumentException(new String(scrambledCharsB(348587222 - -1123857962 - 69)).intern());
        }
        int[] su = new int[10];
        int[] xVals = new int[10];
        // n is the sign bit, bit 7 of byte 31, used later to choose between the two roots.
        int n = (data[31] & 128) >>> 7;
        X25519Field.decode(data, 0, xVals);
        xVals[9] &= 16777215;
        int[] x2 = new int[10];
        int[] dx = new int[10];
        // Forms u = x² − 1 in x2 and v = D·x² + 1 in dx, adjusting only the lowest limb.
        X25519Field.sqr(xVals, x2);
        X25519Field.mul(CurveConstants2.D_WORDS, x2, dx);
        x2[0]--;
        dx[0]++;
        int[] t1 = new int[10];
        int[] t2 = new int[10];
        // After these steps t1 holds u·v³ and t2 holds u·v⁷.
        X25519Field.mul(x2, dx, t1);
        X25519Field.sqr(dx, t2);
        X25519Field.mul(t1, t2, t1);
        X25519Field.sqr(t2, t2);
        X25519Field.mul(t2, t1, t2);
        // Fixed exponentiation chain producing the square-root candidate
        int[] t3 = new int[10];
        int[] sCand = new int[10];
        // The chain raises u·v⁷ to a fixed power through runs of 2, 5, 10, 25, 50 and 125
        // squarings with multiplications between them, then multiplies by u·v⁷ and u·v³ to give
        // the candidate root.
        X25519Field.sqr(t2, t3);
        X25519Field.mul(t2, t3, t3);
        int[] t6 = new int[10];
        X25519Field.sqr(t3, t6);
        X25519Field.mul(t2, t6, t6);
        X25519Field.sqr(t6, 2, t6);
        X25519Field.mul(t3, t6, t6);
        int[] s5 = new int[10];
        X25519Field.sqr(t6, 5, s5);
        X25519Field.mul(t6, s5, s5);
        int[] tmp5 = new int[10];
        X25519Field.sqr(s5, 5, tmp5);
        X25519Field.mul(t6, tmp5, tmp5);
        X25519Field.sqr(tmp5, 10, t6);
        X25519Field.mul(s5, t6, t6);
        X25519Field.sqr(t6, 25, s5);
        X25519Field.mul(t6, s5, s5);
        X25519Field.sqr(s5, 25, tmp5);
        X25519Field.mul(t6, tmp5, tmp5);
        X25519Field.sqr(tmp5, 50, t6);
        X25519Field.mul(s5, t6, t6);
        X25519Field.sqr(t6, 125, s5);
        X25519Field.mul(t6, s5, s5);
        X25519Field.sqr(s5, 2, t6);
        X25519Field.mul(t6, t2, sCand);
        X25519Field.mul(sCand, t1, sCand);
        int[] vCand = new int[10];
        // vCand is v times the candidate squared; it is compared with u and −u by subtracting or
        // adding limb by limb and normalizing, because the limb form of a value is not unique.
        X25519Field.sqr(sCand, vCand);
        X25519Field.mul(vCand, dx, vCand);
        for (int i = 0; i < 10; i++) t3[i] = vCand[i] - x2[i];
        X25519Field.normalize(t3);
        boolean ok;
        // If v·s² equals u the candidate is the root; if it equals −u, the root is the candidate
        // times ROOT_NEG_ONE; otherwise u/v has no square root here and decoding fails.
        if (X25519Field.isZeroVar(t3)) {
            X25519Field.copy(sCand, 0, su, 0);
            ok = true;
        } else {
            for (int i = 0; i < 10; i++) t3[i] = vCand[i] + x2[i];
            X25519Field.normalize(t3);
            if (X25519Field.isZeroVar(t3)) {
                X25519Field.mul(sCand, CurveConstants2.ROOT_NEG_ONE, su);
                ok = true;
            } else {
                ok = false;
            }
        }
        if (ok) {
            X25519Field.normalize(su);
            // Zero has no distinct negative, so an encoding with sign bit 1 and a zero root is
            // rejected.
            if (n == 1 && X25519Field.isZeroVar(su)) {
                ok = false;
            }
        }
        if (ok) {
            // Pick the root whose low bit matches the encoded sign bit
            if ((n != (su[0] & 1)) ^ false) {
                for (int i = 0; i < 10; i++) su[i] = -su[i];
                X25519Field.normalize(su);
            }
        }
        CurveConstants2.DecodedPoint point;
        if (ok) {
            // coords holds the root in its first 10 limbs and the decoded x in its last 10.
            int[] coords = new int[20];
            X25519Field.copy(su, 0, coords, 0);
            X25519Field.copy(xVals, 0, coords, 10);
            point = new CurveConstants2.DecodedPoint();
        } else {
            point = null;
        }
        // This null check is the one place where a failed root, a bad sign bit or no root at all
        // turns into an exception.
        if (point == null) {
            throw new IllegalArgumentException(new String(scrambledCharsB(348587222 - -1123857962 - 69)).intern());
        }
    }

    /**
     * Builds a 25-character array from one seed through chained xor steps; the caller computes the
     * seed and interns the resulting message.
     */
    private static char[] scrambledCharsA(int v) {
        char[] a = new char[25];
        a[24] = (char) (0x63fa ^ v); a[4] = (char) (a[24] ^ 0x15); a[3] = (char) (a[24] ^ 0x54); a[19] = (char) (a[4] ^ 0x40);
        a[7] = (char) (a[24] ^ 0x47); a[13] = (char) (a[4] ^ 0x51); a[22] = (char) (a[3] ^ 0x46); a[17] = (char) (a[13] ^ 0x13);
        a[9] = (char) (a[24] ^ 0x46); a[14] = (char) (a[4] ^ 0x42); a[16] = (char) (a[9] ^ 0x18); a[0] = (char) (a[3] ^ 0x41);
        a[1] = (char) (a[17] ^ 0x07); a[11] = (char) (a[24] ^ 0x5a); a[6] = (char) (a[0] ^ 0x4a); a[15] = (char) (a[11] ^ 0x48);
        a[5] = (char) (a[4] ^ 0x07); a[10] = (char) (a[3] ^ 0x46); a[23] = (char) (a[7] ^ 0x46); a[21] = (char) (a[9] ^ 0x1c);
        a[8] = (char) (a[3] ^ 0x15); a[2] = (char) (a[1] ^ 0x17); a[12] = (char) (a[21] ^ 0x09); a[20] = (char) (a[15] ^ 0x54);
        a[18] = (char) (a[17] ^ 0x0b);
        return a;
    }

    /**
     * Builds an 18-character array from one seed in the same xor-chained way, used for both decode
     * failure messages.
     */
    private static char[] scrambledCharsB(int v) {
        char[] b = new char[18];
        b[17] = (char) (0xffffbac2 ^ v); b[14] = (char) (b[17] ^ 0x59); b[10] = (char) (b[14] ^ 0x42); b[13] = (char) (b[17] ^ 0x1a);
        b[15] = (char) (b[10] ^ 0x09); b[7] = (char) (b[13] ^ 0x43); b[5] = (char) (b[17] ^ 0x10); b[4] = (char) (b[10] ^ 0x0e);
        b[3] = (char) (b[15] ^ 0x0a); b[9] = (char) (b[5] ^ 0x1c); b[8] = (char) (b[7] ^ 0x50); b[1] = (char) (b[13] ^ 0x0d);
        b[0] = (char) (b[13] ^ 0x0a); b[16] = (char) (b[0] ^ 0x0c); b[12] = (char) (b[15] ^ 0x02); b[2] = (char) (b[10] ^ 0x14);
        b[6] = (char) (b[9] ^ 0x11); b[11] = (char) (b[9] ^ 0x19);
        return b;
    }
}
