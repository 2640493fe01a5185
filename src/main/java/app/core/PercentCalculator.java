/*
 * Computes value as a percentage of base, with fixed precision and rounding.
 */
package app.core;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

public final class PercentCalculator {

    /**
     * Eight significant digits with half-even rounding. Dividing without a MathContext would throw
     * on results that never terminate, such as 1/3.
     */
    public static final MathContext mathContext = new MathContext(8, RoundingMode.HALF_EVEN);

    /**
     * A zero base gives zero, and a null input gives null. Example: base 3, value 1 gives
     * 0.33333333, times 100 is 33.333333.
     */
    public static final BigDecimal percentOf(BigDecimal base, BigDecimal value) {
        BigDecimal percent = null;
        if (AppUtils2.isEqualValue(base, BigDecimal.ZERO)) {
            return BigDecimal.ZERO;
        }
        if (base != null) {
            if (!(value == null || (percent = value.divide(base, mathContext)) == null)) {
                BigDecimal hundred = BigDecimal.valueOf(100);
                percent = percent.multiply(hundred);
            }
            if (percent != null) {
                return percent.stripTrailingZeros();
            }
        }
        return null;
    }
}
