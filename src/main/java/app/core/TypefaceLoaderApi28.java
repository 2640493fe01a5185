package app.core;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Typeface loader for API 28: fills a platform font family with the resource's font files through
 * the family's own (non-public) methods, and falls back to the older loader when they are missing.
 */
public class TypefaceLoaderApi28 extends ReflectFontProvider {
    public final Class<?> fontFamily;
    public final Constructor<?> fontFamilyCtor;
    public final Method addFontFromAssetManager;
    public final Method freeze;
    public final Method abortCreation;
    public final Method createFromFamiliesWithDefault;

    public TypefaceLoaderApi28() {
        Class<?> family = null;
        Constructor<?> ctor = null;
        Method addFont = null;
        Method freezeMethod = null;
        Method abortMethod = null;
        Method create = null;
        try {
            family = Class.forName("android.graphics.FontFamily");
            ctor = family.getConstructor();
            addFont = family.getMethod("addFontFromAssetManager", AssetManager.class, String.class, Integer.TYPE,
                    Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, FontVariationAxis[].class);
            freezeMethod = family.getMethod("freeze");
            abortMethod = family.getMethod("abortCreation");
            Object familyArray = Array.newInstance(family, 1);
            create = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", familyArray.getClass(),
                    String.class, Integer.TYPE, Integer.TYPE);
            create.setAccessible(true);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            // All stay null: the older loader is used.
            family = null;
            ctor = null;
            addFont = null;
            freezeMethod = null;
            abortMethod = null;
            create = null;
        }
        this.fontFamily = family;
        this.fontFamilyCtor = ctor;
        this.addFontFromAssetManager = addFont;
        this.freeze = freezeMethod;
        this.abortCreation = abortMethod;
        this.createFromFamiliesWithDefault = create;
    }

    /**
     * Each entry is added from the app's assets with its file (label), collection index (limit),
     * weight (count), italic flag (enabled) and variation settings (value). One failing entry
     * abandons the family and gives null.
     */
    @Override
    public Typeface createFromFontInfo(Context context, XmlConfigParser.ItemList itemList, Resources resources, int style) {
        if (this.addFontFromAssetManager == null) {
            return super.createFromFontInfo(context, itemList, resources, style);
        }
        try {
            Object family = this.fontFamilyCtor.newInstance();
            for (XmlConfigParser.ItemRecord item : itemList.items) {
                FontVariationAxis[] axes = FontVariationAxis.fromFontVariationSettings(item.value);
                Boolean added = (Boolean) this.addFontFromAssetManager.invoke(family, context.getAssets(), item.label,
                        0, false, item.limit, item.count, item.enabled ? 1 : 0, axes);
                if (!added) {
                    this.abortCreation.invoke(family);
                    return null;
                }
            }
            if (!(Boolean) this.freeze.invoke(family)) {
                return null;
            }
            Object families = Array.newInstance(this.fontFamily, 1);
            Array.set(families, 0, family);
            // -1 lets the font's own tables decide weight and slant.
            return (Typeface) this.createFromFamiliesWithDefault.invoke(null, families, "sans-serif", -1, -1);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
