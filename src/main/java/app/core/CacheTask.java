/*
 * Runs one of two jobs picked by mode. Mode 1 logs an error and releases a held wake lock on a
 * WakeLockManager while holding its lock. Every other mode prunes each PackStorage pack directory
 * down to its latest version and marks version drift with a marker file. The constructor only
 * stores target and mode, and run casts target to the type the mode expects, so a mismatched pair
 * fails with ClassCastException. The decode helper supplies the marker file name for the pruning
 * job.
 */
package app.core;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class CacheTask implements Runnable {
    /**
     * Selects the job in run: exactly 1 takes the wake-lock path, and any other value (0, 2,
     * negative) falls to the pruning path.
     */
    public final int mode;
    /**
     * Must be a WakeLockManager when mode is 1 and a PackStorage otherwise; run casts it without
     * checking.
     */
    public final Object target;

    public CacheTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    // Rebuilds an obfuscated file name from the given key.
    private char[] decode(int key) {
        // cs[7] comes from key, and every other slot is an XOR of a slot already set, so the
        // assignment order is what makes the chain work; moving a line above its source would read
        // a zero char. A different key gives a different nine-char name.
        char[] cs = new char[9];
        cs[7] = (char) (0x736d ^ key);
        cs[0] = (char) (cs[7] ^ 0x1e);
        cs[8] = (char) (cs[0] ^ 3);
        cs[4] = (char) (cs[8] ^ 0x15);
        cs[2] = (char) (cs[4] ^ 4);
        cs[1] = (char) (cs[0] ^ 7);
        cs[5] = (char) (cs[7] ^ 0x43);
        cs[3] = (char) (cs[8] ^ 0x1c);
        cs[6] = (char) (cs[0] ^ 7);
        return cs;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 1: {
                WakeLockManager manager = (WakeLockManager) this.target;

                // Holding manager.lock across the check, the flush and the release keeps another
                // thread from changing the held state between the first isHeld and releaseLocked.
                synchronized (manager.lock) {
                    if (manager.isHeld()) {
                        // The log tag and the message suffix are built with the same XOR chaining
                        // as decode: one slot comes from a constant and each later slot is derived
                        // from one assigned before it.
                        char[] tagChars = new char[8];
                        tagChars[1] = (char) (0x6153 ^ 0x6132);
                        tagChars[5] = (char) (tagChars[1] ^ 0xe);
                        tagChars[4] = (char) (tagChars[5] ^ 0x23);
                        tagChars[0] = (char) (tagChars[4] ^ 0x1b);
                        tagChars[2] = (char) (tagChars[4] ^ 0x27);
                        tagChars[3] = (char) (tagChars[1] ^ 4);
                        tagChars[6] = (char) (tagChars[4] ^ 0x2f);
                        tagChars[7] = (char) (tagChars[2] ^ 0);
                        String tag = new String(tagChars).intern();
                        String logTag = String.valueOf(manager.logTag);
                        char[] msgChars = new char[35];
                        msgChars[10] = (char) (0x188a ^ 0x18c9);
                        msgChars[22] = (char) (msgChars[10] ^ 0xc);
                        msgChars[33] = (char) (msgChars[22] ^ 0x65);
                        msgChars[12] = (char) (msgChars[33] ^ 7);
                        msgChars[0] = (char) (msgChars[33] ^ 0xa);
                        msgChars[32] = (char) (msgChars[22] ^ 0x6f);
                        msgChars[11] = (char) (msgChars[32] ^ 0x65);
                        msgChars[34] = (char) (msgChars[32] ^ 0xa);
                        msgChars[13] = (char) (msgChars[0] ^ 0x72);
                        msgChars[21] = (char) (msgChars[13] ^ 0x72);
                        msgChars[8] = (char) (msgChars[21] ^ 0x6f);
                        msgChars[28] = (char) (msgChars[32] ^ 0x65);
                        msgChars[18] = (char) (msgChars[28] ^ 0x16);
                        msgChars[26] = (char) (msgChars[10] ^ 0xa);
                        msgChars[20] = (char) (msgChars[12] ^ 0x69);
                        msgChars[24] = (char) (msgChars[0] ^ 0);
                        msgChars[2] = (char) (msgChars[20] ^ 0x6e);
                        msgChars[23] = (char) (msgChars[24] ^ 0x6e);
                        msgChars[19] = (char) (msgChars[21] ^ 0x65);
                        msgChars[29] = (char) (msgChars[24] ^ 0x6f);
                        msgChars[31] = (char) (msgChars[21] ^ 0x74);
                        msgChars[16] = (char) (msgChars[22] ^ 0xa);
                        msgChars[27] = (char) (msgChars[28] ^ 8);
                        msgChars[25] = (char) (msgChars[19] ^ 0x11);
                        msgChars[4] = (char) (msgChars[10] ^ 0xa);
                        msgChars[3] = (char) (msgChars[11] ^ 0x65);
                        msgChars[5] = (char) (msgChars[8] ^ 0x1c);
                        msgChars[15] = (char) (msgChars[5] ^ 0x1f);
                        msgChars[17] = (char) (msgChars[29] ^ 0xe);
                        msgChars[6] = (char) (msgChars[25] ^ 0x74);
                        msgChars[14] = (char) (msgChars[23] ^ 0xb);
                        msgChars[7] = (char) (msgChars[15] ^ 0xa);
                        msgChars[9] = (char) (msgChars[29] ^ 0x1d);
                        msgChars[1] = (char) (msgChars[11] ^ 0x6f);
                        msgChars[30] = (char) (msgChars[14] ^ 0x10);
                        // The error is logged before any cleanup, so the entry appears even if
                        // flushPending throws.
                        Log.e(tag, logTag.concat(new String(msgChars).intern()));
                        manager.flushPending();
                        // isHeld is asked again after flushPending, so releaseLocked runs only if
                        // the lock is still held at that point.
                        if (manager.isHeld()) {
                            // refCount is overwritten with 1 just before releaseLocked, so
                            // whatever count had built up is discarded and the release starts from
                            // one.
                            manager.refCount = 1;
                            manager.releaseLocked();
                        }
                    }
                    // Returning inside the synchronized block still releases manager.lock on exit.
                    return;
                }
            }
            default: {
                PackStorage storage = (PackStorage) this.target;
                // Each entry is a pack directory; the loop reads the size once, so the list is not
                // expected to change during the pass.
                ArrayList itemCache = storage.listPackDirectories();
                int i = 0;
                for (int itemCacheSize = itemCache.size(); i < itemCacheSize; i++) {
                    File menuItem = (File) itemCache.get(i);
                    File[] listFiles = menuItem.listFiles();
                    // listFiles returns null when menuItem is not a directory or cannot be read;
                    // such entries are skipped entirely, including the per-version pass below.
                    if (listFiles != null) {
                        // Older versions are removed first, so latestVersion then picks from what
                        // remains.
                        PackStorage.deleteAllButLatest(menuItem);
                        long mostRecentDownload = PackStorage.latestVersion(menuItem);
                        // Only a mismatch between the key source's version code and the newest
                        // kept version writes the marker. For example, version code 41 with latest
                        // 42 creates the marker inside the subdirectory named 42, while 42 and 42
                        // skips it.
                        if (storage.keySource.getVersionCode() != mostRecentDownload) {
                            File nextDownload = new File(menuItem, String.valueOf(mostRecentDownload));
                            File f = new File(nextDownload, new String(decode((0x17403ce4 ^ 0x5b8a4fda) - 62)).intern());
                            try {
                                // createNewFile returns false without error when the file already
                                // exists, so repeated runs leave a single marker; only an I/O
                                // failure, such as a missing version directory, reaches the catch.
                                f.createNewFile();
                            } catch (IOException e) {
                                char[] msgChars = new char[33];
                                msgChars[15] = (char) (0xffff8eb8 ^ 0xffff8e98);
                                msgChars[6] = (char) (msgChars[15] ^ 0x4e);
                                msgChars[7] = (char) (msgChars[6] ^ 1);
                                msgChars[32] = (char) (msgChars[6] ^ 0x40);
                                msgChars[4] = (char) (msgChars[6] ^ 0xa);
                                msgChars[24] = (char) (msgChars[4] ^ 0x17);
                                msgChars[14] = (char) (msgChars[32] ^ 0x4b);
                                msgChars[26] = (char) (msgChars[24] ^ 0x1e);
                                msgChars[3] = (char) (msgChars[32] ^ 0x42);
                                msgChars[0] = (char) (msgChars[7] ^ 0x2c);
                                msgChars[25] = (char) (msgChars[14] ^ 0x45);
                                msgChars[30] = (char) (msgChars[15] ^ 0x45);
                                msgChars[5] = (char) (msgChars[14] ^ 0x45);
                                msgChars[21] = (char) (msgChars[14] ^ 0xb);
                                msgChars[29] = (char) (msgChars[14] ^ 0xe);
                                msgChars[19] = (char) (msgChars[26] ^ 1);
                                msgChars[22] = (char) (msgChars[14] ^ 0);
                                msgChars[23] = (char) (msgChars[29] ^ 0x18);
                                msgChars[27] = (char) (msgChars[5] ^ 0x41);
                                msgChars[17] = (char) (msgChars[6] ^ 0x1a);
                                msgChars[10] = (char) (msgChars[17] ^ 3);
                                msgChars[9] = (char) (msgChars[3] ^ 0x4c);
                                msgChars[20] = (char) (msgChars[26] ^ 8);
                                msgChars[16] = (char) (msgChars[19] ^ 0x1f);
                                msgChars[2] = (char) (msgChars[9] ^ 0x55);
                                msgChars[31] = (char) (msgChars[23] ^ 1);
                                msgChars[8] = (char) (msgChars[30] ^ 0x11);
                                msgChars[18] = (char) (msgChars[29] ^ 0xa);
                                msgChars[13] = (char) (msgChars[14] ^ 0x11);
                                msgChars[1] = (char) (msgChars[14] ^ 0xa);
                                msgChars[28] = (char) (msgChars[19] ^ 0x1e);
                                msgChars[12] = (char) (msgChars[5] ^ 0x49);
                                msgChars[11] = (char) (msgChars[2] ^ 7);
                                // Level 6 equals android.util.Log.ERROR. The failure is only
                                // logged, and pruning continues with the per-version pass.
                                PackStorage.logger.log(
                                        new String(msgChars).intern(),
                                        6,
                                        new Object[0]);
                            }
                        }

                        // The directory is listed again after the deletions above, so this pass
                        // walks only the surviving version entries and prunes inside each of them.
                        File[] versions = menuItem.listFiles();
                        int argSize = versions.length;
                        for (int i2 = 0; i2 < argSize; i2++) {
                            PackStorage.deleteAllButLatest(versions[i2]);
                        }
                    }
                }
                return;
            }
        }
    }
}
