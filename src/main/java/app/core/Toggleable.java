package app.core;

/**
 * Declares a ready flag that implementers let callers both read and set.
 */
public interface Toggleable {
    boolean isReady();
    void setReady(boolean z);
}
