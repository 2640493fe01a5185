/*
 * Converts an ElementList2 to and from kotlinx.serialization's list format, passing each element
 * to SealedItemSerializer. Both serialize and deserialize build a ListSerializer around
 * SealedItemSerializer.INSTANCE, so what one writes the other reads back. deserialize wraps the
 * decoded List in a new ElementList2, and serialize writes that object's elements field.
 * ItemListDescriptor gives the pair a LIST-kind descriptor with its own serial name and forwards
 * element lookups to a wrapped element descriptor.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ItemListSerializer implements KSerializer {
    public static final ItemListSerializer INSTANCE = new ItemListSerializer();
    public static final ItemListDescriptor DESCRIPTOR = ItemListDescriptor.INSTANCE;

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        char[] chars = new char[7];
        chars[5] = (char) (0x78f2 ^ 0x7897);
        chars[4] = (char) (1 ^ chars[5]);
        chars[2] = (char) (6 ^ chars[5]);
        chars[1] = (char) (0 ^ chars[5]);
        chars[3] = (char) (12 ^ chars[2]);
        chars[0] = (char) (11 ^ chars[3]);
        chars[6] = (char) (17 ^ chars[2]);
        // The char array builds a parameter name at runtime for the non-null check on decoder.
        // That check runs before the decoder reaches NoCookieJar or is read.
        Checks.requireNonNullParam(decoder, new String(chars).intern());
        NoCookieJar.rejectDecoder(decoder);
        SealedItemSerializer sealedItemSerializer = SealedItemSerializer.INSTANCE;
        // Decodes a raw List of sealed items and wraps it in a new ElementList2. The cast to List
        // is unchecked, so element types are not verified here.
        return new ElementList2((List) kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(sealedItemSerializer).deserialize(decoder));
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException for anything but an ElementList2, and it happens
        // before any check on encoder.
        ElementList2 value = (ElementList2) obj;
        char[] chars = new char[7];
        chars[0] = (char) (0x42b7 ^ 0x42d2);
        chars[1] = (char) (11 ^ chars[0]);
        chars[2] = (char) (6 ^ chars[0]);
        chars[4] = (char) (10 ^ chars[1]);
        chars[3] = (char) (12 ^ chars[2]);
        chars[5] = (char) (6 ^ chars[2]);
        chars[6] = (char) (29 ^ chars[3]);
        Checks.requireNonNullParam(encoder, new String(chars).intern());
        char[] chars1 = new char[5];
        chars1[4] = (char) (0x9b2 ^ 0x9d7);
        chars1[1] = (char) (4 ^ chars1[4]);
        chars1[2] = (char) (13 ^ chars1[1]);
        chars1[3] = (char) (16 ^ chars1[4]);
        chars1[0] = (char) (19 ^ chars1[4]);
        // The encoder and the value are each checked under their own runtime-built name before
        // NoCookieJar sees the encoder.
        Checks.requireNonNullParam(value, new String(chars1).intern());
        NoCookieJar.rejectEncoder(encoder);
        SealedItemSerializer sealedItemSerializer = SealedItemSerializer.INSTANCE;
        // Writes only the elements field, in the same list shape that deserialize expects.
        kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(sealedItemSerializer).serialize(encoder, value.elements);
    }

    // Descriptor that delegates to the list descriptor of its elements, under its own serial name.
    public static final class ItemListDescriptor implements SerialDescriptor {
        /**
         * Outer DESCRIPTOR reads this field and so triggers class initialization. INSTANCE is
         * built before the static block assigns NAME, which works because the constructor never
         * reads NAME.
         */
        public static final ItemListDescriptor INSTANCE = new ItemListDescriptor();
        public static final String NAME;
        /**
         * Wraps SealedItemSerializer's descriptor. Index, count and child-descriptor lookups are
         * forwarded to this wrapper.
         */
        public final DescriptorWrapper elementDescriptor;

        /**
         * Returns a fresh 36-character array derived from seed. Each entry is XORed from an entry
         * set earlier, so entry 12, which comes straight from seed, must be assigned first.
         */
        private static char[] $decodeArray(int seed) {
            char[] chars = new char[36];
            chars[12] = (char) (0x7c89 ^ seed);
            chars[3] = (char) (13 ^ chars[12]);
            chars[28] = (char) (18 ^ chars[12]);
            chars[29] = (char) (14 ^ chars[12]);
            chars[4] = (char) (5 ^ chars[3]);
            chars[19] = (char) (28 ^ chars[28]);
            chars[7] = (char) (93 ^ chars[28]);
            chars[18] = (char) (6 ^ chars[19]);
            chars[6] = (char) (17 ^ chars[4]);
            chars[33] = (char) (27 ^ chars[4]);
            chars[30] = (char) (64 ^ chars[7]);
            chars[2] = (char) (26 ^ chars[30]);
            chars[32] = (char) (29 ^ chars[29]);
            chars[31] = (char) (46 ^ chars[29]);
            chars[26] = (char) (0 ^ chars[7]);
            chars[34] = (char) (19 ^ chars[33]);
            chars[20] = (char) (28 ^ chars[32]);
            chars[27] = (char) (56 ^ chars[33]);
            chars[23] = (char) (31 ^ chars[3]);
            chars[21] = (char) (92 ^ chars[32]);
            chars[13] = (char) (5 ^ chars[18]);
            chars[1] = (char) (28 ^ chars[28]);
            chars[24] = (char) (65 ^ chars[26]);
            chars[22] = (char) (18 ^ chars[6]);
            chars[15] = (char) (84 ^ chars[26]);
            chars[8] = (char) (18 ^ chars[34]);
            chars[0] = (char) (17 ^ chars[15]);
            chars[5] = (char) (1 ^ chars[1]);
            chars[35] = (char) (22 ^ chars[1]);
            chars[25] = (char) (64 ^ chars[21]);
            chars[10] = (char) (1 ^ chars[23]);
            chars[11] = (char) (5 ^ chars[3]);
            chars[9] = (char) (22 ^ chars[23]);
            chars[14] = (char) (27 ^ chars[33]);
            chars[16] = (char) (32 ^ chars[31]);
            chars[17] = (char) (27 ^ chars[24]);
            return chars;
        }

        static {
            // Runs once at class initialization. Interning lets getSerialName return the same
            // String instance on every call.
            char[] chars = $decodeArray(2023843415 - 1751050573 - 34);
            NAME = new String(chars).intern();
        }

        public ItemListDescriptor() {
            SealedItemSerializer sealedItemSerializer = SealedItemSerializer.INSTANCE;
            this.elementDescriptor = new DescriptorWrapper(sealedItemSerializer.getDescriptor());
        }

        @Override
        public final int getElementIndex(String name) {
            char[] chars = new char[4];
            chars[1] = (char) (2403 ^ 2306);
            chars[0] = (char) (15 ^ chars[1]);
            chars[3] = (char) (11 ^ chars[0]);
            chars[2] = (char) (8 ^ chars[3]);
            Checks.requireNonNullParam(name, new String(chars).intern());
            // The name lookup is forwarded, so the indices it returns come from the wrapped
            // descriptor.
            return this.elementDescriptor.getElementIndex(name);
        }

        @Override
        public final SerialDescriptor getElementDescriptor(int index) {
            return this.elementDescriptor.getElementDescriptor(index);
        }

        @Override
        public final int getElementsCount() {
            return this.elementDescriptor.getElementsCount();
        }

        @Override
        public final String getElementName(int index) {
            this.elementDescriptor.getClass();
            // Element names are just the decimal index, so index 3 gives "3", whatever the wrapped
            // descriptor would name it.
            return String.valueOf(index);
        }

        @Override
        public final List<Annotation> getAnnotations() {
            this.elementDescriptor.getClass();
            // Has no annotations of its own and returns the shared empty list.
            return EmptyList.INSTANCE;
        }

        @Override
        public final List<Annotation> getElementAnnotations(int index) {
            this.elementDescriptor.getElementAnnotations(index);
            // Returns the shared empty list for every index, whatever the wrapped descriptor
            // reports.
            return EmptyList.INSTANCE;
        }

        @Override
        public final String getSerialName() {
            return NAME;
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialKind getKind() {
            this.elementDescriptor.getClass();
            // Reports LIST kind, so the value is described as a collection even though the Java
            // type is the ElementList2 wrapper.
            return kotlinx.serialization.descriptors.StructureKind.LIST.INSTANCE;
        }

        @Override
        public final boolean isElementOptional(int index) {
            this.elementDescriptor.isElementOptional(index);
            // No element is ever optional, at any index.
            return false;
        }

        @Override // kotlinx.serialization.descriptors.SerialDescriptor
        public final boolean isInline() {
            this.elementDescriptor.getClass();
            return false;
        }

        @Override // kotlinx.serialization.descriptors.SerialDescriptor
        public final boolean isNullable() {
            this.elementDescriptor.getClass();
            // The list is declared non-inline and non-nullable, independent of the element
            // descriptor.
            return false;
        }
    }
}
