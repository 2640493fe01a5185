/*
 * Builds an HTTP client backed by an LRU disk cache in a subdirectory of the application's cache
 * directory. The constructor creates that directory if needed, sizes the cache from the volume's
 * total capacity, and hands the cache to the client builder.
 */
package app.core;

import android.content.Context;
import android.os.StatFs;

import java.io.File;

public final class DiskCacheFactory implements Marker10 {

    public final HttpClient client;

    public DiskCacheFactory(Context context) {
        StringBuilder sharedBuilder = LogUtils.sharedBuilder;
        File cacheDir = context.getApplicationContext().getCacheDir();
        // The 13-character directory name is built by an XOR chain starting at index 11, so each
        // entry depends on one assigned before it.
        char[] dirName = new char[13];
        dirName[11] = (char) (26703 ^ 26663);
        dirName[0] = (char) (dirName[11] ^ 24);
        dirName[10] = (char) (dirName[11] ^ 11);
        dirName[6] = (char) (dirName[10] ^ 12);
        dirName[5] = (char) (dirName[0] ^ 3);
        dirName[4] = (char) (dirName[5] ^ 0);
        dirName[8] = (char) (dirName[4] ^ 16);
        dirName[7] = (char) (dirName[0] ^ 93);
        dirName[12] = (char) (dirName[7] ^ 72);
        dirName[2] = (char) (dirName[0] ^ 19);
        dirName[9] = (char) (dirName[11] ^ 9);
        dirName[1] = (char) (dirName[5] ^ 26);
        dirName[3] = (char) (dirName[8] ^ 2);
        File file = new File(cacheDir, new String(dirName).intern());
        if (!file.exists()) {
            file.mkdirs();
        }
        // The 5 MiB default is kept when StatFs throws IllegalArgumentException for the path.
        long j = 5242880;
        try {
            StatFs statFs = new StatFs(file.getAbsolutePath());
            // The budget is 2% of the volume's total size, not its free space.
            j = (statFs.getBlockCountLong() * statFs.getBlockSizeLong()) / 50;
        } catch (IllegalArgumentException e) {
        }
        // Clamps the budget to between 5 MiB and 50 MiB; a 16 GiB volume gives 343597383 bytes,
        // which is capped to 52428800.
        long max = Math.max(Math.min(j, 52428800), 5242880);
        HttpClient.Builder b = new HttpClient.Builder();
        b.cache = new LruDiskCache(max, file);
        this.client = new HttpClient(b);
    }
}
