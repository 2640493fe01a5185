/*
 * Read-only account snapshot: bank code, depot valuations, total euro value and its timestamp as
 * text.
 */
package app.core;

import java.math.BigDecimal;
import java.util.List;

public abstract class AccountSummary {
    public abstract String getBankCode();

    public abstract List<DepotValuation> getDepots();

    public abstract BigDecimal getValueEuro();

    public abstract String getValueTimestamp();
}
