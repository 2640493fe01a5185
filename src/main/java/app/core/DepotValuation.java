/*
 * Describes the read-only shape of one depot's valuation: the depot and bank identifiers, current
 * euro value and its timestamp, daily change in euro and percent, buying value with its
 * difference, a flag for leaving it out of the portfolio sum, and its positions.
 */
package app.core;

import java.math.BigDecimal;
import java.util.List;

public abstract class DepotValuation {

    public abstract String getDepotId();

    public abstract String getBankCode();

    public abstract BigDecimal getValueEuro();

    public abstract String getValueTimestamp();

    public abstract BigDecimal getDiffDayEuro();

    public abstract BigDecimal getDiffDayPercent();

    public abstract BigDecimal getBuyingValueEuro();

    public abstract BigDecimal getBuyingDiffEuro();

    public abstract BigDecimal getBuyingDiffPercent();

    public abstract Boolean getExcludeFromPfSum();

    public abstract List<DepotPosition2> getPositions();

}
