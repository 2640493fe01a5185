/*
 * Declares a final subclass of ThemedDrawable that adds no members.
 */
package app.core;

public final class ColorFilterView extends ThemedDrawable {
}
