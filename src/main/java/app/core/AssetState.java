package app.core;

/** State of a {@link Controller}; it starts at INITIAL. */
public enum AssetState {
    INITIAL,
    ACTIVE,
    DONE
}
