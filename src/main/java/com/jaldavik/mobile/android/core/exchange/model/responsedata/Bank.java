/*
 * Defines a bank record holding a name and a code, with a kotlinx.serialization serializer that
 * writes and reads it as a two-element structure. The nested serializer builds one shared
 * descriptor whose element indexes 0 and 1 map to name and code. Serializing writes those elements
 * in index order. Deserializing records a bit for each element it finds and passes that mask to
 * the bit-checking constructor, which rejects any instance missing a field. The companion hands
 * out the single serializer instance.
 */
package com.jaldavik.mobile.android.core.exchange.model.responsedata;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.core.Checks;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.core.StringHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class Bank {

    public static final Companion Companion = new Companion();

    public final String name;

    public final String code;

    /**
     * The int argument is a seen-fields mask built by deserialize, where bit 0 marks name and bit
     * 1 marks code. For example, mask 3 passes the check, but mask 1 (only name read) gives 1 & 3
     * = 1, which is not 3.
     */
    public Bank(
            int i,
            String name,
            String code) {
        // both fields (bits 0 and 1) must have been decoded
        if (3 == (3 & i)) {
            this.name = name;
            this.code = code;
            return;
        }
        // This library call throws a missing-field exception that names the absent elements from
        // the mask and the descriptor, so no Bank is returned. The statement after it is never
        // reached.
        PluginExceptionsKt.throwMissingFieldException(i,
                3,
                $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Bank)) {
            return false;
        }
        Bank bank = (Bank) other;
        // Both fields are compared with a null-tolerant helper, so two banks are equal exactly
        // when their names and their codes match.
        return Checks.nullSafeEquals(name,
                bank.name) && Checks.nullSafeEquals(code,
                bank.code);
    }

    @Override
    public final int hashCode() {
        // Mixes the two field hashes as 31 * h(name) + h(code), so objects that are equal under
        // equals get the same hash. For example, hashes 1 and 2 give 33. Large values wrap around
        // silently on int overflow.
        return (31 * name.hashCode()) + code.hashCode();
    }

    @Override
    public final String toString() {
        // Each character of the fixed prefix is derived by XOR from a constant or from a character
        // set earlier. The assignments therefore depend on their order, not on the array index.
        char[] cArr = new char[9];
        cArr[8] = (char) (0xffffae2e ^ 0xffffae13);
        cArr[2] = (char) (cArr[8] ^ 0x53);
        cArr[0] = (char) (cArr[8] ^ 0x7f);
        cArr[6] = (char) (cArr[2] ^ 2);
        cArr[3] = (char) (cArr[6] ^ 7);
        cArr[1] = (char) (cArr[3] ^ 0xa);
        cArr[5] = (char) (cArr[8] ^ 0x5f);
        cArr[4] = (char) (cArr[3] ^ 0x43);
        cArr[7] = (char) (cArr[1] ^ 0x1b);
        // intern() returns the pooled instance, so repeated calls share one prefix String.
        StringBuilder builder = new StringBuilder(new String(cArr).intern())
                .append(name);
        // A second fixed piece, built the same way, separates the name from the code in the
        // output.
        char[] cArr2 = new char[7];
        cArr2[1] = (char) (0x6884 ^ 0x68a4);
        cArr2[0] = (char) (cArr2[1] ^ 0xc);
        cArr2[5] = (char) (cArr2[0] ^ 0x49);
        cArr2[3] = (char) (cArr2[0] ^ 0x4d);
        cArr2[6] = (char) (cArr2[1] ^ 0x1d);
        cArr2[2] = (char) (cArr2[5] ^ 0xb);
        cArr2[4] = (char) (cArr2[1] ^ 0x4d);
        // Passes the builder, the code and the character ')' to the helper and returns its result
        // as the text form.
        return StringHelpers.appendStringAndChar(builder.append(new String(cArr2).intern()),
                code,
                ')');
    }

    public static final class Companion {

        /**
         * Returns the singleton serializer rather than creating a new one, so every caller shares
         * the same descriptor.
         */
        public final KSerializer<Bank> serializer() {
            return $serializer.INSTANCE;
        }

    }

    public static final class $serializer implements GeneratedSerializer<Bank> {

        /**
         * Declared before the static block, so the singleton already exists when it is passed to
         * the descriptor constructor below. Static initializers run in textual order.
         */
        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        static {
            char[] serialName = decodeChars((0x5bfe430a ^ 0x4b4422ac) + 9);
            // The final argument, 2, declares the element count. It must match the two addElement
            // calls and the indexes used in serialize and deserialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    new String(serialName).intern(),
                    INSTANCE,
                    2);
            char[] cArr = new char[3];
            cArr[0] = (char) (0xffffcad5 ^ 0xffffcab7);
            cArr[1] = (char) (cArr[0] ^ 0xe);
            cArr[2] = (char) (cArr[1] ^ 0x16);
            // The first addElement gets index 0 and is read into name. The false flag marks it as
            // required rather than optional.
            pluginGeneratedSerialDescriptor.addElement(new String(cArr).intern(), false);
            char[] cArr2 = new char[4];
            cArr2[2] = (char) (0xffff8776 ^ 0xffff871b);
            cArr2[1] = (char) (cArr2[2] ^ 0xc);
            cArr2[3] = (char) (cArr2[1] ^ 4);
            cArr2[0] = (char) (cArr2[1] ^ 0xf);
            // The second addElement gets index 1, which is code, and is also required. Swapping
            // these two calls would swap the fields on the wire.
            pluginGeneratedSerialDescriptor.addElement(new String(cArr2).intern(), false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Holds one string serializer per element, listed in the same order as the descriptor
            // indexes.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Bank takes no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Bank value) {
            char[] cArr = new char[7];
            cArr[2] = (char) (0xffffe8c5 ^ 0xffffe8a6);
            cArr[6] = (char) (cArr[2] ^ 0x11);
            cArr[1] = (char) (cArr[6] ^ 0x1c);
            cArr[3] = (char) (cArr[6] ^ 0x1d);
            cArr[5] = (char) (cArr[1] ^ 0xb);
            cArr[0] = (char) (cArr[5] ^ 0);
            cArr[4] = (char) (cArr[2] ^ 7);
            // The argument names passed to the null checks are assembled from characters at run
            // time, in the same way as in toString.
            Checks.requireNonNullParam(encoder, new String(cArr).intern());
            char[] cArr2 = new char[5];
            cArr2[1] = (char) (0xffffa57c ^ 0xffffa51d);
            cArr2[0] = (char) (cArr2[1] ^ 0x17);
            cArr2[2] = (char) (cArr2[0] ^ 0x1a);
            cArr2[4] = (char) (cArr2[2] ^ 9);
            cArr2[3] = (char) (cArr2[0] ^ 3);
            Checks.requireNonNullParam(value, new String(cArr2).intern());
            SerialDescriptor descriptor = getDescriptor();
            // Every element write goes through the composite encoder opened here. The structure
            // must be closed by endStructure after the last element.
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            Companion companion = Bank.Companion;
            char[] cArr3 = new char[6];
            cArr3[2] = (char) (0x28bb ^ 0x28cf);
            cArr3[4] = (char) (cArr3[2] ^ 1);
            cArr3[1] = (char) (cArr3[2] ^ 1);
            cArr3[3] = (char) (cArr3[2] ^ 4);
            cArr3[0] = (char) (cArr3[2] ^ 0x1b);
            cArr3[5] = (char) (cArr3[3] ^ 4);
            Checks.requireNonNullParam(compositeEncoder, new String(cArr3).intern());
            char[] cArr4 = new char[10];
            cArr4[8] = (char) (0xffffdcc8 ^ 0xffffdcbb);
            cArr4[3] = (char) (cArr4[8] ^ 0x1a);
            cArr4[9] = (char) (cArr4[3] ^ 0xa);
            cArr4[7] = (char) (cArr4[3] ^ 0xc);
            cArr4[1] = (char) (cArr4[8] ^ 0x16);
            cArr4[0] = (char) (cArr4[8] ^ 0);
            cArr4[2] = (char) (cArr4[8] ^ 1);
            cArr4[4] = (char) (cArr4[0] ^ 0x12);
            cArr4[6] = (char) (cArr4[3] ^ 0x2d);
            cArr4[5] = (char) (cArr4[2] ^ 0x1e);
            Checks.requireNonNullParam(descriptor, new String(cArr4).intern());
            // Elements are written in index order, name and then code, matching the descriptor.
            compositeEncoder.encodeStringElement(descriptor, 0, value.name);
            compositeEncoder.encodeStringElement(descriptor, 1, value.code);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public Bank deserialize(Decoder decoder) {
            char[] cArr = new char[7];
            cArr[6] = (char) (0x61a7 ^ 0x61d5);
            cArr[2] = (char) (cArr[6] ^ 0x11);
            cArr[1] = (char) (cArr[2] ^ 6);
            cArr[4] = (char) (cArr[2] ^ 7);
            cArr[0] = (char) (cArr[6] ^ 0x16);
            cArr[3] = (char) (cArr[6] ^ 0x1d);
            cArr[5] = (char) (cArr[1] ^ 0);
            Checks.requireNonNullParam(decoder, new String(cArr).intern());
            SerialDescriptor descriptor = getDescriptor();
            // Opens the structure before the index loop. The matching endStructure runs before the
            // object is built.
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            compositeDecoder.decodeSequentially();
            int decodeElementIndex = 0;
            String code = null;
            boolean decoding = true;
            String name = null;
            while (decoding) {
                // Each pass asks which element comes next. A value of -1 means no elements remain
                // and ends the loop.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        name = compositeDecoder.decodeStringElement(descriptor, 0);
                        // Sets bit 0 when name is read, and deserialize sets bit 1 for code. If an
                        // index repeats, the later value replaces the earlier one and the bit
                        // simply stays set.
                        decodeElementIndex |= 1;
                    } else if (index != 1) {
                        // Any index other than 0, 1 or -1 is outside the two-element descriptor
                        // and aborts decoding.
                        throw new UnknownFieldException(index);
                    } else {
                        code = compositeDecoder.decodeStringElement(descriptor, 1);
                        decodeElementIndex |= 2;
                    }
                } else {
                    decoding = false;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // No null check is made here. A field that never appeared leaves its bit clear, and
            // the constructor then throws. For example, input with only a code gives mask 2.
            return new Bank(decodeElementIndex, name, code);
        }

        // rebuilds the obfuscated serial name from a key
        private static char[] decodeChars(int i) {
            // The array has 67 slots. The first one is seeded from the key, and every later slot
            // is XORed from a slot that was already filled. Each assignment therefore relies on an
            // earlier line, and reordering the lines would change the output.
            char[] cArr = new char[67];
            cArr[42] = (char) (i ^ 25034);
            cArr[32] = (char) (23 ^ cArr[42]);
            cArr[19] = (char) (cArr[42] ^ '\t');
            cArr[5] = (char) (cArr[19] ^ 24);
            cArr[33] = (char) (cArr[32] ^ 23);
            cArr[40] = (char) (cArr[32] ^ 28);
            cArr[16] = (char) (cArr[19] ^ 3);
            cArr[50] = (char) (0 ^ cArr[32]);
            cArr[7] = (char) (cArr[42] ^ 23);
            cArr[14] = (char) (cArr[40] ^ '@');
            cArr[45] = (char) (cArr[33] ^ '\n');
            cArr[18] = (char) (cArr[16] ^ 6);
            cArr[15] = (char) (cArr[50] ^ 31);
            cArr[64] = (char) (cArr[33] ^ 4);
            cArr[34] = (char) (cArr[32] ^ '\\');
            cArr[65] = (char) (cArr[19] ^ 2);
            cArr[38] = (char) (cArr[32] ^ 26);
            cArr[62] = (char) (cArr[34] ^ 0);
            cArr[54] = (char) (cArr[33] ^ '\n');
            cArr[24] = (char) (cArr[16] ^ 11);
            cArr[55] = (char) (cArr[7] ^ 28);
            cArr[2] = (char) (cArr[65] ^ 3);
            cArr[44] = (char) (cArr[42] ^ 8);
            cArr[8] = (char) (cArr[64] ^ 7);
            cArr[49] = (char) (cArr[32] ^ '\\');
            cArr[11] = (char) (cArr[38] ^ '\t');
            cArr[29] = (char) (cArr[18] ^ 'G');
            cArr[1] = (char) (cArr[11] ^ 14);
            cArr[36] = (char) (cArr[32] ^ '\n');
            cArr[57] = (char) (cArr[38] ^ 13);
            cArr[13] = (char) (cArr[57] ^ 31);
            cArr[27] = (char) (cArr[62] ^ 'G');
            cArr[10] = (char) (cArr[38] ^ 6);
            cArr[20] = (char) (cArr[24] ^ 1);
            cArr[60] = (char) (cArr[32] ^ 6);
            cArr[3] = (char) (0 ^ cArr[62]);
            cArr[4] = (char) (cArr[13] ^ '\t');
            cArr[63] = (char) (cArr[38] ^ '*');
            cArr[35] = (char) (cArr[40] ^ 11);
            cArr[22] = (char) (cArr[29] ^ 'O');
            cArr[12] = (char) (cArr[8] ^ 8);
            cArr[47] = (char) (cArr[65] ^ 11);
            cArr[66] = (char) (cArr[45] ^ 4);
            cArr[43] = (char) (cArr[38] ^ 'F');
            cArr[21] = (char) (cArr[57] ^ 'K');
            cArr[52] = (char) (cArr[22] ^ 18);
            cArr[30] = (char) (cArr[36] ^ 27);
            cArr[9] = (char) (cArr[16] ^ 6);
            cArr[25] = (char) (cArr[9] ^ 27);
            cArr[48] = (char) (cArr[63] ^ '.');
            cArr[61] = (char) (cArr[8] ^ 7);
            cArr[56] = (char) (cArr[54] ^ 28);
            cArr[37] = (char) (cArr[20] ^ 6);
            cArr[39] = (char) (cArr[8] ^ 7);
            cArr[28] = (char) (cArr[65] ^ '\n');
            cArr[17] = (char) (cArr[1] ^ 13);
            cArr[0] = (char) (cArr[5] ^ 23);
            cArr[26] = (char) (cArr[54] ^ 0);
            cArr[53] = (char) (cArr[50] ^ 2);
            cArr[23] = (char) (cArr[34] ^ '@');
            cArr[31] = (char) (cArr[4] ^ 28);
            cArr[46] = (char) (cArr[9] ^ 13);
            cArr[6] = (char) (cArr[16] ^ 14);
            cArr[41] = (char) (cArr[1] ^ 8);
            cArr[58] = (char) (1 ^ cArr[42]);
            cArr[51] = (char) (cArr[7] ^ 23);
            cArr[59] = (char) (cArr[36] ^ 25);
            // Returns the raw array. The static block turns it into an interned String to use as
            // the descriptor's serial name.
            return cArr;
        }
    }
}
