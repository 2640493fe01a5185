/*
 * Declares decryption and text encoding over byte arrays, for whole buffers and for indexed chunks
 * with a given length.
 */
package app.core;

public interface Codec {
    byte[] decrypt(byte[] data);

    String encodeChunk(int i, byte[] data, int length);

    String encode2(byte[] data);

    byte[] decode2(String text);

    byte[] decryptChunk(int i, byte[] chunk, int length);
}
