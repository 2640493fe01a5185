/*
 * kotlinx.serialization array serializer for IntArrayMessage, which writes and reads its int array
 * as inline int elements. On encoding, writeContent walks the array from index zero for the given
 * size. On decoding, an IntArrayBuffer (made by toBuilder from an existing message) is filled by
 * one readElement call per element. Each method that takes an argument first builds a parameter
 * name from a character array and passes it, with the value, to Checks.requireNonNullParam.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class RepeatedIntCodec extends ArraySerializerBase {
    /**
     * This class declares no fields of its own, so the one instance can be shared.
     */
    public static final RepeatedIntCodec INSTANCE = new RepeatedIntCodec();

    public RepeatedIntCodec() {
        super(DepotDataSerializer.INSTANCE);
    }

    @Override
    public final int collectionSize(Object message) {
        // The cast throws ClassCastException for anything but an IntArrayMessage, and it runs
        // before the null check below.
        int[] values = ((IntArrayMessage) message).values;
        char[] chars = new char[20];
        chars[19] = (char) (0x7aed ^ 0x7a88);
        chars[7] = (char) (chars[19] ^ 10);
        chars[18] = (char) (chars[7] ^ 21);
        chars[2] = (char) (chars[19] ^ 13);
        chars[12] = (char) (chars[7] ^ 27);
        chars[1] = (char) (chars[2] ^ 28);
        chars[3] = (char) (chars[19] ^ 12);
        chars[16] = (char) (chars[1] ^ 39);
        chars[17] = (char) (chars[2] ^ 1);
        chars[0] = (char) (chars[17] ^ 77);
        chars[8] = (char) (chars[1] ^ 24);
        chars[6] = (char) (chars[1] ^ 23);
        chars[14] = (char) (chars[17] ^ 6);
        chars[11] = (char) (chars[14] ^ 12);
        chars[15] = (char) (chars[3] ^ 7);
        chars[13] = (char) (chars[17] ^ 0);
        chars[4] = (char) (chars[2] ^ 27);
        chars[10] = (char) (chars[6] ^ 6);
        chars[5] = (char) (chars[15] ^ 74);
        chars[9] = (char) (chars[18] ^ 22);
        String name = new String(chars).intern();

        Checks.requireNonNullParam(values, name);
        // The element count is the array length, so an empty message yields 0.
        return values.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
        IntArrayBuffer buffer = (IntArrayBuffer) builder;
        char[] chars = new char[7];
        chars[4] = (char) (0xffffdbe5 ^ 0xffffdb81);
        chars[6] = (char) (chars[4] ^ 22);
        chars[0] = (char) (chars[4] ^ 6);
        chars[2] = (char) (chars[4] ^ 13);
        chars[1] = (char) (chars[0] ^ 23);
        chars[5] = (char) (chars[1] ^ 16);
        chars[3] = (char) (chars[6] ^ 30);
        String name = new String(chars).intern();

        Checks.requireNonNullParam(buffer, name);
        // Each element is decoded through an inline decoder for this serializer's descriptor at
        // the given index.
        int value = decoder.decodeInlineElement(descriptor, index).decodeInt();
        // IndexedCounter.increment is called on the buffer before the store, which writes at the
        // current size.
        IndexedCounter.increment(buffer);
        // The post-increment stores first and then advances: with size 2, the value lands in
        // data[2] and size becomes 3.
        buffer.data[buffer.size++] = value;
    }

    @Override
    public final Object toBuilder(Object message) {
        int[] values = ((IntArrayMessage) message).values;
        char[] chars = new char[15];
        chars[2] = (char) (0x6a91 ^ 0x6af9);
        chars[6] = (char) (chars[2] ^ 28);
        chars[9] = (char) (chars[2] ^ 29);
        chars[0] = (char) (chars[9] ^ 81);
        chars[12] = (char) (chars[6] ^ 16);
        chars[14] = (char) (chars[12] ^ 22);
        chars[3] = (char) (chars[0] ^ 77);
        chars[5] = (char) (chars[12] ^ 64);
        chars[7] = (char) (chars[2] ^ 7);
        chars[8] = (char) (chars[14] ^ 48);
        chars[4] = (char) (chars[9] ^ 6);
        chars[10] = (char) (chars[4] ^ 26);
        chars[1] = (char) (chars[10] ^ 29);
        chars[11] = (char) (chars[10] ^ 5);
        chars[13] = (char) (chars[2] ^ 13);
        String name = new String(chars).intern();

        Checks.requireNonNullParam(values, name);
        return new IntArrayBuffer(values);
    }

    @Override
    public final Object emptyArray() {
        int[] values = new int[0];
        // The message wraps a zero-length array, which collectionSize reports as 0.
        return new IntArrayMessage(values);
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object message, int size) {
        int[] values = ((IntArrayMessage) message).values;
        char[] chars = new char[7];
        chars[4] = (char) (0x6da ^ 0x6be);
        chars[3] = (char) (chars[4] ^ 11);
        chars[0] = (char) (chars[4] ^ 1);
        chars[2] = (char) (chars[4] ^ 7);
        chars[5] = (char) (chars[2] ^ 6);
        chars[1] = (char) (chars[3] ^ 1);
        chars[6] = (char) (chars[3] ^ 29);
        String encoderName = new String(chars).intern();

        Checks.requireNonNullParam(encoder, encoderName);
        char[] valueChars = new char[7];
        valueChars[6] = (char) (0xffffc410 ^ 0xffffc464);
        valueChars[0] = (char) (valueChars[6] ^ 23);
        valueChars[2] = (char) (valueChars[6] ^ 26);
        valueChars[1] = (char) (valueChars[6] ^ 27);
        valueChars[3] = (char) (valueChars[6] ^ 0);
        valueChars[5] = (char) (valueChars[2] ^ 0);
        valueChars[4] = (char) (valueChars[2] ^ 11);
        String valuesName = new String(valueChars).intern();

        Checks.requireNonNullParam(values, valuesName);
        int index = 0;

        // Exactly size elements are written, starting at index 0: with size 3 that is values[0],
        // values[1] and values[2], and a size beyond values.length throws
        // ArrayIndexOutOfBoundsException.
        for (int count = size; index < count; ++index) {
            encoder.encodeInlineElement(descriptor, index).encodeInt(values[index]);
        }
    }
}
