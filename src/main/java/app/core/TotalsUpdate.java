package app.core;

/**
 * Hands the asset view's total value to the totals listener, each time it runs.
 */
public final class TotalsUpdate extends Lambda implements ResultTask {
    public final ResultListener totals;
    public final String totalValue;

    public TotalsUpdate(ResultListener totals, String totalValue) {
        super(0);
        this.totals = totals;
        this.totalValue = totalValue;
    }

    @Override
    public final Object invoke() {
        this.totals.onResult(this.totalValue);
        return Defaults2.INSTANCE;
    }
}
