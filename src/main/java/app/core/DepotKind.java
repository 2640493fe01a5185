package app.core;

/**
 * The kind of order an order link or descriptor starts.
 */
public enum DepotKind {
    DEFAULT,
    BUY,
    SELL,
    SAVINGS_PLAN,
    FUND_EXCHANGE,
    FUND_EXCHANGE_PLAN
}
