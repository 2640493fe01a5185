package app.core;

/**
 * Declares two boolean queries, isEnabled and isVisible, for implementers to answer.
 */
public interface StateQuery {
    boolean isEnabled();
    boolean isVisible();
}
