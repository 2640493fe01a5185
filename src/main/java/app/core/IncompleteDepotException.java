package app.core;

/**
 * Raised when an OBV depot lacks one of the key parts a token is derived from.
 */
public final class IncompleteDepotException extends Exception {
}
