package app.core;

/**
 * What happened to a campaign banner, reported to its tracker.
 */
public enum TrackerEventType {
    CLICK,
    SHOWN,
    DISMISS
}
