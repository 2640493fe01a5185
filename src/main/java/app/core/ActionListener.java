/*
 * Callback pair notified when a Credentials2 entry is added or removed.
 */
package app.core;

public interface ActionListener {
    void onAdded(Credentials2 credentials2);

    void onRemoved(Credentials2 credentials2);
}
