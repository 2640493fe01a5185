/*
 * Serializes and deserializes boolean[] values through kotlinx.serialization composite encoders.
 * Decoding starts from toBuilder or an empty array, and readElement appends each decoded boolean
 * to a BooleanArrayBuffer. Encoding goes through collectionSize and writeContent. Every method
 * that takes an object first checks it for null, using a parameter name built at runtime.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class BoolArrayCodec extends ArraySerializerBase
{
    /**
     * One shared instance. The class holds no per-call state; everything in progress lives in the
     * buffer passed in.
     */
    public static final BoolArrayCodec INSTANCE = new BoolArrayCodec();

    public BoolArrayCodec()
    {
        super(sf.wm.INSTANCE);
    }

    @Override
    public final int collectionSize(Object o)
    {
        // The cast fails with ClassCastException for anything but boolean[]. The null check that
        // follows runs after the cast, so it only catches an actual null.
        final boolean[] a = (boolean[]) o;
        char[] chars = new char[6];
        chars[5] = (char)(0xFFFFDF2D ^ 0xFFFFDF13);
        chars[3] = (char)(chars[5] ^ 0x57);
        chars[4] = (char)(chars[3] ^ 0x1A);
        chars[1] = (char)(chars[3] ^ 0x1D);
        chars[0] = (char)(chars[3] ^ 0x55);
        chars[2] = (char)(chars[1] ^ 0x1C);
        String str = new String(chars);
        Checks.requireNonNullParam(a, str.intern());
        return a.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int n, Object o, boolean b)
    {
        final BooleanArrayBuffer booleanArrayBuffer = (BooleanArrayBuffer) o;
        char[] chars = new char[7];
        chars[6] = (char)(0xFFFFAC97 ^ 0xFFFFACE5);
        chars[0] = (char)(chars[6] ^ 0x10);
        chars[5] = (char)(chars[6] ^ 0x17);
        chars[3] = (char)(chars[5] ^ 9);
        chars[1] = (char)(chars[3] ^ 0x19);
        chars[2] = (char)(chars[5] ^ 0xC);
        chars[4] = (char)(chars[6] ^ 0x16);
        String str = new String(chars);
        Checks.requireNonNullParam(booleanArrayBuffer, str.intern());
        // The decoder receives n as the element index, but the value is stored at the buffer's
        // current length. Elements are therefore appended in arrival order: three reads leave
        // length 3 with values at slots 0, 1 and 2.
        final boolean bl = compositeDecoder.decodeBooleanElement(this.descriptor, n);
        // Runs on the buffer before the indexed write below, so whatever it does to the buffer
        // happens before values[length] is assigned.
        IndexedCounter.increment(booleanArrayBuffer);
        booleanArrayBuffer.values[booleanArrayBuffer.length++] = bl;
    }

    @Override
    public final Object toBuilder(Object o)
    {
        final boolean[] a = (boolean[]) o;
        char[] chars = new char[6];
        chars[4] = (char)(0x42E1 ^ 0x4292);
        chars[3] = (char)(chars[4] ^ 0x1A);
        chars[1] = (char)(chars[3] ^ 0x1D);
        chars[5] = (char)(chars[4] ^ 0x4D);
        chars[0] = (char)(chars[5] ^ 0x2);
        chars[2] = (char)(chars[3] ^ 0x1);
        String str = new String(chars);
        Checks.requireNonNullParam(a, str.intern());
        // Decoding can continue from existing contents: a two-element array gives a buffer that
        // later reads extend.
        return new BooleanArrayBuffer(a);
    }

    @Override
    public final Object emptyArray()
    {
        // Returns a new zero-length array on each call; it is not shared.
        return new boolean[0];
    }

    @Override
    public final void writeContent(CompositeEncoder compositeEncoder, Object o, int n)
    {
        final boolean[] a = (boolean[]) o;
        char[] chars = new char[7];
        chars[5] = (char)(0xFFFFFC5F  ^ 0xFFFFFC3A);
        chars[2] = (char)(chars[5] ^ 0x6);
        chars[0] = (char)(chars[2] ^ 0x6);
        chars[3] = (char)(chars[5] ^ 0xA);
        chars[6] = (char)(chars[3] ^ 0x1D);
        chars[1] = (char)(chars[3] ^ 0x1);
        chars[4] = (char)(chars[0] ^ 0x1);
        Checks.requireNonNullParam(compositeEncoder, new String(chars).intern());
        chars = new char[7];
        chars[4] = (char)(0x5EDE ^ 0x5EBB);
        chars[0] = (char)(chars[4] ^ 0x6);
        chars[1] = (char)(chars[0] ^ 0xC);
        chars[5] = (char)(chars[4] ^ 0xB);
        chars[2] = (char)(chars[1] ^ 0x1);
        chars[3] = (char)(chars[4] ^ 0x11);
        chars[6] = (char)(chars[3] ^ 0x0);
        String str = new String(chars);
        Checks.requireNonNullParam(a, str.intern());
        // Only the first n elements are written. n must not exceed a.length, or the indexing
        // throws ArrayIndexOutOfBoundsException. With n = 0 nothing is encoded.
        for (int i = 0; i < n; ++i) {
            compositeEncoder.encodeBooleanElement(this.descriptor, i, a[i]);
        }
    }
}
