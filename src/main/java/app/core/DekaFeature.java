package app.core;

/**
 * Features a Deka bank depot announces in its lines.
 */
public enum DekaFeature implements NameTag {
    PERFORMANCE,
    SELL
}
