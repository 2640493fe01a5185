/*
 * Shared BigIntegerValue constants for three and two, made once and reused.
 */
package app.core;

import java.math.BigInteger;

public abstract class Generators {
    public static final BigIntegerValue THREE = new BigIntegerValue(BigInteger.valueOf(3));
    public static final BigIntegerValue TWO = new BigIntegerValue(BigInteger.valueOf(2));
}
