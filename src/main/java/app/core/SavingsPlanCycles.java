package app.core;

/**
 * Maps the stored interval of a savings plan to its cycle.
 */
public final class SavingsPlanCycles {
    private SavingsPlanCycles() {
    }

    /**
     * The cycle of a plan of the given depot whose interval is the number of months between two
     * executions, as every depot type's sync stores it (PayPeriodInfo); an interval that matches
     * no cycle, including the unknown interval -1, gives NOT_FOUND.
     */
    public static SavingsPlanCycle of(Invoice depot, int interval) {
        Checks.requireNonNullParam(depot, "depot");
        for (SavingsPlanCycle cycle : SavingsPlanCycle.values()) {
            if (cycle != SavingsPlanCycle.NOT_FOUND && cycle.months == interval) {
                return cycle;
            }
        }
        return SavingsPlanCycle.NOT_FOUND;
    }
}
