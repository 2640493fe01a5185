package app.core;

/**
 * The levels of the container's logger, from the most to the least detailed.
 */
public enum Level2 {
    DEBUG, INFO, WARNING, ERROR, NONE
}
