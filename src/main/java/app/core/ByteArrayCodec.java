/*
 * Serializes byte arrays element by element for an array serializer base that is given the byte
 * element serializer. Encoding goes through writeContent, which writes one byte element per index.
 * Decoding starts from emptyArray or from toBuilder, which wraps an existing array in a
 * GrowableByteBuffer, and readElement then appends each decoded byte to that buffer.
 * collectionSize reports the element count of a finished array.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ByteArrayCodec extends ArraySerializerBase {

    public static final ByteArrayCodec INSTANCE = new ByteArrayCodec();

    public ByteArrayCodec() {
        super(ByteValueSerializer2.INSTANCE);
    }

    @Override
    public final int collectionSize(final Object value) {
        // The value must be a byte[]: any other type fails this cast with ClassCastException,
        // while null passes the cast and reaches the null check.
        final byte[] array = (byte[]) value;
        final char[] chars = new char[6];
        chars[2] = (char) (0x142 ^ 0x12a);
        chars[5] = (char) (chars[2] ^ 0x56);
        chars[1] = (char) (chars[2] ^ 0x1c);
        chars[3] = (char) (chars[1] ^ 0x1d);
        chars[4] = (char) (chars[5] ^ 0x4d);
        chars[0] = (char) (chars[3] ^ 0x55);
        Checks.requireNonNullParam(array, new String(chars).intern());
        return array.length;
    }

    @Override
    public final void readElement(final CompositeDecoder decoder,
                                 final int index,
                                 final Object value,
                                 final boolean checkIndex) {
        final GrowableByteBuffer builder = (GrowableByteBuffer) value;
        final char[] chars = new char[7];
        chars[1] = (char) (0x1f40 ^ 0x1f35);
        chars[0] = (char) (chars[1] ^ 0x17);
        chars[5] = (char) (chars[1] ^ 0x10);
        chars[3] = (char) (chars[5] ^ 9);
        chars[6] = (char) (chars[5] ^ 0x17);
        chars[2] = (char) (chars[1] ^ 0x1c);
        chars[4] = (char) (chars[3] ^ 8);
        Checks.requireNonNullParam(builder, new String(chars).intern());
        // index only tells the decoder which element to read; where the byte is stored depends on
        // builder.size, so elements are kept in arrival order.
        final byte decoded = decoder.decodeByteElement(this.descriptor, index);
        IndexedCounter.increment(builder);
        // Post-increment stores at the current size and then advances it: with size 3 the byte
        // lands in buffer[3] and size becomes 4.
        builder.buffer[builder.size++] = decoded;
    }

    @Override
    public final Object toBuilder(final Object value) {
        final byte[] array = (byte[]) value;
        final char[] chars = new char[6];
        chars[3] = (char) (0x3e6a ^ 0x3e03);
        chars[0] = (char) (chars[3] ^ 0x55);
        chars[1] = (char) (chars[3] ^ 0x1d);
        chars[4] = (char) (chars[3] ^ 0x1a);
        chars[5] = (char) (chars[4] ^ 0x4d);
        chars[2] = (char) (chars[0] ^ 0x54);
        Checks.requireNonNullParam(array, new String(chars).intern());
        // Wraps the array in the builder type that readElement appends to.
        return new GrowableByteBuffer(array);
    }

    @Override
    public final Object emptyArray() {
        return new byte[0];
    }

    @Override
    public final void writeContent(final CompositeEncoder encoder,
                              final Object value,
                              final int size) {
        final byte[] content = (byte[]) value;
        final char[] chars = new char[7];
        chars[4] = (char) (0xffffba41 ^ 0xffffba25);
        chars[5] = (char) (chars[4] ^ 1);
        chars[1] = (char) (chars[4] ^ 0xa);
        chars[6] = (char) (chars[4] ^ 0x16);
        chars[3] = (char) (chars[4] ^ 0xb);
        chars[2] = (char) (chars[6] ^ 0x11);
        chars[0] = (char) (chars[5] ^ 0);
        Checks.requireNonNullParam(encoder, new String(chars).intern());
        final char[] moreChars = new char[7];
        moreChars[1] = (char) (0x6223 ^ 0x624c);
        moreChars[3] = (char) (moreChars[1] ^ 0x1b);
        moreChars[0] = (char) (moreChars[1] ^ 0xc);
        moreChars[5] = (char) (moreChars[3] ^ 0x1a);
        moreChars[2] = (char) (moreChars[1] ^ 1);
        moreChars[4] = (char) (moreChars[1] ^ 0xa);
        moreChars[6] = (char) (moreChars[0] ^ 0x17);
        Checks.requireNonNullParam(content, new String(moreChars).intern());
        // size, not content.length, bounds the loop: size 0 writes nothing, and a size above
        // content.length makes content[counter] throw ArrayIndexOutOfBoundsException once counter
        // reaches the array length.
        for (int counter = 0; counter < size; counter++) {
            encoder.encodeByteElement(this.descriptor, counter, content[counter]);
        }
    }
}
