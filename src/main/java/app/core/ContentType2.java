package app.core;

/**
 * The direction of a communication protocol line: the request sent or the response received. The
 * protocol detail list and the database switch on the ordinal, so the order matters.
 */
public enum ContentType2 {
    REQUEST,
    RESPONSE
}
