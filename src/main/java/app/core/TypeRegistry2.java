package app.core;

import java.math.BigInteger;

import org.bouncycastle.util.encoders.Hex;

/**
 * Reads the hexadecimal constants of the named-curve definitions: numbers (prime, coefficients,
 * order, cofactor) and the encoded base point, which is decoded on its curve with its
 * multiplication window prepared.
 */
public final class TypeRegistry2 {

    private TypeRegistry2() {
    }

    /** The non-negative number written in hex; odd-length or non-hex text throws. */
    public static BigInteger parseUnsigned(String hex) {
        return new BigInteger(1, Hex.decodeStrict(hex));
    }

    /** The base point encoded in hex, decoded on curve and prepared for fixed-point multiplication. */
    public static EcPublicKey openChannel(CurveParams2 curve, String hex) {
        EcPublicKey point = new EcPublicKey(curve, Hex.decodeStrict(hex));
        WnafUtil.precompute(point.getKey());
        return point;
    }

    /** The base point with the given affine coordinates on curve, prepared the same way. */
    public static EcPublicKey openChannel(CurveParams2 curve, BigInteger x, BigInteger y) {
        EcPublicKey point = new EcPublicKey(curve.createPoint(x, y));
        WnafUtil.precompute(point.getKey());
        return point;
    }
}
