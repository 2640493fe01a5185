package app.core;

import java.math.BigInteger;

/**
 * A finite prime field, known by its characteristic (Generators holds those of 2 and 3).
 */
public final class BigIntegerValue {
    public final BigInteger characteristic;

    public BigIntegerValue(BigInteger characteristic) {
        this.characteristic = characteristic;
    }
}
