/*
 * Implements FileAccess on top of java.io.File, giving okio-style sinks and sources plus delete,
 * rename, clear-directory, existence and length operations. Each public method first passes its
 * File argument to Checks.requireNonNullParam with a parameter name assembled from XOR-ed
 * constants, then calls the matching java.io operation. The write methods share one pattern: open
 * a FileOutputStream, and if that throws FileNotFoundException, create the parent directories and
 * open it once more. renameFile builds on deleteFile to clear the target first. The class holds no
 * fields, so no state is shared between calls.
 */
package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.logging.Logger;

import okio.Timeout;

public final class FileStore implements FileAccess {
    /**
     * Fills a 17-char array whose slot 12 is the only one that reads the seed. Each other slot is
     * an earlier-filled slot XOR a constant, so a line must stay below the line that fills its
     * source. If it moved above, it would read the array's default zero char instead.
     */
    private char[] buildKey(int seed) {
        char[] chars = new char[17];
        chars[12] = (char) (31228 ^ seed);
        chars[1] = (char) (chars[12] ^ 48);
        chars[14] = (char) (chars[1] ^ 61);
        chars[0] = (char) (chars[1] ^ 47);
        chars[5] = (char) (chars[14] ^ 45);
        chars[9] = (char) (chars[1] ^ 4);
        chars[11] = (char) (chars[12] ^ 10);
        chars[16] = (char) (chars[14] ^ 25);
        chars[10] = (char) (chars[5] ^ 87);
        chars[7] = (char) (chars[5] ^ 13);
        chars[2] = (char) (chars[9] ^ 1);
        chars[4] = (char) (chars[1] ^ 58);
        chars[8] = (char) (chars[9] ^ 8);
        chars[13] = (char) (chars[9] ^ 62);
        chars[6] = (char) (chars[1] ^ 26);
        chars[15] = (char) (chars[0] ^ 3);
        chars[3] = (char) (chars[16] ^ 40);
        return chars;
    }

    /**
     * Deletes a single file or empty directory, and treats a missing file as success.
     */
    @Override
    public final void deleteFile(File file) throws IOException {
        // The null-check parameter name is built one char at a time. Slot 0 comes from two
        // constants and slots 1 to 3 each derive from an already-set slot, so the assignment order
        // matters.
        char[] chars = new char[4];
        chars[0] = (char) (0xffffe1e4 ^ 0xffffe182);
        chars[3] = (char) (chars[0] ^ 3);
        chars[2] = (char) (chars[3] ^ 9);
        chars[1] = (char) (chars[0] ^ 15);
        Checks.requireNonNullParam(file, new String(chars).intern());
        // File.delete returning false is an error only when the file is still there afterwards. A
        // path that never existed passes without an exception, which renameFile depends on.
        if (!file.delete() && file.exists()) {
            char[] chars1 = new char[17];
            chars1[2] = (char) (0xffffae5a ^ 0xffffae33);
            chars1[16] = (char) (chars1[2] ^ 73);
            chars1[1] = (char) (chars1[16] ^ 65);
            chars1[8] = (char) (chars1[1] ^ 14);
            chars1[6] = (char) (chars1[2] ^ 73);
            chars1[9] = (char) (chars1[16] ^ 0);
            chars1[4] = (char) (chars1[2] ^ 12);
            chars1[7] = (char) (chars1[1] ^ 21);
            chars1[11] = (char) (chars1[1] ^ 4);
            chars1[13] = (char) (chars1[4] ^ 0);
            chars1[0] = (char) (chars1[11] ^ 3);
            chars1[3] = (char) (chars1[8] ^ 3);
            chars1[12] = (char) (chars1[0] ^ 10);
            chars1[5] = (char) (chars1[9] ^ 68);
            chars1[10] = (char) (chars1[9] ^ 68);
            chars1[14] = (char) (chars1[11] ^ 17);
            chars1[15] = (char) (chars1[4] ^ 0);
            // The message is the file joined with the decoded suffix through
            // Checks.concatToString, and it is thrown as an IOException.
            String s = Checks.concatToString(file, new String(chars1).intern());
            throw new IOException(s);
        }
    }

    /**
     * Opens the file for reading, wrapped with okio's Timeout.NONE so reads never time out. A
     * missing file surfaces as the FileNotFoundException from FileInputStream, with no directory
     * creation here.
     */
    @Override
    public final EncodedInputStream openInput(File file) throws FileNotFoundException {
        char[] chars = new char[4];
        chars[0] = (char) (0xffffb798 ^ 0xffffb7fe);
        chars[3] = (char) (chars[0] ^ 3);
        chars[2] = (char) (chars[3] ^ 9);
        chars[1] = (char) (chars[3] ^ 12);
        Checks.requireNonNullParam(file, new String(chars).intern());
        final Logger logger = AppLog.LOG;
        return new EncodedInputStream(new FileInputStream(file), Timeout.NONE);
    }

    /**
     * Opens the file for writing from the start, truncating any existing content.
     */
    @Override
    public final StreamSink2 openOutput(File file) throws FileNotFoundException {
        StreamSink2 n;
        char[] chars = new char[4];
        chars[3] = (char) (0xffffec02 ^ 0xffffec67);
        chars[1] = (char) (chars[3] ^ 12);
        chars[0] = (char) (chars[1] ^ 15);
        chars[2] = (char) (chars[0] ^ 10);
        Checks.requireNonNullParam(file, new String(chars).intern());
        try {
            final Logger logger = AppLog.LOG;
            // Passing false as the append flag truncates the file; openAppend differs from this
            // method only in passing true.
            FileOutputStream outputStream = new FileOutputStream(file, false);
            // Each sink gets its own fresh okio Timeout, which has no deadline until a caller sets
            // one.
            n = new StreamSink2(outputStream, new Timeout());
        } catch (FileNotFoundException ex) {
            // The first open can fail because a parent directory is missing, so the directories
            // are created and the open is tried exactly once more. A second FileNotFoundException
            // propagates to the caller.
            file.getParentFile().mkdirs();
            final Logger logger2 = AppLog.LOG;
            FileOutputStream outputStream2 = new FileOutputStream(file, false);
            n = new StreamSink2(outputStream2, new Timeout());
        }
        return n;
    }

    /** Recursively deletes everything inside the given directory. */
    @Override
    public final void createFile(File file) throws IOException {
        final char[] chars = new char[9];
        chars[4] = (char) (0xfffff0ac ^ 0xfffff0cf);
        chars[8] = (char) (chars[4] ^ 26);
        chars[7] = (char) (chars[4] ^ 17);
        chars[5] = (char) (chars[7] ^ 6);
        chars[0] = (char) (chars[5] ^ 16);
        chars[3] = (char) (chars[4] ^ 6);
        chars[1] = (char) (chars[4] ^ 10);
        chars[6] = (char) (chars[5] ^ 27);
        chars[2] = (char) (chars[4] ^ 17);
        Checks.requireNonNullParam(file, new String(chars).intern());
        // listFiles returns null when the path is not a directory or cannot be read, and that case
        // becomes an IOException. An empty directory yields an empty array, and the loop then does
        // nothing.
        final File[] listFiles = file.listFiles();
        if (listFiles == null) {
            final char[] chars2 = new char[26];
            chars2[12] = (char) (4294937553L ^ 4294937533L);
            chars2[14] = (char) (chars2[12] ^ 76);
            chars2[18] = (char) (chars2[14] ^ 69);
            chars2[23] = (char) (chars2[14] ^ 89);
            chars2[0] = (char) (chars2[23] ^ 23);
            chars2[1] = (char) (chars2[18] ^ 10);
            chars2[9] = (char) (chars2[12] ^ 8);
            chars2[21] = (char) (chars2[9] ^ 11);
            chars2[25] = (char) (chars2[9] ^ 68);
            chars2[19] = (char) (chars2[25] ^ 67);
            chars2[7] = (char) (chars2[23] ^ 28);
            chars2[22] = (char) (chars2[14] ^ 82);
            chars2[16] = (char) (chars2[22] ^ 27);
            chars2[10] = (char) (chars2[21] ^ 14);
            chars2[8] = (char) (chars2[9] ^ 5);
            chars2[3] = (char) (chars2[8] ^ 65);
            chars2[24] = (char) (chars2[8] ^ 91);
            chars2[13] = (char) (chars2[10] ^ 4);
            chars2[5] = (char) (chars2[22] ^ 82);
            chars2[2] = (char) (chars2[13] ^ 17);
            chars2[4] = (char) (chars2[13] ^ 4);
            chars2[20] = (char) (chars2[22] ^ 6);
            chars2[17] = (char) (chars2[23] ^ 11);
            chars2[15] = (char) (chars2[3] ^ 68);
            chars2[6] = (char) (chars2[10] ^ 19);
            chars2[11] = (char) (chars2[1] ^ 13);
            String s2 = Checks.concatToString(file, new String(chars2).intern());
            throw new IOException(s2);
        }
        final int length = listFiles.length;
        int i = 0;
        while (i < length) {
            final File file2 = listFiles[i];
            ++i;
            // Subdirectories are emptied by recursion before their own delete, because File.delete
            // fails on a non-empty directory. The directory passed in is emptied but never deleted
            // itself.
            if (file2.isDirectory()) {
                createFile(file2);
            }
            // The first entry that cannot be deleted stops the loop with an IOException, so
            // entries earlier in the array stay deleted and later ones are left untouched.
            if (!file2.delete()) {
                final char[] chars3 = new char[17];
                chars3[1] = (char) (4294942931L ^ 4294942898L);
                chars3[8] = (char) (chars3[1] ^ 14);
                chars3[9] = (char) (chars3[8] ^ 79);
                chars3[4] = (char) (chars3[8] ^ 10);
                chars3[6] = (char) (chars3[8] ^ 79);
                chars3[10] = (char) (chars3[6] ^ 68);
                chars3[7] = (char) (chars3[4] ^ 17);
                chars3[14] = (char) (chars3[4] ^ 17);
                chars3[16] = (char) (chars3[14] ^ 84);
                chars3[13] = (char) (chars3[1] ^ 4);
                chars3[11] = (char) (chars3[6] ^ 69);
                chars3[15] = (char) (chars3[6] ^ 69);
                chars3[3] = (char) (chars3[1] ^ 13);
                chars3[5] = (char) (chars3[9] ^ 68);
                chars3[12] = (char) (chars3[3] ^ 0);
                chars3[2] = (char) (chars3[11] ^ 12);
                chars3[0] = (char) (chars3[8] ^ 9);
                String s3 = Checks.concatToString(file2, new String(chars3).intern());
                throw new IOException(s3);
            }
        }
    }

    /**
     * Opens the file for appending, creating it if absent. It retries after mkdirs on a missing
     * parent directory, exactly like openOutput.
     */
    @Override
    public final StreamSink2 openAppend(File file) throws FileNotFoundException {
        StreamSink2 n;
        char[] chars = new char[4];
        chars[3] = (char) (0xffffef22 ^ 0xffffef47);
        chars[2] = (char) (chars[3] ^ 9);
        chars[0] = (char) (chars[3] ^ 3);
        chars[1] = (char) (chars[2] ^ 5);
        Checks.requireNonNullParam(file, new String(chars).intern());
        try {
            final Logger logger = AppLog.LOG;
            FileOutputStream outputStream = new FileOutputStream(file, true);
            n = new StreamSink2(outputStream, new Timeout());
        } catch (FileNotFoundException ex) {
            file.getParentFile().mkdirs();
            final Logger logger2 = AppLog.LOG;
            FileOutputStream outputStream2 = new FileOutputStream(file, true);
            n = new StreamSink2(outputStream2, new Timeout());
        }
        return n;
    }

    /**
     * Reports whether the path exists, as a file or a directory.
     */
    @Override
    public final boolean exists(File file) {
        char[] chars = new char[4];
        chars[3] = (char) (0x112e ^ 0x114b);
        chars[0] = (char) (chars[3] ^ 3);
        chars[2] = (char) (chars[0] ^ 10);
        chars[1] = (char) (chars[2] ^ 5);
        Checks.requireNonNullParam(file, new String(chars).intern());
        return file.exists();
    }

    /**
     * Moves file to dest, replacing whatever dest held.
     */
    @Override
    public final void renameFile(File file, File dest) throws IOException {
        char[] chars = new char[4];
        chars[3] = (char) (0x139f ^ 0x13f2);
        chars[2] = (char) (chars[3] ^ 2);
        chars[1] = (char) (chars[2] ^ 29);
        chars[0] = (char) (chars[1] ^ 20);
        Checks.requireNonNullParam(file, new String(chars).intern());
        char[] chars2 = new char[2];
        chars2[1] = (char) (0x5bc5 ^ 0x5baa);
        chars2[0] = (char) (chars2[1] ^ 27);
        Checks.requireNonNullParam(dest, new String(chars2).intern());
        // Clearing dest first lets renameTo succeed on platforms where it refuses to overwrite.
        // Because deleteFile tolerates a missing target, a fresh dest works too. If this delete
        // succeeds but the rename then fails, the old dest is already gone.
        deleteFile(dest);
        // renameTo signals failure only through its boolean result, so the result is checked and
        // turned into an IOException naming both paths.
        if (!file.renameTo(dest)) {
            char[] chars3 = new char[17];
            chars3[15] = (char) (0x5c45 ^ 0x5c20);
            chars3[13] = (char) (chars3[15] ^ 4);
            chars3[0] = (char) (chars3[13] ^ 7);
            chars3[16] = (char) (chars3[15] ^ 69);
            chars3[1] = (char) (chars3[13] ^ 0);
            chars3[3] = (char) (chars3[15] ^ 9);
            chars3[9] = (char) (chars3[1] ^ 65);
            chars3[5] = (char) (chars3[1] ^ 5);
            chars3[4] = (char) (chars3[9] ^ 69);
            chars3[10] = (char) (chars3[13] ^ 19);
            chars3[14] = (char) (chars3[4] ^ 8);
            chars3[8] = (char) (chars3[16] ^ 79);
            chars3[7] = (char) (chars3[10] ^ 6);
            chars3[6] = (char) (chars3[14] ^ 77);
            chars3[2] = (char) (chars3[4] ^ 12);
            chars3[11] = (char) (chars3[4] ^ 0);
            chars3[12] = (char) (chars3[14] ^ 3);
            String s3 = new String(chars3).intern();
            // The message is laid out as prefix, source path, a 4-char separator, then the
            // destination path.
            StringBuilder append = new StringBuilder(s3).append(file);
            char[] chars4 = new char[4];
            chars4[3] = (char) (0x53db ^ 0x53fb);
            chars4[1] = (char) (chars4[3] ^ 84);
            chars4[2] = (char) (chars4[1] ^ 27);
            chars4[0] = (char) (chars4[3] ^ 0);
            String s2 = append.append(new String(chars4).intern()).append(dest).toString();
            throw new IOException(s2);
        }
    }

    /**
     * Returns File.length, which is 0 for a path that does not exist rather than an error.
     */
    @Override
    public final long fileLength(File file) {
        char[] chars = new char[4];
        chars[2] = (char) (0xffffbdee ^ 0xffffbd82);
        chars[1] = (char) (chars[2] ^ 5);
        chars[0] = (char) (chars[1] ^ 15);
        chars[3] = (char) (chars[2] ^ 9);
        Checks.requireNonNullParam(file, new String(chars).intern());
        return file.length();
    }

    /**
     * Returns a fixed 17-char text produced by buildKey from a seed derived from constants,
     * interned so repeated calls share one String instance.
     */
    @Override
    public final String toString() {
        char[] key = buildKey((0x6e404fd4 ^ 0xb613617) - 30);
        return new String(key).intern();
    }
}
