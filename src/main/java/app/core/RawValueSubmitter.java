/*
 * Forwards a numeric value, truncated to long, to the portfolio notifier as a duration, and
 * returns Defaults2.INSTANCE.
 */
package app.core;

public final class RawValueSubmitter extends ArityLambda implements Transformer {
    public final PortfolioViewModel repository;

    public RawValueSubmitter(PortfolioViewModel portfolioViewModel) {
        super(1);
        this.repository = portfolioViewModel;
    }

    @Override
    public final Object transform(Object it) {
        // A non-Number argument throws ClassCastException, and fractions are truncated.
        long value = ((Number) it).longValue();
        this.repository.getPortfolioNotifier().onDuration(value);
        return Defaults2.INSTANCE;
    }
}
