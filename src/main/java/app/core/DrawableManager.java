package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.DrawableManagerAccess;
import androidx.appcompat.widget.TintInfo;

/**
 * The view helpers' handle on appcompat's drawable manager: the tint lists it keeps for drawable
 * resources, and tinting a drawable from a TintState.
 */
public final class DrawableManager {
    private static DrawableManager instance;

    /** Resolves resource tints; the manager itself. */
    public final DrawableManager resourceManager = this;

    public static synchronized DrawableManager get() {
        if (instance == null) {
            instance = new DrawableManager();
        }
        return instance;
    }

    public ColorStateList getTintList(Context context, int resId) {
        return DrawableManagerAccess.getTintList(context, resId);
    }

    /**
     * Tints the drawable for the view state. As BackgroundTintHelper fills a TintState, hasTintMode
     * marks a stored tint list and hasTintList a stored mode.
     */
    public static void applyTint(Drawable drawable, TintState tint, int[] state) {
        TintInfo info = new TintInfo();
        info.mTintList = tint.tintList;
        info.mHasTintList = tint.hasTintMode;
        info.mTintMode = tint.tintMode;
        info.mHasTintMode = tint.hasTintList;
        DrawableManagerAccess.tintDrawable(drawable, info, state);
    }
}
