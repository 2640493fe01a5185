package app.core;

/**
 * Permissions a DWP depot announces in its lines (trading, direct order). Matched by name with
 * DepotAccounts.matchesName.
 */
public enum DwpPermission implements NameTag {
    TRADING,
    DIRECT_ORDER
}
