package app.core;

/**
 * What a stored reminder token is for. Stored by ordinal (RecordDao4), so the order is part of
 * the stored data.
 */
public enum Kind {
    SAVINGS_PLAN,
    PORTFOLIO_CHECK,
    DEPOT_TRANSFER
}
