package app.core;

import kotlinx.serialization.encoding.CompositeDecoder;
import java.util.Iterator;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.PrimitiveKind;

public abstract class MapSerializer2<Key, Value, Collection, Builder extends Map<Key, Value>> extends CollectionSerializer<Map.Entry<? extends Key, ? extends Value>, Collection, Builder> {
    public final KSerializer<Key> keySerializer;
    public final KSerializer<Value> valueSerializer;

    public MapSerializer2(KSerializer<Key> kSerializer, KSerializer<Value> kSerializer2) {
        this.keySerializer = kSerializer;
        this.valueSerializer = kSerializer2;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int index, Builder builder, boolean checkIndex) {
        char[] chars = new char[7];
        chars[5] = (char) (0xfffffe86 ^ 0xfffffee3);
        chars[2] = (char) (chars[5] ^ 12);
        chars[4] = (char) (chars[2] ^ 13);
        chars[3] = (char) (chars[4] ^ 8);
        chars[6] = (char) (chars[4] ^ 22);
        chars[0] = (char) (chars[4] ^ 6);
        chars[1] = (char) (chars[4] ^ 17);
        Checks.requireNonNullParam(builder, new String(chars).intern());
        DescriptorPair serialDescriptor = ((MapSerializer) this).descriptor;
        int decodeElementIndex = 0;
        Object previousValue = null;
        Object decodeNullableSerializableElement = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, index, this.keySerializer, (Object) null);
        if (checkIndex) {
            decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            // the value must directly follow its key
            if (decodeElementIndex != index + 1) {
                char[] prefixChars = new char[47];
                prefixChars[12] = (char) (0xffffbcf5 ^ 0xffffbc9a);
                prefixChars[35] = (char) (prefixChars[12] ^ 10);
                prefixChars[40] = (char) (prefixChars[35] ^ 23);
                prefixChars[37] = (char) (prefixChars[12] ^ 79);
                prefixChars[30] = (char) (prefixChars[12] ^ 67);
                prefixChars[22] = (char) (prefixChars[40] ^ 27);
                prefixChars[32] = (char) (prefixChars[37] ^ 73);
                prefixChars[24] = (char) (prefixChars[22] ^ 73);
                prefixChars[21] = (char) (prefixChars[24] ^ 0);
                prefixChars[5] = (char) (prefixChars[24] ^ 0);
                prefixChars[23] = (char) (prefixChars[35] ^ 11);
                prefixChars[14] = (char) (prefixChars[35] ^ 9);
                prefixChars[9] = (char) (prefixChars[35] ^ 17);
                prefixChars[4] = (char) (prefixChars[21] ^ 69);
                prefixChars[20] = (char) (prefixChars[12] ^ 22);
                prefixChars[34] = (char) (prefixChars[37] ^ 68);
                prefixChars[10] = (char) (prefixChars[34] ^ 68);
                prefixChars[25] = (char) (prefixChars[30] ^ 77);
                prefixChars[18] = (char) (prefixChars[9] ^ 31);
                prefixChars[43] = (char) (prefixChars[23] ^ 11);
                prefixChars[45] = (char) (prefixChars[22] ^ 83);
                prefixChars[13] = (char) (prefixChars[9] ^ 24);
                prefixChars[39] = (char) (prefixChars[35] ^ 10);
                prefixChars[29] = (char) (prefixChars[18] ^ 27);
                prefixChars[41] = (char) (prefixChars[43] ^ 69);
                prefixChars[26] = (char) (prefixChars[39] ^ 79);
                prefixChars[42] = (char) (prefixChars[32] ^ 2);
                prefixChars[46] = (char) (prefixChars[24] ^ 0);
                prefixChars[31] = (char) (prefixChars[13] ^ 76);
                prefixChars[3] = (char) (prefixChars[25] ^ 20);
                prefixChars[33] = (char) (prefixChars[26] ^ 78);
                prefixChars[2] = (char) (prefixChars[33] ^ 2);
                prefixChars[44] = (char) (prefixChars[18] ^ 18);
                prefixChars[17] = (char) (prefixChars[12] ^ 79);
                prefixChars[11] = (char) (prefixChars[40] ^ 20);
                prefixChars[28] = (char) (prefixChars[20] ^ 24);
                prefixChars[0] = (char) (prefixChars[39] ^ 57);
                prefixChars[27] = (char) (prefixChars[33] ^ 3);
                prefixChars[8] = (char) (prefixChars[12] ^ 28);
                prefixChars[38] = (char) (prefixChars[28] ^ 7);
                prefixChars[1] = (char) (prefixChars[0] ^ 55);
                prefixChars[7] = (char) (prefixChars[27] ^ 24);
                prefixChars[16] = (char) (prefixChars[13] ^ 27);
                prefixChars[6] = (char) (prefixChars[43] ^ 8);
                prefixChars[15] = (char) (prefixChars[35] ^ 10);
                prefixChars[36] = (char) (prefixChars[39] ^ 23);
                prefixChars[19] = (char) (prefixChars[17] ^ 69);
                String prefix = new String(prefixChars).intern();
                char[] infixChars = new char[28];
                infixChars[23] = (char) (0xffffe476 ^ 0xffffe41a);
                infixChars[15] = (char) (infixChars[23] ^ 20);
                infixChars[18] = (char) (infixChars[15] ^ 23);
                infixChars[24] = (char) (infixChars[18] ^ 26);
                infixChars[22] = (char) (infixChars[18] ^ 14);
                infixChars[2] = (char) (infixChars[22] ^ 19);
                infixChars[17] = (char) (infixChars[23] ^ 10);
                infixChars[27] = (char) (infixChars[18] ^ 79);
                infixChars[12] = (char) (infixChars[24] ^ 27);
                infixChars[14] = (char) (infixChars[17] ^ 3);
                infixChars[8] = (char) (infixChars[23] ^ 9);
                infixChars[11] = (char) (infixChars[22] ^ 8);
                infixChars[25] = (char) (infixChars[23] ^ 9);
                infixChars[3] = (char) (infixChars[2] ^ 23);
                infixChars[7] = (char) (infixChars[15] ^ 22);
                infixChars[5] = (char) (infixChars[7] ^ 27);
                infixChars[10] = (char) (infixChars[2] ^ 82);
                infixChars[26] = (char) (infixChars[22] ^ 91);
                infixChars[4] = (char) (infixChars[7] ^ 26);
                infixChars[1] = (char) (infixChars[14] ^ 69);
                infixChars[21] = (char) (infixChars[23] ^ 26);
                infixChars[13] = (char) (infixChars[8] ^ 1);
                infixChars[9] = (char) (infixChars[24] ^ 17);
                infixChars[0] = (char) (infixChars[27] ^ 12);
                infixChars[20] = (char) (infixChars[1] ^ '\u0000');
                infixChars[16] = (char) (infixChars[13] ^ 68);
                infixChars[6] = (char) (infixChars[27] ^ 82);
                infixChars[19] = (char) (infixChars[25] ^ 23);
                throw new IllegalArgumentException(MiscUtils.joinFields(prefix, index, new String(infixChars).intern(), decodeElementIndex).toString());
            }
        } else {
            decodeElementIndex = index + 1;
        }
        Object key = decodeNullableSerializableElement;
        int valueIndex = decodeElementIndex;
        if (builder.containsKey(key) && !(this.valueSerializer.getDescriptor().getKind() instanceof PrimitiveKind)) {
            previousValue = MapUtils.getOrThrow(builder, key);
        }
        Object value = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, valueIndex, this.valueSerializer, previousValue);
        builder.put((Key) key, (Value) value);
    }

    @Override
    public final void serialize(Encoder encoder, Collection collection) {
        char[] chars = new char[7];
        chars[4] = (char) (0x7fa9 ^ 0x7fcd);
        chars[1] = (char) (chars[4] ^ 10);
        chars[0] = (char) (chars[1] ^ 11);
        chars[3] = (char) (chars[4] ^ 11);
        chars[5] = (char) (chars[4] ^ 1);
        chars[2] = (char) (chars[4] ^ 7);
        chars[6] = (char) (chars[2] ^ 17);
        Checks.requireNonNullParam(encoder, new String(chars).intern());
        int collectionSize = collectionSize(collection);
        DescriptorPair serialDescriptor = ((MapSerializer) this).descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Iterator iterator = iterator(collection);
        int index = 0;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            int valueIndex = index + 1;
            compositeEncoder.encodeSerializableElement(serialDescriptor, index, (KSerializer) this.keySerializer, key);
            int nextIndex = valueIndex + 1;
            compositeEncoder.encodeSerializableElement(serialDescriptor, valueIndex, (KSerializer) this.valueSerializer, value);
            index = nextIndex;
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
