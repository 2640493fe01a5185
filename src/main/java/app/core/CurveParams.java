/*
 * Defines a prime-field elliptic curve with coefficients a = 0 and b = 5, cofactor 1 and one
 * supported coordinate system (2). The constructor fixes every parameter, so cloneCurve simply
 * builds a new instance. Points are BinaryCurvePoint objects tied to this curve, and the shared
 * infinity point has null coordinates. Field elements come from Secp224FieldElement, either
 * wrapped from a BigInteger or drawn at random as seven 32-bit limbs by rejection sampling.
 */
package app.core;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class CurveParams extends CurveParams2.ECCurveBase {
    /**
     * Holds the field prime from Secp224FieldElement; it is passed to the base constructor and
     * also gives getFieldSize its bit length.
     */
    public static final BigInteger ORDER;
    /**
     * Created once per curve with null coordinates and returned by getInfinity, so every caller of
     * that method on this curve gets the same object.
     */
    public final BinaryCurvePoint infinity;

    static {
        ORDER = Secp224FieldElement.prime;
        new Secp224FieldElement(CurveConstants.ZERO);
    }

    public CurveParams() {
        super(ORDER);
        this.infinity = new BinaryCurvePoint(this, null, null);
        this.coefficientA = new Secp224FieldElement(CurveConstants.ZERO);
        this.coefficientB = new Secp224FieldElement(BigInteger.valueOf(5L));
        // Builds the order's Base64 text one character at a time: the first entry comes from
        // XORing two constants, and each later entry is XORed from an entry already set, so these
        // assignments cannot be reordered.
        char[] cs = new char[58];
        cs[43] = (char) (0x3929 ^ 0x3968);
        cs[4] = (char) (cs[43] ^ 0x71);
        cs[54] = (char) (cs[4] ^ 0x72);
        cs[29] = (char) (cs[43] ^ 0x70);
        cs[52] = (char) (cs[29] ^ 8);
        cs[20] = (char) (cs[52] ^ 9);
        cs[8] = (char) (cs[4] ^ 0);
        cs[47] = (char) (cs[4] ^ 9);
        cs[34] = (char) (cs[47] ^ 0x7d);
        cs[19] = (char) (cs[34] ^ 0x74);
        cs[5] = (char) (cs[4] ^ 0);
        cs[44] = (char) (cs[19] ^ 0x76);
        cs[53] = (char) (cs[34] ^ 2);
        cs[36] = (char) (cs[29] ^ 0x74);
        cs[49] = (char) (cs[34] ^ 0x75);
        cs[50] = (char) (cs[53] ^ 0x71);
        cs[48] = (char) (cs[50] ^ 0);
        cs[18] = (char) (cs[29] ^ 1);
        cs[6] = (char) (cs[54] ^ 0x72);
        cs[37] = (char) (cs[48] ^ 0x74);
        cs[30] = (char) (cs[6] ^ 0x74);
        cs[45] = (char) (cs[44] ^ 0x76);
        cs[39] = (char) (cs[53] ^ 0x77);
        cs[10] = (char) (cs[48] ^ 7);
        cs[32] = (char) (cs[20] ^ 0x75);
        cs[15] = (char) (cs[30] ^ 0x74);
        cs[46] = (char) (cs[29] ^ 0x70);
        cs[13] = (char) (cs[18] ^ 0);
        cs[42] = (char) (cs[15] ^ 0x73);
        cs[2] = (char) (cs[47] ^ 9);
        cs[40] = (char) (cs[6] ^ 8);
        cs[28] = (char) (cs[32] ^ 0x75);
        cs[9] = (char) (cs[36] ^ 0x75);
        cs[41] = (char) (cs[6] ^ 4);
        cs[7] = (char) (cs[20] ^ 0);
        cs[14] = (char) (cs[18] ^ 0);
        cs[0] = (char) (cs[44] ^ 0x76);
        cs[31] = (char) (cs[13] ^ 0x73);
        cs[3] = (char) (cs[45] ^ 0);
        cs[27] = (char) (cs[28] ^ 0);
        cs[26] = (char) (cs[47] ^ 9);
        cs[16] = (char) (cs[2] ^ 0);
        cs[24] = (char) (cs[32] ^ 0x75);
        cs[1] = (char) (cs[4] ^ 1);
        cs[57] = (char) (cs[27] ^ 7);
        cs[33] = (char) (cs[6] ^ 8);
        cs[25] = (char) (cs[28] ^ 0);
        cs[51] = (char) (cs[7] ^ 6);
        cs[55] = (char) (cs[24] ^ 1);
        cs[23] = (char) (cs[42] ^ 0x73);
        cs[12] = (char) (cs[45] ^ 0);
        cs[38] = (char) (cs[57] ^ 1);
        cs[21] = (char) (cs[15] ^ 0);
        cs[11] = (char) (cs[26] ^ 0);
        cs[22] = (char) (cs[46] ^ 0x71);
        cs[35] = (char) (cs[15] ^ 2);
        cs[56] = (char) (cs[28] ^ 0x76);
        cs[17] = (char) (cs[37] ^ 0x73);
        byte[] orderBytes = Base64Codec3.decode(new String(cs).intern());
        // Signum 1 reads the decoded bytes as an unsigned big-endian magnitude, so a set top bit
        // cannot make the order negative.
        this.order = new BigInteger(1, orderBytes);
        this.cofactor = BigInteger.valueOf(1L);
        this.coordinateSystem = 2;
    }

    @Override
    public final CurveParams2 cloneCurve() {
        return new CurveParams();
    }

    @Override
    public final EcPointBase createRawPoint(FieldElement3 x, FieldElement3 y) {
        return new BinaryCurvePoint(this, x, y);
    }

    @Override
    public final FieldElement3 fromBigInteger(BigInteger value) {
        return new Secp224FieldElement(value);
    }

    @Override
    public final int getFieldSize() {
        return ORDER.bitLength();
    }

    @Override
    public final EcPointBase getInfinity() {
        return this.infinity;
    }

    @Override
    public final FieldElement3 randomFieldElement(SecureRandom random) {
        int[] limbs = new int[7];

        int bits;
        // Draw again until the value is in range and non-zero.
        do {
            byte[] bytes = new byte[28];

            do {
                random.nextBytes(bytes);
                // Packs the bytes little-endian, four per limb, so bytes 0 to 3 become limbs[0],
                // the least significant word; the inner loop draws again whenever the result is
                // not below FintsCodec.C_LIMBS.
                org.bouncycastle.util.Pack.littleEndianToInt(bytes, 0, limbs, 0, 7);
            } while (org.bouncycastle.math.raw.Nat.lessThan(7, limbs, FintsCodec.C_LIMBS) == 0);

            // ORs all limbs together, so bits is zero only for an all-zero value.
            bits = 0;

            for (int i = 0; i < 7; ++i) {
                bits |= limbs[i];
            }
        } while ((bits >>> 1 | bits & 1) - 1 >> 31 != 0);

        return new Secp224FieldElement(limbs);
    }

    @Override
    public final boolean supportsCoordinateSystem(int coordinateSystem) {
        // Accepts only coordinate system 2, the one set in the constructor.
        return coordinateSystem == 2;
    }
}
