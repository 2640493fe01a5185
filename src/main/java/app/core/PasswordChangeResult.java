package app.core;

/** Outcome of changing the app password; the order of the constants is relied on. */
public enum PasswordChangeResult {
    SUCCESS,
    OLD_PASSWORD_WRONG,
    PASSWORDS_DO_NOT_MATCH,
    NEW_PASSWORD_EMPTY
}
