package app.core;

/**
 * A stored on and off setting.
 */
public interface Switchable {
    boolean isEnabled();

    void setEnabled(boolean enabled);

    void reset();

    boolean isReady();
}
