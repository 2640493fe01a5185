package app.core;

/**
 * Features an HBCI depot announces in its lines.
 */
public enum HbciFeature implements NameTag {
    PERFORMANCE,
    SELL
}
