package app.core;

/**
 * The group of banks a bank list is built from.
 */
public enum BankGroup {
    SPARKASSE,
    OTHER
}
