/*
 * Holds a DiscreteLogParams and a DhPrivateKey, plus a shared BigInteger one.
 */
package app.core;

import java.math.BigInteger;

public final class CurvePoint {

	public static final BigInteger ONE = BigInteger.valueOf(1L);

	public DiscreteLogParams point;

	public DhPrivateKey curve;

}
