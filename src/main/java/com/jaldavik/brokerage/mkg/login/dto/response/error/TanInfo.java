/*
 * Holds one optional TanMethod value and converts it to and from any kotlinx.serialization format
 * through the nested $serializer singleton, which Companion.serializer() hands out. Decoding reads
 * elements by index into local variables and records each element it reads as a bit in a mask. It
 * then passes the mask and the values to the two-argument constructor, which keeps only the values
 * whose bit is set. Encoding writes the single element only when it is non-null or the format asks
 * for defaults. The descriptor built once in the nested static block supplies the element index
 * that both directions depend on.
 */
package com.jaldavik.brokerage.mkg.login.dto.response.error;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;

public final class TanInfo {
    /**
     * Null when the element was absent from the input, when it was decoded as an explicit null, or
     * when the no-argument constructor was used; equals and hashCode both treat null as an
     * ordinary value.
     */
    public final TanMethod tanMethod;
	
    /**
     * Gives the same state as decoding input that lacks the element, so an instance built here
     * equals one decoded from such input.
     */
    public TanInfo() {
        tanMethod = null;
    }

    // Used by the generated serializer; the bits of seen mark which elements were read.
    public TanInfo(int seen, TanMethod tanMethod) {
        // The required-element mask is zero, so no element is mandatory and this missing-field
        // branch is not taken for any value of seen.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 0 stands for element index 0. When the bit is clear the passed argument is ignored,
        // so seen 0 with a non-null tanMethod still stores null, while seen 1 keeps the argument
        // as given.
        if ((seen & 1) == 0) {
            this.tanMethod = null;
        } else {
            this.tanMethod = tanMethod;
        }
    }

	@Override
    public final boolean equals(Object other) {
        // Identity check first, then a type check that also rejects null, then a null-safe
        // comparison of the single field through Intrinsics.areEqual.
        if (this == other) {
            return true;
        }
        if (!(other instanceof TanInfo)) {
            return false;
        }
        TanInfo rhs = (TanInfo) other;
        boolean sameMethod = Intrinsics.areEqual(tanMethod, rhs.tanMethod);
        if (!sameMethod) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starting at 0 makes the 31 multiplier drop out, so the result is the field's hash, or 0
        // when the field is null; this matches equals, which treats two null fields as equal.
        int _hash = 0;
        TanMethod method = tanMethod;
        _hash = 31 * _hash + (method == null ? 0 : method.hashCode());
        return _hash;
    }

    @Override
    public final String toString() {
        // The prefix characters are computed at run time. Each entry is an XOR of a constant with
        // an entry set on an earlier line, starting from the one entry built from two constants,
        // so reordering these assignments would read unset zero characters and change the text.
        char[] prefixChars = new char[18];
        prefixChars[11] = (char) (0x2e6c ^ 0x2e21);
        prefixChars[17] = (char) (prefixChars[11] ^ 0x70);
        prefixChars[12] = (char) (prefixChars[11] ^ 0x28);
        prefixChars[8] = (char) (prefixChars[11] ^ 0x39);
        prefixChars[13] = (char) (prefixChars[17] ^ 0x49);
        prefixChars[4] = (char) (prefixChars[12] ^ 0xb);
        prefixChars[0] = (char) (prefixChars[8] ^ 0x20);
        prefixChars[14] = (char) (prefixChars[4] ^ 6);
        prefixChars[5] = (char) (prefixChars[0] ^ 0x32);
        prefixChars[6] = (char) (prefixChars[11] ^ 0x22);
        prefixChars[9] = (char) (prefixChars[4] ^ 0xf);
        prefixChars[2] = (char) (prefixChars[14] ^ 6);
        prefixChars[1] = (char) (prefixChars[6] ^ 0xe);
        prefixChars[7] = (char) (prefixChars[2] ^ 0x46);
        prefixChars[16] = (char) (prefixChars[13] ^ 0x10);
        prefixChars[3] = (char) (prefixChars[2] ^ 0x27);
        prefixChars[15] = (char) (prefixChars[16] ^ 0xb);
        prefixChars[10] = (char) (prefixChars[17] ^ 0x53);
        String prefix = new String(prefixChars).intern();
        // Appended through StringBuilder.append(Object), so a null tanMethod shows as the text
        // null and a present one contributes its own toString output.
        StringBuilder builder = new StringBuilder(prefix).append(tanMethod);
        // A one-character suffix, built from a single XOR of two constants, closes the text opened
        // by the prefix.
        char[] suffixChars = {(char) (0xffffd797 ^ 0xffffd7be)};
        return builder.append(new String(suffixChars).intern()).toString();
    }

    public static final Companion Companion = new Companion();

    /**
     * Stateless singleton that serves as both the KSerializer returned by Companion and the owner
     * of the descriptor, so one instance handles every encode and decode call.
     */
    public static final class $serializer implements GeneratedSerializer<TanInfo> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public TanInfo deserialize(Decoder decoder) {
            char[] firstChars = new char[7];
            firstChars[2] = (char) (0xffff89b3 ^ 0xffff89d0);
            firstChars[1] = (char) (firstChars[2] ^ 6);
            firstChars[6] = (char) (firstChars[2] ^ 0x11);
            firstChars[4] = (char) (firstChars[6] ^ 0x16);
            firstChars[5] = (char) (firstChars[4] ^ 1);
            firstChars[0] = (char) (firstChars[6] ^ 0x16);
            firstChars[3] = (char) (firstChars[6] ^ 0x1d);
            // Throws before any reading starts if decoder is null.
            Intrinsics.checkNotNullParameter(decoder, new String(firstChars).intern());
            SerialDescriptor descriptor$iv = getDescriptor();
            // Every element read goes through this composite decoder, and it is closed with
            // endStructure after the loop, before the result is built.
            CompositeDecoder composite = decoder.beginStructure(descriptor$iv);
            composite.decodeSequentially();
            int seen$iv = 0;
            TanMethod object$iv = null;
            boolean innerSwitchContinue = true;
            // Reads elements in whatever order the decoder reports them until it returns -1, the
            // end-of-structure index. A repeated element is decoded again with the earlier value
            // passed in as the previous one, and its bit is simply set again.
            while(innerSwitchContinue) {
                int idx = composite.decodeElementIndex(descriptor$iv);
                switch (idx) {
                  case -1:
                    innerSwitchContinue = false;
                    break;
                  case 0:
                    // An explicit null in the input still sets bit 0, so the field ends up null
                    // either way, but the mask records that the element was read.
                    object$iv = (TanMethod) composite.decodeNullableSerializableElement(descriptor$iv, 0, TanMethod.$serializer.INSTANCE, object$iv);
                    seen$iv |= 0x1;
                    break;
                  default:
                    // Any index other than 0 or -1 stops decoding with UnknownFieldException
                    // instead of silently skipping the element.
                    throw new UnknownFieldException(idx);
                }
            }
            composite.endStructure(descriptor$iv);
            // Example: input holding the element gives seen 1, so the decoded object is kept;
            // input without it gives seen 0, so the constructor stores null.
            return new TanInfo(seen$iv, object$iv);
        }

        @Override
        public void serialize(Encoder encoder, TanInfo value) {
            char[] firstChars = new char[7];
            firstChars[1] = (char) (0xffff886b ^ 0xffff8805);
            firstChars[2] = (char) (firstChars[1] ^ 0xd);
            firstChars[4] = (char) (firstChars[2] ^ 7);
            firstChars[0] = (char) (firstChars[2] ^ 6);
            firstChars[3] = (char) (firstChars[4] ^ 0xb);
            firstChars[6] = (char) (firstChars[1] ^ 0x1c);
            firstChars[5] = (char) (firstChars[0] ^ 0);
            // Both the encoder and the value are checked for null before the structure is opened,
            // so a null argument throws before anything is written.
            Intrinsics.checkNotNullParameter(encoder, new String(firstChars).intern());
            char[] secondChars = new char[5];
            secondChars[3] = (char) (0xffffd073 ^ 0xffffd006);
            secondChars[0] = (char) (secondChars[3] ^ 3);
            secondChars[1] = (char) (secondChars[3] ^ 0x14);
            secondChars[2] = (char) (secondChars[0] ^ 0x1a);
            secondChars[4] = (char) (secondChars[0] ^ 0x13);
            Intrinsics.checkNotNullParameter(value, new String(secondChars).intern());
            SerialDescriptor descriptor$iv = getDescriptor();
            CompositeEncoder output$iv = encoder.beginStructure(descriptor$iv);
            Companion companion = TanInfo.Companion;
            // Element 0 is skipped when it is null and the format does not ask for defaults. The
            // field is read once into a local, so the check and the write see the same object.
            boolean encodeDefault = output$iv.shouldEncodeElementDefault(descriptor$iv, 0);
            TanMethod method = value.tanMethod;
            if (encodeDefault || method != null) {
                output$iv.encodeNullableSerializableElement(descriptor$iv, 0, TanMethod.$serializer.INSTANCE, method);
            }
            // Closes the structure opened above; a skipped element needs no placeholder because
            // the descriptor marks it optional.
            output$iv.endStructure(descriptor$iv);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per descriptor element, in index order, wrapped as nullable because
            // the field accepts null.
            return new KSerializer[] {BuiltinSerializersKt.getNullable(TanMethod.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the descriptor built once in the static block, the same object passed to
            // every beginStructure and endStructure call.
            return descriptor;
        }

        // Builds the characters of the serial name from the given seed.
        private static char[] buildChars(int seed) {
            // Each entry of the 61-character array is set exactly once. Entry 0 comes from seed
            // and every other entry from an entry assigned on an earlier line, so the result
            // depends only on seed and this assignment order.
            char[] chars = new char[61];
            chars[0] = (char) (0x2c78 ^ seed);
            chars[36] = (char) (chars[0] ^ 0x17);
            chars[21] = (char) (chars[36] ^ 0x15);
            chars[44] = (char) (chars[0] ^ 0xd);
            chars[43] = (char) (chars[21] ^ 0xe);
            chars[5] = (char) (chars[0] ^ 0x17);
            chars[38] = (char) (chars[5] ^ 0x5a);
            chars[47] = (char) (chars[0] ^ 0x4d);
            chars[35] = (char) (chars[43] ^ 0xb);
            chars[28] = (char) (chars[0] ^ 0x4d);
            chars[13] = (char) (chars[0] ^ 0x19);
            chars[55] = (char) (chars[36] ^ 0x15);
            chars[6] = (char) (chars[28] ^ 0x4f);
            chars[49] = (char) (chars[47] ^ 0x5c);
            chars[1] = (char) (chars[28] ^ 0x41);
            chars[60] = (char) (chars[43] ^ 0);
            chars[29] = (char) (chars[1] ^ 3);
            chars[40] = (char) (chars[47] ^ 0x4b);
            chars[31] = (char) (chars[5] ^ 0x13);
            chars[39] = (char) (chars[38] ^ 0x5c);
            chars[20] = (char) (chars[43] ^ 0x1d);
            chars[46] = (char) (chars[60] ^ 0xa);
            chars[42] = (char) (chars[40] ^ 0x15);
            chars[3] = (char) (chars[13] ^ 0x54);
            chars[27] = (char) (chars[39] ^ 0x15);
            chars[24] = (char) (chars[38] ^ 0);
            chars[54] = (char) (chars[6] ^ 0x35);
            chars[4] = (char) (chars[42] ^ 3);
            chars[41] = (char) (chars[31] ^ 0x14);
            chars[14] = (char) (chars[29] ^ 0x42);
            chars[50] = (char) (chars[43] ^ 0x1d);
            chars[30] = (char) (chars[41] ^ 0x1c);
            chars[7] = (char) (chars[39] ^ 0);
            chars[9] = (char) (chars[29] ^ 5);
            chars[22] = (char) (chars[44] ^ 9);
            chars[8] = (char) (chars[14] ^ 0x48);
            chars[2] = (char) (chars[54] ^ 0x39);
            chars[23] = (char) (chars[46] ^ 0);
            chars[26] = (char) (chars[44] ^ 5);
            chars[51] = (char) (chars[31] ^ 8);
            chars[33] = (char) (chars[3] ^ 0x40);
            chars[19] = (char) (chars[21] ^ 4);
            chars[11] = (char) (chars[7] ^ 0x13);
            chars[56] = (char) (chars[28] ^ 0x40);
            chars[37] = (char) (chars[9] ^ 6);
            chars[10] = (char) (chars[2] ^ 3);
            chars[15] = (char) (chars[21] ^ 3);
            chars[58] = (char) (chars[26] ^ 5);
            chars[18] = (char) (chars[3] ^ 0x45);
            chars[12] = (char) (chars[31] ^ 9);
            chars[25] = (char) (chars[58] ^ 3);
            chars[52] = (char) (chars[22] ^ 0x15);
            chars[53] = (char) (chars[33] ^ 0x40);
            chars[59] = (char) (chars[41] ^ 0x15);
            chars[34] = (char) (chars[31] ^ 0x49);
            chars[17] = (char) (chars[38] ^ 0x41);
            chars[48] = (char) (chars[1] ^ 0xa);
            chars[45] = (char) (chars[40] ^ 0x16);
            chars[57] = (char) (chars[7] ^ 0x3b);
            chars[32] = (char) (chars[37] ^ 6);
            chars[16] = (char) (chars[34] ^ 0x5c);
            return chars;
        }

        static {
            // Java precedence makes the subtraction run before the XOR in this seed expression,
            // and the resulting characters become the descriptor's serial name.
            char[] nameChars = buildChars(3 - 1496722976 ^ 0x96ebfdf8);
            String serialName = new String(nameChars).intern();
            // Static initializers run in textual order, so INSTANCE is already assigned when the
            // descriptor receives it. The count 1 must match the number of addElement calls below.
            PluginGeneratedSerialDescriptor serialDescriptor$iv = new PluginGeneratedSerialDescriptor(serialName, INSTANCE, 1);
            char[] elementChars = new char[9];
            elementChars[4] = (char) (0x2ecb ^ 0x2eae);
            elementChars[1] = (char) (elementChars[4] ^ 4);
            elementChars[2] = (char) (elementChars[4] ^ 0xb);
            elementChars[3] = (char) (elementChars[4] ^ 0x28);
            elementChars[5] = (char) (elementChars[2] ^ 0x1a);
            elementChars[7] = (char) (elementChars[4] ^ 0xa);
            elementChars[6] = (char) (elementChars[5] ^ 0x1c);
            elementChars[0] = (char) (elementChars[5] ^ 0);
            elementChars[8] = (char) (elementChars[2] ^ 0xa);
            // The true flag marks the element optional, which agrees with the zero required mask
            // in the constructor and lets input without it decode.
            serialDescriptor$iv.addElement(new String(elementChars).intern(), true);
            // Assigned last, so once class initialization finishes, getDescriptor only sees the
            // completed descriptor.
            descriptor = serialDescriptor$iv;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton on every call rather than creating a new serializer.
         */
        public final KSerializer<TanInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
