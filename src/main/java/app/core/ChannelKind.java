package app.core;

/**
 * What a buffered channel or flow does when its buffer is full: suspend the sender, drop the
 * oldest value or drop the newest one. DEFAULT is SUSPEND.
 */
public enum ChannelKind {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST;

    public static final ChannelKind DEFAULT = SUSPEND;
}
