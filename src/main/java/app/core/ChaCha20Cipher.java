/*
 * Implements a ChaCha-style stream cipher that leaves the state layout and nonce length to
 * subclasses through buildState and nonceSize. The 32-byte key is held as eight little-endian
 * words. Encryption draws a random nonce, writes it first, then XORs the input with keystream
 * blocks. Each block calls buildState with the nonce words and a counter, runs twenty rounds over
 * a copy, adds the original words back and serialises sixteen words into 64 bytes. Decryption
 * reads the nonce prefix and applies the same XOR, so both directions share processStream.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public abstract class ChaCha20Cipher implements StreamCipher {
    /**
     * Converted once, at class load, into four little-endian words from a 16-byte constant.
     */
    public static final int[] SIGMA = toIntArray(new byte[]{101, 120, 112, 97, 110, 100, 32, 51, 50, 45, 98, 121, 116, 101, 32, 107});
    public final int[] state;
    /**
     * Counter for the first keystream block; block i2 of a message uses counter + i2.
     */
    public final int counter;

    /**
     * Only a 32-byte key is accepted, and it becomes eight words in state. Any other length falls
     * through to the exception. Its message is built one char at a time, each step XORing an entry
     * set earlier, so the order of the steps must be kept.
     */
    public ChaCha20Cipher(int counter, byte[] key) throws InvalidKeyException {
        if (key.length == 32) {
            this.state = toIntArray(key);
            this.counter = counter;
            return;
        }
        char[] charArray;
        charArray = new char[35];
        charArray[26] = (char) ('\u4f92' ^ '\u4fe1');
        charArray[28] = (char) (charArray[26] ^ 83);
        charArray[29] = (char) (charArray[28] ^ 66);
        charArray[8] = (char) (charArray[26] ^ 31);
        charArray[5] = (char) (charArray[26] ^ 22);
        charArray[10] = (char) (charArray[29] ^ 12);
        charArray[15] = (char) (charArray[8] ^ 5);
        charArray[13] = (char) (charArray[28] ^ 72);
        charArray[2] = (char) (charArray[8] ^ 9);
        charArray[25] = (char) (charArray[29] ^ 23);
        charArray[16] = (char) (charArray[10] ^ 0);
        charArray[3] = (char) (charArray[13] ^ 72);
        charArray[27] = (char) (charArray[16] ^ 26);
        charArray[4] = (char) (charArray[10] ^ 5);
        charArray[23] = (char) (charArray[4] ^ 75);
        charArray[32] = (char) (charArray[4] ^ 88);
        charArray[20] = (char) (charArray[32] ^ 71);
        charArray[1] = (char) (charArray[28] ^ 72);
        charArray[14] = (char) (charArray[15] ^ 73);
        charArray[31] = (char) (charArray[25] ^ 85);
        charArray[9] = (char) (charArray[14] ^ 69);
        charArray[7] = (char) (charArray[25] ^ 85);
        charArray[17] = (char) (charArray[7] ^ 0);
        charArray[24] = (char) (charArray[29] ^ 15);
        charArray[6] = (char) (charArray[17] ^ 89);
        charArray[18] = (char) (charArray[29] ^ 0);
        charArray[11] = (char) (charArray[17] ^ 71);
        charArray[21] = (char) (charArray[16] ^ 11);
        charArray[30] = (char) (charArray[5] ^ 0);
        charArray[0] = (char) (charArray[6] ^ 45);
        charArray[12] = (char) (charArray[18] ^ 22);
        charArray[33] = (char) (charArray[9] ^ 87);
        charArray[19] = (char) (charArray[20] ^ 13);
        charArray[34] = (char) (charArray[19] ^ 87);
        charArray[22] = (char) (charArray[3] ^ 83);
        throw new InvalidKeyException(new String(charArray).intern());
    }

    /**
     * Updates four state words in place with add, XOR and left-rotate by 16, 12, 8 and 7. Int
     * addition wraps modulo 2^32 as the algorithm requires. Each step reads the value the previous
     * step stored, so the steps cannot be reordered.
     */
    public static void quarterRound(int a, int b, int c, int d, int[] state) {
        int sum = state[a] + state[b];
        state[a] = sum;
        int mixed = sum ^ state[d];
        int rotated = Integer.rotateLeft(mixed, 16);
        state[d] = rotated;
        sum = state[c] + rotated;
        state[c] = sum;
        mixed = sum ^ state[b];
        rotated = Integer.rotateLeft(mixed, 12);
        state[b] = rotated;
        sum = state[a] + rotated;
        state[a] = sum;
        mixed = sum ^ state[d];
        rotated = Integer.rotateLeft(mixed, 8);
        state[d] = rotated;
        sum = state[c] + rotated;
        state[c] = sum;
        mixed = sum ^ state[b];
        state[b] = Integer.rotateLeft(mixed, 7);
    }

    // 20 rounds: ten column/diagonal double rounds
    public static void chachaRounds(int[] state) {
        // The first four calls use indices in one column of the 4x4 word grid; the last four use
        // diagonals such as 0, 5, 10, 15.
        for (int i = 0; i < 10; i++) {
            quarterRound(0, 4, 8, 12, state);
            quarterRound(1, 5, 9, 13, state);
            quarterRound(2, 6, 10, 14, state);
            quarterRound(3, 7, 11, 15, state);
            quarterRound(0, 5, 10, 15, state);
            quarterRound(1, 6, 11, 12, state);
            quarterRound(2, 7, 8, 13, state);
            quarterRound(3, 4, 9, 14, state);
        }
    }

    /**
     * Reads the bytes as little-endian ints. A length that is not a multiple of 4 drops the
     * trailing bytes; for example, 12 nonce bytes give 3 words.
     */
    public static int[] toIntArray(byte[] state) {
        IntBuffer intBuffer = ByteBuffer.wrap(state).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        int[] words = new int[intBuffer.remaining()];
        intBuffer.get(words);
        return words;
    }

    @Override
    public final byte[] encrypt(byte[] plaintext) throws GeneralSecurityException {
        // Rejects input so long that nonce plus plaintext would exceed Integer.MAX_VALUE, because
        // the allocation size is an int. The result is the nonce followed by the ciphertext; with
        // a nonceSize of 12, 100 plaintext bytes give 112.
        if (plaintext.length <= Integer.MAX_VALUE - nonceSize()) {
            ByteBuffer output = ByteBuffer.allocate(nonceSize() + plaintext.length);
            encryptInto(output, plaintext);
            return output.array();
        }
        char[] charArray;
        charArray = new char[18];
        charArray[6] = (char) (-8162 ^ -8069);
        charArray[4] = (char) (charArray[6] ^ 11);
        charArray[7] = (char) (charArray[6] ^ 29);
        charArray[12] = (char) (charArray[7] ^ 23);
        charArray[11] = (char) (charArray[12] ^ 0);
        charArray[9] = (char) (charArray[7] ^ 88);
        charArray[13] = (char) (charArray[6] ^ 69);
        charArray[1] = (char) (charArray[11] ^ 3);
        charArray[2] = (char) (charArray[9] ^ 65);
        charArray[3] = (char) (charArray[2] ^ 8);
        charArray[10] = (char) (charArray[4] ^ 26);
        charArray[8] = (char) (charArray[13] ^ 84);
        charArray[5] = (char) (charArray[8] ^ 0);
        charArray[15] = (char) (charArray[6] ^ 10);
        charArray[0] = (char) (charArray[4] ^ 30);
        charArray[17] = (char) (charArray[0] ^ 23);
        charArray[14] = (char) (charArray[17] ^ 11);
        charArray[16] = (char) (charArray[6] ^ 11);
        throw new GeneralSecurityException(new String(charArray).intern());
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext) throws GeneralSecurityException {
        return decryptBuffer(ByteBuffer.wrap(ciphertext));
    }

    /**
     * Builds one 64-byte keystream block. The working copy is permuted by chachaRounds, and then
     * the untouched initial words are added back word by word, as the block function requires.
     */
    public final ByteBuffer keyStreamBlock(int i, byte[] nonce) {
        int[] initial = buildState(toIntArray(nonce), i);
        int[] working = (int[]) initial.clone();
        chachaRounds(working);
        for (int i2 = 0; i2 < initial.length; i2++) {
            initial[i2] += working[i2];
        }
        ByteBuffer block = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        // Writing through asIntBuffer leaves the byte buffer's own position at 0, so the caller
        // reads the block from its start.
        block.asIntBuffer().put(initial, 0, 16);
        return block;
    }

    /**
     * Must return at least sixteen words, because chachaRounds touches indices 0 to 15 and
     * keyStreamBlock serialises all of them.
     */
    public abstract int[] buildState(int[] state, int counter);

    public final byte[] decryptBuffer(ByteBuffer byteBuffer) throws GeneralSecurityException {
        // Input shorter than one nonce is rejected. Otherwise the first nonceSize bytes are the
        // nonce and everything after them is ciphertext, so the output has exactly the remaining
        // length.
        if (byteBuffer.remaining() >= nonceSize()) {
            byte[] nonce = new byte[nonceSize()];
            byteBuffer.get(nonce);
            ByteBuffer output = ByteBuffer.allocate(byteBuffer.remaining());
            processStream(nonce, output, byteBuffer);
            return output.array();
        }
        char[] charArray;
        charArray = new char[20];
        charArray[9] = (char) (5329 ^ 5285);
        charArray[2] = (char) (charArray[9] ^ 4);
        charArray[7] = (char) (charArray[2] ^ 21);
        charArray[16] = (char) (charArray[7] ^ 13);
        charArray[5] = (char) (charArray[7] ^ 23);
        charArray[4] = (char) (charArray[7] ^ 0);
        charArray[11] = (char) (charArray[9] ^ 0);
        charArray[8] = (char) (charArray[7] ^ 29);
        charArray[1] = (char) (charArray[4] ^ 12);
        charArray[13] = (char) (charArray[8] ^ 23);
        charArray[3] = (char) (charArray[11] ^ 28);
        charArray[14] = (char) (charArray[1] ^ 73);
        charArray[17] = (char) (charArray[3] ^ 7);
        charArray[19] = (char) (charArray[5] ^ 6);
        charArray[0] = (char) (charArray[7] ^ 6);
        charArray[10] = (char) (charArray[4] ^ 69);
        charArray[12] = (char) (charArray[13] ^ 0);
        charArray[18] = (char) (charArray[10] ^ 82);
        charArray[15] = (char) (charArray[8] ^ 11);
        charArray[6] = (char) (charArray[14] ^ 84);
        throw new GeneralSecurityException(new String(charArray).intern());
    }

    public final void encryptInto(ByteBuffer dst, byte[] src) throws GeneralSecurityException {
        // The destination must hold the nonce plus all of src. A fresh random nonce from
        // SecureRandoms is written first, and the XOR output follows it in the same buffer.
        if (dst.remaining() - nonceSize() >= src.length) {
            byte[] nonce = SecureRandoms.randomBytes(nonceSize());
            dst.put(nonce);
            processStream(nonce, dst, ByteBuffer.wrap(src));
            return;
        }
        char[] charArray;
        charArray = new char[36];
        charArray[8] = (char) (-12954 ^ -13038);
        charArray[23] = (char) (charArray[8] ^ 84);
        charArray[12] = (char) (charArray[23] ^ 70);
        charArray[24] = (char) (charArray[23] ^ 73);
        charArray[34] = (char) (charArray[24] ^ 5);
        charArray[10] = (char) (charArray[8] ^ 54);
        charArray[11] = (char) (charArray[10] ^ 55);
        charArray[9] = (char) (charArray[24] ^ 12);
        charArray[18] = (char) (charArray[23] ^ 85);
        charArray[13] = (char) (charArray[12] ^ 0);
        charArray[30] = (char) (charArray[34] ^ 76);
        charArray[0] = (char) (charArray[8] ^ 51);
        charArray[25] = (char) (charArray[8] ^ 7);
        charArray[31] = (char) (charArray[10] ^ 49);
        charArray[17] = (char) (charArray[9] ^ 10);
        charArray[26] = (char) (charArray[0] ^ 103);
        charArray[21] = (char) (charArray[9] ^ 16);
        charArray[1] = (char) (charArray[17] ^ 6);
        charArray[28] = (char) (charArray[30] ^ 79);
        charArray[4] = (char) (charArray[11] ^ 27);
        charArray[19] = (char) (charArray[28] ^ 27);
        charArray[2] = (char) (charArray[11] ^ 3);
        charArray[22] = (char) (charArray[4] ^ 26);
        charArray[7] = (char) (charArray[4] ^ 23);
        charArray[6] = (char) (charArray[30] ^ 98);
        charArray[16] = (char) (charArray[24] ^ 73);
        charArray[35] = (char) (charArray[11] ^ 25);
        charArray[20] = (char) (charArray[16] ^ 80);
        charArray[32] = (char) (charArray[31] ^ 30);
        charArray[33] = (char) (charArray[20] ^ 17);
        charArray[5] = (char) (charArray[8] ^ 84);
        charArray[14] = (char) (charArray[1] ^ 12);
        charArray[27] = (char) (charArray[34] ^ 24);
        charArray[3] = (char) (charArray[10] ^ 39);
        charArray[29] = (char) (charArray[35] ^ 3);
        charArray[15] = (char) (charArray[2] ^ 4);
        throw new IllegalArgumentException(new String(charArray).intern());
    }

    /**
     * Byte length of the nonce that starts every ciphertext; encrypt, encryptInto and
     * decryptBuffer all size their buffers from it.
     */
    public abstract int nonceSize();

    public final void processStream(byte[] nonce, ByteBuffer output, ByteBuffer input) throws GeneralSecurityException {
        int remaining = input.remaining();
        // One block for each full 64 bytes, plus one final partial block. For example, 130 bytes
        // give 3 blocks that XOR 64, 64 and 2 bytes, and exactly 128 bytes also give 3, the last
        // XORing 0 bytes.
        int i = (remaining / 64) + 1;
        for (int i2 = 0; i2 < i; i2++) {
            ByteBuffer keyStreamBlock = keyStreamBlock(this.counter + i2, nonce);
            if (i2 == i - 1) {
                AppHelpers.xorBuffers(output, input, keyStreamBlock, remaining % 64);
            } else {
                AppHelpers.xorBuffers(output, input, keyStreamBlock, 64);
            }
        }
    }
}
