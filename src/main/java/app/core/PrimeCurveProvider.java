/*
 * Supplies the parameters for one prime-field elliptic curve setting. createPrimary builds four
 * big integers from character arrays and wraps them, with the fixed values 1 and true, in a
 * CurveParams2.Domain. createSecondary gets that domain back through the inherited getPrimary and
 * uses it to turn a second character string into an EcPublicKey. It then returns an
 * EcDomainKeyParams that pairs the domain with that key and a byte array decoded from Base64.
 * Because the point string is interpreted against whatever getPrimary returns, the four numbers
 * built in createPrimary and the point string must describe the same curve.
 */
package app.core;

import java.math.BigInteger;

/**
 * Holds no fields of its own: each call recomputes its strings from constants, and any reuse of
 * results is left to the CachedSource methods it inherits.
 */
public final class PrimeCurveProvider extends CachedSource {

    /**
     * Builds the four numbers in separate char arrays. In each array, one seed character is
     * computed first and every other slot is XORed from a slot that was assigned earlier in the
     * same array.
     */
    @Override
    public final CurveParams2 createPrimary() {
        // The assignment lines can't be reordered freely: moving a line above the one that fills
        // the slot it reads makes it read the default char 0, which silently produces a different
        // number.
        char[] hiChars = new char[28];
        // Both constants share their upper 16 bits, so the XOR cancels them, and the cast to char
        // keeps only the low 16 bits anyway. The seed depends on the low halves alone.
        hiChars[3] = (char) (0xffff9ad9 ^ 0xffff9a9a);
        hiChars[11] = (char) (hiChars[3] ^ 0x70);
        hiChars[10] = (char) (hiChars[11] ^ 0x76);
        hiChars[16] = (char) (hiChars[3] ^ 0x7b);
        hiChars[24] = (char) (hiChars[3] ^ 0x71);
        hiChars[9] = (char) (hiChars[3] ^ 0x71);
        // XOR with 0 simply copies the earlier character, so slots 13 and 10 end up holding the
        // same digit.
        hiChars[13] = (char) (hiChars[10] ^ 0);
        hiChars[4] = (char) (hiChars[24] ^ 0);
        hiChars[5] = (char) (hiChars[16] ^ 0x79);
        hiChars[0] = (char) (hiChars[9] ^ 0x76);
        hiChars[21] = (char) (hiChars[0] ^ 1);
        hiChars[14] = (char) (hiChars[13] ^ 0x73);
        hiChars[27] = (char) (hiChars[4] ^ 0x70);
        hiChars[12] = (char) (hiChars[24] ^ 7);
        hiChars[7] = (char) (hiChars[24] ^ 0x74);
        hiChars[17] = (char) (hiChars[14] ^ 6);
        hiChars[8] = (char) (hiChars[17] ^ 6);
        hiChars[6] = (char) (hiChars[27] ^ 0);
        hiChars[15] = (char) (hiChars[11] ^ 5);
        hiChars[25] = (char) (hiChars[15] ^ 6);
        hiChars[1] = (char) (hiChars[16] ^ 0x7a);
        hiChars[26] = (char) (hiChars[15] ^ 0xe);
        hiChars[23] = (char) (hiChars[26] ^ 0x7c);
        hiChars[19] = (char) (hiChars[3] ^ 0x75);
        hiChars[18] = (char) (hiChars[24] ^ 5);
        hiChars[20] = (char) (hiChars[5] ^ 3);
        hiChars[22] = (char) (hiChars[15] ^ 0x77);
        hiChars[2] = (char) (hiChars[26] ^ 0xf);
        // parseUnsigned turns the 28-character text into a BigInteger. intern() hands back the
        // JVM's pooled instance of the text, so repeated calls share one String object.
        BigInteger hi = TypeRegistry2.parseUnsigned(new String(hiChars).intern());
        // Second value, built the same way from its own seed. It shares no slots with the first
        // array, so the two blocks are independent of each other.
        char[] loChars = new char[28];
        loChars[3] = (char) (0xffffeb51 ^ 0xffffeb12);
        loChars[20] = (char) (loChars[3] ^ 1);
        loChars[11] = (char) (loChars[20] ^ 0x71);
        loChars[2] = (char) (loChars[11] ^ 4);
        loChars[1] = (char) (loChars[20] ^ 0);
        loChars[5] = (char) (loChars[1] ^ 3);
        loChars[12] = (char) (loChars[11] ^ 6);
        loChars[23] = (char) (loChars[1] ^ 6);
        loChars[27] = (char) (loChars[23] ^ 0x7c);
        loChars[14] = (char) (loChars[27] ^ 0xe);
        loChars[25] = (char) (loChars[27] ^ 8);
        loChars[6] = (char) (loChars[27] ^ 0x7a);
        loChars[24] = (char) (loChars[25] ^ 2);
        loChars[22] = (char) (loChars[2] ^ 0x76);
        loChars[4] = (char) (loChars[5] ^ 0x73);
        loChars[26] = (char) (loChars[4] ^ 0xa);
        loChars[7] = (char) (loChars[5] ^ 7);
        loChars[0] = (char) (loChars[7] ^ 2);
        loChars[19] = (char) (loChars[0] ^ 0x72);
        loChars[18] = (char) (loChars[7] ^ 0x71);
        loChars[10] = (char) (loChars[7] ^ 3);
        loChars[8] = (char) (loChars[7] ^ 0x70);
        loChars[17] = (char) (loChars[23] ^ 0x74);
        loChars[16] = (char) (loChars[10] ^ 0x7d);
        loChars[9] = (char) (loChars[6] ^ 0x70);
        loChars[21] = (char) (loChars[17] ^ 0x75);
        loChars[15] = (char) (loChars[23] ^ 0x72);
        loChars[13] = (char) (loChars[1] ^ 7);
        // Parsed exactly like hi. A malformed character anywhere in loChars would surface here as
        // whatever parseUnsigned does on bad input, not at the assignment.
        BigInteger lo = TypeRegistry2.parseUnsigned(new String(loChars).intern());
        // Third value. Here the seed sits at slot 14 rather than slot 3, so the chain starts from
        // the middle of the array.
        char[] orderChars = new char[28];
        orderChars[14] = (char) (0x7846 ^ 0x7803);
        orderChars[18] = (char) (orderChars[14] ^ 0x7d);
        orderChars[15] = (char) (orderChars[14] ^ 0);
        orderChars[16] = (char) (orderChars[14] ^ 1);
        orderChars[21] = (char) (orderChars[15] ^ 0x74);
        orderChars[22] = (char) (orderChars[15] ^ 0x72);
        orderChars[10] = (char) (orderChars[15] ^ 0x76);
        orderChars[19] = (char) (orderChars[16] ^ 0x7d);
        orderChars[27] = (char) (orderChars[18] ^ 0xa);
        orderChars[3] = (char) (orderChars[16] ^ 1);
        orderChars[4] = (char) (orderChars[19] ^ 0x7f);
        orderChars[11] = (char) (orderChars[15] ^ 0x7c);
        orderChars[20] = (char) (orderChars[27] ^ 3);
        orderChars[9] = (char) (orderChars[14] ^ 0x71);
        orderChars[5] = (char) (orderChars[11] ^ 1);
        orderChars[7] = (char) (orderChars[9] ^ 0x75);
        orderChars[12] = (char) (orderChars[22] ^ 6);
        orderChars[24] = (char) (orderChars[18] ^ 0xa);
        orderChars[1] = (char) (orderChars[4] ^ 0x73);
        orderChars[6] = (char) (orderChars[10] ^ 0x71);
        orderChars[23] = (char) (orderChars[16] ^ 0x74);
        orderChars[13] = (char) (orderChars[19] ^ 0xf);
        orderChars[8] = (char) (orderChars[7] ^ 0x71);
        orderChars[26] = (char) (orderChars[27] ^ 0);
        orderChars[25] = (char) (orderChars[1] ^ 0x77);
        orderChars[2] = (char) (orderChars[24] ^ 0xb);
        orderChars[17] = (char) (orderChars[20] ^ 0x74);
        orderChars[0] = (char) (orderChars[27] ^ 4);
        // Parsed with the same routine and stored in order, which becomes the third constructor
        // argument below.
        BigInteger order = TypeRegistry2.parseUnsigned(new String(orderChars).intern());
        // Fourth value. As in the other three blocks, every later slot is derived from the seed at
        // slot 24, directly or through other slots.
        char[] subgroupOrderChars = new char[28];
        subgroupOrderChars[24] = (char) (0xffffffc7 ^ 0xfffffff1);
        subgroupOrderChars[6] = (char) (subgroupOrderChars[24] ^ 0x74);
        subgroupOrderChars[2] = (char) (subgroupOrderChars[6] ^ 0x75);
        subgroupOrderChars[3] = (char) (subgroupOrderChars[6] ^ 1);
        subgroupOrderChars[5] = (char) (subgroupOrderChars[6] ^ 3);
        subgroupOrderChars[21] = (char) (subgroupOrderChars[3] ^ 0);
        subgroupOrderChars[17] = (char) (subgroupOrderChars[6] ^ 0x7a);
        subgroupOrderChars[10] = (char) (subgroupOrderChars[5] ^ 4);
        subgroupOrderChars[7] = (char) (subgroupOrderChars[24] ^ 0x70);
        subgroupOrderChars[14] = (char) (subgroupOrderChars[6] ^ 0x75);
        subgroupOrderChars[16] = (char) (subgroupOrderChars[5] ^ 0x73);
        subgroupOrderChars[1] = (char) (subgroupOrderChars[5] ^ 3);
        subgroupOrderChars[0] = (char) (subgroupOrderChars[7] ^ 2);
        subgroupOrderChars[18] = (char) (subgroupOrderChars[16] ^ 0x76);
        subgroupOrderChars[25] = (char) (subgroupOrderChars[5] ^ 0x70);
        subgroupOrderChars[4] = (char) (subgroupOrderChars[25] ^ 3);
        subgroupOrderChars[23] = (char) (subgroupOrderChars[4] ^ 7);
        subgroupOrderChars[26] = (char) (subgroupOrderChars[24] ^ 0x75);
        subgroupOrderChars[27] = (char) (subgroupOrderChars[2] ^ 2);
        subgroupOrderChars[13] = (char) (subgroupOrderChars[16] ^ 0x77);
        subgroupOrderChars[9] = (char) (subgroupOrderChars[10] ^ 0x77);
        subgroupOrderChars[11] = (char) (subgroupOrderChars[21] ^ 0x70);
        subgroupOrderChars[20] = (char) (subgroupOrderChars[25] ^ 0x70);
        subgroupOrderChars[22] = (char) (subgroupOrderChars[3] ^ 0x75);
        subgroupOrderChars[15] = (char) (subgroupOrderChars[5] ^ 0x77);
        subgroupOrderChars[19] = (char) (subgroupOrderChars[25] ^ 0x77);
        subgroupOrderChars[12] = (char) (subgroupOrderChars[18] ^ 0x71);
        subgroupOrderChars[8] = (char) (subgroupOrderChars[19] ^ 0x70);
        // This last parse finishes the inputs. All four BigIntegers must exist before the Domain
        // is constructed.
        BigInteger subgroupOrder = TypeRegistry2.parseUnsigned(new String(subgroupOrderChars).intern());
        // The Domain constructor arguments are positional. Swapping any two of the four computed
        // values compiles fine but yields a different domain, and the point parsed in
        // createSecondary would then be checked against the wrong parameters.
        return new CurveParams2.Domain(hi, lo, order, subgroupOrder, BigInteger.valueOf(1L), true);
    }

    /**
     * Produces the key-level parameters. The byte array is built first and the domain is fetched
     * afterwards. The order of those two steps doesn't matter, because they don't depend on each
     * other.
     */
    @Override
    public final EcDomainKeyParams createSecondary() {
        // Forty characters of Base64 text, assembled with the same seed-and-XOR scheme as the
        // numbers in createPrimary.
        char[] genXChars = new char[40];
        genXChars[33] = (char) (0xffffd800 ^ 0xffffd832);
        genXChars[18] = (char) (genXChars[33] ^ 4);
        genXChars[3] = (char) (genXChars[18] ^ 3);
        genXChars[31] = (char) (genXChars[18] ^ 2);
        genXChars[34] = (char) (genXChars[3] ^ 2);
        genXChars[5] = (char) (genXChars[33] ^ 0x70);
        genXChars[35] = (char) (genXChars[33] ^ 0xa);
        genXChars[24] = (char) (genXChars[34] ^ 2);
        genXChars[20] = (char) (genXChars[5] ^ 0x75);
        genXChars[2] = (char) (genXChars[33] ^ 0x74);
        genXChars[30] = (char) (genXChars[5] ^ 0x72);
        genXChars[0] = (char) (genXChars[31] ^ 4);
        genXChars[26] = (char) (genXChars[2] ^ 0x71);
        genXChars[38] = (char) (genXChars[26] ^ 0x75);
        genXChars[27] = (char) (genXChars[38] ^ 0x77);
        genXChars[16] = (char) (genXChars[0] ^ 6);
        genXChars[7] = (char) (genXChars[34] ^ 5);
        genXChars[1] = (char) (genXChars[16] ^ 6);
        genXChars[21] = (char) (genXChars[20] ^ 2);
        genXChars[28] = (char) (genXChars[0] ^ 2);
        genXChars[12] = (char) (genXChars[5] ^ 0x74);
        genXChars[25] = (char) (genXChars[34] ^ 6);
        genXChars[11] = (char) (genXChars[21] ^ 0x71);
        genXChars[6] = (char) (genXChars[3] ^ 5);
        genXChars[8] = (char) (genXChars[18] ^ 0xe);
        genXChars[39] = (char) (genXChars[35] ^ 9);
        genXChars[13] = (char) (genXChars[26] ^ 0xe);
        genXChars[22] = (char) (genXChars[34] ^ 1);
        genXChars[9] = (char) (genXChars[6] ^ 0x75);
        genXChars[15] = (char) (genXChars[33] ^ 0x77);
        genXChars[23] = (char) (genXChars[8] ^ 9);
        genXChars[29] = (char) (genXChars[39] ^ 8);
        genXChars[36] = (char) (genXChars[20] ^ 4);
        genXChars[10] = (char) (genXChars[36] ^ 7);
        genXChars[17] = (char) (genXChars[13] ^ 0xe);
        genXChars[32] = (char) (genXChars[13] ^ 0xe);
        genXChars[14] = (char) (genXChars[16] ^ 0);
        genXChars[19] = (char) (genXChars[20] ^ 0xf);
        genXChars[4] = (char) (genXChars[39] ^ 1);
        genXChars[37] = (char) (genXChars[30] ^ 0x76);
        // Base64Codec3.decode converts the text into raw bytes. This array is the only value in
        // this class that isn't a number or a point, and it is passed through unchanged as the
        // last constructor argument.
        byte[] genX = Base64Codec3.decode(new String(genXChars).intern());
        // Goes through getPrimary instead of calling createPrimary directly, so whatever the
        // superclass does around createPrimary also applies here.
        CurveParams2 domain = this.getPrimary();
        // Fifty-eight characters describing a point. It can only be interpreted once the domain is
        // known, which is why domain is fetched before openChannel is called.
        char[] pointChars = new char[58];
        pointChars[57] = (char) (0xffffa0a1 ^ 0xffffa091);
        pointChars[47] = (char) (pointChars[57] ^ 0x75);
        pointChars[11] = (char) (pointChars[47] ^ 0x7c);
        pointChars[20] = (char) (pointChars[57] ^ 5);
        pointChars[25] = (char) (pointChars[47] ^ 0x77);
        pointChars[30] = (char) (pointChars[57] ^ 0x71);
        pointChars[29] = (char) (pointChars[47] ^ 0x7d);
        pointChars[13] = (char) (pointChars[29] ^ 0x79);
        pointChars[21] = (char) (pointChars[13] ^ 0x74);
        pointChars[28] = (char) (pointChars[20] ^ 0xc);
        pointChars[12] = (char) (pointChars[28] ^ 0xc);
        pointChars[46] = (char) (pointChars[29] ^ 0xb);
        pointChars[26] = (char) (pointChars[47] ^ 3);
        pointChars[24] = (char) (pointChars[12] ^ 0x76);
        pointChars[16] = (char) (pointChars[28] ^ 0x7c);
        pointChars[2] = (char) (pointChars[21] ^ 5);
        pointChars[35] = (char) (pointChars[13] ^ 0x74);
        pointChars[36] = (char) (pointChars[57] ^ 0x71);
        pointChars[18] = (char) (pointChars[36] ^ 0x77);
        pointChars[15] = (char) (pointChars[24] ^ 6);
        pointChars[14] = (char) (pointChars[28] ^ 0xc);
        pointChars[55] = (char) (pointChars[18] ^ 3);
        pointChars[8] = (char) (pointChars[21] ^ 6);
        pointChars[3] = (char) (pointChars[36] ^ 0x78);
        pointChars[38] = (char) (pointChars[21] ^ 0xd);
        pointChars[0] = (char) (pointChars[14] ^ 5);
        pointChars[32] = (char) (pointChars[46] ^ 0xa);
        pointChars[45] = (char) (pointChars[15] ^ 0x77);
        pointChars[52] = (char) (pointChars[0] ^ 0x76);
        pointChars[34] = (char) (pointChars[38] ^ 0x7d);
        pointChars[44] = (char) (pointChars[16] ^ 4);
        pointChars[42] = (char) (pointChars[14] ^ 0x76);
        pointChars[51] = (char) (pointChars[29] ^ 0x7e);
        pointChars[39] = (char) (pointChars[15] ^ 0x72);
        pointChars[43] = (char) (pointChars[18] ^ 6);
        pointChars[5] = (char) (pointChars[15] ^ 0x7d);
        pointChars[54] = (char) (pointChars[14] ^ 2);
        pointChars[53] = (char) (pointChars[26] ^ 0x71);
        pointChars[56] = (char) (pointChars[34] ^ 0x75);
        pointChars[33] = (char) (pointChars[20] ^ 0x76);
        pointChars[27] = (char) (pointChars[39] ^ 7);
        pointChars[17] = (char) (pointChars[27] ^ 7);
        pointChars[50] = (char) (pointChars[28] ^ 9);
        pointChars[10] = (char) (pointChars[11] ^ 0);
        pointChars[6] = (char) (pointChars[52] ^ 0x71);
        pointChars[7] = (char) (pointChars[12] ^ 7);
        pointChars[19] = (char) (pointChars[8] ^ 0x71);
        pointChars[40] = (char) (pointChars[20] ^ 7);
        pointChars[22] = (char) (pointChars[39] ^ 0x71);
        pointChars[1] = (char) (pointChars[39] ^ 3);
        pointChars[37] = (char) (pointChars[56] ^ 0x76);
        pointChars[9] = (char) (pointChars[29] ^ 1);
        pointChars[49] = (char) (pointChars[3] ^ 0x7c);
        pointChars[31] = (char) (pointChars[44] ^ 0x79);
        pointChars[48] = (char) (pointChars[55] ^ 5);
        pointChars[41] = (char) (pointChars[50] ^ 4);
        pointChars[4] = (char) (pointChars[19] ^ 0x76);
        pointChars[23] = (char) (pointChars[53] ^ 0xe);
        // openChannel reads the point text relative to domain, so the same string would give a
        // different key, or fail, with different curve parameters.
        EcPublicKey gen = TypeRegistry2.openChannel(domain, new String(pointChars).intern());
        // Order and cofactor are read from the domain object instead of being repeated here, so
        // they always agree with what getPrimary returned.
        return new EcDomainKeyParams(domain, gen, domain.order, domain.cofactor, genX);
    }
}
