package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Curve25519 field (Curve25519FieldElement) against BigInteger arithmetic modulo p = 2^255 - 19. */
@RunWith(RobolectricTestRunner.class)
public class Curve25519FieldElementTest {

    private static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));

    private static FieldElement3 e(BigInteger x) {
        return new Curve25519FieldElement(x);
    }

    @Test
    public void arithmeticMatchesBigIntegerModP() {
        assertEquals(P, Curve25519FieldElement.P);
        Random random = new Random(25519);
        for (int i = 0; i < 50; i++) {
            BigInteger a = new BigInteger(255, random).mod(P);
            BigInteger b = new BigInteger(255, random).mod(P.subtract(BigInteger.ONE)).add(BigInteger.ONE);
            assertEquals(a.add(b).mod(P), e(a).add(e(b)).toBigInteger());
            assertEquals(a.subtract(b).mod(P), e(a).subtract(e(b)).toBigInteger());
            assertEquals(a.multiply(b).mod(P), e(a).multiply(e(b)).toBigInteger());
            assertEquals(a.multiply(b.modInverse(P)).mod(P), e(a).divide(e(b)).toBigInteger());
            assertEquals(b.modInverse(P), e(b).invert().toBigInteger());
            assertEquals(a.negate().mod(P), e(a).negate().toBigInteger());
            assertEquals(a.multiply(a).mod(P), e(a).square().toBigInteger());
            assertEquals(a.add(BigInteger.ONE).mod(P), e(a).addOne().toBigInteger());
        }
        BigInteger top = P.subtract(BigInteger.ONE);
        assertTrue(e(top).addOne().isZero());
        assertEquals(top, e(BigInteger.ZERO).subtract(e(BigInteger.ONE)).toBigInteger());
    }

    @Test
    public void sqrtFindsRootsOfSquaresAndNoneOfNonResidues() {
        Random random = new Random(19);
        BigInteger half = P.subtract(BigInteger.ONE).shiftRight(1);
        for (int i = 0; i < 10; i++) {
            BigInteger r = new BigInteger(255, random).mod(P);
            BigInteger square = r.multiply(r).mod(P);
            assertEquals(square, e(square).sqrt().square().toBigInteger());
            BigInteger n = new BigInteger(255, random).mod(P);
            if (n.signum() != 0 && n.modPow(half, P).equals(P.subtract(BigInteger.ONE))) {
                assertNull(e(n).sqrt());
            }
        }
    }
}
