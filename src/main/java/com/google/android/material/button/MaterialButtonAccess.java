package com.google.android.material.button;

import android.graphics.drawable.Drawable;

/**
 * Accessor for the package-private MaterialButton.setInternalBackground(Drawable) that app.core's
 * copy of the button's background helper calls. The class sits in the button's package so it
 * reaches it.
 */
public final class MaterialButtonAccess {
    private MaterialButtonAccess() {
    }

    /** Sets the background the button draws itself, without marking it as set from outside. */
    public static void setInternalBackground(MaterialButton button, Drawable background) {
        button.setInternalBackground(background);
    }
}
