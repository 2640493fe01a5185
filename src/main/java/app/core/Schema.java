package app.core;

/**
 * The kind of a {@link Describable} item.
 */
public enum Schema {
    CONSULTANT_DETAILS,
    PHONE_NUMBERS
}
