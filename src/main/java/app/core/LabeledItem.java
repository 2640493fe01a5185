/*
 * Declares a single accessor through which an item reports its text label.
 */
package app.core;

public interface LabeledItem {
    String getLabel();
}
