/*
 * Exposes a bounded byte stream as a ByteSource in two ways. getLoadedValue decodes every
 * remaining byte with Asn1Attribute.decode, and toProtoValue does the same but turns any
 * IOException into an unchecked WrappedStateException. openStream instead consumes one leading
 * byte, checks it, and hands back the same stream positioned after that byte; it also records the
 * byte in lastByte so that size can report it. Because lastByte is written only by openStream,
 * size returns 0 until openStream has read a byte. Both paths read from the one shared stream, so
 * whichever runs first consumes bytes the other would have seen.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public final class ChunkReader2 implements ByteSource
{
    /**
     * Every method reads from this one stream, and reads advance it, so its position carries over
     * from one call to the next.
     */
    public final BoundedInputStream source;
    /**
     * Holds the byte that openStream last read, or 0 before any openStream call; size reports it
     * unchanged.
     */
    public int lastByte = 0;

    /**
     * Only the reference is stored, so any other holder of the same stream shares its position
     * with this reader.
     */
    public ChunkReader2(BoundedInputStream source)
    {
        this.source = source;
    }

    /**
     * Gives callers that cannot handle checked exceptions the same decoded value as
     * getLoadedValue; only the failure path differs.
     */
    @Override
    public final ProtoValue toProtoValue()
    {
        try
        {
            return this.getLoadedValue();
        }
        catch (IOException e)
        {
            // Builds a fixed message prefix at run time; the cause's own message is appended after
            // it, and the cause is passed along as well.
            char[] cs = new char[45];
            cs[0] = (char) (0x7168 ^ 0x7121);
            cs[29] = (char) (cs[0] ^ 0x69);
            cs[9] = (char) (cs[29] ^ 0x4f);
            cs[41] = (char) (cs[9] ^ 0xe);
            cs[15] = (char) (cs[0] ^ 0x3f);
            cs[26] = (char) (cs[41] ^ 4);
            cs[28] = (char) (cs[29] ^ 0x4d);
            cs[43] = (char) (cs[41] ^ 0x5b);
            cs[3] = (char) (cs[28] ^ 0x15);
            cs[32] = (char) (cs[41] ^ 0x41);
            cs[30] = (char) (cs[29] ^ 0x54);
            cs[16] = (char) (cs[30] ^ 0x11);
            cs[13] = (char) (cs[0] ^ 0x26);
            cs[24] = (char) (cs[29] ^ 0x54);
            cs[18] = (char) (cs[26] ^ 0x11);
            cs[14] = (char) (cs[0] ^ 0x27);
            cs[39] = (char) (cs[16] ^ 0x17);
            cs[6] = (char) (cs[24] ^ 4);
            cs[22] = (char) (cs[14] ^ 0x4e);
            cs[7] = (char) (cs[13] ^ 0x1b);
            cs[25] = (char) (cs[29] ^ 0x52);
            cs[23] = (char) (cs[32] ^ 0x53);
            cs[37] = (char) (cs[0] ^ 0x69);
            cs[34] = (char) (cs[9] ^ 0x16);
            cs[11] = (char) (cs[25] ^ 0x52);
            cs[35] = (char) (cs[15] ^ 2);
            cs[36] = (char) (cs[18] ^ 0x11);
            cs[10] = (char) (cs[30] ^ 0x1a);
            cs[31] = (char) (cs[30] ^ 0x1b);
            cs[17] = (char) (cs[30] ^ 6);
            cs[40] = (char) (cs[24] ^ 6);
            cs[44] = (char) (cs[37] ^ 0);
            cs[12] = (char) (cs[37] ^ 0x43);
            cs[19] = (char) (cs[43] ^ 0x53);
            cs[2] = (char) (cs[12] ^ 0x26);
            cs[4] = (char) (cs[0] ^ 0x2a);
            cs[20] = (char) (cs[34] ^ 0x17);
            cs[33] = (char) (cs[41] ^ 3);
            cs[38] = (char) (cs[22] ^ 0x41);
            cs[27] = (char) (cs[23] ^ 0x12);
            cs[5] = (char) (cs[3] ^ 0x1d);
            cs[42] = (char) (cs[36] ^ 0x1c);
            cs[1] = (char) (cs[28] ^ 0x22);
            cs[21] = (char) (cs[38] ^ 6);
            cs[8] = (char) (cs[24] ^ 0x1d);
            throw new WrappedStateException(new String(cs).intern() + e.getMessage(), e);
        }
    }

    @Override
    public final int size()
    {
        // No length is computed here; the result depends on what openStream last read, for example
        // 3 after it consumed a leading byte 3.
        return lastByte;
    }

    @Override
    public final ProtoValue getLoadedValue() throws IOException
    {
        // Reads everything the bounded stream has left, so a later call here or to openStream sees
        // only what remains after this read.
        return Asn1Attribute.decode(this.source.readRemaining());
    }

    @Override
    public final InputStream openStream() throws IOException
    {
        int index;
        // Captured before the read below, so both length checks compare against the count as it
        // stood on entry, not after one byte was taken.
        int remaining = source.remaining;
        boolean stream = remaining >= 1;
        // An exhausted stream is rejected before any byte is read, so lastByte keeps whatever
        // value it had before this call.
        if(!stream)
        {
            char[] cs = new char[30];
            cs[27] = (char) (0x2575 ^ 0x2505);
            cs[15] = (char) (cs[27] ^ 0x13);
            cs[18] = (char) (cs[27] ^ 0x1e);
            cs[11] = (char) (cs[18] ^ 0xb);
            cs[13] = (char) (cs[18] ^ 0x1d);
            cs[17] = (char) (cs[18] ^ 0);
            cs[10] = (char) (cs[27] ^ 4);
            cs[6] = (char) (cs[17] ^ 0x1a);
            cs[29] = (char) (cs[6] ^ 0xd);
            cs[21] = (char) (cs[10] ^ 0x54);
            cs[5] = (char) (cs[11] ^ 0xb);
            cs[25] = (char) (cs[10] ^ 0x11);
            cs[14] = (char) (cs[27] ^ 0x50);
            cs[7] = (char) (cs[17] ^ 0x4e);
            cs[28] = (char) (cs[10] ^ 0);
            cs[2] = (char) (cs[29] ^ 0x17);
            cs[9] = (char) (cs[17] ^ 0xd);
            cs[0] = (char) (cs[6] ^ 0x17);
            cs[23] = (char) (cs[2] ^ 0xb);
            cs[8] = (char) (cs[10] ^ 0x1b);
            cs[24] = (char) (cs[23] ^ 0x45);
            cs[1] = (char) (cs[15] ^ 0xc);
            cs[19] = (char) (cs[17] ^ 1);
            cs[4] = (char) (cs[29] ^ 0x1c);
            cs[16] = (char) (cs[13] ^ 0x12);
            cs[20] = (char) (cs[25] ^ 0x11);
            cs[22] = (char) (cs[23] ^ 7);
            cs[12] = (char) (cs[10] ^ 0);
            cs[26] = (char) (cs[19] ^ 2);
            cs[3] = (char) (cs[23] ^ 0x11);
            throw new IllegalStateException(new String(cs).intern());
        }
        // The byte is stored before any check runs, so lastByte changes even when a later branch
        // throws.
        lastByte = index = source.read();
        // A byte of zero, or a negative result from read, returns at once without needing a second
        // byte; for example, remaining 1 with byte 0 returns the stream with nothing left in it.
        if(index <= 0)
        {
            return source;
        }
        // A byte from 1 to 7 needs at least one more byte behind it; with remaining 1 and byte 3
        // the call throws here.
        boolean data = remaining >= 2;
        if(!data)
        {
            char[] cs = new char[39];
            cs[13] = (char) (0xffff9d78 ^ 0xffff9d19);
            cs[25] = (char) (cs[13] ^ 0x4c);
            cs[29] = (char) (cs[25] ^ 0x42);
            cs[0] = (char) (cs[29] ^ 0x15);
            cs[23] = (char) (cs[0] ^ 0x15);
            cs[14] = (char) (cs[23] ^ 0x1b);
            cs[8] = (char) (cs[14] ^ 0x13);
            cs[4] = (char) (cs[14] ^ 0x54);
            cs[21] = (char) (cs[29] ^ 0x4f);
            cs[12] = (char) (cs[29] ^ 0xb);
            cs[26] = (char) (cs[13] ^ 0x1b);
            cs[32] = (char) (cs[25] ^ 0x4c);
            cs[10] = (char) (cs[8] ^ 0xf);
            cs[35] = (char) (cs[25] ^ 0x4f);
            cs[2] = (char) (cs[25] ^ 0x5f);
            cs[27] = (char) (cs[8] ^ 2);
            cs[6] = (char) (cs[25] ^ 0x48);
            cs[36] = (char) (cs[35] ^ 0xb);
            cs[34] = (char) (cs[26] ^ 0x5a);
            cs[31] = (char) (cs[21] ^ 0x50);
            cs[17] = (char) (cs[25] ^ 0x5a);
            cs[37] = (char) (cs[8] ^ 0x13);
            cs[15] = (char) (cs[4] ^ 0x41);
            cs[5] = (char) (cs[17] ^ 0x1b);
            cs[24] = (char) (cs[14] ^ 0x1a);
            cs[1] = (char) (cs[23] ^ 0xa);
            cs[38] = (char) (cs[2] ^ 1);
            cs[18] = (char) (cs[27] ^ 0xc);
            cs[3] = (char) (cs[24] ^ 1);
            cs[9] = (char) (cs[17] ^ 3);
            cs[28] = (char) (cs[31] ^ 2);
            cs[30] = (char) (cs[37] ^ 0x54);
            cs[19] = (char) (cs[35] ^ 0x16);
            cs[33] = (char) (cs[4] ^ 0x44);
            cs[20] = (char) (cs[37] ^ 0x1c);
            cs[11] = (char) (cs[17] ^ 0x57);
            cs[16] = (char) (cs[36] ^ 0x49);
            cs[7] = (char) (cs[0] ^ 0x14);
            cs[22] = (char) (cs[18] ^ 7);
            throw new IllegalStateException(new String(cs).intern());
        }
        // With remaining 5 and byte 3, the stream comes back with four bytes left; the caller gets
        // the shared source itself.
        if(index <= 7)
        {
            return source;
        }
        // Any leading byte above 7 is rejected whatever the length; the message is built at run
        // time like the others in this method.
        char[] cs = new char[48];
        cs[19] = (char) (0x2fcd ^ 0x2faa);
        cs[39] = (char) (cs[19] ^ 0x14);
        cs[45] = (char) (cs[39] ^ 0x1d);
        cs[28] = (char) (cs[45] ^ 6);
        cs[32] = (char) (cs[28] ^ 0x5f);
        cs[6] = (char) (cs[28] ^ 0x1c);
        cs[10] = (char) (cs[19] ^ 6);
        cs[33] = (char) (cs[19] ^ 0x47);
        cs[27] = (char) (cs[33] ^ 0x54);
        cs[2] = (char) (cs[10] ^ 5);
        cs[46] = (char) (cs[39] ^ 0x53);
        cs[17] = (char) (cs[6] ^ 0x11);
        cs[24] = (char) (cs[33] ^ 0x45);
        cs[5] = (char) (cs[39] ^ 0x1a);
        cs[31] = (char) (cs[32] ^ 0x17);
        cs[35] = (char) (cs[28] ^ 0x1a);
        cs[13] = (char) (cs[2] ^ 0xb);
        cs[7] = (char) (cs[45] ^ 0x1d);
        cs[18] = (char) (cs[27] ^ 0x54);
        cs[11] = (char) (cs[27] ^ 0x1a);
        cs[16] = (char) (cs[19] ^ 5);
        cs[12] = (char) (cs[19] ^ 9);
        cs[40] = (char) (cs[28] ^ 0x1b);
        cs[21] = (char) (cs[11] ^ 0xb);
        cs[47] = (char) (cs[40] ^ 0x43);
        cs[37] = (char) (cs[45] ^ 2);
        cs[1] = (char) (cs[35] ^ 0x13);
        cs[38] = (char) (cs[31] ^ 0x45);
        cs[29] = (char) (cs[31] ^ 0x41);
        cs[3] = (char) (cs[13] ^ 0x4f);
        cs[42] = (char) (cs[39] ^ 7);
        cs[14] = (char) (cs[32] ^ 0x43);
        cs[25] = (char) (cs[35] ^ 0);
        cs[22] = (char) (cs[33] ^ 0x41);
        cs[26] = (char) (cs[38] ^ 0x45);
        cs[30] = (char) (cs[11] ^ 0);
        cs[9] = (char) (cs[47] ^ 0x53);
        cs[44] = (char) (cs[25] ^ 0x13);
        cs[43] = (char) (cs[35] ^ 0x1a);
        cs[15] = (char) (cs[26] ^ 0);
        cs[41] = (char) (cs[19] ^ 0x47);
        cs[4] = (char) (cs[14] ^ 0x16);
        cs[34] = (char) (cs[47] ^ 0x5f);
        cs[36] = (char) (cs[17] ^ 0x45);
        cs[23] = (char) (cs[36] ^ 0x54);
        cs[0] = (char) (cs[21] ^ 0x15);
        cs[20] = (char) (cs[13] ^ 0x1d);
        cs[8] = (char) (cs[34] ^ 0x4f);
        throw new IllegalStateException(new String(cs).intern());
    }
}
