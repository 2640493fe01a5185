/*
 * Exposes an item's title and description as observable values with setters.
 */
package app.core;

public interface DescribedItem {
    ObservableValue<CharSequence> getDescription();

    void setDescription(String str);

    ObservableValue<CharSequence> getTitle();

    void setTitle(String str);
}
