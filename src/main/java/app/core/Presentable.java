package app.core;

/**
 * Marks a host that presents screens, dialogs and sheets for its activity; NavigationHost is the
 * full contract. It also answers whether its screen is shown and keeps a flag in the current
 * back stack entry's saved state.
 */
public interface Presentable {
    boolean isVisible();

    void setFlag(Boolean flag);
}
