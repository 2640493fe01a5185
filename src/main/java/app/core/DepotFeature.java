package app.core;

/**
 * Features a depot announces in its lines (trading state, savings plans). Matched by name with
 * DepotAccounts.matchesName. Its companion is touched before the special depot type is checked.
 */
public enum DepotFeature implements NameTag {
    TRADING_ALLOWED,
    TRADING_BLOCKED,
    TRADING_SUSPENDED,
    SAVINGS_PLAN,
    DEKA_SAVINGS_PLAN;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
