/*
 * Holds a parameter set made of a field encoding s, a yz4 built from J and N, K, L and an optional
 * M, and converts it to and from an encoded sequence. The first constructor reads a sequence by
 * position. The second builds the field encoding from a lu0 and its ja1. d() writes the elements
 * back in the order the first constructor reads them: O, s, yz4, K, L, then M only when it is
 * present. Input that fails a check in either constructor ends in IllegalArgumentException.
 */
package app.core;

import java.math.BigInteger;

public final class zz4 extends v implements e05 {
    public final lu0 J;
    public final byte[] N;
    public final b05 K;
    public final BigInteger L;
    public final BigInteger M;
    /**
     * Written as element 0 by d(); the sequence constructor requires element 0 to be an s.
     */
    public static final BigInteger O = BigInteger.valueOf(1L);

    /**
     * Set at the end of the second constructor once a field encoding has been chosen; d() emits it
     * as element 1.
     */
    public d05 s;

    /**
     * Rebuilds the parameters from an encoded sequence.
     *
     * @param seq the encoded sequence
     */
    public zz4(f0 seq) {
        // Element 0 must be an s that passes its A(1) test; any other first element goes to the
        // else branch and throws.
        if (seq.A(0) instanceof s
                && ((s) seq.A(0)).A(1)) {
            s orderValue = (s) seq.A(4);
            this.L = orderValue.z();

            // A six-element sequence carries M at index 5; with five elements M stays null, and
            // d() then leaves it out, giving back the same shape.
            if (seq.size() == 6) {
                this.M = ((s) seq.A(5)).z();
            } else {
                this.M = null;
            }

            i fieldElement = seq.A(1);
            // Element 1 is used as it is when it is already a d05, is wrapped as a d05 over its f0
            // form otherwise, and becomes null when absent. Element 2 is read through f0.z
            // together with L and M.
            yz4 curveEnc = new yz4(fieldElement instanceof d05 ? (d05) fieldElement : fieldElement != null ? new d05(f0.z(fieldElement)) : null, L, M, f0.z(seq.A(2)));

            this.J = curveEnc.s_2;

            i p = seq.A(3);

            // Element 3 is taken directly when it is a b05; otherwise it is rebuilt against J, so
            // J must be assigned before this point.
            if (p instanceof b05) {
                this.K = (b05) p;
            } else {
                this.K = new b05(J, (y) p);
            }

            // N comes from oa.a applied to the J field of the yz4 built above, not from a sequence
            // element.
            this.N = oa.a(curveEnc.J);
        } else {
            // Each character of the message comes by XOR from an earlier one, so the statements
            // must stay in this order.
            char[] cs = new char[29];
            cs[13] = (char) (0xe0c ^ 0xe62);
            cs[28] = (char) (cs[13] ^ 0x1d);
            cs[23] = (char) (cs[13] ^ 3);
            cs[22] = (char) (cs[28] ^ 0x12);
            cs[0] = (char) (cs[13] ^ 0xc);
            cs[18] = (char) (cs[23] ^ 0x2e);
            cs[5] = (char) (cs[22] ^ 4);
            cs[21] = (char) (cs[22] ^ 0x13);
            cs[1] = (char) (cs[21] ^ 0x13);
            cs[16] = (char) (cs[1] ^ 0x58);
            cs[20] = (char) (cs[28] ^ 0x12);
            cs[19] = (char) (cs[21] ^ 0x22);
            cs[9] = (char) (cs[18] ^ 0x2c);
            cs[14] = (char) (cs[16] ^ 0x19);
            cs[3] = (char) (cs[20] ^ 0x41);
            cs[15] = (char) (cs[19] ^ 8);
            cs[11] = (char) (cs[15] ^ 0x78);
            cs[27] = (char) (cs[19] ^ 0x22);
            cs[2] = (char) (cs[15] ^ 0x3c);
            cs[7] = (char) (cs[28] ^ 0);
            cs[4] = (char) (cs[15] ^ 0x2e);
            cs[17] = (char) (cs[9] ^ 0x2a);
            cs[10] = (char) (cs[18] ^ 0x2d);
            cs[25] = (char) (cs[15] ^ 0x2c);
            cs[12] = (char) (cs[23] ^ 4);
            cs[26] = (char) (cs[13] ^ 0xb);
            cs[24] = (char) (cs[7] ^ 0x16);
            cs[8] = (char) (cs[14] ^ 0x49);
            cs[6] = (char) (cs[19] ^ 0x22);
            throw new IllegalArgumentException(new String(cs).intern());
        }
    }

    public zz4(
            lu0 curve,
            b05 basePoint,
            BigInteger order,
            BigInteger cofactor,
            byte[] seed) {
        this.J = curve;
        this.K = basePoint;
        this.L = order;
        this.M = cofactor;
        this.N = oa.a(seed);
        ja1 fieldID = curve.a;
        d05 encodedField;

        /*
         * Set the field description depending on the field type
         */
        if (fieldID.b() == 1) {
            // When b() returns 1, the encoding is built from c() alone.
            encodedField = new d05(fieldID.c());
        } else if (fieldID.b() > 1
                && fieldID.c().equals(ku0.c)
                && fieldID instanceof x63) {
            // This branch needs b() above 1, c() equal to ku0.c and a field that is an x63; its
            // exponent array is cloned before it is read.
            x63 characteristic2 = (x63) fieldID;
            int[] exponents = characteristic2.a().a;
            int[] k = exponents == null ? null : (int[]) exponents.clone();

            // Three exponents give d05(k[2], k[1], 0, 0) and five give d05(k[4], k[1], k[2],
            // k[3]); k[0] is never passed on. For example, {0, 9, 233} gives d05(233, 9, 0, 0) and
            // {0, 2, 5, 7, 163} gives d05(163, 2, 5, 7). Any other length throws.
            if (k.length == 3) {
                encodedField = new d05(k[2], k[1], 0, 0);
            } else if (k.length == 5) {
                encodedField = new d05(k[4], k[1], k[2], k[3]);
            } else {
                char[] cs = new char[49];
                cs[24] = (char) (0xffffa6ba ^ 0xffffa6d7);
                cs[20] = (char) (cs[24] ^ 8);
                cs[27] = (char) (cs[20] ^ 9);
                cs[26] = (char) (cs[24] ^ 0xc);
                cs[25] = (char) (cs[24] ^ 4);
                cs[5] = (char) (cs[26] ^ 0x15);
                cs[22] = (char) (cs[27] ^ 0x18);
                cs[12] = (char) (cs[20] ^ 4);
                cs[40] = (char) (cs[22] ^ 7);
                cs[18] = (char) (cs[40] ^ 0x53);
                cs[4] = (char) (cs[26] ^ 0x41);
                cs[37] = (char) (cs[26] ^ 0x13);
                cs[48] = (char) (cs[24] ^ 9);
                cs[21] = (char) (cs[48] ^ 0xa);
                cs[44] = (char) (cs[37] ^ 0x1d);
                cs[2] = (char) (cs[25] ^ 5);
                cs[10] = (char) (cs[4] ^ 0x4d);
                cs[33] = (char) (cs[40] ^ 0x16);
                cs[39] = (char) (cs[48] ^ 0x44);
                cs[23] = (char) (cs[20] ^ 0xa);
                cs[41] = (char) (cs[40] ^ 6);
                cs[14] = (char) (cs[25] ^ 0x49);
                cs[29] = (char) (cs[20] ^ 6);
                cs[38] = (char) (cs[33] ^ 0);
                cs[9] = (char) (cs[23] ^ 0);
                cs[32] = (char) (cs[48] ^ 0x12);
                cs[15] = (char) (cs[22] ^ 0x15);
                cs[47] = (char) (cs[48] ^ 1);
                cs[16] = (char) (cs[4] ^ 0x4e);
                cs[1] = (char) (cs[29] ^ 0xd);
                cs[45] = (char) (cs[23] ^ 0x1d);
                cs[30] = (char) (cs[2] ^ 0x19);
                cs[11] = (char) (cs[16] ^ 7);
                cs[19] = (char) (cs[45] ^ 2);
                cs[35] = (char) (cs[21] ^ 0x4e);
                cs[46] = (char) (cs[21] ^ 0x1a);
                cs[7] = (char) (cs[26] ^ 8);
                cs[31] = (char) (cs[32] ^ 4);
                cs[43] = (char) (cs[18] ^ 0x50);
                cs[3] = (char) (cs[5] ^ 0xd);
                cs[36] = (char) (cs[9] ^ 0xe);
                cs[28] = (char) (cs[44] ^ 0x4f);
                cs[17] = (char) (cs[16] ^ 0xa);
                cs[6] = (char) (cs[22] ^ 6);
                cs[8] = (char) (cs[46] ^ 0x1a);
                cs[42] = (char) (cs[23] ^ 0x1f);
                cs[34] = (char) (cs[12] ^ 0x12);
                cs[13] = (char) (cs[14] ^ 0x4c);
                cs[0] = (char) (cs[13] ^ 0x23);
                throw new IllegalArgumentException(new String(cs).intern());
            }
        } else {
            // Reached when b() is not 1 and the x63 branch does not apply, for example when b() is
            // 0 or below, or when c() differs from ku0.c.
            char[] cs = new char[33];
            cs[21] = (char) (0xffff88ec ^ 0xffff889c);
            cs[5] = (char) (cs[21] ^ 0x15);
            cs[14] = (char) (cs[21] ^ 0x11);
            cs[1] = (char) (cs[21] ^ 0x13);
            cs[24] = (char) (cs[21] ^ 2);
            cs[13] = (char) (cs[14] ^ 0x41);
            cs[8] = (char) (cs[5] ^ 0xc);
            cs[18] = (char) (cs[8] ^ 7);
            cs[32] = (char) (cs[14] ^ 4);
            cs[23] = (char) (cs[24] ^ 0x1d);
            cs[26] = (char) (cs[8] ^ 0xc);
            cs[11] = (char) (cs[26] ^ 0xa);
            cs[12] = (char) (cs[24] ^ 0x14);
            cs[9] = (char) (cs[24] ^ 1);
            cs[22] = (char) (cs[13] ^ 0x50);
            cs[31] = (char) (cs[9] ^ 3);
            cs[7] = (char) (cs[21] ^ 0x50);
            cs[16] = (char) (cs[8] ^ 0x49);
            cs[19] = (char) (cs[9] ^ 0);
            cs[29] = (char) (cs[19] ^ 7);
            cs[6] = (char) (cs[26] ^ 0x42);
            cs[10] = (char) (cs[6] ^ 7);
            cs[27] = (char) (cs[9] ^ 0x17);
            cs[28] = (char) (cs[13] ^ 0);
            cs[17] = (char) (cs[18] ^ 0x1b);
            cs[2] = (char) (cs[29] ^ 1);
            cs[3] = (char) (cs[10] ^ 0x52);
            cs[0] = (char) (cs[22] ^ 0x57);
            cs[4] = (char) (cs[23] ^ 0x19);
            cs[15] = (char) (cs[27] ^ 0xa);
            cs[30] = (char) (cs[32] ^ 0x1c);
            cs[20] = (char) (cs[4] ^ 3);
            cs[25] = (char) (cs[30] ^ 0xd);
            throw new IllegalArgumentException(new String(cs).intern());
        }
        // Only reached when one of the branches assigned encodedField; every other path has thrown
        // already.
        s = encodedField;
    }

    @Override
    public final c0 d() {
        j v = new j(6);

        // The order must match the indexes the sequence constructor reads: 0 is O, 1 is s, 2 is
        // the yz4 of J and N, 3 is K, 4 is L and 5 is M.
        v.a(new s(O));
        v.a(s);
        v.a(new yz4(J, N));
        v.a(K);
        v.a(new s(L));

        // M is appended only when it is non-null, so a parsed five-element sequence is written
        // back as five elements.
        if (M != null) {
            v.a(new s(M));
        }
        return new t40(v);
    }

}
