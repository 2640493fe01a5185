/*
 * Creates an in-memory bitmap cache and sizes it once, at construction, from the device's per-app
 * memory class. The byte budget goes to ValueSizeCache, which is exposed as a public field, and
 * BitmapEntry pairs a bitmap with a byte count.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

public final class BitmapMemoryCache implements SerialMarker {
    public final ValueSizeCache cache;

    /**
     * Holds a bitmap together with a byte count that the caller supplies; nothing here measures
     * the bitmap to get that count.
     */
    public static final class BitmapEntry {
        public final Bitmap bitmap;
        public final int byteCount;

        public BitmapEntry(Bitmap bitmap, int i) {
            this.bitmap = bitmap;
            this.byteCount = i;
        }
    }

    public BitmapMemoryCache(Context context) {
        char[] cArr = new char[8];
        StringBuilder sharedBuilder = LogUtils.sharedBuilder;
        cArr[5] = (char) (0xffff80bb ^ 0xffff80d2);
        cArr[4] = (char) (cArr[5] ^ 31);
        cArr[7] = (char) (cArr[4] ^ 15);
        cArr[3] = (char) (cArr[4] ^ 31);
        cArr[0] = (char) (cArr[3] ^ 8);
        cArr[1] = (char) (cArr[4] ^ 21);
        cArr[6] = (char) (cArr[5] ^ 29);
        cArr[2] = (char) (cArr[6] ^ 0);
        // The service name is built from the char array above, and the result is cast to
        // ActivityManager, so the name must resolve to that service or the cast throws.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(new String(cArr).intern());
        // One seventh of the memory class (large heap if requested), in bytes.
        int i = (int) (((context.getApplicationInfo().flags & 0x100000) != 0
                ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass()) * 1048576L / 7L);
        // For a memory class of 256, 256 * 1048576 / 7 = 38347922 bytes. The multiplication is
        // done in long so large memory classes can't overflow before the division.
        this.cache = new ValueSizeCache(i);
    }
}
