/*
 * Implements cipher block chaining over a wrapped BlockCipherBase with a fixed 16-byte block. init
 * stores the direction and IV and keys the wrapped cipher. reset rewinds the chaining register to
 * the IV. Each processBlock call then handles one block and carries the chaining register over to
 * the next call. Blocks must therefore be fed in stream order after init, and reset restarts the
 * chain without rekeying.
 */
package app.core;

import java.util.Arrays;

/**
 * Cipher block chaining mode on top of an underlying block cipher.
 */
public final class CbcBlockCipher extends BlockCipherBase {
    /**
     * Direction set by the latest init; it is false until init runs, so processBlock decrypts by
     * default.
     */
    public boolean encrypting;
    /**
     * Wrapped block cipher that does the per-block transform; init keys it and reset resets it
     * together with this mode.
     */
    public BlockCipherBase cipher;
    /**
     * Chaining width, fixed at 16 bytes; all three buffers and the IV length check in init use it.
     */
    public final int blockSize;
    /**
     * IV copied in by init; reset copies it into chain, so it is the XOR mask for the first block.
     */
    public final byte[] iv;
    /**
     * Feedback register: the IV after reset, then the last ciphertext block produced when
     * encrypting or consumed when decrypting.
     */
    public byte[] chain;
    /**
     * Scratch block used only when decrypting, to hold the incoming ciphertext; it is swapped with
     * chain after each block.
     */
    public byte[] tempBlock;

    /**
     * Allocates the three 16-byte buffers zero-filled; the IV stays all zero until init supplies
     * one.
     */
    public CbcBlockCipher(BlockCipherBase basicBlockCipher) {
        this.cipher = null;
        this.cipher = basicBlockCipher;
        this.blockSize = 16;
        this.iv = new byte[this.blockSize];
        this.chain = new byte[this.blockSize];
        this.tempBlock = new byte[this.blockSize];
    }

    @Override
    public final int getBlockSize() {
        return this.cipher.getBlockSize();
    }

    @Override
    public final int processBlock(byte[] inBuf, int inOff, byte[] outBuf, int outOff) throws DataException, IllegalStateException {
        // Assembles the message used by both bounds checks below, one character at a time.
        char[] chars = new char[22];
        chars[10] = (char) (0x7cde ^ 0x7cbb);
        chars[14] = (char) (chars[10] ^ 0xa);
        chars[11] = (char) (chars[14] ^ 0x1d);
        chars[15] = (char) (chars[14] ^ 0);
        chars[6] = (char) (chars[14] ^ 0xd);
        chars[9] = (char) (chars[11] ^ 0x14);
        chars[16] = (char) (chars[9] ^ 0x46);
        chars[21] = (char) (chars[16] ^ 0x54);
        chars[13] = (char) (chars[10] ^ 0x11);
        chars[18] = (char) (chars[14] ^ 7);
        chars[3] = (char) (chars[16] ^ 0x55);
        chars[4] = (char) (chars[10] ^ 0x11);
        chars[20] = (char) (chars[16] ^ 0x52);
        chars[2] = (char) (chars[21] ^ 4);
        chars[12] = (char) (chars[20] ^ 0x52);
        chars[7] = (char) (chars[16] ^ 0x55);
        chars[5] = (char) (chars[3] ^ 0x55);
        chars[0] = (char) (chars[5] ^ 0x49);
        chars[19] = (char) (chars[4] ^ 0x1b);
        chars[1] = (char) (chars[9] ^ 8);
        chars[8] = (char) (chars[9] ^ 0);
        chars[17] = (char) (chars[3] ^ 6);
        String message = new String(chars).intern();
        int i;
        if (this.encrypting) {
            // Rejects input with fewer than 16 bytes from inOff to the end, e.g. inOff 20 in a
            // 32-byte array, since 20 + 16 > 32.
            if (inOff + this.blockSize > inBuf.length) {
                throw new DataException(message);
            }
            for (i = 0; i < this.blockSize; i++) {
                // XORs the plaintext into chain in place, so chain briefly holds the block that is
                // about to be encrypted.
                this.chain[i] = (byte) (this.chain[i] ^ inBuf[inOff + i]);
            }
            int rc = this.cipher.processBlock(this.chain, 0, outBuf, outOff);
            // Copies the fresh ciphertext back into chain, making it the mask for the next
            // plaintext block.
            System.arraycopy(outBuf, outOff, this.chain, 0, this.chain.length);
            return rc;
        } else if (inOff + this.blockSize > inBuf.length) {
            throw new DataException(message);
        } else {
            // Saves the ciphertext first, because outBuf may be the same array as inBuf and be
            // overwritten by the decryption.
            System.arraycopy(inBuf, inOff, this.tempBlock, 0, this.blockSize);
            i = this.cipher.processBlock(inBuf, inOff, outBuf, outOff);
            for (int i2 = 0; i2 < this.blockSize; i2++) {
                // Removes the previous ciphertext, or the IV for the first block: P1 = D(C1) ^ IV.
                outBuf[outOff + i2] = (byte) (outBuf[outOff + i2] ^ this.chain[i2]);
            }
            // Swaps the buffers instead of copying them, so chain now holds this block's
            // ciphertext and the old chain becomes the scratch block.
            byte[] temp = this.chain;
            this.chain = this.tempBlock;
            this.tempBlock = temp;
            return i;
        }
    }

    @Override
    public final void reset() {
        System.arraycopy(this.iv, 0, this.chain, 0, this.iv.length);
        Arrays.fill(this.tempBlock, (byte) 0);
        this.cipher.reset();
    }

    @Override
    public final void init(boolean opmode, DomainParameters params) throws IllegalArgumentException {
        boolean oldEncrypting = this.encrypting;
        this.encrypting = opmode;
        DomainParameters parameters = null;
        // With an IV wrapper the IV must be exactly 16 bytes; any other length throws
        // IllegalArgumentException after encrypting has already been updated.
        if (params instanceof ParametersWithIv) {
            ParametersWithIv piv = (ParametersWithIv) params;
            byte[] array = piv.iv;
            if (array.length != this.blockSize) {
                char[] chars = new char[59];
                chars[12] = (char) (0x7399 ^ 0x73f6);
                chars[3] = (char) (chars[12] ^ 0x1b);
                chars[43] = (char) (chars[3] ^ 0);
                chars[15] = (char) (chars[12] ^ 0x19);
                chars[35] = (char) (chars[43] ^ 0x15);
                chars[2] = (char) (chars[35] ^ 8);
                chars[36] = (char) (chars[2] ^ 4);
                chars[11] = (char) (chars[3] ^ 0x1d);
                chars[23] = (char) (chars[35] ^ 0x14);
                chars[5] = (char) (chars[43] ^ 0x15);
                chars[25] = (char) (chars[15] ^ 2);
                chars[51] = (char) (chars[11] ^ 6);
                chars[22] = (char) (chars[43] ^ 0x19);
                chars[57] = (char) (chars[43] ^ 0xe);
                chars[9] = (char) (chars[3] ^ 0x15);
                chars[41] = (char) (chars[57] ^ 0x14);
                chars[47] = (char) (chars[12] ^ 0x1c);
                chars[49] = (char) (chars[36] ^ 0xf);
                chars[39] = (char) (chars[5] ^ 0xd);
                chars[10] = (char) (chars[49] ^ 0x16);
                chars[45] = (char) (chars[57] ^ 0x5a);
                chars[44] = (char) (chars[15] ^ 0x1e);
                chars[21] = (char) (chars[43] ^ 0x54);
                chars[19] = (char) (chars[44] ^ 7);
                chars[37] = (char) (chars[44] ^ 0xd);
                chars[33] = (char) (chars[45] ^ 0);
                chars[56] = (char) (chars[36] ^ 4);
                chars[29] = (char) (chars[44] ^ 0x48);
                chars[17] = (char) (chars[2] ^ 0xa);
                chars[0] = (char) (chars[41] ^ 7);
                chars[40] = (char) (chars[12] ^ 0xa);
                chars[58] = (char) (chars[37] ^ 0);
                chars[32] = (char) (chars[35] ^ 4);
                chars[31] = (char) (chars[22] ^ 5);
                chars[42] = (char) (chars[19] ^ 8);
                chars[48] = (char) (chars[58] ^ 0x45);
                chars[27] = (char) (chars[44] ^ 0xa);
                chars[55] = (char) (chars[2] ^ 0x1a);
                chars[34] = (char) (chars[19] ^ 0x1c);
                chars[38] = (char) (chars[31] ^ 0x48);
                chars[26] = (char) (chars[3] ^ 0x54);
                chars[6] = (char) (chars[29] ^ 0x4c);
                chars[20] = (char) (chars[12] ^ 0x1d);
                chars[14] = (char) (chars[55] ^ 0x53);
                chars[13] = (char) (chars[47] ^ 0x1d);
                chars[28] = (char) (chars[57] ^ 0x1f);
                chars[54] = (char) (chars[29] ^ 0);
                chars[46] = (char) (chars[37] ^ 4);
                chars[50] = (char) (chars[37] ^ 9);
                chars[18] = (char) (chars[48] ^ 0x54);
                chars[30] = (char) (chars[43] ^ 0);
                chars[52] = (char) (chars[45] ^ 0x43);
                chars[7] = (char) (chars[10] ^ 0x1d);
                chars[24] = (char) (chars[55] ^ 0);
                chars[4] = (char) (chars[18] ^ 0x1d);
                chars[16] = (char) (chars[40] ^ 0);
                chars[53] = (char) (chars[35] ^ 0xa);
                chars[1] = (char) (chars[47] ^ 0x1d);
                chars[8] = (char) (chars[21] ^ 0x53);
                throw new IllegalArgumentException(new String(chars).intern());
            }
            System.arraycopy(array, 0, this.iv, 0, array.length);
            // reset runs after the copy so that chain starts from the new IV; the wrapper's inner
            // parameters become the key parameters.
            reset();
            parameters = piv.parameters;
        } else {
            // Without an IV wrapper the stored IV is reused, and any non-null params are passed
            // through as key parameters.
            reset();
            if (params != null) {
                parameters = params;
            }
        }
        if (parameters != null) {
            // The wrapped cipher is keyed for the same direction as this mode.
            this.cipher.init(this.encrypting, parameters);
        } else if (oldEncrypting != this.encrypting) {
            char[] chars = new char[53];
            chars[8] = (char) (0xffff92d9 ^ 0xffff92b1);
            chars[22] = (char) (chars[8] ^ 6);
            chars[21] = (char) (chars[22] ^ 7);
            chars[28] = (char) (chars[8] ^ 0x1c);
            chars[13] = (char) (chars[28] ^ 0x54);
            chars[9] = (char) (chars[28] ^ 0x15);
            chars[33] = (char) (chars[21] ^ 0x1d);
            chars[23] = (char) (chars[21] ^ 0xe);
            chars[25] = (char) (chars[28] ^ 7);
            chars[39] = (char) (chars[28] ^ 4);
            chars[41] = (char) (chars[23] ^ 8);
            chars[40] = (char) (chars[23] ^ 0x15);
            chars[31] = (char) (chars[28] ^ 3);
            chars[1] = (char) (chars[8] ^ 9);
            chars[45] = (char) (chars[33] ^ 0x1d);
            chars[6] = (char) (chars[22] ^ 0x4e);
            chars[34] = (char) (chars[40] ^ 0x1a);
            chars[12] = (char) (chars[41] ^ 0xa);
            chars[19] = (char) (chars[21] ^ 0x19);
            chars[47] = (char) (chars[25] ^ 0x14);
            chars[29] = (char) (chars[9] ^ 4);
            chars[35] = (char) (chars[23] ^ 8);
            chars[5] = (char) (chars[6] ^ 0x54);
            chars[7] = (char) (chars[23] ^ 4);
            chars[3] = (char) (chars[39] ^ 0x1e);
            chars[27] = (char) (chars[40] ^ 0x13);
            chars[44] = (char) (chars[31] ^ 0x13);
            chars[37] = (char) (chars[7] ^ 0x17);
            chars[20] = (char) (chars[47] ^ 0x13);
            chars[51] = (char) (chars[23] ^ 0x1e);
            chars[11] = (char) (chars[28] ^ 0x13);
            chars[4] = (char) (chars[6] ^ 0x4f);
            chars[16] = (char) (chars[21] ^ 0xa);
            chars[36] = (char) (chars[40] ^ 7);
            chars[30] = (char) (chars[23] ^ 0x47);
            chars[2] = (char) (chars[39] ^ 0x1e);
            chars[24] = (char) (chars[23] ^ 0x47);
            chars[18] = (char) (chars[5] ^ 0xd);
            chars[26] = (char) (chars[8] ^ 0x1c);
            chars[52] = (char) (chars[39] ^ 0x5e);
            chars[50] = (char) (chars[31] ^ 0x12);
            chars[14] = (char) (chars[28] ^ 0x11);
            chars[49] = (char) (chars[19] ^ 0x1b);
            chars[48] = (char) (chars[41] ^ 0x4f);
            chars[42] = (char) (chars[39] ^ 6);
            chars[10] = (char) (chars[27] ^ 0xf);
            chars[38] = (char) (chars[51] ^ 0x59);
            chars[15] = (char) (chars[35] ^ 1);
            chars[32] = (char) (chars[7] ^ 0xa);
            chars[17] = (char) (chars[35] ^ 0x1d);
            chars[43] = (char) (chars[52] ^ 0x47);
            chars[46] = (char) (chars[6] ^ 0x4e);
            chars[0] = (char) (chars[4] ^ 0xc);
            throw new IllegalArgumentException(new String(chars).intern());
        }
    }
}
