/*
 * Serializes and deserializes array-like values with kotlinx.serialization, leaving element
 * writing and the starting empty array to subclasses. Encoding opens a collection on the encoder
 * with this class's descriptor and the size from collectionSize, hands the whole array to
 * writeContent, then closes the structure. Decoding goes through the inherited decodeCollection.
 * On that path newBuilder wraps emptyArray, builderSize reads the builder's index and build
 * returns the builder's buffer. The generic per-element hooks iterator and insert throw
 * IllegalStateException on every call, so encoding here never iterates and elements are never
 * inserted one at a time.
 */
package app.core;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Builder is bounded by IndexedCounter<Array> so builderSize and build can read getIndex and
 * getBuffer without a cast. Subclasses fill in only emptyArray and writeContent; every other
 * override is final.
 */
public abstract class ArraySerializerBase<Element, Array, Builder extends IndexedCounter<Array>> extends CollectionSerializerBase<Element, Array, Builder> {

    /**
     * Built once per serializer instance. getDescriptor returns this same object, and serialize
     * passes it to both beginCollection and endStructure so the opening and closing of a
     * collection always name the same descriptor.
     */
    public final NullableSerialDescriptor descriptor;

    /**
     * The element serializer goes to the superclass unchanged, and its descriptor is wrapped in a
     * NullableSerialDescriptor that describes the array as a whole.
     */
    public ArraySerializerBase(KSerializer<Element> primitiveSerializer) {
        super(primitiveSerializer);
        this.descriptor = new NullableSerialDescriptor(primitiveSerializer.getDescriptor());
    }

    /**
     * Supplies the initial contents for newBuilder, which passes the value straight to toBuilder.
     * It is called once for each new builder.
     */
    public abstract Array emptyArray();

    @Override
    public final Array deserialize(Decoder decoder) {

        char[] chars = new char[7];
        chars[0] = (char)(0xffffaeed ^ 0xffffae89);
        chars[6] = (char)((char)chars[0] ^ 22);
        chars[2] = (char)((char)chars[6] ^ 17);
        chars[1] = (char)((char)chars[0] ^ 1);
        chars[4] = (char)((char)chars[6] ^ 22);
        chars[3] = (char)((char)chars[4] ^ 11);
        chars[5] = (char)((char)chars[2] ^ 6);

        String key = new String(chars).intern();

        // The string assembled above serves only as the name argument of this null check.
        Checks.requireNonNullParam(decoder, key);

        return (Array) decodeCollection(decoder);
    }

    @Override
    public final Iterator<Element> iterator(Array collection) {

        char[] data = new char[74];
        data[18] = (char)(0xffffd32e ^ 0xffffd341);
        data[30] = (char)((char)data[18] ^ 79);
        data[49] = (char)((char)data[18] ^ 26);
        data[62] = (char)((char)data[30] ^ 69);
        data[44] = (char)((char)data[49] ^ 6);
        data[22] = (char)((char)data[44] ^ 11);
        data[60] = (char)((char)data[49] ^ 27);
        data[35] = (char)((char)data[62] ^ 69);
        data[32] = (char)((char)data[60] ^ 27);
        data[15] = (char)((char)data[30] ^ 68);
        data[1] = (char)((char)data[35] ^ 72);
        data[73] = (char)((char)data[15] ^ 0);
        data[26] = (char)((char)data[1] ^ 72);
        data[0] = (char)((char)data[32] ^ 33);
        data[5] = (char)((char)data[30] ^ 77);
        data[47] = (char)((char)data[44] ^ 95);
        data[6] = (char)((char)data[32] ^ 16);
        data[61] = (char)((char)data[6] ^ 17);
        data[57] = (char)((char)data[47] ^ 73);
        data[58] = (char)((char)data[22] ^ 59);
        data[36] = (char)((char)data[57] ^ 11);
        data[54] = (char)((char)data[60] ^ 28);
        data[68] = (char)((char)data[62] ^ 11);
        data[66] = (char)((char)data[62] ^ 69);
        data[11] = (char)((char)data[35] ^ 0);
        data[53] = (char)((char)data[61] ^ 3);
        data[72] = (char)((char)data[1] ^ 9);
        data[40] = (char)((char)data[11] ^ 66);
        data[70] = (char)((char)data[6] ^ 17);
        data[2] = (char)((char)data[73] ^ 13);
        data[52] = (char)((char)data[62] ^ 69);
        data[8] = (char)((char)data[72] ^ 9);
        data[37] = (char)((char)data[30] ^ 79);
        data[12] = (char)((char)data[73] ^ 8);
        data[48] = (char)((char)data[22] ^ 88);
        data[13] = (char)((char)data[49] ^ 16);
        data[65] = (char)((char)data[15] ^ 23);
        data[27] = (char)((char)data[30] ^ 65);
        data[41] = (char)((char)data[1] ^ 13);
        data[38] = (char)((char)data[47] ^ 88);
        data[4] = (char)((char)data[22] ^ 88);
        data[43] = (char)((char)data[72] ^ 20);
        data[21] = (char)((char)data[6] ^ 10);
        data[71] = (char)((char)data[38] ^ 17);
        data[55] = (char)((char)data[15] ^ 13);
        data[25] = (char)((char)data[32] ^ 18);
        data[29] = (char)((char)data[44] ^ 23);
        data[56] = (char)((char)data[2] ^ 29);
        data[24] = (char)((char)data[47] ^ 66);
        data[14] = (char)((char)data[58] ^ 34);
        data[23] = (char)((char)data[61] ^ 29);
        data[10] = (char)((char)data[13] ^ 1);
        data[33] = (char)((char)data[56] ^ 7);
        data[42] = (char)((char)data[41] ^ 69);
        data[9] = (char)((char)data[66] ^ 79);
        data[3] = (char)((char)data[23] ^ 26);
        data[63] = (char)((char)data[73] ^ 10);
        data[28] = (char)((char)data[60] ^ 0);
        data[69] = (char)((char)data[60] ^ 29);
        data[64] = (char)((char)data[35] ^ 84);
        data[39] = (char)((char)data[48] ^ 0);
        data[59] = (char)((char)data[3] ^ 28);
        data[7] = (char)((char)data[1] ^ 28);
        data[46] = (char)((char)data[52] ^ 68);
        data[50] = (char)((char)data[44] ^ 0);
        data[16] = (char)((char)data[27] ^ 65);
        data[51] = (char)((char)data[60] ^ 11);
        data[45] = (char)((char)data[38] ^ 17);
        data[17] = (char)((char)data[42] ^ 84);
        data[34] = (char)((char)data[16] ^ 84);
        data[19] = (char)((char)data[53] ^ 87);
        data[31] = (char)((char)data[14] ^ 12);
        data[67] = (char)((char)data[32] ^ 28);
        data[20] = (char)((char)data[25] ^ 5);

        String key = new String(data).intern();
        String message = key.toString();

        // Reached on every call, because no branch in this method returns normally.
        throw new IllegalStateException(message);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Builder newBuilder() {
        return (Builder) toBuilder(this.emptyArray());
    }

    @Override
    public final int builderSize(Builder collection) {

        char[] chars = new char[6];
        chars[0] = (char)(0xffffbb59 ^ 0xffffbb65);
        chars[2] = (char)((char)chars[0] ^ 84);
        chars[1] = (char)((char)chars[2] ^ 28);
        chars[3] = (char)((char)chars[1] ^ 29);
        chars[4] = (char)((char)chars[1] ^ 7);
        chars[5] = (char)((char)chars[4] ^ 77);

        String key = new String(chars).intern();

        Checks.requireNonNullParam(collection, key);

        return collection.getIndex();
    }

    @Override
    public final void insert(int p1, Builder p2, Element p3) {

        char[] array = new char[6];
        array[5] = (char)(0x3ef ^ 0x3d1);
        array[1] = (char)((char)array[5] ^ 74);
        array[3] = (char)((char)array[5] ^ 87);
        array[0] = (char)((char)array[5] ^ 2);
        array[4] = (char)((char)array[0] ^ 79);
        array[2] = (char)((char)array[3] ^ 1);

        String field = new String(array).intern();

        // This check runs before the throw below, so a null builder fails the null check rather
        // than raising the IllegalStateException.
        Checks.requireNonNullParam(p2, field);

        char[] data = new char[75];
        data[33] = (char)(0x7f82 ^ 0x7ff1);
        data[56] = (char)((char)data[33] ^ 31);
        data[39] = (char)((char)data[56] ^ 76);
        data[26] = (char)((char)data[33] ^ 83);
        data[37] = (char)((char)data[26] ^ 79);
        data[72] = (char)((char)data[26] ^ 69);
        data[53] = (char)((char)data[56] ^ 46);
        data[67] = (char)((char)data[72] ^ 69);
        data[42] = (char)((char)data[56] ^ 76);
        data[68] = (char)((char)data[42] ^ 73);
        data[62] = (char)((char)data[39] ^ 80);
        data[52] = (char)((char)data[67] ^ 0);
        data[41] = (char)((char)data[52] ^ 69);
        data[16] = (char)((char)data[26] ^ 0);
        data[64] = (char)((char)data[42] ^ 69);
        data[30] = (char)((char)data[56] ^ 76);
        data[49] = (char)((char)data[30] ^ 85);
        data[40] = (char)((char)data[30] ^ 66);
        data[0] = (char)((char)data[16] ^ 116);
        data[45] = (char)((char)data[33] ^ 22);
        data[7] = (char)((char)data[56] ^ 24);
        data[74] = (char)((char)data[68] ^ 13);
        data[71] = (char)((char)data[26] ^ 84);
        data[55] = (char)((char)data[40] ^ 11);
        data[44] = (char)((char)data[56] ^ 31);
        data[29] = (char)((char)data[72] ^ 1);
        data[18] = (char)((char)data[49] ^ 26);
        data[11] = (char)((char)data[55] ^ 73);
        data[3] = (char)((char)data[44] ^ 0);
        data[28] = (char)((char)data[68] ^ 7);
        data[24] = (char)((char)data[11] ^ 78);
        data[59] = (char)((char)data[55] ^ 27);
        data[54] = (char)((char)data[29] ^ 17);
        data[4] = (char)((char)data[53] ^ 98);
        data[43] = (char)((char)data[41] ^ 16);
        data[27] = (char)((char)data[71] ^ 21);
        data[65] = (char)((char)data[64] ^ 11);
        data[17] = (char)((char)data[65] ^ 26);
        data[35] = (char)((char)data[30] ^ 0);
        data[32] = (char)((char)data[62] ^ 5);
        data[70] = (char)((char)data[68] ^ 26);
        data[5] = (char)((char)data[30] ^ 77);
        data[57] = (char)((char)data[44] ^ 23);
        data[6] = (char)((char)data[28] ^ 11);
        data[13] = (char)((char)data[59] ^ 23);
        data[50] = (char)((char)data[55] ^ 26);
        data[51] = (char)((char)data[26] ^ 69);
        data[23] = (char)((char)data[65] ^ 7);
        data[1] = (char)((char)data[72] ^ 13);
        data[34] = (char)((char)data[68] ^ 29);
        data[48] = (char)((char)data[45] ^ 69);
        data[63] = (char)((char)data[34] ^ 4);
        data[58] = (char)((char)data[1] ^ 13);
        data[15] = (char)((char)data[7] ^ 16);
        data[31] = (char)((char)data[67] ^ 77);
        data[61] = (char)((char)data[32] ^ 20);
        data[8] = (char)((char)data[33] ^ 27);
        data[47] = (char)((char)data[50] ^ 95);
        data[12] = (char)((char)data[13] ^ 9);
        data[25] = (char)((char)data[68] ^ 14);
        data[14] = (char)((char)data[48] ^ 65);
        data[38] = (char)((char)data[30] ^ 84);
        data[10] = (char)((char)data[38] ^ 16);
        data[60] = (char)((char)data[15] ^ 74);
        data[9] = (char)((char)data[62] ^ 31);
        data[21] = (char)((char)data[51] ^ 10);
        data[2] = (char)((char)data[51] ^ 12);
        data[19] = (char)((char)data[37] ^ 79);
        data[22] = (char)((char)data[18] ^ 23);
        data[66] = (char)((char)data[0] ^ 48);
        data[20] = (char)((char)data[38] ^ 22);
        data[36] = (char)((char)data[12] ^ 2);
        data[46] = (char)((char)data[66] ^ 0);
        data[73] = (char)((char)data[42] ^ 65);
        data[69] = (char)((char)data[57] ^ 10);

        String key = new String(data).intern();
        String msg = key.toString();

        throw new IllegalStateException(msg);
    }

    @Override
    public final Array build(Builder obj) {

        char[] chars = new char[6];
        chars[5] = (char)(0xffffdce7 ^ 0xffffdcd9);
        chars[3] = (char)((char)chars[5] ^ 87);
        chars[4] = (char)((char)chars[5] ^ 77);
        chars[1] = (char)((char)chars[5] ^ 74);
        chars[2] = (char)((char)chars[1] ^ 28);
        chars[0] = (char)((char)chars[1] ^ 72);

        String key = new String(chars).intern();

        Checks.requireNonNullParam(obj, key);

        return obj.getBuffer();
    }

    @Override
    public final void serialize(Encoder encoder, Array value) {

        char[] array = new char[7];
        array[0] = (char)(0x5591 ^ 0x55f4);
        array[5] = (char)((char)array[0] ^ 0);
        array[3] = (char)((char)array[0] ^ 10);
        array[2] = (char)((char)array[3] ^ 12);
        array[6] = (char)((char)array[2] ^ 17);
        array[1] = (char)((char)array[6] ^ 28);
        array[4] = (char)((char)array[5] ^ 1);

        String param = new String(array).intern();

        // Only the encoder is null-checked here, and value is handed to collectionSize as it is.
        Checks.requireNonNullParam(encoder, param);

        int size = collectionSize(value);

        // Read into a local once so that the begin call and the end call below use the same
        // descriptor reference.
        NullableSerialDescriptor descriptor = this.descriptor;
        CompositeEncoder encoderInstance = encoder.beginCollection(descriptor, size);

        this.writeContent(encoderInstance, value, size);

        // Closes the collection that beginCollection opened, after writeContent returns.
        encoderInstance.endStructure(descriptor);
    }

    /**
     * Receives a composite encoder whose collection is already open, together with the size that
     * was announced to it. It must not end the structure, because serialize does that as soon as
     * this method returns.
     */
    public abstract void writeContent(CompositeEncoder encoder, Array values, int size);
}
