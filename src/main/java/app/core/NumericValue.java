/*
 * Exposes one numeric value both as an int and a BigInteger.
 */
package app.core;

import java.math.BigInteger;

public interface NumericValue {

    public int getIntValue();

    public BigInteger getBigValue();
}
