/*
 * Holds two strings, mediaId and mediaName, and converts them to and from a structured format
 * through kotlinx.serialization. The nested $serializer builds one shared descriptor with two
 * required string elements at indices 0 and 1. Its deserialize reads the elements in whatever
 * order the decoder yields them, records each seen index in a bit mask and passes mask and values
 * to the mask-checking constructor. Its serialize writes the two fields in index order, and
 * Companion.serializer() returns that same singleton. The text used by toString, by the descriptor
 * and in the h62.f calls is assembled at run time from character arrays filled by XOR chains.
 */
package com.jaldavik.mobile.android.core.exchange.model.responsedata;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.core.StringBuilders;
import kotlinx.serialization.UnknownFieldException;
import app.core.h62;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class TanMedia {

    /**
     * Static entry point, so callers obtain the serializer as TanMedia.Companion.serializer().
     */
    public static final Companion Companion = new Companion();

    public final String mediaId;
    public final String mediaName;

    /**
     * Called by deserialize with seenMask bit 0 meaning mediaId was read and bit 1 meaning
     * mediaName was read. For example, input carrying only mediaId gives seenMask 1, and 1 & 3 is
     * 1, not 3, so the missing-field exception is raised with the descriptor. Bits above 1 are
     * masked off and do not affect the check.
     */
    public TanMedia(int seenMask, String mediaId, String mediaName) {
        // both elements are required
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.mediaId = mediaId;
        this.mediaName = mediaName;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity shortcut avoids comparing fields when both references are the same object.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TanMedia)) {
            return false;
        }

        TanMedia rhs = (TanMedia) obj;
        // Equality is decided pair by pair through h62.a, mediaId first and then mediaName.
        return h62.a(mediaId, rhs.mediaId)
                && h62.a(mediaName, rhs.mediaName);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold, giving 31 * mediaId.hashCode() +
        // mediaName.hashCode(). Swapping the two values therefore normally yields a different
        // hash.
        int result = mediaId.hashCode();
        result = 31 * result + mediaName.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Only headChars[0] comes from a constant. Each later entry is an XOR of an entry set
        // earlier, so the statement order matters: moving a line above the one that fills its
        // source would read an unset '\0' instead.
        char[] headChars = new char[19];
        headChars[0] = (char) (0xffffbbe5 ^ 0xffffbbb1);
        headChars[10] = (char) (headChars[0] ^ 0x26);
        headChars[11] = (char) (headChars[10] ^ 0x1d);
        headChars[5] = (char) (headChars[11] ^ 0xb);
        headChars[9] = (char) (headChars[10] ^ 2);
        headChars[12] = (char) (headChars[11] ^ 0xc);
        headChars[7] = (char) (headChars[10] ^ 0x13);
        headChars[8] = (char) (headChars[10] ^ 0x5a);
        headChars[4] = (char) (headChars[10] ^ 0x17);
        headChars[15] = (char) (headChars[11] ^ 0x1a);
        headChars[14] = (char) (headChars[15] ^ 0x11);
        headChars[3] = (char) (headChars[14] ^ 0x29);
        headChars[1] = (char) (headChars[8] ^ 0x49);
        headChars[13] = (char) (headChars[7] ^ 4);
        headChars[2] = (char) (headChars[3] ^ 0x23);
        headChars[6] = (char) (headChars[12] ^ 0xa);
        headChars[18] = (char) (headChars[14] ^ 0x59);
        headChars[16] = (char) (headChars[13] ^ 0x17);
        headChars[17] = (char) (headChars[3] ^ 0x28);
        // The assembled 19-character prefix is interned before mediaId is appended after it.
        StringBuilder builder = new StringBuilder(new String(headChars).intern()).append(mediaId);
        // Built the same way as the prefix: middleChars[3] is the seed, and every other entry is
        // derived from one that was already filled.
        char[] middleChars = new char[8];
        middleChars[3] = (char) (0x7aa2 ^ 0x7ac7);
        middleChars[1] = (char) (middleChars[3] ^ 0x45);
        middleChars[2] = (char) (middleChars[1] ^ 0x4d);
        middleChars[6] = (char) (middleChars[1] ^ 0x41);
        middleChars[5] = (char) (middleChars[3] ^ 0xc);
        middleChars[0] = (char) (middleChars[3] ^ 0x49);
        middleChars[4] = (char) (middleChars[1] ^ 0x44);
        middleChars[7] = (char) (middleChars[0] ^ 0x11);
        // The separator goes after mediaId, and StringBuilders.appendAndClose is given mediaName
        // and ')' to finish the text.
        return StringBuilders.appendAndClose(
                builder.append(new String(middleChars).intern()), mediaName, ')');
    }

    public static final class Companion {
        private Companion() {
        }

        public KSerializer<TanMedia> serializer() {
            // Returns the one shared serializer instead of creating a new one on each call.
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer
            implements GeneratedSerializer<TanMedia> {

        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order must match the descriptor element indices, so the first StringSerializer
            // serves mediaId and the second serves mediaName.
            return new KSerializer[] {
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE
            };
        }

        @Override
        public TanMedia deserialize(Decoder decoder) {
            // The string passed with the decoder to h62.f is built from a seed in chars[6] by the
            // same XOR chaining.
            char[] chars = new char[7];
            chars[6] = (char) (0xffffa758 ^ 0xffffa72a);
            chars[3] = (char) (chars[6] ^ 0x1d);
            chars[2] = (char) (chars[3] ^ 0xc);
            chars[5] = (char) (chars[3] ^ 0xa);
            chars[4] = (char) (chars[6] ^ 0x16);
            chars[1] = (char) (chars[5] ^ 0);
            chars[0] = (char) (chars[3] ^ 0xb);
            h62.f(decoder, new String(chars).intern());
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(
                    serialDescriptor);
            compositeDecoder.decodeSequentially();
            boolean reading = true;
            int seenMask = 0;
            String mediaId = null;
            String mediaName = null;
            // Keeps asking the decoder for the next element index until it reports the end of the
            // structure. A repeated index simply overwrites the earlier value and sets the same
            // bit again.
            while (reading) {
                int elementIndex = compositeDecoder.decodeElementIndex(
                        serialDescriptor);
                // -1 is the decoder's end-of-structure signal and stops the loop.
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        if (elementIndex != 1) {
                            // Only indices 0 and 1 exist in the descriptor, so any other index
                            // aborts decoding.
                            throw new UnknownFieldException(
                                    elementIndex);
                        }
                        mediaName = compositeDecoder.decodeStringElement(
                                serialDescriptor, 1);
                        // Bit 1 (value 2) records that mediaName was read. The constructor needs
                        // this bit together with bit 0.
                        seenMask |= 2;
                    } else {
                        mediaId = compositeDecoder.decodeStringElement(
                                serialDescriptor, 0);
                        // Bit 0 (value 1) records that mediaId was read.
                        seenMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            // The structure is closed before the object is built, so a missing field is reported
            // only after all input for this structure has been consumed.
            compositeDecoder.endStructure(serialDescriptor);
            return new TanMedia(seenMask, mediaId, mediaName);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // TanMedia has no type parameters, so no parameter serializers are supplied.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, TanMedia value) {
            char[] chars = new char[7];
            chars[6] = (char) (0xffffe9e9 ^ 0xffffe99b);
            chars[4] = (char) (chars[6] ^ 0x16);
            chars[5] = (char) (chars[6] ^ 0x17);
            chars[3] = (char) (chars[4] ^ 0xb);
            chars[2] = (char) (chars[5] ^ 6);
            chars[0] = (char) (chars[4] ^ 1);
            chars[1] = (char) (chars[4] ^ 0xa);
            // h62.f is applied in turn to the encoder, the value, the composite encoder and the
            // descriptor, each with its own assembled string, before any element is written.
            h62.f(encoder, new String(chars).intern());
            char[] chars1 = new char[5];
            chars1[1] = (char) (0xffffcea2 ^ 0xffffcec3);
            chars1[4] = (char) (chars1[1] ^ 4);
            chars1[0] = (char) (chars1[4] ^ 0x13);
            chars1[3] = (char) (chars1[0] ^ 3);
            chars1[2] = (char) (chars1[3] ^ 0x19);
            h62.f(value, new String(chars1).intern());
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(
                    serialDescriptor);
            Companion companion = TanMedia.Companion;
            char[] chars2 = new char[6];
            chars2[3] = (char) (0x4ed9 ^ 0x4ea9);
            chars2[4] = (char) (chars2[3] ^ 5);
            chars2[5] = (char) (chars2[4] ^ 1);
            chars2[0] = (char) (chars2[3] ^ 0x1f);
            chars2[2] = (char) (chars2[3] ^ 4);
            chars2[1] = (char) (chars2[2] ^ 1);
            h62.f(compositeEncoder, new String(chars2).intern());
            char[] chars3 = new char[10];
            chars3[1] = (char) (0xffffa554 ^ 0xffffa531);
            chars3[2] = (char) (chars3[1] ^ 0x17);
            chars3[5] = (char) (chars3[2] ^ 0x1e);
            chars3[4] = (char) (chars3[2] ^ 0x13);
            chars3[0] = (char) (chars3[5] ^ 0x1f);
            chars3[6] = (char) (chars3[4] ^ 0x25);
            chars3[3] = (char) (chars3[0] ^ 0x1a);
            chars3[7] = (char) (chars3[1] ^ 0);
            chars3[8] = (char) (chars3[5] ^ 0x1f);
            chars3[9] = (char) (chars3[3] ^ 0xa);
            h62.f(serialDescriptor, new String(chars3).intern());
            // Elements are written in descriptor index order, mediaId at 0 and mediaName at 1,
            // which is the mapping deserialize expects.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.mediaId);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, value.mediaName);
            compositeEncoder.endStructure(serialDescriptor);
        }

        static {
            // INSTANCE must exist before the descriptor, because the descriptor constructor takes
            // it as its generated serializer. The final argument 2 fixes the element count, which
            // the two addElement calls below fill.
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor(
                    new String(decodeChars(1412443046 + 149571453 - 78)).intern(), INSTANCE, 2);
            char[] schar = new char[9];
            schar[1] = (char) (0x34c3 ^ 0x34b1);
            schar[8] = (char) (schar[1] ^ 0x17);
            schar[6] = (char) (schar[8] ^ 0x10);
            schar[3] = (char) (schar[1] ^ 0x11);
            schar[2] = (char) (schar[3] ^ 0xc);
            schar[0] = (char) (schar[8] ^ 0x15);
            schar[5] = (char) (schar[1] ^ 0x16);
            schar[4] = (char) (schar[3] ^ 6);
            schar[7] = (char) (schar[0] ^ 2);
            // The first element added becomes index 0. Passing false marks it as not optional,
            // matching the constructor's rule that both fields must be present.
            pluginGeneratedSerialDescriptor.addElement(new String(schar).intern(), false);
            char[] schar1 = new char[5];
            schar1[1] = (char) (0xffff8828 ^ 0xffff884d);
            schar1[2] = (char) (schar1[1] ^ 1);
            schar1[4] = (char) (schar1[1] ^ 4);
            schar1[0] = (char) (schar1[2] ^ 9);
            schar1[3] = (char) (schar1[2] ^ 0xd);
            // The second element becomes index 1, also required.
            pluginGeneratedSerialDescriptor.addElement(new String(schar1).intern(), false);
            // The descriptor is published only after both elements are added, so getDescriptor
            // never exposes a half-built one.
            descriptor = pluginGeneratedSerialDescriptor;
        }

        // rebuilds the serial name characters from the given key
        private static char[] decodeChars(int key) {
            // Only chars[68] uses the key. Every other filled entry is an XOR of an entry assigned
            // earlier, so a different key shifts each derived character along with the seed, and
            // the assignment order cannot be rearranged.
            char[] chars = new char[71];
            chars[68] = (char) (0x72b1 ^ key);
            chars[10] = (char) (chars[68] ^ 0xa);
            chars[23] = (char) (chars[10] ^ 0);
            chars[43] = (char) (chars[68] ^ 0x4a);
            chars[8] = (char) (chars[23] ^ 8);
            chars[45] = (char) (chars[43] ^ 0x41);
            chars[38] = (char) (chars[43] ^ 0x46);
            chars[67] = (char) (chars[8] ^ 3);
            chars[36] = (char) (chars[68] ^ 0x1c);
            chars[26] = (char) (chars[45] ^ 0);
            chars[63] = (char) (chars[38] ^ 0x3c);
            chars[37] = (char) (chars[23] ^ 0xd);
            chars[4] = (char) (chars[63] ^ 0x27);
            chars[17] = (char) (chars[8] ^ 4);
            chars[5] = (char) (chars[67] ^ 0x11);
            chars[11] = (char) (chars[67] ^ 4);
            chars[61] = (char) (chars[36] ^ 0x19);
            chars[55] = (char) (chars[8] ^ 8);
            chars[20] = (char) (chars[11] ^ 4);
            chars[39] = (char) (chars[43] ^ 0x4f);
            chars[42] = (char) (chars[63] ^ 0x31);
            chars[52] = (char) (chars[20] ^ 0x16);
            chars[15] = (char) (chars[5] ^ 0x19);
            chars[69] = (char) (chars[52] ^ 0x1a);
            chars[24] = (char) (chars[10] ^ 0xa);
            chars[58] = (char) (chars[5] ^ 0x10);
            chars[13] = (char) (chars[45] ^ 0x15);
            chars[12] = (char) (chars[38] ^ 6);
            chars[49] = (char) (chars[36] ^ 0x56);
            chars[70] = (char) (chars[49] ^ 0x4f);
            chars[60] = (char) (chars[17] ^ 0x16);
            chars[41] = (char) (chars[4] ^ 0x14);
            chars[0] = (char) (chars[42] ^ 6);
            chars[51] = (char) (chars[63] ^ 0x31);
            chars[2] = (char) (chars[38] ^ 5);
            chars[16] = (char) (chars[38] ^ 7);
            chars[1] = (char) (chars[51] ^ 0xa);
            chars[30] = (char) (chars[45] ^ 0xc);
            chars[40] = (char) (chars[2] ^ 3);
            chars[62] = (char) (chars[58] ^ 0x4a);
            chars[66] = (char) (chars[49] ^ 0x63);
            chars[18] = (char) (chars[5] ^ 0x1d);
            chars[3] = (char) (chars[45] ^ 0x41);
            chars[6] = (char) (chars[45] ^ 0xe);
            chars[34] = (char) (chars[15] ^ 0x43);
            chars[54] = (char) (chars[0] ^ 0xc);
            chars[29] = (char) (chars[61] ^ 0x4f);
            chars[56] = (char) (chars[38] ^ 0x1b);
            chars[7] = (char) (chars[6] ^ 0x13);
            chars[22] = (char) (chars[61] ^ 0);
            chars[65] = (char) (chars[70] ^ 0xf);
            chars[33] = (char) (chars[55] ^ 0xb);
            chars[44] = (char) (chars[24] ^ 9);
            chars[53] = (char) (chars[38] ^ 0x18);
            chars[46] = (char) (chars[62] ^ 0x4a);
            chars[64] = (char) (chars[53] ^ 0x11);
            chars[14] = (char) (chars[55] ^ 0x40);
            chars[50] = (char) (chars[29] ^ 0x5c);
            chars[47] = (char) (chars[8] ^ 3);
            chars[31] = (char) (chars[64] ^ 0xe);
            chars[28] = (char) (chars[43] ^ 0x4a);
            chars[9] = (char) (chars[44] ^ 4);
            chars[59] = (char) (chars[8] ^ 7);
            chars[25] = (char) (chars[29] ^ 0x5c);
            chars[48] = (char) (chars[26] ^ 3);
            chars[32] = (char) (chars[67] ^ 0x17);
            chars[21] = (char) (chars[18] ^ 0x47);
            chars[35] = (char) (chars[31] ^ 0xa);
            chars[19] = (char) (chars[44] ^ 1);
            chars[57] = (char) (chars[45] ^ 0xa);
            chars[27] = (char) (chars[31] ^ 6);
            // The raw array is returned, and the static initializer turns it into an interned
            // String for the descriptor name.
            return chars;
        }
    }
}
