package app.core;

/**
 * The outcome recorded with a communication protocol entry and its lines. The protocol list and
 * the database switch on the ordinal, so the order of the constants matters.
 */
public enum AccountType {
    SUCCESS,
    ERROR,
    WARNING,
    ABORT
}
