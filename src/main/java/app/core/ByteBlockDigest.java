/*
 * Feeds bytes into 4-byte blocks for the subclass's processBlock and counts every byte accepted.
 * Single-byte and range updates share buffer and bufferPos, so a partly filled block carries over
 * between calls in any order. In updateRange, whole blocks are handed to processBlock straight
 * from the caller's array with an offset, and only leftover bytes go through buffer.
 */
package app.core;

public abstract class ByteBlockDigest
        implements Digest {
    /**
     * Running total of bytes accepted by both update methods; a negative length in updateRange
     * adds nothing, because it is clamped to zero first.
     */
    public long byteCount;
    public final byte[] buffer = new byte[4];
    public int bufferPos = 0;

    public abstract void processBlock(int startIndex, byte[] buffer);

    @Override
    public final void updateByte(byte input) {
        int lastBufferPos = bufferPos;
        bufferPos = lastBufferPos + 1;
        buffer[lastBufferPos] = input;
        // When the fourth byte lands, the block is processed and bufferPos goes back to zero, so
        // bufferPos stays between 0 and 3 between calls.
        if (bufferPos == buffer.length) {

            processBlock(0, buffer);

            bufferPos = 0;
        }
        byteCount += 1L;
    }

    @Override
    public final void updateRange(int inOff, byte[] input, int length) {
        int i2 = 0;
        int length2 = Math.max(0, length);

        // Top up a partly filled block before whole blocks are read in place.
        if (bufferPos != 0) {
            while (true) {
                if (i2 >= length2) {
                    break;
                }
                int lastBufferPos = bufferPos;
                bufferPos = lastBufferPos + 1;
                buffer[lastBufferPos] = input[i2 + inOff];
                i2 += 1;
                if (bufferPos == buffer.length) {

                    processBlock(0, buffer);

                    bufferPos = 0;
                    break;
                }
            }
        }

        // The condition i2 < length2 - 3 lets a block start at i2 only when i2+3 is still inside
        // the range. For example, with length 10 and an empty buffer, blocks start at 0 and 4, the
        // loop stops at 8, and bytes 8 and 9 are kept.
        int prevLength = length2 - 3;

        while (i2 < prevLength) {
            processBlock(inOff + i2, input);
            i2 += 4;
        }

        // Keep the remaining tail bytes for the next call.
        while (i2 < length2) {
            // This loop runs only when the top-up step emptied the buffer or never ran. The tail
            // is then at most 3 bytes, so a full buffer is never reached here.
            byte[] bufferUnsigned = buffer;
            int bufferPosUnsigned = ++bufferPos;
            bufferUnsigned[bufferPosUnsigned - 1] = input[i2 + inOff];
            i2 += 1;
        }

        byteCount += length2;
    }
}
