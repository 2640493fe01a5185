/*
 * Wraps a CbcBlockCipher and adds block padding in which every pad byte holds the pad length.
 * Callers fill buffer, set bufferPos to the number of bytes held (at most one block) and set
 * encrypting. finish then either pads and encrypts the last block, or decrypts it and checks and
 * strips the padding. Every path through finish ends in reset, which zeroes the buffer and resets
 * the cipher, so the object is ready for a new message.
 */
package app.core;

public final class PaddingCipher {
    public BlockCipherBase cipher;
    /**
     * Chooses which branch finish takes. The constructor does not set it, so it starts false.
     */
    public boolean encrypting;
    public final CryptoUtils paddingScheme;
    /**
     * Holds the pending final block. Its length equals the cipher's block size, and reset zeroes
     * it.
     */
    public byte[] buffer;
    /**
     * Number of bytes held in buffer, from 0 up to the block size.
     */
    public int bufferPos;

    public PaddingCipher(CbcBlockCipher cbcBlockCipher) {
        CryptoUtils padding = new CryptoUtils();
        this.cipher = cbcBlockCipher;
        this.paddingScheme = padding;
        this.buffer = new byte[cbcBlockCipher.getBlockSize()];
        this.bufferPos = 0;
    }

    /**
     * Writes the final output to out starting at outOff and returns how many bytes were written.
     */
    public final int finish(int outOff, byte[] out) throws DataException, IllegalStateException, StoreException {
        int blockSize = this.cipher.getBlockSize();
        if (this.encrypting) {
            int written = 0;
            // A full buffer is encrypted as it is and then followed by a whole pad block, so out
            // must have room for two blocks from outOff. If it does not, the state is reset before
            // DefaultConfig3 is thrown.
            if (this.bufferPos == blockSize) {
                if ((outOff + blockSize) + blockSize > out.length) {
                    reset();
                    throw new DefaultConfig3();
                }
                written = this.cipher.processBlock(this.buffer, 0, out, outOff);
                this.bufferPos = 0;
            }
            byte[] block = this.buffer;
            int pos = this.bufferPos;
            // fill the rest of the block with the pad length
            byte padValue = (byte) (block.length - pos);
            // With a 16-byte block and bufferPos 11, padValue is 5 and bytes 11 to 15 become 5.
            // After a full block has been flushed, pos is 0 and all 16 bytes become 16.
            for (; pos < block.length; pos++) {
                block[pos] = padValue;
            }
            // The pad block is written after any flushed block, so total counts the bytes of both.
            int total = this.cipher.processBlock(this.buffer, 0, out, outOff + written) + written;
            reset();
            return total;
        } else if (this.bufferPos == blockSize) {
            byte[] block = this.buffer;
            int decrypted = this.cipher.processBlock(block, 0, block, 0);
            this.bufferPos = 0;
            try {
                byte[] plain = this.buffer;
                byte padByte = plain[plain.length - 1];
                // Masking with 255 reads the pad byte as unsigned, so padCount ranges from 0 to
                // 255.
                int padCount = padByte & 255;
                int padStart = plain.length - padCount;
                // constant-time check of the padding bytes
                int failed = ((padCount - 1) | padStart) >> 31;
                // failed starts at -1 when padCount is 0 or larger than the block, because
                // padStart is then negative. Inside the loop, (i - padStart) >> 31 is -1 for i
                // below padStart, so its complement masks data bytes out and only bytes from
                // padStart onward are compared with padByte. Example: a 16-byte block ending 3,3,3
                // gives padStart 13 and passes, while one ending 3,1,3 fails.
                for (int i = 0; i < plain.length; i++) {
                    failed |= (plain[i] ^ padByte) & ~((i - padStart) >> 31);
                }
                if (failed != 0) {
                    throw new StoreException();
                }
                // Only the bytes before the padding are copied into out.
                int length = decrypted - padCount;
                System.arraycopy(this.buffer, 0, out, outOff, length);
                return length;
            } finally {
                reset();
            }
        } else {
            // This branch means decryption with a partial block: the state is cleared before
            // DataException is thrown.
            reset();
            char[] chars = new char[35];
            chars[30] = (char) (0xffffe8ab ^ 0xffffe8db);
            chars[6] = (char) (chars[30] ^ 28);
            chars[19] = (char) (chars[30] ^ 4);
            chars[17] = (char) (chars[6] ^ 0);
            chars[2] = (char) (chars[19] ^ 7);
            chars[29] = (char) (chars[6] ^ 21);
            chars[0] = (char) (chars[6] ^ 0);
            chars[12] = (char) (chars[2] ^ 29);
            chars[33] = (char) (chars[19] ^ 27);
            chars[8] = (char) (chars[19] ^ 23);
            chars[10] = (char) (chars[30] ^ 80);
            chars[18] = (char) (chars[30] ^ 21);
            chars[15] = (char) (chars[8] ^ 14);
            chars[21] = (char) (chars[30] ^ 80);
            chars[34] = (char) (chars[12] ^ 0);
            chars[22] = (char) (chars[33] ^ 6);
            chars[26] = (char) (chars[0] ^ 9);
            chars[27] = (char) (chars[17] ^ 15);
            chars[20] = (char) (chars[29] ^ 28);
            chars[31] = (char) (chars[26] ^ 17);
            chars[25] = (char) (chars[15] ^ 9);
            chars[23] = (char) (chars[10] ^ 78);
            chars[32] = (char) (chars[26] ^ 12);
            chars[14] = (char) (chars[19] ^ 27);
            chars[11] = (char) (chars[23] ^ 7);
            chars[24] = (char) (chars[17] ^ 76);
            chars[28] = (char) (chars[11] ^ 27);
            chars[7] = (char) (chars[33] ^ 0);
            chars[5] = (char) (chars[22] ^ 11);
            chars[16] = (char) (chars[33] ^ 31);
            chars[9] = (char) (chars[32] ^ 2);
            chars[1] = (char) (chars[10] ^ 65);
            chars[13] = (char) (chars[1] ^ 2);
            chars[3] = (char) (chars[15] ^ 25);
            chars[4] = (char) (chars[28] ^ 82);
            throw new DataException(new String(chars).intern());
        }
    }

    /**
     * Zeroes every buffer byte, clears bufferPos and resets the underlying cipher. All outcomes of
     * finish call it, and a caller can use it to abandon a message.
     */
    public final void reset() {
        int i = 0;
        while (true) {
            byte[] block = this.buffer;
            if (i < block.length) {
                block[i] = 0;
                i++;
            } else {
                this.bufferPos = 0;
                this.cipher.reset();
                return;
            }
        }
    }
}
