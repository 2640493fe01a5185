package app.core;

/**
 * Kind of a communication protocol (EventBatch, TrackInfo). SUPPORT is ordinal 1, the one kind
 * EnumLabelsKt labels on its own.
 */
public enum DialogStyle {
    DEFAULT,
    SUPPORT,
    IMPORT,
    INSTANCE,
    STANDARD,
    KEYS,
    CONSULTANT,
    DEPOT_SETUP,
    TAN_MEDIA,
    PROGRESS,
    CHANGED,
    WARNING,
    FIRST,
    SECOND,
    SECONDARY,
    SUMMARY
}
