/*
 * Read-only contract for an item shown with an id, an icon and a title.
 */
package app.core;

public interface TitledItem {
    String getId();

    ImageResult getIcon();

    String getTitle();
}
