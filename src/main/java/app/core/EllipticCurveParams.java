/*
 * Describes one elliptic curve over the prime field with modulus Q, for the point and
 * field-element types JacobianPoint2 and PrimeFieldElement2. The constructor turns three Base64
 * strings into the coefficients a and b and the group order, then fixes the cofactor at 1 and the
 * coordinate system at 2. The base class calls the overridden methods as factories: they make
 * points and field elements of those two types and return one shared point at infinity. They also
 * draw random field elements by rejection sampling over five 32-bit words with Bouncy Castle's
 * Pack and Nat helpers.
 */
package app.core;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class EllipticCurveParams extends CurveParams2.ECCurveBase {
    /**
     * Field modulus shared with PrimeFieldElement2, so curve and field elements agree on the
     * prime; getFieldSize reads its bit length.
     */
    public static final BigInteger Q = PrimeFieldElement2.Q;
    /**
     * Built with null coordinates once per curve; getInfinity hands back this same object on every
     * call.
     */
    public final JacobianPoint2 infinityPoint = new JacobianPoint2(this, null, null);

    static {
        new PrimeFieldElement2(CurveConstants.DEFAULT);
    }

    public EllipticCurveParams() {
        // The modulus goes to the base class first; the coefficients, order and cofactor below are
        // assigned to its fields afterwards.
        super(Q);
        // curve constants are assembled at runtime
        char[] coefficientAChars = new char[40];
        coefficientAChars[24] = (char) (0xffffd7e3 ^ 0xffffd7a5);
        coefficientAChars[16] = (char) (coefficientAChars[24] ^ 0);
        coefficientAChars[9] = (char) (coefficientAChars[16] ^ 0);
        coefficientAChars[14] = (char) (coefficientAChars[16] ^ 0);
        coefficientAChars[22] = (char) (coefficientAChars[9] ^ 0);
        coefficientAChars[38] = (char) (coefficientAChars[24] ^ 0x71);
        coefficientAChars[36] = (char) (coefficientAChars[9] ^ 7);
        coefficientAChars[21] = (char) (coefficientAChars[38] ^ 0x71);
        coefficientAChars[15] = (char) (coefficientAChars[22] ^ 0);
        coefficientAChars[28] = (char) (coefficientAChars[14] ^ 0);
        coefficientAChars[8] = (char) (coefficientAChars[9] ^ 0);
        coefficientAChars[12] = (char) (coefficientAChars[16] ^ 0);
        coefficientAChars[1] = (char) (coefficientAChars[12] ^ 0);
        coefficientAChars[3] = (char) (coefficientAChars[38] ^ 0x71);
        coefficientAChars[6] = (char) (coefficientAChars[38] ^ 0x71);
        coefficientAChars[0] = (char) (coefficientAChars[3] ^ 0);
        coefficientAChars[25] = (char) (coefficientAChars[21] ^ 0);
        coefficientAChars[37] = (char) (coefficientAChars[9] ^ 5);
        coefficientAChars[39] = (char) (coefficientAChars[36] ^ 0x71);
        coefficientAChars[30] = (char) (coefficientAChars[16] ^ 0);
        coefficientAChars[23] = (char) (coefficientAChars[3] ^ 0);
        coefficientAChars[31] = (char) (coefficientAChars[1] ^ 3);
        coefficientAChars[17] = (char) (coefficientAChars[30] ^ 0);
        coefficientAChars[33] = (char) (coefficientAChars[0] ^ 0);
        coefficientAChars[2] = (char) (coefficientAChars[21] ^ 0);
        coefficientAChars[18] = (char) (coefficientAChars[30] ^ 0);
        coefficientAChars[5] = (char) (coefficientAChars[23] ^ 0);
        coefficientAChars[29] = (char) (coefficientAChars[2] ^ 0);
        coefficientAChars[20] = (char) (coefficientAChars[2] ^ 0);
        coefficientAChars[13] = (char) (coefficientAChars[25] ^ 0);
        coefficientAChars[10] = (char) (coefficientAChars[28] ^ 0);
        coefficientAChars[34] = (char) (coefficientAChars[2] ^ 0);
        coefficientAChars[19] = (char) (coefficientAChars[30] ^ 0);
        coefficientAChars[32] = (char) (coefficientAChars[1] ^ 0);
        coefficientAChars[27] = (char) (coefficientAChars[30] ^ 0);
        coefficientAChars[11] = (char) (coefficientAChars[5] ^ 0);
        coefficientAChars[26] = (char) (coefficientAChars[3] ^ 0);
        coefficientAChars[35] = (char) (coefficientAChars[15] ^ 0);
        coefficientAChars[4] = (char) (coefficientAChars[6] ^ 0);
        coefficientAChars[7] = (char) (coefficientAChars[37] ^ 5);
        // Base64 text becomes raw bytes, which the next line reads as a big-endian number.
        byte[] coefficientABytes = Base64Codec3.decode(new String(coefficientAChars).intern());
        // Signum 1 makes the bytes an unsigned magnitude: a first byte of 0xFF still gives a
        // positive value, e.g. the single byte 0xFF gives 255, not -1.
        BigInteger coefficientAValue = new BigInteger(1, coefficientABytes);
        // Stored as an element of this curve's prime field, like b below.
        coefficientA = new PrimeFieldElement2(coefficientAValue);
        char[] coefficientBChars = new char[40];
        coefficientBChars[21] = (char) (0xffffc53d ^ 0xffffc50a);
        coefficientBChars[37] = (char) (coefficientBChars[21] ^ 0xf);
        coefficientBChars[32] = (char) (coefficientBChars[21] ^ 0x71);
        coefficientBChars[31] = (char) (coefficientBChars[21] ^ 0x76);
        coefficientBChars[13] = (char) (coefficientBChars[21] ^ 0x75);
        coefficientBChars[8] = (char) (coefficientBChars[31] ^ 7);
        coefficientBChars[6] = (char) (coefficientBChars[37] ^ 0x7c);
        coefficientBChars[9] = (char) (coefficientBChars[6] ^ 6);
        coefficientBChars[33] = (char) (coefficientBChars[9] ^ 0x77);
        coefficientBChars[15] = (char) (coefficientBChars[8] ^ 4);
        coefficientBChars[19] = (char) (coefficientBChars[15] ^ 0x75);
        coefficientBChars[39] = (char) (coefficientBChars[6] ^ 5);
        coefficientBChars[20] = (char) (coefficientBChars[37] ^ 0xa);
        coefficientBChars[17] = (char) (coefficientBChars[15] ^ 0);
        coefficientBChars[27] = (char) (coefficientBChars[33] ^ 3);
        coefficientBChars[23] = (char) (coefficientBChars[8] ^ 0x7f);
        coefficientBChars[11] = (char) (coefficientBChars[33] ^ 0xc);
        coefficientBChars[3] = (char) (coefficientBChars[6] ^ 0x75);
        coefficientBChars[2] = (char) (coefficientBChars[13] ^ 7);
        coefficientBChars[36] = (char) (coefficientBChars[15] ^ 0x7a);
        coefficientBChars[28] = (char) (coefficientBChars[23] ^ 0xd);
        coefficientBChars[4] = (char) (coefficientBChars[2] ^ 0x76);
        coefficientBChars[26] = (char) (coefficientBChars[32] ^ 0x70);
        coefficientBChars[22] = (char) (coefficientBChars[28] ^ 0);
        coefficientBChars[0] = (char) (coefficientBChars[20] ^ 0x70);
        coefficientBChars[25] = (char) (coefficientBChars[9] ^ 0x76);
        coefficientBChars[1] = (char) (coefficientBChars[25] ^ 0);
        coefficientBChars[35] = (char) (coefficientBChars[25] ^ 7);
        coefficientBChars[5] = (char) (coefficientBChars[33] ^ 1);
        coefficientBChars[30] = (char) (coefficientBChars[11] ^ 0xc);
        coefficientBChars[12] = (char) (coefficientBChars[8] ^ 3);
        coefficientBChars[18] = (char) (coefficientBChars[0] ^ 0x77);
        coefficientBChars[14] = (char) (coefficientBChars[6] ^ 0x7c);
        coefficientBChars[10] = (char) (coefficientBChars[12] ^ 0x70);
        coefficientBChars[34] = (char) (coefficientBChars[18] ^ 5);
        coefficientBChars[29] = (char) (coefficientBChars[19] ^ 0x73);
        coefficientBChars[24] = (char) (coefficientBChars[5] ^ 4);
        coefficientBChars[16] = (char) (coefficientBChars[8] ^ 7);
        coefficientBChars[38] = (char) (coefficientBChars[25] ^ 0x76);
        coefficientBChars[7] = (char) (coefficientBChars[21] ^ 4);
        byte[] coefficientBBytes = Base64Codec3.decode(new String(coefficientBChars).intern());
        BigInteger coefficientBValue = new BigInteger(1, coefficientBBytes);
        // Same path as a: Base64 to bytes, then to an unsigned BigInteger, then to a field
        // element.
        coefficientB = new PrimeFieldElement2(coefficientBValue);
        char[] orderChars = new char[42];
        orderChars[13] = (char) (0xffffe76e ^ 0xffffe75e);
        orderChars[33] = (char) (orderChars[13] ^ 8);
        orderChars[17] = (char) (orderChars[33] ^ 8);
        orderChars[28] = (char) (orderChars[33] ^ 0);
        orderChars[22] = (char) (orderChars[28] ^ 0xb);
        orderChars[5] = (char) (orderChars[17] ^ 0);
        orderChars[18] = (char) (orderChars[13] ^ 0);
        orderChars[37] = (char) (orderChars[22] ^ 2);
        orderChars[19] = (char) (orderChars[18] ^ 0);
        orderChars[26] = (char) (orderChars[18] ^ 0x75);
        orderChars[12] = (char) (orderChars[18] ^ 0);
        orderChars[31] = (char) (orderChars[19] ^ 8);
        orderChars[41] = (char) (orderChars[18] ^ 0x72);
        orderChars[4] = (char) (orderChars[5] ^ 0);
        orderChars[9] = (char) (orderChars[31] ^ 8);
        orderChars[15] = (char) (orderChars[17] ^ 0);
        orderChars[16] = (char) (orderChars[26] ^ 0x75);
        orderChars[21] = (char) (orderChars[12] ^ 0);
        orderChars[35] = (char) (orderChars[21] ^ 3);
        orderChars[30] = (char) (orderChars[17] ^ 0x71);
        orderChars[40] = (char) (orderChars[30] ^ 0x77);
        orderChars[32] = (char) (orderChars[9] ^ 1);
        orderChars[38] = (char) (orderChars[35] ^ 0x72);
        orderChars[2] = (char) (orderChars[37] ^ 1);
        orderChars[20] = (char) (orderChars[32] ^ 1);
        orderChars[14] = (char) (orderChars[12] ^ 0);
        orderChars[3] = (char) (orderChars[31] ^ 8);
        orderChars[24] = (char) (orderChars[16] ^ 1);
        orderChars[1] = (char) (orderChars[5] ^ 1);
        orderChars[0] = (char) (orderChars[14] ^ 0);
        orderChars[34] = (char) (orderChars[17] ^ 0x76);
        orderChars[10] = (char) (orderChars[1] ^ 1);
        orderChars[23] = (char) (orderChars[32] ^ 4);
        orderChars[27] = (char) (orderChars[19] ^ 7);
        orderChars[29] = (char) (orderChars[21] ^ 6);
        orderChars[36] = (char) (orderChars[21] ^ 0x71);
        orderChars[25] = (char) (orderChars[4] ^ 0x75);
        orderChars[6] = (char) (orderChars[16] ^ 0);
        orderChars[39] = (char) (orderChars[41] ^ 0x73);
        orderChars[11] = (char) (orderChars[2] ^ 0);
        orderChars[7] = (char) (orderChars[36] ^ 0x71);
        orderChars[8] = (char) (orderChars[4] ^ 0);
        byte[] orderBytes = Base64Codec3.decode(new String(orderChars).intern());
        // The group order stays a plain BigInteger rather than a field element, decoded unsigned
        // the same way.
        order = new BigInteger(1, orderBytes);
        // A cofactor of 1 means the curve's point count equals the order decoded above.
        cofactor = BigInteger.valueOf(1L);
        // Must match supportsCoordinateSystem, which accepts only 2.
        coordinateSystem = 2;
    }

    @Override
    public final CurveParams2 cloneCurve() {
        // Runs the full constructor again, decoding all three constants anew; nothing is copied
        // from this instance.
        return new EllipticCurveParams();
    }

    @Override
    public final EcPointBase createRawPoint(FieldElement3 x, FieldElement3 y) {
        // Pairs the given coordinates with this curve in a JacobianPoint2; this method does no
        // check that they satisfy the curve equation.
        return new JacobianPoint2(this, x, y);
    }

    @Override
    public final FieldElement3 fromBigInteger(BigInteger x) {
        // Wraps x as it is; this method itself does no reduction modulo Q.
        return new PrimeFieldElement2(x);
    }

    @Override
    public final int getFieldSize() {
        // Bit length of the modulus, e.g. any prime between 2^159 and 2^160 gives 160.
        return Q.bitLength();
    }

    @Override
    public final EcPointBase getInfinity() {
        // Returns the one instance built with the curve, never a new point.
        return this.infinityPoint;
    }

    @Override
    public final FieldElement3 randomFieldElement(SecureRandom secureRandom) {
        // Five 32-bit words, least significant first, hold each candidate; 5 × 32 = 160 bits.
        int[] words = new int[5];
        int combined;
        // retry until the value passes the bound check and is non-zero
        do {
            // 20 bytes fill exactly the five words.
            byte[] bytes = new byte[20];
            do {
                secureRandom.nextBytes(bytes);
                // Packs the bytes four at a time in little-endian order: bytes 0..3 become
                // words[0], with byte 0 as its lowest 8 bits.
                org.bouncycastle.util.Pack.littleEndianToInt(bytes, 0, words, 0, 5);
            } while (org.bouncycastle.math.raw.Nat.lessThan(5, words, CryptoUtils2.CONST_A) == 0);
            // Reset for each candidate; OR-ing all five words leaves zero exactly when the
            // candidate is 0.
            combined = 0;
            for (int index = 0; index < 5; index++) {
                combined |= words[index];
            }
        } while ((combined >>> 1 | combined & 1) - 1 >> 31 != 0);
        // The accepted words, in 1..CONST_A-1, become the field element directly.
        return new PrimeFieldElement2(words);
    }

    @Override
    public final boolean supportsCoordinateSystem(int i) {
        // Only coordinate system 2, the one set in the constructor, is supported.
        return i == 2;
    }
}
