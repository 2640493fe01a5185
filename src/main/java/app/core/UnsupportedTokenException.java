package app.core;

/**
 * A call needs a feature (token) the connected service does not offer; it carries that token.
 */
public final class UnsupportedTokenException extends UnsupportedOperationException {
    public final ExpiringToken token;

    public UnsupportedTokenException(ExpiringToken token) {
        super("Missing " + (token == null ? null : token.token));
        this.token = token;
    }
}
