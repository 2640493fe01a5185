/*
 * Commits a cache entry by moving two files out of the entry's working directory into its pack
 * directory, then announcing the change. commit finds both files under storage.entryDirectory. It
 * throws an ErrorWithCode carrying the entry's code if either file is missing or a rename fails.
 * Otherwise it runs a CacheTask on an executor, queues a SyncTask on the event dispatcher, records
 * the key in the registry under its lock, and notifies the PageStore2 from listeners. The private
 * decodeChars methods rebuild each file name and error message from an int key, so every path
 * segment and message is computed at call time.
 */
package app.core;

import java.io.File;
import java.util.concurrent.Executor;

public final class CacheCommitter {
    /**
     * Resolves both the source directory (entryDirectory) and the destination directory
     * (packDirectory) from an entry's key, version and timestamp.
     */
    public final PackStorage storage;
    /**
     * Looked up through get() on every commit; the only call made on the result is setTitle, as
     * the very last step.
     */
    public final Provider3<PageStore2> listeners;
    /**
     * Receives one SyncTask per successful commit, and is itself passed into the task it queues.
     */
    public final CacheIndex eventDispatcher;
    /**
     * get() is called on every commit, so each commit uses whatever Executor the provider returns
     * at that moment; one CacheTask is submitted to it per commit.
     */
    public final Provider3<Executor> executors;
    /**
     * Serves both as the monitor that guards its entries map and as the holder of that map; commit
     * writes a key into it only after both moves succeed.
     */
    public final Registry3 entryIndex;

    /**
     * Stores the collaborators as given, with no null checks; a null one surfaces only when commit
     * reaches the step that uses it.
     */
    public CacheCommitter(PackStorage storage, Provider3<PageStore2> listeners, CacheIndex eventDispatcher, Provider3<Executor> executors, Registry3 entryIndex) {
        this.storage = storage;
        this.listeners = listeners;
        this.eventDispatcher = eventDispatcher;
        this.executors = executors;
        this.entryIndex = entryIndex;
    }

    /**
     * Rebuilds a 45-char array from key. The first slot filled is key XOR a constant, and each
     * later slot is an earlier slot XOR a small constant, so every char depends only on key and
     * the order of assignments matters. The (char) cast keeps only the low 16 bits, so the 0xffff
     * high half of the constant has no effect. commit uses the result as the message when the
     * second rename fails.
     */
    private char[] decodeChars45(int key) {
        char[] chars = new char[45];
        chars[28] = (char) (0xffff8848 ^ key);
        chars[37] = (char) (chars[28] ^ 0);
        chars[14] = (char) (chars[37] ^ 0x1b);
        chars[16] = (char) (chars[28] ^ 0xb);
        chars[29] = (char) (chars[28] ^ 0x4f);
        chars[3] = (char) (chars[37] ^ 1);
        chars[7] = (char) (chars[16] ^ 9);
        chars[11] = (char) (chars[3] ^ 0x4e);
        chars[39] = (char) (chars[7] ^ 0xc);
        chars[15] = (char) (chars[16] ^ 5);
        chars[25] = (char) (chars[16] ^ 0x17);
        chars[38] = (char) (chars[39] ^ 2);
        chars[30] = (char) (chars[11] ^ 0x46);
        chars[18] = (char) (chars[29] ^ 0x54);
        chars[36] = (char) (chars[15] ^ 0xd);
        chars[13] = (char) (chars[39] ^ 4);
        chars[44] = (char) (chars[36] ^ 0x42);
        chars[31] = (char) (chars[25] ^ 0x1a);
        chars[1] = (char) (chars[16] ^ 5);
        chars[17] = (char) (chars[31] ^ 8);
        chars[24] = (char) (chars[18] ^ 0x11);
        chars[4] = (char) (chars[37] ^ 0);
        chars[21] = (char) (chars[18] ^ 0x12);
        chars[40] = (char) (chars[11] ^ 0x54);
        chars[35] = (char) (chars[30] ^ 0x46);
        chars[5] = (char) (chars[44] ^ 0x5a);
        chars[10] = (char) (chars[24] ^ 0);
        chars[41] = (char) (chars[44] ^ 0x47);
        chars[43] = (char) (chars[38] ^ 0xd);
        chars[2] = (char) (chars[35] ^ 0x4e);
        chars[20] = (char) (chars[25] ^ 0x53);
        chars[12] = (char) (chars[18] ^ 0x19);
        chars[26] = (char) (chars[37] ^ 0x4f);
        chars[9] = (char) (chars[7] ^ 0x1b);
        chars[8] = (char) (chars[5] ^ 0x1b);
        chars[6] = (char) (chars[15] ^ 0x41);
        chars[0] = (char) (chars[44] ^ 0x6d);
        chars[22] = (char) (chars[0] ^ 0x2a);
        chars[32] = (char) (chars[20] ^ 0x4e);
        chars[23] = (char) (chars[44] ^ 0x42);
        chars[27] = (char) (chars[13] ^ 0x11);
        chars[34] = (char) (chars[25] ^ 0x1f);
        chars[19] = (char) (chars[13] ^ 4);
        chars[33] = (char) (chars[18] ^ 0x15);
        chars[42] = (char) (chars[33] ^ 0xe);
        return chars;
    }

    /**
     * Same XOR-chain scheme as decodeChars45, 43 chars long; commit passes the result to
     * String.format with the entry key as its only argument, so the text acts as a format
     * template.
     */
    private char[] decodeChars43(int key) {
        char[] chars = new char[43];
        chars[21] = (char) (0xffffd992 ^ key);
        chars[2] = (char) (chars[21] ^ 0x1d);
        chars[35] = (char) (chars[21] ^ 3);
        chars[42] = (char) (chars[2] ^ 0x40);
        chars[31] = (char) (chars[21] ^ 0x15);
        chars[26] = (char) (chars[35] ^ 0x1d);
        chars[0] = (char) (chars[21] ^ 0x30);
        chars[16] = (char) (chars[35] ^ 0x50);
        chars[13] = (char) (chars[35] ^ 0x11);
        chars[15] = (char) (chars[42] ^ 0x45);
        chars[29] = (char) (chars[0] ^ 0x26);
        chars[14] = (char) (chars[15] ^ 8);
        chars[33] = (char) (chars[21] ^ 1);
        chars[18] = (char) (chars[15] ^ 2);
        chars[11] = (char) (chars[2] ^ 0x4e);
        chars[37] = (char) (chars[0] ^ 0x20);
        chars[32] = (char) (chars[0] ^ 0x2c);
        chars[25] = (char) (chars[21] ^ 0x53);
        chars[38] = (char) (chars[0] ^ 0x28);
        chars[20] = (char) (chars[18] ^ 0xc);
        chars[34] = (char) (chars[15] ^ 0x4b);
        chars[36] = (char) (chars[14] ^ 2);
        chars[23] = (char) (chars[33] ^ 6);
        chars[12] = (char) (chars[16] ^ 0x50);
        chars[17] = (char) (chars[23] ^ 0x12);
        chars[5] = (char) (chars[16] ^ 0x54);
        chars[8] = (char) (chars[42] ^ 0x47);
        chars[19] = (char) (chars[34] ^ 0x4c);
        chars[27] = (char) (chars[23] ^ 0x1b);
        chars[10] = (char) (chars[34] ^ 0x44);
        chars[28] = (char) (chars[35] ^ 6);
        chars[4] = (char) (chars[31] ^ 9);
        chars[41] = (char) (chars[19] ^ 0x1f);
        chars[22] = (char) (chars[41] ^ 0x53);
        chars[1] = (char) (chars[10] ^ 5);
        chars[39] = (char) (chars[31] ^ 0x46);
        chars[30] = (char) (chars[10] ^ 0x44);
        chars[6] = (char) (chars[42] ^ 0xe);
        chars[24] = (char) (chars[31] ^ 9);
        chars[9] = (char) (chars[1] ^ 0xf);
        chars[3] = (char) (chars[22] ^ 0x4e);
        chars[7] = (char) (chars[31] ^ 0);
        chars[40] = (char) (chars[28] ^ 0x53);
        return chars;
    }

    /**
     * Same scheme, 9 chars; gives the name of the file commit deletes from the pack directory
     * after the first move.
     */
    private char[] decodeChars9A(int key) {
        char[] chars = new char[9];
        chars[6] = (char) (0xffff8464 ^ key);
        chars[8] = (char) (chars[6] ^ 4);
        chars[2] = (char) (chars[8] ^ 2);
        chars[4] = (char) (chars[6] ^ 0x11);
        chars[5] = (char) (chars[6] ^ 0x5a);
        chars[7] = (char) (chars[5] ^ 0x43);
        chars[1] = (char) (chars[7] ^ 8);
        chars[0] = (char) (chars[5] ^ 0x43);
        chars[3] = (char) (chars[2] ^ 0x15);
        return chars;
    }

    /**
     * Same scheme, seeded with a positive constant, 9 chars; gives the name of the path inside the
     * pack directory that receives the nested file.
     */
    private char[] decodeChars9B(int key) {
        char[] chars = new char[9];
        chars[8] = (char) (0x5b10 ^ key);
        chars[0] = (char) (chars[8] ^ 0x3e);
        chars[3] = (char) (chars[0] ^ 0x2b);
        chars[2] = (char) (chars[0] ^ 0x3a);
        chars[5] = (char) (chars[2] ^ 1);
        chars[4] = (char) (chars[2] ^ 4);
        chars[1] = (char) (chars[5] ^ 9);
        chars[6] = (char) (chars[3] ^ 0x15);
        chars[7] = (char) (chars[5] ^ 0x10);
        return chars;
    }

    /**
     * Same scheme, 48 chars; used as the message when the source file cannot be renamed into the
     * pack directory.
     */
    private char[] decodeChars48(int key) {
        char[] chars = new char[48];
        chars[27] = (char) (0x7d46 ^ key);
        chars[37] = (char) (chars[27] ^ 9);
        chars[16] = (char) (chars[27] ^ 0);
        chars[14] = (char) (chars[27] ^ 0x17);
        chars[45] = (char) (chars[37] ^ 3);
        chars[19] = (char) (chars[14] ^ 2);
        chars[26] = (char) (chars[45] ^ 3);
        chars[24] = (char) (chars[37] ^ 0xa);
        chars[4] = (char) (chars[14] ^ 0x1d);
        chars[20] = (char) (chars[14] ^ 0x13);
        chars[41] = (char) (chars[16] ^ 6);
        chars[3] = (char) (chars[26] ^ 2);
        chars[43] = (char) (chars[19] ^ 4);
        chars[21] = (char) (chars[19] ^ 0x13);
        chars[32] = (char) (chars[43] ^ 0x54);
        chars[44] = (char) (chars[27] ^ 0xc);
        chars[10] = (char) (chars[14] ^ 0x17);
        chars[11] = (char) (chars[43] ^ 0x54);
        chars[42] = (char) (chars[11] ^ 0x41);
        chars[2] = (char) (chars[14] ^ 0x1c);
        chars[38] = (char) (chars[16] ^ 0x45);
        chars[30] = (char) (chars[14] ^ 6);
        chars[29] = (char) (chars[30] ^ 0x54);
        chars[46] = (char) (chars[30] ^ 0x1a);
        chars[35] = (char) (chars[46] ^ 0);
        chars[36] = (char) (chars[21] ^ 2);
        chars[13] = (char) (chars[11] ^ 0x45);
        chars[12] = (char) (chars[24] ^ 0xb);
        chars[25] = (char) (chars[27] ^ 0xc);
        chars[31] = (char) (chars[42] ^ 0xe);
        chars[8] = (char) (chars[13] ^ 0xa);
        chars[6] = (char) (chars[45] ^ 0x4f);
        chars[34] = (char) (chars[12] ^ 4);
        chars[5] = (char) (chars[16] ^ 0x11);
        chars[1] = (char) (chars[41] ^ 2);
        chars[33] = (char) (chars[25] ^ 0xf);
        chars[47] = (char) (chars[13] ^ 0x4b);
        chars[9] = (char) (chars[25] ^ 0x1f);
        chars[40] = (char) (chars[44] ^ 6);
        chars[18] = (char) (chars[40] ^ 0x4f);
        chars[39] = (char) (chars[42] ^ 0xd);
        chars[15] = (char) (chars[26] ^ 0xb);
        chars[17] = (char) (chars[37] ^ 8);
        chars[22] = (char) (chars[44] ^ 2);
        chars[7] = (char) (chars[6] ^ 0x4d);
        chars[0] = (char) (chars[25] ^ 0x2a);
        chars[23] = (char) (chars[10] ^ 0x45);
        chars[28] = (char) (chars[15] ^ 0x14);
        return chars;
    }

    /**
     * Same scheme, 6 chars; names the source file that sits directly inside the entry directory.
     */
    private char[] decodeChars6(int key) {
        char[] chars = new char[6];
        chars[3] = (char) (0xffffaa91 ^ key);
        chars[1] = (char) (chars[3] ^ 0x13);
        chars[0] = (char) (chars[1] ^ 0x2f);
        chars[4] = (char) (chars[3] ^ 8);
        chars[2] = (char) (chars[3] ^ 2);
        chars[5] = (char) (chars[4] ^ 0x18);
        return chars;
    }

    /**
     * Same scheme, 7 chars; names the subdirectory of the entry directory that holds the nested
     * file.
     */
    private char[] decodeChars7(int key) {
        char[] chars = new char[7];
        chars[6] = (char) (0xffff82ed ^ key);
        chars[2] = (char) (chars[6] ^ 0x1f);
        chars[0] = (char) (chars[6] ^ 0x2c);
        chars[4] = (char) (chars[6] ^ 0x10);
        chars[5] = (char) (chars[2] ^ 9);
        chars[1] = (char) (chars[2] ^ 0x1f);
        chars[3] = (char) (chars[6] ^ 0x1a);
        return chars;
    }

    /**
     * Same scheme, 9 chars; names the nested file inside that subdirectory.
     */
    private char[] decodeChars9C(int key) {
        char[] chars = new char[9];
        chars[3] = (char) (0xffffbd37 ^ key);
        chars[2] = (char) (chars[3] ^ 0x11);
        chars[5] = (char) (chars[2] ^ 1);
        chars[8] = (char) (chars[2] ^ 4);
        chars[0] = (char) (chars[5] ^ 0x3b);
        chars[6] = (char) (chars[0] ^ 0x3e);
        chars[1] = (char) (chars[2] ^ 8);
        chars[4] = (char) (chars[3] ^ 0x15);
        chars[7] = (char) (chars[3] ^ 0);
        return chars;
    }

    /**
     * Runs strictly in order: check both files, move the source file, delete one file, move the
     * nested file, then notify. Any ErrorWithCode stops the method before the executor,
     * dispatcher, registry and listener are touched. A move that already succeeded is not undone,
     * so a failure on the second rename leaves the source file at the pack directory path.
     */
    public final void commit(CacheEntry entry) {
        String key = entry.key;
        PackStorage storage = this.storage;
        int version = entry.version;
        long timestamp = entry.timestamp;
        File entryDir = storage.entryDirectory(key, version, timestamp);
        // Each key argument is an arithmetic expression on constants, evaluated at run time; the
        // interned result is the child name under entryDir.
        char[] chars = decodeChars6(-67 - 1511572435 ^ 0xace49118);
        String sourceName = new String(chars).intern();
        File sourceFile = new File(entryDir, sourceName);
        String entryKey = entry.key;
        // Second lookup with the same key (entry.key read again), version and timestamp; the
        // result is the parent of the nested directory.
        File entryDirOfKey = storage.entryDirectory(entryKey, version, timestamp);
        char[] chars1 = decodeChars7((0x6155620a ^ 0x20d9e0f3) - 91);
        String nestedDirName = new String(chars1).intern();
        File nestedDir = new File(entryDirOfKey, nestedDirName);
        char[] chars2 = decodeChars9C(376104084 + 1212930196 + 27);
        String nestedFileName = new String(chars2).intern();
        File nestedFile = new File(nestedDir, nestedFileName);
        // Both files are checked before anything is moved, so a missing file throws with nothing
        // changed on disk.
        boolean exists = sourceFile.exists();
        int code = entry.code;
        if (!exists || !nestedFile.exists()) {
            Object[] args = {entryKey};
            char[] chars3 = decodeChars43(2116547939 - 204610552 + 118);
            // The entry key is formatted into the message so the failure names the entry, and the
            // entry's code travels with the exception.
            String message = String.format(new String(chars3).intern(), args);
            throw new ErrorWithCode(message, code);
        }
        File versionDir = storage.packDirectory(entryKey, version, timestamp);
        // Creates the pack directory and any missing parents; the boolean result is ignored, and
        // only the rename result below decides whether to throw.
        versionDir.mkdirs();
        // The source file is renamed to the pack directory path itself, not to a child of it.
        if (!sourceFile.renameTo(versionDir)) {
            char[] chars4 = decodeChars48(885767584 + 733528058 - 119);
            String message = new String(chars4).intern();
            throw new ErrorWithCode(message, code);
        }
        // packDirectory is called again with the same three arguments, and the file to delete is
        // looked up in that directory.
        File versionDirAgain = storage.packDirectory(entryKey, version, timestamp);
        char[] chars5 = decodeChars9A(481765997 + 1302944054 + 109);
        String deletedName = new String(chars5).intern();
        // The result of delete is ignored, so an absent file is not an error.
        new File(versionDirAgain, deletedName).delete();
        File targetVersionDir = storage.packDirectory(entryKey, version, timestamp);
        char[] chars6 = decodeChars9B((0x6940238a ^ 0x383c7881) + 102);
        String targetName = new String(chars6).intern();
        File targetFile = new File(targetVersionDir, targetName);
        // Creates targetFile as a directory path before the nested file is renamed onto that same
        // path.
        targetFile.mkdirs();
        if (!nestedFile.renameTo(targetFile)) {
            char[] chars7 = decodeChars45(609798998 - -1474346073 + 120);
            String message = new String(chars7).intern();
            throw new ErrorWithCode(message, code);
        }
        // Submitted only after both renames succeed; the 2 passed to CacheTask is the same for
        // every commit. execute may run the task on another thread, so it can overlap with the
        // steps below.
        this.executors.get().execute(new CacheTask(storage, 2));
        String syncKey = entry.key;
        int syncVersion = entry.version;
        long syncTimestamp = entry.timestamp;
        CacheIndex dispatcher = this.eventDispatcher;
        // The SyncTask is built from fresh reads of the entry's key, version and timestamp, with
        // the dispatcher itself as its first argument.
        dispatcher.enqueue(new SyncTask(dispatcher, syncKey, syncVersion, syncTimestamp));
        Registry3 entryIndexLock;
        Registry3 registry = entryIndexLock = this.entryIndex;
        // The put is guarded by the Registry3 instance's monitor, so it is serialized with any
        // other code that locks the same instance; each committed key is stored with the value
        // 0.0.
        synchronized (entryIndexLock) {
            registry.entries.put(entryKey, 0.0);
        }
        // The PageStore2 is fetched fresh and given the entry's code and key last, after the
        // registry update.
        this.listeners.get().setTitle(code, entryKey);
    }
}
