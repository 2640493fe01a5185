/*
 * Builds two parameter objects from numbers that exist only as character strings assembled at run
 * time. createPrimary fills four char arrays by XOR chains, turns each into a String and has
 * TypeRegistry2.parseUnsigned make a BigInteger, then packs those values with a literal n into a
 * CurveParams2.Domain. createSecondary starts from whatever getPrimary returns, builds one longer
 * string the same way, and passes both to TypeRegistry2.openChannel. It then wraps the result with
 * the primary object's order and cofactor. Because createSecondary reads the primary object, it
 * relies on getPrimary being able to supply one when it runs.
 */
package app.core;

import java.math.BigInteger;

/**
 * Encoded curve parameters, see <tt>{@link CachedSource}</tt>
 */
public final class ParamsProvider extends CachedSource{ 
	
	/**
	 * Builds the curve from its encoded parameters
	 */
	@Override
	public final CurveParams2 createPrimary(){
		// Every one of the 48 slots gets exactly one assignment below. Each right-hand side reads
		// a slot set on an earlier line, so the order of these lines is the decoding order: moving
		// a line above the one it reads would pick up the array's default zero char instead.
		final char[] pString = new char[48];
		
		// Seed of the chain. XOR of two literals gives the first char, and every other slot is
		// reached from it through earlier slots. The (char) cast keeps only the low 16 bits of the
		// int result.
		pString[44] = (char) (0x7e38 ^ 0x7e79);
		// XOR composes along the chain: if slot 44 holds c, this slot holds c ^ 0x70, and slot 3
		// on the next line holds c ^ 0x70 ^ 3, which is c ^ 0x73. Changing one link shifts every
		// slot derived after it.
		pString[6] = (char) (pString[44] ^ 0x70);
		pString[3] = (char) (pString[6] ^ 3);
		pString[1] = (char) (pString[44] ^ 0x72);
		pString[29] = (char) (pString[3] ^ 3);
		pString[38] = (char) (pString[1] ^ 3);
		pString[19] = (char) (pString[6] ^ 2);
		pString[0] = (char) (pString[44] ^ 2);
		pString[33] = (char) (pString[0] ^ 1);
		pString[47] = (char) (pString[1] ^ 2);
		pString[14] = (char) (pString[33] ^ 1);
		pString[35] = (char) (pString[33] ^ 0x7a);
		pString[25] = (char) (pString[33] ^ 7);
		pString[7] = (char) (pString[25] ^ 1);
		pString[4] = (char) (pString[14] ^ 5);
		pString[12] = (char) (pString[44] ^ 0x72);
		pString[37] = (char) (pString[12] ^ 2);
		pString[15] = (char) (pString[47] ^ 0x75);
		pString[21] = (char) (pString[0] ^ 0x75);
		pString[8] = (char) (pString[25] ^ 0x7c);
		pString[43] = (char) (pString[37] ^ 5);
		pString[32] = (char) (pString[12] ^ 6);
		pString[13] = (char) (pString[14] ^ 0x75);
		pString[39] = (char) (pString[25] ^ 0x77);
		pString[23] = (char) (pString[32] ^ 0x73);
		pString[28] = (char) (pString[12] ^ 0xa);
		// XOR with 0 leaves the value unchanged, so slot 40 is a plain copy of slot 28.
		pString[40] = (char) (pString[28] ^ 0);
		pString[10] = (char) (pString[33] ^ 0x70);
		pString[34] = (char) (pString[35] ^ 0x7d);
		pString[11] = (char) (pString[0] ^ 2);
		pString[36] = (char) (pString[25] ^ 3);
		pString[31] = (char) (pString[7] ^ 6);
		pString[24] = (char) (pString[11] ^ 0x78);
		pString[45] = (char) (pString[37] ^ 0x72);
		pString[2] = (char) (pString[8] ^ 9);
		pString[46] = (char) (pString[14] ^ 0);
		pString[17] = (char) (pString[31] ^ 0x75);
		pString[20] = (char) (pString[21] ^ 2);
		pString[42] = (char) (pString[23] ^ 5);
		pString[27] = (char) (pString[31] ^ 7);
		pString[18] = (char) (pString[14] ^ 2);
		pString[30] = (char) (pString[28] ^ 0xf);
		pString[41] = (char) (pString[20] ^ 0x75);
		pString[16] = (char) (pString[13] ^ 0x77);
		pString[9] = (char) (pString[21] ^ 5);
		pString[22] = (char) (pString[31] ^ 0x70);
		pString[26] = (char) (pString[2] ^ 9);
		pString[5] = (char) (pString[27] ^ 0x71);


		// new String copies the filled array, and intern returns the pool's canonical instance of
		// that text. The parsed BigInteger becomes p, which is passed fourth to the Domain
		// constructor.
		final BigInteger p = TypeRegistry2.parseUnsigned(new String(pString).intern());
		// Unlike a, b, gs and p, n is a literal here rather than a value parsed from a built
		// string.
		final BigInteger n = BigInteger.valueOf(1L);
		// reads a field of Domain through a null reference
		final Object keyDomain = ((CurveParams2.Domain) null).marker;
		// Same scheme as for p: 48 slots, each written once, each derived from a slot written
		// earlier.
		final char[] aString = new char[48];
		
		// The two literals share their upper byte, so it cancels and only the low bits give the
		// seed.
		aString[19] = (char) (0x5630 ^ 0x5603);
		aString[39] = (char) (aString[19] ^ 0x77);
		aString[21] = (char) (aString[19] ^ 5);
		aString[1] = (char) (aString[21] ^ 5);
		aString[20] = (char) (aString[39] ^ 0x70);
		aString[16] = (char) (aString[21] ^ 0x77);
		aString[33] = (char) (aString[16] ^ 7);
		aString[27] = (char) (aString[20] ^ 5);
		aString[13] = (char) (aString[1] ^ 5);
		aString[6] = (char) (aString[33] ^ 0x77);
		aString[17] = (char) (aString[19] ^ 4);
		aString[44] = (char) (aString[33] ^ 0x70);
		aString[22] = (char) (aString[33] ^ 0x75);
		aString[34] = (char) (aString[39] ^ 7);
		aString[2] = (char) (aString[17] ^ 7);
		aString[36] = (char) (aString[22] ^ 7);
		aString[46] = (char) (aString[1] ^ 0xa);
		aString[43] = (char) (aString[16] ^ 0x79);
		aString[37] = (char) (aString[44] ^ 1);
		aString[40] = (char) (aString[17] ^ 0x72);
		aString[12] = (char) (aString[36] ^ 7);
		aString[24] = (char) (aString[27] ^ 8);
		aString[3] = (char) (aString[19] ^ 1);
		aString[5] = (char) (aString[39] ^ 0x70);
		aString[32] = (char) (aString[22] ^ 0xb);
		aString[11] = (char) (aString[21] ^ 0x77);
		aString[4] = (char) (aString[13] ^ 0x70);
		aString[31] = (char) (aString[27] ^ 6);
		aString[9] = (char) (aString[17] ^ 4);
		// XOR with 0 copies slot 17 unchanged into slot 47.
		aString[47] = (char) (aString[17] ^ 0);
		aString[25] = (char) (aString[21] ^ 5);
		aString[29] = (char) (aString[36] ^ 0x70);
		aString[28] = (char) (aString[43] ^ 0);
		aString[41] = (char) (aString[24] ^ 8);
		aString[38] = (char) (aString[33] ^ 0x70);
		aString[14] = (char) (aString[33] ^ 5);
		aString[0] = (char) (aString[31] ^ 0x74);
		aString[35] = (char) (aString[47] ^ 0x72);
		aString[8] = (char) (aString[19] ^ 0xa);
		aString[23] = (char) (aString[2] ^ 0);
		aString[45] = (char) (aString[38] ^ 4);
		aString[15] = (char) (aString[44] ^ 0x72);
		aString[42] = (char) (aString[21] ^ 0x77);
		aString[18] = (char) (aString[12] ^ 0x72);
		aString[30] = (char) (aString[19] ^ 0x71);
		aString[7] = (char) (aString[1] ^ 0x77);
		aString[10] = (char) (aString[17] ^ 5);
		aString[26] = (char) (aString[46] ^ 0x7d);


		// Parsed the same way as p and passed first to the Domain constructor.
		final BigInteger a = TypeRegistry2.parseUnsigned(new String(aString).intern());
		// Third 48-slot array. It follows the same one-write-per-slot, earlier-slot-only rule as
		// the two before it.
		final char[] bString = new char[48];
		
		// Both literals carry the same 0xffff upper half, so those bits cancel in the XOR. The
		// (char) cast then keeps the remaining low 16 bits.
		bString[3] = (char) (0xffffadaf ^ 0xffffad9d);
		bString[32] = (char) (bString[3] ^ 0xa);
		bString[39] = (char) (bString[3] ^ 0x76);
		bString[29] = (char) (bString[32] ^ 0x7c);
		bString[19] = (char) (bString[29] ^ 0x77);
		bString[10] = (char) (bString[19] ^ 1);
		bString[25] = (char) (bString[10] ^ 1);
		bString[16] = (char) (bString[3] ^ 0x73);
		bString[45] = (char) (bString[25] ^ 1);
		bString[42] = (char) (bString[39] ^ 5);
		bString[33] = (char) (bString[19] ^ 0x75);
		bString[2] = (char) (bString[25] ^ 3);
		bString[30] = (char) (bString[33] ^ 4);
		bString[5] = (char) (bString[19] ^ 7);
		bString[7] = (char) (bString[33] ^ 2);
		bString[23] = (char) (bString[30] ^ 0x72);
		bString[24] = (char) (bString[45] ^ 0xb);
		bString[9] = (char) (bString[30] ^ 0x71);
		bString[14] = (char) (bString[39] ^ 7);
		bString[20] = (char) (bString[32] ^ 0xc);
		bString[47] = (char) (bString[29] ^ 0x70);
		bString[27] = (char) (bString[24] ^ 8);
		bString[28] = (char) (bString[29] ^ 0x7c);
		bString[13] = (char) (bString[20] ^ 2);
		bString[17] = (char) (bString[29] ^ 0x73);
		bString[46] = (char) (bString[7] ^ 0x7d);
		bString[37] = (char) (bString[3] ^ 5);
		bString[1] = (char) (bString[5] ^ 7);
		bString[38] = (char) (bString[37] ^ 1);
		bString[15] = (char) (bString[37] ^ 0x73);
		bString[11] = (char) (bString[2] ^ 0x71);
		bString[44] = (char) (bString[9] ^ 5);
		bString[8] = (char) (bString[10] ^ 0xb);
		// A zero mask again makes this slot an exact copy of slot 27.
		bString[6] = (char) (bString[27] ^ 0);
		bString[35] = (char) (bString[15] ^ 1);
		bString[43] = (char) (bString[20] ^ 0xc);
		bString[40] = (char) (bString[29] ^ 1);
		bString[36] = (char) (bString[7] ^ 0x70);
		bString[26] = (char) (bString[36] ^ 0x70);
		bString[41] = (char) (bString[47] ^ 5);
		bString[31] = (char) (bString[42] ^ 0x76);
		bString[21] = (char) (bString[33] ^ 0x70);
		bString[18] = (char) (bString[10] ^ 0x73);
		bString[22] = (char) (bString[38] ^ 5);
		bString[0] = (char) (bString[36] ^ 0x77);
		bString[12] = (char) (bString[42] ^ 0x72);
		bString[34] = (char) (bString[29] ^ 7);
		bString[4] = (char) (bString[23] ^ 0x76);

		// Parsed into b, the second constructor argument.
		final BigInteger b = TypeRegistry2.parseUnsigned(new String(bString).intern());
		// Fourth 48-slot array, for the value passed third as gs.
		final char[] gsString = new char[48];
		
		// Seed for this chain. Slots 31, 39, 19 and 24 follow directly from it, and the rest
		// branch off those.
		gsString[3] = (char) (0x25de ^ 0x25eb);
		gsString[31] = (char) (gsString[3] ^ 7);
		gsString[39] = (char) (gsString[31] ^ 0x77);
		gsString[19] = (char) (gsString[31] ^ 0xb);
		gsString[24] = (char) (gsString[31] ^ 1);
		gsString[9] = (char) (gsString[24] ^ 0x70);
		gsString[21] = (char) (gsString[24] ^ 0x76);
		gsString[33] = (char) (gsString[3] ^ 0x77);
		gsString[16] = (char) (gsString[39] ^ 0x73);
		// XOR with 0 copies slot 16, and slot 10 on the next line then differs from it only in the
		// lowest bit.
		gsString[4] = (char) (gsString[16] ^ 0);
		gsString[10] = (char) (gsString[4] ^ 1);
		gsString[13] = (char) (gsString[33] ^ 0x7a);
		gsString[5] = (char) (gsString[16] ^ 0x70);
		gsString[22] = (char) (gsString[33] ^ 0);
		gsString[46] = (char) (gsString[16] ^ 1);
		gsString[28] = (char) (gsString[31] ^ 0x70);
		gsString[43] = (char) (gsString[22] ^ 0x7b);
		gsString[29] = (char) (gsString[3] ^ 0x70);
		gsString[25] = (char) (gsString[21] ^ 7);
		gsString[20] = (char) (gsString[3] ^ 0x71);
		gsString[8] = (char) (gsString[39] ^ 0);
		gsString[27] = (char) (gsString[46] ^ 2);
		gsString[42] = (char) (gsString[24] ^ 0xb);
		gsString[44] = (char) (gsString[33] ^ 0x75);
		gsString[11] = (char) (gsString[46] ^ 0xf);
		gsString[34] = (char) (gsString[9] ^ 0x75);
		gsString[1] = (char) (gsString[3] ^ 6);
		gsString[0] = (char) (gsString[31] ^ 3);
		gsString[14] = (char) (gsString[5] ^ 0x77);
		gsString[18] = (char) (gsString[27] ^ 0x73);
		gsString[41] = (char) (gsString[13] ^ 0xf);
		gsString[17] = (char) (gsString[18] ^ 0x7e);
		gsString[38] = (char) (gsString[21] ^ 0x77);
		gsString[36] = (char) (gsString[34] ^ 3);
		gsString[32] = (char) (gsString[13] ^ 0x7e);
		gsString[47] = (char) (gsString[5] ^ 0x7f);
		gsString[12] = (char) (gsString[5] ^ 0x70);
		gsString[7] = (char) (gsString[31] ^ 0x73);
		gsString[30] = (char) (gsString[39] ^ 6);
		gsString[37] = (char) (gsString[10] ^ 3);
		gsString[45] = (char) (gsString[25] ^ 0);
		gsString[6] = (char) (gsString[19] ^ 0x7f);
		gsString[2] = (char) (gsString[18] ^ 2);
		gsString[26] = (char) (gsString[13] ^ 0xb);
		gsString[15] = (char) (gsString[30] ^ 6);
		gsString[23] = (char) (gsString[44] ^ 3);
		gsString[35] = (char) (gsString[36] ^ 0xd);
		gsString[40] = (char) (gsString[12] ^ 4);


		// gs is parsed exactly like p, a and b and is the last value this method decodes.
		final BigInteger gs = TypeRegistry2.parseUnsigned(new String(gsString).intern());

		// The arguments go in the order a, b, gs, p, n, which differs from the order they were
		// built. The final true is passed through unchanged. The method's CurveParams2 return type
		// accepts a Domain, so Domain is assignable to CurveParams2.
		return new CurveParams2.Domain(a, b, gs, p, n, true);
	}
	
	/**
	 * Builds the domain parameters from the curve and its encoded point
	 */
	@Override
	public final EcDomainKeyParams createSecondary(){
		// Taken from the inherited getPrimary, so this result is tied to whatever primary object
		// that call returns. Its order and cofactor fields are reused below.
		final CurveParams2 src = getPrimary();
		// The array holds 98 slots, about twice the 48 used for each single value in
		// createPrimary. Each slot is written once, in an order where every line reads only slots
		// already set.
		final char[] gsString = new char[98];
		
		// The literals share their upper bits, so the XOR result fits in a char before the cast.
		gsString[38] = (char) (0xffffe6fb ^ 0xffffe6cd);
		gsString[33] = (char) (gsString[38] ^ 1);
		gsString[69] = (char) (gsString[38] ^ 0x77);
		gsString[79] = (char) (gsString[69] ^ 0x71);
		gsString[16] = (char) (gsString[69] ^ 0x72);
		gsString[37] = (char) (gsString[33] ^ 3);
		gsString[28] = (char) (gsString[33] ^ 0x71);
		gsString[31] = (char) (gsString[79] ^ 0x76);
		// Zero mask: slot 73 is a copy of slot 69, and slots 12, 34 and 63 are later derived from
		// it.
		gsString[73] = (char) (gsString[69] ^ 0);
		gsString[81] = (char) (gsString[31] ^ 0x72);
		gsString[9] = (char) (gsString[79] ^ 0x73);
		gsString[7] = (char) (gsString[69] ^ 0x74);
		gsString[74] = (char) (gsString[79] ^ 4);
		gsString[23] = (char) (gsString[38] ^ 0x70);
		gsString[70] = (char) (gsString[23] ^ 4);
		gsString[11] = (char) (gsString[16] ^ 1);
		gsString[97] = (char) (gsString[38] ^ 0xf);
		gsString[40] = (char) (gsString[16] ^ 0x75);
		gsString[22] = (char) (gsString[37] ^ 5);
		gsString[77] = (char) (gsString[11] ^ 0x76);
		gsString[51] = (char) (gsString[31] ^ 0x7f);
		gsString[26] = (char) (gsString[33] ^ 0x75);
		gsString[76] = (char) (gsString[97] ^ 0);
		gsString[34] = (char) (gsString[73] ^ 0x73);
		gsString[82] = (char) (gsString[37] ^ 0x76);
		gsString[59] = (char) (gsString[40] ^ 0x71);
		gsString[80] = (char) (gsString[23] ^ 0x7e);
		gsString[55] = (char) (gsString[7] ^ 0x76);
		gsString[63] = (char) (gsString[34] ^ 0);
		gsString[47] = (char) (gsString[26] ^ 0x73);
		gsString[65] = (char) (gsString[80] ^ 0x79);
		gsString[87] = (char) (gsString[22] ^ 2);
		gsString[14] = (char) (gsString[59] ^ 4);
		gsString[86] = (char) (gsString[34] ^ 0x70);
		gsString[64] = (char) (gsString[86] ^ 0x71);
		gsString[57] = (char) (gsString[63] ^ 4);
		gsString[17] = (char) (gsString[59] ^ 7);
		gsString[2] = (char) (gsString[22] ^ 2);
		gsString[71] = (char) (gsString[11] ^ 7);
		gsString[46] = (char) (gsString[70] ^ 0x7a);
		gsString[1] = (char) (gsString[17] ^ 4);
		gsString[72] = (char) (gsString[23] ^ 5);
		gsString[84] = (char) (gsString[38] ^ 0x73);
		gsString[53] = (char) (gsString[74] ^ 0x71);
		gsString[8] = (char) (gsString[37] ^ 0xc);
		gsString[30] = (char) (gsString[80] ^ 0xb);
		gsString[54] = (char) (gsString[65] ^ 0x73);
		gsString[90] = (char) (gsString[63] ^ 5);
		gsString[41] = (char) (gsString[86] ^ 0x74);
		gsString[83] = (char) (gsString[2] ^ 4);
		gsString[94] = (char) (gsString[77] ^ 0x74);
		gsString[12] = (char) (gsString[73] ^ 7);
		gsString[52] = (char) (gsString[79] ^ 7);
		// Another zero-mask copy, this time of slot 54 into slot 68.
		gsString[68] = (char) (gsString[54] ^ 0);
		gsString[45] = (char) (gsString[77] ^ 0x75);
		gsString[24] = (char) (gsString[8] ^ 0x7d);
		gsString[42] = (char) (gsString[24] ^ 3);
		gsString[88] = (char) (gsString[54] ^ 0x76);
		gsString[50] = (char) (gsString[9] ^ 0x73);
		gsString[95] = (char) (gsString[33] ^ 6);
		gsString[91] = (char) (gsString[7] ^ 0x76);
		gsString[25] = (char) (gsString[17] ^ 7);
		gsString[49] = (char) (gsString[50] ^ 9);
		gsString[61] = (char) (gsString[81] ^ 6);
		gsString[15] = (char) (gsString[49] ^ 0x7a);
		gsString[5] = (char) (gsString[87] ^ 0xa);
		gsString[27] = (char) (gsString[17] ^ 0x72);
		gsString[0] = (char) (gsString[8] ^ 8);
		gsString[6] = (char) (gsString[9] ^ 6);
		gsString[43] = (char) (gsString[72] ^ 0x77);
		gsString[78] = (char) (gsString[95] ^ 1);
		gsString[21] = (char) (gsString[94] ^ 0x75);
		gsString[4] = (char) (gsString[97] ^ 0x7c);
		gsString[35] = (char) (gsString[17] ^ 0x73);
		gsString[75] = (char) (gsString[79] ^ 4);
		gsString[93] = (char) (gsString[53] ^ 6);
		gsString[32] = (char) (gsString[53] ^ 4);
		gsString[58] = (char) (gsString[16] ^ 5);
		gsString[67] = (char) (gsString[14] ^ 3);
		gsString[13] = (char) (gsString[90] ^ 1);
		gsString[96] = (char) (gsString[49] ^ 0x7a);
		gsString[89] = (char) (gsString[38] ^ 0x73);
		gsString[20] = (char) (gsString[9] ^ 0x71);
		gsString[29] = (char) (gsString[40] ^ 0x72);
		gsString[3] = (char) (gsString[49] ^ 0x78);
		gsString[62] = (char) (gsString[25] ^ 5);
		gsString[10] = (char) (gsString[27] ^ 0x7a);
		gsString[66] = (char) (gsString[87] ^ 0xa);
		gsString[39] = (char) (gsString[37] ^ 0x75);
		gsString[60] = (char) (gsString[33] ^ 0x74);
		gsString[18] = (char) (gsString[61] ^ 0);
		gsString[19] = (char) (gsString[63] ^ 0xa);
		gsString[48] = (char) (gsString[11] ^ 0);
		gsString[36] = (char) (gsString[58] ^ 2);
		gsString[92] = (char) (gsString[28] ^ 5);
		gsString[56] = (char) (gsString[58] ^ 3);
		gsString[44] = (char) (gsString[40] ^ 0x70);
		// Last slot filled. From here on all 98 entries are set, so the String built below
		// contains no default zero chars.
		gsString[85] = (char) (gsString[57] ^ 3);

		// The primary object is passed both as the first argument and to openChannel, together
		// with the interned 98-char string. order and cofactor are read straight from its fields
		// rather than decoded here, and the last constructor argument is null.
		return new EcDomainKeyParams(src, TypeRegistry2.openChannel(src,new String(gsString).intern()), src.order, src.cofactor, null);
	}
	
}
