package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.util.Random;

import org.bouncycastle.asn1.sec.SECNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * SEC binary curves: sect131r1 (SecondaryConfig, built by SecondarySpecProvider), sect131r2
 * (Sect131Curve) and sect409r1 (Sect409k1Curve, whose a is 1), against affine arithmetic on
 * y^2 + xy = x^3 + ax^2 + b written here on BigInteger bit polynomials.
 */
@RunWith(RobolectricTestRunner.class)
public class BinaryCurvePointTest {

    /** The reduction polynomial of the curve in use. */
    private static BigInteger f;

    private static BigInteger mul(BigInteger a, BigInteger b) {
        BigInteger r = BigInteger.ZERO;
        for (int i = 0; i < b.bitLength(); i++) {
            if (b.testBit(i)) {
                r = r.xor(a.shiftLeft(i));
            }
        }
        int m = f.bitLength() - 1;
        for (int i = r.bitLength() - 1; i >= m; i--) {
            if (r.testBit(i)) {
                r = r.xor(f.shiftLeft(i - m));
            }
        }
        return r;
    }

    /** The inverse by the extended Euclidean algorithm on polynomials. */
    private static BigInteger inv(BigInteger a) {
        BigInteger u = a, v = f, g1 = BigInteger.ONE, g2 = BigInteger.ZERO;
        while (!u.equals(BigInteger.ONE)) {
            int j = u.bitLength() - v.bitLength();
            if (j < 0) {
                BigInteger t = u; u = v; v = t;
                t = g1; g1 = g2; g2 = t;
                j = -j;
            }
            u = u.xor(v.shiftLeft(j));
            g1 = g1.xor(g2.shiftLeft(j));
        }
        return g1;
    }

    /** Affine sum of two points (null is the point at infinity). */
    private static BigInteger[] add(BigInteger a, BigInteger[] p, BigInteger[] q) {
        if (p == null) {
            return q;
        }
        if (q == null) {
            return p;
        }
        BigInteger lambda;
        if (p[0].equals(q[0])) {
            if (!p[1].equals(q[1]) || p[0].signum() == 0) {
                return null;
            }
            lambda = p[0].xor(mul(p[1], inv(p[0])));
            BigInteger x = mul(lambda, lambda).xor(lambda).xor(a);
            return new BigInteger[] { x, mul(p[0], p[0]).xor(mul(lambda.xor(BigInteger.ONE), x)) };
        }
        lambda = mul(p[1].xor(q[1]), inv(p[0].xor(q[0])));
        BigInteger x = mul(lambda, lambda).xor(lambda).xor(p[0]).xor(q[0]).xor(a);
        return new BigInteger[] { x, mul(lambda, p[0].xor(x)).xor(x).xor(p[1]) };
    }

    private static BigInteger[] times(BigInteger a, BigInteger k, BigInteger[] p) {
        BigInteger[] r = null;
        for (int i = k.bitLength() - 1; i >= 0; i--) {
            r = add(a, r, r);
            if (k.testBit(i)) {
                r = add(a, r, p);
            }
        }
        return r;
    }

    @Test
    public void scalarMultiplesMatchTheAffineFormulas() {
        Random random = new Random(131);
        CurveParams2[] curves = { new SecondaryConfig(), new Sect131Curve(), new Sect409k1Curve() };
        String[] names = { "sect131r1", "sect131r2", "sect409r1" };
        BigInteger[] polynomials = {
                BigInteger.ONE.shiftLeft(131).setBit(8).setBit(3).setBit(2).setBit(0),
                BigInteger.ONE.shiftLeft(131).setBit(8).setBit(3).setBit(2).setBit(0),
                BigInteger.ONE.shiftLeft(409).setBit(87).setBit(0) };
        for (int c = 0; c < curves.length; c++) {
            CurveParams2 curve = curves[c];
            f = polynomials[c];
            X9ECParameters standard = SECNamedCurves.getByName(names[c]);
            assertEquals(standard.getCurve().getB().toBigInteger(), curve.getB().toBigInteger());
            assertEquals(standard.getN(), curve.getOrder());
            BigInteger a = curve.getA().toBigInteger();
            assertEquals(standard.getCurve().getA().toBigInteger(), a);
            BigInteger[] g = { standard.getG().getAffineXCoord().toBigInteger(), standard.getG().getAffineYCoord().toBigInteger() };
            EcPointBase generator = curve.validatePoint(g[0], g[1]);
            for (int i = 0; i < 3; i++) {
                BigInteger k = new BigInteger(curve.getFieldSize() - 1, random);
                BigInteger[] expected = times(a, k, g);
                EcPointBase actual = generator.multiply(k).normalize();
                assertEquals(names[c], expected[0], actual.getXCoord().toBigInteger());
                assertEquals(names[c], expected[1], actual.getYCoord().toBigInteger());
                // compressed encoding: y comes back by solving the quadratic
                assertTrue(actual.equals(curve.decodePoint(actual.getEncoded(true))));
            }
            assertTrue(generator.multiply(curve.getOrder()).isInfinity());
        }
    }

    @Test
    public void holderGivesTheStandardBasePointAndBadPointsAreRefused() {
        EcDomainKeyParams params = new SecondarySpecProvider().getSecondary();
        X9ECParameters standard = SECNamedCurves.getByName("sect131r1");
        assertArrayEquals(standard.getG().getEncoded(false), params.basePoint.getEncoded(false));
        assertEquals(standard.getN(), params.order);
        byte[] bad = params.basePoint.getEncoded(false);
        bad[bad.length - 1] ^= 1;
        assertThrows(IllegalArgumentException.class, () -> params.curve.decodePoint(bad));
    }
}
