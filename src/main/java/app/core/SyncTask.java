/*
 * Removes the on-disk directory for one cache key and then updates the state of that key's record.
 * execute asks the store for the latest entry of the single key. It logs a formatted message when
 * no record exists or when the record's state is 4, 5 or 6. It then deletes the entry directory
 * for key, mode and version if that directory exists, and sets the state of any record it found to
 * 4. The task always returns null.
 */
package app.core;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class SyncTask implements Task2 {

    /**
     * The index that is queried for the key's record; its cache field supplies the storage whose
     * directory gets deleted.
     */
    public final CacheIndex store;

    public final String key;

    /**
     * Together with key, mode and version select which entry directory is removed.
     */
    public final int mode;

    public final long version;

    public SyncTask(final CacheIndex store, final String key, final int mode, final long version) {
        this.store = store;
        this.key = key;
        this.mode = mode;
        this.version = version;
    }

    @Override
    public Object execute() {
        final CacheIndex store = this.store;
        final String key = this.key;
        // The filter takes a list of keys, so the single key is wrapped in a one-element list.
        final List<String> singletonList = Arrays.asList(key);
        
        // The result is used as a map from key to CacheRecord; when the key is absent, get returns
        // null and the task proceeds as if no record exists.
        final Map entries = (Map)store.query(new LatestEntryFilter(store, singletonList));
        final CacheRecord record = (CacheRecord)entries.get(key);
        int skip = 0;
        if(record != null) {
            final int state = record.entry.state;
            // For example, state 2 sets skip and suppresses the log, while state 5 or a missing
            // record leaves skip at 0.
            if(state != 5 && state != 6 && state != 4) {
                skip = 1;
            }
        }
        if(skip == 0) {
            final Object[] array = new Object[1];
            array[0] = key;
            // The log pattern is built at run time from chained character values and then
            // formatted with the key as its only argument.
            char[] arr = new char[50];
            arr[35] = (char)(12448 ^ 12416);
            arr[32] = (char)(arr[35] ^ 73);
            arr[29] = (char)(arr[32] ^ 29);
            arr[42] = (char)(arr[32] ^ 25);
            arr[12] = (char)(arr[35] ^ 78);
            arr[20] = (char)(arr[32] ^ 76);
            arr[7] = (char)(arr[35] ^ 79);
            arr[36] = (char)(arr[20] ^ 81);
            arr[37] = (char)(arr[29] ^ 27);
            arr[30] = (char)(arr[42] ^ 2);
            arr[44] = (char)(arr[32] ^ 12);
            arr[34] = (char)(arr[20] ^ 66);
            arr[33] = (char)(arr[37] ^ 1);
            arr[49] = (char)(arr[32] ^ 29);
            arr[45] = (char)(arr[30] ^ 6);
            arr[23] = (char)(arr[29] ^ 3);
            arr[1] = (char)(arr[44] ^ 10);
            arr[22] = (char)(arr[7] ^ 79);
            arr[16] = (char)(arr[1] ^ 14);
            arr[15] = (char)(arr[22] ^ 80);
            arr[9] = (char)(arr[12] ^ 78);
            arr[10] = (char)(arr[20] ^ 67);
            arr[40] = (char)(arr[33] ^ 1);
            arr[4] = (char)(arr[42] ^ 20);
            arr[26] = (char)(arr[40] ^ 3);
            arr[5] = (char)(arr[12] ^ 78);
            arr[39] = (char)(arr[1] ^ 12);
            arr[27] = (char)(arr[36] ^ 17);
            arr[21] = (char)(arr[1] ^ 28);
            arr[43] = (char)(arr[20] ^ 73);
            arr[11] = (char)(arr[37] ^ 6);
            arr[28] = (char)(arr[44] ^ 69);
            arr[2] = (char)(arr[43] ^ 25);
            arr[24] = (char)(arr[5] ^ 72);
            arr[46] = (char)(arr[10] ^ 3);
            arr[13] = (char)(arr[10] ^ 2);
            arr[25] = (char)(arr[26] ^ 5);
            arr[17] = (char)(arr[22] ^ 67);
            arr[3] = (char)(arr[44] ^ 9);
            arr[19] = (char)(arr[7] ^ 79);
            arr[48] = (char)(arr[16] ^ 8);
            arr[38] = (char)(arr[16] ^ 65);
            arr[41] = (char)(arr[13] ^ 9);
            arr[31] = (char)(arr[24] ^ 17);
            arr[14] = (char)(arr[25] ^ 73);
            arr[47] = (char)(arr[20] ^ 5);
            arr[18] = (char)(arr[43] ^ 7);
            arr[0] = (char)(arr[25] ^ 42);
            arr[8] = (char)(arr[44] ^ 17);
            arr[6] = (char)(arr[15] ^ 30);
            String pattern = new String(arr).intern();
            final String string = String.format(pattern, array);
            final Object[] emptyArgs = new Object[0];
            // Logged with the int 6 and an empty argument array, because the key has already been
            // formatted into the text.
            CacheIndex.LOGGER.log(string, (int)6, emptyArgs);
        }
        final PackStorage cache = this.store.cache;
        final int mode = this.mode;
        final long version = this.version;
        // Deletion is attempted only when the directory exists, and the path is recomputed for the
        // delete call from the same key, mode and version.
        if(cache.entryDirectory(key, mode, version).exists()) {
            PackStorage.deleteRecursively(cache.entryDirectory(key, mode, version));
        }
        // When a record exists, its state is set to 4 after deletion, whatever value it held before.
        if(record != null) {
            record.entry.state = 4;
        }
        return null;
    }
}
