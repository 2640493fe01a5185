package app.core;

/**
 * An extension of the container, told when the container closes.
 */
public interface CloseListener {
    void onClose();
}
