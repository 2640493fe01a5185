/*
 * Holds an optional code and name, and serializes them with kotlinx.serialization. The nested
 * $serializer owns a static descriptor with two optional elements: index 0 for code and index 1
 * for name. deserialize reads these elements in whatever order the decoder yields them and records
 * each index it saw as a bit in a mask. It then passes code, name and that mask to the int-taking
 * constructor, which sets any unseen field to null. serialize writes the same indices back and
 * leaves out null fields unless the encoder asks for defaults; equals, hashCode and toString use
 * only code and name.
 */
package com.jaldavik.brokerage.mka.bestaende.dto.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.core.Checks;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.NullableSerializers;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.core.StringBuilders;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Both fields are final and nullable, so an instance never changes after construction and a null
 * field stands for "absent".
 */
public final class Lagerstelle {
    public static final Companion Companion = new Companion();

    public final String code;

    public final String name;

    /**
     * Gives the same state as decoding input that has neither element: both fields null.
     */
    public Lagerstelle() {
        this.code = null;
        this.name = null;
    }

    /**
     * Bit 1 of seen1 marks code as present and bit 2 marks name. For example, seen1 = 2 keeps the
     * name argument and forces code to null, whatever value was passed for it.
     */
    public Lagerstelle(int seen1, String code, String name) {
        // The required-field mask is 0, so this test is never true and neither element is
        // mandatory.
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        // A field whose bit is clear is stored as null rather than taking the argument, so
        // leftover values from the decoder cannot leak in.
        if ((seen1 & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }

        if ((seen1 & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
    }

    /**
     * Two instances are equal when their code values match and then their name values match; these
     * are the same two fields hashCode uses, which keeps the equals/hashCode contract.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Lagerstelle)) return false;
        Lagerstelle lagerstelle = (Lagerstelle) o;
        return Checks.nullSafeEquals(this.code, lagerstelle.code) &&
            Checks.nullSafeEquals(this.name, lagerstelle.name);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as code*31 + name, with 0 for a null field. For example, hashes
        // 2 and 5 give 2*31+5 = 67, and an instance with both fields null hashes to 0.
        int result = (this.code == null ? 0 : this.code.hashCode()) * 31;
        return result + (this.name != null ? this.name.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The three text fragments are built character by character at runtime and interned. The
        // result is fragment one, code, fragment two and name, with a one-character fragment
        // passed to StringBuilders.appendAndBuild as the ending.
        char[] s1 = new char[23];
        s1[17] = (char)(0x5f86 ^ 0x5ff2);
        s1[6] = (char)(s1[17] ^ 0);
        s1[9] = (char)(s1[6] ^ 0x18);
        s1[13] = (char)(s1[6] ^ 4);
        s1[18] = (char)(s1[6] ^ 0x36);
        s1[5] = (char)(s1[6] ^ 7);
        s1[19] = (char)(s1[6] ^ 0xe);
        s1[15] = (char)(s1[18] ^ 0x25);
        s1[4] = (char)(s1[13] ^ 2);
        s1[11] = (char)(s1[17] ^ 0x5c);
        s1[7] = (char)(s1[4] ^ 0x17);
        s1[12] = (char)(s1[9] ^ 0x1b);
        s1[2] = (char)(s1[5] ^ 0x14);
        s1[10] = (char)(s1[19] ^ 0x1f);
        s1[20] = (char)(s1[13] ^ 0x17);
        s1[3] = (char)(s1[9] ^ 9);
        s1[8] = (char)(s1[18] ^ 0x2e);
        s1[0] = (char)(s1[17] ^ 0x38);
        s1[22] = (char)(s1[10] ^ 0x58);
        s1[16] = (char)(s1[4] ^ 1);
        s1[1] = (char)(s1[10] ^ 4);
        s1[14] = (char)(s1[18] ^ 0xe);
        s1[21] = (char)(s1[12] ^ 0x19);
        // StringBuilder.append with a null String writes the four letters null, so a missing code
        // still shows up in the output.
        StringBuilder builder = new StringBuilder(new String(s1).intern()).append(this.code);
        char[] s2 = new char[13];
        s2[11] = (char)(0x63a1 ^ 0x63c6);
        s2[2] = (char)(s2[11] ^ 0x10);
        s2[10] = (char)(s2[11] ^ 9);
        s2[6] = (char)(s2[2] ^ 4);
        s2[0] = (char)(s2[10] ^ 0x42);
        s2[7] = (char)(s2[2] ^ 3);
        s2[5] = (char)(s2[2] ^ 0x10);
        s2[9] = (char)(s2[11] ^ 6);
        s2[8] = (char)(s2[11] ^ 0x2b);
        s2[3] = (char)(s2[6] ^ 3);
        s2[4] = (char)(s2[9] ^ 0x2d);
        s2[12] = (char)(s2[5] ^ 0x5a);
        s2[1] = (char)(s2[3] ^ 0x50);
        StringBuilder builder1 = builder.append(new String(s2).intern());
        char[] s3 = {(char)(0x40f6 ^ 0x40df)};
        return StringBuilders.appendAndBuild(builder1, this.name, new String(s3).intern());
    }

    /**
     * A single stateless instance serves all calls; it reads and writes only through the encoder
     * and decoder it is given.
     */
    public static final class $serializer implements GeneratedSerializer<Lagerstelle> {
        public static final $serializer INSTANCE = new $serializer();
        
        /**
         * Built once in the static block below; the order in which elements are added fixes the
         * indices 0 and 1 that deserialize and serialize depend on.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serial name comes from serialNameChars with a computed key; the descriptor is
            // created with room for exactly 2 elements.
            char[] s = serialNameChars(-67 - 428363942 ^ 0xb92ba9f9);
            PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor(new String(s).intern(), INSTANCE, 2);
            char[] s1 = new char[10];
            s1[9] = (char)(0xffffc14a ^ 0xffffc124);
            s1[7] = (char)(s1[9] ^ 0x14);
            s1[2] = (char)(s1[9] ^ 0x22);
            s1[4] = (char)(s1[7] ^ 9);
            s1[1] = (char)(s1[4] ^ 3);
            s1[0] = (char)(s1[4] ^ 4);
            s1[3] = (char)(s1[4] ^ 0x14);
            s1[8] = (char)(s1[9] ^ 9);
            s1[5] = (char)(s1[9] ^ 0x1a);
            s1[6] = (char)(s1[9] ^ 0x2c);
            // The second argument true marks the element as optional, so input without it decodes
            // without a missing-field error.
            descriptor1.addElement(new String(s1).intern(), true);
            char[] s2 = new char[10];
            s2[9] = (char)(0xf0e ^ 0xf69);
            s2[1] = (char)(s2[9] ^ 0x17);
            s2[6] = (char)(s2[9] ^ 0x2b);
            s2[5] = (char)(s2[6] ^ 0x38);
            s2[0] = (char)(s2[5] ^ 3);
            s2[7] = (char)(s2[1] ^ 0x11);
            s2[2] = (char)(s2[7] ^ 0x2d);
            s2[3] = (char)(s2[0] ^ 0x10);
            s2[4] = (char)(s2[3] ^ 0x14);
            s2[8] = (char)(s2[6] ^ 0x22);
            // This second optional element becomes index 1, which serialize and deserialize use
            // for name.
            descriptor1.addElement(new String(s2).intern(), true);
            descriptor = descriptor1;
        }

        private $serializer() {
        }

        // Builds the serial name of the descriptor from the given key.
        private static char[] serialNameChars(int key) {
            // Only cs[27] reads the key directly, and every other slot is an XOR of an
            // earlier-filled slot. A different key therefore changes every character of the
            // result.
            char[] cs = new char[63];
            cs[27] = (char)(0x68f ^ key);
            cs[15] = (char)(cs[27] ^ 3);
            cs[3] = (char)(cs[27] ^ 0x4f);
            cs[42] = (char)(cs[15] ^ 0x4c);
            cs[45] = (char)(cs[3] ^ 0x5d);
            cs[17] = (char)(cs[15] ^ 0xd);
            cs[20] = (char)(cs[42] ^ 0x5c);
            cs[46] = (char)(cs[42] ^ 0x5e);
            cs[9] = (char)(cs[27] ^ 8);
            cs[6] = (char)(cs[9] ^ 8);
            cs[36] = (char)(cs[9] ^ 0xd);
            cs[12] = (char)(cs[3] ^ 0x40);
            cs[24] = (char)(cs[42] ^ 0);
            cs[38] = (char)(cs[20] ^ 0x5c);
            cs[18] = (char)(cs[45] ^ 0x18);
            cs[1] = (char)(cs[24] ^ 0x41);
            cs[35] = (char)(cs[42] ^ 0x40);
            cs[31] = (char)(cs[42] ^ 0x5d);
            cs[19] = (char)(cs[46] ^ 0x15);
            cs[16] = (char)(cs[42] ^ 0x5c);
            cs[54] = (char)(cs[31] ^ 0x14);
            cs[23] = (char)(cs[12] ^ 0xb);
            cs[56] = (char)(cs[42] ^ 0x5c);
            cs[34] = (char)(cs[1] ^ 0xa);
            cs[58] = (char)(cs[27] ^ 0x15);
            cs[4] = (char)(cs[9] ^ 0x1a);
            cs[55] = (char)(cs[9] ^ 0xc);
            cs[57] = (char)(cs[23] ^ 0x16);
            cs[60] = (char)(cs[58] ^ 0x18);
            cs[43] = (char)(cs[45] ^ 1);
            cs[37] = (char)(cs[16] ^ 0x17);
            cs[14] = (char)(cs[42] ^ 0);
            cs[10] = (char)(cs[54] ^ 9);
            cs[30] = (char)(cs[23] ^ 0);
            cs[8] = (char)(cs[9] ^ 0xf);
            cs[49] = (char)(cs[46] ^ 3);
            cs[25] = (char)(cs[12] ^ 3);
            cs[0] = (char)(cs[54] ^ 4);
            cs[41] = (char)(cs[25] ^ 2);
            cs[53] = (char)(cs[14] ^ 0x4f);
            cs[51] = (char)(cs[23] ^ 0x4b);
            cs[13] = (char)(cs[49] ^ 9);
            cs[47] = (char)(cs[41] ^ 0);
            cs[40] = (char)(cs[37] ^ 0x11);
            cs[62] = (char)(cs[6] ^ 4);
            cs[52] = (char)(cs[24] ^ 0x62);
            cs[2] = (char)(cs[20] ^ 0x1f);
            cs[22] = (char)(cs[14] ^ 0x49);
            cs[39] = (char)(cs[57] ^ 0x17);
            cs[61] = (char)(cs[4] ^ 0x1f);
            cs[11] = (char)(cs[2] ^ 0xc);
            cs[59] = (char)(cs[11] ^ 4);
            cs[48] = (char)(cs[22] ^ 9);
            cs[33] = (char)(cs[14] ^ 0x4f);
            cs[44] = (char)(cs[43] ^ 0x17);
            cs[28] = (char)(cs[44] ^ 0x4b);
            cs[26] = (char)(cs[17] ^ 4);
            cs[29] = (char)(cs[24] ^ 0x4c);
            cs[21] = (char)(cs[17] ^ 0xe);
            cs[5] = (char)(cs[47] ^ 0x1b);
            cs[7] = (char)(cs[13] ^ 8);
            cs[32] = (char)(cs[11] ^ 0x15);
            cs[50] = (char)(cs[13] ^ 0x1f);
            return cs;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The class has no type parameters, so this returns the shared empty array.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The array positions follow descriptor order: slot 0 serves code and slot 1 serves
            // name.
            KSerializer[] serializerList2 = new KSerializer[2];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializerList2[0] = NullableSerializers.asNonNullable(stringSerializer);
            serializerList2[1] = NullableSerializers.asNonNullable(stringSerializer);
            return serializerList2;
        }

        @Override
        public Lagerstelle deserialize(Decoder decoder) {
            char[] s = new char[7];
            s[3] = (char)(0x35b9 ^ 0x35d6);
            s[4] = (char)(s[3] ^ 0xb);
            s[6] = (char)(s[3] ^ 0x1d);
            s[5] = (char)(s[4] ^ 1);
            s[1] = (char)(s[3] ^ 0xa);
            s[2] = (char)(s[3] ^ 0xc);
            s[0] = (char)(s[5] ^ 1);
            // The decoder is passed, with a label built at runtime, to Checks.requireNonNullParam
            // before any structure is opened.
            Checks.requireNonNullParam(decoder, new String(s).intern());
            SerialDescriptor serialDesc2 = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc2);
            compositeDecoder.decodeSequentially();
            // The loop runs until the decoder returns -1. Each index it returns is handled on its
            // own, so the elements may arrive in any order.
            boolean hasMask0 = true;
            String code = null;
            String name = null;
            int seenFields = 0;
            while (hasMask0) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDesc2);
                if (decodeElementIndex == -1) {
                    hasMask0 = false;
                } else if (decodeElementIndex == 0) {
                    // The current code value is passed as the previous value; if the element
                    // appears twice, the later read wins and bit 1 is simply set again.
                    code = (String)compositeDecoder.decodeNullableSerializableElement(serialDesc2, 0, StringSerializer.INSTANCE, code);
                    seenFields |= 1;
                } else if (decodeElementIndex != 1) {
                    // Any index other than -1, 0 or 1 means the input does not match this
                    // descriptor, so decoding stops with an exception.
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    name = (String)compositeDecoder.decodeNullableSerializableElement(serialDesc2, 1, StringSerializer.INSTANCE, name);
                    seenFields |= 2;
                }
            }

            // endStructure must follow the loop so the decoder can close the object before the
            // instance is built from the collected mask.
            compositeDecoder.endStructure(serialDesc2);
            // For input with only a name element, seenFields is 2, so the constructor stores the
            // name and leaves code null.
            return new Lagerstelle(seenFields, code, name);
        }

        @Override
        public void serialize(Encoder encoder, Lagerstelle value) {
            char[] s = new char[7];
            s[3] = (char)(0x39ef ^ 0x3980);
            s[6] = (char)(s[3] ^ 0x1d);
            s[0] = (char)(s[3] ^ 0xa);
            s[2] = (char)(s[3] ^ 0xc);
            s[4] = (char)(s[2] ^ 7);
            s[5] = (char)(s[6] ^ 0x17);
            s[1] = (char)(s[0] ^ 0xb);
            // Both encoder and value are passed to Checks.requireNonNullParam, each with its own
            // runtime-built label, before anything is written.
            Checks.requireNonNullParam(encoder, new String(s).intern());
            char[] s2 = new char[5];
            s2[4] = (char)(0xffffd6bf ^ 0xffffd6da);
            s2[0] = (char)(s2[4] ^ 0x13);
            s2[2] = (char)(s2[4] ^ 9);
            s2[1] = (char)(s2[4] ^ 4);
            s2[3] = (char)(s2[2] ^ 0x19);
            Checks.requireNonNullParam(value, new String(s2).intern());
            SerialDescriptor serialDesc2 = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc2);

            boolean shouldEncodeElementDefault = compositeEncoder.shouldEncodeElementDefault(serialDesc2, 0);
            String code = value.code;
            // A null code is written only when the encoder wants defaults. Otherwise it is
            // omitted, and deserialize rebuilds it as null because its bit stays clear.
            if ((shouldEncodeElementDefault) || (code != null)) {
                compositeEncoder.encodeNullableSerializableElement(serialDesc2, 0, StringSerializer.INSTANCE, code);
            }

            boolean shouldEncodeElementDefault1 = compositeEncoder.shouldEncodeElementDefault(serialDesc2, 1);
            String name = value.name;
            // name follows the same rule as code, using element index 1.
            if ((shouldEncodeElementDefault1) || (name != null)) {
                compositeEncoder.encodeNullableSerializableElement(serialDesc2, 1, StringSerializer.INSTANCE, name);
            }

            // Closes the structure opened above; elements written after this call would fall
            // outside the object.
            compositeEncoder.endStructure(serialDesc2);
        }
    }

    /**
     * Callers obtain the serializer through serializer(), which always returns the shared
     * $serializer instance.
     */
    public static final class Companion {
        public final KSerializer<Lagerstelle> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
