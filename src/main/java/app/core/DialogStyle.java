package app.core;

/**
 * Kind of a communication protocol (EventBatch, TrackInfo). DEPOT_SETUP, the kind the set-ups open,
 * is ordinal 1, the one kind EnumLabelsKt labels on its own.
 */
public enum DialogStyle {
    DEFAULT,
    DEPOT_SETUP,
    IMPORT,
    INSTANCE,
    STANDARD,
    KEYS,
    CONSULTANT,
    SUPPORT,
    TAN_MEDIA,
    PROGRESS,
    CHANGED,
    WARNING,
    FIRST,
    SECOND,
    SECONDARY,
    SUMMARY
}
