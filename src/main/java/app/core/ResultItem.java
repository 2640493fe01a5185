package app.core;

/**
 * How an image fills its view. The constants follow the order of ImageView.ScaleType, which the
 * image bindings map by ordinal (0 MATRIX up to 7 CENTER_INSIDE).
 */
public enum ResultItem {
    MATRIX,
    FIT_XY,
    FIT_START,
    FIT_CENTER,
    FIT_END,
    CENTER,
    CENTER_CROP,
    CENTER_INSIDE;

    /**
     * The mode a request takes when none is given: FIT_CENTER, the scale type an ImageView has by
     * default.
     */
    public static final ResultItem INSTANCE = FIT_CENTER;
}
