package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECFieldFp;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;

import javax.crypto.KeyAgreement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Point arithmetic of the prime curves (CurveParams2.Domain, its points' add, twice and multiply,
 * point encoding) against the JDK's own EC: public keys, ECDH secrets and encodings of the NIST
 * curves the JDK ships.
 */
@RunWith(RobolectricTestRunner.class)
public class PrimeCurvePointTest {

    private static final String[] CURVES = { "secp256r1", "secp384r1", "secp521r1" };

    private static ECParameterSpec spec(String name) throws Exception {
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
        parameters.init(new ECGenParameterSpec(name));
        return parameters.getParameterSpec(ECParameterSpec.class);
    }

    private static CurveParams2 curve(ECParameterSpec spec) {
        BigInteger p = ((ECFieldFp) spec.getCurve().getField()).getP();
        return new CurveParams2.Domain(p, spec.getCurve().getA(), spec.getCurve().getB(), spec.getOrder(),
                BigInteger.valueOf(spec.getCofactor()), false);
    }

    private static EcPointBase point(CurveParams2 curve, ECPoint w) {
        return curve.validatePoint(w.getAffineX(), w.getAffineY());
    }

    private static void assertSame(ECPoint expected, EcPointBase actual) {
        EcPointBase affine = actual.normalize();
        assertEquals(expected.getAffineX(), affine.getXCoord().toBigInteger());
        assertEquals(expected.getAffineY(), affine.getYCoord().toBigInteger());
    }

    @Test
    public void publicKeysAndSharedSecretsMatchTheJdk() throws Exception {
        for (String name : CURVES) {
            ECParameterSpec spec = spec(name);
            CurveParams2 curve = curve(spec);
            EcPointBase g = point(curve, spec.getGenerator());
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(spec);
            KeyPair a = generator.generateKeyPair();
            KeyPair b = generator.generateKeyPair();
            BigInteger sa = ((ECPrivateKey) a.getPrivate()).getS();
            BigInteger sb = ((ECPrivateKey) b.getPrivate()).getS();
            // the public key W = s * G
            assertSame(((ECPublicKey) a.getPublic()).getW(), g.multiply(sa));
            // ECDH: the x coordinate of sa * Wb, as the JDK agrees it
            KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
            agreement.init(a.getPrivate());
            agreement.doPhase(b.getPublic(), true);
            EcPointBase shared = point(curve, ((ECPublicKey) b.getPublic()).getW()).multiply(sa).normalize();
            assertArrayEquals(name, agreement.generateSecret(), shared.getXCoord().getEncoded());
            // both orders give the same point, and (sa + sb) G = sa G + sb G
            assertTrue(shared.equals(point(curve, ((ECPublicKey) a.getPublic()).getW()).multiply(sb)));
            assertTrue(g.multiply(sa.add(sb)).equals(g.multiply(sa).add(g.multiply(sb))));
            assertTrue(g.multiply(spec.getOrder()).isInfinity());
        }
    }

    @Test
    public void encodedPointsDecodeAndPointsOffTheCurveAreRefused() throws Exception {
        for (String name : CURVES) {
            ECParameterSpec spec = spec(name);
            CurveParams2 curve = curve(spec);
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(spec);
            ECPoint w = ((ECPublicKey) generator.generateKeyPair().getPublic()).getW();
            EcPointBase p = point(curve, w);
            // the X.509 key's last bytes are the uncompressed point the JDK wrote
            byte[] x509 = generator.generateKeyPair().getPublic().getEncoded();
            int length = 2 * ((curve.getFieldSize() + 7) / 8) + 1;
            byte[] jdkPoint = java.util.Arrays.copyOfRange(x509, x509.length - length, x509.length);
            assertArrayEquals(jdkPoint, curve.decodePoint(jdkPoint).getEncoded(false));
            // compressed: the y coordinate comes back through the field's square root
            assertSame(w, curve.decodePoint(p.getEncoded(true)));
            assertSame(w, curve.decodePoint(p.getEncoded(false)));
            // a bad point: y + 1 is not on the curve
            byte[] bad = p.getEncoded(false);
            bad[bad.length - 1] ^= 1;
            assertThrows(IllegalArgumentException.class, () -> curve.decodePoint(bad));
            assertThrows(IllegalArgumentException.class, () -> curve.validatePoint(w.getAffineX(), w.getAffineY().add(BigInteger.ONE)));
        }
    }
}
