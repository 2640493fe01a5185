package app.core;

import java.math.BigInteger;
import java.util.function.Supplier;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.sec.SECNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.field.PolynomialExtensionField;

/**
 * Holder of one SEC named curve, built on first use from the library's SEC table entry for its
 * identifier: a prime curve as CurveParams2.Domain, a binary one as CurveParams2.BinaryCurve
 * (degree and middle exponents of the reduction polynomial), then the table's base point, order,
 * cofactor and seed as the domain parameters. Where the app has its own class for the curve (with
 * its own field arithmetic), that class is the curve.
 */
public final class SecCurveHolder extends CachedSource {
    private final Asn1Element type;
    private final Supplier<CurveParams2> curveClass;
    private X9ECParameters entry;

    public SecCurveHolder(Asn1Element type) {
        this(type, null);
    }

    public SecCurveHolder(Asn1Element type, Supplier<CurveParams2> curveClass) {
        this.type = type;
        this.curveClass = curveClass;
    }

    private synchronized X9ECParameters entry() {
        if (entry == null) {
            entry = SECNamedCurves.getByOID(new ASN1ObjectIdentifier(type.getId()));
        }
        return entry;
    }

    @Override
    public CurveParams2 createPrimary() {
        if (curveClass != null) {
            return curveClass.get();
        }
        X9ECParameters params = entry();
        ECCurve curve = params.getCurve();
        BigInteger a = curve.getA().toBigInteger();
        BigInteger b = curve.getB().toBigInteger();
        if (curve.getField() instanceof PolynomialExtensionField) {
            // exponents present, ascending: 0, k1[, k2, k3], m
            int[] e = ((PolynomialExtensionField) curve.getField()).getMinimalPolynomial().getExponentsPresent();
            int m = e[e.length - 1];
            return e.length == 3
                    ? new CurveParams2.BinaryCurve(m, e[1], a, b, params.getN(), params.getH())
                    : new CurveParams2.BinaryCurve(m, e[1], e[2], e[3], a, b, params.getN(), params.getH());
        }
        return new CurveParams2.Domain(curve.getField().getCharacteristic(), a, b, params.getN(), params.getH(), false);
    }

    @Override
    public EcDomainKeyParams createSecondary() {
        X9ECParameters params = entry();
        CurveParams2 curve = getPrimary();
        EcPublicKey point = TypeRegistry2.openChannel(curve, params.getG().getAffineXCoord().toBigInteger(),
                params.getG().getAffineYCoord().toBigInteger());
        return new EcDomainKeyParams(curve, point, curve.order, curve.cofactor, params.getSeed());
    }
}
