/*
 * Holds a flags constant that is always zero and a nested helper that asks a Paint whether it has
 * a glyph for a given string.
 */
package app.core;

import android.graphics.Paint;

public final class FontUtils {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new ThreadLocal<>();
    }

    public static final class GlyphCheck {
        public static boolean hasGlyph(Paint paint, String str) {
            return paint.hasGlyph(str);
        }
    }
}
