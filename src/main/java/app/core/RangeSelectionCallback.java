package app.core;

/**
 * Told when an item moves from one position to another, or when the move is finished (selected).
 */
public interface RangeSelectionCallback {
    void onItemMoved(int fromPosition, int toPosition, boolean isSelected);
}
