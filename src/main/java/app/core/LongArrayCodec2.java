/*
 * Serializes arrays of longs with kotlinx.serialization, building on a shared array serializer
 * base that uses a long element serializer. Writing encodes each element of the wrapped array in
 * order. Reading starts from a growable builder made by toBuilder or from an empty array. It then
 * appends one decoded long per readElement call, so the builder's size tracks how many elements
 * have been read. collectionSize reports the length of the wrapped storage.
 */
package app.core;

public final class LongArrayCodec2 extends ArraySerializerBase {

    /**
     * A single shared instance, since the serializer holds no state of its own.
     */
    public static final LongArrayCodec2 INSTANCE = new LongArrayCodec2();

    public LongArrayCodec2() {
        super(LongValueSerializer.instance);
    }

    @Override
    public final int collectionSize(Object builder) {
        // The size is the full length of the backing array, so an emptyArray value reports 0.
        long[] elements = ((LongArrayValue) builder).storage;
        char[] cs = new char[20];
        cs[6] = (char) (0x51f8 ^ 0x519b);
        cs[7] = (char) (cs[6] ^ 0xc);
        cs[11] = (char) (cs[6] ^ 0);
        cs[9] = (char) (cs[6] ^ 0xf);
        cs[10] = (char) (cs[7] ^ 0xa);
        cs[2] = (char) (cs[7] ^ 7);
        cs[18] = (char) (cs[11] ^ 0x19);
        cs[14] = (char) (cs[2] ^ 7);
        cs[3] = (char) (cs[14] ^ 6);
        cs[15] = (char) (cs[10] ^ 0xb);
        cs[5] = (char) (cs[10] ^ 0x41);
        cs[16] = (char) (cs[2] ^ 0x3b);
        cs[19] = (char) (cs[9] ^ 9);
        cs[17] = (char) (cs[16] ^ 0x3a);
        cs[0] = (char) (cs[10] ^ 0x41);
        cs[12] = (char) (cs[16] ^ 0x27);
        cs[4] = (char) (cs[2] ^ 0x1b);
        cs[13] = (char) (cs[9] ^ 5);
        cs[8] = (char) (cs[9] ^ 0);
        cs[1] = (char) (cs[9] ^ 0x18);
        Checks.requireNonNullParam(elements, new String(cs).intern());
        return elements.length;
    }

    @Override
    public final void readElement(kotlinx.serialization.encoding.CompositeDecoder compositeDecoder, int i, Object builder, boolean checkIndex) {
        // The builder is the GrowableLongArray returned by toBuilder; values and size are changed
        // in place as each element is read.
        GrowableLongArray growableLongArray = (GrowableLongArray) builder;
        char[] cs = new char[7];
        cs[4] = (char) (0x5972 ^ 0x5916);
        cs[3] = (char) (cs[4] ^ 8);
        cs[1] = (char) (cs[4] ^ 0x11);
        cs[6] = (char) (cs[3] ^ 0x1e);
        cs[2] = (char) (cs[6] ^ 0x1b);
        cs[0] = (char) (cs[3] ^ 0xe);
        cs[5] = (char) (cs[0] ^ 7);
        Checks.requireNonNullParam(growableLongArray, new String(cs).intern());
        // The value is decoded as an inline element at index i of this serializer's descriptor.
        long j = compositeDecoder.decodeInlineElement(descriptor, i).decodeLong();
        // IndexedCounter.increment runs on the builder before the store below writes to values at
        // the current size.
        IndexedCounter.increment(growableLongArray);
        long[] array = growableLongArray.values;
        // The value is stored at the builder's current size, not at index i, so elements land in
        // the order they are decoded. For example, with size 2, the value goes into slot 2 and
        // size becomes 3.
        int position = growableLongArray.size;
        growableLongArray.size = position + 1;
        array[position] = j;
    }

    @Override
    public final Object toBuilder(Object collection) {
        long[] elements = ((LongArrayValue) collection).storage;
        char[] cs = new char[15];
        cs[14] = (char) (0xffffad54 ^ 0xffffad26);
        cs[8] = (char) (cs[14] ^ 0x30);
        cs[5] = (char) (cs[8] ^ 0x66);
        cs[11] = (char) (cs[14] ^ 0x1e);
        cs[10] = (char) (cs[11] ^ 5);
        cs[13] = (char) (cs[8] ^ 0x27);
        cs[9] = (char) (cs[11] ^ 0x19);
        cs[3] = (char) (cs[9] ^ 0x1c);
        cs[1] = (char) (cs[13] ^ 0x11);
        cs[4] = (char) (cs[14] ^ 1);
        cs[7] = (char) (cs[13] ^ 0xa);
        cs[2] = (char) (cs[14] ^ 0x1a);
        cs[0] = (char) (cs[11] ^ 0x48);
        cs[12] = (char) (cs[3] ^ 0xd);
        cs[6] = (char) (cs[10] ^ 0x1d);
        Checks.requireNonNullParam(elements, new String(cs).intern());
        // Wraps the existing storage so that decoding can continue appending after the elements
        // already present.
        return new GrowableLongArray(elements);
    }

    @Override
    public final Object emptyArray() {
        // A zero-length array is used so that decoding can start from an empty builder.
        return new LongArrayValue(new long[0]);
    }

    @Override
    public final void writeContent(kotlinx.serialization.encoding.CompositeEncoder compositeEncoder, Object collection, int i) {
        // The caller supplies the count i. It must not exceed elements.length, or the loop below
        // throws ArrayIndexOutOfBoundsException.
        long[] elements = ((LongArrayValue) collection).storage;
        char[] cs = new char[7];
        cs[1] = (char) (0xffffdaac ^ 0xffffdac2);
        cs[5] = (char) (cs[1] ^ 0xb);
        cs[6] = (char) (cs[5] ^ 0x17);
        cs[2] = (char) (cs[1] ^ 0xd);
        cs[4] = (char) (cs[2] ^ 7);
        cs[0] = (char) (cs[6] ^ 0x17);
        cs[3] = (char) (cs[1] ^ 1);
        Checks.requireNonNullParam(compositeEncoder, new String(cs).intern());
        char[] cs1 = new char[7];
        cs1[0] = (char) (0x2f1 ^ 0x292);
        cs1[1] = (char) (cs1[0] ^ 0xc);
        cs1[3] = (char) (cs1[1] ^ 0x1b);
        cs1[6] = (char) (cs1[1] ^ 0x1b);
        cs1[5] = (char) (cs1[1] ^ 1);
        cs1[2] = (char) (cs1[1] ^ 1);
        cs1[4] = (char) (cs1[6] ^ 0x11);
        Checks.requireNonNullParam(elements, new String(cs1).intern());
        // Writes only the first i elements, each as an inline element at its own index; when i is
        // 0, nothing is encoded.
        for (int i2 = 0; i2 < i; i2++) {
            compositeEncoder.encodeInlineElement(descriptor, i2).encodeLong(elements[i2]);
        }
    }
}
