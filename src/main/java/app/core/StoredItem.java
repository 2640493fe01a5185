/*
 * Holds an immutable record of three strings (name, path, type) and two longs (offset, length),
 * with value equality, hashing, a text form and a kotlinx.serialization serializer.
 * Serializer.serialize writes the five values as elements 0 to 4 of DESCRIPTOR.
 * Serializer.deserialize reads them back in whatever order the decoder reports and records each
 * index it sees as one bit of a mask. The mask-taking constructor then rejects the result unless
 * all five bits are set, so a returned decoded item has every field read. DESCRIPTOR is built once
 * in the static block and shared by both directions, and Companion.serializer hands out the single
 * Serializer instance.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class StoredItem {
    /**
     * Holder through which callers reach the serializer as StoredItem.Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    /**
     * Fields are final and set only in the two constructors. Their declaration order matches the
     * element indices the serializer uses: the strings are 0 to 2 and the longs are 3 and 4.
     */
    public final String name;
    public final String path;
    public final String type;
    public final long offset;
    public final long length;

    public static final class Companion {
        /**
         * Returns the same Serializer.INSTANCE on every call, so all callers share one serializer
         * and one DESCRIPTOR.
         */
        public final KSerializer<StoredItem> serializer() {
            return Serializer.INSTANCE;
        }
    }

    // Used by the generated deserializer; all five fields must have been read.
    public StoredItem(int seenFields, String name, String path, String type, long offset, long length) {
        // Bit i of seenFields stands for element index i, and 31 is the five low bits together.
        // For example, if the input held name, path and type but no offset or length, seenFields
        // is 1|2|4 = 7, and 7 & 31 = 7, which is not 31, so the missing-field exception is thrown
        // before any field is assigned. Bits above the low five are masked off and do not affect
        // the check.
        if (31 != (seenFields & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 31, Serializer.DESCRIPTOR);
        }
        this.name = name;
        this.path = path;
        this.type = type;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean equals(Object object) {
        // Compares the fields in declaration order and returns at the first mismatch. The strings
        // go through Intrinsics.areEqual, which treats two nulls as equal and otherwise calls
        // equals, while the longs use plain ==.
        if (this == object) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!((object instanceof StoredItem))) {
            return false;
        }
        StoredItem storedItem = (StoredItem)object;
        if (!Intrinsics.areEqual(this.name, storedItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, storedItem.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, storedItem.type)) {
            return false;
        }
        if (this.offset != storedItem.offset) {
            return false;
        }
        return this.length == storedItem.length;
    }

    @Override
    public final int hashCode() {
        // Starts from name's hash times 31 and passes the running value, with 31 as multiplier,
        // through helper calls for path, type and offset, then adds Long.hashCode(length). It
        // reads the same five fields that equals compares. name.hashCode() is called directly, so
        // a null name throws NullPointerException here.
        int hash1 = this.name.hashCode() * 31;
        int hash2 = HashCodes.combineHash(this.path, hash1, 31);
        int hash3 = HashCodes.combineHash(this.type, hash2, 31);
        int hash4 = StringHelpers.hashMix(this.offset, hash3, 31);
        // Long.hashCode folds length into an int as length XOR (length >>> 32), and the final
        // addition wraps on int overflow rather than failing.
        return Long.hashCode(this.length) + hash4;
    }

    @Override
    public final String toString() {
        // Builds the text form piece by piece: a fixed prefix, then name, and for path, type,
        // offset and length a label followed by the value, then one closing character. Each fixed
        // piece is assembled in a char array where one slot comes from an integer expression and
        // each other slot is an XOR of a slot set earlier. The statements must therefore keep
        // their order, or a slot would be read while still zero.
        char[] prefixChars = new char[25];
        prefixChars[19] = (char)(26077 ^ 26030);
        prefixChars[0] = (char)(prefixChars[19] ^ 57);
        prefixChars[12] = (char)(prefixChars[19] ^ 48);
        prefixChars[3] = (char)(prefixChars[0] ^ 36);
        prefixChars[5] = (char)(prefixChars[19] ^ 22);
        prefixChars[17] = (char)(prefixChars[0] ^ 98);
        prefixChars[13] = (char)(prefixChars[17] ^ 68);
        prefixChars[15] = (char)(prefixChars[19] ^ 26);
        prefixChars[8] = (char)(prefixChars[17] ^ 71);
        prefixChars[7] = (char)(prefixChars[19] ^ 39);
        prefixChars[16] = (char)(prefixChars[3] ^ 3);
        prefixChars[1] = (char)(prefixChars[7] ^ 39);
        prefixChars[11] = (char)(prefixChars[15] ^ 7);
        prefixChars[20] = (char)(prefixChars[12] ^ 48);
        prefixChars[6] = (char)(prefixChars[19] ^ 17);
        prefixChars[9] = (char)(prefixChars[20] ^ 24);
        prefixChars[21] = (char)(prefixChars[13] ^ 25);
        prefixChars[23] = (char)(prefixChars[15] ^ 27);
        prefixChars[18] = (char)(prefixChars[7] ^ 61);
        prefixChars[22] = (char)(prefixChars[5] ^ 0);
        prefixChars[2] = (char)(prefixChars[23] ^ 29);
        prefixChars[14] = (char)(prefixChars[3] ^ 15);
        prefixChars[10] = (char)(prefixChars[20] ^ 22);
        prefixChars[4] = (char)(prefixChars[1] ^ 36);
        prefixChars[24] = (char)(prefixChars[12] ^ 126);
        // intern() returns the pooled instance, so repeated toString calls reuse one String object
        // for each fixed piece.
        String prefix = new String(prefixChars).intern();
        // name is appended as it is, and StringBuilder.append writes the four characters null for
        // a null reference.
        StringBuilder builder = new StringBuilder(prefix).append(this.name);
        char[] pathLabelChars = new char[11];
        pathLabelChars[3] = (char)(12579 ^ 12630);
        pathLabelChars[7] = (char)(pathLabelChars[3] ^ 27);
        pathLabelChars[8] = (char)(pathLabelChars[3] ^ 22);
        pathLabelChars[4] = (char)(pathLabelChars[8] ^ 7);
        pathLabelChars[1] = (char)(pathLabelChars[3] ^ 85);
        pathLabelChars[10] = (char)(pathLabelChars[8] ^ 94);
        pathLabelChars[0] = (char)(pathLabelChars[10] ^ 17);
        pathLabelChars[2] = (char)(pathLabelChars[3] ^ 20);
        pathLabelChars[5] = (char)(pathLabelChars[4] ^ 13);
        pathLabelChars[9] = (char)(pathLabelChars[2] ^ 4);
        pathLabelChars[6] = (char)(pathLabelChars[8] ^ 6);
        StringBuilder builder2 = builder.append(new String(pathLabelChars).intern()).append(this.path);
        char[] typeLabelChars = new char[10];
        typeLabelChars[3] = (char)(10837 ^ 10784);
        typeLabelChars[9] = (char)(typeLabelChars[3] ^ 72);
        typeLabelChars[2] = (char)(typeLabelChars[3] ^ 6);
        typeLabelChars[6] = (char)(typeLabelChars[9] ^ 88);
        typeLabelChars[7] = (char)(typeLabelChars[6] ^ 6);
        typeLabelChars[0] = (char)(typeLabelChars[3] ^ 89);
        typeLabelChars[4] = (char)(typeLabelChars[0] ^ 78);
        typeLabelChars[8] = (char)(typeLabelChars[3] ^ 1);
        typeLabelChars[5] = (char)(typeLabelChars[0] ^ 70);
        typeLabelChars[1] = (char)(typeLabelChars[4] ^ 66);
        StringBuilder builder3 = builder2.append(new String(typeLabelChars).intern()).append(this.type);
        char[] offsetLabelChars = new char[11];
        offsetLabelChars[1] = (char)(12956 ^ 12988);
        offsetLabelChars[4] = (char)(offsetLabelChars[1] ^ 83);
        offsetLabelChars[0] = (char)(offsetLabelChars[4] ^ 95);
        offsetLabelChars[6] = (char)(offsetLabelChars[4] ^ 22);
        offsetLabelChars[9] = (char)(offsetLabelChars[0] ^ 88);
        offsetLabelChars[8] = (char)(offsetLabelChars[1] ^ 97);
        offsetLabelChars[10] = (char)(offsetLabelChars[6] ^ 88);
        offsetLabelChars[7] = (char)(offsetLabelChars[4] ^ 23);
        offsetLabelChars[2] = (char)(offsetLabelChars[7] ^ 13);
        offsetLabelChars[5] = (char)(offsetLabelChars[0] ^ 89);
        offsetLabelChars[3] = (char)(offsetLabelChars[7] ^ 23);
        // append(long) writes offset in decimal with a leading minus sign if negative; for
        // example, 4096 becomes the characters 4096.
        StringBuilder builder4 = builder3.append(new String(offsetLabelChars).intern()).append(this.offset);
        char[] lengthLabelChars = new char[13];
        lengthLabelChars[12] = (char)(-18056 ^ -18107);
        lengthLabelChars[4] = (char)(lengthLabelChars[12] ^ 77);
        lengthLabelChars[5] = (char)(lengthLabelChars[12] ^ 88);
        lengthLabelChars[3] = (char)(lengthLabelChars[4] ^ 8);
        lengthLabelChars[8] = (char)(lengthLabelChars[5] ^ 17);
        lengthLabelChars[1] = (char)(lengthLabelChars[5] ^ 69);
        lengthLabelChars[9] = (char)(lengthLabelChars[1] ^ 73);
        lengthLabelChars[0] = (char)(lengthLabelChars[3] ^ 84);
        lengthLabelChars[7] = (char)(lengthLabelChars[0] ^ 77);
        lengthLabelChars[2] = (char)(lengthLabelChars[5] ^ 0);
        lengthLabelChars[11] = (char)(lengthLabelChars[8] ^ 26);
        lengthLabelChars[6] = (char)(lengthLabelChars[12] ^ 79);
        lengthLabelChars[10] = (char)(lengthLabelChars[9] ^ 6);
        // length is copied to a local before it is appended, and the output is the same as
        // appending the field directly.
        StringBuilder builder5 = builder4.append(new String(lengthLabelChars).intern());
        long lengthValue = this.length;
        char[] suffixChars = {(char)(-975 ^ -1000)};
        // The closing piece is a one-character array built the same way, and the builder's
        // toString produces the final result.
        return builder5.append(lengthValue).append(new String(suffixChars).intern()).toString();
    }

    /**
     * Makes an item whose name, path and type are fixed strings built in code, taking only offset
     * and length from the caller. Two items made this way are equal exactly when offset and length
     * match: (0, 10) equals another (0, 10) but not (0, 11). There is no range check, so negative
     * values are stored as given.
     */
    public StoredItem(long offset, long length) {
        // Each string is filled slot by slot, one slot from an integer expression and the rest by
        // XOR with slots set before them. Moving a line above the one it reads from would use a
        // zero char instead.
        char[] nameChars = new char[10];
        nameChars[5] = (char)(-25726 ^ -25615);
        nameChars[6] = (char)(nameChars[5] ^ 7);
        nameChars[8] = (char)(nameChars[5] ^ 3);
        nameChars[7] = (char)(nameChars[8] ^ 49);
        nameChars[9] = (char)(nameChars[5] ^ 3);
        nameChars[3] = (char)(nameChars[5] ^ 5);
        nameChars[2] = (char)(nameChars[3] ^ 24);
        nameChars[0] = (char)(nameChars[9] ^ 3);
        nameChars[1] = (char)(nameChars[6] ^ 29);
        nameChars[4] = (char)(nameChars[6] ^ 17);
        // Because of intern(), every item from this constructor shares one String instance for
        // name, and likewise for path and type.
        this.name = new String(nameChars).intern();
        char[] pathChars = new char[11];
        pathChars[1] = (char)(-3238 ^ -3281);
        pathChars[2] = (char)(pathChars[1] ^ 6);
        pathChars[9] = (char)(pathChars[2] ^ 28);
        pathChars[4] = (char)(pathChars[2] ^ 22);
        pathChars[10] = (char)(pathChars[2] ^ 7);
        pathChars[7] = (char)(pathChars[1] ^ 16);
        pathChars[6] = (char)(pathChars[2] ^ 23);
        pathChars[5] = (char)(pathChars[10] ^ 6);
        pathChars[3] = (char)(pathChars[10] ^ 0);
        pathChars[8] = (char)(pathChars[5] ^ 2);
        pathChars[0] = (char)(pathChars[10] ^ 25);
        this.path = new String(pathChars).intern();
        char[] typeChars = new char[5];
        typeChars[4] = (char)(-4340 ^ -4254);
        typeChars[3] = (char)(typeChars[4] ^ 7);
        typeChars[2] = (char)(typeChars[3] ^ 14);
        typeChars[1] = (char)(typeChars[2] ^ 8);
        typeChars[0] = (char)(typeChars[1] ^ 3);
        this.type = new String(typeChars).intern();
        this.offset = offset;
        this.length = length;
    }

    /**
     * Implements GeneratedSerializer, so the library can ask it for the descriptor and for
     * per-element serializers. serialize and deserialize address elements only by index, so those
     * indices must match the order in which the static block adds elements.
     */
    public static final class Serializer
    implements GeneratedSerializer {
        /**
         * INSTANCE is declared before the static block, and Java runs static initializers in
         * textual order. INSTANCE is therefore already set when the static block passes it to the
         * descriptor constructor.
         */
        public static final Serializer INSTANCE = new Serializer();
        /**
         * Assigned once, at the end of the static block.
         */
        public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

        // Builds the parameter name passed to the null check in deserialize.
        private final char[] decodeChars(int seed) {
            // chars[5] comes from the seed, and each other slot is an XOR of a slot set before it,
            // so the output depends only on seed. deserialize passes a constant expression and
            // gets the same result on every call.
            char[] chars = new char[7];
            chars[5] = (char)(-25588 ^ seed);
            chars[1] = (char)(chars[5] ^ 0);
            chars[4] = (char)(chars[1] ^ 1);
            chars[3] = (char)(chars[1] ^ 10);
            chars[2] = (char)(chars[1] ^ 6);
            chars[6] = (char)(chars[4] ^ 22);
            chars[0] = (char)(chars[1] ^ 1);
            return chars;
        }

        // Builds the serial name of the descriptor.
        private static char[] decodeNames(int seed) {
            // Fills 119 slots starting from chars[40], which comes from the seed, and each later
            // slot is an XOR of one assigned before it, so statement order matters. The static
            // block calls this once with a fixed seed.
            char[] chars = new char[119];
            chars[40] = (char)(-18553 ^ seed);
            chars[55] = (char)(chars[40] ^ 17);
            chars[112] = (char)(chars[55] ^ 0);
            chars[117] = (char)(chars[40] ^ 29);
            chars[113] = (char)(chars[55] ^ 11);
            chars[85] = (char)(chars[55] ^ 9);
            chars[17] = (char)(chars[55] ^ 0);
            chars[84] = (char)(chars[85] ^ 28);
            chars[106] = (char)(chars[112] ^ 50);
            chars[83] = (char)(chars[55] ^ 8);
            chars[53] = (char)(chars[40] ^ 17);
            chars[88] = (char)(chars[55] ^ 0);
            chars[107] = (char)(chars[17] ^ 0);
            chars[69] = (char)(chars[88] ^ 4);
            chars[87] = (char)(chars[107] ^ 8);
            chars[68] = (char)(chars[83] ^ 9);
            chars[2] = (char)(chars[40] ^ 90);
            chars[63] = (char)(chars[113] ^ 64);
            chars[101] = (char)(chars[68] ^ 74);
            chars[9] = (char)(chars[106] ^ 57);
            chars[22] = (char)(chars[117] ^ 4);
            chars[24] = (char)(chars[83] ^ 3);
            chars[77] = (char)(chars[101] ^ 65);
            chars[58] = (char)(chars[40] ^ 21);
            chars[111] = (char)(chars[17] ^ 14);
            chars[64] = (char)(chars[117] ^ 11);
            chars[81] = (char)(chars[107] ^ 75);
            chars[57] = (char)(chars[112] ^ 17);
            chars[52] = (char)(chars[83] ^ 1);
            chars[19] = (char)(chars[55] ^ 6);
            chars[70] = (char)(chars[77] ^ 27);
            chars[73] = (char)(chars[19] ^ 20);
            chars[37] = (char)(chars[40] ^ 28);
            chars[32] = (char)(chars[58] ^ 10);
            chars[71] = (char)(chars[73] ^ 22);
            chars[66] = (char)(chars[53] ^ 11);
            chars[42] = (char)(chars[17] ^ 6);
            chars[28] = (char)(chars[53] ^ 17);
            chars[105] = (char)(chars[63] ^ 64);
            chars[59] = (char)(chars[63] ^ 90);
            chars[80] = (char)(chars[77] ^ 1);
            chars[62] = (char)(chars[84] ^ 30);
            chars[48] = (char)(chars[88] ^ 75);
            chars[78] = (char)(chars[40] ^ 31);
            chars[34] = (char)(chars[88] ^ 4);
            chars[104] = (char)(chars[17] ^ 10);
            chars[79] = (char)(chars[28] ^ 17);
            chars[96] = (char)(chars[32] ^ 69);
            chars[45] = (char)(chars[63] ^ 71);
            chars[10] = (char)(chars[32] ^ 10);
            chars[38] = (char)(chars[24] ^ 11);
            chars[1] = (char)(chars[9] ^ 11);
            chars[86] = (char)(chars[9] ^ 11);
            chars[100] = (char)(chars[10] ^ 0);
            chars[21] = (char)(chars[104] ^ 2);
            chars[5] = (char)(chars[40] ^ 21);
            chars[43] = (char)(chars[111] ^ 10);
            chars[99] = (char)(chars[107] ^ 17);
            chars[27] = (char)(chars[48] ^ 75);
            chars[114] = (char)(chars[9] ^ 45);
            chars[91] = (char)(chars[27] ^ 4);
            chars[110] = (char)(chars[107] ^ 10);
            chars[16] = (char)(chars[113] ^ 28);
            chars[92] = (char)(chars[104] ^ 27);
            chars[54] = (char)(chars[106] ^ 58);
            chars[47] = (char)(chars[83] ^ 3);
            chars[18] = (char)(chars[111] ^ 69);
            chars[95] = (char)(chars[69] ^ 15);
            chars[67] = (char)(chars[21] ^ 6);
            chars[102] = (char)(chars[114] ^ 9);
            chars[20] = (char)(chars[54] ^ 2);
            chars[33] = (char)(chars[113] ^ 64);
            chars[61] = (char)(chars[100] ^ 14);
            chars[72] = (char)(chars[59] ^ 90);
            chars[49] = (char)(chars[21] ^ 4);
            chars[31] = (char)(chars[45] ^ 27);
            chars[13] = (char)(chars[105] ^ 64);
            chars[98] = (char)(chars[32] ^ 10);
            chars[90] = (char)(chars[59] ^ 0);
            chars[12] = (char)(chars[99] ^ 14);
            chars[29] = (char)(chars[34] ^ 22);
            chars[11] = (char)(chars[77] ^ 1);
            chars[51] = (char)(chars[66] ^ 30);
            chars[50] = (char)(chars[78] ^ 6);
            chars[97] = (char)(chars[54] ^ 9);
            chars[46] = (char)(chars[71] ^ 14);
            chars[41] = (char)(chars[46] ^ 6);
            chars[15] = (char)(chars[71] ^ 14);
            chars[7] = (char)(chars[113] ^ 8);
            chars[115] = (char)(chars[63] ^ 66);
            chars[74] = (char)(chars[113] ^ 11);
            chars[0] = (char)(chars[83] ^ 9);
            chars[89] = (char)(chars[111] ^ 5);
            chars[44] = (char)(chars[83] ^ 25);
            chars[103] = (char)(chars[53] ^ 22);
            chars[108] = (char)(chars[16] ^ 16);
            chars[6] = (char)(chars[71] ^ 19);
            chars[4] = (char)(chars[97] ^ 16);
            chars[118] = (char)(chars[79] ^ 8);
            chars[30] = (char)(chars[49] ^ 6);
            chars[14] = (char)(chars[61] ^ 12);
            chars[65] = (char)(chars[114] ^ 34);
            chars[60] = (char)(chars[88] ^ 12);
            chars[25] = (char)(chars[107] ^ 75);
            chars[23] = (char)(chars[98] ^ 14);
            chars[56] = (char)(chars[58] ^ 15);
            chars[3] = (char)(chars[13] ^ 93);
            chars[8] = (char)(chars[16] ^ 27);
            chars[75] = (char)(chars[52] ^ 14);
            chars[116] = (char)(chars[49] ^ 8);
            chars[35] = (char)(chars[105] ^ 27);
            chars[93] = (char)(chars[54] ^ 4);
            chars[76] = (char)(chars[80] ^ 26);
            chars[39] = (char)(chars[83] ^ 3);
            chars[109] = (char)(chars[79] ^ 49);
            chars[94] = (char)(chars[97] ^ 11);
            chars[82] = (char)(chars[18] ^ 71);
            chars[26] = (char)(chars[28] ^ 26);
            chars[36] = (char)(chars[84] ^ 4);
            return chars;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entries follow index order: string serializers for elements 0 to 2 and long
            // serializers for 3 and 4. A new array is built on each call, so changing a returned
            // array does not affect later calls.
            KSerializer<?>[] serializers = new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
            return serializers;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            // The argument is a constant expression, so the label is the same on every call. It is
            // used only to name the parameter when decoder is null.
            char[] paramChars = this.decodeChars(565991575 - 158252055 - 23);
            String paramName = new String(paramChars).intern();
            Intrinsics.checkNotNullParameter(decoder, paramName);
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = DESCRIPTOR;
            // beginStructure opens reading of this item's elements. The endStructure call below
            // must use the same descriptor to close it.
            CompositeDecoder compositeDecoder = decoder.beginStructure((SerialDescriptor)pluginGeneratedSerialDescriptor);
            // The return value is ignored, so every decoder is read through the index loop below,
            // even one that could deliver elements in order.
            compositeDecoder.decodeSequentially();
            String name = null;
            String path = null;
            String type = null;
            // Works as a loop flag, cleared only when the decoder reports index -1
            // (CompositeDecoder.DECODE_DONE).
            int reading = 1;
            // offset and length start at 0 and the strings at null. These defaults never reach a
            // returned item, because the constructor rejects any mask that lacks a bit.
            long offset = 0L;
            long length = 0L;
            int seenFields = 0;
            while (reading != 0) {
                // Dispatches on the index the decoder reports, which may come in any order. A
                // repeated index overwrites the earlier value and sets the same bit again, so
                // duplicates pass with the last value kept.
                int index = compositeDecoder.decodeElementIndex((SerialDescriptor)pluginGeneratedSerialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index == 4) {
                                        length = compositeDecoder.decodeLongElement((SerialDescriptor)pluginGeneratedSerialDescriptor, 4);
                                        seenFields |= 16;
                                        continue;
                                    }
                                    // Any index other than 0 to 4 or -1 aborts with
                                    // UnknownFieldException, so endStructure is not reached in
                                    // that case.
                                    throw new UnknownFieldException(index);
                                }
                                offset = compositeDecoder.decodeLongElement((SerialDescriptor)pluginGeneratedSerialDescriptor, 3);
                                seenFields |= 8;
                                continue;
                            }
                            type = compositeDecoder.decodeStringElement((SerialDescriptor)pluginGeneratedSerialDescriptor, 2);
                            seenFields |= 4;
                            continue;
                        }
                        path = compositeDecoder.decodeStringElement((SerialDescriptor)pluginGeneratedSerialDescriptor, 1);
                        seenFields |= 2;
                        continue;
                    }
                    name = compositeDecoder.decodeStringElement((SerialDescriptor)pluginGeneratedSerialDescriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                reading = 0;
            }
            // Runs only after the loop ends normally. An exception thrown inside the loop skips
            // it.
            compositeDecoder.endStructure((SerialDescriptor)pluginGeneratedSerialDescriptor);
            // The completeness check lives in the constructor, so missing elements are reported
            // here, after the structure has been closed, using DESCRIPTOR for the element names.
            return new StoredItem(seenFields, name, path, type, offset, length);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the shared static descriptor, the same object that serialize and deserialize
            // pass to the encoder and decoder.
            return DESCRIPTOR;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The cast runs before the null checks. A value of another type throws
            // ClassCastException, while null passes the cast and is caught by the second check.
            StoredItem storedItem = (StoredItem)value;
            // Both labels are built like the other fixed strings and only name the parameter in
            // the exception thrown when encoder or value is null.
            char[] encoderChars = new char[7];
            encoderChars[1] = (char)(6071 ^ 6105);
            encoderChars[6] = (char)(encoderChars[1] ^ 28);
            encoderChars[5] = (char)(encoderChars[1] ^ 11);
            encoderChars[0] = (char)(encoderChars[1] ^ 11);
            encoderChars[3] = (char)(encoderChars[5] ^ 10);
            encoderChars[4] = (char)(encoderChars[3] ^ 11);
            encoderChars[2] = (char)(encoderChars[1] ^ 13);
            Intrinsics.checkNotNullParameter(encoder, new String(encoderChars).intern());
            char[] valueChars = new char[5];
            valueChars[4] = (char)(-30188 ^ -30095);
            valueChars[3] = (char)(valueChars[4] ^ 16);
            valueChars[2] = (char)(valueChars[3] ^ 25);
            valueChars[0] = (char)(valueChars[2] ^ 26);
            valueChars[1] = (char)(valueChars[3] ^ 20);
            Intrinsics.checkNotNullParameter(storedItem, new String(valueChars).intern());
            PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
            // Writes elements in fixed order 0 to 4, each with the index and kind (string or long)
            // that childSerializers and deserialize expect. deserialize accepts any order, but the
            // index given for each field must not change.
            CompositeEncoder compositeEncoder = encoder.beginStructure((SerialDescriptor)descriptor);
            compositeEncoder.encodeStringElement((SerialDescriptor)descriptor, 0, storedItem.name);
            compositeEncoder.encodeStringElement((SerialDescriptor)descriptor, 1, storedItem.path);
            compositeEncoder.encodeStringElement((SerialDescriptor)descriptor, 2, storedItem.type);
            compositeEncoder.encodeLongElement((SerialDescriptor)descriptor, 3, storedItem.offset);
            compositeEncoder.encodeLongElement((SerialDescriptor)descriptor, 4, storedItem.length);
            // Closes the structure opened by beginStructure on the same descriptor.
            compositeEncoder.endStructure((SerialDescriptor)descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the library's shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Builds DESCRIPTOR once, taking its serial name from decodeNames. elementCount 5
            // matches the five addElement calls below. Each call takes the next index, so the five
            // three-character names become indices 0 to 4 in the order they are added.
            char[] chars = Serializer.decodeNames((0x1c5f0658 ^ 0x64bebe74) - 57);
            String elementName = new String(chars).intern();
            int elementCount = 5;
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor(elementName, INSTANCE, elementCount);
            chars = new char[3];
            chars[1] = (char)(8977 ^ 9058);
            chars[0] = (char)(chars[1] ^ 26);
            chars[2] = (char)(chars[1] ^ 0);
            elementName = new String(chars).intern();
            // The second argument false marks the element as not optional, so a decoded item must
            // contain it.
            descriptor.addElement(elementName, false);
            chars = new char[3];
            chars[2] = (char)(-28231 ^ -28195);
            chars[1] = (char)(chars[2] ^ 17);
            chars[0] = (char)(chars[1] ^ 20);
            elementName = new String(chars).intern();
            descriptor.addElement(elementName, false);
            chars = new char[3];
            chars[0] = (char)(10150 ^ 10197);
            chars[2] = (char)(chars[0] ^ 17);
            chars[1] = (char)(chars[2] ^ 23);
            elementName = new String(chars).intern();
            descriptor.addElement(elementName, false);
            chars = new char[3];
            chars[1] = (char)(10703 ^ 10670);
            chars[2] = (char)(chars[1] ^ 21);
            chars[0] = (char)(chars[1] ^ 8);
            elementName = new String(chars).intern();
            descriptor.addElement(elementName, false);
            chars = new char[3];
            chars[0] = (char)(17456 ^ 17493);
            chars[2] = (char)(chars[0] ^ 21);
            chars[1] = (char)(chars[2] ^ 8);
            elementName = new String(chars).intern();
            descriptor.addElement(elementName, false);
            // Assigned only after all five elements have been added, so the field never holds a
            // partly filled descriptor.
            DESCRIPTOR = descriptor;
        }
    }

}
