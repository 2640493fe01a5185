/*
 * Supplies a BinaryCurve163 as the primary value and builds an EcDomainKeyParams holding that
 * curve, an EcPublicKey, the curve's order and cofactor, and a byte array. createSecondary
 * reconstructs two constant strings through chains of XOR steps. The 40-character string goes
 * through Base64Codec3.decode to become the bytes, and the 86-character string goes with the curve
 * to TypeRegistry2.openChannel to become the key. The curve used for the key and for order and
 * cofactor is the one returned by the inherited getPrimary, so every part of the result that needs
 * a curve uses the same object. No fields are declared.
 */
package app.core;

public final class DescriptorProviderThree extends CachedSource {

    @Override
    public final CurveParams2 createPrimary() {
        return new BinaryCurve163();
    }

    @Override
    public final EcDomainKeyParams createSecondary() {
        char[] domainChars = new char[40];
        // Seed char for the 40-slot chain: 0x296b and 0x295e share the high byte 0x29, which
        // cancels, leaving a value below 0x100.
        domainChars[29] = (char) (0x296b ^ 0x295e);
        // From here each slot is an earlier slot XORed with a constant under 0x80, so moving a
        // line above the line that sets its source would read an unset char 0.
        domainChars[35] = (char) (domainChars[29] ^ 0x74);
        domainChars[32] = (char) (domainChars[35] ^ 5);
        domainChars[16] = (char) (domainChars[35] ^ 0x77);
        domainChars[1] = (char) (domainChars[29] ^ 1);
        domainChars[8] = (char) (domainChars[1] ^ 0x77);
        domainChars[4] = (char) (domainChars[8] ^ 1);
        domainChars[39] = (char) (domainChars[16] ^ 0x75);
        domainChars[36] = (char) (domainChars[29] ^ 7);
        domainChars[21] = (char) (domainChars[1] ^ 0xc);
        domainChars[2] = (char) (domainChars[39] ^ 1);
        domainChars[13] = (char) (domainChars[39] ^ 7);
        domainChars[25] = (char) (domainChars[1] ^ 5);
        domainChars[22] = (char) (domainChars[39] ^ 0x74);
        domainChars[34] = (char) (domainChars[36] ^ 0x76);
        domainChars[7] = (char) (domainChars[8] ^ 0x74);
        domainChars[27] = (char) (domainChars[32] ^ 0x75);
        domainChars[14] = (char) (domainChars[25] ^ 7);
        domainChars[12] = (char) (domainChars[2] ^ 0x76);
        domainChars[24] = (char) (domainChars[21] ^ 0xe);
        domainChars[11] = (char) (domainChars[36] ^ 3);
        domainChars[33] = (char) (domainChars[22] ^ 7);
        domainChars[10] = (char) (domainChars[4] ^ 3);
        domainChars[19] = (char) (domainChars[35] ^ 0x76);
        domainChars[17] = (char) (domainChars[16] ^ 0x73);
        domainChars[23] = (char) (domainChars[16] ^ 3);
        domainChars[31] = (char) (domainChars[19] ^ 0x71);
        domainChars[30] = (char) (domainChars[19] ^ 1);
        domainChars[6] = (char) (domainChars[14] ^ 5);
        domainChars[37] = (char) (domainChars[7] ^ 0x72);
        domainChars[9] = (char) (domainChars[23] ^ 0xd);
        domainChars[3] = (char) (domainChars[23] ^ 2);
        domainChars[0] = (char) (domainChars[21] ^ 0xa);
        domainChars[5] = (char) (domainChars[9] ^ 9);
        domainChars[18] = (char) (domainChars[10] ^ 0x77);
        domainChars[26] = (char) (domainChars[12] ^ 1);
        domainChars[20] = (char) (domainChars[9] ^ 0xe);
        domainChars[28] = (char) (domainChars[39] ^ 0x74);
        domainChars[38] = (char) (domainChars[5] ^ 4);
        domainChars[15] = (char) (domainChars[16] ^ 0xf);
        // Copies all 40 chars into a String and interns it, so the same text maps to one shared
        // pooled object.
        String encodedDomain = new String(domainChars).intern();
        // The byte array from decode becomes the fifth constructor argument at the return.
        byte[] domainDer = Base64Codec3.decode(encodedDomain);
        // Fetched after the domain bytes but before the point text, because both openChannel and
        // the final constructor need it.
        CurveParams2 params = getPrimary();

        // 86 characters, longer than the 70-character point text in the Sect131Curve provider, and
        // built by the same kind of chain.
        char[] pointChars = new char[86];
        // Seed for the second chain: the constants share the high half 0xffff, which cancels, and
        // the cast keeps the low 16 bits.
        pointChars[8] = (char) (0xffffb0bd ^ 0xffffb084);
        pointChars[63] = (char) (pointChars[8] ^ 0x7d);
        pointChars[69] = (char) (pointChars[63] ^ 7);
        pointChars[55] = (char) (pointChars[63] ^ 2);
        pointChars[20] = (char) (pointChars[55] ^ 0x7e);
        pointChars[54] = (char) (pointChars[69] ^ 6);
        pointChars[77] = (char) (pointChars[55] ^ 0x7e);
        pointChars[44] = (char) (pointChars[20] ^ 8);
        pointChars[71] = (char) (pointChars[55] ^ 0x75);
        pointChars[53] = (char) (pointChars[71] ^ 1);
        pointChars[25] = (char) (pointChars[53] ^ 5);
        pointChars[43] = (char) (pointChars[44] ^ 4);
        pointChars[80] = (char) (pointChars[71] ^ 2);
        pointChars[64] = (char) (pointChars[63] ^ 0x71);
        pointChars[67] = (char) (pointChars[80] ^ 0x74);
        pointChars[82] = (char) (pointChars[20] ^ 0x7e);
        pointChars[72] = (char) (pointChars[64] ^ 0x76);
        pointChars[10] = (char) (pointChars[43] ^ 0xd);
        pointChars[59] = (char) (pointChars[25] ^ 5);
        pointChars[52] = (char) (pointChars[71] ^ 7);
        pointChars[34] = (char) (pointChars[43] ^ 3);
        pointChars[19] = (char) (pointChars[71] ^ 4);
        pointChars[12] = (char) (pointChars[82] ^ 7);
        pointChars[57] = (char) (pointChars[25] ^ 0x71);
        pointChars[31] = (char) (pointChars[25] ^ 0x71);
        pointChars[26] = (char) (pointChars[82] ^ 0x7e);
        pointChars[46] = (char) (pointChars[31] ^ 0x72);
        pointChars[81] = (char) (pointChars[12] ^ 7);
        pointChars[27] = (char) (pointChars[72] ^ 0x7a);
        pointChars[62] = (char) (pointChars[25] ^ 0xe);
        pointChars[56] = (char) (pointChars[64] ^ 0x74);
        pointChars[78] = (char) (pointChars[64] ^ 0x73);
        pointChars[6] = (char) (pointChars[20] ^ 1);
        pointChars[28] = (char) (pointChars[67] ^ 0x70);
        pointChars[23] = (char) (pointChars[82] ^ 0x70);
        pointChars[74] = (char) (pointChars[82] ^ 0x76);
        pointChars[18] = (char) (pointChars[64] ^ 2);
        pointChars[85] = (char) (pointChars[78] ^ 0x75);
        pointChars[50] = (char) (pointChars[52] ^ 0x70);
        // XOR with 0 copies, so slot 1 holds the same char as slot 43.
        pointChars[1] = (char) (pointChars[43] ^ 0);
        pointChars[14] = (char) (pointChars[78] ^ 0x72);
        pointChars[39] = (char) (pointChars[59] ^ 4);
        pointChars[68] = (char) (pointChars[34] ^ 0x71);
        pointChars[65] = (char) (pointChars[57] ^ 0x77);
        pointChars[48] = (char) (pointChars[8] ^ 0xc);
        pointChars[13] = (char) (pointChars[28] ^ 0x77);
        pointChars[79] = (char) (pointChars[62] ^ 0xd);
        pointChars[9] = (char) (pointChars[80] ^ 7);
        pointChars[21] = (char) (pointChars[82] ^ 0x7f);
        pointChars[35] = (char) (pointChars[46] ^ 0x75);
        pointChars[24] = (char) (pointChars[43] ^ 2);
        pointChars[49] = (char) (pointChars[43] ^ 0x71);
        pointChars[47] = (char) (pointChars[59] ^ 1);
        pointChars[70] = (char) (pointChars[20] ^ 0x7d);
        pointChars[38] = (char) (pointChars[79] ^ 3);
        pointChars[76] = (char) (pointChars[59] ^ 0xa);
        pointChars[84] = (char) (pointChars[19] ^ 0xf);
        pointChars[37] = (char) (pointChars[46] ^ 0xc);
        pointChars[42] = (char) (pointChars[21] ^ 0xc);
        pointChars[17] = (char) (pointChars[13] ^ 0x7b);
        pointChars[51] = (char) (pointChars[69] ^ 1);
        pointChars[61] = (char) (pointChars[8] ^ 1);
        pointChars[0] = (char) (pointChars[57] ^ 0x76);
        pointChars[73] = (char) (pointChars[21] ^ 1);
        pointChars[66] = (char) (pointChars[85] ^ 0x75);
        pointChars[45] = (char) (pointChars[43] ^ 4);
        pointChars[36] = (char) (pointChars[14] ^ 3);
        pointChars[7] = (char) (pointChars[79] ^ 3);
        pointChars[3] = (char) (pointChars[12] ^ 0x72);
        pointChars[5] = (char) (pointChars[85] ^ 0xa);
        pointChars[33] = (char) (pointChars[24] ^ 0xe);
        pointChars[83] = (char) (pointChars[66] ^ 0x7e);
        pointChars[30] = (char) (pointChars[81] ^ 0x71);
        pointChars[4] = (char) (pointChars[84] ^ 0xe);
        pointChars[58] = (char) (pointChars[4] ^ 0x74);
        pointChars[22] = (char) (pointChars[73] ^ 0xd);
        // Likewise, slot 29 copies slot 23.
        pointChars[29] = (char) (pointChars[23] ^ 0);
        pointChars[75] = (char) (pointChars[79] ^ 0xd);
        pointChars[40] = (char) (pointChars[25] ^ 0x76);
        pointChars[15] = (char) (pointChars[43] ^ 7);
        pointChars[41] = (char) (pointChars[30] ^ 1);
        pointChars[60] = (char) (pointChars[59] ^ 0xb);
        pointChars[16] = (char) (pointChars[28] ^ 0xd);
        pointChars[11] = (char) (pointChars[51] ^ 0x75);
        pointChars[2] = (char) (pointChars[17] ^ 9);
        pointChars[32] = (char) (pointChars[50] ^ 0x73);
        // The finished 86-char text is interned before use, like the domain text.
        String encodedPublicPoint = new String(pointChars).intern();
        // The curve and the text together yield the EcPublicKey that is stored in the result.
        EcPublicKey key = TypeRegistry2.openChannel(params, encodedPublicPoint);

        // order and cofactor come straight from fields of params, so they match the curve held in
        // the same bundle.
        return new EcDomainKeyParams(params, key, params.order, params.cofactor, domainDer);
    }

}
