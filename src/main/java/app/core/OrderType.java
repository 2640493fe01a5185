package app.core;

/**
 * The kind of order or web function a depot link opens; also picks the tracking key
 * (KeyInfoCodec.resolvePath maps by ordinal, so the order is fixed).
 */
public enum OrderType {
    BUY,
    SELL,
    SAVINGS_PLAN,
    ORDER_BOOK,
    EXEMPTION,
    PRICE_ALARM,
    PORTFOLIO_ANALYSIS,
    CLEARING_SAVINGS,
    LOTTERY,
    FUND_EXCHANGE,
    FUND_EXCHANGE_PLAN,
    DEPOT_LIMIT,
    VL_SAVING,
    DEFAULT
}
