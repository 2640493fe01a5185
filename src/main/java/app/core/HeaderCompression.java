package app.core;

import java.util.Arrays;

/**
 * HPACK header compression state of an HTTP/2 connection.
 */
public final class HeaderCompression {
    private HeaderCompression() {
    }

    /**
     * The encoder side: its dynamic table (filled from the end, newest entry first) and the table
     * size the peer allows. A size change is recorded for the next header block to announce.
     */
    public static final class Writer {
        public final Buffer2 out;
        public int tableSizeSetting = 4096;
        public int smallestTableSizeSetting = Integer.MAX_VALUE;
        public boolean emitTableSizeUpdate;
        public HeaderEntry[] entries = new HeaderEntry[8];
        public int nextEntryIndex = entries.length - 1;
        public int entryCount;
        public int tableByteCount;

        public Writer(Buffer2 out) {
            this.out = out;
        }

        /**
         * Drops the oldest entries until at least bytesToRecover bytes are freed; returns how many
         * entries were dropped.
         */
        public int evict(int bytesToRecover) {
            int evicted = 0;
            if (bytesToRecover > 0) {
                for (int j = entries.length - 1; j >= nextEntryIndex && bytesToRecover > 0; j--) {
                    bytesToRecover -= entries[j].hpackSize;
                    tableByteCount -= entries[j].hpackSize;
                    entryCount--;
                    evicted++;
                }
                System.arraycopy(entries, nextEntryIndex + 1, entries, nextEntryIndex + 1 + evicted, entryCount);
                Arrays.fill(entries, nextEntryIndex + 1, nextEntryIndex + 1 + evicted, null);
                nextEntryIndex += evicted;
            }
            return evicted;
        }
    }
}
