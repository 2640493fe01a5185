/*
 * Resolves colour state lists and drawables from styled attribute sets. It first loads the
 * attribute's resource ID through AppCompatResources or CommonUtils, and if that yields nothing it
 * asks the attribute set for the value directly. It also reports whether the font scale is large.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public final class ThemeResources {
    /**
     * Same lookup as getColorStateList, but over a StyledAttributes; a resource ID of 0 or a null
     * result falls through to the store's own getColorStateList.
     */
    public static ColorStateList getColorStateListFromStore(Context context, StyledAttributes attributes, int i) {
        if (attributes.hasValue(i)) {
            int resourceId = attributes.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList orCreateColorStateList = androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, resourceId);
                if (orCreateColorStateList != null) {
                    return orCreateColorStateList;
                }
            }
        }
        return attributes.getColorStateList(i);
    }

    /**
     * An attribute value that is not a resource reference, such as an inline colour, gives ID 0
     * and is read by typedArray.getColorStateList instead.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int i) {
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList orCreateColorStateList = androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, resourceId);
                if (orCreateColorStateList != null) {
                    return orCreateColorStateList;
                }
            }
        }
        return typedArray.getColorStateList(i);
    }

    /**
     * Referenced drawables are loaded through CommonUtils.loadDrawable; an ID of 0 or a null load
     * falls back to typedArray.getDrawable.
     */
    public static Drawable getDrawableFromArray(Context context, TypedArray typedArray, int i) {
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                Drawable loadDrawable = CommonUtils.loadDrawable(context, resourceId);
                if (loadDrawable != null) {
                    return loadDrawable;
                }
            }
        }
        return typedArray.getDrawable(i);
    }

    /**
     * A fontScale of 1.3 counts as large, while 1.15 does not.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
