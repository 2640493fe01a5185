package app.core;

/**
 * The kind of button a disruptor banner action is shown as.
 */
public enum SearchItem {
    PRIMARY,
    PRIMARY_VERBOSE,
    SECONDARY,
    SECONDARY_VERBOSE,
    TERTIARY,
    TERTIARY_ALT
}
