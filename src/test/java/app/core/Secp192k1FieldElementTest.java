/*
 * Tests the secp192k1 field element type, created as CurveFieldElement, against BigInteger
 * arithmetic modulo P. One test runs 50 random pairs through each operation; the other checks the
 * values next to the modulus and the field size. Each assertion passes through e and toBigInteger,
 * so conversion errors surface too.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The secp192k1 field (CurveFieldElement) against BigInteger arithmetic modulo p = 2^192 - 2^32 - 4553. */
@RunWith(RobolectricTestRunner.class)
public class Secp192k1FieldElementTest {

    /**
     * 2^192 - 2^32 - 4553 stays above 2^191, so its bit length is 192. That value seeds the
     * generator and sets the size of each random draw.
     */
    private static final BigInteger P = BigInteger.ONE.shiftLeft(192).subtract(BigInteger.ONE.shiftLeft(32)).subtract(BigInteger.valueOf(4553));

    private static FieldElement3 e(BigInteger x) {
        return new CurveFieldElement(x);
    }

    @Test
    public void arithmeticMatchesBigIntegerModP() {
        Random random = new Random(P.bitLength());
        for (int i = 0; i < 50; i++) {
            BigInteger a = new BigInteger(P.bitLength(), random).mod(P);
            // r mod (P-1) is in 0..P-2, and adding one gives 1..P-1, so b is never zero.
            BigInteger b = new BigInteger(P.bitLength(), random).mod(P.subtract(BigInteger.ONE)).add(BigInteger.ONE);
            assertEquals(a.add(b).mod(P), e(a).add(e(b)).toBigInteger());
            assertEquals(a.subtract(b).mod(P), e(a).subtract(e(b)).toBigInteger());
            assertEquals(a.multiply(b).mod(P), e(a).multiply(e(b)).toBigInteger());
            assertEquals(a.multiply(b.modInverse(P)).mod(P), e(a).divide(e(b)).toBigInteger());
            assertEquals(b.modInverse(P), e(b).invert().toBigInteger());
            assertEquals(a.negate().mod(P), e(a).negate().toBigInteger());
            assertEquals(a.multiply(a).mod(P), e(a).square().toBigInteger());
            assertEquals(a.add(BigInteger.ONE).mod(P), e(a).addOne().toBigInteger());
            assertEquals(a.testBit(0), e(a).testBitZero());
            BigInteger square = a.multiply(a).mod(P);
            // e(square).sqrt() must not return null for a known square, and squaring its result
            // back accepts either root.
            assertEquals(square, e(square).sqrt().square().toBigInteger());
        }
    }

    @Test
    public void wrapsAroundAtTheModulus() {
        BigInteger top = P.subtract(BigInteger.ONE);
        assertTrue(e(top).addOne().isZero());
        assertTrue(e(top).add(e(BigInteger.valueOf(2))).isOne());
        assertEquals(top, e(BigInteger.ZERO).subtract(e(BigInteger.ONE)).toBigInteger());
        // Negating zero must give zero, not P, which lies outside 0..P-1.
        assertTrue(e(BigInteger.ZERO).negate().isZero());
        assertEquals(P.bitLength(), e(BigInteger.ONE).getFieldSize());
    }
}
