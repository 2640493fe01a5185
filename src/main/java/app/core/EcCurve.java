/*
 * Defines a fixed elliptic curve over the field of Field128Element values, whose elements fit in
 * four 32-bit words. The constructor first passes the field modulus to the base class. It then
 * fills coefficient a, coefficient b and the group order from Base64 texts built at run time, sets
 * the cofactor to 1 and fixes coordinate system 2. The overrides let the base class create points,
 * turn integers into field elements and draw random non-zero field elements, all over that one
 * field.
 */
package app.core;

import sf.Field128Element;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Each instance is a complete copy of the curve, and building one repeats all of the constant
 * decoding.
 */
public final class EcCurve extends CurveParams2.ECCurveBase {
    /**
     * This is the field modulus handed to the base constructor. The static field hides the
     * inherited order, so inside this class the bare name order means the modulus, while
     * super.order holds the group order set in the constructor.
     */
    public static final BigInteger order = Field128Element.modulus;
    public final CurvePoint128 infinity;

    public EcCurve() {
        super(order);
        // The point at infinity has null coordinates, and getInfinity returns this single
        // instance.
        this.infinity = new CurvePoint128(this, null, null);
        // A 32-character Base64 text is rebuilt character by character and then decoded into raw
        // bytes.
        char[] chars = new char[32]; chars[13] = (char) (0xffff8736 ^ 0xffff8770); chars[20] = (char) (chars[13] ^ 0); chars[21] = (char) (chars[13] ^ 0); chars[7] = (char) (chars[21] ^ 2); chars[6] = (char) (chars[21] ^ 0); chars[12] = (char) (chars[6] ^ 0); chars[9] = (char) (chars[20] ^ 0); chars[0] = (char) (chars[9] ^ 0); chars[5] = (char) (chars[21] ^ 0); chars[16] = (char) (chars[12] ^ 0); chars[22] = (char) (chars[9] ^ 0); chars[1] = (char) (chars[9] ^ 0); chars[15] = (char) (chars[20] ^ 0); chars[3] = (char) (chars[20] ^ 0); chars[30] = (char) (chars[3] ^ 0); chars[8] = (char) (chars[7] ^ 2); chars[31] = (char) (chars[9] ^ 5); chars[18] = (char) (chars[0] ^ 0); chars[11] = (char) (chars[7] ^ 2); chars[25] = (char) (chars[6] ^ 0); chars[4] = (char) (chars[7] ^ 2); chars[14] = (char) (chars[12] ^ 0); chars[23] = (char) (chars[16] ^ 0); chars[26] = (char) (chars[18] ^ 0); chars[24] = (char) (chars[30] ^ 0); chars[10] = (char) (chars[9] ^ 0); chars[28] = (char) (chars[31] ^ 5); chars[17] = (char) (chars[6] ^ 0); chars[2] = (char) (chars[23] ^ 0); chars[27] = (char) (chars[15] ^ 0); chars[29] = (char) (chars[9] ^ 0); chars[19] = (char) (chars[12] ^ 0); byte[] decoded = Base64Codec3.decode(new String(chars).intern());
        // BigInteger(1, ...) reads the bytes as an unsigned big-endian number, so coefficient a is
        // never negative, whatever its top bit is.
        coefficientA = new Field128Element(new BigInteger(1, decoded));
        char[] chars2 = new char[32]; chars2[13] = (char) (0xffffe086 ^ 0xffffe0b2); chars2[18] = (char) (chars2[13] ^ 6); chars2[9] = (char) (chars2[18] ^ 2); chars2[22] = (char) (chars2[13] ^ 7); chars2[27] = (char) (chars2[22] ^ 0x76); chars2[20] = (char) (chars2[9] ^ 9); chars2[2] = (char) (chars2[27] ^ 0x72); chars2[21] = (char) (chars2[18] ^ 0xb); chars2[6] = (char) (chars2[20] ^ 0x7a); chars2[10] = (char) (chars2[2] ^ 0); chars2[3] = (char) (chars2[9] ^ 5); chars2[12] = (char) (chars2[3] ^ 0x73); chars2[28] = (char) (chars2[18] ^ 7); chars2[0] = (char) (chars2[21] ^ 0x7c); chars2[5] = (char) (chars2[12] ^ 0x7f); chars2[30] = (char) (chars2[10] ^ 0x73); chars2[17] = (char) (chars2[5] ^ 1); chars2[7] = (char) (chars2[3] ^ 4); chars2[23] = (char) (chars2[17] ^ 0x7b); chars2[1] = (char) (chars2[6] ^ 0x7b); chars2[25] = (char) (chars2[12] ^ 5); chars2[8] = (char) (chars2[21] ^ 8); chars2[19] = (char) (chars2[9] ^ 4); chars2[24] = (char) (chars2[10] ^ 5); chars2[11] = (char) (chars2[27] ^ 0x7c); chars2[29] = (char) (chars2[23] ^ 6); chars2[4] = (char) (chars2[1] ^ 0xf); chars2[31] = (char) (chars2[25] ^ 0x70); chars2[15] = (char) (chars2[0] ^ 1); chars2[26] = (char) (chars2[29] ^ 0); chars2[14] = (char) (chars2[0] ^ 0x76); chars2[16] = (char) (chars2[21] ^ 0x7d); byte[] decoded2 = Base64Codec3.decode(new String(chars2).intern());
        // Coefficient b is built the same way, from its own Base64 text.
        coefficientB = new Field128Element(new BigInteger(1, decoded2));
        char[] chars3 = new char[32]; chars3[19] = (char) (0xfffff4d8 ^ 0xfffff4eb); chars3[3] = (char) (chars3[19] ^ 0x75); chars3[24] = (char) (chars3[19] ^ 0xa); chars3[30] = (char) (chars3[24] ^ 8); chars3[18] = (char) (chars3[30] ^ 0x70); chars3[1] = (char) (chars3[19] ^ 0x75); chars3[15] = (char) (chars3[1] ^ 0x76); chars3[29] = (char) (chars3[30] ^ 0); chars3[28] = (char) (chars3[18] ^ 0); chars3[14] = (char) (chars3[15] ^ 0); chars3[5] = (char) (chars3[28] ^ 7); chars3[0] = (char) (chars3[15] ^ 0x76); chars3[22] = (char) (chars3[1] ^ 0x77); chars3[8] = (char) (chars3[19] ^ 3); chars3[7] = (char) (chars3[22] ^ 0x74); chars3[6] = (char) (chars3[14] ^ 0x76); chars3[12] = (char) (chars3[29] ^ 1); chars3[31] = (char) (chars3[19] ^ 6); chars3[4] = (char) (chars3[18] ^ 7); chars3[11] = (char) (chars3[24] ^ 9); chars3[16] = (char) (chars3[14] ^ 7); chars3[17] = (char) (chars3[6] ^ 0x73); chars3[10] = (char) (chars3[0] ^ 0x76); chars3[27] = (char) (chars3[24] ^ 1); chars3[20] = (char) (chars3[4] ^ 0x76); chars3[25] = (char) (chars3[31] ^ 5); chars3[21] = (char) (chars3[27] ^ 0x7c); chars3[2] = (char) (chars3[18] ^ 7); chars3[9] = (char) (chars3[24] ^ 9); chars3[13] = (char) (chars3[18] ^ 0x71); chars3[23] = (char) (chars3[21] ^ 6); chars3[26] = (char) (chars3[20] ^ 3); byte[] decoded3 = Base64Codec3.decode(new String(chars3).intern());
        // This assigns the inherited group order, not the static field of the same name, and
        // getFieldSize reads the static one.
        super.order = new BigInteger(1, decoded3);
        // A cofactor of 1 means the number of points on the curve equals the group order.
        cofactor = BigInteger.valueOf(1L);
        // This must agree with supportsCoordinateSystem, which accepts only 2.
        this.coordinateSystem = 2;
    }

    @Override
    public final CurveParams2 cloneCurve() {
        // Returns a new curve rather than this one, so every call reruns the whole constructor,
        // including all the Base64 decoding.
        return new EcCurve();
    }

    @Override
    public final EcPointBase createRawPoint(FieldElement3 field1, FieldElement3 field2) {
        // The two coordinates are wrapped as given, and this method does no on-curve check.
        return new CurvePoint128(this, field1, field2);
    }

    @Override
    public final FieldElement3 fromBigInteger(BigInteger value) {
        return new Field128Element(value);
    }

    @Override
    public final int getFieldSize() {
        // Returns the bit length of the field modulus, because the bare name order here resolves
        // to the static modulus field, not the group order.
        return order.bitLength();
    }

    @Override
    public final EcPointBase getInfinity() {
        return infinity;
    }

    @Override
    public final FieldElement3 randomFieldElement(SecureRandom random) {
        // The candidate is held as four 32-bit limbs, 128 bits in all.
        int[] ints = new int[4];
        int accumulator;
        // retry until the value is below the modulus and non-zero
        do {
            // This is rejection sampling. The 16 random bytes are packed little-endian, bytes 0 to
            // 3 into ints[0] and so on. They are drawn again whenever the value is not below
            // KeyInfoCodec.fieldModulus, so the accepted value is uniform below that bound.
            byte[] bytes = new byte[16];
            do {
                random.nextBytes(bytes);
                org.bouncycastle.util.Pack.littleEndianToInt(bytes, 0, ints, 0, 4);
            } while (org.bouncycastle.math.raw.Nat.lessThan(4, ints, KeyInfoCodec.fieldModulus) == 0);

            // ORing the limbs gives zero only for an all-zero value. The outer test turns any
            // non-zero OR into a non-negative difference and turns zero into -1. For 0, (0|0)-1 =
            // -1 and -1>>31 = -1, so the loop runs again. For 1, (0|1)-1 = 0 and the value is
            // kept. For 0x80000000, >>>1 clears the sign bit, so the difference stays non-negative
            // and the value is kept.
            accumulator = 0;
            for (int i = 0; i < 4; i++) {
                accumulator |= ints[i];
            }
        } while (((accumulator >>> 1 | accumulator & 1) - 1 >> 31) != 0);
        // The element is built straight from the limb array, not through a BigInteger as
        // fromBigInteger does.
        return new Field128Element(ints);
    }

    @Override
    public final boolean supportsCoordinateSystem(int coordSystem) {
        return coordSystem == 2;
    }

    static {
        // The new instance is thrown away. Its only effect is to run Field128Element's class
        // initialization and this constructor once, when the class loads.
        new Field128Element(CurveConstants.DEFAULT_VALUE);
    }
}
