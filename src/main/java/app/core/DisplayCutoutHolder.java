/*
 * Wraps a DisplayCutout so that two holders are equal exactly when ObjectUtils.areEqual says their
 * cutouts are, and hash by the cutout's own hash. The holder renders as a fixed prefix, then the
 * cutout, then one closing character. The nested static helper forwards construction and the
 * safe-inset and bounding-rect queries straight to the DisplayCutout API. Those helpers take the
 * cutout as an argument instead of reading the holder's field.
 */
package app.core;

import android.graphics.Rect;
import android.view.DisplayCutout;

import java.util.List;

/**
 * A wrapper for the {@link DisplayCutout android.view.DisplayCutout} class.
 */
public final class DisplayCutoutHolder {

    /**
     * This field can be null; hashCode maps a null cutout to 0.
     */
    public final DisplayCutout cutout;

    public DisplayCutoutHolder(final DisplayCutout cutout) {
        this.cutout = cutout;
    }

    @Override
    public String toString() {
        // The 20-char prefix is filled character by character and interned before the cutout is
        // appended.
        final char[] prefix = new char[20];
        prefix[4] = (char) (0xffffbd0c ^ 0xffffbd60);
        prefix[15] = (char) (prefix[4] ^ 1);
        prefix[14] = (char) (prefix[4] ^ 3);
        prefix[9] = (char) (prefix[15] ^ 0x19);
        prefix[5] = (char) (prefix[4] ^ 0xd);
        prefix[17] = (char) (prefix[5] ^ 0);
        prefix[6] = (char) (prefix[5] ^ 0x18);
        prefix[11] = (char) (prefix[5] ^ 0x14);
        prefix[0] = (char) (prefix[11] ^ 0x31);
        prefix[1] = (char) (prefix[17] ^ 8);
        prefix[2] = (char) (prefix[6] ^ 0xa);
        prefix[16] = (char) (prefix[2] ^ 3);
        prefix[3] = (char) (prefix[16] ^ 0);
        prefix[18] = (char) (prefix[15] ^ 0x19);
        prefix[10] = (char) (prefix[5] ^ 0xe);
        prefix[7] = (char) (prefix[3] ^ 0x33);
        prefix[19] = (char) (prefix[0] ^ 0x3f);
        prefix[12] = (char) (prefix[10] ^ 0x1b);
        prefix[8] = (char) (prefix[0] ^ 0x31);
        prefix[13] = (char) (prefix[0] ^ 7);
        final StringBuilder builder = new StringBuilder(new String(prefix).intern()).append(cutout);
        // The suffix is a single character, appended after the cutout's own string form.
        final char[] suffix = {(char) (0xf3f ^ 0xf42)};
        return builder.append(new String(suffix).intern()).toString();
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Requiring the same runtime class turns away null and every non-holder object before the
        // cast below.
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        final DisplayCutoutHolder holder = (DisplayCutoutHolder) obj;
        return ObjectUtils.areEqual(cutout, holder.cutout);
    }

    @Override
    public int hashCode() {
        // Using the cutout's hash means two holders around one cutout instance hash alike, and a
        // null cutout always gives 0.
        return (cutout == null) ? 0 : cutout.hashCode();
    }

    /**
     * Each method passes straight through to DisplayCutout and dereferences its argument directly,
     * so callers must supply a non-null cutout.
     */
    public static final class CutoutApi {

        /**
         * Calls the public DisplayCutout(Rect, List<Rect>) constructor with the given insets and
         * rectangles.
         */
        public static DisplayCutout create(final Rect safeInsets,
                final List<Rect> boundingRects) {
            return new DisplayCutout(safeInsets, boundingRects);
        }

        public static int getSafeInsetBottom(final DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetBottom();
        }

        public static int getSafeInsetLeft(final DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetLeft();
        }

        public static int getSafeInsetRight(final DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetRight();
        }

        public static int getSafeInsetTop(final DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetTop();
        }

        public static List<Rect> getBoundingRects(final DisplayCutout displayCutout) {
            return displayCutout.getBoundingRects();
        }
    }
}
