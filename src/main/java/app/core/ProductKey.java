package app.core;

/**
 * Product entries in a depot's lines that mark which product the depot belongs to.
 */
public enum ProductKey {
    K,
    PRIMARY
}
