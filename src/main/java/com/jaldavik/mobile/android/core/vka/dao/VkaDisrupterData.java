/*
 * Holds one record of twelve nullable values (four strings, three Booleans and five
 * VkaDisrupterLinkData objects) and carries the kotlinx.serialization serializer that reads and
 * writes it. The nested $serializer builds one shared descriptor in a static block, registering
 * twelve element names in a fixed order. That order is the element index used by deserialize's
 * switch, by childSerializers, by serialize's encode calls and by the masked constructor's
 * parameters, so all four must change together. Decoding gathers values into locals and a bitmask,
 * then hands both to the masked constructor, which rejects the record unless every index was seen.
 * Companion.serializer() returns the singleton, and equals, hashCode and toString walk the fields
 * in the same index order.
 */
package com.jaldavik.mobile.android.core.vka.dao;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import app.core.h62;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.BooleanSerializer;

public final class VkaDisrupterData {

    public static final Companion Companion = new Companion();

    /**
     * Fields are declared in a different order from the constructors and the descriptor; the index
     * order used everywhere else is text1, text2, text3, flag1, text4, flag2, flag3, link1, link2,
     * link3, link4, link5.
     */
    public final String text1;
    public final String text4;
    public final String text3;
    public final String text2;
    /**
     * Boxed Booleans, so each flag can be absent (null) as well as true or false; the serializers
     * below use nullable wrappers for them.
     */
    public final Boolean flag3;
    public final Boolean flag2;
    public final Boolean flag1;
    /**
     * Each link field is read and written through VkaDisrupterLinkData.$serializer, so that
     * class's format decides how a link looks inside this record.
     */
    public final VkaDisrupterLinkData link4;
    public final VkaDisrupterLinkData link3;
    public final VkaDisrupterLinkData link2;
    public final VkaDisrupterLinkData link5;
    public final VkaDisrupterLinkData link1;

    // Used by the generated serializer; all twelve fields have to be present.
    public VkaDisrupterData(int fieldsSet, String text1, String text2, String text3, Boolean flag1, String text4, Boolean flag2, Boolean flag3, VkaDisrupterLinkData link1, VkaDisrupterLinkData link2, VkaDisrupterLinkData link3, VkaDisrupterLinkData link4, VkaDisrupterLinkData link5) {
        // 4095 is 0xfff, bits 0 to 11, one bit per element index. Example: if the input never
        // supplied text4 (index 4, bit 0x10), fieldsSet is 0xfef, 0xfef & 0xfff is not 0xfff, and
        // the missing-field exception is raised with the expected mask. Bits above 11 are masked
        // off and do not matter.
        if (4095 != (fieldsSet & 0xfff)) {
            PluginExceptionsKt.throwMissingFieldException(fieldsSet, 4095, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException is the library's throwing helper; the throw null ends
            // this path for the compiler, so the final fields are only assigned on the success
            // path.
            throw null;
        }
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.flag1 = flag1;
        this.text4 = text4;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.link1 = link1;
        this.link2 = link2;
        this.link3 = link3;
        this.link4 = link4;
        this.link5 = link5;
    }

    /**
     * Direct constructor for building a record in code; it checks nothing, so any or all of the
     * twelve values may be null, and the argument order is the descriptor's index order, not the
     * field declaration order.
     */
    public VkaDisrupterData(String text1, String text2, String text3, Boolean flag1, String text4, Boolean flag2, Boolean flag3, VkaDisrupterLinkData link1, VkaDisrupterLinkData link2, VkaDisrupterLinkData link3, VkaDisrupterLinkData link4, VkaDisrupterLinkData link5) {
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.flag1 = flag1;
        this.text4 = text4;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.link1 = link1;
        this.link2 = link2;
        this.link3 = link3;
        this.link4 = link4;
        this.link5 = link5;
    }

    /**
     * Stateless singleton serializer; all instances share the static descriptor, and the private
     * constructor leaves INSTANCE as the only one.
     */
    public static final class $serializer implements GeneratedSerializer<VkaDisrupterData> {

        /**
         * Must stay above the static block: static initializers run in textual order, so INSTANCE
         * is already set when it is passed into the descriptor below; moving it down would pass
         * null.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The serial name is computed at run time from a seed through serialNameChars; only
            // the low 16 bits of the first XOR survive the char cast.
            char[] chars = serialNameChars(1238472885 - 453058431 - 32);
            // Capacity 12 matches the number of addElement calls that follow, and the interned
            // name becomes the descriptor's serial name.
            PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor(new String(chars).intern(), INSTANCE, 12);

            // Each block builds one element name: one slot gets a char from a constant XOR, every
            // other slot is derived by XOR from a slot already filled, so the assignment order
            // inside a block cannot be shuffled. This first block registers index 0, the name
            // decoded into text1.
            chars = new char[5];
            chars[1] = (char) (0xffffc5eb ^ 0xffffc586);
            chars[4] = (char) (chars[1] ^ 8);
            chars[2] = (char) (chars[1] ^ 0xc);
            chars[3] = (char) (chars[4] ^ 2);
            chars[0] = (char) (chars[1] ^ 4);
            // The false flag marks the element as not optional, which matches the masked
            // constructor demanding all twelve bits even when a value is null.
            descriptor1.addElement(new String(chars).intern(), false);

            // Index 1, read into text2.
            chars = new char[6];
            chars[1] = (char) (0x5f45 ^ 0x5f28);
            chars[4] = (char) (chars[1] ^ 1);
            chars[5] = (char) (chars[1] ^ 0x19);
            chars[0] = (char) (chars[1] ^ 4);
            chars[2] = (char) (chars[5] ^ 0x13);
            chars[3] = (char) (chars[4] ^ 0x2d);
            descriptor1.addElement(new String(chars).intern(), false);

            // Index 2, read into text3.
            chars = new char[8];
            chars[3] = (char) (0xffffc316 ^ 0xffffc372);
            chars[6] = (char) (chars[3] ^ 0xa);
            chars[1] = (char) (chars[6] ^ 0xb);
            chars[0] = (char) (chars[1] ^ 0xd);
            chars[5] = (char) (chars[3] ^ 0xd);
            chars[4] = (char) (chars[3] ^ 8);
            chars[2] = (char) (chars[4] ^ 0xd);
            chars[7] = (char) (chars[4] ^ 9);
            descriptor1.addElement(new String(chars).intern(), false);

            // Index 3, the first Boolean, read into flag1.
            chars = new char[12];
            chars[11] = (char) (0xffffa2e4 ^ 0xffffa281);
            chars[8] = (char) (chars[11] ^ 9);
            chars[7] = (char) (chars[11] ^ 1);
            chars[3] = (char) (chars[8] ^ 4);
            chars[5] = (char) (chars[3] ^ 0xd);
            chars[0] = (char) (chars[3] ^ 0x1a);
            chars[10] = (char) (chars[7] ^ 0xa);
            chars[4] = (char) (chars[10] ^ 0x26);
            chars[6] = (char) (chars[0] ^ 0x13);
            chars[1] = (char) (chars[11] ^ 0xc);
            chars[2] = (char) (chars[7] ^ 7);
            chars[9] = (char) (chars[8] ^ 5);
            descriptor1.addElement(new String(chars).intern(), false);

            // Index 4, read into text4; a string element placed between Booleans, which is why
            // text4 sits in the middle of the constructor's parameter list.
            chars = new char[4];
            chars[0] = (char) (0x22ab ^ 0x22df);
            chars[2] = (char) (chars[0] ^ 0xc);
            chars[1] = (char) (chars[2] ^ 0x1d);
            chars[3] = (char) (chars[1] ^ 0x11);
            descriptor1.addElement(new String(chars).intern(), false);

            // Index 5, read into flag2.
            chars = new char[8];
            chars[3] = (char) (0xffff8199 ^ 0xffff81f1);
            chars[2] = (char) (chars[3] ^ 0xb);
            chars[5] = (char) (chars[2] ^ 6);
            chars[0] = (char) (chars[5] ^ 0x17);
            chars[6] = (char) (chars[3] ^ 0x10);
            chars[7] = (char) (chars[5] ^ 0x11);
            chars[4] = (char) (chars[0] ^ 0x26);
            chars[1] = (char) (chars[5] ^ 0xc);
            descriptor1.addElement(new String(chars).intern(), false);

            // Index 6, read into flag3.
            chars = new char[8];
            chars[0] = (char) (0xffffabc4 ^ 0xffffaba5);
            chars[2] = (char) (chars[0] ^ 0xc);
            chars[7] = (char) (chars[2] ^ 0x19);
            chars[4] = (char) (chars[7] ^ 7);
            chars[6] = (char) (chars[0] ^ 4);
            chars[5] = (char) (chars[2] ^ 0x1e);
            chars[1] = (char) (chars[7] ^ 0x11);
            chars[3] = (char) (chars[0] ^ 0x20);
            descriptor1.addElement(new String(chars).intern(), false);

            // Index 7, the first link element, read into link1; indices 7 to 11 are all link
            // objects.
            chars = new char[9];
            chars[6] = (char) (0x2c98 ^ 0x2cf1);
            chars[7] = (char) (chars[6] ^ 7);
            chars[8] = (char) (chars[6] ^ 2);
            chars[0] = (char) (chars[6] ^ 0xf);
            chars[1] = (char) (chars[6] ^ 0);
            chars[3] = (char) (chars[0] ^ 0x15);
            chars[5] = (char) (chars[6] ^ 0x25);
            chars[4] = (char) (chars[1] ^ 0x1d);
            chars[2] = (char) (chars[0] ^ 0x14);
            descriptor1.addElement(new String(chars).intern(), false);

            // Index 8, read into link2.
            chars = new char[10];
            chars[4] = (char) (0x12b7 ^ 0x12d9);
            chars[9] = (char) (chars[4] ^ 5);
            chars[1] = (char) (chars[9] ^ 0xe);
            chars[8] = (char) (chars[1] ^ 0xb);
            chars[7] = (char) (chars[4] ^ 7);
            chars[2] = (char) (chars[7] ^ 0xa);
            chars[3] = (char) (chars[1] ^ 0xa);
            chars[5] = (char) (chars[9] ^ 0xf);
            chars[6] = (char) (chars[3] ^ 0x23);
            chars[0] = (char) (chars[8] ^ 0x1d);
            descriptor1.addElement(new String(chars).intern(), false);

            // Index 9, read into link3.
            chars = new char[9];
            chars[4] = (char) (0xffff91b7 ^ 0xffff91d3);
            chars[2] = (char) (chars[4] ^ 0xd);
            chars[6] = (char) (chars[4] ^ 0xd);
            chars[8] = (char) (chars[6] ^ 2);
            chars[3] = (char) (chars[8] ^ 0x19);
            chars[5] = (char) (chars[6] ^ 0x25);
            chars[1] = (char) (chars[8] ^ 3);
            chars[0] = (char) (chars[5] ^ 0x38);
            chars[7] = (char) (chars[5] ^ 0x22);
            descriptor1.addElement(new String(chars).intern(), false);

            // Index 10, read into link4.
            chars = new char[11];
            chars[10] = (char) (0xffffdd39 ^ 0xffffdd52);
            chars[2] = (char) (chars[10] ^ 0x19);
            chars[5] = (char) (chars[10] ^ 0x19);
            chars[7] = (char) (chars[10] ^ 0x27);
            chars[6] = (char) (chars[10] ^ 0xf);
            chars[1] = (char) (chars[10] ^ 4);
            chars[4] = (char) (chars[6] ^ 5);
            chars[9] = (char) (chars[7] ^ 0x22);
            chars[8] = (char) (chars[4] ^ 8);
            chars[0] = (char) (chars[9] ^ 8);
            chars[3] = (char) (chars[4] ^ 0x16);
            descriptor1.addElement(new String(chars).intern(), false);

            // Index 11, the last element, read into link5; its bit 0x800 is the top bit of the
            // 0xfff mask.
            chars = new char[14];
            chars[3] = (char) (0xffff8790 ^ 0xffff87fe);
            chars[4] = (char) (chars[3] ^ 0x1a);
            chars[1] = (char) (chars[4] ^ 0x1b);
            chars[6] = (char) (chars[1] ^ 0x1d);
            chars[12] = (char) (chars[4] ^ 0x1a);
            chars[5] = (char) (chars[1] ^ 0xa);
            chars[10] = (char) (chars[5] ^ 0x29);
            chars[2] = (char) (chars[3] ^ 0x27);
            chars[13] = (char) (chars[6] ^ 0x19);
            chars[8] = (char) (chars[1] ^ 0x1c);
            chars[0] = (char) (chars[5] ^ 0xb);
            chars[11] = (char) (chars[10] ^ 0x25);
            chars[9] = (char) (chars[0] ^ 0x1a);
            chars[7] = (char) (chars[8] ^ 0x16);
            descriptor1.addElement(new String(chars).intern(), false);

            // Published only after all twelve elements are added, so getDescriptor never returns a
            // partly filled descriptor once class initialization completes.
            descriptor = descriptor1;
        }

        private $serializer() {
        }

        // Builds the parameter name used in the decoder null check.
        private char[] parameterNameChars(int seed) {
            // Seven chars: slot 1 is the seed XOR result and slots 0 and 2 to 6 are derived from
            // it or from each other, so slot 1 must be set first; only the low 16 bits of the seed
            // affect the result.
            char[] chars = new char[7];
            chars[1] = (char) (0x443b ^ seed);
            chars[2] = (char) (chars[1] ^ 6);
            chars[5] = (char) (chars[1] ^ 0);
            chars[4] = (char) (chars[2] ^ 7);
            chars[6] = (char) (chars[1] ^ 0x17);
            chars[0] = (char) (chars[1] ^ 1);
            chars[3] = (char) (chars[5] ^ 0xa);
            return chars;
        }

        // Builds the serial name of the descriptor.
        private static char[] serialNameChars(int seed) {
            // Fifty-nine chars built from one seeded slot (49), each later assignment reading a
            // slot set earlier; the statement order is what makes every read hit a filled slot.
            char[] chars = new char[59];
            chars[49] = (char) (0x7964 ^ seed);
            chars[1] = (char) (chars[49] ^ 0x1d);
            chars[47] = (char) (chars[1] ^ 6);
            chars[20] = (char) (chars[49] ^ 0x17);
            chars[40] = (char) (chars[20] ^ 4);
            chars[23] = (char) (chars[47] ^ 7);
            chars[2] = (char) (chars[40] ^ 0xc);
            chars[26] = (char) (chars[20] ^ 0xa);
            chars[18] = (char) (chars[40] ^ 8);
            chars[46] = (char) (chars[23] ^ 0x2a);
            chars[44] = (char) (chars[40] ^ 0xa);
            chars[34] = (char) (chars[2] ^ 0x43);
            chars[35] = (char) (chars[34] ^ 0x58);
            chars[53] = (char) (chars[34] ^ 0x4b);
            chars[0] = (char) (chars[20] ^ 6);
            chars[4] = (char) (chars[53] ^ 0x16);
            chars[37] = (char) (chars[23] ^ 0xf);
            chars[38] = (char) (chars[46] ^ 0x6a);
            chars[3] = (char) (chars[0] ^ 0x4d);
            chars[45] = (char) (chars[26] ^ 0xe);
            chars[41] = (char) (chars[53] ^ 0xa);
            chars[39] = (char) (chars[20] ^ 1);
            chars[15] = (char) (chars[26] ^ 2);
            chars[22] = (char) (chars[20] ^ 4);
            chars[54] = (char) (chars[49] ^ 0);
            chars[6] = (char) (chars[15] ^ 0xc);
            chars[24] = (char) (chars[3] ^ 0x4a);
            chars[43] = (char) (chars[46] ^ 0x12);
            chars[32] = (char) (chars[44] ^ 0x19);
            chars[48] = (char) (chars[49] ^ 1);
            chars[7] = (char) (chars[47] ^ 0x1b);
            chars[16] = (char) (chars[39] ^ 0xb);
            chars[8] = (char) (chars[46] ^ 0x22);
            chars[10] = (char) (chars[18] ^ 7);
            chars[12] = (char) (chars[10] ^ 0);
            chars[27] = (char) (chars[39] ^ 0xd);
            chars[51] = (char) (chars[23] ^ 0x1e);
            chars[42] = (char) (chars[4] ^ 0x5d);
            chars[56] = (char) (chars[51] ^ 0x11);
            chars[17] = (char) (chars[51] ^ 0x12);
            chars[9] = (char) (chars[38] ^ 0x47);
            chars[13] = (char) (chars[6] ^ 0x1b);
            chars[14] = (char) (chars[8] ^ 0x48);
            chars[28] = (char) (chars[53] ^ 1);
            chars[57] = (char) (chars[1] ^ 0x1b);
            chars[11] = (char) (chars[37] ^ 0);
            chars[33] = (char) (chars[18] ^ 0xc);
            chars[21] = (char) (chars[13] ^ 0x54);
            chars[25] = (char) (chars[12] ^ 0x1c);
            chars[29] = (char) (chars[33] ^ 0x4b);
            chars[30] = (char) (chars[40] ^ 2);
            chars[52] = (char) (chars[13] ^ 0xe);
            chars[55] = (char) (chars[40] ^ 0x25);
            chars[19] = (char) (chars[28] ^ 8);
            chars[50] = (char) (chars[51] ^ 5);
            chars[58] = (char) (chars[35] ^ 0x17);
            chars[36] = (char) (chars[21] ^ 0x45);
            chars[31] = (char) (chars[51] ^ 0x1f);
            chars[5] = (char) (chars[32] ^ 6);
            return chars;
        }

        @Override
        public final VkaDisrupterData deserialize(Decoder decoder) {
            // The seed is an int expression passed to parameterNameChars; the resulting seven-char
            // string goes with the decoder into h62.f before any structure is opened.
            char[] chars = this.parameterNameChars(1430006767 - 754182033 + 0);
            h62.f(decoder, new String(chars).intern());
            SerialDescriptor var2 = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(var2);
            // The return value is discarded, so decoding always goes through the index loop below
            // whatever the format reports.
            composite.decodeSequentially();
            // Bit i is set once element i has been seen; the constructor checks the result against
            // 0xfff.
            int fieldsSet = 0;
            // Locals are Object-typed and start as null; each one is passed back as the previous
            // value to decodeNullableSerializableElement, so a repeated index gets the prior value
            // as its starting point and the later read is what is kept.
            Object text1 = null;
            Object text2 = null;
            Object text3 = null;
            Object flag1 = null;
            Object text4 = null;
            Object flag2 = null;
            Object flag3 = null;
            Object link1 = null;
            Object link2 = null;
            Object link3 = null;
            Object link4 = null;
            Object link5 = null;

            boolean hasNext = true;
            while (hasNext) {
                // The format returns the index of the next element it finds, in any order; -1 is
                // the library's done marker.
                int index = composite.decodeElementIndex(var2);
                switch (index) {
                    case -1:
                        hasNext = false;
                        break;
                    case 0:
                        // The bit is set before the value is read, so an explicit null still
                        // counts as present. Example: text1 given as null sets bit 0x1 and leaves
                        // text1 null, and construction succeeds if the other eleven bits are set
                        // too.
                        fieldsSet |= 0x1;
                        text1 = composite.decodeNullableSerializableElement(var2, 0, StringSerializer.INSTANCE, text1);
                        break;
                    case 1:
                        fieldsSet |= 0x2;
                        text2 = composite.decodeNullableSerializableElement(var2, 1, StringSerializer.INSTANCE, text2);
                        break;
                    case 2:
                        fieldsSet |= 0x4;
                        text3 = composite.decodeNullableSerializableElement(var2, 2, StringSerializer.INSTANCE, text3);
                        break;
                    case 3:
                        fieldsSet |= 0x8;
                        // Boolean elements use BooleanSerializer through the nullable element
                        // call, so a null flag is kept as null rather than false.
                        flag1 = composite.decodeNullableSerializableElement(var2, 3, BooleanSerializer.INSTANCE, flag1);
                        break;
                    case 4:
                        fieldsSet |= 0x10;
                        text4 = composite.decodeNullableSerializableElement(var2, 4, StringSerializer.INSTANCE, text4);
                        break;
                    case 5:
                        fieldsSet |= 0x20;
                        flag2 = composite.decodeNullableSerializableElement(var2, 5, BooleanSerializer.INSTANCE, flag2);
                        break;
                    case 6:
                        fieldsSet |= 0x40;
                        flag3 = composite.decodeNullableSerializableElement(var2, 6, BooleanSerializer.INSTANCE, flag3);
                        break;
                    case 7:
                        fieldsSet |= 0x80;
                        // Link elements delegate to the nested serializer of VkaDisrupterLinkData,
                        // so its decoding errors surface from here.
                        link1 = composite.decodeNullableSerializableElement(var2, 7, VkaDisrupterLinkData.$serializer.INSTANCE, link1);
                        break;
                    case 8:
                        fieldsSet |= 0x100;
                        link2 = composite.decodeNullableSerializableElement(var2, 8, VkaDisrupterLinkData.$serializer.INSTANCE, link2);
                        break;
                    case 9:
                        fieldsSet |= 0x200;
                        link3 = composite.decodeNullableSerializableElement(var2, 9, VkaDisrupterLinkData.$serializer.INSTANCE, link3);
                        break;
                    case 10:
                        fieldsSet |= 0x400;
                        link4 = composite.decodeNullableSerializableElement(var2, 10, VkaDisrupterLinkData.$serializer.INSTANCE, link4);
                        break;
                    case 11:
                        fieldsSet |= 0x800;
                        link5 = composite.decodeNullableSerializableElement(var2, 11, VkaDisrupterLinkData.$serializer.INSTANCE, link5);
                        break;
                    default:
                        // Any index outside 0 to 11, including other negative codes a format may
                        // return, stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is closed before construction, so a missing-field failure in the
            // constructor comes after the whole input object has been consumed.
            composite.endStructure(var2);
            // Arguments follow the index order, not the field order; the casts hold because each
            // local was only ever set by the serializer for that index.
            return new VkaDisrupterData(fieldsSet, (String) text1, (String) text2, (String) text3, (Boolean) flag1, (String) text4, (Boolean) flag2, (Boolean) flag3, (VkaDisrupterLinkData) link1, (VkaDisrupterLinkData) link2, (VkaDisrupterLinkData) link3, (VkaDisrupterLinkData) link4, (VkaDisrupterLinkData) link5);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer str = StringSerializer.INSTANCE;
            BooleanSerializer bool = BooleanSerializer.INSTANCE;
            VkaDisrupterLinkData.$serializer links = VkaDisrupterLinkData.$serializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(str), BuiltinSerializersKt.getNullable(str), BuiltinSerializersKt.getNullable(str), BuiltinSerializersKt.getNullable(bool), BuiltinSerializersKt.getNullable(str), BuiltinSerializersKt.getNullable(bool), BuiltinSerializersKt.getNullable(bool), BuiltinSerializersKt.getNullable(links), BuiltinSerializersKt.getNullable(links), BuiltinSerializersKt.getNullable(links), BuiltinSerializersKt.getNullable(links), BuiltinSerializersKt.getNullable(links)};
        }

        @Override
        public final void serialize(Encoder encoder, VkaDisrupterData data) {
            char[] chars = new char[7];
            chars[3] = (char) (0x5f06 ^ 0x5f69);
            chars[4] = (char) (chars[3] ^ 0xb);
            chars[5] = (char) (chars[3] ^ 0xa);
            chars[1] = (char) (chars[4] ^ 0xa);
            chars[6] = (char) (chars[1] ^ 0x1c);
            chars[2] = (char) (chars[3] ^ 0xc);
            chars[0] = (char) (chars[1] ^ 0xb);
            h62.f(encoder, new String(chars).intern());

            chars = new char[5];
            chars[0] = (char) (0x6139 ^ 0x614f);
            chars[2] = (char) (chars[0] ^ 0x1a);
            chars[4] = (char) (chars[2] ^ 9);
            chars[3] = (char) (chars[4] ^ 0x10);
            chars[1] = (char) (chars[3] ^ 0x14);
            h62.f(data, new String(chars).intern());
            SerialDescriptor descriptor = getDescriptor();
            // Everything between this call and endStructure writes into the same composite
            // encoder.
            CompositeEncoder composite = encoder.beginStructure(descriptor);

            VkaDisrupterData.Companion companion = VkaDisrupterData.Companion;
            chars = new char[6];
            chars[5] = (char) (0xffffed4a ^ 0xffffed3e);
            chars[3] = (char) (chars[5] ^ 4);
            chars[4] = (char) (chars[3] ^ 5);
            chars[2] = (char) (chars[4] ^ 1);
            chars[0] = (char) (chars[5] ^ 0x1b);
            chars[1] = (char) (chars[4] ^ 0);
            h62.f(composite, new String(chars).intern());

            chars = new char[10];
            chars[9] = (char) (0xffffe878 ^ 0xffffe81b);
            chars[3] = (char) (chars[9] ^ 0xa);
            chars[5] = (char) (chars[3] ^ 5);
            chars[6] = (char) (chars[3] ^ 0x2d);
            chars[4] = (char) (chars[3] ^ 8);
            chars[8] = (char) (chars[4] ^ 0x12);
            chars[0] = (char) (chars[6] ^ 0x37);
            chars[7] = (char) (chars[3] ^ 0xc);
            chars[1] = (char) (chars[6] ^ 0x21);
            chars[2] = (char) (chars[7] ^ 0x17);
            h62.f(descriptor, new String(chars).intern());

            // All twelve elements are written unconditionally and in index order, nulls included,
            // with no default-skipping check, so output from this serializer always carries every
            // bit the decoding constructor demands.
            StringSerializer str = StringSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(descriptor, 0, str, data.text1);
            composite.encodeNullableSerializableElement(descriptor, 1, str, data.text2);
            composite.encodeNullableSerializableElement(descriptor, 2, str, data.text3);
            BooleanSerializer bool = BooleanSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(descriptor, 3, bool, data.flag1);
            composite.encodeNullableSerializableElement(descriptor, 4, str, data.text4);
            composite.encodeNullableSerializableElement(descriptor, 5, bool, data.flag2);
            composite.encodeNullableSerializableElement(descriptor, 6, bool, data.flag3);
            // Same nested serializer instance as in deserialize and childSerializers, so links
            // round-trip through one format.
            VkaDisrupterLinkData.$serializer links = VkaDisrupterLinkData.$serializer.INSTANCE;
            composite.encodeNullableSerializableElement(descriptor, 7, links, data.link1);
            composite.encodeNullableSerializableElement(descriptor, 8, links, data.link2);
            composite.encodeNullableSerializableElement(descriptor, 9, links, data.link3);
            composite.encodeNullableSerializableElement(descriptor, 10, links, data.link4);
            composite.encodeNullableSerializableElement(descriptor, 11, links, data.link5);
            // Closes the structure opened above; leaving it out would leave the encoder
            // mid-object.
            composite.endStructure(descriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the library's shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {

        /**
         * Entry point for callers that need the serializer; it returns the same singleton the
         * descriptor was built with.
         */
        public final KSerializer<VkaDisrupterData> serializer() {
            return VkaDisrupterData.$serializer.INSTANCE;
        }

    }

    @Override
    public final boolean equals(Object var1) {
        if (this == var1) {
            return true;
        } else if (!(var1 instanceof VkaDisrupterData)) {
            return false;
        } else {
            VkaDisrupterData var2 = (VkaDisrupterData) var1;
            if (!h62.a(this.text1, var2.text1)) {
                return false;
            } else if (!h62.a(this.text2, var2.text2)) {
                return false;
            } else if (!h62.a(this.text3, var2.text3)) {
                return false;
            } else if (!h62.a(this.flag1, var2.flag1)) {
                return false;
            } else if (!h62.a(this.text4, var2.text4)) {
                return false;
            } else if (!h62.a(this.flag2, var2.flag2)) {
                return false;
            } else if (!h62.a(this.flag3, var2.flag3)) {
                return false;
            } else if (!h62.a(this.link1, var2.link1)) {
                return false;
            } else if (!h62.a(this.link2, var2.link2)) {
                return false;
            } else if (!h62.a(this.link3, var2.link3)) {
                return false;
            } else if (!h62.a(this.link4, var2.link4)) {
                return false;
            } else {
                // The last comparison's result is returned directly, so true means all twelve
                // pairs passed.
                return h62.a(this.link5, var2.link5);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold in index order, with null contributing 0 and int overflow
        // wrapping silently. Example: only link5 non-null with hash h gives h; only link4 non-null
        // gives 31*h; all twelve null gives 0.
        int e = this.text1 != null ? this.text1.hashCode() : 0;
        e = e * 0x1f + (this.text2 != null ? this.text2.hashCode() : 0);
        e = e * 0x1f + (this.text3 != null ? this.text3.hashCode() : 0);
        e = e * 0x1f + (this.flag1 != null ? this.flag1.hashCode() : 0);
        e = e * 0x1f + (this.text4 != null ? this.text4.hashCode() : 0);
        e = e * 0x1f + (this.flag2 != null ? this.flag2.hashCode() : 0);
        e = e * 0x1f + (this.flag3 != null ? this.flag3.hashCode() : 0);
        e = e * 0x1f + (this.link1 != null ? this.link1.hashCode() : 0);
        e = e * 0x1f + (this.link2 != null ? this.link2.hashCode() : 0);
        e = e * 0x1f + (this.link3 != null ? this.link3.hashCode() : 0);
        e = e * 0x1f + (this.link4 != null ? this.link4.hashCode() : 0);
        e = e * 0x1f + (this.link5 != null ? this.link5.hashCode() : 0);
        return e;
    }

    @Override
    public final String toString() {
        // Builds a 23-char leading label from one seeded slot, then appends text1; each later
        // block builds the separator and label for the next field.
        char[] chars = new char[23];
        chars[11] = (char) (0xffffcf2f ^ 0xffffcf5d);
        chars[20] = (char) (chars[11] ^ 0x15);
        chars[18] = (char) (chars[20] ^ 0xa);
        chars[8] = (char) (chars[18] ^ 0x1d);
        chars[2] = (char) (chars[11] ^ 0x13);
        chars[7] = (char) (chars[2] ^ 0x14);
        chars[9] = (char) (chars[11] ^ 6);
        chars[4] = (char) (chars[2] ^ 8);
        chars[1] = (char) (chars[9] ^ 0x1f);
        chars[0] = (char) (chars[2] ^ 0x37);
        chars[21] = (char) (chars[0] ^ 0x33);
        chars[6] = (char) (chars[1] ^ 0x19);
        chars[17] = (char) (chars[0] ^ 0x3f);
        chars[12] = (char) (chars[0] ^ 0x12);
        chars[3] = (char) (chars[8] ^ 0x34);
        chars[10] = (char) (chars[11] ^ 0x17);
        chars[22] = (char) (chars[9] ^ 0x49);
        chars[19] = (char) (chars[22] ^ 0x5c);
        chars[13] = (char) (chars[22] ^ 0x5c);
        chars[16] = (char) (chars[4] ^ 0x41);
        chars[14] = (char) (chars[19] ^ 0x15);
        chars[5] = (char) (chars[4] ^ 0x1a);
        chars[15] = (char) (chars[12] ^ 0x25);
        // StringBuilder.append on a null field writes the text null, so empty values stay visible
        // in the output.
        StringBuilder builder = (new StringBuilder(new String(chars).intern())).append(this.text1);
        chars = new char[9];
        chars[3] = (char) (0xffffa598 ^ 0xffffa5f5);
        chars[7] = (char) (chars[3] ^ 0x19);
        chars[8] = (char) (chars[7] ^ 0x49);
        chars[2] = (char) (chars[7] ^ 0x1d);
        chars[1] = (char) (chars[2] ^ 0x49);
        chars[4] = (char) (chars[1] ^ 0x47);
        chars[0] = (char) (chars[7] ^ 0x58);
        chars[6] = (char) (chars[8] ^ 0x51);
        chars[5] = (char) (chars[6] ^ 0x2d);
        // Segment for text2, appended in index order like every segment that follows.
        builder = builder.append(new String(chars).intern()).append(this.text2);
        chars = new char[11];
        chars[0] = (char) (0xffff8d5b ^ 0xffff8d77);
        chars[5] = (char) (chars[0] ^ 0x48);
        chars[2] = (char) (chars[0] ^ 0x44);
        chars[10] = (char) (chars[5] ^ 0x59);
        chars[9] = (char) (chars[2] ^ 0xd);
        chars[3] = (char) (chars[9] ^ 0);
        chars[6] = (char) (chars[2] ^ 4);
        chars[7] = (char) (chars[10] ^ 0x54);
        chars[1] = (char) (chars[2] ^ 0x48);
        chars[8] = (char) (chars[10] ^ 0x53);
        chars[4] = (char) (chars[2] ^ 9);
        // Segment for text3.
        builder = builder.append(new String(chars).intern()).append(this.text3);
        chars = new char[15];
        chars[14] = (char) (0xffffd43e ^ 0xffffd403);
        chars[6] = (char) (chars[14] ^ 0x75);
        chars[11] = (char) (chars[14] ^ 0x54);
        chars[9] = (char) (chars[14] ^ 0x59);
        chars[1] = (char) (chars[9] ^ 0x44);
        chars[7] = (char) (chars[11] ^ 0xc);
        chars[5] = (char) (chars[6] ^ 0x20);
        chars[3] = (char) (chars[1] ^ 0x49);
        chars[4] = (char) (chars[11] ^ 0xa);
        chars[0] = (char) (chars[4] ^ 0x4f);
        chars[13] = (char) (chars[1] ^ 0x45);
        chars[12] = (char) (chars[3] ^ 7);
        chars[10] = (char) (chars[14] ^ 0x51);
        chars[8] = (char) (chars[7] ^ 4);
        chars[2] = (char) (chars[0] ^ 0x5e);
        // Segment for flag1, printed as true, false or null.
        builder = builder.append(new String(chars).intern()).append(this.flag1);
        chars = new char[7];
        chars[6] = (char) (0x6df9 ^ 0x6dc4);
        chars[4] = (char) (chars[6] ^ 0x45);
        chars[1] = (char) (chars[4] ^ 0x58);
        chars[5] = (char) (chars[1] ^ 0x54);
        chars[3] = (char) (chars[4] ^ 0x1d);
        chars[0] = (char) (chars[1] ^ 0xc);
        chars[2] = (char) (chars[6] ^ 0x49);
        // Segment for text4.
        builder = builder.append(new String(chars).intern()).append(this.text4);
        chars = new char[11];
        chars[7] = (char) (0xffffa9e7 ^ 0xffffa982);
        chars[5] = (char) (chars[7] ^ 0xd);
        chars[10] = (char) (chars[7] ^ 0x58);
        chars[6] = (char) (chars[7] ^ 0x31);
        chars[9] = (char) (chars[5] ^ 0x1c);
        chars[0] = (char) (chars[5] ^ 0x44);
        chars[8] = (char) (chars[9] ^ 0xc);
        chars[2] = (char) (chars[9] ^ 6);
        chars[3] = (char) (chars[9] ^ 0x1d);
        chars[4] = (char) (chars[0] ^ 0x4f);
        chars[1] = (char) (chars[2] ^ 0x52);
        // Segment for flag2.
        builder = builder.append(new String(chars).intern()).append(this.flag2);
        chars = new char[11];
        chars[2] = (char) (0xffff99e4 ^ 0xffff9985);
        chars[9] = (char) (chars[2] ^ 0x15);
        chars[8] = (char) (chars[9] ^ 0x11);
        chars[3] = (char) (chars[2] ^ 4);
        chars[4] = (char) (chars[8] ^ 8);
        chars[0] = (char) (chars[8] ^ 0x49);
        chars[1] = (char) (chars[4] ^ 0x4d);
        chars[5] = (char) (chars[9] ^ 0x35);
        chars[6] = (char) (chars[0] ^ 0x5f);
        chars[10] = (char) (chars[8] ^ 0x58);
        chars[7] = (char) (chars[6] ^ 0);
        // Segment for flag3.
        builder = builder.append(new String(chars).intern()).append(this.flag3);
        chars = new char[12];
        chars[7] = (char) (0x27f ^ 0x233);
        chars[2] = (char) (chars[7] ^ 0x2a);
        chars[9] = (char) (chars[7] ^ 0x22);
        chars[5] = (char) (chars[2] ^ 0x15);
        chars[6] = (char) (chars[5] ^ 7);
        chars[8] = (char) (chars[6] ^ 0x1d);
        chars[0] = (char) (chars[7] ^ 0x60);
        chars[11] = (char) (chars[7] ^ 0x71);
        chars[1] = (char) (chars[8] ^ 0x49);
        chars[4] = (char) (chars[6] ^ 6);
        chars[3] = (char) (chars[4] ^ 0x1b);
        chars[10] = (char) (chars[4] ^ 0x19);
        // Segment for link1, which prints whatever VkaDisrupterLinkData.toString returns.
        builder = builder.append(new String(chars).intern()).append(this.link1);
        chars = new char[13];
        chars[12] = (char) (0xffff8025 ^ 0xffff8018);
        chars[11] = (char) (chars[12] ^ 0x56);
        chars[0] = (char) (chars[11] ^ 0x47);
        chars[10] = (char) (chars[11] ^ 5);
        chars[1] = (char) (chars[0] ^ 0xc);
        chars[4] = (char) (chars[10] ^ 0xd);
        chars[5] = (char) (chars[4] ^ 0xc);
        chars[8] = (char) (chars[10] ^ 0x22);
        chars[6] = (char) (chars[4] ^ 0xd);
        chars[9] = (char) (chars[4] ^ 0xa);
        chars[7] = (char) (chars[9] ^ 0xd);
        chars[2] = (char) (chars[5] ^ 0x1c);
        chars[3] = (char) (chars[0] ^ 0x49);
        // Segment for link2.
        builder = builder.append(new String(chars).intern()).append(this.link2);
        chars = new char[12];
        chars[5] = (char) (0xffffdb3e ^ 0xffffdb4c);
        chars[8] = (char) (chars[5] ^ 0x1b);
        chars[10] = (char) (chars[5] ^ 0x19);
        chars[2] = (char) (chars[5] ^ 6);
        chars[6] = (char) (chars[2] ^ 0x10);
        chars[9] = (char) (chars[2] ^ 0x1a);
        chars[4] = (char) (chars[10] ^ 2);
        chars[0] = (char) (chars[5] ^ 0x5e);
        chars[3] = (char) (chars[8] ^ 1);
        chars[11] = (char) (chars[0] ^ 0x11);
        chars[1] = (char) (chars[11] ^ 0x1d);
        chars[7] = (char) (chars[6] ^ 0x28);
        // Segment for link3.
        builder = builder.append(new String(chars).intern()).append(this.link3);
        chars = new char[14];
        chars[0] = (char) (0xffffdc43 ^ 0xffffdc6f);
        chars[7] = (char) (chars[0] ^ 0x5e);
        chars[8] = (char) (chars[7] ^ 0x16);
        chars[1] = (char) (chars[7] ^ 0x52);
        chars[11] = (char) (chars[7] ^ 0x1c);
        chars[12] = (char) (chars[11] ^ 5);
        chars[6] = (char) (chars[0] ^ 0x4d);
        chars[4] = (char) (chars[0] ^ 0x5e);
        chars[10] = (char) (chars[6] ^ 8);
        chars[13] = (char) (chars[4] ^ 0x4f);
        chars[2] = (char) (chars[13] ^ 0x5b);
        chars[9] = (char) (chars[11] ^ 0x22);
        chars[5] = (char) (chars[11] ^ 0x19);
        chars[3] = (char) (chars[0] ^ 0x43);
        // Segment for link4.
        builder = builder.append(new String(chars).intern()).append(this.link4);
        chars = new char[17];
        chars[8] = (char) (0xffffa5b6 ^ 0xffffa5c4);
        chars[9] = (char) (chars[8] ^ 0x17);
        chars[13] = (char) (chars[9] ^ 0xc);
        chars[6] = (char) (chars[9] ^ 0x11);
        chars[2] = (char) (chars[13] ^ 7);
        chars[7] = (char) (chars[6] ^ 0x11);
        chars[14] = (char) (chars[13] ^ 7);
        chars[4] = (char) (chars[9] ^ 0x2c);
        chars[15] = (char) (chars[14] ^ 5);
        chars[5] = (char) (chars[4] ^ 0x27);
        chars[12] = (char) (chars[2] ^ 0x22);
        chars[16] = (char) (chars[6] ^ 0x49);
        chars[10] = (char) (chars[4] ^ 0x3a);
        chars[3] = (char) (chars[13] ^ 6);
        chars[11] = (char) (chars[7] ^ 0x11);
        chars[0] = (char) (chars[16] ^ 0x11);
        chars[1] = (char) (chars[8] ^ 0x52);
        // Segment for link5, the last of the twelve; the closing parenthesis follows.
        builder = builder.append(new String(chars).intern()).append(this.link5);
        builder.append(')');
        // A new String is built on every call; nothing is cached.
        return builder.toString();
    }

}
