/*
 * Theme and attribute helpers. Each one returns a primary value and falls back to a second one
 * when the primary cannot be resolved.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

public final class ResourceAttributes {

    public static int resolveAttributeOr(Context context, int attrResId, int fallbackResId) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(
                attrResId, typedValue, true);
        // On success this returns the attribute id that was passed in, not the resolved
        // resourceId. Any nonzero resolved id counts as success.
        return typedValue.resourceId != 0 ? attrResId :
                fallbackResId;
    }

    public static String getStringOr(TypedArray array, int layoutResId, int fallbackResId) {
        String string = array.getString(layoutResId);
        // The fallback is looked up only when the first index gives null. It may also be null, and
        // then null is returned.
        if (string == null) {
            string = array.getString(fallbackResId);
        }
        return string;
    }
}
