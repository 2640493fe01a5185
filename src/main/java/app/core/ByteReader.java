/*
 * Extends Digest with one method that fills a caller's byte buffer and returns an int.
 */
package app.core;

public interface ByteReader extends Digest {
    int readInto(int offset, byte[] buffer, int length);
}
