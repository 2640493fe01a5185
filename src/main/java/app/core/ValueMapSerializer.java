/*
 * Reads and writes DepotMapHolder by building a fresh MapSerializer on each call and handing it
 * the decoder or encoder after a null check and a NoCookieJar call. The nested descriptor reports
 * the value as a MAP whose element layout is delegated to a DescriptorPair of the key and value
 * descriptors, while its serial name is computed once when that class loads. One shared INSTANCE
 * and DESCRIPTOR are exposed, so callers need no setup step.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializes DepotMapHolder as a plain map of String keys to SealedItemSerializer values. Both
 * directions use the same key and element serializers, so anything written here reads back through
 * deserialize.
 */
public final class ValueMapSerializer implements KSerializer {
    /**
     * Shared serializer instance; the class holds no instance fields, so one object serves every
     * call.
     */
    public static final ValueMapSerializer INSTANCE = new ValueMapSerializer();
    /**
     * The object getDescriptor returns, taken from ValueMapDescriptor.INSTANCE when this class
     * loads.
     */
    public static final ValueMapDescriptor DESCRIPTOR = ValueMapDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        // Computes a fixed string through an XOR chain and passes it with decoder to the null
        // check.
        char[] chars = new char[7];
        chars[5] = (char) (0xffffe528 ^ 0xffffe54d);
        chars[4] = (char) (chars[5] ^ 1);
        chars[3] = (char) (chars[4] ^ 0xb);
        chars[1] = (char) (chars[5] ^ 0);
        chars[2] = (char) (chars[1] ^ 6);
        chars[6] = (char) (chars[1] ^ 0x17);
        chars[0] = (char) (chars[3] ^ 0xb);
        Checks.requireNonNullParam(decoder, new String(chars).intern());
        // The decoder is handed to NoCookieJar.rejectDecoder before any data is read.
        NoCookieJar.rejectDecoder(decoder);
        Object companion = DepotMapHolder.Companion;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        SealedItemSerializer valueSerializer = SealedItemSerializer.INSTANCE;
        StringSerializer keySerializer = StringSerializer.INSTANCE;
        SealedItemSerializer elementSerializer = SealedItemSerializer.INSTANCE;
        // Reads a Map with String keys and SealedItemSerializer values and wraps it in a new
        // DepotMapHolder.
        Map map = (Map) new MapSerializer<>(keySerializer, elementSerializer).deserialize(decoder);
        return new DepotMapHolder(map);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException for anything but a DepotMapHolder, before the null
        // checks run.
        DepotMapHolder holder = (DepotMapHolder) obj;
        // Encoder and holder each get a computed string for their null check.
        char[] chars = new char[7];
        chars[0] = (char) (0x1b5d ^ 0x1b38);
        chars[3] = (char) (chars[0] ^ 0xa);
        chars[5] = (char) (chars[3] ^ 0xa);
        chars[1] = (char) (chars[3] ^ 1);
        chars[4] = (char) (chars[5] ^ 1);
        chars[6] = (char) (chars[3] ^ 0x1d);
        chars[2] = (char) (chars[0] ^ 6);
        Checks.requireNonNullParam(encoder, new String(chars).intern());
        char[] chars12 = new char[5];
        chars12[1] = (char) (0x6015 ^ 0x6074);
        chars12[2] = (char) (chars12[1] ^ 0xd);
        chars12[4] = (char) (chars12[2] ^ 9);
        chars12[0] = (char) (chars12[4] ^ 0x13);
        chars12[3] = (char) (chars12[0] ^ 3);
        Checks.requireNonNullParam(holder, new String(chars12).intern());
        // rejectEncoder sees the encoder before anything is written.
        NoCookieJar.rejectEncoder(encoder);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        SealedItemSerializer valueSerializer = SealedItemSerializer.INSTANCE;
        StringSerializer keySerializer = StringSerializer.INSTANCE;
        SealedItemSerializer elementSerializer = SealedItemSerializer.INSTANCE;
        // The holder itself is passed to the map serializer as the value to write, with the same
        // key and value serializers deserialize uses.
        new MapSerializer<>(keySerializer, elementSerializer).serialize(encoder, holder);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the shared static descriptor rather than building one per call.
        return DESCRIPTOR;
    }

    /**
     * Describes the map shape: element count, index and descriptors come from innerDescriptor,
     * while kind, nullability, inline flag, optionality and annotations are fixed answers.
     */
    public static final class ValueMapDescriptor implements SerialDescriptor {
        public static final ValueMapDescriptor INSTANCE = new ValueMapDescriptor();
        /**
         * Set once in the static block and returned by getSerialName.
         */
        public static final String serialName;
        /**
         * Pairs the String key descriptor with the SealedItemSerializer value descriptor; most
         * element queries delegate here.
         */
        public final DescriptorPair innerDescriptor;

        static {
            // The key expression is folded from constants at class load and is the sole input to
            // serialNameChars.
            char[] chars = serialNameChars(629589263 - -168282670 - 19);
            serialName = new String(chars).intern();
        }

        public ValueMapDescriptor() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            SealedItemSerializer valueSerializer = SealedItemSerializer.INSTANCE;
            KSerializer keySerializer = StringSerializer.INSTANCE;
            KSerializer elementSerializer = SealedItemSerializer.INSTANCE;
            this.innerDescriptor = new DescriptorPair(keySerializer.getDescriptor(), elementSerializer.getDescriptor());
        }

        /**
         * Every entry derives, directly or through other entries, from chars[11], the only one
         * that uses key, so a different key changes all 37 characters.
         */
        private static char[] serialNameChars(int key) {
            char[] chars = new char[37];
            chars[11] = (char) (0xffff8f43 ^ key);
            chars[26] = (char) (chars[11] ^ 0x47);
            chars[3] = (char) (chars[26] ^ 0x42);
            chars[34] = (char) (chars[11] ^ 0xc);
            chars[35] = (char) (chars[26] ^ 0x4d);
            chars[14] = (char) (chars[34] ^ 0xc);
            chars[7] = (char) (chars[3] ^ 0x42);
            chars[32] = (char) (chars[26] ^ 0x4c);
            chars[16] = (char) (chars[32] ^ 3);
            chars[27] = (char) (chars[32] ^ 0x28);
            chars[10] = (char) (chars[32] ^ 0x10);
            chars[25] = (char) (chars[35] ^ 0xd);
            chars[28] = (char) (chars[7] ^ 0x5d);
            chars[18] = (char) (chars[11] ^ 0);
            chars[8] = (char) (chars[18] ^ 0x1a);
            chars[31] = (char) (chars[3] ^ 0x23);
            chars[12] = (char) (chars[7] ^ 0x4f);
            chars[33] = (char) (chars[12] ^ 0xb);
            chars[1] = (char) (chars[28] ^ 0x1c);
            chars[19] = (char) (chars[31] ^ 0x20);
            chars[15] = (char) (chars[8] ^ 9);
            chars[17] = (char) (chars[14] ^ 0x1d);
            chars[20] = (char) (chars[14] ^ 7);
            chars[23] = (char) (chars[17] ^ 7);
            chars[0] = (char) (chars[16] ^ 0xa);
            chars[6] = (char) (chars[20] ^ 0x16);
            chars[4] = (char) (chars[8] ^ 0x1a);
            chars[30] = (char) (chars[19] ^ 1);
            chars[24] = (char) (chars[12] ^ 0xe);
            chars[29] = (char) (chars[30] ^ 1);
            chars[13] = (char) (chars[20] ^ 2);
            chars[21] = (char) (chars[24] ^ 0x41);
            chars[9] = (char) (chars[28] ^ 0x16);
            chars[5] = (char) (chars[1] ^ 1);
            chars[36] = (char) (chars[21] ^ 0x5a);
            chars[2] = (char) (chars[18] ^ 0x1d);
            chars[22] = (char) (chars[21] ^ 0x44);
            return chars;
        }

        @Override
        public final int getElementIndex(String name) {
            // The name is null-checked before the lookup is delegated to innerDescriptor.
            char[] chars = new char[4];
            chars[0] = (char) (0x723b ^ 0x7255);
            chars[1] = (char) (chars[0] ^ 0xf);
            chars[2] = (char) (chars[0] ^ 3);
            chars[3] = (char) (chars[0] ^ 0xb);
            Checks.requireNonNullParam(name, new String(chars).intern());
            return this.innerDescriptor.getElementIndex(name);
        }

        @Override
        public final String getSerialName() {
            return serialName;
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialKind getKind() {
            this.innerDescriptor.getClass();
            // Always MAP, matching how serialize and deserialize both go through MapSerializer.
            return kotlinx.serialization.descriptors.StructureKind.MAP.INSTANCE;
        }

        @Override
        public final List<Annotation> getAnnotations() {
            this.innerDescriptor.getClass();
            return EmptyList.INSTANCE;
        }

        @Override
        public final int getElementsCount() {
            // The count comes from the DescriptorPair rather than a constant here.
            return this.innerDescriptor.elementCount;
        }

        @Override
        public final String getElementName(int index) {
            this.innerDescriptor.getClass();
            // Element names are the index in decimal, so index 0 is named "0" and index 1 is named
            // "1".
            return String.valueOf(index);
        }

        @Override
        public final boolean isNullable() {
            this.innerDescriptor.getClass();
            return false;
        }

        @Override
        public final List<Annotation> getElementAnnotations(int index) {
            // The inner call's result is discarded; the list returned is always empty.
            this.innerDescriptor.getElementAnnotations(index);
            return EmptyList.INSTANCE;
        }

        @Override
        public final boolean isInline() {
            this.innerDescriptor.getClass();
            return false;
        }

        @Override
        public final SerialDescriptor getElementDescriptor(int index) {
            // Delegated, so which descriptor index 0 or 1 yields is decided by DescriptorPair.
            return this.innerDescriptor.getElementDescriptor(index);
        }

        @Override
        public final boolean isElementOptional(int index) {
            // The inner result is discarded and false is returned for every index.
            this.innerDescriptor.isElementOptional(index);
            return false;
        }
    }
}
