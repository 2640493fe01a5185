/*
 * Builds two parameter objects from constants that exist only as character arrays. createPrimary
 * turns four computed strings into BigIntegers through TypeRegistry2.parseUnsigned and wraps them,
 * with a cofactor of one, in a CurveParams2.Domain. createSecondary decodes a further string to
 * bytes, gets the primary parameters through the inherited getPrimary, and pairs them with a
 * public key parsed from a third string. Each string is assembled by XOR chains in which every
 * slot is derived from a slot written earlier, so the order of the writes is part of the data.
 */
package app.core;

import java.math.BigInteger;

/**
 * Final subclass of CachedSource that supplies the two factory overrides; inside this class the
 * primary value is reached only through the inherited getPrimary.
 */
public final class CurveParamsProvider extends CachedSource {

    @Override
    public final CurveParams2 createPrimary() {
        // Slots are filled out of index order. A slot that is never written keeps the char value
        // zero and would be carried into the string, so every index from 0 to 31 must be assigned
        // before the String is built.
        char[] pChars = new char[32];
        // Seed of the chain: the XOR of two int literals that share their high byte, so the result
        // fits a char after the cast. Every later slot of this array is derived from it.
        pChars[19] = (char) (0x44fb ^ 0x44bd);
        // XOR with 0 copies a value, so slots set this way repeat the seed. Each line here reads a
        // slot set on an earlier line, and moving a line above its source would read a zero char
        // instead.
        pChars[0] = (char) (pChars[19] ^ 0);
        pChars[21] = (char) (pChars[19] ^ 0);
        pChars[6] = (char) (pChars[0] ^ 0);
        pChars[15] = (char) (pChars[21] ^ 0);
        pChars[14] = (char) (pChars[6] ^ 0);
        pChars[8] = (char) (pChars[19] ^ 0);
        pChars[16] = (char) (pChars[19] ^ 0);
        pChars[2] = (char) (pChars[0] ^ 0);
        pChars[1] = (char) (pChars[14] ^ 0);
        pChars[26] = (char) (pChars[1] ^ 0);
        pChars[5] = (char) (pChars[26] ^ 0);
        pChars[24] = (char) (pChars[1] ^ 0);
        pChars[27] = (char) (pChars[16] ^ 0);
        pChars[11] = (char) (pChars[8] ^ 0);
        pChars[9] = (char) (pChars[0] ^ 0);
        pChars[10] = (char) (pChars[21] ^ 0);
        pChars[31] = (char) (pChars[19] ^ 0);
        pChars[23] = (char) (pChars[14] ^ 0);
        pChars[18] = (char) (pChars[8] ^ 0);
        pChars[22] = (char) (pChars[16] ^ 0);
        pChars[4] = (char) (pChars[0] ^ 0);
        pChars[20] = (char) (pChars[0] ^ 0);
        pChars[25] = (char) (pChars[5] ^ 0);
        pChars[13] = (char) (pChars[23] ^ 0);
        // This is the only nonzero mask in this array. XOR with 2 flips bit 1, so slot 7 differs
        // from the copied value in that one bit; for example 0x30 ^ 2 gives 0x32.
        pChars[7] = (char) (pChars[8] ^ 2);
        pChars[12] = (char) (pChars[11] ^ 0);
        pChars[17] = (char) (pChars[4] ^ 0);
        pChars[30] = (char) (pChars[27] ^ 0);
        pChars[3] = (char) (pChars[9] ^ 0);
        pChars[29] = (char) (pChars[6] ^ 0);
        pChars[28] = (char) (pChars[6] ^ 0);
        // new String copies the array, and intern returns the pooled instance for equal contents,
        // so repeated calls share one String object. parseUnsigned then converts that text into
        // the BigInteger used as p.
        final BigInteger p = TypeRegistry2.parseUnsigned(new String(pChars).intern());
        char[] aChars = new char[32];
        // Same scheme for a. The seed comes from two negative int literals that share their upper
        // bits, so the XOR leaves a small positive value that the char cast keeps intact.
        aChars[4] = (char) (0xffff8bcc ^ 0xffff8b8a);
        aChars[14] = (char) (aChars[4] ^ 0);
        aChars[11] = (char) (aChars[14] ^ 0);
        aChars[6] = (char) (aChars[4] ^ 0);
        aChars[10] = (char) (aChars[11] ^ 0);
        aChars[21] = (char) (aChars[11] ^ 0);
        aChars[18] = (char) (aChars[4] ^ 0);
        aChars[13] = (char) (aChars[18] ^ 0);
        aChars[3] = (char) (aChars[21] ^ 0);
        // The masks of 5 and 2 produce the slots that differ from the seed. Slot 25 undoes the
        // mask of slot 31 (x ^ 5 ^ 5 == x), so it equals slot 10 again, and slot 2 likewise undoes
        // slot 7's mask of 2.
        aChars[31] = (char) (aChars[10] ^ 5);
        aChars[25] = (char) (aChars[31] ^ 5);
        aChars[15] = (char) (aChars[11] ^ 0);
        aChars[26] = (char) (aChars[10] ^ 0);
        aChars[30] = (char) (aChars[26] ^ 0);
        aChars[7] = (char) (aChars[26] ^ 2);
        aChars[20] = (char) (aChars[31] ^ 5);
        aChars[2] = (char) (aChars[7] ^ 2);
        aChars[23] = (char) (aChars[15] ^ 0);
        aChars[8] = (char) (aChars[3] ^ 0);
        aChars[16] = (char) (aChars[25] ^ 0);
        aChars[5] = (char) (aChars[23] ^ 0);
        aChars[19] = (char) (aChars[18] ^ 0);
        aChars[29] = (char) (aChars[15] ^ 0);
        aChars[27] = (char) (aChars[26] ^ 0);
        aChars[9] = (char) (aChars[29] ^ 0);
        aChars[12] = (char) (aChars[18] ^ 0);
        aChars[1] = (char) (aChars[26] ^ 0);
        aChars[0] = (char) (aChars[16] ^ 0);
        aChars[22] = (char) (aChars[0] ^ 0);
        aChars[17] = (char) (aChars[9] ^ 0);
        aChars[28] = (char) (aChars[4] ^ 0);
        aChars[24] = (char) (aChars[2] ^ 0);
        // Parsed exactly as p was, giving a; both go through parseUnsigned, so they must follow
        // the same text format.
        final BigInteger a = TypeRegistry2.parseUnsigned(new String(aChars).intern());
        char[] bChars = new char[32];
        // b uses larger masks such as 0x70 and 0x7a, so its slots vary more than those of p and a.
        // Some chains still cancel out; for example, slot 31 is slot 14 ^ 6 ^ 6, which equals slot
        // 14.
        bChars[25] = (char) (0xffffa5be ^ 0xffffa5fd);
        bChars[26] = (char) (bChars[25] ^ 6);
        bChars[14] = (char) (bChars[25] ^ 0x70);
        bChars[28] = (char) (bChars[14] ^ 6);
        bChars[31] = (char) (bChars[28] ^ 6);
        bChars[20] = (char) (bChars[25] ^ 0x7a);
        bChars[12] = (char) (bChars[25] ^ 5);
        bChars[5] = (char) (bChars[12] ^ 0x7f);
        bChars[10] = (char) (bChars[26] ^ 0x72);
        bChars[8] = (char) (bChars[14] ^ 2);
        bChars[16] = (char) (bChars[14] ^ 0x77);
        bChars[13] = (char) (bChars[12] ^ 0x72);
        bChars[0] = (char) (bChars[28] ^ 0x70);
        bChars[3] = (char) (bChars[12] ^ 0x73);
        bChars[27] = (char) (bChars[31] ^ 0x76);
        bChars[29] = (char) (bChars[27] ^ 0);
        bChars[2] = (char) (bChars[28] ^ 2);
        bChars[30] = (char) (bChars[26] ^ 1);
        bChars[17] = (char) (bChars[5] ^ 1);
        bChars[22] = (char) (bChars[14] ^ 0);
        bChars[7] = (char) (bChars[14] ^ 2);
        bChars[18] = (char) (bChars[8] ^ 3);
        bChars[9] = (char) (bChars[27] ^ 0x75);
        bChars[15] = (char) (bChars[7] ^ 0x75);
        bChars[23] = (char) (bChars[9] ^ 0x73);
        bChars[6] = (char) (bChars[18] ^ 0x71);
        bChars[4] = (char) (bChars[20] ^ 0xe);
        bChars[24] = (char) (bChars[6] ^ 0x71);
        bChars[19] = (char) (bChars[13] ^ 0);
        bChars[21] = (char) (bChars[20] ^ 0);
        bChars[11] = (char) (bChars[10] ^ 0xe);
        bChars[1] = (char) (bChars[3] ^ 0xd);
        // b is built and parsed after a, but neither depends on the other; only the Domain
        // constructor below needs all four values together.
        final BigInteger b = TypeRegistry2.parseUnsigned(new String(bChars).intern());
        char[] nChars = new char[32];
        // n starts from its own seed. Slot 0 is slot 6 ^ 7 ^ 7, so it repeats the seed, and slot 2
        // reaches the same value through slot 18.
        nChars[6] = (char) (0x67e3 ^ 0x67a5);
        nChars[18] = (char) (nChars[6] ^ 7);
        nChars[1] = (char) (nChars[6] ^ 0);
        nChars[0] = (char) (nChars[18] ^ 7);
        nChars[27] = (char) (nChars[0] ^ 0x7e);
        nChars[15] = (char) (nChars[0] ^ 0x76);
        nChars[28] = (char) (nChars[18] ^ 0);
        nChars[11] = (char) (nChars[15] ^ 0);
        nChars[9] = (char) (nChars[0] ^ 0x76);
        nChars[19] = (char) (nChars[27] ^ 0xb);
        nChars[13] = (char) (nChars[27] ^ 8);
        nChars[5] = (char) (nChars[6] ^ 0);
        nChars[7] = (char) (nChars[5] ^ 3);
        nChars[8] = (char) (nChars[28] ^ 0x71);
        nChars[4] = (char) (nChars[6] ^ 0);
        nChars[23] = (char) (nChars[27] ^ 0x7a);
        nChars[26] = (char) (nChars[9] ^ 3);
        nChars[21] = (char) (nChars[27] ^ 0x7c);
        nChars[25] = (char) (nChars[26] ^ 3);
        nChars[16] = (char) (nChars[13] ^ 7);
        nChars[12] = (char) (nChars[19] ^ 3);
        nChars[14] = (char) (nChars[5] ^ 0x76);
        nChars[17] = (char) (nChars[5] ^ 0x73);
        nChars[20] = (char) (nChars[27] ^ 8);
        nChars[2] = (char) (nChars[18] ^ 7);
        nChars[24] = (char) (nChars[0] ^ 0x7f);
        nChars[10] = (char) (nChars[11] ^ 0);
        nChars[31] = (char) (nChars[5] ^ 0x73);
        nChars[22] = (char) (nChars[26] ^ 2);
        nChars[29] = (char) (nChars[19] ^ 2);
        nChars[30] = (char) (nChars[6] ^ 0x77);
        nChars[3] = (char) (nChars[25] ^ 0x76);
        // This is the fourth and last parsed value, passed to Domain as n.
        final BigInteger n = TypeRegistry2.parseUnsigned(new String(nChars).intern());
        // The cofactor is fixed at one; BigInteger.valueOf(1) returns a value equal to
        // BigInteger.ONE.
        final BigInteger coFactor = BigInteger.valueOf(1);
        // The arguments go in the order p, a, b, n, cofactor, followed by a true flag whose effect
        // is decided by the Domain constructor.
        return new CurveParams2.Domain(p, a, b, n, coFactor, true);
    }

    @Override
    public final EcDomainKeyParams createSecondary() {
        // These 40 characters form the text for Base64Codec3.decode. As with the other arrays,
        // every index must be written, or a zero char enters the input.
        char[] publicValueChars = new char[40];
        // Seed for this array. The chain mixes small masks such as 1 and 8 with larger ones such
        // as 0x75, and slot 30 is slot 6 ^ 0xd ^ 0xd, so it repeats slot 6.
        publicValueChars[15] = (char) (0xffff8ac7 ^ 0xffff8aff);
        publicValueChars[35] = (char) (publicValueChars[15] ^ 8);
        publicValueChars[19] = (char) (publicValueChars[35] ^ 1);
        publicValueChars[6] = (char) (publicValueChars[19] ^ 5);
        publicValueChars[33] = (char) (publicValueChars[6] ^ 7);
        publicValueChars[37] = (char) (publicValueChars[35] ^ 6);
        publicValueChars[13] = (char) (publicValueChars[37] ^ 1);
        publicValueChars[25] = (char) (publicValueChars[37] ^ 0x75);
        publicValueChars[0] = (char) (publicValueChars[6] ^ 4);
        publicValueChars[38] = (char) (publicValueChars[6] ^ 3);
        publicValueChars[31] = (char) (publicValueChars[13] ^ 3);
        publicValueChars[36] = (char) (publicValueChars[38] ^ 4);
        publicValueChars[17] = (char) (publicValueChars[6] ^ 1);
        publicValueChars[4] = (char) (publicValueChars[19] ^ 1);
        publicValueChars[22] = (char) (publicValueChars[25] ^ 0x74);
        publicValueChars[9] = (char) (publicValueChars[6] ^ 0xd);
        publicValueChars[30] = (char) (publicValueChars[9] ^ 0xd);
        publicValueChars[18] = (char) (publicValueChars[4] ^ 6);
        publicValueChars[39] = (char) (publicValueChars[31] ^ 0xd);
        publicValueChars[14] = (char) (publicValueChars[6] ^ 2);
        publicValueChars[3] = (char) (publicValueChars[4] ^ 0x75);
        publicValueChars[20] = (char) (publicValueChars[33] ^ 6);
        publicValueChars[26] = (char) (publicValueChars[35] ^ 0x73);
        publicValueChars[32] = (char) (publicValueChars[33] ^ 4);
        publicValueChars[10] = (char) (publicValueChars[38] ^ 1);
        publicValueChars[29] = (char) (publicValueChars[39] ^ 0x78);
        publicValueChars[34] = (char) (publicValueChars[6] ^ 0x70);
        publicValueChars[24] = (char) (publicValueChars[33] ^ 3);
        publicValueChars[8] = (char) (publicValueChars[18] ^ 0);
        publicValueChars[1] = (char) (publicValueChars[30] ^ 4);
        publicValueChars[5] = (char) (publicValueChars[39] ^ 0x7d);
        publicValueChars[28] = (char) (publicValueChars[37] ^ 5);
        publicValueChars[21] = (char) (publicValueChars[4] ^ 1);
        publicValueChars[12] = (char) (publicValueChars[29] ^ 0x77);
        publicValueChars[16] = (char) (publicValueChars[10] ^ 1);
        publicValueChars[2] = (char) (publicValueChars[24] ^ 0);
        publicValueChars[27] = (char) (publicValueChars[30] ^ 4);
        publicValueChars[7] = (char) (publicValueChars[34] ^ 0);
        publicValueChars[23] = (char) (publicValueChars[36] ^ 6);
        publicValueChars[11] = (char) (publicValueChars[34] ^ 1);
        // The decoded bytes become the last EcDomainKeyParams argument and are passed on
        // unchanged. This step does not use the primary parameters, so it can run before
        // getPrimary.
        byte[] publicValue = Base64Codec3.decode(new String(publicValueChars).intern());
        // Fetched once and used both to parse the public key and to supply order and cofactor, so
        // all three refer to one object.
        final CurveParams2 primary = getPrimary();
        // 66-character text for the public key, built by the same XOR chaining. Slots 52 and 55
        // are both slot 4 ^ 3, so they hold the same char.
        char[] publicKeyChars = new char[66];
        publicKeyChars[18] = (char) (0xffff867e ^ 0xffff864e);
        publicKeyChars[1] = (char) (publicKeyChars[18] ^ 4);
        publicKeyChars[50] = (char) (publicKeyChars[1] ^ 0x77);
        publicKeyChars[4] = (char) (publicKeyChars[1] ^ 5);
        publicKeyChars[36] = (char) (publicKeyChars[4] ^ 4);
        publicKeyChars[33] = (char) (publicKeyChars[36] ^ 3);
        publicKeyChars[0] = (char) (publicKeyChars[50] ^ 0x73);
        publicKeyChars[42] = (char) (publicKeyChars[4] ^ 4);
        publicKeyChars[55] = (char) (publicKeyChars[4] ^ 3);
        publicKeyChars[52] = (char) (publicKeyChars[4] ^ 3);
        publicKeyChars[29] = (char) (publicKeyChars[4] ^ 0x72);
        publicKeyChars[23] = (char) (publicKeyChars[55] ^ 2);
        publicKeyChars[21] = (char) (publicKeyChars[1] ^ 0xc);
        publicKeyChars[43] = (char) (publicKeyChars[52] ^ 0x70);
        publicKeyChars[14] = (char) (publicKeyChars[1] ^ 0xd);
        publicKeyChars[28] = (char) (publicKeyChars[36] ^ 7);
        publicKeyChars[25] = (char) (publicKeyChars[1] ^ 0x77);
        publicKeyChars[59] = (char) (publicKeyChars[43] ^ 6);
        publicKeyChars[19] = (char) (publicKeyChars[50] ^ 0);
        publicKeyChars[6] = (char) (publicKeyChars[33] ^ 0x70);
        publicKeyChars[27] = (char) (publicKeyChars[33] ^ 3);
        publicKeyChars[10] = (char) (publicKeyChars[55] ^ 0xa);
        publicKeyChars[15] = (char) (publicKeyChars[0] ^ 0x72);
        publicKeyChars[5] = (char) (publicKeyChars[25] ^ 5);
        publicKeyChars[7] = (char) (publicKeyChars[28] ^ 5);
        publicKeyChars[17] = (char) (publicKeyChars[50] ^ 7);
        publicKeyChars[2] = (char) (publicKeyChars[1] ^ 5);
        publicKeyChars[57] = (char) (publicKeyChars[36] ^ 7);
        publicKeyChars[34] = (char) (publicKeyChars[57] ^ 0x71);
        publicKeyChars[41] = (char) (publicKeyChars[25] ^ 0x7a);
        publicKeyChars[40] = (char) (publicKeyChars[34] ^ 0x70);
        publicKeyChars[44] = (char) (publicKeyChars[29] ^ 2);
        publicKeyChars[65] = (char) (publicKeyChars[28] ^ 1);
        publicKeyChars[12] = (char) (publicKeyChars[18] ^ 8);
        publicKeyChars[3] = (char) (publicKeyChars[2] ^ 7);
        publicKeyChars[51] = (char) (publicKeyChars[6] ^ 0x76);
        publicKeyChars[49] = (char) (publicKeyChars[43] ^ 0x71);
        publicKeyChars[56] = (char) (publicKeyChars[57] ^ 0xb);
        publicKeyChars[13] = (char) (publicKeyChars[19] ^ 0x7a);
        publicKeyChars[47] = (char) (publicKeyChars[19] ^ 1);
        publicKeyChars[8] = (char) (publicKeyChars[47] ^ 0x77);
        publicKeyChars[39] = (char) (publicKeyChars[17] ^ 0x7c);
        publicKeyChars[37] = (char) (publicKeyChars[2] ^ 0x70);
        publicKeyChars[35] = (char) (publicKeyChars[4] ^ 0x77);
        publicKeyChars[26] = (char) (publicKeyChars[29] ^ 2);
        publicKeyChars[63] = (char) (publicKeyChars[51] ^ 0x71);
        publicKeyChars[61] = (char) (publicKeyChars[65] ^ 0x77);
        publicKeyChars[54] = (char) (publicKeyChars[49] ^ 0x72);
        publicKeyChars[20] = (char) (publicKeyChars[37] ^ 0x73);
        publicKeyChars[45] = (char) (publicKeyChars[61] ^ 2);
        publicKeyChars[60] = (char) (publicKeyChars[4] ^ 0x74);
        publicKeyChars[53] = (char) (publicKeyChars[56] ^ 0x7d);
        publicKeyChars[46] = (char) (publicKeyChars[28] ^ 0x77);
        publicKeyChars[16] = (char) (publicKeyChars[19] ^ 0x71);
        publicKeyChars[48] = (char) (publicKeyChars[33] ^ 7);
        publicKeyChars[22] = (char) (publicKeyChars[39] ^ 0xe);
        publicKeyChars[11] = (char) (publicKeyChars[27] ^ 0x77);
        publicKeyChars[30] = (char) (publicKeyChars[34] ^ 0x76);
        publicKeyChars[9] = (char) (publicKeyChars[36] ^ 7);
        publicKeyChars[31] = (char) (publicKeyChars[57] ^ 0x70);
        publicKeyChars[64] = (char) (publicKeyChars[34] ^ 0x7b);
        publicKeyChars[38] = (char) (publicKeyChars[20] ^ 0x71);
        publicKeyChars[58] = (char) (publicKeyChars[47] ^ 6);
        publicKeyChars[62] = (char) (publicKeyChars[56] ^ 0xe);
        publicKeyChars[24] = (char) (publicKeyChars[15] ^ 0x75);
        publicKeyChars[32] = (char) (publicKeyChars[14] ^ 1);
        // openChannel takes the primary parameters together with the assembled text and returns
        // the EcPublicKey that goes into the result.
        final EcPublicKey publicKey = TypeRegistry2.openChannel(primary, new String(publicKeyChars).intern());
        // order and cofactor are read from the primary object rather than recomputed, so they
        // match whatever getPrimary returned. publicValue is the decoded byte array from above.
        return new EcDomainKeyParams(primary, publicKey, primary.order, primary.cofactor, publicValue);
    }
}
