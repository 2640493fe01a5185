package app.core;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * Byte array helpers of the hash-based key formats.
 */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static byte[] cloneBytes(byte[] bytes) {
        return bytes == null ? null : bytes.clone();
    }

    public static byte[][] deepCopy(byte[][] data) {
        byte[][] copy = new byte[data.length][];
        for (int i = 0; i < data.length; i++) {
            copy[i] = cloneBytes(data[i]);
        }
        return copy;
    }

    /** length bytes of src from offset. */
    public static byte[] copyRange(int offset, byte[] src, int length) {
        byte[] out = new byte[length];
        System.arraycopy(src, offset, out, 0, length);
        return out;
    }

    /** The first size bytes of bytes as a big-endian number. */
    public static long toLong(byte[] bytes, int size) {
        long value = 0;
        for (int i = 0; i < size; i++) {
            value = value << 8 | bytes[i] & 0xFF;
        }
        return value;
    }

    /** value as size big-endian bytes. */
    public static byte[] toBigEndian(int size, long value) {
        byte[] out = new byte[size];
        for (int i = size - 1; i >= 0; i--) {
            out[i] = (byte) value;
            value >>>= 8;
        }
        return out;
    }

    /** True when index is below 2^bits. */
    public static boolean fitsBits(int bits, long index) {
        return index < (1L << bits);
    }

    /** Reads one serialized object of the given class, with no bytes left over. */
    public static Object deserialize(byte[] data, Class<?> type) throws IOException, ClassNotFoundException {
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
        Object obj = in.readObject();
        if (in.available() != 0) {
            throw new IOException("unexpected data found at end of ObjectInputStream");
        }
        if (!type.isInstance(obj)) {
            throw new IOException("unexpected class found in ObjectInputStream");
        }
        return obj;
    }
}
