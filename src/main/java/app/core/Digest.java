/*
 * Contract for a streaming digest: feed bytes, then doFinal writes the result.
 */
package app.core;

public interface Digest {
    String getAlgorithmName();

    int getDigestSize();

    int doFinal(int outOff, byte[] out);

    void updateByte(byte in);

    void updateRange(int offset, byte[] input, int length);
}
