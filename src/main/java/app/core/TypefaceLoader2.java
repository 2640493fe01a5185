/*
 * Chooses the font variant closest to a requested style, and builds a Typeface from a raw resource
 * by copying it into a temporary cache file first. findBestMatch scores candidates through a
 * weight and italic accessor, and findBestFont applies it to font-info arrays.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public class TypefaceLoader2 {
    public TypefaceLoader2() {
        new ConcurrentHashMap<>();
    }

    public interface FontStyleAccessor<T> {
        int getWeight(T font);
        boolean isItalic(T font);
    }

    public static <T> T findBestMatch(T[] items, int style, FontStyleAccessor<T> accessor) {
        // Bit 0 of style selects bold (700) over regular (400), and bit 1 selects italic.
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean targetItalic = (style & 2) != 0;
        T bestMatch = null;
        int minScore = Integer.MAX_VALUE;

        for (T item : items) {
            int weightDiff = Math.abs(accessor.getWeight(item) - targetWeight);
            int italicPenalty = (accessor.isItalic(item) == targetItalic) ? 0 : 1;
            // Weight distance counts double. For a target of 700 upright, weight 600 upright
            // scores 200 while weight 700 italic scores 1, so the italic bold wins.
            int score = weightDiff * 2 + italicPenalty;

            // The strict comparison keeps the earliest of equally scored items. An empty array
            // returns null.
            if (bestMatch == null || minScore > score) {
                bestMatch = item;
                minScore = score;
            }
        }

        return bestMatch;
    }

    public Typeface createFromFontInfo(Context context, XmlConfigParser.ItemList fontRequest, Resources resources, int style) {
        throw null;
    }

    public Typeface createFromFontFamilies(Context context, androidx.core.provider.FontsContractCompat.FontInfo[] fonts, int style) {
        throw null;
    }

    public Typeface createFromCacheFile(Context context, Resources resources, int resId, String cacheFileName, int style) {
        // The result stays null if no cache file can be created, the copy fails, or loading
        // throws.
        File tempFile = FileCacheUtils.createCacheFile(context);
        Typeface result = null;

        if (tempFile != null) {
            try {
                if (FileCacheUtils.copyRawResource(tempFile, resources, resId)) {
                    result = Typeface.createFromFile(tempFile.getPath());
                }
            } catch (RuntimeException ignored) {
                // 资源加载失败返回 null
            } finally {
                // The temporary copy is deleted whether or not loading succeeded.
                tempFile.delete();
            }
        }

        return result;
    }

    public androidx.core.provider.FontsContractCompat.FontInfo findBestFont(int style, androidx.core.provider.FontsContractCompat.FontInfo[] fonts) {
        return findBestMatch(fonts, style, new ItemFlagsAccessor());
    }
}
