package app.core;

/**
 * Unit in which a depot turnover's quantity is counted. The bank reports it as the currency code
 * of the quantity amount: one code for pieces (PRIMARY_UNIT), another for a nominal amount
 * (SECONDARY_UNIT). Turnovers without a quantity, or with any other code, are DEFAULT.
 */
public enum Category {
    PRIMARY_UNIT,
    SECONDARY_UNIT,
    DEFAULT
}
