/*
 * Supplies elliptic-curve domain data in two steps: createPrimary builds a characteristic-two
 * curve over a 283-bit field, and createSecondary combines that curve with a generator point and
 * the curve's order and cofactor into one EcDomainKeyParams. Both methods rebuild a string from a
 * char array in which each slot is derived by XOR from a slot set earlier, then hand the string to
 * TypeRegistry2, which turns it into a number or a point. createSecondary reaches the curve
 * through getPrimary, inherited from CachedSource, rather than calling createPrimary itself, so
 * the curve must be obtainable before the domain is built.
 */
package app.core;

import java.math.BigInteger;

/**
 * Final subclass of CachedSource that fills in its two factory hooks; it declares no fields, so
 * all its state lives in the objects the methods return.
 */
public final class CurveParamsProvider2
  extends CachedSource
{
  /**
   * Builds a new curve object on each call; nothing in this class stores it, so any reuse depends
   * on callers going through getPrimary.
   */
  @Override
  public final CurveParams2 createPrimary()
  {
    // The coefficient a is zero and b is one; both are BigInteger because the curve constructor
    // takes values of arbitrary size.
    BigInteger curveA = CurveConstants.ZERO;
    BigInteger curveB = BigInteger.valueOf(1L);
    // Slots 0 to 71 are written below, which fits the length of 72; writing a higher index would
    // throw ArrayIndexOutOfBoundsException, and any slot left unset would keep the zero char and
    // end up inside the string.
    char[] chars = new char[72];
    // The seed comes from XOR of two int constants, and the cast keeps only the low 16 bits; the
    // lines after it build on slots set earlier.
    chars[58] = ((char)(0x1F8D ^ 0x1FB9));
    // Order matters: this line reads chars[58], so moving it above the seed would read the default
    // zero char and change the result, and the same holds for every later line that reads another
    // slot.
    chars[37] = ((char)(chars[58] ^ 0xD));
    chars[19] = ((char)(chars[37] ^ 0x7F));
    chars[28] = ((char)(chars[37] ^ 0x7F));
    chars[62] = ((char)(chars[37] ^ 0x9));
    chars[8] = ((char)(chars[62] ^ 0x76));
    // XOR with 0x0 copies a slot unchanged, so chars[7] ends up equal to chars[8], and chars[22]
    // on the next line equal to both.
    chars[7] = ((char)(chars[8] ^ 0x0));
    chars[22] = ((char)(chars[7] ^ 0x0));
    chars[34] = ((char)(chars[58] ^ 0x72));
    chars[18] = ((char)(chars[62] ^ 0x76));
    chars[71] = ((char)(chars[18] ^ 0x77));
    chars[49] = ((char)(chars[8] ^ 0x70));
    chars[9] = ((char)(chars[8] ^ 0x0));
    chars[32] = ((char)(chars[49] ^ 0x70));
    chars[40] = ((char)(chars[32] ^ 0x74));
    chars[29] = ((char)(chars[71] ^ 0x77));
    chars[46] = ((char)(chars[29] ^ 0x71));
    chars[70] = ((char)(chars[8] ^ 0x70));
    chars[47] = ((char)(chars[28] ^ 0x71));
    chars[11] = ((char)(chars[32] ^ 0x0));
    chars[13] = ((char)(chars[19] ^ 0x0));
    chars[27] = ((char)(chars[37] ^ 0x7F));
    chars[57] = ((char)(chars[47] ^ 0x3));
    chars[15] = ((char)(chars[11] ^ 0x0));
    chars[33] = ((char)(chars[37] ^ 0x7F));
    chars[53] = ((char)(chars[47] ^ 0x71));
    chars[67] = ((char)(chars[7] ^ 0x70));
    chars[41] = ((char)(chars[19] ^ 0x3));
    chars[5] = ((char)(chars[70] ^ 0x70));
    chars[55] = ((char)(chars[11] ^ 0x0));
    chars[30] = ((char)(chars[46] ^ 0x71));
    chars[17] = ((char)(chars[34] ^ 0x0));
    chars[0] = ((char)(chars[15] ^ 0x76));
    chars[38] = ((char)(chars[8] ^ 0x7));
    chars[10] = ((char)(chars[29] ^ 0x0));
    chars[21] = ((char)(chars[33] ^ 0x0));
    chars[64] = ((char)(chars[21] ^ 0x77));
    chars[66] = ((char)(chars[70] ^ 0x7));
    chars[24] = ((char)(chars[10] ^ 0x0));
    chars[56] = ((char)(chars[67] ^ 0xF));
    chars[39] = ((char)(chars[21] ^ 0x3));
    chars[63] = ((char)(chars[58] ^ 0x2));
    chars[51] = ((char)(chars[19] ^ 0x2));
    chars[2] = ((char)(chars[28] ^ 0x0));
    chars[50] = ((char)(chars[7] ^ 0x73));
    chars[65] = ((char)(chars[2] ^ 0x3));
    chars[42] = ((char)(chars[37] ^ 0x7D));
    chars[12] = ((char)(chars[11] ^ 0x0));
    chars[54] = ((char)(chars[39] ^ 0x72));
    chars[25] = ((char)(chars[58] ^ 0x72));
    chars[52] = ((char)(chars[54] ^ 0x71));
    chars[14] = ((char)(chars[29] ^ 0x0));
    chars[44] = ((char)(chars[17] ^ 0x71));
    chars[4] = ((char)(chars[14] ^ 0x0));
    chars[69] = ((char)(chars[21] ^ 0x5));
    chars[23] = ((char)(chars[29] ^ 0x0));
    chars[16] = ((char)(chars[4] ^ 0x0));
    chars[48] = ((char)(chars[46] ^ 0x5));
    chars[68] = ((char)(chars[58] ^ 0x7));
    chars[31] = ((char)(chars[71] ^ 0x77));
    chars[35] = ((char)(chars[66] ^ 0x77));
    chars[43] = ((char)(chars[30] ^ 0x76));
    chars[1] = ((char)(chars[2] ^ 0x77));
    chars[26] = ((char)(chars[54] ^ 0x71));
    chars[59] = ((char)(chars[54] ^ 0x2));
    chars[20] = ((char)(chars[62] ^ 0x76));
    chars[3] = ((char)(chars[19] ^ 0x0));
    chars[60] = ((char)(chars[20] ^ 0x77));
    chars[36] = ((char)(chars[44] ^ 0x72));
    chars[61] = ((char)(chars[19] ^ 0x3));
    chars[6] = ((char)(chars[44] ^ 0x71));
    chars[45] = ((char)(chars[41] ^ 0x70));
    // new String builds the text from the array, and intern returns the pooled instance so equal
    // strings share one object; TypeRegistry2.parseUnsigned then turns the text into the group
    // order as a BigInteger.
    BigInteger order = TypeRegistry2.parseUnsigned(new String(chars).intern());
    // The cofactor is the ratio of the number of curve points to the order, so with cofactor 4 the
    // point count is four times the order.
    BigInteger cofactor = BigInteger.valueOf(4L);
    // characteristic-two curve over GF(2^283) with reduction terms 5, 7, 12
    return new CurveParams2.BinaryCurve(283, 5, 7, 12, curveA, curveB, order, cofactor);
  }
  
  /**
   * Builds the full domain from the curve, a generator obtained from text, and the curve's own
   * order and cofactor.
   */
  @Override
  public final EcDomainKeyParams createSecondary()
  {
    // Calling getPrimary rather than createPrimary leaves it to CachedSource whether a new curve
    // is built here.
    CurveParams2 curve = getPrimary();
    // Same technique as createPrimary with 146 slots; chars[43] is the seed and each later line
    // reads slots assigned above it, so the lines cannot be reordered freely.
    char[] chars = new char[146];
    // Both int constants have the same upper bits, which XOR clears, and the char cast keeps the
    // low 16 bits either way.
    chars[43] = ((char)(0xFFFFC463 ^ 0xFFFFC450));
    // Slots derived from the same slot with the same mask get the same char, as chars[125] here
    // and chars[86] below both are chars[43] XOR 0xA.
    chars[125] = ((char)(chars[43] ^ 0xA));
    chars[96] = ((char)(chars[125] ^ 0xC));
    chars[37] = ((char)(chars[96] ^ 0x71));
    chars[86] = ((char)(chars[43] ^ 0xA));
    chars[14] = ((char)(chars[96] ^ 0x1));
    chars[56] = ((char)(chars[96] ^ 0x4));
    chars[81] = ((char)(chars[86] ^ 0x1));
    chars[106] = ((char)(chars[81] ^ 0x7D));
    chars[134] = ((char)(chars[86] ^ 0x8));
    chars[124] = ((char)(chars[56] ^ 0x4));
    chars[78] = ((char)(chars[134] ^ 0x75));
    chars[25] = ((char)(chars[78] ^ 0x75));
    chars[82] = ((char)(chars[125] ^ 0x9));
    chars[48] = ((char)(chars[14] ^ 0x3));
    chars[38] = ((char)(chars[134] ^ 0x3));
    chars[110] = ((char)(chars[125] ^ 0xD));
    chars[15] = ((char)(chars[56] ^ 0x5));
    chars[144] = ((char)(chars[134] ^ 0x4));
    chars[8] = ((char)(chars[134] ^ 0x2));
    chars[6] = ((char)(chars[14] ^ 0x6));
    chars[101] = ((char)(chars[15] ^ 0x1));
    chars[16] = ((char)(chars[56] ^ 0x9));
    chars[132] = ((char)(chars[14] ^ 0x7));
    chars[31] = ((char)(chars[106] ^ 0x7D));
    chars[93] = ((char)(chars[56] ^ 0x1));
    chars[89] = ((char)(chars[81] ^ 0x9));
    chars[29] = ((char)(chars[86] ^ 0x8));
    chars[102] = ((char)(chars[25] ^ 0x5));
    chars[3] = ((char)(chars[25] ^ 0x4));
    chars[136] = ((char)(chars[25] ^ 0x7));
    chars[34] = ((char)(chars[132] ^ 0x6));
    chars[90] = ((char)(chars[81] ^ 0x0));
    chars[23] = ((char)(chars[144] ^ 0x77));
    chars[41] = ((char)(chars[23] ^ 0x4));
    chars[33] = ((char)(chars[134] ^ 0x4));
    chars[121] = ((char)(chars[31] ^ 0x0));
    chars[142] = ((char)(chars[78] ^ 0x76));
    chars[112] = ((char)(chars[144] ^ 0x76));
    chars[80] = ((char)(chars[86] ^ 0xA));
    chars[45] = ((char)(chars[121] ^ 0x9));
    chars[120] = ((char)(chars[3] ^ 0xC));
    chars[12] = ((char)(chars[29] ^ 0x72));
    chars[138] = ((char)(chars[38] ^ 0x5));
    chars[104] = ((char)(chars[125] ^ 0xF));
    chars[42] = ((char)(chars[101] ^ 0x7));
    chars[98] = ((char)(chars[43] ^ 0x3));
    chars[139] = ((char)(chars[14] ^ 0x3));
    chars[39] = ((char)(chars[14] ^ 0x2));
    chars[69] = ((char)(chars[12] ^ 0x7A));
    chars[76] = ((char)(chars[42] ^ 0x71));
    chars[9] = ((char)(chars[15] ^ 0x72));
    chars[141] = ((char)(chars[89] ^ 0x75));
    chars[5] = ((char)(chars[43] ^ 0x0));
    chars[44] = ((char)(chars[124] ^ 0x76));
    chars[68] = ((char)(chars[56] ^ 0x5));
    chars[117] = ((char)(chars[12] ^ 0x7B));
    chars[133] = ((char)(chars[101] ^ 0x1));
    chars[53] = ((char)(chars[98] ^ 0x7));
    chars[72] = ((char)(chars[136] ^ 0x5));
    chars[99] = ((char)(chars[125] ^ 0xE));
    chars[52] = ((char)(chars[125] ^ 0x1));
    chars[24] = ((char)(chars[121] ^ 0x0));
    chars[22] = ((char)(chars[23] ^ 0x71));
    chars[10] = ((char)(chars[82] ^ 0x7));
    chars[107] = ((char)(chars[80] ^ 0xB));
    chars[54] = ((char)(chars[133] ^ 0x2));
    chars[57] = ((char)(chars[33] ^ 0x6));
    chars[50] = ((char)(chars[99] ^ 0x6));
    chars[126] = ((char)(chars[81] ^ 0xE));
    chars[87] = ((char)(chars[43] ^ 0x76));
    chars[127] = ((char)(chars[121] ^ 0xA));
    chars[64] = ((char)(chars[93] ^ 0x2));
    chars[73] = ((char)(chars[134] ^ 0x7));
    chars[26] = ((char)(chars[139] ^ 0x1));
    chars[88] = ((char)(chars[133] ^ 0x7));
    chars[92] = ((char)(chars[38] ^ 0xB));
    chars[0] = ((char)(chars[73] ^ 0x6));
    chars[108] = ((char)(chars[110] ^ 0x3));
    chars[83] = ((char)(chars[127] ^ 0x74));
    chars[11] = ((char)(chars[80] ^ 0xB));
    chars[84] = ((char)(chars[133] ^ 0x5));
    chars[49] = ((char)(chars[53] ^ 0x76));
    chars[61] = ((char)(chars[54] ^ 0x4));
    chars[59] = ((char)(chars[132] ^ 0x3));
    chars[51] = ((char)(chars[61] ^ 0x4));
    chars[116] = ((char)(chars[96] ^ 0x4));
    chars[85] = ((char)(chars[121] ^ 0x7B));
    chars[109] = ((char)(chars[22] ^ 0x76));
    chars[131] = ((char)(chars[96] ^ 0x70));
    chars[2] = ((char)(chars[124] ^ 0x5));
    chars[36] = ((char)(chars[52] ^ 0x7B));
    chars[67] = ((char)(chars[0] ^ 0x8));
    chars[66] = ((char)(chars[61] ^ 0x7));
    chars[97] = ((char)(chars[29] ^ 0x75));
    chars[46] = ((char)(chars[31] ^ 0xD));
    chars[32] = ((char)(chars[33] ^ 0x70));
    chars[128] = ((char)(chars[120] ^ 0xA));
    chars[27] = ((char)(chars[2] ^ 0x2));
    chars[21] = ((char)(chars[57] ^ 0x72));
    chars[62] = ((char)(chars[117] ^ 0x79));
    chars[130] = ((char)(chars[96] ^ 0x1));
    chars[122] = ((char)(chars[64] ^ 0x77));
    chars[114] = ((char)(chars[53] ^ 0x72));
    chars[123] = ((char)(chars[92] ^ 0xD));
    chars[145] = ((char)(chars[85] ^ 0x7A));
    chars[115] = ((char)(chars[101] ^ 0xD));
    chars[58] = ((char)(chars[27] ^ 0x70));
    chars[77] = ((char)(chars[81] ^ 0x7B));
    chars[113] = ((char)(chars[6] ^ 0x2));
    chars[95] = ((char)(chars[102] ^ 0xD));
    chars[105] = ((char)(chars[27] ^ 0x74));
    chars[100] = ((char)(chars[128] ^ 0x76));
    chars[74] = ((char)(chars[81] ^ 0x8));
    chars[119] = ((char)(chars[133] ^ 0x2));
    chars[19] = ((char)(chars[89] ^ 0x77));
    chars[75] = ((char)(chars[90] ^ 0x9));
    chars[28] = ((char)(chars[16] ^ 0x7E));
    chars[65] = ((char)(chars[37] ^ 0x70));
    chars[40] = ((char)(chars[97] ^ 0x71));
    chars[63] = ((char)(chars[51] ^ 0x75));
    chars[91] = ((char)(chars[97] ^ 0x0));
    chars[137] = ((char)(chars[62] ^ 0x70));
    chars[118] = ((char)(chars[44] ^ 0x77));
    chars[17] = ((char)(chars[118] ^ 0xC));
    chars[20] = ((char)(chars[134] ^ 0x0));
    chars[18] = ((char)(chars[106] ^ 0x76));
    chars[13] = ((char)(chars[20] ^ 0x70));
    chars[129] = ((char)(chars[113] ^ 0x6));
    chars[7] = ((char)(chars[0] ^ 0x1));
    chars[70] = ((char)(chars[0] ^ 0x2));
    chars[79] = ((char)(chars[9] ^ 0x7));
    chars[55] = ((char)(chars[7] ^ 0x8));
    chars[1] = ((char)(chars[107] ^ 0xC));
    chars[143] = ((char)(chars[27] ^ 0x0));
    chars[60] = ((char)(chars[102] ^ 0x77));
    chars[111] = ((char)(chars[124] ^ 0x0));
    chars[71] = ((char)(chars[109] ^ 0x7D));
    chars[94] = ((char)(chars[81] ^ 0x7E));
    chars[30] = ((char)(chars[23] ^ 0x7A));
    chars[103] = ((char)(chars[1] ^ 0x6));
    chars[135] = ((char)(chars[70] ^ 0x3));
    chars[4] = ((char)(chars[137] ^ 0x1));
    chars[140] = ((char)(chars[69] ^ 0x7D));
    chars[35] = ((char)(chars[75] ^ 0x2));
    chars[47] = ((char)(chars[20] ^ 0x7));
    // The returned EcPublicKey serves as the generator of the domain; openChannel receives the
    // curve as well as the interned text.
    EcPublicKey generator = TypeRegistry2.openChannel(curve, new String(chars).intern());
    // Order and cofactor are read from the curve object rather than restated, so the domain
    // carries the same values createPrimary gave the curve; the last argument is passed as null.
    return new EcDomainKeyParams(curve, generator, curve.order, curve.cofactor, null);
  }
}
