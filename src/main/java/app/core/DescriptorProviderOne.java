/*
 * Supplies a Sect131Curve as the primary value and builds from it an EcDomainKeyParams that
 * bundles the curve, an EcPublicKey, the curve's order and cofactor, and a byte array.
 * createSecondary rebuilds two constant strings at run time through chains of XOR steps. It passes
 * the first through Base64Codec3.decode to get the bytes, and hands the second, with the curve, to
 * TypeRegistry2.openChannel to get the key. Both methods override CachedSource, and the class
 * declares no fields.
 */
package app.core;

public final class DescriptorProviderOne extends CachedSource {

    @Override
    public final CurveParams2 createPrimary() {
        return new Sect131Curve();
    }

    @Override
    public final EcDomainKeyParams createSecondary() {
        // The array length fixes the string length at 40 characters, since new String(char[])
        // copies the whole array.
        char[] domainChars = new char[40];
        // Seed char: both int constants share the high half 0xffff, which cancels under XOR, and
        // the cast to char keeps only the low 16 bits.
        domainChars[13] = (char) (0xffffb10f ^ 0xffffb139);
        // Each later slot is an earlier slot XORed with a small constant, and XOR with 0 copies,
        // so slots 15 and 13 end up equal. Moving a line above the line that sets its source would
        // read the default char 0 and change the string.
        domainChars[15] = (char) (domainChars[13] ^ 0);
        domainChars[37] = (char) (domainChars[15] ^ 1);
        domainChars[20] = (char) (domainChars[15] ^ 0xe);
        domainChars[21] = (char) (domainChars[37] ^ 0);
        domainChars[38] = (char) (domainChars[13] ^ 0x73);
        domainChars[12] = (char) (domainChars[38] ^ 1);
        domainChars[4] = (char) (domainChars[13] ^ 0x72);
        domainChars[23] = (char) (domainChars[37] ^ 1);
        domainChars[10] = (char) (domainChars[37] ^ 0x73);
        domainChars[27] = (char) (domainChars[21] ^ 0);
        domainChars[3] = (char) (domainChars[37] ^ 0x75);
        domainChars[8] = (char) (domainChars[37] ^ 0x75);
        domainChars[7] = (char) (domainChars[3] ^ 6);
        domainChars[0] = (char) (domainChars[12] ^ 0x7d);
        domainChars[28] = (char) (domainChars[21] ^ 2);
        domainChars[25] = (char) (domainChars[4] ^ 0x71);
        domainChars[36] = (char) (domainChars[25] ^ 0xc);
        domainChars[35] = (char) (domainChars[0] ^ 0x78);
        domainChars[24] = (char) (domainChars[36] ^ 8);
        domainChars[29] = (char) (domainChars[37] ^ 0x76);
        domainChars[31] = (char) (domainChars[23] ^ 7);
        domainChars[18] = (char) (domainChars[24] ^ 6);
        domainChars[1] = (char) (domainChars[35] ^ 0x79);
        domainChars[11] = (char) (domainChars[29] ^ 0x75);
        domainChars[9] = (char) (domainChars[18] ^ 0x76);
        domainChars[32] = (char) (domainChars[24] ^ 0x73);
        domainChars[17] = (char) (domainChars[35] ^ 0x77);
        domainChars[39] = (char) (domainChars[11] ^ 7);
        domainChars[6] = (char) (domainChars[23] ^ 0x77);
        domainChars[33] = (char) (domainChars[1] ^ 0xc);
        domainChars[19] = (char) (domainChars[23] ^ 0);
        domainChars[34] = (char) (domainChars[17] ^ 5);
        domainChars[30] = (char) (domainChars[35] ^ 0x73);
        domainChars[5] = (char) (domainChars[0] ^ 0xa);
        domainChars[22] = (char) (domainChars[30] ^ 7);
        domainChars[26] = (char) (domainChars[1] ^ 9);
        domainChars[16] = (char) (domainChars[5] ^ 0x76);
        domainChars[2] = (char) (domainChars[17] ^ 3);
        domainChars[14] = (char) (domainChars[30] ^ 0xb);
        // intern returns the pooled instance for this text, so repeated calls share one String
        // object.
        String encodedDomain = new String(domainChars).intern();
        // The decoded bytes are passed unchanged as the last constructor argument below.
        byte[] domainBin = Base64Codec3.decode(encodedDomain);
        // One curve object feeds openChannel and also supplies order and cofactor, so the key and
        // those values always come from the same curve.
        CurveParams2 params = getPrimary();

        // Second string, 70 characters, built the same way from its own seed at slot 21; it reuses
        // no value from domainChars.
        char[] pointChars = new char[70];
        pointChars[21] = (char) (0xffffc5cf ^ 0xffffc5fa);
        pointChars[33] = (char) (pointChars[21] ^ 3);
        pointChars[41] = (char) (pointChars[21] ^ 5);
        pointChars[10] = (char) (pointChars[33] ^ 0x70);
        pointChars[22] = (char) (pointChars[33] ^ 4);
        pointChars[54] = (char) (pointChars[33] ^ 0);
        pointChars[46] = (char) (pointChars[54] ^ 1);
        pointChars[9] = (char) (pointChars[41] ^ 8);
        pointChars[43] = (char) (pointChars[54] ^ 0x72);
        pointChars[12] = (char) (pointChars[33] ^ 0x70);
        pointChars[28] = (char) (pointChars[9] ^ 9);
        pointChars[18] = (char) (pointChars[9] ^ 0x79);
        pointChars[29] = (char) (pointChars[41] ^ 0x72);
        pointChars[63] = (char) (pointChars[46] ^ 0xe);
        pointChars[59] = (char) (pointChars[21] ^ 3);
        pointChars[16] = (char) (pointChars[33] ^ 5);
        pointChars[6] = (char) (pointChars[22] ^ 0x76);
        pointChars[31] = (char) (pointChars[28] ^ 2);
        pointChars[48] = (char) (pointChars[6] ^ 0x70);
        pointChars[4] = (char) (pointChars[21] ^ 0);
        pointChars[38] = (char) (pointChars[4] ^ 1);
        pointChars[32] = (char) (pointChars[54] ^ 0);
        pointChars[0] = (char) (pointChars[18] ^ 0x71);
        pointChars[36] = (char) (pointChars[0] ^ 0);
        pointChars[67] = (char) (pointChars[63] ^ 0xd);
        pointChars[17] = (char) (pointChars[9] ^ 9);
        pointChars[1] = (char) (pointChars[29] ^ 0x76);
        pointChars[8] = (char) (pointChars[21] ^ 0x71);
        pointChars[39] = (char) (pointChars[0] ^ 8);
        pointChars[19] = (char) (pointChars[59] ^ 0x72);
        pointChars[42] = (char) (pointChars[9] ^ 0xe);
        pointChars[40] = (char) (pointChars[18] ^ 7);
        pointChars[64] = (char) (pointChars[43] ^ 1);
        pointChars[44] = (char) (pointChars[40] ^ 0x7e);
        pointChars[65] = (char) (pointChars[54] ^ 0x74);
        pointChars[56] = (char) (pointChars[43] ^ 0x7d);
        pointChars[60] = (char) (pointChars[1] ^ 1);
        pointChars[23] = (char) (pointChars[31] ^ 0x77);
        pointChars[25] = (char) (pointChars[8] ^ 0x77);
        pointChars[3] = (char) (pointChars[38] ^ 7);
        pointChars[13] = (char) (pointChars[18] ^ 0x78);
        pointChars[45] = (char) (pointChars[60] ^ 3);
        pointChars[55] = (char) (pointChars[28] ^ 0x75);
        pointChars[47] = (char) (pointChars[25] ^ 0xa);
        pointChars[5] = (char) (pointChars[48] ^ 2);
        pointChars[37] = (char) (pointChars[45] ^ 0);
        pointChars[24] = (char) (pointChars[28] ^ 3);
        pointChars[53] = (char) (pointChars[17] ^ 7);
        pointChars[57] = (char) (pointChars[37] ^ 0x73);
        pointChars[35] = (char) (pointChars[31] ^ 0xb);
        pointChars[62] = (char) (pointChars[16] ^ 0x76);
        pointChars[14] = (char) (pointChars[37] ^ 3);
        pointChars[66] = (char) (pointChars[43] ^ 0x76);
        pointChars[27] = (char) (pointChars[14] ^ 0);
        pointChars[49] = (char) (pointChars[17] ^ 1);
        pointChars[15] = (char) (pointChars[24] ^ 2);
        pointChars[52] = (char) (pointChars[64] ^ 0x76);
        pointChars[2] = (char) (pointChars[59] ^ 6);
        pointChars[51] = (char) (pointChars[63] ^ 0xc);
        pointChars[30] = (char) (pointChars[65] ^ 0);
        pointChars[7] = (char) (pointChars[33] ^ 0x75);
        pointChars[61] = (char) (pointChars[35] ^ 0x7c);
        pointChars[68] = (char) (pointChars[55] ^ 0x74);
        pointChars[69] = (char) (pointChars[42] ^ 0x70);
        pointChars[58] = (char) (pointChars[39] ^ 0xa);
        pointChars[34] = (char) (pointChars[64] ^ 4);
        pointChars[26] = (char) (pointChars[51] ^ 0xc);
        pointChars[50] = (char) (pointChars[4] ^ 0x74);
        pointChars[20] = (char) (pointChars[26] ^ 0xf);
        pointChars[11] = (char) (pointChars[5] ^ 4);
        String encodedPublicPoint = new String(pointChars).intern();
        // openChannel receives the curve together with the text, and its EcPublicKey result goes
        // straight into the bundle.
        EcPublicKey key = TypeRegistry2.openChannel(params, encodedPublicPoint);
        // order and cofactor are read from fields of params rather than computed here.
        return new EcDomainKeyParams(params, key, params.order, params.cofactor, domainBin);
    }

}
