/*
 * Defines a prime-field elliptic curve whose coefficients a and b and group order are rebuilt in
 * the constructor from three 64-character strings, each built one character at a time,
 * Base64-decoded and read as an unsigned BigInteger. The static initializer builds a
 * PrimeFieldElement from CurveConstants.curve once, when the class is loaded. Points are
 * CurvePoint256 instances bound to this curve, and field elements are PrimeFieldElement values.
 * Random elements are drawn as eight 32-bit limbs and redrawn until they are nonzero and
 * LimbMath.compareLimbs against NetSupport.digitOffsets returns nonzero. Only coordinate system 2
 * is supported, and the cofactor is fixed at 1.
 */
package app.core;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class PrimeCurve extends CurveParams2.ECCurveBase {
    /**
     * Holds PrimeFieldElement.prime, the field modulus; the superclass constructor receives it and
     * getFieldSize measures it, while the group order is decoded separately into super.order.
     */
    public static final BigInteger order = PrimeFieldElement.prime;
    /**
     * The point at infinity has null coordinates, is created once per curve instance and is
     * returned by getInfinity rather than rebuilt.
     */
    public final CurvePoint256 infinity = new CurvePoint256(this, null, null);

    static {
        // The constructed element is discarded, so only what the PrimeFieldElement constructor
        // does matters; static initializers run in textual order, so order has already been read
        // from PrimeFieldElement.prime by this point.
        new PrimeFieldElement(CurveConstants.curve);
    }

    public PrimeCurve() {
        // The superclass is constructed with the field modulus; coefficients, group order,
        // cofactor and coordinate system are all set afterwards in this constructor.
        super(order);
        // Each character of the coefficient-a string is computed from a character set on an
        // earlier line, so the order of these assignments matters; moving one above its source
        // would read a zero char and corrupt the decoded value.
        char[] aChars = new char[64];
        aChars[44] = (char) (0x62fb ^ 0x62bd);
        aChars[2] = (char) (aChars[44] ^ 0);
        aChars[30] = (char) (aChars[2] ^ 0x76);
        aChars[20] = (char) (aChars[2] ^ 0x76);
        aChars[57] = (char) (aChars[20] ^ 0x76);
        aChars[12] = (char) (aChars[30] ^ 0);
        aChars[5] = (char) (aChars[20] ^ 0x76);
        aChars[28] = (char) (aChars[12] ^ 0);
        aChars[53] = (char) (aChars[28] ^ 0x76);
        aChars[11] = (char) (aChars[12] ^ 0);
        aChars[46] = (char) (aChars[20] ^ 0x76);
        aChars[61] = (char) (aChars[5] ^ 0);
        aChars[24] = (char) (aChars[2] ^ 0x76);
        aChars[37] = (char) (aChars[24] ^ 0);
        aChars[27] = (char) (aChars[28] ^ 0);
        aChars[51] = (char) (aChars[57] ^ 0);
        aChars[35] = (char) (aChars[5] ^ 0x76);
        aChars[31] = (char) (aChars[37] ^ 0);
        aChars[34] = (char) (aChars[2] ^ 0x76);
        aChars[13] = (char) (aChars[31] ^ 0);
        aChars[21] = (char) (aChars[27] ^ 0);
        aChars[63] = (char) (aChars[27] ^ 0x73);
        aChars[48] = (char) (aChars[46] ^ 0);
        aChars[60] = (char) (aChars[35] ^ 0x76);
        aChars[33] = (char) (aChars[28] ^ 0);
        aChars[54] = (char) (aChars[61] ^ 0);
        aChars[4] = (char) (aChars[54] ^ 0);
        aChars[10] = (char) (aChars[46] ^ 0x76);
        aChars[22] = (char) (aChars[57] ^ 0x76);
        aChars[14] = (char) (aChars[60] ^ 0x76);
        aChars[25] = (char) (aChars[53] ^ 0x76);
        aChars[41] = (char) (aChars[12] ^ 0x76);
        aChars[3] = (char) (aChars[28] ^ 0x76);
        aChars[56] = (char) (aChars[31] ^ 0x76);
        aChars[18] = (char) (aChars[22] ^ 0);
        aChars[62] = (char) (aChars[12] ^ 0x76);
        aChars[6] = (char) (aChars[31] ^ 0x76);
        aChars[36] = (char) (aChars[35] ^ 0);
        aChars[40] = (char) (aChars[51] ^ 0);
        aChars[17] = (char) (aChars[30] ^ 0);
        aChars[39] = (char) (aChars[57] ^ 0x76);
        aChars[42] = (char) (aChars[39] ^ 0x76);
        aChars[45] = (char) (aChars[40] ^ 0);
        aChars[7] = (char) (aChars[13] ^ 0x76);
        aChars[47] = (char) (aChars[13] ^ 0x76);
        aChars[15] = (char) (aChars[2] ^ 0x77);
        aChars[9] = (char) (aChars[47] ^ 0x76);
        aChars[43] = (char) (aChars[13] ^ 0x76);
        aChars[52] = (char) (aChars[63] ^ 5);
        aChars[26] = (char) (aChars[47] ^ 0x76);
        aChars[16] = (char) (aChars[17] ^ 0);
        aChars[55] = (char) (aChars[62] ^ 0);
        aChars[49] = (char) (aChars[60] ^ 0);
        aChars[1] = (char) (aChars[25] ^ 0x76);
        aChars[59] = (char) (aChars[18] ^ 0x76);
        aChars[0] = (char) (aChars[47] ^ 0);
        aChars[29] = (char) (aChars[4] ^ 0x76);
        aChars[58] = (char) (aChars[40] ^ 0);
        aChars[38] = (char) (aChars[15] ^ 1);
        aChars[19] = (char) (aChars[43] ^ 0x76);
        aChars[23] = (char) (aChars[21] ^ 0);
        aChars[32] = (char) (aChars[63] ^ 0x73);
        aChars[50] = (char) (aChars[35] ^ 0x76);
        aChars[8] = (char) (aChars[52] ^ 0x76);
        // A 64-character Base64 string decodes to at most 48 bytes, since every 4 characters yield
        // 3 bytes and padding shortens the last group.
        byte[] decodeWithBase64 = Base64Codec3.decode(new String(aChars).intern());
        // Signum 1 makes the byte array an unsigned big-endian magnitude, so a leading byte with
        // its high bit set still gives a positive coefficient.
        BigInteger bigInteger = new BigInteger(1, decodeWithBase64);
        this.coefficientA = new PrimeFieldElement(bigInteger);
        // Coefficient b is built with the same character-by-character scheme, Base64 decoding and
        // unsigned conversion as coefficient a.
        char[] bChars = new char[64];
        bChars[62] = (char) (0xffff9d4a ^ 0xffff9d7e);
        bChars[4] = (char) (bChars[62] ^ 7);
        bChars[34] = (char) (bChars[62] ^ 5);
        bChars[26] = (char) (bChars[34] ^ 8);
        bChars[13] = (char) (bChars[26] ^ 0xa);
        bChars[25] = (char) (bChars[26] ^ 0xf);
        bChars[61] = (char) (bChars[25] ^ 6);
        bChars[9] = (char) (bChars[34] ^ 0x70);
        bChars[0] = (char) (bChars[34] ^ 4);
        bChars[8] = (char) (bChars[62] ^ 0x75);
        bChars[12] = (char) (bChars[9] ^ 0x78);
        bChars[47] = (char) (bChars[25] ^ 0);
        bChars[30] = (char) (bChars[13] ^ 0x71);
        bChars[6] = (char) (bChars[61] ^ 0x74);
        bChars[42] = (char) (bChars[26] ^ 0xc);
        bChars[36] = (char) (bChars[6] ^ 0x74);
        bChars[14] = (char) (bChars[61] ^ 0x75);
        bChars[58] = (char) (bChars[6] ^ 0);
        bChars[22] = (char) (bChars[42] ^ 0);
        bChars[33] = (char) (bChars[25] ^ 3);
        bChars[56] = (char) (bChars[14] ^ 0x77);
        bChars[48] = (char) (bChars[0] ^ 6);
        bChars[41] = (char) (bChars[47] ^ 0x75);
        bChars[11] = (char) (bChars[34] ^ 0x70);
        bChars[54] = (char) (bChars[41] ^ 0x70);
        bChars[35] = (char) (bChars[0] ^ 0x71);
        bChars[2] = (char) (bChars[33] ^ 0x76);
        bChars[5] = (char) (bChars[47] ^ 3);
        bChars[49] = (char) (bChars[56] ^ 0x70);
        bChars[45] = (char) (bChars[54] ^ 3);
        bChars[32] = (char) (bChars[54] ^ 5);
        bChars[19] = (char) (bChars[42] ^ 0x77);
        bChars[39] = (char) (bChars[33] ^ 5);
        bChars[59] = (char) (bChars[22] ^ 7);
        bChars[53] = (char) (bChars[25] ^ 0x75);
        bChars[29] = (char) (bChars[5] ^ 3);
        bChars[50] = (char) (bChars[14] ^ 6);
        bChars[17] = (char) (bChars[56] ^ 1);
        bChars[38] = (char) (bChars[14] ^ 7);
        bChars[15] = (char) (bChars[30] ^ 0x75);
        bChars[10] = (char) (bChars[38] ^ 0x71);
        bChars[24] = (char) (bChars[34] ^ 6);
        bChars[20] = (char) (bChars[41] ^ 1);
        bChars[43] = (char) (bChars[50] ^ 0x70);
        bChars[46] = (char) (bChars[9] ^ 7);
        bChars[57] = (char) (bChars[20] ^ 0x75);
        bChars[63] = (char) (bChars[43] ^ 0x71);
        bChars[60] = (char) (bChars[34] ^ 7);
        bChars[23] = (char) (bChars[26] ^ 0xc);
        bChars[44] = (char) (bChars[26] ^ 0x7b);
        bChars[21] = (char) (bChars[34] ^ 0x75);
        bChars[28] = (char) (bChars[34] ^ 9);
        bChars[3] = (char) (bChars[9] ^ 0x77);
        bChars[51] = (char) (bChars[20] ^ 7);
        bChars[52] = (char) (bChars[35] ^ 0x77);
        bChars[37] = (char) (bChars[51] ^ 0x73);
        bChars[18] = (char) (bChars[49] ^ 7);
        bChars[1] = (char) (bChars[58] ^ 5);
        bChars[40] = (char) (bChars[33] ^ 0x76);
        bChars[7] = (char) (bChars[48] ^ 0xb);
        bChars[55] = (char) (bChars[47] ^ 0x73);
        bChars[31] = (char) (bChars[53] ^ 0);
        bChars[27] = (char) (bChars[38] ^ 0x7a);
        bChars[16] = (char) (bChars[26] ^ 0x7b);
        byte[] decodeWithBase642 = Base64Codec3.decode(new String(bChars).intern());
        BigInteger bigInteger2 = new BigInteger(1, decodeWithBase642);
        this.coefficientB = new PrimeFieldElement(bigInteger2);
        // The group order is built and decoded with the same scheme as the two coefficients.
        char[] orderChars = new char[64];
        orderChars[44] = (char) (0xffff9e5c ^ 0xffff9e65);
        orderChars[5] = (char) (orderChars[44] ^ 0x7f);
        orderChars[48] = (char) (orderChars[5] ^ 0);
        orderChars[1] = (char) (orderChars[44] ^ 0x7f);
        orderChars[29] = (char) (orderChars[1] ^ 0);
        orderChars[47] = (char) (orderChars[48] ^ 0x72);
        orderChars[8] = (char) (orderChars[44] ^ 9);
        orderChars[28] = (char) (orderChars[44] ^ 0x7f);
        orderChars[55] = (char) (orderChars[1] ^ 0x74);
        orderChars[10] = (char) (orderChars[29] ^ 0x76);
        orderChars[6] = (char) (orderChars[1] ^ 0);
        orderChars[27] = (char) (orderChars[8] ^ 0x76);
        orderChars[62] = (char) (orderChars[6] ^ 0x73);
        orderChars[37] = (char) (orderChars[1] ^ 7);
        orderChars[49] = (char) (orderChars[5] ^ 0x75);
        orderChars[2] = (char) (orderChars[44] ^ 0x7f);
        orderChars[4] = (char) (orderChars[29] ^ 0);
        orderChars[40] = (char) (orderChars[55] ^ 0x73);
        orderChars[39] = (char) (orderChars[27] ^ 2);
        orderChars[50] = (char) (orderChars[2] ^ 4);
        orderChars[58] = (char) (orderChars[28] ^ 0x70);
        orderChars[43] = (char) (orderChars[4] ^ 0x71);
        orderChars[14] = (char) (orderChars[27] ^ 0x76);
        orderChars[19] = (char) (orderChars[47] ^ 0x72);
        orderChars[56] = (char) (orderChars[49] ^ 0x75);
        orderChars[41] = (char) (orderChars[50] ^ 0x75);
        orderChars[53] = (char) (orderChars[37] ^ 0);
        orderChars[51] = (char) (orderChars[8] ^ 9);
        orderChars[24] = (char) (orderChars[5] ^ 0);
        orderChars[21] = (char) (orderChars[50] ^ 4);
        orderChars[46] = (char) (orderChars[2] ^ 0x7e);
        orderChars[45] = (char) (orderChars[56] ^ 3);
        orderChars[59] = (char) (orderChars[14] ^ 3);
        orderChars[42] = (char) (orderChars[28] ^ 0x77);
        orderChars[0] = (char) (orderChars[10] ^ 0x76);
        orderChars[63] = (char) (orderChars[4] ^ 0x77);
        orderChars[30] = (char) (orderChars[29] ^ 0);
        orderChars[54] = (char) (orderChars[10] ^ 0x73);
        orderChars[33] = (char) (orderChars[55] ^ 0x71);
        orderChars[20] = (char) (orderChars[63] ^ 0x77);
        orderChars[3] = (char) (orderChars[29] ^ 0);
        orderChars[31] = (char) (orderChars[20] ^ 0);
        orderChars[38] = (char) (orderChars[8] ^ 0x71);
        orderChars[18] = (char) (orderChars[37] ^ 7);
        orderChars[17] = (char) (orderChars[18] ^ 0);
        orderChars[12] = (char) (orderChars[30] ^ 0x76);
        orderChars[26] = (char) (orderChars[39] ^ 2);
        orderChars[23] = (char) (orderChars[21] ^ 0);
        orderChars[34] = (char) (orderChars[18] ^ 3);
        orderChars[15] = (char) (orderChars[34] ^ 0x75);
        orderChars[7] = (char) (orderChars[54] ^ 5);
        orderChars[60] = (char) (orderChars[34] ^ 0x77);
        orderChars[36] = (char) (orderChars[31] ^ 0);
        orderChars[9] = (char) (orderChars[49] ^ 3);
        orderChars[16] = (char) (orderChars[60] ^ 0x74);
        orderChars[25] = (char) (orderChars[5] ^ 0);
        orderChars[52] = (char) (orderChars[33] ^ 0);
        orderChars[22] = (char) (orderChars[45] ^ 3);
        orderChars[11] = (char) (orderChars[3] ^ 0x76);
        orderChars[57] = (char) (orderChars[45] ^ 6);
        orderChars[61] = (char) (orderChars[9] ^ 5);
        orderChars[32] = (char) (orderChars[15] ^ 0x72);
        orderChars[13] = (char) (orderChars[56] ^ 0x76);
        orderChars[35] = (char) (orderChars[5] ^ 0x70);
        byte[] decodeWithBase643 = Base64Codec3.decode(new String(orderChars).intern());
        // This sets the superclass order field; the static order field of this class is a separate
        // variable and keeps the field modulus.
        super.order = new BigInteger(1, decodeWithBase643);
        // A cofactor of 1 means the number of points on the curve equals the group order set just
        // above.
        this.cofactor = BigInteger.valueOf(1L);
        // This must match supportsCoordinateSystem, which accepts only 2.
        this.coordinateSystem = 2;
    }

    @Override
    public final CurveParams2 cloneCurve() {
        return new PrimeCurve();
    }

    @Override
    public final EcPointBase createRawPoint(FieldElement3 fieldElement3, FieldElement3 fieldElement32) {
        return new CurvePoint256(this, fieldElement3, fieldElement32);
    }

    @Override
    public final FieldElement3 fromBigInteger(BigInteger bigInteger) {
        return new PrimeFieldElement(bigInteger);
    }

    @Override
    public final int getFieldSize() {
        return order.bitLength();
    }

    @Override
    public final EcPointBase getInfinity() {
        return this.infinity;
    }

    @Override
    public final FieldElement3 randomFieldElement(SecureRandom random) {
        while (true) {
            int[] iArr = new int[8];
            byte[] bArr = new byte[32];
            do {
                random.nextBytes(bArr);
                LimbMath.bytesToLimbs(bArr, iArr, 8);
            } while (LimbMath.compareLimbs(8, iArr, NetSupport.digitOffsets) == 0);
            // ORing all eight limbs gives 0 only when every limb is 0.
            int i = 0;
            for (int i2 = 0; i2 < 8; i2++) {
                i |= iArr[i2];
            }
            // Reject zero: the expression is negative only when all limbs are zero.
            if (((i >>> 1) | (i & 1)) - 1 >> 31 == 0) {
                // Traced: i = 0 gives (0 | 0) - 1 = -1, and -1 >> 31 is -1, so the loop runs
                // again. i = 1 gives (0 | 1) - 1 = 0, which is accepted. i = 0x80000000 gives
                // 0x40000000 - 1, which is positive, so it is accepted too; the unsigned shift
                // keeps a high-bit-only value from turning negative.
                return new PrimeFieldElement(iArr);
            }
        }
    }

    @Override
    public final boolean supportsCoordinateSystem(int i) {
        return i == 2;
    }
}
