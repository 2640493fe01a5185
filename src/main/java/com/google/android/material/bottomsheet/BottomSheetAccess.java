package com.google.android.material.bottomsheet;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Accessor for the package-private BottomSheetBehavior.getMaterialShapeDrawable() that app.core's
 * copy of the behavior's corner animation listener uses. The class sits in the behavior's package
 * so it reaches it.
 */
public final class BottomSheetAccess {
    private BottomSheetAccess() {
    }

    /** The shape drawable the behavior draws the sheet's background with, or null. */
    public static MaterialShapeDrawable getMaterialShapeDrawable(BottomSheetBehavior<?> behavior) {
        return behavior.getMaterialShapeDrawable();
    }
}
