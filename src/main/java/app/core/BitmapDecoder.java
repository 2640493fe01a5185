/*
 * Abstract base for decoders that turn an ImageRequest2 into a DecodeResult: subclasses say
 * through canDecode whether they handle a request, then decode it with caller flags. The static
 * helpers set up BitmapFactory options in two steps. createDecodeOptions sets inJustDecodeBounds
 * when a size is requested, so a first pass reads only the dimensions. calculateInSampleSize then
 * uses those dimensions to choose the subsampling and clears the flag for the pixel decode.
 * Retries are off by default, and DecodeResult holds either a bitmap or a source, never both.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;

import java.io.IOException;

public abstract class BitmapDecoder {
    public abstract boolean canDecode(ImageRequest2 request);

    public abstract DecodeResult decode(ImageRequest2 request, int flags) throws IOException;

    /**
     * Default of zero retries; subclasses that read from the network can override it together with
     * shouldRetry.
     */
    public int getRetryCount() {
        return 0;
    }

    /**
     * The default ignores the network state and never asks for a retry.
     */
    public boolean shouldRetry(NetworkInfo info) {
        return false;
    }

    /**
     * Returns null when the request has no size, no config and no purgeable flag, so callers must
     * accept null, which means a decode with default options.
     */
    public static BitmapFactory.Options createDecodeOptions(ImageRequest2 request) {
        boolean hasSize = request.hasSize();
        Bitmap.Config config = request.config;
        boolean create = false;
        boolean hasConfig;
        if (config != null) {
            hasConfig = true;
        } else {
            hasConfig = false;
        }

        boolean purgeable = request.purgeable;
        if (hasSize || hasConfig || purgeable) {
            create = true;
        }

        BitmapFactory.Options options;
        if (create) {
            options = new BitmapFactory.Options();
            // With a target size, the first decode with these options reads only the bounds, and
            // calculateInSampleSize has to clear this flag before the real decode.
            options.inJustDecodeBounds = hasSize;
            options.inInputShareable = purgeable;
            options.inPurgeable = purgeable;
            if (hasConfig) {
                options.inPreferredConfig = config;
            }
        } else {
            options = null;
        }

        return options;
    }

    /**
     * options must be non-null, which createDecodeOptions guarantees whenever the request has a
     * size. Example: a 4000x3000 image with a 1000x1000 target gives a width ratio of 4 and a
     * height ratio of 3, so the sample size is 4 with centerInside and 3 without.
     */
    public static void calculateInSampleSize(int reqWidth, int reqHeight, int width, int height, BitmapFactory.Options options, ImageRequest2 request) {
        int sampleSize;
        if (height <= reqHeight && width <= reqWidth) {
            sampleSize = 1;
        } else {
            // A zero target dimension leaves the ratio to the other one.
            double ratio;
            if (reqHeight == 0) {
                ratio = (float) width / reqWidth;
                sampleSize = (int) Math.floor(ratio);
            } else if (reqWidth != 0) {
                int heightRatio = (int) Math.floor((float) height / reqHeight);
                int widthRatio = (int) Math.floor((float) width / reqWidth);
                // The larger ratio subsamples more. A floor that yields 0 (a 500x3000 image with a
                // 1000x1000 target gives min(3, 0) = 0) is treated as 1 by BitmapFactory.
                sampleSize = request.centerInside ? Math.max(heightRatio, widthRatio) : Math.min(heightRatio, widthRatio);
            } else {
                ratio = (float) height / reqHeight;
                sampleSize = (int) Math.floor(ratio);
            }
        }

        options.inSampleSize = sampleSize;
        // Switches back to a full decode so the next call with these options returns pixels.
        options.inJustDecodeBounds = false;
    }

    /**
     * Result of one decode: a ready bitmap or a source still to be read, where it was loaded from,
     * and the EXIF rotation to apply.
     */
    public static final class DecodeResult {
        public final Bitmap bitmap;
        public final Source3 source;
        public final DataSourceType.ImageLoadListener loadedFrom;
        public final int exifRotation;

        public DecodeResult(Bitmap bitmap, Source3 source, DataSourceType.ImageLoadListener loadedFrom, int exifRotation) {
            boolean hasBitmap;
            boolean hasSource;
            if (bitmap != null) {
                hasBitmap = true;
            } else {
                hasBitmap = false;
            }

            if (source != null) {
                hasSource = true;
            } else {
                hasSource = false;
            }

            // Exactly one of bitmap and source must be given.
            if (hasBitmap == hasSource) {
                throw new AssertionError();
            } else {
                this.bitmap = bitmap;
                this.source = source;
                StringBuilder builder = LogUtils.sharedBuilder;
                this.loadedFrom = loadedFrom;
                this.exifRotation = exifRotation;
            }
        }

        /**
         * Source-only result with rotation 0 and no bitmap, which satisfies the one-of-two rule
         * above.
         */
        public DecodeResult(Source3 source, DataSourceType.ImageLoadListener loadedFrom) {
            // The null check runs in checkedSource, as this(...) must come first.
            this(null, checkedSource(source), loadedFrom, 0);
        }

        /**
         * Returns the source unchanged, or throws NullPointerException with a fixed message when
         * it is null.
         */
        private static Source3 checkedSource(Source3 source) {
            StringBuilder builder = LogUtils.sharedBuilder;
            if (source == null) {
                char[] chars = new char[14];
                chars[0] = (char) (0x19c0 ^ 0x19b3);
                chars[7] = (char) (chars[0] ^ 0x4e);
                chars[4] = (char) (chars[0] ^ 0x10);
                chars[1] = (char) (chars[0] ^ 0x1c);
                chars[5] = (char) (chars[0] ^ 0x16);
                chars[3] = (char) (chars[5] ^ 0x17);
                chars[2] = (char) (chars[7] ^ 0x48);
                chars[12] = (char) (chars[0] ^ 0x1f);
                chars[9] = (char) (chars[7] ^ 0x1d);
                chars[13] = (char) (chars[2] ^ 0x19);
                chars[6] = (char) (chars[0] ^ 0x53);
                chars[11] = (char) (chars[13] ^ 0x19);
                chars[8] = (char) (chars[5] ^ 0x58);
                chars[10] = (char) (chars[4] ^ 0xd);
                String message = new String(chars).intern();
                throw new NullPointerException(message);
            }
            return source;
        }
    }
}
