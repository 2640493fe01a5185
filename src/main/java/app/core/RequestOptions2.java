package app.core;

/**
 * The three tabs of the news screen; id and position are the tab's index in the tab bar.
 */
public enum RequestOptions2 {
    PRIMARY(0),
    SECONDARY(1),
    TERTIARY(2);

    /** The tab selected when none is chosen. */
    public static final RequestOptions2 DEFAULT = PRIMARY;

    public final int id;

    public final int position;

    RequestOptions2(int index) {
        this.id = index;
        this.position = index;
    }
}
