/*
 * Immutable holder of four depot totals with value equality, plus two shared sentinel instances
 * reached through Companion. Callers recognise the "no depot" and "request failed" outcomes by
 * comparing a result against those sentinels with equals.
 */
package de.jaldavik.core.common.network.watchlistdepot.implementation.bankdata.model;

/**
 * Totals of the watchlist depot as the bank data service returns them. EMPTY stands for "no
 * depot" (404), EMPTY_ERROR for a failed request; both are compared by value.
 */
public final class WatchlistDepotInfo {
    public static final Companion Companion = new Companion();

    private static final WatchlistDepotInfo EMPTY = new WatchlistDepotInfo(0.0, 0.0, 0.0, 0.0);
    /**
     * NaN rather than 0.0 keeps the error sentinel distinct from EMPTY and from any real totals,
     * while equals below still treats NaN as equal to NaN.
     */
    private static final WatchlistDepotInfo EMPTY_ERROR = new WatchlistDepotInfo(Double.NaN, Double.NaN, Double.NaN, Double.NaN);

    private final double valueEuro;
    private final double buyingValueEuro;
    private final double buyingDiffPercent;
    private final double buyingDiffEuro;

    public WatchlistDepotInfo(double valueEuro, double buyingValueEuro, double buyingDiffPercent, double buyingDiffEuro) {
        this.valueEuro = valueEuro;
        this.buyingValueEuro = buyingValueEuro;
        this.buyingDiffPercent = buyingDiffPercent;
        this.buyingDiffEuro = buyingDiffEuro;
    }

    public final double getValueEuro() {
        return valueEuro;
    }

    public final double getBuyingValueEuro() {
        return buyingValueEuro;
    }

    public final double getBuyingDiffPercent() {
        return buyingDiffPercent;
    }

    public final double getBuyingDiffEuro() {
        return buyingDiffEuro;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WatchlistDepotInfo)) {
            return false;
        }
        WatchlistDepotInfo w = (WatchlistDepotInfo) o;
        // Double.compare, unlike ==, makes NaN equal NaN, so EMPTY_ERROR equals a fresh all-NaN
        // instance; it also makes 0.0 and -0.0 differ, so an instance with a -0.0 total does not
        // equal EMPTY.
        return Double.compare(valueEuro, w.valueEuro) == 0 && Double.compare(buyingValueEuro, w.buyingValueEuro) == 0
                && Double.compare(buyingDiffPercent, w.buyingDiffPercent) == 0 && Double.compare(buyingDiffEuro, w.buyingDiffEuro) == 0;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode hashes each double by its bit pattern, which agrees with the
        // Double.compare test in equals, so equal instances hash alike.
        return java.util.Arrays.hashCode(new double[] {valueEuro, buyingValueEuro, buyingDiffPercent, buyingDiffEuro});
    }

    public static final class Companion {
        public final WatchlistDepotInfo getEMPTY() {
            return EMPTY;
        }

        public final WatchlistDepotInfo getEMPTY_ERROR() {
            return EMPTY_ERROR;
        }
    }
}
