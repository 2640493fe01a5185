/*
 * Builds a Typeface by reaching platform font classes through reflection instead of a direct API.
 * initReflection looks up a family class, its no-argument constructor, an add-font method, and a
 * static Typeface factory that takes an array of families, then stores them in shared static
 * fields once. createFromFontInfo makes a family, copies each listed raw resource to a temporary
 * cache file, adds it with its weight and style flag, and finally calls the factory with a
 * one-element family array. A failure to add any font returns null, while reflection failures
 * outside the per-font loop are rethrown as RuntimeException.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.Log;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Subclass of TypefaceLoader2 whose only override is createFromFontInfo. Its reflective handles
 * are static and shared by all instances.
 */
public class ReflectFontProvider extends TypefaceLoader2 {
    /**
     * No-argument constructor of fontFamilyClass. createFromFontInfo uses it to make one fresh
     * family per call.
     */
    public static Constructor<?> familyConstructor;
    /**
     * Class found by name in initReflection. Its one-dimensional array type is both the factory's
     * parameter type and the type of the array passed to it.
     */
    public static Class<?> fontFamilyClass;

    /**
     * Set before the lookups run, so lookup is attempted at most once, even when it fails.
     */
    public static boolean initialized = false;
    /**
     * Instance method of the family class taking (String path, int weight, boolean style) and
     * returning a boolean.
     */
    public static Method addFontMethod;
    /**
     * Static Typeface method taking one array of families. It is invoked with a null receiver.
     */
    public static Method createFromFamiliesMethod;

    /**
     * Ensures the handles exist, then invokes the add method on the given family. The boxed result
     * is unboxed to a primitive boolean. Checked reflection exceptions become RuntimeException,
     * which createFromFontInfo catches per font and turns into a null result.
     */
    public static boolean addFontWeightStyle(final Object family, final String fontPath, final int weight, final boolean style) {
        initReflection();
        try {
            return (boolean) addFontMethod.invoke(family, fontPath, weight, style);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    /* Reflection */
    public static void initReflection() {
        // Guard that makes every call after the first a no-op, whatever the outcome of the first
        // attempt.
        if (initialized) { return; }
        initialized = true;
        // Results go into locals first and are copied to the statics only after the try/catch. The
        // statics therefore end up either all found or all null.
        Class<?> TmpFFClass = null;
        Method addFontWeightStyle = null;
        Constructor<?> ffcctor = null;
        Method createFromFamiliesWithDefault = null;
        try {
            // The class name comes from buildClassName, called with an integer key computed from
            // constants.
            TmpFFClass = Class.forName(new String(ReflectFontProvider.buildClassName(20 - 773518096 ^ 0xae56cf26)).intern());
            // getConstructor with no types selects the public no-argument constructor. It throws
            // NoSuchMethodException, which the catch below handles, if none exists.
            ffcctor = TmpFFClass.getConstructor();

            // Method name assembled slot by slot, each slot derived from slot 10 or from one
            // already set.
            char[] methodChars = new char[18];
            methodChars[10] = (char) (0xffffb068 ^ 0xffffb00f);
            methodChars[0] = (char) (methodChars[10] ^ 6);
            methodChars[11] = (char) (methodChars[10] ^ 0xf);
            methodChars[5] = (char) (methodChars[11] ^ 6);
            methodChars[3] = (char) (methodChars[11] ^ 0x2e);
            methodChars[8] = (char) (methodChars[3] ^ 0x23);
            methodChars[6] = (char) (methodChars[8] ^ 0x11);
            methodChars[17] = (char) (methodChars[8] ^ 0);
            methodChars[1] = (char) (methodChars[5] ^ 0xa);
            methodChars[2] = (char) (methodChars[3] ^ 0x22);
            methodChars[4] = (char) (methodChars[5] ^ 1);
            methodChars[7] = (char) (methodChars[6] ^ 0x23);
            methodChars[16] = (char) (methodChars[4] ^ 3);
            methodChars[9] = (char) (methodChars[16] ^ 5);
            methodChars[12] = (char) (methodChars[17] ^ 0x11);
            methodChars[15] = (char) (methodChars[1] ^ 0x1d);
            methodChars[14] = (char) (methodChars[17] ^ 0x11);
            methodChars[13] = (char) (methodChars[6] ^ 0x27);
            // Looks up the add method by name with parameter types String, primitive int and
            // primitive boolean. Boxed types would not match these parameters.
            addFontWeightStyle = TmpFFClass.getMethod(new String(methodChars).intern(), String.class, Integer.TYPE, Boolean.TYPE);

            // A throwaway one-element array used only for its runtime class, so the factory lookup
            // matches the array-of-family parameter type exactly.
            Object familyArray = Array.newInstance(TmpFFClass, 1);
            char[] familiesChars = new char[29];
            familiesChars[21] = (char) (0xffffb845 ^ 0xffffb82d);
            familiesChars[25] = (char) (familiesChars[21] ^ 9);
            familiesChars[18] = (char) (familiesChars[21] ^ 0x3f);
            familiesChars[27] = (char) (familiesChars[25] ^ 0xd);
            familiesChars[9] = (char) (familiesChars[25] ^ 0xc);
            familiesChars[16] = (char) (familiesChars[27] ^ 9);
            familiesChars[17] = (char) (familiesChars[27] ^ 0x1f);
            familiesChars[7] = (char) (familiesChars[21] ^ 0x1a);
            familiesChars[26] = (char) (familiesChars[18] ^ 0x22);
            familiesChars[23] = (char) (familiesChars[17] ^ 0x16);
            familiesChars[10] = (char) (familiesChars[27] ^ 0x2a);
            familiesChars[15] = (char) (familiesChars[26] ^ 0x1c);
            familiesChars[11] = (char) (familiesChars[15] ^ 8);
            familiesChars[5] = (char) (familiesChars[11] ^ 4);
            familiesChars[13] = (char) (familiesChars[7] ^ 0x1b);
            familiesChars[19] = (char) (familiesChars[26] ^ 0x1c);
            familiesChars[22] = (char) (familiesChars[19] ^ 0x2d);
            familiesChars[12] = (char) (familiesChars[5] ^ 8);
            familiesChars[24] = (char) (familiesChars[18] ^ 0x31);
            familiesChars[8] = (char) (familiesChars[11] ^ 0xe);
            familiesChars[28] = (char) (familiesChars[21] ^ 0x1c);
            familiesChars[1] = (char) (familiesChars[27] ^ 0x1e);
            familiesChars[0] = (char) (familiesChars[25] ^ 2);
            familiesChars[20] = (char) (familiesChars[24] ^ 0x12);
            familiesChars[2] = (char) (familiesChars[17] ^ 0x16);
            familiesChars[6] = (char) (familiesChars[26] ^ 0x33);
            familiesChars[14] = (char) (familiesChars[0] ^ 0xf);
            familiesChars[4] = (char) (familiesChars[1] ^ 6);
            familiesChars[3] = (char) (familiesChars[8] ^ 0xe);
            // getMethod on Typeface searches public methods, including static ones, by name and
            // the exact array parameter type.
            createFromFamiliesWithDefault = Typeface.class.getMethod(new String(familiesChars).intern(), familyArray.getClass());
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            // Log tag, assembled with the same ordered derivation before logging.
            char[] tagChars = new char[23];
            tagChars[0] = (char) (0x4ca3 ^ 0x4cf7);
            tagChars[3] = (char) (tagChars[0] ^ 0x31);
            tagChars[2] = (char) (tagChars[3] ^ 0x15);
            tagChars[6] = (char) (tagChars[0] ^ 0x37);
            tagChars[1] = (char) (tagChars[2] ^ 9);
            tagChars[20] = (char) (tagChars[1] ^ 0x14);
            tagChars[21] = (char) (tagChars[0] ^ 0x24);
            tagChars[15] = (char) (tagChars[21] ^ 0);
            tagChars[17] = (char) (tagChars[21] ^ 0x42);
            tagChars[22] = (char) (tagChars[3] ^ 9);
            tagChars[9] = (char) (tagChars[21] ^ 0x1f);
            tagChars[14] = (char) (tagChars[1] ^ 0x38);
            tagChars[12] = (char) (tagChars[9] ^ 0xe);
            tagChars[18] = (char) (tagChars[0] ^ 0x65);
            tagChars[7] = (char) (tagChars[0] ^ 0x31);
            tagChars[11] = (char) (tagChars[6] ^ 0x13);
            tagChars[16] = (char) (tagChars[11] ^ 0x19);
            tagChars[4] = (char) (tagChars[17] ^ 0x54);
            tagChars[19] = (char) (tagChars[15] ^ 0x39);
            tagChars[5] = (char) (tagChars[18] ^ 0x50);
            tagChars[13] = (char) (tagChars[17] ^ 0x46);
            tagChars[8] = (char) (tagChars[11] ^ 0x33);
            tagChars[10] = (char) (tagChars[20] ^ 0);
            // Logs the exception class name as the message and attaches the throwable for its
            // stack trace.
            Log.e(new String(tagChars).intern(), e.getClass().getName(), e);
            // Clears any handles found before the failure so that no partial set is published.
            TmpFFClass = null;
            createFromFamiliesWithDefault = null;
            ffcctor = null;
            addFontWeightStyle = null;
        }

        // Publishes the four handles together. They are either all from a successful lookup or all
        // null.
        fontFamilyClass = TmpFFClass;
        addFontMethod = addFontWeightStyle;
        familyConstructor = ffcctor;
        createFromFamiliesMethod = createFromFamiliesWithDefault;
    }

    /**
     * Builds one family from every item in the list, then turns it into a Typeface. The style
     * argument is not read. The result is null if any temporary file, resource copy or font add
     * fails.
     */
    @Override
    public Typeface createFromFontInfo(final Context context, final XmlConfigParser.ItemList itemList, final Resources resources, final int style) {
        initReflection();
        Object family;
        // Creates a new family on each call, so fonts from earlier calls never mix into this one.
        try { family = familyConstructor.newInstance(); } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) { throw new RuntimeException(e); }
        for (final XmlConfigParser.ItemRecord i : itemList.items) {
            // A new cache file for each item. A null result aborts the whole family before any
            // copy is tried.
            File file = FileCacheUtils.createCacheFile(context);
            if (file == null) { return null; }
            try {
                // Copies the raw resource identified by resId into the temporary file, because the
                // add method takes a file path rather than a resource.
                if (!FileCacheUtils.copyRawResource(file, resources, i.resId)) { return null; }
                // Passes the item's count as the weight and its enabled flag as the style boolean
                // of the add method.
                boolean result = addFontWeightStyle(family, file.getPath(), i.count, i.enabled);
                // The platform rejected this font, so the family is treated as unusable rather
                // than built partly.
                if (!result) { return null; }
            } catch (RuntimeException e) {
                return null; // Any failure while adding a font aborts the whole family.
            } finally { file.delete(); }
        }

        // Already initialized by this point, so this call only returns.
        initReflection();
        try {
            // The family array is wrapped in an Object[] of length one so that invoke passes it as
            // a single argument. Passing the family array directly would make its elements the
            // argument list.
            Object[] args = new Object[1];
            // The array is created with the family class as its component type, so its class
            // matches the parameter type found at lookup.
            args[0] = Array.newInstance(fontFamilyClass, 1);
            // Array.set stores the family reflectively, since the element type is known only at
            // runtime.
            Array.set(args[0], 0, family);
            // Null receiver because the factory is static. The returned object is cast to
            // Typeface.
            return (Typeface) createFromFamiliesMethod.invoke(null, args);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns 27 characters derived from the key: slot 23 is the constant XOR key, and every other
     * slot is XORed from a slot assigned before it.
     */
    private static char[] buildClassName(int key) {
        char[] result = new char[27];
        // Every later slot depends on this first value, so a different key shifts the whole
        // result.
        result[23] = (char) (0xffffc24f ^ key);
        result[8] = (char) (result[23] ^ 10);
        result[18] = (char) (result[23] ^ 2);
        result[19] = (char) (result[18] ^ 1);
        result[0] = (char) (result[23] ^ 12);
        result[2] = (char) (result[19] ^ 10);
        result[21] = (char) (result[18] ^ 41);
        result[22] = (char) (result[8] ^ 6);
        result[20] = (char) (result[8] ^ 19);
        result[24] = (char) (result[8] ^ 14);
        result[9] = (char) (result[22] ^ 19);
        result[1] = (char) (result[23] ^ 3);
        result[4] = (char) (result[24] ^ 6);
        result[7] = (char) (result[20] ^ 90);
        result[11] = (char) (result[7] ^ 94);
        result[14] = (char) (result[1] ^ 13);
        result[13] = (char) (result[24] ^ 0);
        result[5] = (char) (result[7] ^ 71);
        result[17] = (char) (result[21] ^ 0);
        result[10] = (char) (result[24] ^ 8);
        result[16] = (char) (result[9] ^ 92);
        result[26] = (char) (result[4] ^ 22);
        result[12] = (char) (result[11] ^ 24);
        result[25] = (char) (result[19] ^ 2);
        result[3] = (char) (result[26] ^ 11);
        result[15] = (char) (result[0] ^ 18);
        result[6] = (char) (result[12] ^ 12);
        return result;
    }
}
