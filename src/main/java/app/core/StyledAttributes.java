/*
 * Wraps a TypedArray obtained from a Context so attributes can be read with AppCompat-aware
 * resolution for colors, drawables and fonts. The other getters pass straight through to the
 * TypedArray. The caller owns the array and must call recycle once when finished, since Android
 * forbids reading a recycled TypedArray.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

public final class StyledAttributes {
    public final TypedArray attributes;
    /**
     * Created on the first getFont that finds a font resource, then reused by later calls on this
     * instance.
     */
    public TypedValue cachedValue;
    public final Context context;

    public StyledAttributes(Context context2, TypedArray typedArray) {
        this.context = context2;
        this.attributes = typedArray;
    }

    public static StyledAttributes obtain(Context context2, AttributeSet attributeSet, int[] iArr, int i) {
        // The int array lists the attributes to read, i is the default style attribute, and the
        // default style resource is always 0.
        return new StyledAttributes(context2, context2.obtainStyledAttributes(attributeSet, iArr, i, 0));
    }

    public final boolean getBoolean(int i, boolean z) {
        return this.attributes.getBoolean(i, z);
    }

    public final ColorStateList getColorStateList(int i) {
        // Resource references try AppCompatResources.getColorStateList first. The TypedArray is used
        // when that returns null, the attribute is missing, or it holds an inline color with
        // resource id 0.
        if (this.attributes.hasValue(i)) {
            int resourceId = this.attributes.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList loadColorStateList = androidx.appcompat.content.res.AppCompatResources.getColorStateList(this.context, resourceId);
                return loadColorStateList != null ? loadColorStateList : this.attributes.getColorStateList(i);
            }
        }
        return this.attributes.getColorStateList(i);
    }

    public final int getDimensionOffset(int i, int i2) {
        return this.attributes.getDimensionPixelOffset(i, i2);
    }

    public final int getDimensionSize(int i, int i2) {
        return this.attributes.getDimensionPixelSize(i, i2);
    }

    /**
     * Resource references are loaded through CommonUtils.loadDrawable. Inline values and missing
     * attributes fall back to TypedArray.getDrawable, which gives null when nothing is set.
     */
    public final Drawable getDrawable(int i) {
        if (this.attributes.hasValue(i)) {
            int resourceId = this.attributes.getResourceId(i, 0);
            if (resourceId != 0) {
                return CommonUtils.loadDrawable(this.context, resourceId);
            }
        }
        return this.attributes.getDrawable(i);
    }

    /**
     * Unlike getDrawable, this returns null instead of falling back when the attribute is missing
     * or is not a resource reference.
     */
    public final Drawable getCachedDrawable(int i) {
        Drawable drawable = null;
        if (!this.attributes.hasValue(i)) {
            return null;
        }
        int resourceId = this.attributes.getResourceId(i, 0);
        if (resourceId == 0) {
            return null;
        }
        androidx.appcompat.widget.AppCompatDrawableManager drawableCache = androidx.appcompat.widget.AppCompatDrawableManager.get();
        Context context2 = this.context;
        // Locks the shared manager for the lookup, so concurrent callers of this method take turns
        // on its cache.
        synchronized (drawableCache) {
            drawable = androidx.appcompat.widget.DrawableManagerAccess.getDrawable(drawableCache, context2, resourceId, true);
        }
        return drawable;
    }

    public final Typeface getFont(int i, int i2, androidx.core.content.res.ResourcesCompat.FontCallback fontCallback) {
        // hasValue is not checked first, because the 0 default already stands for a missing
        // attribute, and such calls return null before any work.
        int resourceId = this.attributes.getResourceId(i, 0);
        Typeface font = null;
        if (resourceId == 0) {
            return null;
        }
        if (this.cachedValue == null) {
            this.cachedValue = new TypedValue();
        }
        TypedValue typedValue = this.cachedValue;
        // The library's shared temporary value is private; ResourcesCompat.getFont below uses it.
        Context context2 = this.context;
        // A restricted context yields null without loading anything. Otherwise i2 is the style and
        // fontCallback receives asynchronous results.
        if (!context2.isRestricted()) {
            font = androidx.core.content.res.ResourcesCompat.getFont(context2, resourceId, typedValue, i2, fontCallback);
        }
        return font;
    }

    public final int getInt(int i, int i2) {
        return this.attributes.getInt(i, i2);
    }

    public final int getResourceId(int i, int i2) {
        return this.attributes.getResourceId(i, i2);
    }

    public final String getString(int i) {
        return this.attributes.getString(i);
    }

    public final CharSequence getText(int i) {
        return this.attributes.getText(i);
    }

    public final boolean hasValue(int i) {
        return this.attributes.hasValue(i);
    }

    public final void recycle() {
        this.attributes.recycle();
    }
}
