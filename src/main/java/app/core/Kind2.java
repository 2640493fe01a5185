package app.core;

/**
 * Status of a depot sync or token result: success, or the kind of failure.
 */
public enum Kind2 {
    SUCCESS,
    FAILED,
    WARNING,
    SSL_ERROR,
    UNAUTHORIZED,
    WRONG_TOKEN,
    AUTH_ERROR,
    OTHER_ERROR
}
