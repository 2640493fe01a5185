package app.core;

/**
 * Told when a banner (disrupter) was opened (onAdded) or removed by the user (onRemoved).
 */
public interface ActionListener {
    void onAdded(DisrupterInfo item);

    void onRemoved(DisrupterInfo item);
}
