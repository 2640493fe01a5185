package app.core;

/**
 * How the device stands in a parsed account signal: NONE carries no device information, NEW marks
 * the device as newly registered and KNOWN as registered before.
 */
public enum UrlScheme {
    NONE,
    NEW,
    KNOWN
}
