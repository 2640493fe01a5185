/*
 * Serializes long arrays for kotlinx.serialization through ArraySerializerBase. For encoding,
 * writeContent writes the first size entries one element at a time. For decoding, toBuilder wraps
 * an array in a GrowableLongArray, readElement appends each decoded long to it, and collectionSize
 * reports an array's length. emptyArray supplies the zero-length result. Before using an array,
 * builder or encoder, each method passes it to a Checks null test along with a name string built
 * at run time.
 */
package app.core;

public final class LongArrayCodec extends ArraySerializerBase {
    /**
     * Shared instance. The public constructor still allows more instances, each set up with the
     * same long element serializer.
     */
    public static final LongArrayCodec INSTANCE = new LongArrayCodec();

    public LongArrayCodec() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }

    @Override
    public int collectionSize(Object _receiver) {
        long[] values = (long[]) _receiver;
        // Builds the string passed to the null check from XOR of constants; the same pattern
        // recurs in the other methods here.
        char[] testChars = new char[6];
        testChars[5] = (char) (31619 ^ 31677);
        testChars[1] = (char) (testChars[5] ^ 74);
        testChars[3] = (char) (testChars[1] ^ 29);
        testChars[2] = (char) (testChars[3] ^ 1);
        testChars[0] = (char) (testChars[5] ^ 2);
        testChars[4] = (char) (testChars[1] ^ 7);
        Checks.requireNonNullParam(values, new String(testChars).intern());
        return values.length;
    }

    @Override
    public void readElement(kotlinx.serialization.encoding.CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
        GrowableLongArray buf = (GrowableLongArray) builder;
        char[] testChars = new char[7];
        testChars[4] = (char) (40693 ^ 40593);
        testChars[3] = (char) (testChars[4] ^ 8);
        testChars[5] = (char) (testChars[3] ^ 9);
        testChars[1] = (char) (testChars[5] ^ 16);
        testChars[6] = (char) (testChars[4] ^ 22);
        testChars[0] = (char) (testChars[1] ^ 23);
        testChars[2] = (char) (testChars[4] ^ 13);
        Checks.requireNonNullParam(buf, new String(testChars).intern());
        // Reads the long at this element index, using the descriptor inherited from the base
        // class.
        long value = decoder.decodeLongElement(descriptor, index);
        // Runs before the store below, which writes at the current size and then advances it, so
        // each call appends exactly one element.
        IndexedCounter.increment(buf);
        buf.values[buf.size++] = value;
    }

    @Override
    public Object toBuilder(Object content) {
        long[] values = (long[]) content;
        char[] testChars = new char[6];
        testChars[3] = (char) (55365 ^ 55340);
        testChars[4] = (char) (testChars[3] ^ 26);
        testChars[0] = (char) (testChars[4] ^ 79);
        testChars[5] = (char) (testChars[0] ^ 2);
        testChars[2] = (char) (testChars[4] ^ 27);
        testChars[1] = (char) (testChars[3] ^ 29);
        Checks.requireNonNullParam(values, new String(testChars).intern());
        // Wraps the array so that readElement can append to it during decoding.
        return new GrowableLongArray(values);
    }

    @Override
    public Object emptyArray() {
        // A fresh zero-length array is returned on each call.
        return new long[0];
    }

    @Override
    public void writeContent(kotlinx.serialization.encoding.CompositeEncoder encoder, Object content, int size) {
        long[] values = (long[]) content;
        char[] testChars = new char[7];
        testChars[3] = (char) (32231 ^ 32136);
        testChars[4] = (char) (testChars[3] ^ 11);
        testChars[2] = (char) (testChars[4] ^ 7);
        testChars[6] = (char) (testChars[3] ^ 29);
        testChars[0] = (char) (testChars[3] ^ 10);
        testChars[1] = (char) (testChars[0] ^ 11);
        testChars[5] = (char) (testChars[1] ^ 11);
        Checks.requireNonNullParam(encoder, new String(testChars).intern());
        char[] testChars2 = new char[7];
        testChars2[4] = (char) (58235 ^ 58142);
        testChars2[3] = (char) (testChars2[4] ^ 17);
        testChars2[0] = (char) (testChars2[3] ^ 23);
        testChars2[6] = (char) (testChars2[4] ^ 17);
        testChars2[5] = (char) (testChars2[3] ^ 26);
        testChars2[1] = (char) (testChars2[3] ^ 27);
        testChars2[2] = (char) (testChars2[3] ^ 26);
        Checks.requireNonNullParam(values, new String(testChars2).intern());
        // Writes indices 0 to size-1 in order. A size of 0 writes nothing, and a size above
        // values.length throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            encoder.encodeLongElement(descriptor, i, values[i]);
        }
    }
}
