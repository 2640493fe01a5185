package app.core;

import java.math.BigInteger;

/**
 * Small integers used by the curve code. The named aliases all stand for one: the z coordinate
 * of affine points and the cofactor of the prime-order curves.
 */
public final class CurveConstants {
    public static final BigInteger ZERO = BigInteger.valueOf(0);
    public static final BigInteger ONE = BigInteger.valueOf(1);
    public static final BigInteger TWO = BigInteger.valueOf(2);
    public static final BigInteger THREE = BigInteger.valueOf(3);
    public static final BigInteger FOUR = BigInteger.valueOf(4);
    public static final BigInteger EIGHT = BigInteger.valueOf(8);

    public static final BigInteger CHARACTERISTIC_TWO = TWO;
    public static final BigInteger B = ONE;
    public static final BigInteger BASE = ONE;
    public static final BigInteger BASE_VALUE = ONE;
    public static final BigInteger DEFAULT = ONE;
    public static final BigInteger DEFAULT_COFACTOR = ONE;
    public static final BigInteger DEFAULT_VALUE = ONE;
    public static final BigInteger DEFAULT_Z = ONE;
    public static final BigInteger INITIAL_VALUE = ONE;
    public static final BigInteger SECOND = ONE;
    public static final BigInteger UNIT = ONE;
    public static final BigInteger curve = ONE;
    public static final BigInteger curveB = ONE;

    private CurveConstants() {
    }
}
