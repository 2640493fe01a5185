/*
 * Compares the P-224 field element type, created here as P256FieldElement, against BigInteger
 * arithmetic modulo P. There are three tests: a random round of operations, boundary cases at the
 * modulus, and a separate square-root test that also covers values with no root.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The P-224 field (P256FieldElement) against BigInteger arithmetic modulo p = 2^224 - 2^96 + 1. */
@RunWith(RobolectricTestRunner.class)
public class P224FieldElementTest {

    private static final BigInteger P = BigInteger.ONE.shiftLeft(224).subtract(BigInteger.ONE.shiftLeft(96)).add(BigInteger.ONE);

    private static FieldElement3 e(BigInteger x) {
        return new P256FieldElement(x);
    }

    @Test
    public void arithmeticMatchesBigIntegerModP() {
        Random random = new Random(224);
        for (int i = 0; i < 50; i++) {
            BigInteger a = new BigInteger(224, random).mod(P);
            // b = (random mod (P-1)) + 1, so it ranges over 1..P-1 and is never zero, which keeps
            // modInverse and divide defined.
            BigInteger b = new BigInteger(224, random).mod(P.subtract(BigInteger.ONE)).add(BigInteger.ONE);
            assertEquals(a.add(b).mod(P), e(a).add(e(b)).toBigInteger());
            assertEquals(a.subtract(b).mod(P), e(a).subtract(e(b)).toBigInteger());
            assertEquals(a.multiply(b).mod(P), e(a).multiply(e(b)).toBigInteger());
            assertEquals(a.multiply(b.modInverse(P)).mod(P), e(a).divide(e(b)).toBigInteger());
            assertEquals(b.modInverse(P), e(b).invert().toBigInteger());
            assertEquals(a.negate().mod(P), e(a).negate().toBigInteger());
            assertEquals(a.multiply(a).mod(P), e(a).square().toBigInteger());
            assertEquals(a.add(BigInteger.ONE).mod(P), e(a).addOne().toBigInteger());
            assertEquals(a.testBit(0), e(a).testBitZero());
        }
    }

    @Test
    public void wrapsAroundAtTheModulus() {
        BigInteger top = P.subtract(BigInteger.ONE);
        assertTrue(e(top).addOne().isZero());
        assertTrue(e(top).add(e(BigInteger.valueOf(2))).isOne());
        assertEquals(top, e(BigInteger.ZERO).subtract(e(BigInteger.ONE)).toBigInteger());
        assertTrue(e(BigInteger.ZERO).negate().isZero());
        // 2^224 - 2^96 + 1 is below 2^224 but above 2^223, so P has 224 bits and this literal
        // equals P.bitLength().
        assertEquals(224, e(BigInteger.ONE).getFieldSize());
    }

    @Test
    public void sqrtFindsRootsOfSquaresAndNoneOfNonResidues() {
        Random random = new Random(7);
        // half = (P-1)/2 is the exponent in Euler's criterion: n^half mod P is 1 for a nonzero
        // square and P-1 for a non-square.
        BigInteger half = P.subtract(BigInteger.ONE).shiftRight(1);
        for (int i = 0; i < 10; i++) {
            BigInteger r = new BigInteger(224, random).mod(P);
            BigInteger square = r.multiply(r).mod(P);
            FieldElement3 root = e(square).sqrt();
            // Either root of square passes, because only root squared is compared.
            assertEquals(square, root.square().toBigInteger());
            BigInteger n = new BigInteger(224, random).mod(P);
            // Only random values shown to be non-squares take this branch, and sqrt must then
            // return null rather than a wrong root. Squares drawn as n are skipped.
            if (n.signum() != 0 && n.modPow(half, P).equals(P.subtract(BigInteger.ONE))) {
                assertNull(e(n).sqrt());
            }
        }
    }
}
