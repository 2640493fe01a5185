/*
 * Supplies parameters for one binary-field elliptic curve setting. createPrimary fixes both curve
 * coefficients at 1, builds one big integer from a character array and passes it, together with
 * integer constants, to CurveParams2.BinaryCurve. createSecondary takes that domain through the
 * inherited getPrimary and turns an 86-character string into an EcPublicKey relative to it. The
 * result is an EcDomainKeyParams whose last argument is null, in contrast to the prime-field
 * provider, which passes decoded bytes there.
 */
package app.core;

import java.math.BigInteger;

/**
 * Keeps no state of its own; both factory methods rebuild their values from constants on every
 * call.
 */
public final class Sect163CurveProvider extends CachedSource {

    /**
     * Only the order needs building from characters; the remaining inputs are plain literals
     * passed straight to the constructor.
     */
    @Override
    public final CurveParams2 createPrimary() {
        // Both coefficients are the constant 1, created separately but equal by value.
        BigInteger a = BigInteger.valueOf(1L);
        BigInteger b = BigInteger.valueOf(1L);
        // A 42-character array filled by XOR chains that start at slot 35. Many slots are copies
        // made by XOR with 0, so they end up holding the same character as their source.
        char[] orderChars = new char[42];
        // The XOR cancels the shared upper 16 bits of the two constants, and the char cast would
        // drop them anyway. Only the low halves decide the seed.
        orderChars[35] = (char) (0xffffe852 ^ 0xffffe86b);
        orderChars[41] = (char) (orderChars[35] ^ 0x7f);
        orderChars[36] = (char) (orderChars[35] ^ 0x7f);
        orderChars[22] = (char) (orderChars[35] ^ 9);
        orderChars[32] = (char) (orderChars[35] ^ 9);
        orderChars[20] = (char) (orderChars[35] ^ 9);
        // A copy of slot 20, which is itself derived from slot 35. A chain like this only works if
        // slot 20 is assigned before this line runs.
        orderChars[12] = (char) (orderChars[20] ^ 0);
        orderChars[10] = (char) (orderChars[35] ^ 9);
        orderChars[9] = (char) (orderChars[41] ^ 0x76);
        orderChars[31] = (char) (orderChars[22] ^ 0x73);
        orderChars[16] = (char) (orderChars[22] ^ 0);
        orderChars[1] = (char) (orderChars[31] ^ 0x77);
        orderChars[39] = (char) (orderChars[16] ^ 5);
        orderChars[2] = (char) (orderChars[1] ^ 4);
        orderChars[37] = (char) (orderChars[1] ^ 0xc);
        orderChars[24] = (char) (orderChars[10] ^ 0);
        orderChars[8] = (char) (orderChars[24] ^ 0);
        orderChars[19] = (char) (orderChars[24] ^ 0);
        orderChars[28] = (char) (orderChars[19] ^ 0x75);
        orderChars[40] = (char) (orderChars[2] ^ 0x75);
        orderChars[30] = (char) (orderChars[28] ^ 6);
        orderChars[21] = (char) (orderChars[37] ^ 0xa);
        orderChars[13] = (char) (orderChars[10] ^ 0);
        orderChars[27] = (char) (orderChars[20] ^ 2);
        orderChars[4] = (char) (orderChars[10] ^ 0);
        orderChars[23] = (char) (orderChars[9] ^ 1);
        orderChars[33] = (char) (orderChars[8] ^ 0x74);
        orderChars[17] = (char) (orderChars[32] ^ 0);
        orderChars[25] = (char) (orderChars[24] ^ 8);
        orderChars[7] = (char) (orderChars[12] ^ 0);
        orderChars[5] = (char) (orderChars[8] ^ 0);
        orderChars[18] = (char) (orderChars[32] ^ 0);
        orderChars[14] = (char) (orderChars[7] ^ 0);
        orderChars[29] = (char) (orderChars[12] ^ 0);
        orderChars[26] = (char) (orderChars[37] ^ 0x79);
        orderChars[38] = (char) (orderChars[19] ^ 0x71);
        orderChars[11] = (char) (orderChars[7] ^ 0);
        orderChars[3] = (char) (orderChars[21] ^ 2);
        orderChars[34] = (char) (orderChars[39] ^ 0xc);
        orderChars[0] = (char) (orderChars[41] ^ 0x76);
        orderChars[15] = (char) (orderChars[39] ^ 5);
        orderChars[6] = (char) (orderChars[1] ^ 4);
        // The finished text is interned and parsed into the order. The field-size argument below
        // is written as a literal and isn't derived from this number.
        BigInteger order = TypeRegistry2.parseUnsigned(new String(orderChars).intern());
        // Argument order matters: four ints, then a, b, the order and the final constant 2. Moving
        // any literal to another position compiles but describes a different field or curve.
        return new CurveParams2.BinaryCurve(163, 3, 6, 7, a, b, order, BigInteger.valueOf(2L));
    }

    /**
     * Needs the domain before it can parse the point, so getPrimary is called first here.
     */
    @Override
    public final EcDomainKeyParams createSecondary() {
        // Taken from getPrimary rather than createPrimary, so any caching or checks the superclass
        // adds around createPrimary apply.
        CurveParams2 domain = this.getPrimary();
        // Eighty-six characters for the point, built with the same seed-and-XOR rule. Each slot
        // reads only slots assigned on earlier lines.
        char[] pointChars = new char[86];
        pointChars[10] = (char) (0xfffff579 ^ 0xfffff54c);
        pointChars[42] = (char) (pointChars[10] ^ 0x70);
        pointChars[27] = (char) (pointChars[42] ^ 0x76);
        pointChars[33] = (char) (pointChars[42] ^ 1);
        pointChars[21] = (char) (pointChars[42] ^ 4);
        pointChars[47] = (char) (pointChars[10] ^ 0xc);
        pointChars[43] = (char) (pointChars[47] ^ 1);
        pointChars[11] = (char) (pointChars[21] ^ 0x72);
        pointChars[50] = (char) (pointChars[10] ^ 5);
        pointChars[6] = (char) (pointChars[42] ^ 0x74);
        pointChars[41] = (char) (pointChars[50] ^ 0x75);
        pointChars[18] = (char) (pointChars[47] ^ 0x78);
        pointChars[67] = (char) (pointChars[27] ^ 0x76);
        pointChars[69] = (char) (pointChars[50] ^ 0);
        pointChars[2] = (char) (pointChars[21] ^ 0x71);
        pointChars[75] = (char) (pointChars[43] ^ 0xd);
        pointChars[37] = (char) (pointChars[47] ^ 0x7a);
        pointChars[20] = (char) (pointChars[42] ^ 4);
        pointChars[58] = (char) (pointChars[47] ^ 0x7f);
        pointChars[16] = (char) (pointChars[37] ^ 0x72);
        pointChars[85] = (char) (pointChars[20] ^ 0x78);
        pointChars[84] = (char) (pointChars[67] ^ 1);
        pointChars[24] = (char) (pointChars[69] ^ 0x74);
        pointChars[49] = (char) (pointChars[58] ^ 0x71);
        pointChars[45] = (char) (pointChars[84] ^ 0x76);
        pointChars[9] = (char) (pointChars[16] ^ 1);
        pointChars[12] = (char) (pointChars[21] ^ 0x76);
        pointChars[74] = (char) (pointChars[6] ^ 0x75);
        pointChars[28] = (char) (pointChars[6] ^ 0x75);
        pointChars[5] = (char) (pointChars[45] ^ 0x77);
        pointChars[0] = (char) (pointChars[37] ^ 0x73);
        pointChars[57] = (char) (pointChars[11] ^ 0xb);
        pointChars[31] = (char) (pointChars[41] ^ 0);
        pointChars[36] = (char) (pointChars[67] ^ 0x70);
        pointChars[63] = (char) (pointChars[18] ^ 0x73);
        pointChars[1] = (char) (pointChars[28] ^ 0x70);
        pointChars[4] = (char) (pointChars[27] ^ 0x75);
        pointChars[35] = (char) (pointChars[84] ^ 1);
        pointChars[32] = (char) (pointChars[24] ^ 0x72);
        pointChars[34] = (char) (pointChars[16] ^ 4);
        pointChars[78] = (char) (pointChars[0] ^ 0x73);
        pointChars[53] = (char) (pointChars[20] ^ 0x71);
        pointChars[83] = (char) (pointChars[49] ^ 4);
        pointChars[26] = (char) (pointChars[9] ^ 9);
        pointChars[51] = (char) (pointChars[4] ^ 0);
        pointChars[55] = (char) (pointChars[31] ^ 1);
        pointChars[8] = (char) (pointChars[78] ^ 0);
        pointChars[62] = (char) (pointChars[57] ^ 0xb);
        pointChars[15] = (char) (pointChars[33] ^ 7);
        pointChars[82] = (char) (pointChars[35] ^ 4);
        pointChars[30] = (char) (pointChars[20] ^ 0x75);
        pointChars[71] = (char) (pointChars[53] ^ 5);
        pointChars[81] = (char) (pointChars[10] ^ 0x74);
        pointChars[77] = (char) (pointChars[36] ^ 0xd);
        pointChars[61] = (char) (pointChars[81] ^ 0x79);
        pointChars[65] = (char) (pointChars[77] ^ 0x7e);
        pointChars[59] = (char) (pointChars[63] ^ 0x74);
        pointChars[3] = (char) (pointChars[9] ^ 2);
        pointChars[56] = (char) (pointChars[59] ^ 0x75);
        pointChars[73] = (char) (pointChars[58] ^ 0x70);
        pointChars[52] = (char) (pointChars[51] ^ 4);
        pointChars[19] = (char) (pointChars[33] ^ 7);
        pointChars[23] = (char) (pointChars[61] ^ 0xf);
        pointChars[13] = (char) (pointChars[12] ^ 0x75);
        pointChars[76] = (char) (pointChars[55] ^ 0x77);
        pointChars[44] = (char) (pointChars[0] ^ 0);
        pointChars[7] = (char) (pointChars[11] ^ 0);
        pointChars[60] = (char) (pointChars[81] ^ 0x74);
        pointChars[48] = (char) (pointChars[33] ^ 0x74);
        pointChars[29] = (char) (pointChars[26] ^ 0x7c);
        pointChars[79] = (char) (pointChars[10] ^ 0x76);
        pointChars[39] = (char) (pointChars[28] ^ 0x70);
        pointChars[70] = (char) (pointChars[59] ^ 0x76);
        pointChars[25] = (char) (pointChars[2] ^ 7);
        pointChars[38] = (char) (pointChars[26] ^ 0);
        pointChars[72] = (char) (pointChars[42] ^ 0x76);
        pointChars[40] = (char) (pointChars[49] ^ 0x72);
        pointChars[66] = (char) (pointChars[72] ^ 1);
        pointChars[64] = (char) (pointChars[18] ^ 0x70);
        pointChars[46] = (char) (pointChars[1] ^ 0xc);
        pointChars[17] = (char) (pointChars[72] ^ 2);
        pointChars[80] = (char) (pointChars[9] ^ 0x74);
        pointChars[22] = (char) (pointChars[40] ^ 0x75);
        pointChars[54] = (char) (pointChars[78] ^ 0x76);
        pointChars[68] = (char) (pointChars[3] ^ 0xa);
        pointChars[14] = (char) (pointChars[7] ^ 0x71);
        // openChannel interprets the text against the binary-field domain. The same text paired
        // with a different domain would not yield the same key.
        EcPublicKey gen = TypeRegistry2.openChannel(domain, new String(pointChars).intern());
        // Order and cofactor come from the domain fields. The last argument is null, so this
        // provider supplies no extra byte array, unlike the prime-field provider, which passes
        // decoded bytes in that position.
        return new EcDomainKeyParams(domain, gen, domain.order, domain.cofactor, null);
    }
}
