package app.core;

/**
 * Marks a host that presents screens, dialogs and sheets for its activity; NavigationHost is the
 * full contract.
 */
public interface Presentable {
}
