package app.core;

/**
 * Currency of a position at its exchange, as the bank reports it: a numeric currency code sent as
 * text.
 */
public final class ExchangeCurrency {
    public static final Companion Companion = new Companion();

    private ExchangeCurrency() {
    }

    public static final class Companion {
        /** Code stored when the reported currency is missing or not a number. */
        public static final int UNKNOWN_CODE = 9;

        private Companion() {
        }
    }
}
