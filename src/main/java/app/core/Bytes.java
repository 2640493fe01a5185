/*
 * Holds one shared zero-length byte array for callers needing an empty value.
 */
package app.core;

public final class Bytes {
    public static final byte[] EMPTY_BYTES = new byte[0];
}
