/*
 * Maps a two-level directory tree under the app's internal files directory, finds the single
 * installed copy of a pack for the current app version, reads an integer setting, and prunes old
 * numbered versions. rootDirectory is the base of every path. packDirectory, findPack and
 * listPackDirectories work on pack folders directly under it, while entryDirectory and the methods
 * built on it (entryFileFor, journalFile, partFile, readPropertyValue) work inside one fixed-name
 * child of the root. Each fixed directory, file, property and log text is built at runtime from
 * chained XOR steps on literal constants. The path builders only compose File objects and create
 * nothing on disk; only deleteAllButLatest and deleteRecursively change the filesystem.
 */
package app.core;

import android.content.Context;
import android.support.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

/**
 * Instance state is limited to the two final fields set by the constructor, so one instance can be
 * shared across threads as far as this class is concerned. The static helpers take any directory
 * and do not need an instance.
 */
public final class PackStorage {

    /**
     * Shared by all instances and by the static methods; it is assigned once in the static
     * initializer before any of them can run.
     */
    public static final TaggedLogger logger;

    /**
     * Source of getFilesDir(), which rootDirectory reads on every call, so every path in the class
     * follows whatever that context reports.
     */
    public final Context ctx;
    /**
     * Only findPack reads it, using getVersionCode() as the name of the version folder to look
     * for.
     */
    public final AppVersionProvider keySource;

    static {
        // The logger tag is assembled from one seed constant: each element is the XOR of an
        // element set on an earlier line, so the assignment order matters and moving a line would
        // read an unset (zero) char.
        char[] cs = new char[16];
        cs[14] = (char) (0xffffee6f ^ 0xffffee08);
        cs[2] = (char) (cs[14] ^ 0x14);
        cs[11] = (char) (cs[2] ^ 0x1c);
        cs[7] = (char) (cs[2] ^ 0x10);
        cs[6] = (char) (cs[2] ^ 0x12);
        cs[9] = (char) (cs[7] ^ 0x30);
        cs[13] = (char) (cs[11] ^ 0xe);
        cs[0] = (char) (cs[13] ^ 0x20);
        cs[8] = (char) (cs[9] ^ 0x38);
        cs[1] = (char) (cs[13] ^ 0x12);
        cs[15] = (char) (cs[6] ^ 4);
        cs[12] = (char) (cs[8] ^ 0x19);
        cs[10] = (char) (cs[11] ^ 0x1b);
        cs[3] = (char) (cs[2] ^ 0x16);
        cs[5] = (char) (cs[7] ^ 0x33);
        cs[4] = (char) (cs[0] ^ 0x35);
        // The string is interned before it is handed to the TaggedLogger constructor.
        String tag = new String(cs).intern();
        logger = new TaggedLogger(tag);
        TimeUnit unit = TimeUnit.DAYS;
        unit.toMillis(14L);
        unit.toMillis(28L);
    }

    /**
     * Neither argument is checked; a null context only fails later, when rootDirectory calls
     * getFilesDir().
     */
    public PackStorage(Context context, AppVersionProvider keySource) {
        this.ctx = context;
        this.keySource = keySource;
    }

    /**
     * Derives a nine-char name from p: r[6] comes from p, and every other element is an XOR of one
     * set earlier. The only caller is readPropertyValue, which uses the result as the file name to
     * read.
     */
    private char[] keyChars(int p) {
        char[] r = new char[9];
        r[6] = (char) (0x6806 ^ p);
        r[0] = (char) (r[6] ^ 0x19);
        r[8] = (char) (r[6] ^ 4);
        r[2] = (char) (r[8] ^ 2);
        r[7] = (char) (r[8] ^ 0x1d);
        r[1] = (char) (r[2] ^ 0x17);
        r[4] = (char) (r[2] ^ 0x17);
        r[3] = (char) (r[4] ^ 2);
        r[5] = (char) (r[0] ^ 0x43);
        return r;
    }

    /**
     * Same scheme as keyChars with its own constants; latestVersion uses its result as the one
     * child name to leave out of the numeric scan.
     */
    private static char[] nameChars(int p) {
        char[] r = new char[9];
        r[6] = (char) (0x9de ^ p);
        r[3] = (char) (r[6] ^ 0x18);
        r[7] = (char) (r[6] ^ 0x19);
        r[1] = (char) (r[3] ^ 0x18);
        r[8] = (char) (r[1] ^ 4);
        r[2] = (char) (r[1] ^ 0x15);
        r[0] = (char) (r[6] ^ 7);
        r[5] = (char) (r[8] ^ 0x5e);
        r[4] = (char) (r[8] ^ 0x15);
        return r;
    }

    // Deletes every child except the newest numbered one and the reserved entry.
    public static void deleteAllButLatest(File dir) {
        // listFiles() returns null when dir is missing or not a directory, so that case, and a
        // directory with zero or one child, is left untouched. Example: children "3", "12" and the
        // reserved name give latest = 12, so "3" is removed and the other two stay.
        if (dir.listFiles() != null && dir.listFiles().length > 1) {
            // When no child name is numeric this is -1, no child matches "-1", and every child
            // except the reserved one is deleted.
            long latest = latestVersion(dir);
            for (File child : dir.listFiles()) {
                // Compares the name to the decimal form of the long, so a child named "012" does
                // not count as the newest even when it parses to 12.
                if (!child.getName().equals(String.valueOf(latest))) {
                    String name = child.getName();
                    // The reserved name is rebuilt for every child that is not the newest; the int
                    // argument is a constant expression, so the result is the same each time.
                    char[] cs = markerChars(-115 - 1587766194 ^ 0xd1437748);
                    if (!name.equals(new String(cs).intern())) {
                        // The boolean result is ignored, so a partly failed delete leaves files
                        // behind and the method still returns normally.
                        deleteRecursively(child);
                    }
                }
            }
        }
    }

    /**
     * Builds the reserved child name that deleteAllButLatest never removes, from the same chained
     * XOR scheme seeded by p.
     */
    private static char[] markerChars(int p) {
        char[] r = new char[9];
        r[0] = (char) (0xffffece0 ^ p);
        r[1] = (char) (r[0] ^ 7);
        r[2] = (char) (r[0] ^ 0x12);
        r[5] = (char) (r[1] ^ 0x5a);
        r[4] = (char) (r[2] ^ 4);
        r[3] = (char) (r[2] ^ 0xd);
        r[7] = (char) (r[4] ^ 8);
        r[6] = (char) (r[7] ^ 0x19);
        r[8] = (char) (r[5] ^ 0x5e);
        return r;
    }

    // Returns the highest numeric child name, or -1 if there is none.
    public static long latestVersion(File dir) {
        // A missing directory gives the same -1 as a directory with no numeric children, so
        // callers cannot tell the two apart.
        if (!dir.exists()) {
            return -1L;
        }

        ArrayList<Long> versions = new ArrayList<>();
        // Every child is tried, files and directories alike; only the name matters.
        for (File version : dir.listFiles()) {
            try {
                String name = version.getName();
                char[] cs = nameChars(25 - 1952513833 ^ 0xac5a095a);
                // The one name from nameChars is skipped before parsing, so it never reaches the
                // NumberFormatException path and is not logged.
                if (!name.equals(new String(cs).intern())) {
                    // Long.valueOf accepts an optional sign and decimal digits only, so "7" and
                    // "-2" are kept while "7.1" or "v7" throw.
                    versions.add(Long.valueOf(version.getName()));
                }
            } catch (NumberFormatException e) {
                // The message takes no format arguments, so an empty array is passed.
                Object[] args = new Object[0];
                char[] cs = new char[31];
                cs[12] = (char) (0x40c8 ^ 0x40bc);
                cs[16] = (char) (cs[12] ^ 0x17);
                cs[29] = (char) (cs[12] ^ 7);
                cs[0] = (char) (cs[29] ^ 0x30);
                cs[11] = (char) (cs[29] ^ 0x16);
                cs[5] = (char) (cs[16] ^ 0x13);
                cs[26] = (char) (cs[16] ^ 0x11);
                cs[8] = (char) (cs[11] ^ 4);
                cs[15] = (char) (cs[16] ^ 2);
                cs[9] = (char) (cs[12] ^ 7);
                cs[22] = (char) (cs[15] ^ 4);
                cs[28] = (char) (cs[15] ^ 4);
                cs[30] = (char) (cs[12] ^ 0x5a);
                cs[3] = (char) (cs[22] ^ 0x17);
                cs[2] = (char) (cs[11] ^ 0x17);
                cs[24] = (char) (cs[16] ^ 0x17);
                cs[17] = (char) (cs[3] ^ 0x19);
                cs[1] = (char) (cs[5] ^ 0x1f);
                cs[13] = (char) (cs[22] ^ 0x45);
                cs[27] = (char) (cs[11] ^ 0xc);
                cs[6] = (char) (cs[26] ^ 6);
                cs[25] = (char) (cs[2] ^ 0x1d);
                cs[23] = (char) (cs[3] ^ 0x11);
                cs[19] = (char) (cs[3] ^ 0x16);
                cs[21] = (char) (cs[25] ^ 0x1d);
                cs[20] = (char) (cs[27] ^ 0);
                cs[10] = (char) (cs[1] ^ 0x1c);
                cs[14] = (char) (cs[15] ^ 0x11);
                cs[4] = (char) (cs[23] ^ 0x16);
                cs[7] = (char) (cs[11] ^ 0x45);
                cs[18] = (char) (cs[24] ^ 0x54);
                logger.error(e, new String(cs).intern(), args);
            }
        }

        // Covers an empty directory and one where every name was reserved or non-numeric.
        if (versions.isEmpty()) {
            return -1L;
        }

        // Sorting the Long values orders them numerically: names "3", "12", "7" become [3, 7, 12]
        // and 12 is returned, where a string sort would have picked "7".
        Collections.sort(versions);

        return versions.get(versions.size() - 1);
    }

    /**
     * Deletes post-order: children first, then the file itself, because File.delete() fails on a
     * non-empty directory.
     */
    public static boolean deleteRecursively(File file) {
        boolean allSuccess = true;
        // Null for a plain file or an unreadable directory; both skip straight to deleting the
        // file.
        File[] children = file.listFiles();

        if (children != null) {
            for (File child : children) {
                // The &= keeps recursing after a failure, so as much as possible is removed while
                // any single failure is still reported.
                allSuccess &= deleteRecursively(child);
            }
        }

        // If a child could not be removed the directory is still non-empty, so this delete fails
        // too and false comes back from here.
        if (!file.delete()) {
            return false;
        }

        // Reached only when the file itself was deleted; the result is still false if any
        // descendant failed.
        return true == allSuccess;
    }

    /**
     * Nests three levels under the root: targetKey "maps", versionCode 42 and key 7 give
     * root/maps/42/7. Nothing is created or checked.
     */
    public final File packDirectory(String targetKey, int versionCode, long key) {
        return new File(new File(new File(rootDirectory(), targetKey), String.valueOf(versionCode)), String.valueOf(key));
    }

    /**
     * Resolves entryDirectory(...)/<fixed dir>/<fixed subdir>/file. Both fixed names are rebuilt
     * on every call, and no directory is created, so a writer must call mkdirs on the parent
     * first.
     */
    public final File entryFileFor(String targetKey, int versionCode, long key, String file) {
        File parent = entryDirectory(targetKey, versionCode, key);
        char[] dirChars = new char[7];
        dirChars[3] = (char) (0xffff9d5c ^ 0xffff9d35);
        dirChars[2] = (char) (dirChars[3] ^ 5);
        dirChars[0] = (char) (dirChars[3] ^ 0x36);
        dirChars[4] = (char) (dirChars[0] ^ 0x3c);
        dirChars[6] = (char) (dirChars[4] ^ 0x10);
        dirChars[5] = (char) (dirChars[0] ^ 0x3a);
        dirChars[1] = (char) (dirChars[3] ^ 0x1a);
        String dirName = new String(dirChars).intern();
        // The fixed directory sits directly under the entry directory; journalFile and partFile
        // build their own fixed names with different constants.
        File inner = new File(parent, dirName);
        char[] subDirChars = new char[11];
        subDirChars[4] = (char) (0xfffff550 ^ 0xfffff535);
        subDirChars[10] = (char) (subDirChars[4] ^ 1);
        subDirChars[7] = (char) (subDirChars[4] ^ 3);
        subDirChars[9] = (char) (subDirChars[7] ^ 3);
        subDirChars[3] = (char) (subDirChars[7] ^ 0x10);
        subDirChars[2] = (char) (subDirChars[10] ^ 0xa);
        subDirChars[1] = (char) (subDirChars[9] ^ 0x10);
        subDirChars[0] = (char) (subDirChars[10] ^ 0x3b);
        subDirChars[8] = (char) (subDirChars[3] ^ 0x1f);
        subDirChars[6] = (char) (subDirChars[9] ^ 0xc);
        subDirChars[5] = (char) (subDirChars[1] ^ 7);
        String subDirName = new String(subDirChars).intern();
        File subDir = new File(inner, subDirName);
        // file is appended as given; a value with separators or ".." would resolve outside subDir,
        // and nothing here checks for that.
        return new File(subDir, file);
    }

    /**
     * Same layout as entryFileFor, entry directory then two fixed levels then file, with its own
     * pair of names.
     */
    public final File journalFile(String targetKey, int versionCode, long key, String file) {
        File parent = entryDirectory(targetKey, versionCode, key);
        char[] dirChars = new char[7];
        dirChars[1] = (char) (0xffffea75 ^ 0xffffea06);
        dirChars[6] = (char) (dirChars[1] ^ 0);
        dirChars[3] = (char) (dirChars[6] ^ 0x1a);
        dirChars[2] = (char) (dirChars[6] ^ 0x1f);
        dirChars[4] = (char) (dirChars[2] ^ 0xf);
        dirChars[5] = (char) (dirChars[2] ^ 9);
        dirChars[0] = (char) (dirChars[5] ^ 0x3a);
        String dirName = new String(dirChars).intern();
        File inner = new File(parent, dirName);
        char[] subDirChars = new char[9];
        subDirChars[0] = (char) (0x6f11 ^ 0x6f4e);
        subDirChars[8] = (char) (subDirChars[0] ^ 0x3b);
        subDirChars[1] = (char) (subDirChars[8] ^ 0x12);
        subDirChars[5] = (char) (subDirChars[0] ^ 0x39);
        subDirChars[6] = (char) (subDirChars[0] ^ 0x36);
        subDirChars[7] = (char) (subDirChars[5] ^ 3);
        subDirChars[4] = (char) (subDirChars[1] ^ 0x1f);
        subDirChars[3] = (char) (subDirChars[5] ^ 0x14);
        subDirChars[2] = (char) (subDirChars[7] ^ 0);
        String subDirName = new String(subDirChars).intern();
        File subDir = new File(inner, subDirName);
        return new File(subDir, file);
    }

    /**
     * Walks root/packName/<current version code>/<single child>/<fixed subdir> and returns null
     * with a log entry at the first step that fails. getCanonicalPath can throw IOException, which
     * propagates to the caller.
     */
    @Nullable
    public final PackLocation findPack(String packName) throws IOException {
        File root = rootDirectory();
        File packDir = new File(root, packName);
        // packName is joined without checks, so it is expected to be a single path element.
        boolean exists = packDir.exists();
        String path;
        if (!exists) {
            // The pack name is the one format argument for this message.
            Object[] args = {packName};
            char[] cs = new char[33];
            cs[1] = (char) (0x17ff ^ 0x179e);
            cs[24] = (char) (cs[1] ^ 0x41);
            cs[30] = (char) (cs[1] ^ 0x41);
            cs[2] = (char) (cs[1] ^ 2);
            cs[17] = (char) (cs[1] ^ 0x15);
            cs[15] = (char) (cs[17] ^ 3);
            cs[26] = (char) (cs[15] ^ 0x16);
            cs[22] = (char) (cs[30] ^ 0x43);
            cs[21] = (char) (cs[15] ^ 0x16);
            cs[7] = (char) (cs[2] ^ 0x17);
            cs[11] = (char) (cs[24] ^ 0x55);
            cs[27] = (char) (cs[26] ^ 0xc);
            cs[16] = (char) (cs[11] ^ 0x1c);
            cs[8] = (char) (cs[2] ^ 0x43);
            cs[6] = (char) (cs[15] ^ 0x18);
            cs[31] = (char) (cs[21] ^ 0x44);
            cs[12] = (char) (cs[24] ^ 0x4e);
            cs[20] = (char) (cs[17] ^ 4);
            cs[14] = (char) (cs[2] ^ 0x43);
            cs[28] = (char) (cs[17] ^ 0x11);
            cs[29] = (char) (cs[31] ^ 0x1f);
            cs[9] = (char) (cs[24] ^ 0x46);
            cs[18] = (char) (cs[1] ^ 9);
            cs[3] = (char) (cs[31] ^ 0x4e);
            cs[23] = (char) (cs[9] ^ 0xd);
            cs[13] = (char) (cs[16] ^ 0xd);
            cs[4] = (char) (cs[17] ^ 0x54);
            cs[0] = (char) (cs[13] ^ 0x34);
            cs[10] = (char) (cs[15] ^ 0x18);
            cs[25] = (char) (cs[0] ^ 0x3e);
            cs[5] = (char) (cs[13] ^ 0xa);
            cs[19] = (char) (cs[8] ^ 0);
            cs[32] = (char) (cs[19] ^ 0x53);
            logger.log(new String(cs).intern(), 3, args);
            // path stays null on every failure branch so the single check further down handles all
            // of them.
            path = null;
        } else {
            // The version folder is named by the decimal version code, matching how packDirectory
            // names its middle level.
            String versionName = String.valueOf(keySource.getVersionCode());
            File versionDir = new File(packDir, versionName);
            if (!versionDir.exists()) {
                // getVersionCode() is called again for the log arguments, so the value is read
                // twice.
                Object[] args = {packName, keySource.getVersionCode()};
                char[] cs = new char[49];
                cs[36] = (char) (0xffffce21 ^ 0xffffce51);
                cs[19] = (char) (cs[36] ^ 0x50);
                cs[0] = (char) (cs[19] ^ 0x70);
                cs[7] = (char) (cs[19] ^ 0x54);
                cs[9] = (char) (cs[19] ^ 0x46);
                cs[12] = (char) (cs[19] ^ 0x4e);
                cs[43] = (char) (cs[19] ^ 0x4f);
                cs[39] = (char) (cs[12] ^ 0xb);
                cs[23] = (char) (cs[0] ^ 0x3b);
                cs[28] = (char) (cs[7] ^ 0x11);
                cs[27] = (char) (cs[36] ^ 0x1d);
                cs[6] = (char) (cs[9] ^ 9);
                cs[1] = (char) (cs[0] ^ 0x31);
                cs[29] = (char) (cs[39] ^ 0x5f);
                cs[31] = (char) (cs[1] ^ 0x44);
                cs[48] = (char) (cs[23] ^ 0x18);
                cs[37] = (char) (cs[29] ^ 0x1a);
                cs[47] = (char) (cs[0] ^ 0x75);
                cs[21] = (char) (cs[36] ^ 0x11);
                cs[15] = (char) (cs[12] ^ 0x19);
                cs[24] = (char) (cs[15] ^ 0x57);
                cs[30] = (char) (cs[28] ^ 0x45);
                cs[20] = (char) (cs[23] ^ 0x1b);
                cs[25] = (char) (cs[48] ^ 0x1d);
                cs[16] = (char) (cs[43] ^ 6);
                cs[4] = (char) (cs[25] ^ 0x4e);
                cs[13] = (char) (cs[47] ^ 0x41);
                cs[34] = (char) (cs[9] ^ 7);
                cs[32] = (char) (cs[21] ^ 0x12);
                cs[11] = (char) (cs[7] ^ 1);
                cs[44] = (char) (cs[28] ^ 0xb);
                cs[18] = (char) (cs[36] ^ 0x18);
                cs[33] = (char) (cs[31] ^ 5);
                cs[46] = (char) (cs[37] ^ 0);
                cs[38] = (char) (cs[37] ^ 0x56);
                cs[5] = (char) (cs[23] ^ 5);
                cs[41] = (char) (cs[39] ^ 0x16);
                cs[10] = (char) (cs[5] ^ 1);
                cs[8] = (char) (cs[7] ^ 0x54);
                cs[40] = (char) (cs[28] ^ 0x17);
                cs[26] = (char) (cs[38] ^ 0x17);
                cs[2] = (char) (cs[26] ^ 2);
                cs[14] = (char) (cs[34] ^ 0x41);
                cs[45] = (char) (cs[18] ^ 0x52);
                cs[35] = (char) (cs[46] ^ 0x50);
                cs[3] = (char) (cs[5] ^ 5);
                cs[42] = (char) (cs[33] ^ 0x49);
                cs[17] = (char) (cs[31] ^ 0x51);
                cs[22] = (char) (cs[43] ^ 0xc);
                logger.log(new String(cs).intern(), 3, args);
                path = null;
            } else {
                // Exactly one child is expected under the version folder: null or empty is one
                // failure, more than one is another.
                File[] files = versionDir.listFiles();
                int length;
                if (files != null && (length = files.length) != 0) {
                    // With two or more children the method does not choose one; it logs both names
                    // and returns null, so stale copies must be pruned first (for example with
                    // deleteAllButLatest).
                    if (length > 1) {
                        Object[] args = {packName, keySource.getVersionCode()};
                        char[] cs = new char[62];
                        cs[39] = (char) (0xffff9a5a ^ 0xffff9a3b);
                        cs[41] = (char) (cs[39] ^ 4);
                        cs[52] = (char) (cs[39] ^ 4);
                        cs[46] = (char) (cs[41] ^ 0x45);
                        cs[38] = (char) (cs[39] ^ 0xf);
                        cs[32] = (char) (cs[46] ^ 0);
                        cs[28] = (char) (cs[38] ^ 0x4e);
                        cs[18] = (char) (cs[32] ^ 0x49);
                        cs[55] = (char) (cs[38] ^ 7);
                        cs[7] = (char) (cs[39] ^ 4);
                        cs[45] = (char) (cs[46] ^ 0x53);
                        cs[21] = (char) (cs[7] ^ 0x16);
                        cs[5] = (char) (cs[28] ^ 0x50);
                        cs[11] = (char) (cs[5] ^ 0x13);
                        cs[26] = (char) (cs[28] ^ 0x4e);
                        cs[16] = (char) (cs[45] ^ 1);
                        cs[57] = (char) (cs[46] ^ 0x4e);
                        cs[12] = (char) (cs[39] ^ 0xa);
                        cs[60] = (char) (cs[32] ^ 5);
                        cs[49] = (char) (cs[26] ^ 0x1e);
                        cs[44] = (char) (cs[60] ^ 0);
                        cs[43] = (char) (cs[44] ^ 5);
                        cs[6] = (char) (cs[49] ^ 0x1c);
                        cs[61] = (char) (cs[44] ^ 0x56);
                        cs[31] = (char) (cs[21] ^ 1);
                        cs[23] = (char) (cs[31] ^ 0x14);
                        cs[40] = (char) (cs[38] ^ 3);
                        cs[1] = (char) (cs[49] ^ 5);
                        cs[56] = (char) (cs[23] ^ 9);
                        cs[58] = (char) (cs[21] ^ 0x49);
                        cs[54] = (char) (cs[43] ^ 0x53);
                        cs[33] = (char) (cs[11] ^ 0x13);
                        cs[15] = (char) (cs[58] ^ 0x5f);
                        cs[37] = (char) (cs[52] ^ 0x45);
                        cs[4] = (char) (cs[15] ^ 0xc);
                        cs[59] = (char) (cs[6] ^ 0x4c);
                        cs[53] = (char) (cs[56] ^ 0x1d);
                        cs[0] = (char) (cs[39] ^ 0x2c);
                        cs[50] = (char) (cs[1] ^ 0x55);
                        cs[24] = (char) (cs[11] ^ 0xc);
                        cs[17] = (char) (cs[60] ^ 0x56);
                        cs[35] = (char) (cs[38] ^ 0xd);
                        cs[29] = (char) (cs[24] ^ 9);
                        cs[13] = (char) (cs[61] ^ 0x53);
                        cs[47] = (char) (cs[49] ^ 0x11);
                        cs[20] = (char) (cs[13] ^ 0x4e);
                        cs[34] = (char) (cs[26] ^ 0xf);
                        cs[14] = (char) (cs[43] ^ 0x56);
                        cs[10] = (char) (cs[12] ^ 0xa);
                        cs[3] = (char) (cs[31] ^ 6);
                        cs[27] = (char) (cs[43] ^ 0x44);
                        cs[19] = (char) (cs[47] ^ 0xe);
                        cs[9] = (char) (cs[43] ^ 0x50);
                        cs[8] = (char) (cs[54] ^ 0x53);
                        cs[25] = (char) (cs[33] ^ 5);
                        cs[42] = (char) (cs[33] ^ 0x4a);
                        cs[36] = (char) (cs[31] ^ 0x19);
                        cs[51] = (char) (cs[43] ^ 0x56);
                        cs[30] = (char) (cs[46] ^ 0x4f);
                        cs[2] = (char) (cs[4] ^ 5);
                        cs[22] = (char) (cs[10] ^ 0x41);
                        cs[48] = (char) (cs[54] ^ 3);
                        logger.log(new String(cs).intern(), 6, args);
                        path = null;
                    } else {
                        // The canonical path resolves symlinks and "." or ".." parts, so the
                        // returned location is absolute.
                        path = files[0].getCanonicalPath();
                    }
                } else {
                    // Reached when listFiles() gives null or an empty array, for example when the
                    // version folder is a plain file.
                    Object[] args = {packName, keySource.getVersionCode()};
                    char[] cs = new char[55];
                    cs[54] = (char) (0xffffa17c ^ 0xffffa10f);
                    cs[48] = (char) (cs[54] ^ 0x1a);
                    cs[39] = (char) (cs[48] ^ 0x49);
                    cs[4] = (char) (cs[48] ^ 8);
                    cs[43] = (char) (cs[48] ^ 0x49);
                    cs[49] = (char) (cs[48] ^ 6);
                    cs[0] = (char) (cs[49] ^ 0x21);
                    cs[53] = (char) (cs[43] ^ 5);
                    cs[40] = (char) (cs[0] ^ 0x2f);
                    cs[36] = (char) (cs[0] ^ 0x6e);
                    cs[44] = (char) (cs[43] ^ 0x56);
                    cs[12] = (char) (cs[39] ^ 0x49);
                    cs[6] = (char) (cs[44] ^ 0x1d);
                    cs[52] = (char) (cs[44] ^ 0x56);
                    cs[17] = (char) (cs[6] ^ 4);
                    cs[8] = (char) (cs[52] ^ 0x56);
                    cs[47] = (char) (cs[6] ^ 0x18);
                    cs[10] = (char) (cs[44] ^ 4);
                    cs[7] = (char) (cs[40] ^ 0x41);
                    cs[26] = (char) (cs[39] ^ 0x50);
                    cs[2] = (char) (cs[47] ^ 0x53);
                    cs[15] = (char) (cs[43] ^ 0);
                    cs[46] = (char) (cs[53] ^ 0x57);
                    cs[45] = (char) (cs[48] ^ 0xc);
                    cs[42] = (char) (cs[45] ^ 0x15);
                    cs[35] = (char) (cs[36] ^ 0x1a);
                    cs[29] = (char) (cs[15] ^ 0x4b);
                    cs[27] = (char) (cs[42] ^ 0x11);
                    cs[1] = (char) (cs[26] ^ 0x1f);
                    cs[30] = (char) (cs[12] ^ 0x49);
                    cs[31] = (char) (cs[0] ^ 0x20);
                    cs[38] = (char) (cs[39] ^ 0x53);
                    cs[23] = (char) (cs[48] ^ 6);
                    cs[9] = (char) (cs[2] ^ 0x45);
                    cs[51] = (char) (cs[1] ^ 0x55);
                    cs[14] = (char) (cs[39] ^ 0x4e);
                    cs[37] = (char) (cs[30] ^ 5);
                    cs[3] = (char) (cs[54] ^ 3);
                    cs[25] = (char) (cs[51] ^ 0x1a);
                    cs[16] = (char) (cs[0] ^ 0x28);
                    cs[5] = (char) (cs[53] ^ 0x46);
                    cs[20] = (char) (cs[6] ^ 0xf);
                    cs[13] = (char) (cs[45] ^ 0xa);
                    cs[22] = (char) (cs[3] ^ 0x16);
                    cs[33] = (char) (cs[26] ^ 0x1d);
                    cs[21] = (char) (cs[30] ^ 0);
                    cs[32] = (char) (cs[16] ^ 7);
                    cs[34] = (char) (cs[4] ^ 4);
                    cs[41] = (char) (cs[3] ^ 0);
                    cs[50] = (char) (cs[21] ^ 0x4e);
                    cs[24] = (char) (cs[30] ^ 0x52);
                    cs[18] = (char) (cs[38] ^ 6);
                    cs[19] = (char) (cs[7] ^ 0x4e);
                    cs[28] = (char) (cs[34] ^ 6);
                    cs[11] = (char) (cs[48] ^ 0x1a);
                    logger.log(new String(cs).intern(), 3, args);
                    path = null;
                }
            }
        }
        // One exit for all three lookup failures above, each of which has already logged.
        if (path == null) {
            return null;
        }
        char[] cs = new char[6];
        cs[4] = (char) (0xffff9a96 ^ 0xffff9ae2);
        cs[0] = (char) (cs[4] ^ 0x15);
        cs[3] = (char) (cs[4] ^ 0x11);
        cs[2] = (char) (cs[4] ^ 7);
        cs[1] = (char) (cs[2] ^ 0);
        cs[5] = (char) (cs[4] ^ 7);
        String subDirName = new String(cs).intern();
        // The fixed subdirectory is looked up inside the single child found above.
        File subDir = new File(path, subDirName);
        // isDirectory() is false both when the path is missing and when it is a plain file, so
        // either case logs subDir and returns null.
        if (!subDir.isDirectory()) {
            Object[] args = {subDir};
            char[] messageChars = new char[35];
            messageChars[25] = (char) (0x3af4 ^ 0x3a91);
            messageChars[9] = (char) (messageChars[25] ^ 0x45);
            messageChars[33] = (char) (messageChars[25] ^ 0x40);
            messageChars[30] = (char) (messageChars[33] ^ 0x5c);
            messageChars[14] = (char) (messageChars[30] ^ 0x59);
            messageChars[23] = (char) (messageChars[30] ^ 0x10);
            messageChars[34] = (char) (messageChars[30] ^ 0xa);
            messageChars[12] = (char) (messageChars[33] ^ 0x4b);
            messageChars[6] = (char) (messageChars[9] ^ 0);
            messageChars[1] = (char) (messageChars[14] ^ 0x41);
            messageChars[11] = (char) (messageChars[23] ^ 0);
            messageChars[7] = (char) (messageChars[30] ^ 0xd);
            messageChars[3] = (char) (messageChars[34] ^ 0x1f);
            messageChars[29] = (char) (messageChars[3] ^ 0x1e);
            messageChars[10] = (char) (messageChars[6] ^ 0x46);
            messageChars[13] = (char) (messageChars[14] ^ 0x44);
            messageChars[19] = (char) (messageChars[7] ^ 0);
            messageChars[18] = (char) (messageChars[23] ^ 0xc);
            messageChars[22] = (char) (messageChars[11] ^ 0xd);
            messageChars[4] = (char) (messageChars[11] ^ 0xc);
            messageChars[21] = (char) (messageChars[6] ^ 0);
            messageChars[31] = (char) (messageChars[11] ^ 0x53);
            messageChars[32] = (char) (messageChars[13] ^ 0x44);
            messageChars[26] = (char) (messageChars[29] ^ 0x11);
            messageChars[20] = (char) (messageChars[33] ^ 0x56);
            messageChars[15] = (char) (messageChars[1] ^ 0);
            messageChars[17] = (char) (messageChars[6] ^ 0x53);
            messageChars[0] = (char) (messageChars[7] ^ 0x32);
            messageChars[27] = (char) (messageChars[4] ^ 0x11);
            messageChars[2] = (char) (messageChars[21] ^ 0x49);
            messageChars[28] = (char) (messageChars[29] ^ 0x1d);
            messageChars[5] = (char) (messageChars[7] ^ 0x10);
            messageChars[24] = (char) (messageChars[9] ^ 0x52);
            messageChars[16] = (char) (messageChars[24] ^ 1);
            messageChars[8] = (char) (messageChars[20] ^ 0x1c);
            logger.log(new String(messageChars).intern(), 6, args);
            return null;
        }
        String canonicalPath = subDir.getCanonicalPath();
        // The first argument is always 0 here; the second is the canonical child path and the
        // third the canonical subdirectory path.
        return new PackLocation(0, path, canonicalPath);
    }

    /**
     * Reads an integer property from a fixed-name properties file inside the entry directory.
     * Returns 0 when the file does not exist. Throws ErrorWithCode when the property is
     * absent or is not a decimal int, and IOException when the file cannot be opened or read.
     */
    public final int readPropertyValue(String targetKey, int versionCode, long key) throws IOException {
        // The file is entryDirectory(...)/<fixed dir>/<name from keyChars>, built fresh on each
        // call.
        File parent = entryDirectory(targetKey, versionCode, key);
        char[] dirChars = new char[6];
        dirChars[3] = (char) (0x7302 ^ 0x7361);
        dirChars[4] = (char) (dirChars[3] ^ 8);
        dirChars[0] = (char) (dirChars[3] ^ 0x3c);
        dirChars[5] = (char) (dirChars[3] ^ 0x10);
        dirChars[1] = (char) (dirChars[4] ^ 0x1b);
        dirChars[2] = (char) (dirChars[1] ^ 0x11);
        String dirName = new String(dirChars).intern();
        File inner = new File(parent, dirName);
        // The argument is a constant expression, so the file name is the same on every call.
        char[] fileChars = keyChars((0x702cffd8 ^ 0x249697d6) + 100);
        String fileName = new String(fileChars).intern();
        File propertiesFile = new File(inner, fileName);
        // A missing file is not an error and yields 0, which callers cannot tell apart from a
        // stored value of 0.
        if (!propertiesFile.exists()) {
            return 0;
        }
        Properties properties = new Properties();
        // FileInputStream throws FileNotFoundException when the file exists but cannot be opened,
        // for example when it is a directory.
        InputStream stream = new FileInputStream(propertiesFile);
        try {
            properties.load(stream);
        } catch (Throwable e) {
            try {
                stream.close();
            } catch (Throwable closeError) {
                CommonUtils.addSuppressedIfDifferent(e, closeError);
            }
            // Rethrowing a caught Throwable compiles because Java's precise rethrow knows the try
            // block can only throw IOException or unchecked exceptions.
            throw e;
        }
        // Closed only after a successful load; an IOException from close here propagates even
        // though the properties were read.
        stream.close();
        char[] propertyChars = new char[14];
        propertyChars[8] = (char) (0xffffda32 ^ 0xffffda7f);
        propertyChars[11] = (char) (propertyChars[8] ^ 0x2a);
        propertyChars[0] = (char) (propertyChars[11] ^ 9);
        propertyChars[13] = (char) (propertyChars[0] ^ 0x1d);
        propertyChars[9] = (char) (propertyChars[8] ^ 0x28);
        propertyChars[1] = (char) (propertyChars[8] ^ 0x38);
        propertyChars[5] = (char) (propertyChars[13] ^ 1);
        propertyChars[3] = (char) (propertyChars[11] ^ 5);
        propertyChars[10] = (char) (propertyChars[13] ^ 1);
        propertyChars[7] = (char) (propertyChars[11] ^ 1);
        propertyChars[4] = (char) (propertyChars[0] ^ 0xb);
        propertyChars[6] = (char) (propertyChars[0] ^ 0x21);
        propertyChars[12] = (char) (propertyChars[7] ^ 3);
        propertyChars[2] = (char) (propertyChars[10] ^ 0x1f);
        String propertyName = new String(propertyChars).intern();
        // getProperty returns null when the key is absent from the file, which is handled below.
        String property = properties.getProperty(propertyName);
        char[] messageChars = new char[30];
        messageChars[13] = (char) (0xffff96fd ^ 0xffff9694);
        messageChars[23] = (char) (messageChars[13] ^ 6);
        messageChars[4] = (char) (messageChars[13] ^ 0xc);
        messageChars[9] = (char) (messageChars[23] ^ 0xc);
        messageChars[12] = (char) (messageChars[9] ^ 0xc);
        messageChars[2] = (char) (messageChars[4] ^ 0x17);
        messageChars[20] = (char) (messageChars[13] ^ 0xc);
        messageChars[21] = (char) (messageChars[2] ^ 0x52);
        messageChars[6] = (char) (messageChars[4] ^ 6);
        messageChars[25] = (char) (messageChars[23] ^ 0x1d);
        messageChars[28] = (char) (messageChars[6] ^ 0x17);
        messageChars[27] = (char) (messageChars[20] ^ 0x15);
        messageChars[24] = (char) (messageChars[2] ^ 0);
        messageChars[14] = (char) (messageChars[23] ^ 1);
        messageChars[8] = (char) (messageChars[13] ^ 0xc);
        messageChars[26] = (char) (messageChars[8] ^ 0x10);
        messageChars[19] = (char) (messageChars[26] ^ 0x19);
        messageChars[7] = (char) (messageChars[2] ^ 0x1a);
        messageChars[3] = (char) (messageChars[7] ^ 0xf);
        messageChars[29] = (char) (messageChars[2] ^ 0x5c);
        messageChars[15] = (char) (messageChars[14] ^ 0x1a);
        messageChars[0] = (char) (messageChars[23] ^ 0x22);
        messageChars[18] = (char) (messageChars[28] ^ 0x1d);
        messageChars[11] = (char) (messageChars[0] ^ 0x3d);
        messageChars[1] = (char) (messageChars[7] ^ 0xd);
        messageChars[17] = (char) (messageChars[23] ^ 9);
        messageChars[16] = (char) (messageChars[21] ^ 0);
        messageChars[22] = (char) (messageChars[17] ^ 5);
        messageChars[5] = (char) (messageChars[20] ^ 0x45);
        messageChars[10] = (char) (messageChars[13] ^ 2);
        // The same message text is used both for a missing property and for a value that does not
        // parse.
        String message = new String(messageChars).intern();
        // An absent key throws instead of falling back to 0, unlike a missing file.
        if (property == null) {
            throw new ErrorWithCode(message);
        }
        try {
            // Integer.parseInt does not trim. Properties.load strips leading whitespace from the
            // value but keeps trailing spaces, so "12" gives 12, while "12 " or "12.0" throws
            // ErrorWithCode.
            return Integer.parseInt(properties.getProperty(propertyName));
        } catch (NumberFormatException e) {
            throw new ErrorWithCode(e, message);
        }
    }

    /**
     * Same layout as entryFileFor and journalFile, entry directory then two fixed levels then
     * file, with a third pair of names.
     */
    public final File partFile(String targetKey, int versionCode, long key, String file) {
        File parent = entryDirectory(targetKey, versionCode, key);
        char[] dirChars = new char[7];
        dirChars[5] = (char) (0xfffffa58 ^ 0xfffffa3d);
        dirChars[0] = (char) (dirChars[5] ^ 0x3a);
        dirChars[2] = (char) (dirChars[0] ^ 0x33);
        dirChars[6] = (char) (dirChars[2] ^ 0x1f);
        dirChars[3] = (char) (dirChars[5] ^ 0xc);
        dirChars[1] = (char) (dirChars[0] ^ 0x2c);
        dirChars[4] = (char) (dirChars[0] ^ 0x3c);
        String dirName = new String(dirChars).intern();
        File inner = new File(parent, dirName);
        char[] subDirChars = new char[9];
        subDirChars[7] = (char) (0x4a19 ^ 0x4a6d);
        subDirChars[6] = (char) (subDirChars[7] ^ 0x15);
        subDirChars[8] = (char) (subDirChars[7] ^ 0x15);
        subDirChars[0] = (char) (subDirChars[6] ^ 0x3e);
        subDirChars[1] = (char) (subDirChars[7] ^ 0x19);
        subDirChars[3] = (char) (subDirChars[6] ^ 0x15);
        subDirChars[4] = (char) (subDirChars[3] ^ 0x15);
        subDirChars[2] = (char) (subDirChars[8] ^ 4);
        subDirChars[5] = (char) (subDirChars[2] ^ 1);
        String subDirName = new String(subDirChars).intern();
        File subDir = new File(inner, subDirName);
        return new File(subDir, file);
    }

    // Lists the root's children, skipping the directory that holds the entry tree.
    public final ArrayList<File> listPackDirectories() {
        // The list is returned as filled so far even when an IOException cuts the loop short.
        ArrayList<File> list = new ArrayList<>();
        try {
            // An empty list covers both a missing root and a root that cannot be listed.
            if (!rootDirectory().exists() || rootDirectory().listFiles() == null) {
                return list;
            }
            for (File file : rootDirectory().listFiles()) {
                // Comparing canonical paths rather than names means a symlink under the root that
                // points at the skipped directory is skipped too.
                String canonicalPath = file.getCanonicalPath();
                File root = rootDirectory();
                char[] cs = new char[4];
                cs[1] = (char) (0xffffda15 ^ 0xffffda61);
                cs[0] = (char) (cs[1] ^ 0x2b);
                cs[3] = (char) (cs[0] ^ 0x2f);
                cs[2] = (char) (cs[1] ^ 0x19);
                String entriesName = new String(cs).intern();
                // The skipped path is rebuilt and canonicalized for every child; any
                // getCanonicalPath failure jumps to the catch below.
                if (!canonicalPath.equals(new File(root, entriesName).getCanonicalPath())) {
                    list.add(file);
                }
            }
        } catch (IOException e) {
            Object[] args = {e};
            char[] cs = new char[62];
            cs[21] = (char) (0x2053 ^ 0x2036);
            cs[28] = (char) (cs[21] ^ 0x12);
            cs[46] = (char) (cs[21] ^ 0x11);
            cs[59] = (char) (cs[28] ^ 0x57);
            cs[31] = (char) (cs[46] ^ 0x18);
            cs[5] = (char) (cs[21] ^ 0x45);
            cs[35] = (char) (cs[46] ^ 0x17);
            cs[37] = (char) (cs[59] ^ 0x4e);
            cs[32] = (char) (cs[21] ^ 0);
            cs[47] = (char) (cs[28] ^ 0x16);
            cs[45] = (char) (cs[21] ^ 0x16);
            cs[8] = (char) (cs[5] ^ 0x54);
            cs[42] = (char) (cs[35] ^ 0x43);
            cs[49] = (char) (cs[45] ^ 0x1f);
            cs[24] = (char) (cs[49] ^ 3);
            cs[12] = (char) (cs[5] ^ 0x4f);
            cs[2] = (char) (cs[47] ^ 0x14);
            cs[10] = (char) (cs[32] ^ 0x15);
            cs[53] = (char) (cs[59] ^ 0x50);
            cs[26] = (char) (cs[45] ^ 0xa);
            cs[23] = (char) (cs[49] ^ 0x18);
            cs[11] = (char) (cs[53] ^ 2);
            cs[7] = (char) (cs[26] ^ 0x16);
            cs[60] = (char) (cs[12] ^ 0x4a);
            cs[40] = (char) (cs[26] ^ 0x17);
            cs[14] = (char) (cs[10] ^ 0x15);
            cs[58] = (char) (cs[10] ^ 0x5e);
            cs[19] = (char) (cs[58] ^ 0x47);
            cs[36] = (char) (cs[37] ^ 0xf);
            cs[3] = (char) (cs[47] ^ 0xd);
            cs[16] = (char) (cs[8] ^ 7);
            cs[9] = (char) (cs[2] ^ 0x55);
            cs[20] = (char) (cs[59] ^ 0x52);
            cs[44] = (char) (cs[46] ^ 0x1a);
            cs[27] = (char) (cs[2] ^ 0x55);
            cs[34] = (char) (cs[21] ^ 0x16);
            cs[43] = (char) (cs[32] ^ 0xc);
            cs[38] = (char) (cs[16] ^ 0x1d);
            cs[52] = (char) (cs[9] ^ 0);
            cs[50] = (char) (cs[19] ^ 0xc);
            cs[4] = (char) (cs[50] ^ 1);
            cs[33] = (char) (cs[16] ^ 0x53);
            cs[0] = (char) (cs[45] ^ 0x30);
            cs[25] = (char) (cs[58] ^ 0x5c);
            cs[56] = (char) (cs[42] ^ 0x4b);
            cs[55] = (char) (cs[37] ^ 0xd);
            cs[51] = (char) (cs[26] ^ 0x1d);
            cs[6] = (char) (cs[45] ^ 0x1d);
            cs[54] = (char) (cs[0] ^ 0x22);
            cs[15] = (char) (cs[19] ^ 0x1a);
            cs[1] = (char) (cs[16] ^ 0x1c);
            cs[30] = (char) (cs[49] ^ 5);
            cs[13] = (char) (cs[40] ^ 0xd);
            cs[17] = (char) (cs[35] ^ 0x43);
            cs[41] = (char) (cs[23] ^ 0x13);
            cs[48] = (char) (cs[11] ^ 0x1e);
            cs[22] = (char) (cs[41] ^ 4);
            cs[18] = (char) (cs[44] ^ 0xa);
            cs[61] = (char) (cs[56] ^ 0x18);
            cs[39] = (char) (cs[27] ^ 0x49);
            cs[29] = (char) (cs[20] ^ 0x1a);
            cs[57] = (char) (cs[39] ^ 0x1a);
            logger.log(new String(cs).intern(), 6, args);
        }
        // Entries are in listFiles() order, which the File API does not guarantee to be sorted.
        return list;
    }

    /**
     * Mirrors packDirectory with one extra fixed level: root/<fixed
     * name>/targetKey/versionCode/key, so "maps", 42 and 7 end in .../maps/42/7 inside that fixed
     * folder.
     */
    public final File entryDirectory(String targetKey, int versionCode, long key) {
        File root = rootDirectory();
        char[] cs = new char[4];
        // Built from its own four-char XOR chain each time the method runs; nothing is cached.
        cs[0] = (char) (0xffff9aa4 ^ 0xffff9afb);
        cs[2] = (char) (cs[0] ^ 0x32);
        cs[3] = (char) (cs[2] ^ 0x1d);
        cs[1] = (char) (cs[2] ^ 0x19);
        String entriesName = new String(cs).intern();
        File entriesDir = new File(root, entriesName);
        File targetDir = new File(entriesDir, targetKey);
        String versionName = String.valueOf(versionCode);
        File versionDir = new File(targetDir, versionName);
        String keyName = String.valueOf(key);
        return new File(versionDir, keyName);
    }

    /**
     * Every path in the class starts here; the directory is neither created nor checked, so
     * callers must create it before writing.
     */
    public final File rootDirectory() {
        // getFilesDir() is the app's private internal storage, so this tree is removed with the
        // app's data.
        File filesDir = ctx.getFilesDir();
        char[] cs = new char[10];
        cs[0] = (char) (0x553d ^ 0x555c);
        cs[4] = (char) (cs[0] ^ 0x15);
        cs[7] = (char) (cs[4] ^ 0x17);
        cs[2] = (char) (cs[7] ^ 0x10);
        cs[6] = (char) (cs[4] ^ 0x15);
        cs[9] = (char) (cs[2] ^ 0);
        cs[5] = (char) (cs[4] ^ 4);
        cs[8] = (char) (cs[9] ^ 0x18);
        cs[3] = (char) (cs[7] ^ 6);
        cs[1] = (char) (cs[8] ^ 0x18);
        String rootName = new String(cs).intern();
        return new File(filesDir, rootName);
    }
}
