/*
 * Defines a prime-field elliptic curve y^2 = x^3 + 7 (a = 0, b = 7) over the modulus
 * PrimeFieldElement2.Q, with cofactor 1. Its group order is decoded from a Base64 string at
 * construction. Points are CurvePoint6 instances bound to this curve, and field elements are
 * PrimeFieldElement2. The point at infinity is one shared instance per curve with null
 * coordinates. randomFieldElement draws values as five 32-bit words through LimbHelpers.
 */
package app.core;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class SecpCurve extends CurveParams2.ECCurveBase {
    public static final BigInteger ORDER;
    public final CurvePoint6 infinityPoint;

    static {
        BigInteger bigInteger = PrimeFieldElement2.Q;
        // The static ORDER holds the field modulus Q; it is passed to the base constructor and
        // used by getFieldSize. The group order is the separate instance field order, set in the
        // constructor.
        ORDER = bigInteger;
        new PrimeFieldElement2(CurveConstants.DEFAULT_Z);
    }

    public SecpCurve() {
        super(ORDER);
        // getInfinity returns this one object on every call, so all callers share the same
        // infinity point for a given curve instance.
        this.infinityPoint = new CurvePoint6(this, null, null);
        this.coefficientA = new PrimeFieldElement2(CurveConstants.ZERO);
        this.coefficientB = new PrimeFieldElement2(BigInteger.valueOf(7L));
        // The 42 slots are filled in dependency order, each XORed from an earlier slot. They are
        // then joined, interned and Base64-decoded into the group order.
        char[] orderChars = new char[42];
        orderChars[27] = (char) (0x18dc ^ 0x18ea);
        orderChars[24] = (char) (orderChars[27] ^ 112);
        orderChars[26] = (char) (orderChars[27] ^ 7);
        orderChars[40] = (char) (orderChars[24] ^ 4);
        orderChars[16] = (char) (orderChars[26] ^ 1);
        orderChars[17] = (char) (orderChars[24] ^ 118);
        orderChars[7] = (char) (orderChars[27] ^ 6);
        orderChars[28] = (char) (orderChars[40] ^ 6);
        orderChars[25] = (char) (orderChars[7] ^ 113);
        orderChars[1] = (char) (orderChars[28] ^ 117);
        orderChars[10] = (char) (orderChars[1] ^ 1);
        orderChars[3] = (char) (orderChars[7] ^ 0);
        orderChars[38] = (char) (orderChars[17] ^ 114);
        orderChars[30] = (char) (orderChars[10] ^ 113);
        orderChars[6] = (char) (orderChars[24] ^ 118);
        orderChars[37] = (char) (orderChars[7] ^ 6);
        orderChars[14] = (char) (orderChars[26] ^ 1);
        orderChars[0] = (char) (orderChars[17] ^ 0);
        orderChars[35] = (char) (orderChars[0] ^ 113);
        orderChars[21] = (char) (orderChars[26] ^ 0);
        orderChars[22] = (char) (orderChars[25] ^ 3);
        orderChars[12] = (char) (orderChars[22] ^ 114);
        orderChars[33] = (char) (orderChars[14] ^ 113);
        orderChars[32] = (char) (orderChars[7] ^ 9);
        orderChars[18] = (char) (orderChars[40] ^ 114);
        orderChars[41] = (char) (orderChars[24] ^ 117);
        orderChars[29] = (char) (orderChars[3] ^ 118);
        orderChars[31] = (char) (orderChars[17] ^ 114);
        orderChars[8] = (char) (orderChars[7] ^ 0);
        orderChars[4] = (char) (orderChars[16] ^ 0);
        orderChars[2] = (char) (orderChars[16] ^ 0);
        orderChars[11] = (char) (orderChars[28] ^ 116);
        orderChars[9] = (char) (orderChars[40] ^ 114);
        orderChars[13] = (char) (orderChars[35] ^ 113);
        orderChars[19] = (char) (orderChars[3] ^ 0);
        orderChars[23] = (char) (orderChars[30] ^ 121);
        orderChars[15] = (char) (orderChars[32] ^ 9);
        orderChars[36] = (char) (orderChars[22] ^ 115);
        orderChars[39] = (char) (orderChars[3] ^ 6);
        orderChars[34] = (char) (orderChars[18] ^ 115);
        orderChars[5] = (char) (orderChars[18] ^ 0);
        orderChars[20] = (char) (orderChars[16] ^ 0);
        String orderText = new String(orderChars).intern();
        byte[] orderBytes = Base64Codec3.decode(orderText);
        // Signum 1 makes the decoded bytes read as a non-negative big-endian magnitude, even when
        // the first byte has its high bit set.
        this.order = new BigInteger(1, orderBytes);
        this.cofactor = BigInteger.valueOf(1L);
        this.coordinateSystem = 2;
    }

    @Override
    public final CurveParams2 cloneCurve() {
        // Builds a fresh curve with the same constants instead of copying this instance's fields.
        return new SecpCurve();
    }

    @Override
    public final EcPointBase createRawPoint(FieldElement3 x, FieldElement3 y) {
        return new CurvePoint6(this, x, y);
    }

    @Override
    public final FieldElement3 fromBigInteger(BigInteger x) {
        return new PrimeFieldElement2(x);
    }

    @Override
    public final int getFieldSize() {
        // Returns the bit length of Q; for example, a modulus of 255 would give 8.
        return ORDER.bitLength();
    }

    @Override
    public final EcPointBase getInfinity() {
        return this.infinityPoint;
    }

    @Override
    public final FieldElement3 randomFieldElement(SecureRandom rng) {
        int[] reduced = new int[5];
        int bits;
        do {
            // A fresh 20-byte buffer per outer pass fills exactly five 32-bit words. The inner
            // loop refills it until LimbHelpers.isInRange accepts the reduced words against
            // CryptoUtils2.CONST_A.
            byte[] nonce = new byte[20];
            do {
                rng.nextBytes(nonce);
                LimbHelpers.reduceBytes(nonce, reduced, 5);
            } while (LimbHelpers.isInRange(5, reduced, CryptoUtils2.CONST_A) == 0);
            bits = 0;
            for (int index = 0; index < 5; index++) {
                bits |= reduced[index];
            }
            // repeat while every word is zero
        } while ((bits >>> 1 | bits & 1) - 1 >> 31 != 0);
        return new PrimeFieldElement2(reduced);
    }

    @Override
    public final boolean supportsCoordinateSystem(int coordinateSystem) {
        // Only coordinate system 2, the one set in the constructor, is reported as supported.
        return coordinateSystem == 2;
    }
}
