package app.core;

/**
 * Text styles of bottom-sheet views; AppHelpers.getStyleRes maps each ordinal to its style.
 */
public enum ViewStyle {
    TITLE,
    CONTENT,
    ALTERNATE,
    DEFAULT;

    public static final ViewStyle SUBTITLE = CONTENT;

    public static final ViewStyle MESSAGE = CONTENT;
}
