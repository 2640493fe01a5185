/*
 * Looks up a cache record by an integer key and deletes the on-disk data for entries in certain
 * states, or fails with an error that carries the key. execute reads the record's entry state and
 * blocks on the CacheIndex held in store. It then removes the entry's pack directory through the
 * shared PackStorage. For states 5 and 6 it also removes a directory named by the entry id under
 * the storage root. Any other state builds a formatted message and throws ErrorWithCode.
 */
package app.core;

import java.io.File;

public final class CacheEvictionTask implements Task2 {
    public final CacheIndex store;
    /**
     * Serves both as the key passed to getRecord and as the number placed in the message and code
     * of the thrown error.
     */
    public final int errorCode;

    public CacheEvictionTask(CacheIndex cacheIndex, int returnErrorCode) {
        this.store = cacheIndex;
        this.errorCode = returnErrorCode;
    }

    @Override
    public final Object execute() {
        CacheIndex cacheIndex = this.store;
        int unusedBlocksSize = this.errorCode;
        CacheRecord cacheRecord = cacheIndex.getRecord(unusedBlocksSize);
        CacheEntryInfo cacheEntry = cacheRecord.entry;
        int cacheType = cacheEntry.state;
        // Only states 4, 5 and 6 lead to deletion. For example, state 4 removes just the pack
        // directory, state 5 removes the pack directory and the id directory, and state 7 falls
        // through to the throw below.
        if (cacheType == 5 || cacheType == 6 || cacheType == 4) {
            PackStorage cache = cacheIndex.cache;
            String cacheId = cacheEntry.id;
            int indexBlockNumber = cacheRecord.blockNumber;
            long fileSize = cacheEntry.size;
            // The existence check means an already missing directory is skipped rather than passed
            // to deleteRecursively. packDirectory is called again with the same arguments to get
            // the path to delete.
            if (cache.packDirectory(cacheId, indexBlockNumber, fileSize).exists()) {
                PackStorage.deleteRecursively(cache.packDirectory(cacheId, indexBlockNumber, fileSize));
            }
            // Reads the state a second time to split the cases: state 4 stops after the pack
            // directory, while 5 and 6 go on to the id directory.
            int cacheType2 = cacheEntry.state;
            if (cacheType2 == 5 || cacheType2 == 6) {
                // This path is the entry id resolved directly under rootDirectory, separate from
                // the pack directory removed above.
                if (new File(cache.rootDirectory(), cacheId).exists()) {
                    PackStorage.deleteRecursively(new File(cache.rootDirectory(), cacheId));
                }
            }
            return null;
        }
        // Fills a 73-char template one element at a time. Each element is XORed from a seed or
        // from an element set earlier, so the assignments must keep this order.
        char[] chars = new char[73];
        chars[62] = (char) (0xffffc030 ^ 0xffffc059);
        chars[69] = (char) (chars[62] ^ 8);
        chars[30] = (char) (chars[62] ^ 7);
        chars[48] = (char) (chars[69] ^ 0x41);
        chars[9] = (char) (chars[30] ^ 0x4e);
        chars[11] = (char) (chars[30] ^ 0xf);
        chars[68] = (char) (chars[48] ^ 0x54);
        chars[4] = (char) (chars[9] ^ 0x44);
        chars[20] = (char) (chars[9] ^ 0x45);
        chars[12] = (char) (chars[48] ^ 0x46);
        chars[41] = (char) (chars[12] ^ 3);
        chars[22] = (char) (chars[9] ^ 0x45);
        chars[18] = (char) (chars[12] ^ 3);
        chars[1] = (char) (chars[22] ^ 0xa);
        chars[56] = (char) (chars[69] ^ 0);
        chars[14] = (char) (chars[1] ^ 3);
        chars[42] = (char) (chars[56] ^ 0x41);
        chars[70] = (char) (chars[14] ^ 0x18);
        chars[47] = (char) (chars[30] ^ 0x1d);
        chars[43] = (char) (chars[11] ^ 8);
        chars[53] = (char) (chars[70] ^ 0x1d);
        chars[3] = (char) (chars[30] ^ 2);
        chars[31] = (char) (chars[43] ^ 0x49);
        chars[34] = (char) (chars[47] ^ 0x53);
        chars[71] = (char) (chars[18] ^ 0);
        chars[46] = (char) (chars[47] ^ 0x1a);
        chars[65] = (char) (chars[20] ^ 9);
        chars[63] = (char) (chars[43] ^ 7);
        chars[26] = (char) (chars[46] ^ 0x1a);
        chars[52] = (char) (chars[71] ^ 0x45);
        chars[7] = (char) (chars[26] ^ 0x1c);
        chars[29] = (char) (chars[7] ^ 0);
        chars[38] = (char) (chars[65] ^ 0xd);
        chars[39] = (char) (chars[47] ^ 6);
        chars[5] = (char) (chars[29] ^ 0x4f);
        chars[16] = (char) (chars[65] ^ 0x4c);
        chars[13] = (char) (chars[56] ^ 4);
        chars[59] = (char) (chars[20] ^ 0);
        chars[45] = (char) (chars[22] ^ 0x45);
        chars[10] = (char) (chars[14] ^ 0x1f);
        chars[23] = (char) (chars[52] ^ 0);
        chars[28] = (char) (chars[11] ^ 8);
        chars[66] = (char) (chars[7] ^ 0x4f);
        chars[49] = (char) (chars[48] ^ 0x4e);
        chars[8] = (char) (chars[30] ^ 0x1a);
        chars[27] = (char) (chars[28] ^ 0x1a);
        chars[44] = (char) (chars[13] ^ 0x11);
        chars[40] = (char) (chars[49] ^ 0x1d);
        chars[51] = (char) (chars[16] ^ 0x54);
        chars[0] = (char) (chars[68] ^ 0x37);
        chars[21] = (char) (chars[34] ^ 0x54);
        chars[24] = (char) (chars[71] ^ 0x16);
        chars[32] = (char) (chars[20] ^ 0x40);
        chars[67] = (char) (chars[5] ^ 0x53);
        chars[72] = (char) (chars[12] ^ 0x48);
        chars[25] = (char) (chars[63] ^ 0xb);
        chars[50] = (char) (chars[69] ^ 0xe);
        chars[6] = (char) (chars[47] ^ 0x1d);
        chars[61] = (char) (chars[7] ^ 2);
        chars[35] = (char) (chars[49] ^ 0xc);
        chars[55] = (char) (chars[7] ^ 0x4f);
        chars[2] = (char) (chars[9] ^ 0x55);
        chars[37] = (char) (chars[23] ^ 0x43);
        chars[19] = (char) (chars[32] ^ 0x49);
        chars[15] = (char) (chars[1] ^ 0x16);
        chars[36] = (char) (chars[44] ^ 0x11);
        chars[57] = (char) (chars[22] ^ 0x45);
        chars[17] = (char) (chars[37] ^ 7);
        chars[60] = (char) (chars[52] ^ 0x52);
        chars[64] = (char) (chars[26] ^ 0x12);
        chars[33] = (char) (chars[22] ^ 1);
        chars[58] = (char) (chars[26] ^ 7);
        chars[54] = (char) (chars[59] ^ 0xb);
        // The key is the only format argument, so the template can hold at most one placeholder
        // that consumes an argument.
        String message = String.format(new String(chars).intern(), new Object[]{Integer.valueOf(unusedBlocksSize)});
        // The thrown ErrorWithCode carries the same key as its code, so callers get it without
        // parsing the message.
        throw new ErrorWithCode(message, unusedBlocksSize);
    }
}
