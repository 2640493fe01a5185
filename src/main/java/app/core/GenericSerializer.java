/*
 * Serializes a type that has exactly one value, held in the field value, as an empty structure.
 * serialize writes a structure with no elements. deserialize accepts only an empty structure and
 * returns the stored instance, so every decode yields that same object. The descriptor is created
 * lazily through FintsCodec.createCodec and read via getDescriptor.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class GenericSerializer<T> implements KSerializer<T> {
    public final T value;
    /**
     * Always set to the shared EmptyItems instance in the constructor.
     */
    public final java.util.List kind;
    public final ValueProvider3 descriptor;

    public GenericSerializer(Defaults2 value) {
        char[] cArr = new char[14];
        cArr[0] = (char) (18583 ^ 18680);
        cArr[3] = (char) (cArr[0] ^ '\n');
        cArr[13] = (char) (cArr[3] ^ 0);
        cArr[12] = (char) (cArr[13] ^ 6);
        cArr[5] = (char) (cArr[0] ^ 27);
        cArr[2] = (char) (cArr[12] ^ '\t');
        cArr[7] = (char) (cArr[2] ^ 4);
        cArr[4] = (char) (cArr[13] ^ 6);
        cArr[9] = (char) (cArr[2] ^ 30);
        cArr[8] = (char) (cArr[13] ^ 22);
        cArr[1] = (char) (cArr[2] ^ '\b');
        cArr[11] = (char) (cArr[12] ^ '\r');
        cArr[6] = (char) (cArr[4] ^ '*');
        cArr[10] = (char) (cArr[12] ^ 2);
        // Rejects a null value before it is stored; the name built above goes into the check's
        // message.
        Checks.checkParameterNotNull(value, new String(cArr).intern());
        this.value = (T) value;
        this.kind = EmptyItems.INSTANCE;
        // SerializerProvider receives this serializer, and the holder is created in SYNCHRONIZED
        // mode. The descriptor is produced when getDescriptor first calls getValue, not in the
        // constructor.
        this.descriptor = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new SerializerProvider(this));
    }

    @Override
    public final T deserialize(Decoder decoder) {
        char[] cArr = new char[7];
        cArr[3] = (char) (0xffff97d5 ^ 0xffff97ba);
        cArr[0] = (char) (cArr[3] ^ 11);
        cArr[2] = (char) (cArr[0] ^ 7);
        cArr[6] = (char) (cArr[3] ^ 29);
        cArr[5] = (char) (cArr[0] ^ 1);
        cArr[1] = (char) (cArr[5] ^ 0);
        cArr[4] = (char) (cArr[3] ^ 11);
        Checks.checkParameterNotNull(decoder, new String(cArr).intern());
        // Fetched once so that beginStructure and endStructure receive the same descriptor.
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        // A sequential decoder reports no index, so that case is treated as -1. -1 is
        // CompositeDecoder.DECODE_DONE, meaning the structure holds no more elements.
        int decodeElementIndex = structure.decodeSequentially() ? -1 : structure.decodeElementIndex(getDescriptor());
        if (decodeElementIndex == -1) {
            structure.endStructure(descriptor);
            // An empty structure is the only accepted input, and it returns the stored instance.
            return this.value;
        }
        // Any real element index is an error, because the type has no fields. For example, index 0
        // produces a message combining this text with 0, which is thrown as a
        // SerializationException.
        char[] cArr2 = new char[17];
        cArr2[1] = (char) (0xe62 ^ 0xe0c);
        cArr2[0] = (char) (cArr2[1] ^ 0x3b);
        cArr2[15] = (char) (cArr2[1] ^ 0x16);
        cArr2[5] = (char) (cArr2[0] ^ 0x30);
        cArr2[3] = (char) (cArr2[5] ^ 0x1d);
        cArr2[2] = (char) (cArr2[5] ^ 0);
        cArr2[7] = (char) (cArr2[15] ^ 0xc);
        cArr2[13] = (char) (cArr2[2] ^ 1);
        cArr2[10] = (char) (cArr2[7] ^ 0x54);
        cArr2[11] = (char) (cArr2[15] ^ 0x11);
        cArr2[4] = (char) (cArr2[7] ^ 4);
        cArr2[12] = (char) (cArr2[3] ^ 0x16);
        cArr2[14] = (char) (cArr2[12] ^ 0xb);
        cArr2[6] = (char) (cArr2[11] ^ 0xa);
        cArr2[16] = (char) (cArr2[1] ^ 0x4e);
        cArr2[9] = (char) (cArr2[4] ^ 0x14);
        cArr2[8] = (char) (cArr2[10] ^ 0x45);
        String message = ViewUtils2.concatWithInt(new String(cArr2).intern(), decodeElementIndex);
        throw new kotlinx.serialization.SerializationException(message);
    }

    @Override
    public final void serialize(Encoder encoder, T obj) {
        char[] cArr = new char[7];
        cArr[4] = (char) (0xfffff7ab ^ 0xfffff7cf);
        cArr[6] = (char) (cArr[4] ^ '\u0016');
        cArr[3] = (char) (cArr[6] ^ 29);
        cArr[0] = (char) (cArr[4] ^ 1);
        cArr[2] = (char) (cArr[0] ^ 6);
        cArr[1] = (char) (cArr[0] ^ 11);
        cArr[5] = (char) (cArr[6] ^ 23);
        // Both the encoder and the object must be non-null, even though the object's contents are
        // never written.
        Checks.checkParameterNotNull(encoder, new String(cArr).intern());
        char[] cArr2 = new char[5];
        cArr2[4] = (char) (0x6626 ^ 0x6643);
        cArr2[2] = (char) (cArr2[4] ^ '\t');
        cArr2[1] = (char) (cArr2[4] ^ 4);
        cArr2[0] = (char) (cArr2[4] ^ 19);
        cArr2[3] = (char) (cArr2[0] ^ 3);
        Checks.checkParameterNotNull(obj, new String(cArr2).intern());
        // Opening and immediately closing the structure writes it with zero elements, which is the
        // shape deserialize expects.
        encoder.beginStructure(getDescriptor()).endStructure(getDescriptor());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // The first call triggers the lazy creation; later calls return the same descriptor.
        return (SerialDescriptor) this.descriptor.getValue();
    }
}
