/*
 * Defines a fixed elliptic curve over a prime field whose modulus comes from
 * P256FieldElement.ORDER. The a and b coefficients and the group order are decoded from Base64
 * text, the cofactor is one, and coordinate system 2 is the only one accepted. Factory methods
 * create points and field elements bound to this instance, and infinity is a shared point with
 * null coordinates. randomFieldElement fills seven 32-bit limbs from the random source and repeats
 * the draw until both its comparison check and its non-zero test pass. cloneCurve builds a new
 * instance and reruns all of the setup.
 */
package app.core;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class PrimeFieldCurve extends CurveParams2.ECCurveBase {
    /**
     * The field modulus. Inside this class the plain name order refers to this static field, which
     * hides the inherited order field the constructor assigns through super.
     */
    public static final BigInteger order = P256FieldElement.ORDER;

    /**
     * One infinity point per curve instance with null coordinates, returned by getInfinity on
     * every call.
     */
    public final EcPoint infinityPoint = new EcPoint(this, null, null);

    static {
        // Runs once at class load and builds a field element from the shared constant. The result
        // is discarded.
        new P256FieldElement(CurveConstants.BASE);
    }

    public PrimeFieldCurve() {
        // Hands the static modulus to the base; the inherited order field is set separately
        // further down.
        super(order);
        // Coefficient a is stored as 56 characters, each derived by XOR from one starting value,
        // then Base64-decoded and read as an unsigned big-endian number.
        char[] aChars = new char[56];
        aChars[24] = (char) (0xfffff029 ^ 0xfffff06f);
        aChars[43] = (char) (aChars[24] ^ 0);
        aChars[13] = (char) (aChars[43] ^ 0);
        aChars[23] = (char) (aChars[24] ^ 0);
        aChars[20] = (char) (aChars[24] ^ 0);
        aChars[50] = (char) (aChars[20] ^ 0);
        aChars[32] = (char) (aChars[23] ^ 0);
        aChars[26] = (char) (aChars[13] ^ 0);
        aChars[54] = (char) (aChars[23] ^ 0);
        aChars[7] = (char) (aChars[26] ^ 0);
        aChars[39] = (char) (aChars[23] ^ 0);
        aChars[46] = (char) (aChars[7] ^ 0);
        aChars[35] = (char) (aChars[23] ^ 0);
        aChars[40] = (char) (aChars[54] ^ 0);
        aChars[49] = (char) (aChars[13] ^ 0);
        aChars[4] = (char) (aChars[20] ^ 0);
        aChars[16] = (char) (aChars[23] ^ 0);
        aChars[51] = (char) (aChars[43] ^ 0);
        aChars[29] = (char) (aChars[7] ^ 0);
        aChars[17] = (char) (aChars[32] ^ 0);
        aChars[15] = (char) (aChars[16] ^ 0);
        aChars[2] = (char) (aChars[23] ^ 0);
        aChars[42] = (char) (aChars[32] ^ 0);
        aChars[52] = (char) (aChars[42] ^ 0);
        aChars[38] = (char) (aChars[24] ^ 0);
        aChars[36] = (char) (aChars[7] ^ 0);
        aChars[25] = (char) (aChars[40] ^ 0);
        aChars[6] = (char) (aChars[54] ^ 0);
        aChars[47] = (char) (aChars[52] ^ 0);
        aChars[18] = (char) (aChars[43] ^ 0);
        aChars[22] = (char) (aChars[15] ^ 0);
        aChars[33] = (char) (aChars[7] ^ 0);
        aChars[34] = (char) (aChars[26] ^ 0);
        aChars[30] = (char) (aChars[49] ^ 0);
        aChars[10] = (char) (aChars[42] ^ 0);
        aChars[45] = (char) (aChars[50] ^ 0);
        aChars[44] = (char) (aChars[38] ^ 0);
        aChars[19] = (char) (aChars[26] ^ 0);
        aChars[5] = (char) (aChars[35] ^ 0);
        aChars[53] = (char) (aChars[35] ^ 0);
        aChars[27] = (char) (aChars[6] ^ 0);
        aChars[31] = (char) (aChars[4] ^ 3);
        aChars[9] = (char) (aChars[2] ^ 0);
        aChars[21] = (char) (aChars[19] ^ 0);
        aChars[1] = (char) (aChars[17] ^ 0);
        aChars[48] = (char) (aChars[31] ^ 3);
        aChars[14] = (char) (aChars[52] ^ 0);
        aChars[37] = (char) (aChars[24] ^ 0);
        aChars[3] = (char) (aChars[25] ^ 0);
        aChars[41] = (char) (aChars[6] ^ 0);
        aChars[8] = (char) (aChars[16] ^ 0);
        aChars[28] = (char) (aChars[24] ^ 0);
        aChars[11] = (char) (aChars[36] ^ 0);
        aChars[12] = (char) (aChars[28] ^ 0);
        aChars[55] = (char) (aChars[26] ^ 3);
        aChars[0] = (char) (aChars[49] ^ 0);
        byte[] aBytes = Base64Codec3.decode(new String(aChars).intern());
        BigInteger aValue = new BigInteger(1, aBytes);
        this.coefficientA = new P256FieldElement(aValue);
        // Coefficient b is built the same way from its own 56 characters and starting value.
        char[] bChars = new char[56];
        bChars[33] = (char) (0x7c75 ^ 0x7c42);
        bChars[26] = (char) (bChars[33] ^ 3);
        bChars[1] = (char) (bChars[26] ^ 0);
        bChars[36] = (char) (bChars[26] ^ 0x70);
        bChars[14] = (char) (bChars[36] ^ 5);
        bChars[29] = (char) (bChars[1] ^ 4);
        bChars[22] = (char) (bChars[14] ^ 0x74);
        bChars[27] = (char) (bChars[26] ^ 0);
        bChars[48] = (char) (bChars[22] ^ 7);
        bChars[18] = (char) (bChars[22] ^ 1);
        bChars[43] = (char) (bChars[29] ^ 0x72);
        bChars[23] = (char) (bChars[14] ^ 0x77);
        bChars[38] = (char) (bChars[1] ^ 0x76);
        bChars[46] = (char) (bChars[14] ^ 0x75);
        bChars[40] = (char) (bChars[48] ^ 0);
        bChars[31] = (char) (bChars[18] ^ 3);
        bChars[44] = (char) (bChars[23] ^ 5);
        bChars[10] = (char) (bChars[36] ^ 0x74);
        bChars[21] = (char) (bChars[36] ^ 0x76);
        bChars[24] = (char) (bChars[36] ^ 0x71);
        bChars[25] = (char) (bChars[10] ^ 0);
        bChars[13] = (char) (bChars[25] ^ 3);
        bChars[17] = (char) (bChars[43] ^ 0x77);
        bChars[39] = (char) (bChars[24] ^ 0x74);
        bChars[49] = (char) (bChars[33] ^ 4);
        bChars[12] = (char) (bChars[39] ^ 3);
        bChars[52] = (char) (bChars[29] ^ 0x76);
        bChars[9] = (char) (bChars[18] ^ 0x77);
        bChars[54] = (char) (bChars[14] ^ 3);
        bChars[47] = (char) (bChars[18] ^ 7);
        bChars[2] = (char) (bChars[46] ^ 4);
        bChars[20] = (char) (bChars[14] ^ 0x72);
        bChars[51] = (char) (bChars[26] ^ 1);
        bChars[55] = (char) (bChars[40] ^ 6);
        bChars[11] = (char) (bChars[31] ^ 3);
        bChars[0] = (char) (bChars[2] ^ 0x72);
        bChars[4] = (char) (bChars[54] ^ 0x72);
        bChars[42] = (char) (bChars[20] ^ 3);
        bChars[37] = (char) (bChars[46] ^ 0xc);
        bChars[32] = (char) (bChars[14] ^ 5);
        bChars[8] = (char) (bChars[46] ^ 4);
        bChars[15] = (char) (bChars[10] ^ 0x72);
        bChars[53] = (char) (bChars[42] ^ 0x76);
        bChars[16] = (char) (bChars[1] ^ 0x72);
        bChars[6] = (char) (bChars[0] ^ 0x7a);
        bChars[3] = (char) (bChars[51] ^ 0);
        bChars[34] = (char) (bChars[3] ^ 0x77);
        bChars[30] = (char) (bChars[54] ^ 0);
        bChars[28] = (char) (bChars[34] ^ 0);
        bChars[7] = (char) (bChars[36] ^ 0x71);
        bChars[5] = (char) (bChars[3] ^ 0x74);
        bChars[45] = (char) (bChars[32] ^ 0x7d);
        bChars[41] = (char) (bChars[8] ^ 7);
        bChars[50] = (char) (bChars[37] ^ 0xd);
        bChars[35] = (char) (bChars[29] ^ 0x76);
        bChars[19] = (char) (bChars[43] ^ 0x73);
        byte[] bBytes = Base64Codec3.decode(new String(bChars).intern());
        BigInteger bValue = new BigInteger(1, bBytes);
        this.coefficientB = new P256FieldElement(bValue);
        // The group order follows the same pattern: 56 XOR-derived characters, Base64-decoded.
        char[] orderChars = new char[56];
        orderChars[48] = (char) (0xffff9adc ^ 0xffff9ae9);
        orderChars[10] = (char) (orderChars[48] ^ 0x73);
        orderChars[8] = (char) (orderChars[10] ^ 0);
        orderChars[42] = (char) (orderChars[48] ^ 0x71);
        orderChars[30] = (char) (orderChars[10] ^ 7);
        orderChars[36] = (char) (orderChars[8] ^ 0);
        orderChars[35] = (char) (orderChars[42] ^ 0x7c);
        orderChars[1] = (char) (orderChars[48] ^ 0x73);
        orderChars[51] = (char) (orderChars[8] ^ 5);
        orderChars[31] = (char) (orderChars[36] ^ 0x74);
        orderChars[27] = (char) (orderChars[30] ^ 7);
        orderChars[37] = (char) (orderChars[42] ^ 0x74);
        orderChars[47] = (char) (orderChars[1] ^ 0x73);
        orderChars[15] = (char) (orderChars[8] ^ 0);
        orderChars[55] = (char) (orderChars[37] ^ 0x74);
        orderChars[4] = (char) (orderChars[47] ^ 0x73);
        orderChars[52] = (char) (orderChars[37] ^ 2);
        orderChars[17] = (char) (orderChars[27] ^ 0);
        orderChars[21] = (char) (orderChars[17] ^ 0);
        orderChars[7] = (char) (orderChars[15] ^ 0);
        orderChars[29] = (char) (orderChars[17] ^ 0x70);
        orderChars[54] = (char) (orderChars[17] ^ 0x75);
        orderChars[25] = (char) (orderChars[35] ^ 0x7e);
        orderChars[6] = (char) (orderChars[29] ^ 0x70);
        orderChars[26] = (char) (orderChars[35] ^ 0x7e);
        orderChars[5] = (char) (orderChars[31] ^ 0x74);
        orderChars[45] = (char) (orderChars[17] ^ 0x7f);
        orderChars[34] = (char) (orderChars[37] ^ 0x72);
        orderChars[9] = (char) (orderChars[4] ^ 0);
        orderChars[19] = (char) (orderChars[36] ^ 0);
        orderChars[46] = (char) (orderChars[47] ^ 1);
        orderChars[3] = (char) (orderChars[5] ^ 0);
        orderChars[13] = (char) (orderChars[8] ^ 0);
        orderChars[11] = (char) (orderChars[21] ^ 0);
        orderChars[38] = (char) (orderChars[52] ^ 1);
        orderChars[53] = (char) (orderChars[8] ^ 7);
        orderChars[50] = (char) (orderChars[51] ^ 0x76);
        orderChars[32] = (char) (orderChars[54] ^ 0x76);
        orderChars[24] = (char) (orderChars[7] ^ 0);
        orderChars[20] = (char) (orderChars[15] ^ 0);
        orderChars[39] = (char) (orderChars[34] ^ 7);
        orderChars[28] = (char) (orderChars[31] ^ 3);
        orderChars[43] = (char) (orderChars[13] ^ 2);
        orderChars[22] = (char) (orderChars[10] ^ 0);
        orderChars[2] = (char) (orderChars[36] ^ 0);
        orderChars[14] = (char) (orderChars[30] ^ 7);
        orderChars[23] = (char) (orderChars[27] ^ 0);
        orderChars[41] = (char) (orderChars[2] ^ 0x75);
        orderChars[0] = (char) (orderChars[7] ^ 0);
        orderChars[33] = (char) (orderChars[52] ^ 2);
        orderChars[49] = (char) (orderChars[10] ^ 5);
        orderChars[18] = (char) (orderChars[4] ^ 0);
        orderChars[16] = (char) (orderChars[19] ^ 0);
        orderChars[44] = (char) (orderChars[47] ^ 7);
        orderChars[12] = (char) (orderChars[10] ^ 0);
        orderChars[40] = (char) (orderChars[37] ^ 1);
        byte[] orderBytes = Base64Codec3.decode(new String(orderChars).intern());
        // The explicit super is needed here, because the bare name would assign to the static
        // modulus instead of the inherited group order.
        super.order = new BigInteger(1, orderBytes);
        this.cofactor = BigInteger.valueOf(1L);
        // Must agree with supportsCoordinateSystem, which returns true only for 2.
        this.coordinateSystem = 2;
    }

    @Override
    public final CurveParams2 cloneCurve() {
        return new PrimeFieldCurve();
    }

    @Override
    public final EcPointBase createRawPoint(FieldElement3 x, FieldElement3 y) {
        return new EcPoint(this, x, y);
    }

    @Override
    public final FieldElement3 fromBigInteger(BigInteger x) {
        return new P256FieldElement(x);
    }

    @Override
    public final int getFieldSize() {
        // Returns the bit length of the static field modulus, not of the group order held in the
        // inherited field.
        return order.bitLength();
    }

    @Override
    public final EcPointBase getInfinity() {
        return infinityPoint;
    }

    @Override
    public final FieldElement3 randomFieldElement(SecureRandom r) {
        // Seven 32-bit limbs give up to 224 bits, which matches the 28-byte buffer (7 × 4 bytes).
        int[] x = new int[7];
        int t;
        // Draw random limbs until the comparison with the prime accepts them and the value is non-zero.
        do {
            // A new buffer is allocated on each outer pass and filled again on each inner pass.
            byte[] tmp = new byte[28];
            do {
                r.nextBytes(tmp);
                LimbMath.decodeLimbs(tmp, x, 7);
            } while (LimbMath.compareLimbs(7, x, AppUtils2.primeWords) == 0);
            // After this OR, t is zero only when every limb is zero.
            t = 0;
            for (int i = 0; i < 7; i++) {
                t |= x[i];
            }
        } while ((t >>> 1 | t & 1) - 1 >> 31 != 0);
        // Wraps the accepted limb array as the element value.
        return new P256FieldElement(x);
    }

    @Override
    public final boolean supportsCoordinateSystem(int type) {
        return type == 2;
    }
}
