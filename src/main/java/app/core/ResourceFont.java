/*
 * Reads text appearance attributes from a style resource, such as size, colors, style bits, font
 * source, shadow and letter spacing, and applies them to a TextPaint. The typeface is resolved in
 * layers: a font ResourcesCompat already caches, or a synchronous load, or a family-name or
 * generic fallback, with an async request when nothing is cached. The shared typeface and loaded
 * fields carry the result between calls. Once loaded is true, later loads return the stored
 * typeface without retrying.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

public final class ResourceFont {
    /**
     * Selects the generic fallback: 1 is sans serif, 2 serif, 3 monospace, and any other value the
     * default; it is 1 when unset.
     */
    public final int fallbackFamily;
    public final int fontResId;
    public final String familyName;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    /**
     * Typeface style bits: bit 1 is bold and bit 2 is italic, as tested in applyTypeface.
     */
    public final int style;
    public float textSize;
    public ColorStateList textColor;
    /**
     * Stays null until a fallback or a font load fills it.
     */
    public Typeface typeface;
    /**
     * Set once a load or request has finished, whether it succeeded or failed.
     */
    public boolean loaded;

    public ResourceFont(final Context context, final int resourceId) {
        boolean hasSpacing = false;
        this.loaded = false;
        // The indexes that follow are positions in ResourceIds.attrIds37. This array is recycled
        // before attrIds25 is read.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(resourceId, ResourceIds.attrIds37);
        this.textSize = obtainStyledAttributes.getDimension(0, 0.0f);
        this.textColor = ThemeResources.getColorStateList(context, obtainStyledAttributes, 3);
        // The lists at indexes 4 and 5, and the boolean at 14 below, are read but discarded.
        ThemeResources.getColorStateList(context, obtainStyledAttributes, 4);
        ThemeResources.getColorStateList(context, obtainStyledAttributes, 5);
        this.style = obtainStyledAttributes.getInt(2, 0);
        this.fallbackFamily = obtainStyledAttributes.getInt(1, 1);
        // Index 12 takes priority over 10; the font resource id and the family string both come
        // from whichever index is chosen.
        int i = 12;
        if (!obtainStyledAttributes.hasValue(12)) {
            i = 10;
        }
        this.fontResId = obtainStyledAttributes.getResourceId(i, 0);
        this.familyName = obtainStyledAttributes.getString(i);
        obtainStyledAttributes.getBoolean(14, false);
        this.shadowColor = ThemeResources.getColorStateList(context, obtainStyledAttributes, 6);
        this.shadowDx = obtainStyledAttributes.getFloat(7, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(9, 0.0f);
        obtainStyledAttributes.recycle();
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(resourceId, ResourceIds.attrIds25);
        // Spacing is applied only when this attribute is present, so an unset value leaves the
        // paint's own letter spacing alone.
        if (obtainStyledAttributes2.hasValue(0)) {
            hasSpacing = true;
        }
        this.hasLetterSpacing = hasSpacing;
        this.letterSpacing = hasSpacing ? obtainStyledAttributes2.getFloat(0, 0.0f) : 0.0f;
        obtainStyledAttributes2.recycle();
    }

    /**
     * Acts only while typeface is null. It first tries familyName with style, then the generic
     * family chosen by fallbackFamily. For example, fallbackFamily 2 with style 1 gives a bold
     * serif.
     */
    public void applyFallback() {
        Typeface typeface = this.typeface;
        int fallbackStyle = this.style;
        if (typeface == null) {
            String familyName = this.familyName;
            if (familyName != null) {
                this.typeface = Typeface.create(familyName, fallbackStyle);
            }
        }
        if (this.typeface == null) {
            int i = this.fallbackFamily;
            Typeface defaultTypeface;
            if (i != 1) {
                if (i == 2) {
                    defaultTypeface = Typeface.SERIF;
                } else if (i != 3) {
                    defaultTypeface = Typeface.DEFAULT;
                } else {
                    defaultTypeface = Typeface.MONOSPACE;
                }
            } else {
                defaultTypeface = Typeface.SANS_SERIF;
            }
            this.typeface = Typeface.create(defaultTypeface, fallbackStyle);
        }
    }

    /**
     * Synchronous load. It asks ResourcesCompat for fontResId and restyles any font found with
     * style, then applyFallback covers a null or failed load. Loaded is set in every case.
     */
    public Typeface loadTypeface(final Context context) {
        if (this.loaded) {
            return this.typeface;
        }
        if (!context.isRestricted()) {
            try {
                Typeface resolved = androidx.core.content.res.ResourcesCompat.getFont(context, this.fontResId);
                this.typeface = resolved;
                if (resolved != null) {
                    this.typeface = Typeface.create(resolved, this.style);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
                // the fallback typeface is applied below
            } catch (Exception e) {
                char[] chars1 = new char[19];
                chars1[15] = (char) (0x337D ^ 0x3312);
                chars1[2] = (char) (chars1[15] ^ 29);
                chars1[12] = (char) (chars1[2] ^ 21);
                chars1[14] = (char) (chars1[2] ^ 20);
                chars1[5] = (char) (chars1[12] ^ 71);
                chars1[18] = (char) (chars1[12] ^ 71);
                chars1[9] = (char) (chars1[14] ^ 2);
                chars1[0] = (char) (chars1[12] ^ 34);
                chars1[13] = (char) (chars1[12] ^ 71);
                chars1[1] = (char) (chars1[13] ^ 82);
                chars1[16] = (char) (chars1[0] ^ 43);
                chars1[4] = (char) (chars1[9] ^ 22);
                chars1[8] = (char) (chars1[13] ^ 65);
                chars1[6] = (char) (chars1[8] ^ 13);
                chars1[17] = (char) (chars1[16] ^ 26);
                chars1[7] = (char) (chars1[6] ^ 3);
                chars1[10] = (char) (chars1[0] ^ 44);
                chars1[3] = (char) (chars1[1] ^ 29);
                chars1[11] = (char) (chars1[5] ^ 78);
                String str1 = new String(chars1).intern();
                String logTag = new StringBuilder(str1).append(this.familyName).toString();
                char[] chars_2 = new char[14];
                chars_2[4] = (char) (0x5535 ^ 0x5574);
                chars_2[3] = (char) (chars_2[4] ^ 53);
                chars_2[5] = (char) (chars_2[4] ^ 49);
                chars_2[8] = (char) (chars_2[4] ^ 32);
                chars_2[13] = (char) (chars_2[5] ^ 21);
                chars_2[9] = (char) (chars_2[3] ^ 6);
                chars_2[6] = (char) (chars_2[9] ^ 2);
                chars_2[7] = (char) (chars_2[4] ^ 36);
                chars_2[10] = (char) (chars_2[5] ^ 17);
                chars_2[0] = (char) (chars_2[10] ^ 53);
                chars_2[11] = (char) (chars_2[7] ^ 11);
                chars_2[2] = (char) (chars_2[13] ^ 29);
                chars_2[1] = (char) (chars_2[0] ^ 49);
                chars_2[12] = (char) (chars_2[13] ^ 6);
                String str2 = new String(chars_2).intern();
                Log.d(str2, logTag, e);
            }
        }
        applyFallback();
        this.loaded = true;
        return this.typeface;
    }

    /**
     * Reports a typeface to the callback. A cached font, a zero fontResId or an already finished
     * load reports at once with true. Otherwise the fallback typeface stays in place while
     * ResourcesCompat fetches the font and FontCallback reports later.
     */
    public void requestFont(final Context context, final TextFontCallback callback) {
        if (isFontCached(context)) {
            loadTypeface(context);
        } else {
            applyFallback();
        }
        // With no font resource there is nothing to fetch, so the fallback counts as the final
        // typeface.
        if (this.fontResId == 0) {
            this.loaded = true;
        }
        if (this.loaded) {
            callback.onFontReady(this.typeface, true);
            return;
        }
        try {
            androidx.core.content.res.ResourcesCompat.FontCallback fontCallback = new androidx.core.content.res.ResourcesCompat.FontCallback() {
                @Override
                public void onFontRetrievalFailed(final int errorCode) {
                    // Failures also mark loading finished, so a later requestFont reports the
                    // fallback synchronously instead of retrying.
                    ResourceFont.this.loaded = true;
                    callback.onFontFailed(errorCode);
                }

                @Override
                public void onFontRetrieved(final Typeface typeface) {
                    // The fetched font is restyled with style and reported with false, where the
                    // synchronous path passes true.
                    ResourceFont.this.typeface = Typeface.create(typeface, ResourceFont.this.style);
                    ResourceFont.this.loaded = true;
                    callback.onFontReady(ResourceFont.this.typeface, false);
                }
            };
            if (context.isRestricted()) {
                // A restricted context does not fetch; the code -4 goes out through the callback's
                // async failure path.
                fontCallback.callbackFailAsync(-4, null);
            } else {
                androidx.core.content.res.ResourcesCompat.getFont(context, this.fontResId, new TypedValue(), 0, fontCallback);
            }
        } catch (Resources.NotFoundException e) {
            this.loaded = true;
            callback.onFontFailed(1);
        } catch (Exception e) {
            char[] chars_3 = new char[19];
            chars_3[14] = (char) (0x1939 ^ 0x195F);
            chars_3[7] = (char) (chars_3[14] ^ 9);
            chars_3[10] = (char) (chars_3[14] ^ 15);
            chars_3[0] = (char) (chars_3[14] ^ 35);
            chars_3[1] = (char) (chars_3[7] ^ 29);
            chars_3[3] = (char) (chars_3[14] ^ 9);
            chars_3[8] = (char) (chars_3[7] ^ 14);
            chars_3[6] = (char) (chars_3[7] ^ 3);
            chars_3[18] = (char) (chars_3[7] ^ 79);
            chars_3[12] = (char) (chars_3[0] ^ 34);
            chars_3[11] = (char) (chars_3[18] ^ 78);
            chars_3[4] = (char) (chars_3[12] ^ 21);
            chars_3[9] = (char) (chars_3[18] ^ 68);
            chars_3[2] = (char) (chars_3[14] ^ 20);
            chars_3[5] = (char) (chars_3[4] ^ 82);
            chars_3[15] = (char) (chars_3[3] ^ 0);
            chars_3[13] = (char) (chars_3[9] ^ 68);
            chars_3[16] = (char) (chars_3[7] ^ 1);
            chars_3[17] = (char) (chars_3[3] ^ 27);
            String str3 = new String(chars_3).intern();
            String logTag2 = new StringBuilder(str3).append(this.familyName).toString();
            char[] chars_4 = new char[14];
            chars_4[10] = (char) (0x791D ^ 0x797C);
            chars_4[5] = (char) (chars_4[10] ^ 17);
            chars_4[6] = (char) (chars_4[10] ^ 17);
            chars_4[4] = (char) (chars_4[10] ^ 32);
            chars_4[1] = (char) (chars_4[5] ^ 21);
            chars_4[9] = (char) (chars_4[6] ^ 2);
            chars_4[2] = (char) (chars_4[1] ^ 29);
            chars_4[12] = (char) (chars_4[9] ^ 17);
            chars_4[11] = (char) (chars_4[5] ^ 30);
            chars_4[8] = (char) (chars_4[11] ^ 15);
            chars_4[0] = (char) (chars_4[1] ^ 49);
            chars_4[7] = (char) (chars_4[11] ^ 11);
            chars_4[3] = (char) (chars_4[7] ^ 17);
            chars_4[13] = (char) (chars_4[3] ^ 17);
            String str4 = new String(chars_4).intern();
            Log.d(str4, logTag2, e);
            this.loaded = true;
            callback.onFontFailed(-3);
        }
    }

    /**
     * True only when fontResId is set, the context is unrestricted and ResourcesCompat already
     * holds the font; nothing is fetched here.
     */
    public boolean isFontCached(final Context context) {
        Typeface typeface = null;
        if (this.fontResId != 0) {
            if (!context.isRestricted()) {
                typeface = androidx.core.content.res.ResourcesCompat.getCachedFont(context, this.fontResId);
            }
        }
        return typeface != null;
    }

    /**
     * Adds colors to the measure state. Text and shadow colors are chosen for the paint's
     * drawableState, defaulting to black text and a transparent shadow when no list is set.
     */
    public void applyDrawState(final Context context, final TextPaint textPaint,
                        final TextFontCallback callback) {
        applyMeasureState(context, textPaint, callback);
        final ColorStateList colorStateList = this.textColor;
        final int textColor = colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : Color.BLACK;
        textPaint.setColor(textColor);
        final ColorStateList shadowColor = this.shadowColor;
        final int defaultShadowColor = shadowColor != null ? shadowColor.getColorForState(textPaint.drawableState, shadowColor.getDefaultColor()) : Color.TRANSPARENT;
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, defaultShadowColor);
    }

    /**
     * A cached font is applied right away. Otherwise the fallback is applied now and the real font
     * is requested; FontRequestCallback carries this paint and context to the callback.
     */
    public void applyMeasureState(final Context context, TextPaint textPaint,
                           final TextFontCallback callback) {
        if (isFontCached(context)) {
            final Typeface typeface = loadTypeface(context);
            applyTypeface(context, textPaint, typeface);
        } else {
            applyFallback();
            applyTypeface(context, textPaint, this.typeface);
            requestFont(context, new FontRequestCallback(this, context, textPaint, callback));
        }
    }

    public void applyTypeface(final Context context, final TextPaint textPaint,
                               Typeface typeface) {
        // The Material helper may return a copy adjusted for the configuration's font weight; a
        // null result keeps the given typeface.
        Typeface adjustedTypeface =
                com.google.android.material.resources.TypefaceUtils.maybeCopyWithFontWeightAdjustment(context.getResources().getConfiguration(), typeface);
        if (adjustedTypeface != null) typeface = adjustedTypeface;
        textPaint.setTypeface(typeface);
        // Only style bits the typeface lacks are faked. For example, style 3 on a bold typeface
        // (style 1) gives ~1 & 3 = 2, so the paint gets a -0.25 skew and no fake bold.
        int fontStyle = (~typeface.getStyle()) & style;
        textPaint.setFakeBoldText((fontStyle & 1) != 0);
        textPaint.setTextSkewX((fontStyle & 2) != 0 ? -0.25f : 0);
        textPaint.setTextSize(textSize);
        if (hasLetterSpacing) textPaint.setLetterSpacing(letterSpacing);
    }
}
