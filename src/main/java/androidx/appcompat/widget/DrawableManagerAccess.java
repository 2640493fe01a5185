package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/**
 * Accessor of our own (not part of androidx) for AppCompatDrawableManager's package-private
 * members that app code's drawable helpers use: the tint list of a drawable resource, tinting a
 * drawable from a TintInfo, and the drawable lookup that can fail for unknown resources.
 */
public final class DrawableManagerAccess {
    private DrawableManagerAccess() {
    }

    public static ColorStateList getTintList(Context context, int resId) {
        return AppCompatDrawableManager.get().getTintList(context, resId);
    }

    public static void tintDrawable(Drawable drawable, TintInfo info, int[] state) {
        AppCompatDrawableManager.tintDrawable(drawable, info, state);
    }

    public static Drawable getDrawable(AppCompatDrawableManager manager, Context context, int resId, boolean failIfNotKnown) {
        return manager.getDrawable(context, resId, failIfNotKnown);
    }
}
