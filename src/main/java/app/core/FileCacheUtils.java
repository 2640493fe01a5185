/*
 * Static helpers for files in app storage: they create a uniquely named empty file in the cache
 * directory, memory-map the content behind a Uri read-only, and copy a raw resource or any stream
 * into a file. copyRawResource delegates to copyStreamToFile. Both use closeQuietly, so streams
 * are closed in finally blocks without close errors escaping. I/O failures are reported by return
 * values, null or false, instead of by exceptions.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class FileCacheUtils {
    /**
     * Returns the new File, or null when the context has no cache directory or none of the 100
     * names could be created.
     */
    public static File createCacheFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        char[] prefixChars = new char[5];
        prefixChars[2] = (char) (0x10d ^ 0x162);
        prefixChars[0] = (char) (prefixChars[2] ^ 0x41);
        prefixChars[4] = (char) (prefixChars[0] ^ 0x5a);
        prefixChars[1] = (char) (prefixChars[0] ^ 0x48);
        prefixChars[3] = (char) (prefixChars[2] ^ 1);
        String prefix = new String(prefixChars).intern();
        char[] separatorChars = {(char) (0xef5 ^ 0xed8)};
        String separator = new String(separatorChars).intern();
        // The name base is prefix, process id, separator, thread id, separator. For pid 1234 and
        // tid 1240, the first try is prefix, 1234, separator, 1240, separator, 0. The ids make
        // names from different processes and threads differ.
        String cacheFileBase = prefix + android.os.Process.myPid() + separator + android.os.Process.myTid() + separator;
        File cacheFile = null;
        // Try numbered suffixes until a file that did not exist yet could be created
        for (int i = 0; i < 100; i++) {
            File potentialFile = new File(cacheDir, cacheFileBase + i);
            try {
                // createNewFile returns true only if this call created the file, so an existing
                // file moves the loop to the next index; an IOException does the same.
                if (potentialFile.createNewFile()) {
                    cacheFile = potentialFile;
                    break;
                }
            } catch (IOException e) {
            }
        }
        return cacheFile;
    }

    public static MappedByteBuffer mapUriToBuffer(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        char[] modeChars = {(char) (0x1c56 ^ 0x1c24)};
        // The one-character mode string is built from modeChars, and the cancellation signal is
        // null. The descriptor and the stream are both closed by try-with-resources when the
        // method returns.
        try (ParcelFileDescriptor fd = ContentResolverHelper.openFileDescriptor(contentResolver, uri, new String(modeChars).intern(), null)) {
            if (fd == null) {
                return null;
            }
            try (FileInputStream fileInputStream = new FileInputStream(fd.getFileDescriptor())) {
                FileChannel channel = fileInputStream.getChannel();
                // The whole file is mapped from offset 0 to its current size, and the mapping
                // stays valid after the channel and descriptor are closed.
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static void closeQuietly(Closeable stream) {
        // A null stream is ignored and a failing close is swallowed, so this can be called from
        // finally blocks without masking the original exception.
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
            }
        }
    }

    public static boolean copyRawResource(File destination, Resources source, int resourceId) {
        InputStream inputStream = null;
        try {
            // If the resource cannot be opened, inputStream stays null and closeQuietly does
            // nothing; the exception from openRawResource still propagates.
            inputStream = source.openRawResource(resourceId);
            return copyStreamToFile(destination, inputStream);
        } finally {
            closeQuietly(inputStream);
        }
    }

    public static boolean copyStreamToFile(File file, InputStream source) {
        // Disk writes are allowed for this thread under StrictMode during the copy, and the
        // previous policy is restored in the finally block.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream output = null;
        try {
            // The file is opened without append, so an existing file is truncated and overwritten.
            output = new FileOutputStream(file, false);
            byte[] buf = new byte[1024];
            while (true) {
                // Reads up to 1024 bytes at a time and writes exactly the count read, until read
                // returns -1 at end of stream. The source stream is not closed here; the caller
                // keeps ownership of it.
                int bytesRead = source.read(buf);
                if (bytesRead == -1) {
                    break;
                }
                output.write(buf, 0, bytesRead);
            }
            return true;
        } catch (IOException e) {
            char[] tagChars = new char[18];
            tagChars[9] = (char) (0xffffac8e ^ 0xfffface1);
            tagChars[17] = (char) (tagChars[9] ^ 3);
            tagChars[4] = (char) (tagChars[17] ^ 0xa);
            tagChars[6] = (char) (tagChars[17] ^ 0xf);
            tagChars[2] = (char) (tagChars[17] ^ 0x1c);
            tagChars[15] = (char) (tagChars[4] ^ 0x12);
            tagChars[5] = (char) (tagChars[15] ^ 0x15);
            tagChars[3] = (char) (tagChars[9] ^ 0xa);
            tagChars[11] = (char) (tagChars[2] ^ 0);
            tagChars[16] = (char) (tagChars[3] ^ 0xc);
            tagChars[10] = (char) (tagChars[3] ^ 8);
            tagChars[13] = (char) (tagChars[17] ^ 0x18);
            tagChars[1] = (char) (tagChars[11] ^ 9);
            tagChars[8] = (char) (tagChars[16] ^ 0x2a);
            tagChars[7] = (char) (tagChars[15] ^ 0x11);
            tagChars[12] = (char) (tagChars[17] ^ 0xd);
            tagChars[0] = (char) (tagChars[13] ^ 0x20);
            tagChars[14] = (char) (tagChars[13] ^ 0x21);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[46];
            messageChars[42] = (char) (0x191e ^ 0x1972);
            messageChars[37] = (char) (messageChars[42] ^ 1);
            messageChars[9] = (char) (messageChars[37] ^ 0x14);
            messageChars[28] = (char) (messageChars[9] ^ 0x17);
            messageChars[15] = (char) (messageChars[37] ^ 8);
            messageChars[14] = (char) (messageChars[37] ^ 0x1f);
            messageChars[18] = (char) (messageChars[28] ^ 0x1b);
            messageChars[7] = (char) (messageChars[18] ^ 0x1a);
            messageChars[10] = (char) (messageChars[15] ^ 0xc);
            messageChars[24] = (char) (messageChars[9] ^ 0x16);
            messageChars[0] = (char) (messageChars[9] ^ 0x3c);
            messageChars[11] = (char) (messageChars[28] ^ 0);
            messageChars[3] = (char) (messageChars[0] ^ 0x2a);
            messageChars[2] = (char) (messageChars[9] ^ 0xb);
            messageChars[30] = (char) (messageChars[9] ^ 0xa);
            messageChars[17] = (char) (messageChars[9] ^ 0x16);
            messageChars[8] = (char) (messageChars[37] ^ 0x1d);
            messageChars[35] = (char) (messageChars[17] ^ 0x1b);
            messageChars[45] = (char) (messageChars[35] ^ 0x54);
            messageChars[29] = (char) (messageChars[28] ^ 0x1a);
            messageChars[1] = (char) (messageChars[28] ^ 0x1c);
            messageChars[40] = (char) (messageChars[14] ^ 0x14);
            messageChars[20] = (char) (messageChars[29] ^ 0x17);
            messageChars[39] = (char) (messageChars[35] ^ 0x54);
            messageChars[44] = (char) (messageChars[20] ^ 0x59);
            messageChars[34] = (char) (messageChars[8] ^ 0x50);
            messageChars[33] = (char) (messageChars[39] ^ 0x4f);
            messageChars[38] = (char) (messageChars[18] ^ 5);
            messageChars[21] = (char) (messageChars[35] ^ 0x11);
            messageChars[27] = (char) (messageChars[44] ^ 0x5f);
            messageChars[31] = (char) (messageChars[35] ^ 0x54);
            messageChars[41] = (char) (messageChars[45] ^ 0x49);
            messageChars[5] = (char) (messageChars[31] ^ 0);
            messageChars[22] = (char) (messageChars[0] ^ 0x65);
            messageChars[23] = (char) (messageChars[14] ^ 0x11);
            messageChars[43] = (char) (messageChars[14] ^ 0x17);
            messageChars[19] = (char) (messageChars[23] ^ 0x11);
            messageChars[4] = (char) (messageChars[38] ^ 2);
            messageChars[6] = (char) (messageChars[1] ^ 0x11);
            messageChars[36] = (char) (messageChars[14] ^ 0x17);
            messageChars[16] = (char) (messageChars[15] ^ 0x16);
            messageChars[25] = (char) (messageChars[2] ^ 0x1c);
            messageChars[26] = (char) (messageChars[45] ^ 0x54);
            messageChars[32] = (char) (messageChars[30] ^ 7);
            messageChars[13] = (char) (messageChars[41] ^ 0x49);
            messageChars[12] = (char) (messageChars[5] ^ 0x47);
            // The log line is the assembled message followed by the exception's own message, under
            // a tag assembled from tagChars.
            Log.e(tag, new String(messageChars).intern() + e.getMessage());
            return false;
        } finally {
            // The output is closed before the policy is restored, so the close also runs under the
            // relaxed policy.
            closeQuietly(output);
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    public static final class ContentResolverHelper {
        /**
         * Forwards directly to ContentResolver.openFileDescriptor with the given mode and
         * cancellation signal.
         */
        public static ParcelFileDescriptor openFileDescriptor(ContentResolver contentResolver, Uri uri, String mode, CancellationSignal cancellationSignal) throws FileNotFoundException {
            return contentResolver.openFileDescriptor(uri, mode, cancellationSignal);
        }
    }
}
