/*
 * Abstract Drawable subclass adding no members; subclasses implement all drawing.
 */
package app.core;

import android.graphics.drawable.Drawable;

public abstract class ThemedDrawable extends Drawable {
}
