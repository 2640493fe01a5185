/*
 * Holds an optional name and an optional description, both strings, and converts them to and from
 * any kotlinx.serialization format through the nested $serializer singleton exposed by
 * Companion.serializer(). Decoding reads element 0 into the name and element 1 into the
 * description, setting bit 1 or bit 2 of a mask for each element it reads. It then hands the mask
 * and values to the three-argument constructor, which keeps only the flagged values. Encoding
 * writes the elements in index order and skips a null one unless the format asks for defaults. The
 * descriptor built once in the nested static block fixes the element order that both directions
 * rely on.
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
import app.core.StringBuilders;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class TanMethod {
	
    /**
     * Element 0; null when absent from the input, when decoded as an explicit null, or when the
     * no-argument constructor was used.
     */
    public final String name;
	
    /**
     * Element 1; follows the same null rules as name and is compared after it in equals.
     */
    public final String description;
	
    /**
     * Same state as decoding input that has neither element, so the two compare equal.
     */
    public TanMethod() {
        name = null;
        description = null;
    }

    // Used by the generated serializer; the bits of seen mark which elements were read.
    public TanMethod(int seen, String name, String description) {
        // A zero required-element mask means neither element is mandatory, so this missing-field
        // branch is not taken for any value of seen.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // The bits are checked independently: seen 2 keeps description and stores null for name
        // even if a name argument was passed, seen 3 keeps both values, and seen 0 keeps neither.
        if ((seen & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 2) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
    }

	@Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TanMethod)) {
            return false;
        }
        // Fields are compared in declaration order with the null-safe Intrinsics.areEqual, and
        // description is compared only after the names match.
        TanMethod rhs = (TanMethod) other;
        String ownName = name;
        String otherName = rhs.name;
        if (!Intrinsics.areEqual(ownName, otherName)) {
            return false;
        }
        boolean sameDescription = Intrinsics.areEqual(description, rhs.description);
        if (!sameDescription) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: both fields null gives 0; only a description with hash h gives h; only a name
        // with hash n gives 31 times n. Swapping values between the fields therefore usually
        // changes the hash.
        int _hash = 0;
        String ownName = name;
        _hash = 31 * _hash + (ownName == null ? 0 : ownName.hashCode());
        String ownDescription = description;
        _hash = 31 * _hash + (ownDescription == null ? 0 : ownDescription.hashCode());
        return _hash;
    }

    @Override
    public final String toString() {
        // The prefix characters come from an XOR chain that starts from one entry built from two
        // constants. Each entry reads only entries set on earlier lines, so these assignments must
        // keep their order.
        char[] prefixChars = new char[14];
        prefixChars[13] = (char) (0xffff8fb8 ^ 0xffff8f85);
        prefixChars[3] = (char) (prefixChars[13] ^ 0x70);
        prefixChars[6] = (char) (prefixChars[3] ^ 0x25);
        prefixChars[2] = (char) (prefixChars[6] ^ 6);
        prefixChars[7] = (char) (prefixChars[6] ^ 7);
        prefixChars[1] = (char) (prefixChars[7] ^ 0xe);
        prefixChars[12] = (char) (prefixChars[13] ^ 0x44);
        prefixChars[0] = (char) (prefixChars[7] ^ 0x3b);
        prefixChars[5] = (char) (prefixChars[7] ^ 0x1b);
        prefixChars[9] = (char) (prefixChars[12] ^ 0x51);
        prefixChars[4] = (char) (prefixChars[13] ^ 0x58);
        prefixChars[11] = (char) (prefixChars[6] ^ 0xd);
        prefixChars[8] = (char) (prefixChars[1] ^ 5);
        prefixChars[10] = (char) (prefixChars[11] ^ 0xe);
        String prefix = new String(prefixChars).intern();
        // Appended through StringBuilder.append(String), so a null name shows as the text null.
        StringBuilder builder = new StringBuilder(prefix).append(name);
        char[] separatorChars = new char[7];
        // The separator placed between name and description is built the same way, starting from
        // its own pair of constants.
        separatorChars[4] = (char) (0x5af1 ^ 0x5a89);
        separatorChars[6] = (char) (separatorChars[4] ^ 0x45);
        separatorChars[3] = (char) (separatorChars[4] ^ 0x1d);
        separatorChars[0] = (char) (separatorChars[6] ^ 0x11);
        separatorChars[1] = (char) (separatorChars[6] ^ 0x1d);
        separatorChars[2] = (char) (separatorChars[4] ^ 0xc);
        separatorChars[5] = (char) (separatorChars[3] ^ 0x11);
        StringBuilder fullBuilder = builder.append(new String(separatorChars).intern());
        String ownDescription = description;
        char[] suffixChars = {(char) (0x3f60 ^ 0x3f49)};
        // The builder, the description and a one-character suffix are passed to
        // StringBuilders.appendAndBuild, and its return value is the result of toString.
        return StringBuilders.appendAndBuild(fullBuilder, ownDescription, new String(suffixChars).intern());
    }

    public static final Companion Companion = new Companion();

    /**
     * Stateless singleton used as both the serializer returned by Companion and the owner of the
     * descriptor shared by every call.
     */
    public static final class $serializer implements GeneratedSerializer<TanMethod> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public TanMethod deserialize(Decoder decoder) {
            char[] firstChars = new char[7];
            firstChars[1] = (char) (0x24e ^ 0x22b);
            firstChars[6] = (char) (firstChars[1] ^ 0x17);
            firstChars[0] = (char) (firstChars[1] ^ 1);
            firstChars[3] = (char) (firstChars[1] ^ 0xa);
            firstChars[2] = (char) (firstChars[6] ^ 0x11);
            firstChars[5] = (char) (firstChars[6] ^ 0x17);
            firstChars[4] = (char) (firstChars[6] ^ 0x16);
            // Throws before any reading starts if decoder is null.
            Intrinsics.checkNotNullParameter(decoder, new String(firstChars).intern());
            SerialDescriptor descriptor$iv = getDescriptor();
            // All reads go through this composite decoder, which must be closed by endStructure
            // after the loop and before the object is constructed.
            CompositeDecoder composite = decoder.beginStructure(descriptor$iv);
            composite.decodeSequentially();
            int seen$iv = 0;
            String object$iv = null;
            String object$iv1 = null;
            boolean innerSwitchContinue = true;
            // Consumes element indices until the decoder returns -1, the end-of-structure index.
            // The elements may arrive in any order, and a repeated element is decoded again with
            // its earlier value passed in as the previous one.
            while(innerSwitchContinue) {
                int idx = composite.decodeElementIndex(descriptor$iv);
                switch (idx) {
                  case -1:
                    innerSwitchContinue = false;
                    break;
                  case 0:
                    // Element 0 fills the name slot and sets bit 0x1, even when the input holds an
                    // explicit null.
                    object$iv = (String) composite.decodeNullableSerializableElement(descriptor$iv, 0, StringSerializer.INSTANCE, object$iv);
                    seen$iv |= 0x1;
                    break;
                  case 1:
                    // Element 1 fills the description slot and sets bit 0x2; it uses the same
                    // nullable string serializer as element 0.
                    object$iv1 = (String) composite.decodeNullableSerializableElement(descriptor$iv, 1, StringSerializer.INSTANCE, object$iv1);
                    seen$iv |= 0x2;
                    break;
                  default:
                    // An index outside 0, 1 and -1 stops decoding with UnknownFieldException
                    // instead of silently skipping it.
                    throw new UnknownFieldException(idx);
                }
            }
            composite.endStructure(descriptor$iv);
            // Example: input carrying only a description gives seen 2, so the constructor stores
            // null for name and keeps the decoded description.
            return new TanMethod(seen$iv, object$iv, object$iv1);
        }

        @Override
        public void serialize(Encoder encoder, TanMethod value) {
            char[] firstChars = new char[7];
            firstChars[0] = (char) (0xffffdc55 ^ 0xffffdc30);
            firstChars[4] = (char) (firstChars[0] ^ 1);
            firstChars[3] = (char) (firstChars[0] ^ 0xa);
            firstChars[2] = (char) (firstChars[4] ^ 7);
            firstChars[5] = (char) (firstChars[4] ^ 1);
            firstChars[1] = (char) (firstChars[2] ^ 0xd);
            firstChars[6] = (char) (firstChars[0] ^ 0x17);
            Intrinsics.checkNotNullParameter(encoder, new String(firstChars).intern());
            char[] secondChars = new char[5];
            secondChars[4] = (char) (0xffffb0b8 ^ 0xffffb0dd);
            secondChars[1] = (char) (secondChars[4] ^ 4);
            secondChars[3] = (char) (secondChars[4] ^ 0x10);
            secondChars[0] = (char) (secondChars[4] ^ 0x13);
            secondChars[2] = (char) (secondChars[0] ^ 0x1a);
            // Both the encoder and the value are checked for null before the structure is opened,
            // so nothing is written on a null argument.
            Intrinsics.checkNotNullParameter(value, new String(secondChars).intern());
            SerialDescriptor descriptor$iv = getDescriptor();
            CompositeEncoder output$iv = encoder.beginStructure(descriptor$iv);
            Companion companion = TanMethod.Companion;
            // Element 0 is written only when the name is non-null or the format asks for defaults;
            // the field is read once into a local for both the check and the write.
            boolean encodeNameDefault = output$iv.shouldEncodeElementDefault(descriptor$iv, 0);
            String ownName = value.name;
            if (encodeNameDefault || ownName != null) {
                output$iv.encodeNullableSerializableElement(descriptor$iv, 0, StringSerializer.INSTANCE, ownName);
            }
            // The description is decided independently of the name, so one element may be written
            // while the other is left out; the optional flags in the descriptor let either be
            // absent.
            boolean encodeDescriptionDefault = output$iv.shouldEncodeElementDefault(descriptor$iv, 1);
            String ownDescription = value.description;
            if (encodeDescriptionDefault || ownDescription != null) {
                output$iv.encodeNullableSerializableElement(descriptor$iv, 1, StringSerializer.INSTANCE, ownDescription);
            }
            // Closes the structure opened above after both elements have been considered, in index
            // order.
            output$iv.endStructure(descriptor$iv);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Two nullable string serializers, one per element, listed in index order to match the
            // descriptor.
            return new KSerializer[] {BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the descriptor built in the static block; the element indices used in
            // serialize and deserialize refer to it.
            return descriptor;
        }

        // Builds the characters of the serial name from the given seed.
        private static char[] buildChars(int seed) {
            // Each entry of the 63-character array is set exactly once. Entry 23 comes from seed
            // and every other entry from an entry assigned on an earlier line, so the output
            // depends only on seed and this assignment order.
            char[] chars = new char[63];
            chars[23] = (char) (0x56a4 ^ seed);
            chars[40] = (char) (chars[23] ^ 0);
            chars[60] = (char) (chars[23] ^ 0xd);
            chars[2] = (char) (chars[40] ^ 8);
            chars[39] = (char) (chars[2] ^ 0x1f);
            chars[20] = (char) (chars[40] ^ 0x17);
            chars[37] = (char) (chars[60] ^ 7);
            chars[43] = (char) (chars[39] ^ 0x1d);
            chars[27] = (char) (chars[2] ^ 0xa);
            chars[31] = (char) (chars[2] ^ 0xa);
            chars[21] = (char) (chars[2] ^ 0xc);
            chars[13] = (char) (chars[40] ^ 0x1f);
            chars[44] = (char) (chars[39] ^ 0x1c);
            chars[53] = (char) (chars[37] ^ 0x41);
            chars[36] = (char) (chars[27] ^ 0x13);
            chars[52] = (char) (chars[27] ^ 0x15);
            chars[48] = (char) (chars[39] ^ 0x17);
            chars[34] = (char) (chars[43] ^ 0x41);
            chars[59] = (char) (chars[34] ^ 0x5a);
            chars[29] = (char) (chars[52] ^ 0x1e);
            chars[19] = (char) (chars[2] ^ 8);
            chars[32] = (char) (chars[27] ^ 0xe);
            chars[14] = (char) (chars[60] ^ 0x46);
            chars[6] = (char) (chars[13] ^ 0x1b);
            chars[46] = (char) (chars[40] ^ 0);
            chars[35] = (char) (chars[2] ^ 9);
            chars[10] = (char) (chars[59] ^ 0x1a);
            chars[49] = (char) (chars[43] ^ 0x1d);
            chars[25] = (char) (chars[36] ^ 0x19);
            chars[7] = (char) (chars[60] ^ 0x1a);
            chars[50] = (char) (chars[52] ^ 0);
            chars[33] = (char) (chars[14] ^ 0x40);
            chars[24] = (char) (chars[33] ^ 0x40);
            chars[15] = (char) (chars[31] ^ 5);
            chars[61] = (char) (chars[10] ^ 1);
            chars[56] = (char) (chars[46] ^ 0xb);
            chars[54] = (char) (chars[32] ^ 0x3d);
            chars[22] = (char) (chars[61] ^ 8);
            chars[41] = (char) (chars[53] ^ 0x5d);
            chars[28] = (char) (chars[25] ^ 0x43);
            chars[1] = (char) (chars[37] ^ 0);
            chars[3] = (char) (chars[33] ^ 0x40);
            chars[8] = (char) (chars[6] ^ 7);
            chars[5] = (char) (chars[41] ^ 7);
            chars[42] = (char) (chars[25] ^ 0x1d);
            chars[62] = (char) (chars[31] ^ 3);
            chars[18] = (char) (chars[39] ^ 0x19);
            chars[4] = (char) (chars[27] ^ 0x14);
            chars[57] = (char) (chars[15] ^ 0x2f);
            chars[58] = (char) (chars[49] ^ 0x17);
            chars[51] = (char) (chars[54] ^ 0x3b);
            chars[26] = (char) (chars[4] ^ 0x18);
            chars[38] = (char) (chars[35] ^ 0x4a);
            chars[30] = (char) (chars[38] ^ 0x41);
            chars[11] = (char) (chars[54] ^ 0x35);
            chars[12] = (char) (chars[10] ^ 0);
            chars[47] = (char) (chars[62] ^ 0x4a);
            chars[0] = (char) (chars[4] ^ 0x10);
            chars[45] = (char) (chars[24] ^ 0x5d);
            chars[16] = (char) (chars[2] ^ 0x1f);
            chars[55] = (char) (chars[48] ^ 4);
            chars[9] = (char) (chars[25] ^ 4);
            chars[17] = (char) (chars[1] ^ 0);
            return chars;
        }

        static {
            // The seed is a constant int expression in which subtracting a negative number adds
            // it, and the sum stays below Integer.MAX_VALUE, so it does not wrap around.
            char[] nameChars = buildChars(624225242 - -857369260 + 59);
            String serialName = new String(nameChars).intern();
            // INSTANCE is assigned before this static block runs, so the descriptor gets a live
            // serializer. The element count 2 must match the two addElement calls that follow.
            PluginGeneratedSerialDescriptor serialDescriptor$iv = new PluginGeneratedSerialDescriptor(serialName, INSTANCE, 2);
            char[] firstElementChars = new char[3];
            firstElementChars[1] = (char) (0xffffb38d ^ 0xffffb3e8);
            firstElementChars[0] = (char) (firstElementChars[1] ^ 0xe);
            firstElementChars[2] = (char) (firstElementChars[0] ^ 0x12);
            // Added first, so it receives index 0, the index used for the name field in
            // deserialize and serialize; true marks it optional.
            serialDescriptor$iv.addElement(new String(firstElementChars).intern(), true);
            char[] secondElementChars = new char[4];
            secondElementChars[0] = (char) (0xffffb42f ^ 0xffffb45b);
            secondElementChars[1] = (char) (secondElementChars[0] ^ 0x11);
            secondElementChars[3] = (char) (secondElementChars[1] ^ 0x11);
            secondElementChars[2] = (char) (secondElementChars[0] ^ 0xc);
            // Added second, so it receives index 1, the description's index. Swapping these two
            // calls would swap the fields on the wire.
            serialDescriptor$iv.addElement(new String(secondElementChars).intern(), true);
            // Assigned last, so once class initialization finishes, getDescriptor only returns the
            // completed descriptor with both elements.
            descriptor = serialDescriptor$iv;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton on every call rather than creating a new serializer.
         */
        public final KSerializer<TanMethod> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
