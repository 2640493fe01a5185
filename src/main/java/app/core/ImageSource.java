/*
 * Declares two nested image source kinds: one identified by an Android resource id and one holding
 * an in-memory Bitmap. Each defines equality over its single field, so equal sources can be
 * compared or used as map keys. Each toString builds a label from characters computed at runtime
 * around the field's value.
 */
package app.core;

import android.graphics.Bitmap;

public abstract class ImageSource {

    /**
     * Identifies an image by an integer resource id; two instances are equal exactly when their
     * ids match.
     */
    public static final class ResourceSource extends ImageSource {
        public final int resourceId;

        public ResourceSource(int resourceId) {
            this.resourceId = resourceId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof also rejects null, so no separate null check is needed; the class is
            // final, so no subclass can make equality asymmetric.
            if (!(obj instanceof ResourceSource)) {
                return false;
            }
            ResourceSource resourceSource = (ResourceSource) obj;
            return this.resourceId == resourceSource.resourceId;
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode returns the int itself, so resource id 7 hashes to 7, in line with
            // equals.
            return Integer.hashCode(this.resourceId);
        }

        @Override
        public final String toString() {
            // The prefix is rebuilt and interned on every call; each character is derived from one
            // set earlier, so reordering these lines would read unset zero slots.
            char[] chars = new char[24];
            chars[16] = (char) (0xFFFFEB85 ^ 0xFFFFEBEA);
            chars[20] = (char) (chars[16] ^ 0xA);
            chars[11] = (char) (chars[20] ^ 0x0);
            chars[15] = (char) (chars[11] ^ 0x16);
            chars[13] = (char) (chars[20] ^ 0x17);
            chars[19] = (char) (chars[15] ^ 0x10);
            chars[4] = (char) (chars[13] ^ 0x36);
            chars[8] = (char) (chars[11] ^ 4);
            chars[21] = (char) (chars[4] ^ 0xD);
            chars[0] = (char) (chars[20] ^ 0x2C);
            chars[10] = (char) (chars[4] ^ 0x28);
            chars[7] = (char) (chars[20] ^ 0x12);
            chars[23] = (char) (chars[19] ^ 0x5E);
            chars[6] = (char) (chars[23] ^ 0x5C);
            chars[14] = (char) (chars[4] ^ 0x21);
            chars[9] = (char) (chars[15] ^ 0x11);
            chars[12] = (char) (chars[20] ^ 0x4D);
            chars[2] = (char) (chars[4] ^ 0x2B);
            chars[17] = (char) (chars[12] ^ 0x5D);
            chars[3] = (char) (chars[9] ^ 0xC);
            chars[18] = (char) (chars[11] ^ 0x17);
            chars[22] = (char) (chars[10] ^ 0x8);
            chars[5] = (char) (chars[3] ^ 0x1C);
            chars[1] = (char) (chars[3] ^ 0xD);
            String internedString = new String(chars).intern();
            StringBuilder sb = new StringBuilder(internedString);
            int resourceId = this.resourceId;
            char[] chars2 = new char[1];
            chars2[0] = (char) (0xFFFFA8D8 ^ 0xFFFFA8F1);
            // The id and a one-character suffix go to ParamUtils.appendPair, whose String result
            // is returned unchanged.
            return ParamUtils.appendPair(sb, resourceId, new String(chars2).intern());
        }
    }

    /**
     * Holds the Bitmap by reference; equality goes through a null-tolerant comparison that relies
     * on the Bitmap's own equals.
     */
    public static final class BitmapSource extends ImageSource {
        public final Bitmap bitmap;

        public BitmapSource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BitmapSource)) {
                return false;
            }
            BitmapSource bitmapSource = (BitmapSource) obj;
            return Checks.nullSafeEquals(this.bitmap, bitmapSource.bitmap);
        }

        @Override
        public final int hashCode() {
            // Uses the Bitmap's hash, so sources holding equal bitmaps hash alike.
            return this.bitmap.hashCode();
        }

        @Override
        public final String toString() {
            char[] chars = new char[18];
            chars[15] = (char) (0xFFFFEB3E ^ 0xFFFFEB5F);
            chars[9] = (char) (chars[15] ^ 0x11);
            chars[17] = (char) (chars[15] ^ 0x5C);
            chars[1] = (char) (chars[15] ^ 0x2);
            chars[7] = (char) (chars[9] ^ 0x1D);
            chars[14] = (char) (chars[15] ^ 0xC);
            chars[13] = (char) (chars[9] ^ 0x4);
            chars[0] = (char) (chars[14] ^ 0x24);
            chars[11] = (char) (chars[15] ^ 0x3);
            chars[6] = (char) (chars[9] ^ 0x4);
            chars[2] = (char) (chars[9] ^ 0x1F);
            chars[4] = (char) (chars[13] ^ 0x36);
            chars[16] = (char) (chars[1] ^ 0x13);
            chars[3] = (char) (chars[15] ^ 0xF);
            chars[10] = (char) (chars[17] ^ 0x15);
            chars[5] = (char) (chars[13] ^ 0x1D);
            chars[12] = (char) (chars[10] ^ 0x41);
            chars[8] = (char) (chars[11] ^ 0x3);
            String internedString = new String(chars).intern();
            // The Bitmap's own toString sits between the runtime-built prefix and a one-character
            // suffix.
            StringBuilder sb = new StringBuilder(internedString).append(this.bitmap);
            char[] chars2 = new char[1];
            chars2[0] = (char) (0x5004 ^ 0x502D);
            return sb.append(new String(chars2).intern()).toString();
        }
    }
}
