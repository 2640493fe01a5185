package app.core;

/**
 * Entries in a depot's lines, the transaction codes the bank allows for the account (HKWPD: the depot statement).
 */
public enum ProductKey {
    HKWPD,
    PRIMARY
}
