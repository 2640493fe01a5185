package app.core;

/**
 * State of a stored configuration page; stored by name, and a name that matches no constant
 * reads back as UNKNOWN.
 */
public enum Stamp {
    DEFAULT,
    UNKNOWN
}
