/*
 * Supplies a BinaryFieldCurve as the primary value and builds an EcDomainKeyParams from it. Unlike
 * the sibling providers, createSecondary rebuilds only one string, the 86-character point text,
 * through a chain of XOR steps. It turns that text into an EcPublicKey through
 * TypeRegistry2.openChannel with the curve, and passes null where the other providers pass decoded
 * domain bytes. The curve comes from the inherited getPrimary and also supplies order and
 * cofactor. No fields are declared.
 */
package app.core;

public final class DescriptorProviderTwo extends CachedSource {

    @Override
    public final CurveParams2 createPrimary() {
        return new BinaryFieldCurve();
    }

    @Override
    public final EcDomainKeyParams createSecondary() {
        // The single params reference feeds both the key and the order and cofactor, which keeps
        // them tied to one curve.
        CurveParams2 params = getPrimary();

        // The array length fixes the point text at 86 characters.
        char[] pointChars = new char[86];
        // Seed: 0x598a and 0x59ba share the high byte 0x59, which cancels, so the seed is below
        // 0x100.
        pointChars[44] = (char) (0x598a ^ 0x59ba);
        // Each following slot is an earlier slot XORed with a constant, so the order of these
        // lines matters: moving one above the line that sets its source would read the default
        // char 0.
        pointChars[29] = (char) (pointChars[44] ^ 0x75);
        // XOR with 0 copies, so slot 40 and, two lines down, slot 41 both equal slot 29.
        pointChars[40] = (char) (pointChars[29] ^ 0);
        pointChars[74] = (char) (pointChars[29] ^ 1);
        pointChars[41] = (char) (pointChars[40] ^ 0);
        pointChars[24] = (char) (pointChars[29] ^ 1);
        pointChars[55] = (char) (pointChars[40] ^ 1);
        pointChars[53] = (char) (pointChars[74] ^ 0x74);
        pointChars[10] = (char) (pointChars[55] ^ 0x71);
        pointChars[48] = (char) (pointChars[24] ^ 0x74);
        pointChars[70] = (char) (pointChars[53] ^ 0);
        pointChars[52] = (char) (pointChars[53] ^ 0x72);
        pointChars[66] = (char) (pointChars[53] ^ 2);
        pointChars[50] = (char) (pointChars[70] ^ 0);
        pointChars[14] = (char) (pointChars[48] ^ 0x72);
        pointChars[4] = (char) (pointChars[10] ^ 0x73);
        pointChars[64] = (char) (pointChars[14] ^ 0x73);
        pointChars[56] = (char) (pointChars[53] ^ 3);
        pointChars[5] = (char) (pointChars[10] ^ 0x70);
        pointChars[68] = (char) (pointChars[4] ^ 0x7e);
        pointChars[28] = (char) (pointChars[48] ^ 0x74);
        pointChars[49] = (char) (pointChars[68] ^ 0xf);
        pointChars[32] = (char) (pointChars[28] ^ 0x72);
        pointChars[27] = (char) (pointChars[48] ^ 3);
        pointChars[81] = (char) (pointChars[5] ^ 4);
        pointChars[31] = (char) (pointChars[24] ^ 1);
        pointChars[58] = (char) (pointChars[56] ^ 0x75);
        pointChars[63] = (char) (pointChars[14] ^ 0x70);
        pointChars[16] = (char) (pointChars[66] ^ 3);
        pointChars[76] = (char) (pointChars[27] ^ 0);
        pointChars[3] = (char) (pointChars[28] ^ 0x76);
        pointChars[73] = (char) (pointChars[55] ^ 0x72);
        pointChars[71] = (char) (pointChars[31] ^ 0x70);
        pointChars[18] = (char) (pointChars[28] ^ 5);
        pointChars[37] = (char) (pointChars[3] ^ 0x71);
        pointChars[30] = (char) (pointChars[56] ^ 7);
        pointChars[51] = (char) (pointChars[64] ^ 0x77);
        pointChars[82] = (char) (pointChars[49] ^ 0x76);
        pointChars[25] = (char) (pointChars[5] ^ 0x72);
        pointChars[21] = (char) (pointChars[28] ^ 5);
        pointChars[57] = (char) (pointChars[64] ^ 9);
        pointChars[46] = (char) (pointChars[4] ^ 0x7e);
        pointChars[2] = (char) (pointChars[58] ^ 0x76);
        pointChars[6] = (char) (pointChars[25] ^ 6);
        pointChars[7] = (char) (pointChars[50] ^ 3);
        pointChars[62] = (char) (pointChars[27] ^ 0);
        pointChars[80] = (char) (pointChars[4] ^ 2);
        pointChars[77] = (char) (pointChars[82] ^ 0x79);
        pointChars[35] = (char) (pointChars[64] ^ 0x74);
        pointChars[34] = (char) (pointChars[2] ^ 5);
        pointChars[69] = (char) (pointChars[7] ^ 3);
        pointChars[42] = (char) (pointChars[7] ^ 0x76);
        pointChars[11] = (char) (pointChars[34] ^ 6);
        pointChars[36] = (char) (pointChars[77] ^ 0xd);
        pointChars[75] = (char) (pointChars[68] ^ 0xd);
        pointChars[20] = (char) (pointChars[29] ^ 4);
        pointChars[19] = (char) (pointChars[2] ^ 0x73);
        pointChars[9] = (char) (pointChars[51] ^ 0x76);
        pointChars[60] = (char) (pointChars[76] ^ 6);
        pointChars[0] = (char) (pointChars[32] ^ 6);
        pointChars[54] = (char) (pointChars[34] ^ 0);
        pointChars[84] = (char) (pointChars[71] ^ 0x71);
        pointChars[72] = (char) (pointChars[51] ^ 0x75);
        pointChars[65] = (char) (pointChars[25] ^ 0x71);
        pointChars[15] = (char) (pointChars[57] ^ 0x7b);
        pointChars[12] = (char) (pointChars[46] ^ 0xf);
        pointChars[38] = (char) (pointChars[28] ^ 0x7d);
        pointChars[47] = (char) (pointChars[11] ^ 0xa);
        pointChars[17] = (char) (pointChars[3] ^ 3);
        pointChars[78] = (char) (pointChars[63] ^ 0x71);
        pointChars[43] = (char) (pointChars[47] ^ 1);
        pointChars[83] = (char) (pointChars[77] ^ 0xb);
        pointChars[67] = (char) (pointChars[83] ^ 0x76);
        pointChars[26] = (char) (pointChars[29] ^ 0x7c);
        pointChars[13] = (char) (pointChars[20] ^ 3);
        pointChars[39] = (char) (pointChars[47] ^ 0xd);
        pointChars[45] = (char) (pointChars[18] ^ 0x73);
        pointChars[85] = (char) (pointChars[36] ^ 0xc);
        pointChars[1] = (char) (pointChars[83] ^ 7);
        pointChars[8] = (char) (pointChars[9] ^ 0x73);
        pointChars[33] = (char) (pointChars[30] ^ 0x70);
        pointChars[79] = (char) (pointChars[80] ^ 7);
        pointChars[59] = (char) (pointChars[10] ^ 0x73);
        pointChars[23] = (char) (pointChars[2] ^ 7);
        pointChars[22] = (char) (pointChars[25] ^ 7);
        pointChars[61] = (char) (pointChars[13] ^ 0x7a);
        // new String copies the whole array, and intern returns the pooled instance of that text.
        String encodedPublicPoint = new String(pointChars).intern();
        // openChannel gets the curve and the text and returns the EcPublicKey placed in the
        // result.
        EcPublicKey key = TypeRegistry2.openChannel(params, encodedPublicPoint);

        // The fifth argument is null here, where the other providers pass decoded bytes, so this
        // provider supplies no domain bytes to the constructor.
        return new EcDomainKeyParams(params, key, params.order, params.cofactor, null);
    }

}
