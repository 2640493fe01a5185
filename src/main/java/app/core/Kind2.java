package app.core;

/**
 * Status of a depot sync or token result: success, or the kind of failure. The consumers branch
 * on the ordinal (0 success, 1 the login refused, 2 and 4 a plain failure, 3 the certificate
 * check, 5 an internal error), so the order stays.
 */
public enum Kind2 {
    SUCCESS,
    AUTH_ERROR,
    WARNING,
    SSL_ERROR,
    WRONG_TOKEN,
    OTHER_ERROR
}
