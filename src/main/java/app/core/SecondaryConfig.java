package app.core;

import java.math.BigInteger;

/**
 * The SEC curve sect131r1: y^2 + xy = x^3 + a x^2 + b over GF(2^131) with the pentanomial
 * x^131 + x^8 + x^3 + x^2 + 1, cofactor 2 (Sect131Curve is its sibling sect131r2).
 */
public final class SecondaryConfig extends CurveParams2.BinaryCurve {
    public SecondaryConfig() {
        super(131, 2, 3, 8,
                new BigInteger("07A11B09A76B562144418FF3FF8C2570B8", 16),
                new BigInteger("0217C05610884B63B9C6C7291678F9D341", 16),
                new BigInteger("0400000000000000023123953A9464B54D", 16),
                BigInteger.valueOf(2));
    }
}
