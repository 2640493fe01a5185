package app.core;

/**
 * How long a PIN entered for an access is kept: DEFAULT for the one run it was asked for,
 * FLAGGED for the rest of the session.
 */
public enum PasswordState {
    DEFAULT,
    FLAGGED
}
