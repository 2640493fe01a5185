/*
 * Describes one elliptic curve over a prime field whose elements are stored as five 32-bit limbs.
 * The constructor hands the prime to the base class, then rebuilds three Base64 strings at runtime
 * and decodes them into coefficient a, coefficient b and the group order, setting cofactor 1 and
 * coordinate system 2. The base class works with the curve through the overridden factories, which
 * create Field160Element values and CurvePoint8 points, and through randomFieldElement, which
 * draws uniform nonzero field elements. cloneCurve repeats the whole constructor, so a copy shares
 * no instance state with the original.
 */
package app.core;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Prime-field curve over Field160Element.PRIME. It supports only coordinate system 2. The
 * constructor decodes a, b and the order from Base64 text.
 */
public final class PrimeCurve2 extends CurveParams2.ECCurveBase {
    /**
     * Shared by every instance; getFieldSize derives the field size from it on each call.
     */
    public static final BigInteger fieldPrime = Field160Element.PRIME;
    /**
     * Built with null coordinates during construction and returned by getInfinity each time, so
     * all callers of one curve instance get the same infinity object.
     */
    public final CurvePoint8 infinity = new CurvePoint8(this, null, null);

    static {
        // The result is discarded. Creating an instance makes sure Field160Element is initialized
        // together with this class.
        new Field160Element(CurveConstants.ONE);
    }

    public PrimeCurve2() {
        super(fieldPrime);
        // The 40 characters are filled from a single seed by XOR, each entry from one assigned
        // earlier; reordering these lines would read an entry that is still zero.
        char[] aChars = new char[40];
        aChars[15] = (char) (0x410a ^ 0x414c);
        aChars[27] = (char) (aChars[15] ^ 0);
        aChars[19] = (char) (aChars[15] ^ 0);
        aChars[4] = (char) (aChars[19] ^ 0);
        aChars[33] = (char) (aChars[27] ^ 0);
        aChars[28] = (char) (aChars[15] ^ 0);
        aChars[3] = (char) (aChars[28] ^ 0);
        aChars[5] = (char) (aChars[33] ^ 0);
        aChars[10] = (char) (aChars[3] ^ 0);
        aChars[12] = (char) (aChars[19] ^ 0);
        aChars[2] = (char) (aChars[15] ^ 0);
        aChars[37] = (char) (aChars[28] ^ 0);
        aChars[22] = (char) (aChars[37] ^ 0);
        aChars[23] = (char) (aChars[2] ^ 0);
        aChars[14] = (char) (aChars[15] ^ 0);
        aChars[30] = (char) (aChars[2] ^ 0);
        aChars[11] = (char) (aChars[5] ^ 0);
        aChars[38] = (char) (aChars[30] ^ 0);
        aChars[34] = (char) (aChars[2] ^ 0);
        aChars[29] = (char) (aChars[5] ^ 0);
        aChars[16] = (char) (aChars[19] ^ 0);
        aChars[6] = (char) (aChars[10] ^ 0);
        aChars[32] = (char) (aChars[30] ^ 0x71);
        aChars[17] = (char) (aChars[28] ^ 0);
        aChars[31] = (char) (aChars[4] ^ 0);
        aChars[8] = (char) (aChars[11] ^ 0);
        aChars[18] = (char) (aChars[38] ^ 0);
        aChars[24] = (char) (aChars[15] ^ 0);
        aChars[0] = (char) (aChars[29] ^ 0);
        aChars[25] = (char) (aChars[34] ^ 0);
        aChars[1] = (char) (aChars[14] ^ 0);
        aChars[39] = (char) (aChars[31] ^ 5);
        aChars[20] = (char) (aChars[1] ^ 0);
        aChars[21] = (char) (aChars[4] ^ 0);
        aChars[13] = (char) (aChars[18] ^ 0);
        aChars[7] = (char) (aChars[31] ^ 0);
        aChars[26] = (char) (aChars[15] ^ 0);
        aChars[9] = (char) (aChars[10] ^ 0);
        aChars[35] = (char) (aChars[31] ^ 0);
        aChars[36] = (char) (aChars[10] ^ 0);
        byte[] aBytes = Base64Codec3.decode(new String(aChars).intern());
        // Signum 1 reads the decoded bytes as an unsigned big-endian number, so a leading byte of
        // 0xFF counts as 255 instead of making the value negative.
        BigInteger aValue = new BigInteger(1, aBytes);
        coefficientA = new Field160Element(aValue);
        char[] bChars = new char[40];
        bChars[22] = (char) (0x28e5 ^ 0x28dc);
        bChars[1] = (char) (bChars[22] ^ 0x7a);
        bChars[12] = (char) (bChars[22] ^ 0xe);
        bChars[29] = (char) (bChars[12] ^ 3);
        bChars[2] = (char) (bChars[1] ^ 0x7a);
        bChars[23] = (char) (bChars[12] ^ 0x71);
        bChars[25] = (char) (bChars[23] ^ 0x77);
        bChars[19] = (char) (bChars[22] ^ 0x7a);
        bChars[14] = (char) (bChars[29] ^ 0xc);
        bChars[20] = (char) (bChars[25] ^ 0x77);
        bChars[0] = (char) (bChars[2] ^ 8);
        bChars[30] = (char) (bChars[1] ^ 2);
        bChars[10] = (char) (bChars[30] ^ 3);
        bChars[31] = (char) (bChars[2] ^ 0x7d);
        bChars[38] = (char) (bChars[12] ^ 3);
        bChars[5] = (char) (bChars[10] ^ 7);
        bChars[32] = (char) (bChars[14] ^ 0x7b);
        bChars[27] = (char) (bChars[25] ^ 5);
        bChars[9] = (char) (bChars[23] ^ 0x72);
        bChars[26] = (char) (bChars[12] ^ 0x73);
        bChars[35] = (char) (bChars[12] ^ 2);
        bChars[39] = (char) (bChars[29] ^ 1);
        bChars[33] = (char) (bChars[23] ^ 0x73);
        bChars[34] = (char) (bChars[14] ^ 0xe);
        bChars[37] = (char) (bChars[27] ^ 0x75);
        bChars[15] = (char) (bChars[33] ^ 0x77);
        bChars[3] = (char) (bChars[26] ^ 0x73);
        bChars[18] = (char) (bChars[15] ^ 3);
        bChars[8] = (char) (bChars[27] ^ 1);
        bChars[4] = (char) (bChars[29] ^ 0x76);
        bChars[17] = (char) (bChars[29] ^ 1);
        bChars[7] = (char) (bChars[1] ^ 0);
        bChars[21] = (char) (bChars[22] ^ 1);
        bChars[13] = (char) (bChars[38] ^ 0x75);
        bChars[36] = (char) (bChars[34] ^ 0x70);
        bChars[28] = (char) (bChars[14] ^ 0x7c);
        bChars[6] = (char) (bChars[5] ^ 3);
        bChars[24] = (char) (bChars[31] ^ 0x7c);
        bChars[11] = (char) (bChars[36] ^ 2);
        bChars[16] = (char) (bChars[3] ^ 1);
        byte[] bBytes = Base64Codec3.decode(new String(bChars).intern());
        // Converted the same unsigned way as coefficient a.
        BigInteger bValue = new BigInteger(1, bBytes);
        coefficientB = new Field160Element(bValue);
        // This string is two characters longer than the two before it and is built and decoded the
        // same way.
        char[] orderChars = new char[42];
        orderChars[2] = (char) (0xffffb624 ^ 0xffffb614);
        orderChars[33] = (char) (orderChars[2] ^ 3);
        orderChars[10] = (char) (orderChars[33] ^ 3);
        orderChars[28] = (char) (orderChars[33] ^ 1);
        orderChars[1] = (char) (orderChars[2] ^ 1);
        orderChars[29] = (char) (orderChars[33] ^ 4);
        orderChars[4] = (char) (orderChars[1] ^ 1);
        orderChars[39] = (char) (orderChars[28] ^ 0);
        orderChars[5] = (char) (orderChars[1] ^ 1);
        orderChars[12] = (char) (orderChars[28] ^ 2);
        orderChars[37] = (char) (orderChars[1] ^ 4);
        orderChars[16] = (char) (orderChars[33] ^ 3);
        orderChars[19] = (char) (orderChars[39] ^ 2);
        orderChars[20] = (char) (orderChars[28] ^ 2);
        orderChars[13] = (char) (orderChars[5] ^ 0);
        orderChars[34] = (char) (orderChars[12] ^ 0x73);
        orderChars[38] = (char) (orderChars[29] ^ 5);
        orderChars[9] = (char) (orderChars[10] ^ 0);
        orderChars[24] = (char) (orderChars[33] ^ 0x70);
        orderChars[30] = (char) (orderChars[1] ^ 0x70);
        orderChars[26] = (char) (orderChars[4] ^ 0x76);
        orderChars[0] = (char) (orderChars[5] ^ 0);
        orderChars[41] = (char) (orderChars[9] ^ 7);
        orderChars[11] = (char) (orderChars[2] ^ 0);
        orderChars[31] = (char) (orderChars[19] ^ 0x75);
        orderChars[22] = (char) (orderChars[0] ^ 0x76);
        orderChars[32] = (char) (orderChars[11] ^ 0x74);
        orderChars[7] = (char) (orderChars[22] ^ 0x76);
        orderChars[15] = (char) (orderChars[38] ^ 2);
        orderChars[14] = (char) (orderChars[31] ^ 0x75);
        orderChars[27] = (char) (orderChars[11] ^ 9);
        orderChars[23] = (char) (orderChars[30] ^ 0x75);
        orderChars[40] = (char) (orderChars[26] ^ 0x73);
        orderChars[21] = (char) (orderChars[26] ^ 0x77);
        orderChars[17] = (char) (orderChars[7] ^ 0);
        orderChars[35] = (char) (orderChars[20] ^ 0x71);
        orderChars[36] = (char) (orderChars[9] ^ 7);
        orderChars[8] = (char) (orderChars[16] ^ 0);
        orderChars[25] = (char) (orderChars[4] ^ 8);
        orderChars[3] = (char) (orderChars[7] ^ 0);
        orderChars[18] = (char) (orderChars[19] ^ 0);
        orderChars[6] = (char) (orderChars[26] ^ 0x76);
        byte[] orderBytes = Base64Codec3.decode(new String(orderChars).intern());
        order = new BigInteger(1, orderBytes);
        // A cofactor of 1 means the number of points on the curve equals order.
        cofactor = BigInteger.valueOf(1L);
        // Kept in step with supportsCoordinateSystem, which accepts no other value.
        coordinateSystem = 2;
    }

    @Override // app.core.CurveParams2
    public final EcPointBase createRawPoint(FieldElement3 fieldElement3, FieldElement3 fieldElement32) {
        // Wraps the two coordinates in a point tied to this curve instance.
        return new CurvePoint8(this, fieldElement3, fieldElement32);
    }

    @Override // app.core.CurveParams2
    public final FieldElement3 fromBigInteger(BigInteger bigInteger) {
        return new Field160Element(bigInteger);
    }

    @Override // app.core.CurveParams2
    public final int getFieldSize() {
        // Counts the bits of the prime itself, so the result follows fieldPrime rather than the
        // limb count.
        return fieldPrime.bitLength();
    }

    @Override // app.core.CurveParams2
    public final EcPointBase getInfinity() {
        return this.infinity;
    }

    @Override // app.core.CurveParams2
    public final FieldElement3 randomFieldElement(SecureRandom secureRandom) {
        int[] limbs = new int[5];
        int bits;
        // draw again while the value is out of range or zero
        do {
            // 20 bytes give exactly 160 bits, filling the five limbs with no bits left over.
            byte[] bytes = new byte[20];
            do {
                secureRandom.nextBytes(bytes);
                // Limb 0 takes bytes 0 to 3 with byte 0 least significant, and so on up to limb 4,
                // which holds the highest bits of the value.
                org.bouncycastle.util.Pack.littleEndianToInt(bytes, 0, limbs, 0, 5);
            } while (org.bouncycastle.math.raw.Nat.lessThan(5, limbs, CryptoUtils.primeLimbs) == 0);
            // OR-ing all limbs gives 0 exactly when the whole value is 0.
            bits = 0;
            for (int index = 0; index < 5; index++) {
                bits |= limbs[index];
            }
        } while ((bits >>> 1 | bits & 1) - 1 >> 31 != 0);
        // The result is nonzero and below the bound, built straight from the limbs without a
        // BigInteger.
        return new Field160Element(limbs);
    }

    @Override // app.core.CurveParams2
    public final boolean supportsCoordinateSystem(int i) {
        return i == 2;
    }

    @Override // app.core.CurveParams2
    public final CurveParams2 cloneCurve() {
        // Builds a fresh instance, decoding the Base64 constants again and creating a new infinity
        // point.
        return new PrimeCurve2();
    }
}
