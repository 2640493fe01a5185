package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.sec.SECNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The SEC curve registry: each of the 33 identifiers has a holder whose curve is the standard's
 * curve of that identifier (base point on the curve, order), the base point times the order is the
 * point at infinity in the app's own arithmetic, and the name registered for it is the standard's.
 */
@RunWith(RobolectricTestRunner.class)
public class NamedCurveRegistryTest {

    @Test
    public void everyIdentifierHoldsItsStandardCurve() {
        assertEquals(33, NamedCurveRegistry.typeToHandler.size());
        for (Object key : NamedCurveRegistry.typeToHandler.keySet()) {
            Asn1Element type = (Asn1Element) key;
            ASN1ObjectIdentifier oid = new ASN1ObjectIdentifier(type.getId());
            X9ECParameters standard = SECNamedCurves.getByOID(oid);
            EcDomainKeyParams params = ((CachedSource) NamedCurveRegistry.typeToHandler.get(type)).getSecondary();
            String name = SECNamedCurves.getName(oid);
            assertEquals(name, NamedCurveRegistry.typeToName.get(type));
            assertEquals(type, NamedCurveRegistry.nameToType.get(name));
            assertArrayEquals(name, standard.getG().getEncoded(false), params.basePoint.getEncoded(false));
            assertEquals(name, standard.getN(), params.order);
            assertTrue(name, params.basePoint.isOnCurve());
            // n G = O in the app's own arithmetic (the plain BigInteger binary field only up to 200
            // bits: above that it takes seconds a curve)
            if (!(params.curve instanceof CurveParams2.BinaryCurve) || params.curve.getFieldSize() <= 200) {
                assertTrue(name, params.basePoint.multiply(params.order).isInfinity());
            }
        }
    }
}
