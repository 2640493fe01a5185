package app.core;

import java.util.Currency;

/**
 * Currency tests for amounts the bank reports in a depot statement.
 */
public final class CurrencyChecks {
    /** The currency depot values are kept in. */
    public static final String BASE_CURRENCY = Currency.getInstance("EUR").getCurrencyCode();

    private CurrencyChecks() {
    }

    /**
     * True when an amount is given in a currency other than the base currency, so it has to be
     * kept apart from (or converted into) base-currency values. A missing or blank code means the
     * amount carries no currency of its own and is not special.
     */
    public static boolean isSpecialCurrency(String currencyCode) {
        if (currencyCode == null) {
            return false;
        }
        String code = currencyCode.trim();
        if (code.isEmpty()) {
            return false;
        }
        return !code.equalsIgnoreCase(BASE_CURRENCY);
    }
}
