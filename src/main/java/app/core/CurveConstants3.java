package app.core;

import java.math.BigInteger;

/**
 * The small integers of the curve code as interface constants, for classes that implement it.
 */
public interface CurveConstants3 {
    BigInteger ZERO = CurveConstants.ZERO;
    BigInteger ONE = CurveConstants.ONE;
    BigInteger TWO = CurveConstants.TWO;
}
