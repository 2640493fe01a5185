/*
 * Locates one entry inside a big-endian table directory held in a mapped buffer and returns an
 * ExtendedRecord pointing at it. readTrackBox walks a duplicate of the buffer through BoxReader.
 * It first scans directory entries for a fixed table tag, then scans that table's entry list for
 * either of two tags. At the match it switches the shared buffer to little-endian and resolves two
 * relative offsets to fill the record. Every failure path throws IOException with the same message
 * from messageChars.
 */
package app.core;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

public final class BoxIndexReader {

    public static ExtendedRecord readTrackBox(final MappedByteBuffer moovBuffer) throws IOException {
        // The duplicate has its own position and byte order but shares content with the mapped
        // buffer, so the caller's position and order are left untouched.
        ByteBuffer buf = moovBuffer.duplicate();

        BoxReader reader = new BoxReader(buf);
        reader.skip(4);
        int tableCount = buf.getShort() & 0xffff;
        char[] cs = messageChars(1243204459 - 555809493 + 98);
        String message = new String(cs).intern();
        // A directory claiming more than 100 tables is rejected before the scan loop runs.
        if (tableCount > 100) {
            throw new IOException(message);
        }

        reader.skip(6);

        // look up the offset of the wanted table in the table directory
        long tableOffset = -1;
        // Each directory entry is 16 bytes: a tag, 4 skipped bytes, an unsigned offset, then 4
        // more skipped bytes.
        for (int a = 0; a < tableCount; a++) {
            int tableTag = buf.getInt();
            reader.skip(4);
            long offset = reader.readUnsignedInt();
            reader.skip(4);

            if (1835365473 == tableTag) {
                tableOffset = offset;
                break;
            }
        }

        if (tableOffset == -1) {
            throw new IOException(message);
        }

        // Because skip adds to the current position, subtracting position() turns this into an
        // absolute seek to tableOffset.
        reader.skip((int) (tableOffset - buf.position()));

        reader.skip(12);

        long entryCount = reader.readUnsignedInt();
        // Entries here are 12 bytes: a tag, an offset relative to tableOffset, and a field that is
        // read and discarded.
        for (int a = 0; a < entryCount; a++) {
            int entryTag = buf.getInt();
            long entryOffset = reader.readUnsignedInt();
            reader.readUnsignedInt();

            if (1164798569 == entryTag || 1701669481 == entryTag) {
                ((Buffer) buf).position((int) (entryOffset + tableOffset));
                ExtendedRecord record = new ExtendedRecord();
                // The order change stays on buf, which the record keeps, so later reads through
                // record.buffer are little-endian.
                buf.order(ByteOrder.LITTLE_ENDIAN);
                // This read does not advance the position. For example, tableOffset 200 and
                // entryOffset 40 put the position at 240. An int of 8 there gives tableStart 248,
                // an int of 12 at 248 gives offset 236, and the short at 236 becomes limit.
                int rootOffset = buf.getInt(buf.position());
                int tableStart = buf.position() + rootOffset;
                record.buffer = buf;
                record.position = tableStart;
                record.offset = tableStart - buf.getInt(tableStart);

                record.limit = record.buffer.getShort(record.offset);
                return record;
            }
        }

        throw new IOException(message);
    }

    /**
     * Builds the 21-character exception text from the key: one character comes from the key and
     * every other one is chained from earlier characters by XOR with fixed constants, so any
     * change to the key alters the whole text.
     */
    private static char[] messageChars(int key) {
        char[] cs = new char[21];
        cs[15] = (char) (0xffffd099 ^ key);
        cs[1] = (char) (cs[15] ^ 0);
        cs[9] = (char) (cs[15] ^ 0);
        cs[7] = (char) (cs[9] ^ 0x13);
        cs[11] = (char) (cs[1] ^ 0x41);
        cs[6] = (char) (cs[7] ^ 0x52);
        cs[8] = (char) (cs[6] ^ 0x45);
        cs[10] = (char) (cs[8] ^ 1);
        cs[5] = (char) (cs[11] ^ 0x54);
        cs[17] = (char) (cs[11] ^ 0x41);
        cs[16] = (char) (cs[17] ^ 5);
        cs[3] = (char) (cs[1] ^ 0xf);
        cs[4] = (char) (cs[7] ^ 0x1d);
        cs[20] = (char) (cs[6] ^ 0xe);
        cs[2] = (char) (cs[17] ^ 0xf);
        cs[0] = (char) (cs[20] ^ 0x6d);
        cs[13] = (char) (cs[15] ^ 4);
        cs[14] = (char) (cs[10] ^ 0x10);
        cs[19] = (char) (cs[1] ^ 0);
        cs[18] = (char) (cs[20] ^ 0x5a);
        cs[12] = (char) (cs[7] ^ 0x1f);
        return cs;
    }

    public static final class BoxReader {
        public final ByteBuffer buffer;

        public BoxReader(ByteBuffer buffer) {
            this.buffer = buffer;
            // This sets the order on the passed buffer itself, which is what makes readTrackBox's
            // header reads big-endian until it switches.
            buffer.order(ByteOrder.BIG_ENDIAN);
        }

        public final long readUnsignedInt() throws IOException {
            return (long) buffer.getInt() & 0xffffffffL;
        }

        /**
         * A negative count moves backward, and Buffer.position throws IllegalArgumentException if
         * the result falls outside 0 to limit.
         */
        public final void skip(int bytes) throws IOException {
            ByteBuffer buf = buffer;
            ((Buffer) buf).position(buf.position() + bytes);
        }
    }
}
