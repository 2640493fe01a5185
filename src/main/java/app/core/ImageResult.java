/*
 * Represents an image outcome as one of two value types: a position (Index) or a Bitmap
 * (BitmapImage). Each subtype defines equals, hashCode and toString over its single field, so
 * results can be compared by value and used as map keys.
 */
package app.core;

import android.graphics.Bitmap;

public abstract class ImageResult {
    /**
     * Identifies an image by integer position; two Index values are equal exactly when their index
     * fields match, e.g. Index(3) equals Index(3) but not Index(4).
     */
    public static final class Index extends ImageResult {
        public final int index;

        public Index(int index) {
            super();
            this.index = index;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof Index)) {
                return false;
            } else {
                Index other = (Index)o;
                return this.index == other.index;
            }
        }

        @Override
        public final int hashCode() {
            // Matches equals: equal indexes always give equal hashes.
            return Integer.hashCode(this.index);
        }

        @Override
        public final String toString() {
            // Assembles a 24-character prefix at runtime, where each character after the first
            // comes from XOR with one already set. The result is the prefix, then the index, then
            // a closing parenthesis.
            char[] chars = new char[24];
            chars[20] = (char) (0x7ea ^ 0x78f);
            chars[13] = (char) (chars[20] ^ 0x17);
            chars[2] = (char) (chars[20] ^ 0x0a);
            chars[9] = (char) (chars[2] ^ 0x0d);
            chars[22] = (char) (chars[20] ^ 0x01);
            chars[16] = (char) (chars[9] ^ 0x0d);
            chars[1] = (char) (chars[20] ^ 0x06);
            chars[23] = (char) (chars[2] ^ 0x52);
            chars[5] = (char) (chars[2] ^ 0x1d);
            chars[18] = (char) (chars[2] ^ 0x1d);
            chars[6] = (char) (chars[23] ^ 0x5c);
            chars[21] = (char) (chars[22] ^ 0x2d);
            chars[7] = (char) (chars[21] ^ 0x3e);
            chars[0] = (char) (chars[1] ^ 0x2a);
            chars[3] = (char) (chars[5] ^ 0x1c);
            chars[12] = (char) (chars[20] ^ 0x4d);
            chars[11] = (char) (chars[16] ^ 0x0a);
            chars[19] = (char) (chars[9] ^ 0x01);
            chars[15] = (char) (chars[2] ^ 0x1c);
            chars[10] = (char) (chars[9] ^ 0x0e);
            chars[8] = (char) (chars[13] ^ 0x13);
            chars[4] = (char) (chars[0] ^ 0x0d);
            chars[17] = (char) (chars[5] ^ 0x07);
            chars[14] = (char) (chars[22] ^ 0x01);

            String prefix = new String(chars).intern();

            return new StringBuilder(prefix).append(this.index).append(')').toString();
        }
    }

    public static final class BitmapImage extends ImageResult {
        public final Bitmap bitmap;

        /**
         * The bitmap is null-checked before the field is assigned, so hashCode can later
         * dereference it directly.
         */
        public BitmapImage(Bitmap bitmap) {
            super();

            char[] chars = new char[6];
            chars[4] = (char) (0xffff85c7 ^ 0xffff85a6);
            chars[2] = (char) (chars[4] ^ 0x15);
            chars[3] = (char) (chars[4] ^ 0x0c);
            chars[1] = (char) (chars[3] ^ 0x04);
            chars[0] = (char) (chars[2] ^ 0x16);
            chars[5] = (char) (chars[2] ^ 0x04);

            Checks.requireNonNullParam(bitmap, new String(chars).intern());

            this.bitmap = bitmap;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof BitmapImage)) {
                return false;
            } else {
                BitmapImage other = (BitmapImage)o;
                // Two results are equal only when Checks.nullSafeEquals reports their bitmaps
                // equal; no other state is compared.
                if (!Checks.nullSafeEquals(this.bitmap, other.bitmap)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            // Uses the bitmap's own hash, so it stays consistent with the bitmap-based equals
            // above.
            return this.bitmap.hashCode();
        }

        @Override
        public final String toString() {
            // Same construction as Index.toString but with an 18-character prefix, followed by the
            // bitmap's string form and a closing parenthesis.
            char[] chars = new char[18];
            chars[5] = (char) (0xfffff058 ^ 0xfffff031);
            chars[14] = (char) (chars[5] ^ 0x04);
            chars[2] = (char) (chars[14] ^ 0x02);
            chars[3] = (char) (chars[5] ^ 0x07);
            chars[0] = (char) (chars[14] ^ 0x24);
            chars[6] = (char) (chars[3] ^ 0x1a);
            chars[16] = (char) (chars[3] ^ 0x1e);
            chars[8] = (char) (chars[3] ^ 0x0f);
            chars[9] = (char) (chars[16] ^ 0x00);
            chars[4] = (char) (chars[5] ^ 0x2b);
            chars[11] = (char) (chars[4] ^ 0x20);
            chars[1] = (char) (chars[8] ^ 0x02);
            chars[10] = (char) (chars[8] ^ 0x49);
            chars[7] = (char) (chars[0] ^ 0x24);
            chars[15] = (char) (chars[9] ^ 0x11);
            chars[17] = (char) (chars[7] ^ 0x50);
            chars[13] = (char) (chars[0] ^ 0x3d);
            chars[12] = (char) (chars[6] ^ 0x1d);

            String prefix = new String(chars).intern();

            return new StringBuilder(prefix).append(this.bitmap).append(')').toString();
        }
    }
}
