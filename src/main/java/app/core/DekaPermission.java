package app.core;

/**
 * Permissions a Deka bank depot announces in its lines (trading, savings, direct order). Matched
 * by name with DepotAccounts.matchesName.
 */
public enum DekaPermission implements NameTag {
    TRADING,
    SAVINGS,
    DIRECT_ORDER
}
