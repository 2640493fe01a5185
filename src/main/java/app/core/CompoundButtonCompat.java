package app.core;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

/** Helper for accessing features in {@link android.widget.CompoundButton}. */
public final class CompoundButtonCompat {
    /**
     * CompoundButton.getButtonDrawable is available only from API 23.
     */
    public static Drawable buttonDrawable(final CompoundButton compoundButton) {
        return compoundButton.getButtonDrawable();
    }
}
