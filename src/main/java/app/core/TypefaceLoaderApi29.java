package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;

import java.io.IOException;

/**
 * Typeface loader for API 29 and later: builds the font family of a font resource through the
 * public font builders.
 */
public class TypefaceLoaderApi29 extends TypefaceLoader2 {

    /**
     * Each entry is added with its weight (count), italic flag (enabled), collection index (limit)
     * and variation settings (value); an entry that cannot be read is skipped. Null when none
     * could be read.
     */
    @Override
    public Typeface createFromFontInfo(Context context, XmlConfigParser.ItemList itemList, Resources resources, int style) {
        FontFamily.Builder familyBuilder = null;
        for (XmlConfigParser.ItemRecord item : itemList.items) {
            try {
                Font font = new Font.Builder(resources, item.resId)
                        .setWeight(item.count)
                        .setSlant(item.enabled ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                        .setTtcIndex(item.limit)
                        .setFontVariationSettings(item.value)
                        .build();
                if (familyBuilder == null) {
                    familyBuilder = new FontFamily.Builder(font);
                } else {
                    familyBuilder.addFont(font);
                }
            } catch (IOException e) {
                // The entry is left out.
            }
        }
        if (familyBuilder == null) {
            return null;
        }
        FontFamily family = familyBuilder.build();
        // The closest font of the family to the asked style sets the typeface's style.
        return new Typeface.CustomFallbackBuilder(family).setStyle(closestFont(family, style).getStyle()).build();
    }

    /**
     * The provider's font files of the request, opened through the content resolver; a file that
     * cannot be opened or read is skipped. Null when none could be read.
     */
    @Override
    public Typeface createFromFontFamilies(Context context, androidx.core.provider.FontsContractCompat.FontInfo[] fonts, int style) {
        FontFamily.Builder familyBuilder = null;
        android.content.ContentResolver resolver = context.getContentResolver();
        for (androidx.core.provider.FontsContractCompat.FontInfo info : fonts) {
            try (android.os.ParcelFileDescriptor pfd = resolver.openFileDescriptor(info.getUri(), "r", null)) {
                if (pfd == null) {
                    continue;
                }
                Font font = new Font.Builder(pfd)
                        .setWeight(info.getWeight())
                        .setSlant(info.isItalic() ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                        .setTtcIndex(info.getTtcIndex())
                        .build();
                if (familyBuilder == null) {
                    familyBuilder = new FontFamily.Builder(font);
                } else {
                    familyBuilder.addFont(font);
                }
            } catch (IOException e) {
                // The file is left out.
            }
        }
        if (familyBuilder == null) {
            return null;
        }
        FontFamily family = familyBuilder.build();
        return new Typeface.CustomFallbackBuilder(family).setStyle(closestFont(family, style).getStyle()).build();
    }

    /** The font of the family whose style is closest to style (bit 0 bold, bit 1 italic); the first on ties. */
    private static Font closestFont(FontFamily family, int style) {
        FontStyle wanted = new FontStyle((style & 1) != 0 ? FontStyle.FONT_WEIGHT_BOLD : FontStyle.FONT_WEIGHT_NORMAL,
                (style & 2) != 0 ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
        Font best = family.getFont(0);
        int bestScore = matchScore(best.getStyle(), wanted);
        for (int i = 1; i < family.getSize(); i++) {
            Font candidate = family.getFont(i);
            int score = matchScore(candidate.getStyle(), wanted);
            if (score < bestScore) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }

    /** Weight distance in hundreds plus 2 for a slant mismatch (lower is closer). */
    private static int matchScore(FontStyle style, FontStyle wanted) {
        return Math.abs(style.getWeight() - wanted.getWeight()) / 100 + (style.getSlant() == wanted.getSlant() ? 0 : 2);
    }
}
