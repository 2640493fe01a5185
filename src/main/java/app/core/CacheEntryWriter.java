/*
 * Moves a cache entry's journal into a fixed-named subdirectory of the entry's directory, then
 * raises a counter kept in a properties file inside that subdirectory. writeEntry finds the
 * journal and the entry directory through the shared PackStorage and hands them to moveFile. It
 * then reads the current counter from storage and writes that value plus one. A missing journal or
 * an I/O failure becomes an ErrorWithCode carrying the details' code, and the I/O path logs
 * through the class-wide logger first. moveFile is a static recursive helper whose failures throw
 * ErrorWithCode without a code.
 */
package app.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

public final class CacheEntryWriter {
    /**
     * Shared by every instance and created once in the static initializer; only the IOException
     * branch of writeEntry uses it.
     */
    public static final TaggedLogger logger;
    /**
     * Resolves the journal file, the entry directory and the stored counter; set once in the
     * constructor and read by every step of writeEntry.
     */
    public final PackStorage diskCache;

    static {
        // The tag is built in 21 slots, with slot 9 seeded first; every other slot is an XOR of a
        // slot filled earlier, so reordering these assignments changes the resulting text.
        char[] chars = new char[21];
        chars[9] = (char) (0x5c33 ^ 0x5c56);
        chars[15] = (char) (chars[9] ^ 4);
        chars[7] = (char) (chars[9] ^ 0xc);
        chars[12] = (char) (chars[9] ^ 0x16);
        chars[19] = (char) (chars[9] ^ 0);
        chars[11] = (char) (chars[15] ^ 0);
        chars[10] = (char) (chars[15] ^ 0x35);
        chars[13] = (char) (chars[9] ^ 0xe);
        chars[3] = (char) (chars[11] ^ 6);
        chars[17] = (char) (chars[11] ^ 5);
        chars[1] = (char) (chars[15] ^ 4);
        chars[18] = (char) (chars[17] ^ 8);
        chars[2] = (char) (chars[1] ^ 0x17);
        chars[14] = (char) (chars[9] ^ 0x2d);
        chars[16] = (char) (chars[19] ^ 0xb);
        chars[20] = (char) (chars[12] ^ 1);
        chars[6] = (char) (chars[1] ^ 9);
        chars[8] = (char) (chars[14] ^ 0x2b);
        chars[4] = (char) (chars[14] ^ 0x2d);
        chars[5] = (char) (chars[20] ^ 0x21);
        chars[0] = (char) (chars[9] ^ 0x28);
        // intern returns the canonical String instance, so the logger holds the same object as any
        // equal literal.
        String tag = new String(chars).intern();
        logger = new TaggedLogger(tag);
    }

    /**
     * The argument is not checked, so a null diskCache surfaces as a NullPointerException on the
     * first writeEntry call.
     */
    public CacheEntryWriter(PackStorage diskCache) {
        this.diskCache = diskCache;
    }

    /**
     * Runs in a fixed order: check the journal, prepare the subdirectory, move, then bump the
     * counter. A failure at any step stops the steps after it.
     */
    public final void writeEntry(ErrorDetails details) {
        // The journal is looked up with detail in addition to the three keys that later locate the
        // entry directory.
        File sourceFile = this.diskCache.journalFile(details.namespace, details.errorCode, details.timeoutMillis, details.detail);
        boolean exists = sourceFile.exists();
        // Read through the Pair4 view; a details object that is not a Pair4 fails here with
        // ClassCastException. It is read before the existence check so both error branches can
        // report the same code.
        int code = ((Pair4) details).errorCode;
        // A missing journal fails before any directory is created or any counter is touched, so
        // disk state is unchanged.
        if (!exists) {
            // detail is the only format argument given to the message template below.
            Object[] args = {details.detail};
            char[] chars = new char[40];
            chars[19] = (char) (0xffff885a ^ 0xffff883e);
            chars[3] = (char) (chars[19] ^ 0xa);
            chars[29] = (char) (chars[3] ^ 0x1c);
            chars[6] = (char) (chars[29] ^ 0x52);
            chars[31] = (char) (chars[6] ^ 0x53);
            chars[25] = (char) (chars[31] ^ 0);
            chars[20] = (char) (chars[6] ^ 0);
            chars[16] = (char) (chars[3] ^ 8);
            chars[5] = (char) (chars[3] ^ 0x1a);
            chars[22] = (char) (chars[29] ^ 0x1b);
            chars[2] = (char) (chars[29] ^ 0x1c);
            chars[37] = (char) (chars[19] ^ 0x41);
            chars[12] = (char) (chars[37] ^ 0x53);
            chars[38] = (char) (chars[12] ^ 5);
            chars[26] = (char) (chars[31] ^ 0x53);
            chars[9] = (char) (chars[31] ^ 0x1d);
            chars[32] = (char) (chars[29] ^ 0x1e);
            chars[15] = (char) (chars[26] ^ 0x49);
            chars[39] = (char) (chars[15] ^ 0x47);
            chars[8] = (char) (chars[2] ^ 7);
            chars[10] = (char) (chars[37] ^ 0x41);
            chars[24] = (char) (chars[9] ^ 0xb);
            chars[30] = (char) (chars[15] ^ 0x49);
            chars[27] = (char) (chars[16] ^ 0);
            chars[4] = (char) (chars[15] ^ 6);
            chars[0] = (char) (chars[22] ^ 0x2a);
            chars[28] = (char) (chars[2] ^ 1);
            chars[7] = (char) (chars[9] ^ 8);
            chars[33] = (char) (chars[27] ^ 0xf);
            chars[21] = (char) (chars[7] ^ 0);
            chars[13] = (char) (chars[37] ^ 0x40);
            chars[17] = (char) (chars[15] ^ 0);
            chars[34] = (char) (chars[39] ^ 0x4d);
            chars[18] = (char) (chars[9] ^ 0xb);
            chars[23] = (char) (chars[39] ^ 0x42);
            chars[14] = (char) (chars[13] ^ 0x17);
            chars[35] = (char) (chars[0] ^ 0x26);
            chars[1] = (char) (chars[9] ^ 0xf);
            chars[11] = (char) (chars[39] ^ 0xe);
            chars[36] = (char) (chars[21] ^ 0x46);
            String message = String.format(new String(chars).intern(), args);
            // The exception carries the code read above.
            throw new ErrorWithCode(message, code);
        }

        PackStorage storage = this.diskCache;

        // These three values are the same keys passed to journalFile, minus detail; the counter
        // and the entry directory are both keyed by them.
        String name = details.namespace;
        // The details' errorCode is used as the version key for storage lookups.
        int version = details.errorCode;
        long timeoutMillis = details.timeoutMillis;

        // Parent for the subdirectory that receives the journal and the properties file.
        File entryDir = storage.entryDirectory(name, version, timeoutMillis);
        // The six-character subdirectory name uses the same XOR chaining, seeded at slot 2; the
        // name is reused for the properties directory.
        char[] chars = new char[6];
        chars[2] = (char) (0xffffb5fc ^ 0xffffb59d);
        chars[4] = (char) (chars[2] ^ 0xa);
        chars[1] = (char) (chars[2] ^ 0x11);
        chars[5] = (char) (chars[4] ^ 0x18);
        chars[0] = (char) (chars[2] ^ 0x3e);
        chars[3] = (char) (chars[5] ^ 0x10);

        String dirName = new String(chars).intern();
        File subDir = new File(entryDir, dirName);

        // mkdirs also creates any missing parents; its boolean result is ignored.
        if (!subDir.exists()) {
            subDir.mkdirs();
        }

        // This call sits outside the try, so its ErrorWithCode propagates unlogged. Because it
        // runs before the counter update, a failed move leaves the counter unchanged.
        moveFile(sourceFile, subDir);

        try {
            // The counter is read and incremented in memory; for example, a stored 4 is written
            // back as "5".
            int value = storage.readPropertyValue(name, version, timeoutMillis) + 1;

            // Store the incremented value in a properties file inside the entry directory
            File currentDir = storage.entryDirectory(name, version, timeoutMillis);
            // The entry directory is resolved again rather than reusing entryDir. The result is
            // the same named subdirectory the journal was moved into.
            File propsDir = new File(currentDir, dirName);
            // The file name comes from buildKey with a fixed seed, so every entry uses the same
            // name inside its own subdirectory.
            char[] chars1 = buildKey(-5 - 1450182101 ^ 0xf71198e9);
            String propsName = new String(chars1).intern();
            File propsFile = new File(propsDir, propsName);
            // A fresh Properties object, so the written file holds only the one key set below.
            Properties properties = new Properties();
            char[] chars2 = new char[14];
            chars2[1] = (char) (0xffffe90a ^ 0xffffe97f);
            chars2[2] = (char) (chars2[1] ^ 0x18);
            chars2[13] = (char) (chars2[2] ^ 0x1e);
            chars2[0] = (char) (chars2[13] ^ 0x1d);
            chars2[10] = (char) (chars2[0] ^ 0x1c);
            chars2[5] = (char) (chars2[2] ^ 0x1f);
            chars2[9] = (char) (chars2[13] ^ 0x16);
            chars2[12] = (char) (chars2[2] ^ 8);
            chars2[3] = (char) (chars2[10] ^ 0x10);
            chars2[7] = (char) (chars2[9] ^ 3);
            chars2[11] = (char) (chars2[7] ^ 1);
            chars2[4] = (char) (chars2[10] ^ 0x17);
            chars2[8] = (char) (chars2[12] ^ 0x28);
            chars2[6] = (char) (chars2[11] ^ 0x28);
            // The value is stored as a decimal string.
            properties.put(new String(chars2).intern(), String.valueOf(value));
            // propsDir is the parent; this repeats the directory creation in case the earlier
            // mkdirs did not take effect.
            propsFile.getParentFile().mkdirs();
            // createNewFile returns false if the file already exists, and that result is ignored.
            // FileOutputStream then truncates the file, so old contents are replaced.
            propsFile.createNewFile();

            OutputStream stream = new FileOutputStream(propsFile);
            try {
                // store escapes the key and value and writes a date comment line; passing null
                // adds no further comment.
                properties.store(stream, null);
            } finally {
                // Closing in finally releases the file even when store fails; store's exception
                // still reaches the catch below.
                stream.close();
            }
        } catch (IOException e) {
            // The IOException message is the only argument for the log template.
            Object[] args = {e.getMessage()};
            TaggedLogger logger = CacheEntryWriter.logger;
            char[] chars1 = new char[40];
            chars1[9] = (char) (0x2cb1 ^ 0x2cd4);
            chars1[5] = (char) (chars1[9] ^ 0xb);
            chars1[0] = (char) (chars1[9] ^ 0x32);
            chars1[23] = (char) (chars1[9] ^ 0x11);
            chars1[34] = (char) (chars1[23] ^ 0);
            chars1[28] = (char) (chars1[5] ^ 2);
            chars1[8] = (char) (chars1[28] ^ 1);
            chars1[18] = (char) (chars1[23] ^ 0x1f);
            chars1[24] = (char) (chars1[5] ^ 0x4e);
            chars1[11] = (char) (chars1[23] ^ 0x13);
            chars1[31] = (char) (chars1[24] ^ 0);
            chars1[15] = (char) (chars1[11] ^ 0xf);
            chars1[29] = (char) (chars1[8] ^ 8);
            chars1[25] = (char) (chars1[24] ^ 0x46);
            chars1[20] = (char) (chars1[28] ^ 3);
            chars1[16] = (char) (chars1[28] ^ 9);
            chars1[3] = (char) (chars1[9] ^ 0x11);
            chars1[36] = (char) (chars1[15] ^ 0x48);
            chars1[35] = (char) (chars1[28] ^ 4);
            chars1[30] = (char) (chars1[34] ^ 0x10);
            chars1[37] = (char) (chars1[15] ^ 0x4d);
            chars1[10] = (char) (chars1[20] ^ 0x1d);
            chars1[27] = (char) (chars1[29] ^ 0xc);
            chars1[6] = (char) (chars1[28] ^ 0xb);
            chars1[19] = (char) (chars1[11] ^ 0x17);
            chars1[13] = (char) (chars1[0] ^ 0x77);
            chars1[38] = (char) (chars1[16] ^ 0x16);
            chars1[39] = (char) (chars1[8] ^ 0x43);
            chars1[17] = (char) (chars1[30] ^ 7);
            chars1[33] = (char) (chars1[27] ^ 0);
            chars1[1] = (char) (chars1[36] ^ 0x52);
            chars1[14] = (char) (chars1[1] ^ 0x11);
            chars1[22] = (char) (chars1[37] ^ 0x4b);
            chars1[7] = (char) (chars1[35] ^ 0x48);
            chars1[4] = (char) (chars1[19] ^ 0x19);
            chars1[12] = (char) (chars1[9] ^ 0);
            chars1[21] = (char) (chars1[35] ^ 1);
            chars1[2] = (char) (chars1[21] ^ 0);
            chars1[26] = (char) (chars1[11] ^ 6);
            chars1[32] = (char) (chars1[14] ^ 0x14);
            // Logged before the throw; the level value 6 is passed through unchanged.
            logger.log(new String(chars1).intern(), 6, args);

            char[] chars2 = new char[32];
            chars2[26] = (char) (0x66e1 ^ 0x6680);
            chars2[5] = (char) (chars2[26] ^ 0xf);
            chars2[15] = (char) (chars2[5] ^ 6);
            chars2[9] = (char) (chars2[5] ^ 0xb);
            chars2[27] = (char) (chars2[5] ^ 7);
            chars2[21] = (char) (chars2[5] ^ 7);
            chars2[31] = (char) (chars2[27] ^ 0x47);
            chars2[10] = (char) (chars2[31] ^ 0x5c);
            chars2[3] = (char) (chars2[21] ^ 0x1d);
            chars2[20] = (char) (chars2[26] ^ 0xe);
            chars2[12] = (char) (chars2[3] ^ 0x11);
            chars2[7] = (char) (chars2[31] ^ 0xe);
            chars2[30] = (char) (chars2[21] ^ 0xd);
            chars2[18] = (char) (chars2[31] ^ 0x45);
            chars2[13] = (char) (chars2[15] ^ 0x48);
            chars2[25] = (char) (chars2[27] ^ 0xf);
            chars2[22] = (char) (chars2[26] ^ 0xf);
            chars2[14] = (char) (chars2[5] ^ 0xd);
            chars2[24] = (char) (chars2[20] ^ 0x4f);
            chars2[2] = (char) (chars2[12] ^ 0xc);
            chars2[28] = (char) (chars2[7] ^ 0x4c);
            chars2[23] = (char) (chars2[12] ^ 0x11);
            chars2[8] = (char) (chars2[15] ^ 5);
            chars2[17] = (char) (chars2[23] ^ 0x17);
            chars2[19] = (char) (chars2[27] ^ 0x19);
            chars2[0] = (char) (chars2[22] ^ 0x39);
            chars2[6] = (char) (chars2[28] ^ 0xb);
            chars2[1] = (char) (chars2[26] ^ 0x13);
            chars2[4] = (char) (chars2[25] ^ 0xf);
            chars2[29] = (char) (chars2[23] ^ 0x11);
            chars2[16] = (char) (chars2[21] ^ 0xc);
            chars2[11] = (char) (chars2[5] ^ 9);
            String message = new String(chars2).intern();
            // Keeps the IOException as the cause and attaches the same code as the missing-journal
            // branch.
            throw new ErrorWithCode(message, e, code);
        }
    }

    /**
     * All nine characters derive from chars[8] = 0x62bf ^ seed; every other slot is a fixed XOR
     * from a filled slot, so the seed alone determines the string.
     */
    private char[] buildKey(int seed) {
        char[] chars = new char[9];
        chars[8] = (char) (0x62bf ^ seed);
        chars[2] = (char) (chars[8] ^ 2);
        chars[6] = (char) (chars[2] ^ 6);
        chars[5] = (char) (chars[6] ^ 0x5a);
        chars[0] = (char) (chars[8] ^ 0x1d);
        chars[1] = (char) (chars[0] ^ 8);
        chars[7] = (char) (chars[8] ^ 0x1d);
        chars[4] = (char) (chars[6] ^ 0x11);
        chars[3] = (char) (chars[1] ^ 2);
        return chars;
    }

    /**
     * Works recursively. For a directory it creates the target, moves each child to a same-named
     * path under it, then deletes the emptied source. For a plain file it renames the file only
     * when the target is absent.
     */
    public static void moveFile(File source, File target) {
        if (source.isDirectory()) {
            // Created before the children are moved so each child's target has an existing parent;
            // the mkdirs result is ignored.
            target.mkdirs();
            // Children are handled depth-first, so nested directories are emptied and deleted
            // before their parents.
            for (File child : source.listFiles()) {
                String name = child.getName();
                moveFile(child, new File(target, name));
            }
            // File.delete removes a directory only when it is empty. This point is reached only
            // after every child's move returned without throwing.
            if (!source.delete()) {
                String path = String.valueOf(source);
                // The builder is presized to the 28-character text plus the path; a 30-character
                // path gives capacity 58.
                int capacity = path.length() + 28;
                StringBuilder builder = new StringBuilder(capacity);
                char[] chars = new char[28];
                chars[14] = (char) (0xffffab70 ^ 0xffffab04);
                chars[16] = (char) (chars[14] ^ 0x54);
                chars[22] = (char) (chars[16] ^ 0x54);
                chars[20] = (char) (chars[14] ^ 0x11);
                chars[19] = (char) (chars[20] ^ 0x17);
                chars[15] = (char) (chars[14] ^ 0x11);
                chars[5] = (char) (chars[15] ^ 0);
                chars[7] = (char) (chars[15] ^ 0x11);
                chars[6] = (char) (chars[19] ^ 0x52);
                chars[8] = (char) (chars[15] ^ 0xa);
                chars[0] = (char) (chars[6] ^ 0x75);
                chars[4] = (char) (chars[15] ^ 9);
                chars[10] = (char) (chars[0] ^ 0x31);
                chars[12] = (char) (chars[7] ^ 0x18);
                chars[17] = (char) (chars[7] ^ 0x10);
                chars[11] = (char) (chars[8] ^ 0xa);
                chars[1] = (char) (chars[22] ^ 0x1a);
                chars[9] = (char) (chars[0] ^ 0x75);
                chars[26] = (char) (chars[5] ^ 0x5f);
                chars[24] = (char) (chars[19] ^ 0);
                chars[21] = (char) (chars[15] ^ 6);
                chars[2] = (char) (chars[20] ^ 4);
                chars[25] = (char) (chars[22] ^ 0xd);
                chars[3] = (char) (chars[20] ^ 7);
                chars[18] = (char) (chars[25] ^ 0x10);
                chars[27] = (char) (chars[18] ^ 0x49);
                chars[13] = (char) (chars[17] ^ 1);
                chars[23] = (char) (chars[20] ^ 0xa);
                // HashUtils.appendPair receives the builder, the message text and the path, and
                // its result becomes the exception message.
                String message = HashUtils.appendPair(builder, new String(chars).intern(), path);
                throw new ErrorWithCode(message);
            }
        } else {
            // An existing target is never overwritten; the method throws instead of renaming onto
            // it.
            if (target.exists()) {
                String path = String.valueOf(target);
                // The capacity is the 51-character text plus the target path length.
                int capacity = path.length() + 51;
                StringBuilder builder = new StringBuilder(capacity);
                char[] chars = new char[51];
                chars[28] = (char) (0xffffb81d ^ 0xffffb87b);
                chars[41] = (char) (chars[28] ^ 3);
                chars[47] = (char) (chars[28] ^ 5);
                chars[6] = (char) (chars[41] ^ 9);
                chars[9] = (char) (chars[6] ^ 4);
                chars[27] = (char) (chars[9] ^ 0x48);
                chars[38] = (char) (chars[47] ^ 0xc);
                chars[19] = (char) (chars[41] ^ 0);
                chars[43] = (char) (chars[41] ^ 0x45);
                chars[3] = (char) (chars[28] ^ 3);
                chars[35] = (char) (chars[27] ^ 0x4f);
                chars[48] = (char) (chars[19] ^ 0);
                chars[33] = (char) (chars[38] ^ 9);
                chars[25] = (char) (chars[48] ^ 0xb);
                chars[2] = (char) (chars[38] ^ 3);
                chars[20] = (char) (chars[48] ^ 0x1d);
                chars[0] = (char) (chars[35] ^ 0x29);
                chars[37] = (char) (chars[43] ^ 0);
                chars[36] = (char) (chars[9] ^ 5);
                chars[8] = (char) (chars[0] ^ 0x35);
                chars[45] = (char) (chars[8] ^ 0x1f);
                chars[24] = (char) (chars[43] ^ 0x49);
                chars[39] = (char) (chars[2] ^ 0x18);
                chars[5] = (char) (chars[36] ^ 0xe);
                chars[34] = (char) (chars[48] ^ 0x17);
                chars[10] = (char) (chars[47] ^ 0xa);
                chars[26] = (char) (chars[9] ^ 0xf);
                chars[18] = (char) (chars[36] ^ 0x4d);
                chars[23] = (char) (chars[33] ^ 0x12);
                chars[29] = (char) (chars[3] ^ 0xc);
                chars[16] = (char) (chars[47] ^ 0x17);
                chars[11] = (char) (chars[37] ^ 0x4e);
                chars[15] = (char) (chars[43] ^ 0x49);
                chars[1] = (char) (chars[34] ^ 0x1b);
                chars[14] = (char) (chars[33] ^ 0x11);
                chars[17] = (char) (chars[10] ^ 1);
                chars[4] = (char) (chars[10] ^ 0x49);
                chars[13] = (char) (chars[37] ^ 0);
                chars[49] = (char) (chars[48] ^ 0x5f);
                chars[22] = (char) (chars[41] ^ 0x16);
                chars[50] = (char) (chars[25] ^ 0x4e);
                chars[40] = (char) (chars[43] ^ 0x48);
                chars[12] = (char) (chars[4] ^ 0x47);
                chars[44] = (char) (chars[15] ^ 0x1a);
                chars[30] = (char) (chars[45] ^ 0);
                chars[46] = (char) (chars[10] ^ 0);
                chars[32] = (char) (chars[38] ^ 0x4f);
                chars[7] = (char) (chars[30] ^ 0xd);
                chars[21] = (char) (chars[19] ^ 0xc);
                chars[31] = (char) (chars[40] ^ 0xd);
                chars[42] = (char) (chars[4] ^ 0x52);
                String message = HashUtils.appendPair(builder, new String(chars).intern(), path);
                throw new ErrorWithCode(message);
            } else {
                // File.renameTo reports failure by returning false rather than throwing. Its
                // behaviour, such as moves across file systems, depends on the platform.
                if (!source.renameTo(target)) {
                    String path = String.valueOf(source);
                    // The capacity is the 21-character text plus the source path length; for a
                    // 10-character path that is 31.
                    int capacity = path.length() + 21;
                    StringBuilder builder = new StringBuilder(capacity);
                    char[] chars = new char[21];
                    chars[5] = (char) (0xfffff23f ^ 0xfffff25a);
                    chars[19] = (char) (chars[5] ^ 0x5f);
                    chars[14] = (char) (chars[5] ^ 0x45);
                    chars[13] = (char) (chars[19] ^ 0x5f);
                    chars[9] = (char) (chars[5] ^ 0x45);
                    chars[16] = (char) (chars[19] ^ 0x53);
                    chars[1] = (char) (chars[5] ^ 0xb);
                    chars[4] = (char) (chars[1] ^ 2);
                    chars[3] = (char) (chars[4] ^ 0xe);
                    chars[8] = (char) (chars[1] ^ 1);
                    chars[15] = (char) (chars[3] ^ 4);
                    chars[7] = (char) (chars[4] ^ 0x18);
                    chars[20] = (char) (chars[14] ^ 0);
                    chars[0] = (char) (chars[9] ^ 0x75);
                    chars[17] = (char) (chars[9] ^ 0x4c);
                    chars[6] = (char) (chars[19] ^ 0x1a);
                    chars[2] = (char) (chars[3] ^ 3);
                    chars[11] = (char) (chars[15] ^ 9);
                    chars[10] = (char) (chars[7] ^ 0x19);
                    chars[12] = (char) (chars[20] ^ 0x56);
                    chars[18] = (char) (chars[19] ^ 0x5f);
                    String message = HashUtils.appendPair(builder, new String(chars).intern(), path);
                    // Thrown without a code, like the other moveFile errors, so callers get only
                    // the message naming the path.
                    throw new ErrorWithCode(message);
                }
            }
        }
    }
}
