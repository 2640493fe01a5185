package app.core;

/**
 * Contains callbacks for an item of type <T>.
 *
 * @param <T> Item type.
 */
public interface ItemCallback<T> {

    /**
     * Sets the lifecycle listener of the item.
     *
     * @param listener The lifecycle listener.
     */
    void setListener(HasLifecycle listener);

    /**
     * Called once for each item, with the item being added or removed.
     */
    void onItemAdded(T item);

    void onItemRemoved(T item);
}
