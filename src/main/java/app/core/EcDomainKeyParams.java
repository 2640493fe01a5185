package app.core;

import java.math.BigInteger;

/**
 * Domain parameters of an elliptic curve as a curve provider builds them: the curve, its base
 * point (kept both encoded and decoded), the order of the base point, the cofactor and the
 * optional seed the curve was generated from. EcDomainParameters is built from these.
 */
public class EcDomainKeyParams {
    public final CurveParams2 curve;
    /** The base point as encoded in the curve definition. */
    public final EcPublicKey point;
    /** The base point decoded on the curve. */
    public final EcPointBase basePoint;
    public final BigInteger order;
    public final BigInteger cofactor;
    /** May be null; curves defined without a seed have none. */
    public final byte[] seed;

    public EcDomainKeyParams(CurveParams2 curve, EcPublicKey point, BigInteger order, BigInteger cofactor, byte[] seed) {
        this.curve = curve;
        this.point = point;
        this.basePoint = point.getKey();
        this.order = order;
        this.cofactor = cofactor;
        this.seed = ArrayUtils.cloneBytes(seed);
    }

    public final CurveParams2 getCurve() {
        return curve;
    }

    public final EcPointBase getBasePoint() {
        return basePoint;
    }

    public final BigInteger getOrder() {
        return order;
    }

    public final BigInteger getCofactor() {
        return cofactor;
    }

    /** A copy of the seed, or null when there is none. */
    public final byte[] getSeed() {
        return ArrayUtils.cloneBytes(seed);
    }
}
