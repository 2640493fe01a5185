/*
 * Builds a fixed set of curve domain values and a matching point encoding at run time, and
 * supplies them through the two CachedSource hooks it overrides. createPrimary assembles four
 * 64-character hex strings, one each for a prime, coefficients A and B and an order, by chaining
 * XORs from a single seed per string. Each string is strictly hex-decoded and read as a
 * non-negative BigInteger, and the four numbers are packed with a cofactor of 1 into
 * CurveParams2.Domain. createSecondary calls createPrimary for its curve, builds a 130-character
 * hex string the same way for the point bytes, wraps both in an EcPublicKey, runs
 * WnafUtil.precompute on its key and returns everything in EcDomainKeyParams. No fields are kept,
 * so each call recomputes every value from scratch.
 */
package app.core;

import java.math.BigInteger;

/**
 * Final and stateless: the class holds no fields of its own, so its results depend only on the
 * constants in its two methods.
 */
public final class DomainParamsProvider extends CachedSource
{
    /**
     * Returns a new Domain on each call. Each parameter is built in its own brace block, so the
     * block's tmp, hex and bytes locals go out of scope at its closing brace and the next block
     * can declare the same names.
     */
    @Override
    public final CurveParams2 createPrimary()
    {
        // Declared outside the block so the value survives after the block's temporaries are gone.
        BigInteger prime;
        {
            // 64 hex digits decode to 32 bytes, so the resulting BigInteger is at most 256 bits
            // wide.
            char[] tmp = new char[64];
            // The only entry set from literals; the cast keeps the low 16 bits of the int XOR.
            // Every later assignment in this block reads an entry set before it.
            tmp[60] = (char) (0x565d ^ 0x5664);
            tmp[11] = (char) (tmp[60] ^ 0x78);
            tmp[16] = (char) (tmp[60] ^ 8);
            tmp[47] = (char) (tmp[11] ^ 5);
            tmp[29] = (char) (tmp[16] ^ 2);
            tmp[55] = (char) (tmp[47] ^ 0x77);
            tmp[5] = (char) (tmp[47] ^ 0x73);
            tmp[9] = (char) (tmp[5] ^ 0x75);
            tmp[28] = (char) (tmp[16] ^ 5);
            tmp[30] = (char) (tmp[28] ^ 1);
            tmp[26] = (char) (tmp[11] ^ 0x75);
            tmp[39] = (char) (tmp[47] ^ 7);
            tmp[42] = (char) (tmp[11] ^ 2);
            tmp[43] = (char) (tmp[16] ^ 9);
            tmp[46] = (char) (tmp[11] ^ 0x77);
            tmp[54] = (char) (tmp[9] ^ 0x77);
            tmp[1] = (char) (tmp[43] ^ 9);
            tmp[2] = (char) (tmp[55] ^ 0x75);
            tmp[56] = (char) (tmp[1] ^ 0x75);
            tmp[33] = (char) (tmp[30] ^ 0xc);
            tmp[35] = (char) (tmp[28] ^ 5);
            tmp[49] = (char) (tmp[5] ^ 0xf);
            tmp[36] = (char) (tmp[49] ^ 0x79);
            tmp[23] = (char) (tmp[39] ^ 0x7b);
            tmp[59] = (char) (tmp[9] ^ 7);
            tmp[8] = (char) (tmp[9] ^ 0x72);
            tmp[14] = (char) (tmp[36] ^ 0x79);
            tmp[12] = (char) (tmp[14] ^ 0x7c);
            tmp[21] = (char) (tmp[1] ^ 0x75);
            // XOR with 0 copies the entry unchanged, so positions 44 and 39 always hold the same
            // digit.
            tmp[44] = (char) (tmp[39] ^ 0);
            tmp[7] = (char) (tmp[60] ^ 0x7a);
            tmp[31] = (char) (tmp[46] ^ 0x74);
            tmp[38] = (char) (tmp[56] ^ 6);
            tmp[13] = (char) (tmp[29] ^ 6);
            tmp[48] = (char) (tmp[13] ^ 0x70);
            tmp[22] = (char) (tmp[26] ^ 0x71);
            tmp[0] = (char) (tmp[44] ^ 5);
            tmp[17] = (char) (tmp[31] ^ 0x72);
            tmp[25] = (char) (tmp[43] ^ 0x7d);
            tmp[53] = (char) (tmp[49] ^ 0xb);
            tmp[45] = (char) (tmp[11] ^ 0);
            tmp[15] = (char) (tmp[45] ^ 7);
            tmp[40] = (char) (tmp[25] ^ 4);
            tmp[61] = (char) (tmp[26] ^ 0x77);
            tmp[3] = (char) (tmp[54] ^ 0x71);
            tmp[34] = (char) (tmp[43] ^ 0xe);
            tmp[4] = (char) (tmp[59] ^ 0x74);
            tmp[10] = (char) (tmp[31] ^ 0x71);
            tmp[27] = (char) (tmp[36] ^ 0x73);
            tmp[62] = (char) (tmp[61] ^ 0x73);
            tmp[50] = (char) (tmp[53] ^ 0x75);
            tmp[57] = (char) (tmp[28] ^ 0xc);
            tmp[6] = (char) (tmp[44] ^ 0x7b);
            tmp[52] = (char) (tmp[59] ^ 3);
            tmp[18] = (char) (tmp[49] ^ 9);
            tmp[63] = (char) (tmp[56] ^ 0x77);
            tmp[58] = (char) (tmp[28] ^ 2);
            tmp[32] = (char) (tmp[22] ^ 0x76);
            tmp[41] = (char) (tmp[16] ^ 0x73);
            tmp[51] = (char) (tmp[28] ^ 0x77);
            tmp[19] = (char) (tmp[7] ^ 0x71);
            tmp[24] = (char) (tmp[25] ^ 6);
            tmp[37] = (char) (tmp[63] ^ 0x77);
            tmp[20] = (char) (tmp[56] ^ 0x72);
            // intern returns the pooled instance equal to this text. The characters, and so the
            // decoded number, are the same either way.
            String hex = new String(tmp).intern();
            byte[] bytes = org.bouncycastle.util.encoders.Hex.decodeStrict(hex);
            // Signum 1 reads the bytes as an unsigned big-endian magnitude, so a leading byte of
            // 0x80 or more still gives a positive value. For example, the single byte 0xFF becomes
            // 255 rather than -1.
            prime = new BigInteger(1, bytes);
        }
        // Built exactly like the prime: a seeded XOR chain, then a strict decode to 32 bytes and
        // an unsigned BigInteger.
        BigInteger coeffA;
        {
            char[] tmp = new char[64];
            // Seed for this block; the other 63 entries derive from it through the chain below.
            tmp[20] = (char) (0x2cb ^ 0x2fd);
            tmp[37] = (char) (tmp[20] ^ 0x72);
            tmp[7] = (char) (tmp[20] ^ 0x75);
            tmp[28] = (char) (tmp[20] ^ 2);
            tmp[45] = (char) (tmp[28] ^ 0x75);
            tmp[6] = (char) (tmp[28] ^ 0xc);
            tmp[2] = (char) (tmp[20] ^ 0x70);
            tmp[36] = (char) (tmp[2] ^ 7);
            tmp[40] = (char) (tmp[7] ^ 2);
            tmp[41] = (char) (tmp[36] ^ 3);
            tmp[59] = (char) (tmp[36] ^ 4);
            tmp[38] = (char) (tmp[45] ^ 3);
            tmp[27] = (char) (tmp[45] ^ 0x73);
            tmp[55] = (char) (tmp[28] ^ 7);
            tmp[3] = (char) (tmp[41] ^ 6);
            tmp[32] = (char) (tmp[41] ^ 0x71);
            tmp[25] = (char) (tmp[7] ^ 6);
            tmp[47] = (char) (tmp[2] ^ 2);
            tmp[11] = (char) (tmp[47] ^ 5);
            tmp[52] = (char) (tmp[25] ^ 3);
            tmp[44] = (char) (tmp[40] ^ 2);
            tmp[10] = (char) (tmp[37] ^ 0x77);
            tmp[4] = (char) (tmp[37] ^ 0x75);
            tmp[49] = (char) (tmp[10] ^ 0xb);
            tmp[46] = (char) (tmp[49] ^ 0xe);
            tmp[13] = (char) (tmp[49] ^ 0xd);
            tmp[14] = (char) (tmp[27] ^ 0xa);
            tmp[17] = (char) (tmp[11] ^ 0x71);
            tmp[19] = (char) (tmp[3] ^ 0x76);
            tmp[0] = (char) (tmp[11] ^ 7);
            tmp[48] = (char) (tmp[40] ^ 4);
            tmp[43] = (char) (tmp[47] ^ 0x7c);
            tmp[26] = (char) (tmp[59] ^ 0x71);
            tmp[58] = (char) (tmp[19] ^ 4);
            tmp[21] = (char) (tmp[58] ^ 0x72);
            tmp[33] = (char) (tmp[49] ^ 1);
            tmp[5] = (char) (tmp[38] ^ 0x75);
            tmp[53] = (char) (tmp[58] ^ 5);
            tmp[9] = (char) (tmp[20] ^ 0x74);
            tmp[23] = (char) (tmp[55] ^ 0xb);
            tmp[34] = (char) (tmp[37] ^ 0x72);
            tmp[57] = (char) (tmp[48] ^ 0x7d);
            tmp[60] = (char) (tmp[10] ^ 0xa);
            tmp[18] = (char) (tmp[36] ^ 0x70);
            // A zero XOR copies entry 52, so positions 15 and 52 always carry the same digit.
            tmp[15] = (char) (tmp[52] ^ 0);
            tmp[29] = (char) (tmp[41] ^ 0x71);
            tmp[1] = (char) (tmp[9] ^ 0x73);
            tmp[56] = (char) (tmp[52] ^ 2);
            tmp[12] = (char) (tmp[28] ^ 0x70);
            tmp[63] = (char) (tmp[40] ^ 0x71);
            tmp[22] = (char) (tmp[40] ^ 4);
            tmp[51] = (char) (tmp[19] ^ 0x71);
            tmp[42] = (char) (tmp[47] ^ 7);
            tmp[62] = (char) (tmp[2] ^ 0x76);
            tmp[24] = (char) (tmp[44] ^ 0);
            tmp[30] = (char) (tmp[36] ^ 0x74);
            tmp[54] = (char) (tmp[13] ^ 0);
            tmp[50] = (char) (tmp[40] ^ 7);
            tmp[16] = (char) (tmp[15] ^ 0x77);
            tmp[8] = (char) (tmp[24] ^ 0x73);
            tmp[35] = (char) (tmp[59] ^ 0x74);
            tmp[61] = (char) (tmp[11] ^ 2);
            tmp[39] = (char) (tmp[26] ^ 0x77);
            tmp[31] = (char) (tmp[9] ^ 0);
            // Interning does not alter the content that decodeStrict receives next.
            String hex = new String(tmp).intern();
            byte[] bytes = org.bouncycastle.util.encoders.Hex.decodeStrict(hex);
            // Unsigned conversion again, so this coefficient is never negative whatever its top
            // byte is.
            coeffA = new BigInteger(1, bytes);
        }
        // Same construction, with a seed written as two sign-extended ints.
        BigInteger coeffB;
        {
            char[] tmp = new char[64];
            // Both operands share the high 16 bits 0xffff, which cancel in the XOR. The result
            // already fits in a char before the cast, and only the low bits set the seed.
            tmp[3] = (char) (0xffff8406 ^ 0xffff8433);
            tmp[4] = (char) (tmp[3] ^ 6);
            tmp[57] = (char) (tmp[4] ^ 0x71);
            tmp[32] = (char) (tmp[4] ^ 0x77);
            tmp[22] = (char) (tmp[57] ^ 0x75);
            tmp[38] = (char) (tmp[22] ^ 0xe);
            tmp[34] = (char) (tmp[57] ^ 7);
            tmp[55] = (char) (tmp[22] ^ 1);
            tmp[21] = (char) (tmp[34] ^ 4);
            tmp[12] = (char) (tmp[57] ^ 3);
            // XOR with 0 makes entry 23 a copy of the seed entry 3.
            tmp[23] = (char) (tmp[3] ^ 0);
            tmp[8] = (char) (tmp[57] ^ 0x77);
            tmp[28] = (char) (tmp[21] ^ 2);
            tmp[35] = (char) (tmp[23] ^ 0x76);
            tmp[27] = (char) (tmp[8] ^ 1);
            tmp[44] = (char) (tmp[34] ^ 4);
            tmp[41] = (char) (tmp[55] ^ 2);
            tmp[14] = (char) (tmp[22] ^ 4);
            tmp[40] = (char) (tmp[4] ^ 0x76);
            tmp[47] = (char) (tmp[23] ^ 5);
            tmp[61] = (char) (tmp[32] ^ 0x73);
            tmp[62] = (char) (tmp[41] ^ 7);
            tmp[2] = (char) (tmp[44] ^ 0x72);
            tmp[10] = (char) (tmp[14] ^ 1);
            tmp[48] = (char) (tmp[14] ^ 0);
            tmp[59] = (char) (tmp[28] ^ 1);
            tmp[33] = (char) (tmp[8] ^ 0x73);
            tmp[63] = (char) (tmp[32] ^ 2);
            tmp[54] = (char) (tmp[4] ^ 0xa);
            tmp[36] = (char) (tmp[55] ^ 6);
            tmp[20] = (char) (tmp[59] ^ 0);
            tmp[58] = (char) (tmp[54] ^ 0xe);
            tmp[60] = (char) (tmp[4] ^ 0x71);
            tmp[5] = (char) (tmp[54] ^ 0x7f);
            tmp[6] = (char) (tmp[34] ^ 6);
            tmp[52] = (char) (tmp[40] ^ 0);
            tmp[19] = (char) (tmp[54] ^ 0x78);
            tmp[37] = (char) (tmp[41] ^ 0x77);
            tmp[16] = (char) (tmp[41] ^ 4);
            tmp[50] = (char) (tmp[55] ^ 1);
            tmp[17] = (char) (tmp[32] ^ 0);
            tmp[42] = (char) (tmp[21] ^ 3);
            tmp[39] = (char) (tmp[52] ^ 4);
            tmp[24] = (char) (tmp[27] ^ 0);
            tmp[25] = (char) (tmp[48] ^ 0x72);
            tmp[11] = (char) (tmp[48] ^ 0xb);
            tmp[15] = (char) (tmp[42] ^ 0x72);
            tmp[53] = (char) (tmp[54] ^ 0x7d);
            tmp[46] = (char) (tmp[55] ^ 0xe);
            tmp[1] = (char) (tmp[61] ^ 0x72);
            tmp[45] = (char) (tmp[36] ^ 1);
            tmp[26] = (char) (tmp[41] ^ 0);
            tmp[31] = (char) (tmp[23] ^ 0x73);
            tmp[49] = (char) (tmp[40] ^ 0x75);
            tmp[13] = (char) (tmp[49] ^ 9);
            tmp[29] = (char) (tmp[63] ^ 0x76);
            tmp[56] = (char) (tmp[39] ^ 0x76);
            tmp[30] = (char) (tmp[6] ^ 0x73);
            tmp[0] = (char) (tmp[30] ^ 0x75);
            tmp[9] = (char) (tmp[61] ^ 3);
            tmp[7] = (char) (tmp[39] ^ 0);
            tmp[18] = (char) (tmp[37] ^ 0x77);
            tmp[43] = (char) (tmp[30] ^ 1);
            tmp[51] = (char) (tmp[55] ^ 3);
            String hex = new String(tmp).intern();
            byte[] bytes = org.bouncycastle.util.encoders.Hex.decodeStrict(hex);
            // Positive value from the 32 decoded bytes, as for the other coefficients.
            coeffB = new BigInteger(1, bytes);
        }
        // The fourth 64-digit value, assembled with the same chained-XOR scheme from its own seed.
        BigInteger order;
        {
            char[] tmp = new char[64];
            // The equal high halves cancel here as well, leaving a value that fits in a char
            // before the cast.
            tmp[37] = (char) (0xfffff01f ^ 0xfffff028);
            tmp[26] = (char) (tmp[37] ^ 3);
            tmp[2] = (char) (tmp[26] ^ 0x72);
            tmp[7] = (char) (tmp[2] ^ 5);
            tmp[61] = (char) (tmp[2] ^ 0x73);
            tmp[18] = (char) (tmp[26] ^ 5);
            tmp[33] = (char) (tmp[26] ^ 7);
            tmp[56] = (char) (tmp[37] ^ 0x74);
            tmp[55] = (char) (tmp[56] ^ 0x7a);
            tmp[63] = (char) (tmp[2] ^ 0x77);
            tmp[60] = (char) (tmp[18] ^ 4);
            tmp[40] = (char) (tmp[33] ^ 7);
            tmp[52] = (char) (tmp[33] ^ 0x77);
            tmp[14] = (char) (tmp[63] ^ 9);
            tmp[12] = (char) (tmp[60] ^ 0x71);
            tmp[42] = (char) (tmp[61] ^ 0x71);
            tmp[19] = (char) (tmp[33] ^ 1);
            tmp[24] = (char) (tmp[12] ^ 7);
            tmp[45] = (char) (tmp[12] ^ 2);
            tmp[36] = (char) (tmp[42] ^ 0x72);
            tmp[6] = (char) (tmp[60] ^ 0xd);
            tmp[11] = (char) (tmp[60] ^ 0x74);
            tmp[25] = (char) (tmp[56] ^ 6);
            tmp[28] = (char) (tmp[61] ^ 1);
            tmp[31] = (char) (tmp[60] ^ 0x77);
            tmp[49] = (char) (tmp[40] ^ 0x72);
            tmp[50] = (char) (tmp[24] ^ 5);
            tmp[58] = (char) (tmp[2] ^ 2);
            tmp[15] = (char) (tmp[26] ^ 0x72);
            tmp[39] = (char) (tmp[45] ^ 0x77);
            tmp[17] = (char) (tmp[40] ^ 4);
            tmp[8] = (char) (tmp[56] ^ 0x73);
            tmp[38] = (char) (tmp[18] ^ 0x74);
            tmp[21] = (char) (tmp[7] ^ 7);
            tmp[22] = (char) (tmp[12] ^ 1);
            tmp[53] = (char) (tmp[21] ^ 0x70);
            tmp[30] = (char) (tmp[38] ^ 0x70);
            tmp[35] = (char) (tmp[37] ^ 0x74);
            tmp[41] = (char) (tmp[7] ^ 0x73);
            tmp[5] = (char) (tmp[12] ^ 0x73);
            tmp[29] = (char) (tmp[24] ^ 0x70);
            tmp[44] = (char) (tmp[36] ^ 0x74);
            tmp[1] = (char) (tmp[36] ^ 7);
            tmp[43] = (char) (tmp[56] ^ 0x71);
            tmp[20] = (char) (tmp[39] ^ 7);
            tmp[23] = (char) (tmp[50] ^ 0x7e);
            tmp[62] = (char) (tmp[40] ^ 0x71);
            tmp[32] = (char) (tmp[45] ^ 0x73);
            tmp[0] = (char) (tmp[30] ^ 0x73);
            tmp[9] = (char) (tmp[12] ^ 6);
            tmp[13] = (char) (tmp[28] ^ 1);
            tmp[59] = (char) (tmp[38] ^ 0x73);
            tmp[51] = (char) (tmp[18] ^ 0x75);
            tmp[27] = (char) (tmp[24] ^ 0x71);
            tmp[47] = (char) (tmp[20] ^ 2);
            tmp[54] = (char) (tmp[12] ^ 0x71);
            tmp[3] = (char) (tmp[19] ^ 0x76);
            tmp[4] = (char) (tmp[0] ^ 0x77);
            tmp[34] = (char) (tmp[44] ^ 6);
            tmp[48] = (char) (tmp[47] ^ 5);
            tmp[57] = (char) (tmp[35] ^ 0x75);
            tmp[16] = (char) (tmp[6] ^ 9);
            tmp[46] = (char) (tmp[2] ^ 0x7f);
            tmp[10] = (char) (tmp[31] ^ 0x71);
            // Same intern-then-decode sequence as the other three blocks.
            String hex = new String(tmp).intern();
            byte[] bytes = org.bouncycastle.util.encoders.Hex.decodeStrict(hex);
            // Passed to the Domain below as its fourth argument.
            order = new BigInteger(1, bytes);
        }
        // A cofactor of exactly 1, built directly rather than decoded from a string.
        BigInteger cofactor = BigInteger.valueOf(1);
        // All five leading arguments are BigInteger, so swapping two positions would still compile
        // while pairing the wrong numbers; keep the order prime, A, B, order, cofactor. The
        // trailing true is passed through unchanged.
        return new CurveParams2.Domain(prime, coeffA, coeffB, order, cofactor, true);
    }

    /**
     * Combines a fresh curve from createPrimary with a fixed point encoding. It then hands back
     * the curve, the public key and the curve's order and cofactor in one EcDomainKeyParams.
     */
    @Override
    public final EcDomainKeyParams createSecondary()
    {
        // Called directly, so all four hex strings are rebuilt and decoded again on every call to
        // this method. The point below is paired with this new Domain instance.
        CurveParams2 curve = createPrimary();
        byte[] pointBytes;
        {
            // 130 hex digits decode to 65 bytes, twice the 32-byte size of each curve value plus
            // one byte.
            char[] tmp = new char[130];
            // Seed of this block's chain; the rest of the 130 entries are reached from it through
            // earlier entries.
            tmp[108] = (char) (0xfffff540 ^ 0xfffff505);
            tmp[26] = (char) (tmp[108] ^ 0x71);
            tmp[8] = (char) (tmp[26] ^ 0x77);
            tmp[57] = (char) (tmp[26] ^ 0x70);
            // XOR with 0 copies the seed, so entries 70 and 108 are always equal; entries 94 and
            // 106 below copy it too.
            tmp[70] = (char) (tmp[108] ^ 0);
            tmp[14] = (char) (tmp[108] ^ 0x76);
            tmp[15] = (char) (tmp[108] ^ 0x7c);
            tmp[92] = (char) (tmp[15] ^ 0x7c);
            tmp[33] = (char) (tmp[108] ^ 0x70);
            tmp[73] = (char) (tmp[14] ^ 4);
            tmp[59] = (char) (tmp[26] ^ 0xd);
            tmp[64] = (char) (tmp[8] ^ 5);
            tmp[78] = (char) (tmp[8] ^ 0x73);
            tmp[36] = (char) (tmp[92] ^ 0x77);
            tmp[84] = (char) (tmp[33] ^ 0xc);
            tmp[24] = (char) (tmp[57] ^ 0x70);
            tmp[111] = (char) (tmp[78] ^ 9);
            tmp[122] = (char) (tmp[59] ^ 0xc);
            tmp[93] = (char) (tmp[108] ^ 6);
            tmp[55] = (char) (tmp[15] ^ 0x78);
            tmp[9] = (char) (tmp[57] ^ 0x77);
            tmp[94] = (char) (tmp[70] ^ 0);
            tmp[10] = (char) (tmp[59] ^ 0xc);
            tmp[44] = (char) (tmp[33] ^ 0xc);
            tmp[109] = (char) (tmp[10] ^ 1);
            tmp[102] = (char) (tmp[33] ^ 0x76);
            tmp[91] = (char) (tmp[9] ^ 0);
            tmp[25] = (char) (tmp[33] ^ 2);
            tmp[129] = (char) (tmp[111] ^ 0x7b);
            tmp[63] = (char) (tmp[55] ^ 2);
            tmp[67] = (char) (tmp[57] ^ 0x75);
            tmp[12] = (char) (tmp[102] ^ 0);
            tmp[104] = (char) (tmp[14] ^ 3);
            tmp[72] = (char) (tmp[8] ^ 5);
            tmp[103] = (char) (tmp[26] ^ 7);
            tmp[52] = (char) (tmp[57] ^ 7);
            tmp[29] = (char) (tmp[67] ^ 5);
            tmp[120] = (char) (tmp[108] ^ 0x74);
            tmp[61] = (char) (tmp[9] ^ 0x75);
            tmp[126] = (char) (tmp[111] ^ 0xb);
            tmp[0] = (char) (tmp[12] ^ 0x73);
            tmp[83] = (char) (tmp[26] ^ 0x72);
            tmp[112] = (char) (tmp[33] ^ 0x70);
            tmp[97] = (char) (tmp[64] ^ 5);
            tmp[119] = (char) (tmp[64] ^ 7);
            tmp[43] = (char) (tmp[14] ^ 0x75);
            tmp[105] = (char) (tmp[25] ^ 0);
            tmp[42] = (char) (tmp[8] ^ 2);
            tmp[110] = (char) (tmp[104] ^ 0x73);
            tmp[6] = (char) (tmp[105] ^ 0x73);
            tmp[121] = (char) (tmp[15] ^ 0xc);
            tmp[75] = (char) (tmp[97] ^ 0x7b);
            tmp[23] = (char) (tmp[55] ^ 5);
            tmp[39] = (char) (tmp[129] ^ 0x70);
            tmp[27] = (char) (tmp[73] ^ 0xe);
            tmp[17] = (char) (tmp[55] ^ 3);
            tmp[4] = (char) (tmp[9] ^ 0x71);
            tmp[54] = (char) (tmp[119] ^ 0x76);
            tmp[114] = (char) (tmp[27] ^ 1);
            tmp[123] = (char) (tmp[114] ^ 0xc);
            tmp[53] = (char) (tmp[114] ^ 1);
            tmp[69] = (char) (tmp[36] ^ 0);
            tmp[125] = (char) (tmp[70] ^ 0x73);
            tmp[124] = (char) (tmp[123] ^ 4);
            tmp[116] = (char) (tmp[124] ^ 1);
            tmp[106] = (char) (tmp[108] ^ 0);
            tmp[89] = (char) (tmp[10] ^ 5);
            tmp[88] = (char) (tmp[9] ^ 0x75);
            tmp[13] = (char) (tmp[39] ^ 3);
            tmp[2] = (char) (tmp[72] ^ 4);
            tmp[58] = (char) (tmp[17] ^ 6);
            tmp[11] = (char) (tmp[43] ^ 0x70);
            tmp[100] = (char) (tmp[92] ^ 0x75);
            tmp[40] = (char) (tmp[64] ^ 2);
            tmp[66] = (char) (tmp[126] ^ 4);
            tmp[74] = (char) (tmp[73] ^ 0x74);
            tmp[98] = (char) (tmp[116] ^ 3);
            tmp[22] = (char) (tmp[124] ^ 3);
            tmp[85] = (char) (tmp[8] ^ 0x71);
            tmp[50] = (char) (tmp[26] ^ 2);
            tmp[127] = (char) (tmp[109] ^ 0x77);
            tmp[19] = (char) (tmp[103] ^ 2);
            tmp[3] = (char) (tmp[58] ^ 0x72);
            tmp[21] = (char) (tmp[84] ^ 1);
            tmp[99] = (char) (tmp[126] ^ 5);
            tmp[48] = (char) (tmp[24] ^ 4);
            tmp[62] = (char) (tmp[75] ^ 0xd);
            tmp[65] = (char) (tmp[59] ^ 0x7f);
            tmp[47] = (char) (tmp[127] ^ 0x74);
            tmp[49] = (char) (tmp[53] ^ 8);
            tmp[101] = (char) (tmp[64] ^ 0x77);
            tmp[60] = (char) (tmp[12] ^ 0x7b);
            tmp[96] = (char) (tmp[2] ^ 0x7a);
            tmp[113] = (char) (tmp[52] ^ 0x72);
            tmp[115] = (char) (tmp[39] ^ 1);
            tmp[30] = (char) (tmp[10] ^ 7);
            tmp[37] = (char) (tmp[97] ^ 0x74);
            tmp[107] = (char) (tmp[43] ^ 0x7e);
            tmp[45] = (char) (tmp[112] ^ 0x7d);
            tmp[31] = (char) (tmp[57] ^ 0x77);
            tmp[128] = (char) (tmp[3] ^ 0x70);
            tmp[80] = (char) (tmp[120] ^ 8);
            tmp[5] = (char) (tmp[114] ^ 0xb);
            tmp[86] = (char) (tmp[42] ^ 0x76);
            tmp[87] = (char) (tmp[86] ^ 6);
            tmp[28] = (char) (tmp[37] ^ 0x73);
            tmp[32] = (char) (tmp[50] ^ 0xf);
            tmp[56] = (char) (tmp[74] ^ 0x71);
            tmp[82] = (char) (tmp[112] ^ 0x74);
            tmp[46] = (char) (tmp[120] ^ 0x73);
            tmp[20] = (char) (tmp[123] ^ 5);
            tmp[90] = (char) (tmp[122] ^ 0x73);
            tmp[71] = (char) (tmp[110] ^ 0x73);
            tmp[95] = (char) (tmp[69] ^ 0x74);
            tmp[118] = (char) (tmp[36] ^ 7);
            tmp[34] = (char) (tmp[123] ^ 0xc);
            tmp[35] = (char) (tmp[78] ^ 0x73);
            tmp[76] = (char) (tmp[94] ^ 7);
            tmp[117] = (char) (tmp[53] ^ 8);
            tmp[41] = (char) (tmp[73] ^ 0x74);
            tmp[16] = (char) (tmp[33] ^ 0x70);
            tmp[77] = (char) (tmp[82] ^ 3);
            tmp[79] = (char) (tmp[126] ^ 6);
            tmp[68] = (char) (tmp[73] ^ 3);
            tmp[7] = (char) (tmp[93] ^ 0x77);
            tmp[1] = (char) (tmp[109] ^ 0);
            tmp[81] = (char) (tmp[100] ^ 1);
            tmp[38] = (char) (tmp[10] ^ 0x71);
            tmp[18] = (char) (tmp[34] ^ 0xb);
            tmp[51] = (char) (tmp[74] ^ 0x77);
            // Interned like the curve strings; decodeStrict below still requires an even count of
            // hex digits, which 130 satisfies.
            String hex = new String(tmp).intern();
            // Kept as raw bytes with no BigInteger step, so the encoding reaches EcPublicKey
            // exactly as decoded, including its leading byte.
            pointBytes = org.bouncycastle.util.encoders.Hex.decodeStrict(hex);
        }
        // Built against the curve from this call, so the point bytes are read together with the
        // parameters just created.
        EcPublicKey publicKey = new EcPublicKey(curve, pointBytes);
        // The return value is discarded, so only what this call does to the key object matters. It
        // runs before the key is placed in the returned params.
        WnafUtil.precompute(publicKey.getKey());
        // Order and cofactor are read back from the curve object rather than passed separately, so
        // they come from that object. The last argument is always null here.
        return new EcDomainKeyParams(curve, publicKey, curve.order, curve.cofactor, null);
    }

}
