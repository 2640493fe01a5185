package app.core;

/**
 * Pay period of a savings plan, as the bank reports it: the number of months between two
 * executions, sent as text.
 */
public final class PayPeriodInfo {
    public static final Companion Companion = new Companion();

    private PayPeriodInfo() {
    }

    public static final class Companion {
        /** Interval stored when the reported pay period is not a number. */
        public static final int UNKNOWN_INTERVAL = -1;

        private Companion() {
        }
    }
}
