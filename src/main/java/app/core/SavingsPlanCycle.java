package app.core;

/**
 * Execution cycle of a savings plan. The ordinal is what the asset screens switch on to pick the
 * cycle text, so the order of the constants must stay: monthly, every two months, quarterly,
 * half-yearly, yearly, and last the cycle that could not be recognised.
 */
public enum SavingsPlanCycle {
    MONTHLY(1),
    TWO_MONTHLY(2),
    QUARTER_YEARLY(3),
    HALF_YEARLY(6),
    YEARLY(12),
    NOT_FOUND(PayPeriodInfo.Companion.UNKNOWN_INTERVAL);

    /** Months between two executions; -1 for NOT_FOUND. */
    public final int months;

    SavingsPlanCycle(int months) {
        this.months = months;
    }
}
