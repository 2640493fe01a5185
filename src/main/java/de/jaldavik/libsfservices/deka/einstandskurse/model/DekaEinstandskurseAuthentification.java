/*
 * An immutable record holding a username, a token and a numeric timestamp, with equality, hashing,
 * a text form and a kotlinx.serialization serializer. Companion.serializer() hands out the single
 * $serializer instance, whose static descriptor lists three required elements at indices 0, 1 and
 * 2. serialize writes the fields in that index order. deserialize reads elements in any order,
 * records each one in a bit mask and passes the mask to the four-argument constructor, which
 * rejects the object unless all three were seen. The toString text and the serializer's names are
 * built at run time from char arrays derived by XOR.
 */
package de.jaldavik.libsfservices.deka.einstandskurse.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.LongSerializer;
import app.core.MiscUtils2;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class DekaEinstandskurseAuthentification {
    public static final Companion Companion = new Companion();

    /**
     * The three fields are public and final; both constructors assign all of them, and equals,
     * hashCode, toString and serialize read them directly.
     */
    public final String username;
    public final String token;
    public final long timestamp;

    public DekaEinstandskurseAuthentification(String username, String token, long timestamp) {
        this.username = username;
        this.token = token;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        // Each slot is XORed from a slot assigned on an earlier line, starting from one seed
        // constant. The assignments must therefore keep this order, or a step would read a slot
        // that is still zero and produce a different character.
        char[] cs = new char[40];
        cs[34] = (char) (0xffff9d86 ^ 0xffff9dae);
        cs[5] = (char) (cs[34] ^ 0x41);
        cs[24] = (char) (cs[34] ^ 0x5c);
        cs[3] = (char) (cs[24] ^ 0x15);
        cs[30] = (char) (cs[3] ^ 0x15);
        cs[11] = (char) (cs[3] ^ 5);
        cs[37] = (char) (cs[11] ^ 0x17);
        cs[29] = (char) (cs[3] ^ 0);
        cs[10] = (char) (cs[5] ^ 7);
        cs[1] = (char) (cs[3] ^ 4);
        cs[17] = (char) (cs[1] ^ 0);
        cs[12] = (char) (cs[24] ^ 7);
        cs[19] = (char) (cs[17] ^ 0x10);
        cs[25] = (char) (cs[5] ^ 0);
        cs[28] = (char) (cs[29] ^ 2);
        cs[6] = (char) (cs[25] ^ 7);
        cs[22] = (char) (cs[3] ^ 4);
        cs[14] = (char) (cs[29] ^ 0x14);
        cs[13] = (char) (cs[37] ^ 0x18);
        cs[26] = (char) (cs[6] ^ 8);
        cs[9] = (char) (cs[17] ^ 4);
        cs[18] = (char) (cs[28] ^ 0x22);
        cs[38] = (char) (cs[24] ^ 0x11);
        cs[27] = (char) (cs[19] ^ 0x1c);
        cs[15] = (char) (cs[1] ^ 0x17);
        cs[21] = (char) (cs[1] ^ 0xd);
        cs[35] = (char) (cs[24] ^ 0x16);
        cs[31] = (char) (cs[35] ^ 0xb);
        cs[2] = (char) (cs[30] ^ 0x1f);
        cs[36] = (char) (cs[19] ^ 0x14);
        cs[7] = (char) (cs[24] ^ 7);
        cs[20] = (char) (cs[21] ^ 0x1c);
        cs[23] = (char) (cs[11] ^ 0xa);
        cs[32] = (char) (cs[36] ^ 0xe);
        cs[4] = (char) (cs[15] ^ 0x37);
        cs[0] = (char) (cs[24] ^ 0x30);
        cs[8] = (char) (cs[6] ^ 0x1a);
        cs[39] = (char) (cs[27] ^ 0x54);
        cs[16] = (char) (cs[27] ^ 0x1a);
        cs[33] = (char) (cs[20] ^ 0x1a);
        // intern() returns the pooled instance, so equal label text built on repeated calls maps
        // to one shared String.
        String s = new String(cs).intern();
        StringBuilder builder = new StringBuilder(s).append(this.username);
        char[] cs1 = new char[7];
        cs1[5] = (char) (0x1081 ^ 0x10e9);
        cs1[1] = (char) (cs1[5] ^ 0x48);
        cs1[6] = (char) (cs1[1] ^ 0x1d);
        cs1[2] = (char) (cs1[5] ^ 0);
        cs1[3] = (char) (cs1[5] ^ 9);
        cs1[4] = (char) (cs1[2] ^ 0x1b);
        cs1[0] = (char) (cs1[3] ^ 0x4d);
        // The label is rebuilt from its own seed with the same chained-XOR scheme and placed
        // between the username and the token.
        StringBuilder builder1 = builder.append(new String(cs1).intern()).append(this.token);
        char[] cs2 = new char[12];
        cs2[5] = (char) (0xfffffa91 ^ 0xfffffaf4);
        cs2[3] = (char) (cs2[5] ^ 0xc);
        cs2[11] = (char) (cs2[3] ^ 0x54);
        cs2[2] = (char) (cs2[3] ^ 0x1d);
        cs2[7] = (char) (cs2[11] ^ 0x49);
        cs2[6] = (char) (cs2[5] ^ 0x16);
        cs2[1] = (char) (cs2[11] ^ 0x1d);
        cs2[9] = (char) (cs2[5] ^ 8);
        cs2[10] = (char) (cs2[5] ^ 0x15);
        cs2[0] = (char) (cs2[1] ^ 0xc);
        cs2[8] = (char) (cs2[11] ^ 0x5c);
        cs2[4] = (char) (cs2[11] ^ 0x50);
        StringBuilder builder2 = builder1.append(new String(cs2).intern());
        // The timestamp, the builder and a one-character string are handed to
        // MiscUtils2.appendLongAndString, and whatever that helper returns becomes the result of
        // toString.
        long timestamp = this.timestamp;
        char[] cs3 = {(char) (0xffffe98e ^ 0xffffe9a7)};
        return MiscUtils2.appendLongAndString(builder2, timestamp, new String(cs3).intern());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof DekaEinstandskurseAuthentification)) {
            return false;
        } else {
            DekaEinstandskurseAuthentification other = (DekaEinstandskurseAuthentification) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. The check
            // stops at the first differing field, and timestamps must match exactly.
            return !Intrinsics.areEqual(this.username, other.username) ? false : (!Intrinsics.areEqual(this.token, other.token) ? false : this.timestamp == other.timestamp);
        }
    }

    @Override
    public final int hashCode() {
        // Multiplying the username hash by 31 before mixing in the token makes field order matter,
        // so swapped username and token values usually hash differently.
        int result = this.username.hashCode() * 31;
        int combined = MiscUtils2.combineHash(this.token, result, 31);
        // Long.hashCode folds the high 32 bits into the low ones. For example, 0x100000001 gives 1
        // ^ 1 = 0, so it adds nothing to the combined value.
        return Long.hashCode(this.timestamp) + combined;
    }

    /**
     * Constructor used by deserialize. Bit 0 of seen1 marks username, bit 1 token and bit 2
     * timestamp.
     */
    public DekaEinstandskurseAuthentification(int seen1, String username, String token, long timestamp) {
        // all three properties have to be present
        if ((7 & seen1) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, $serializer.INSTANCE.getDescriptor());
            // The library helper always throws. This statement only ends the branch, so the final
            // fields need no assignment on this path.
            throw null;
        } else {
            this.username = username;
            this.token = token;
            this.timestamp = timestamp;
        }
    }

    public static final class Companion {
        public final KSerializer<DekaEinstandskurseAuthentification> serializer() {
            // Always returns the same singleton, so every caller shares one descriptor.
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<DekaEinstandskurseAuthentification> {
        /**
         * INSTANCE is declared before the static block, so it is already set when the block passes
         * it to the descriptor constructor.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Array positions match the element indices used in serialize and deserialize.
            // Username and token share the one StringSerializer instance.
            KSerializer<?>[] serializers = new KSerializer[3];
            serializers[0] = stringSerializer;
            serializers[1] = serializers[0];
            serializers[2] = LongSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public DekaEinstandskurseAuthentification deserialize(Decoder decoder) {
            // The key is an arithmetic expression evaluated on each call. The rebuilt text is used
            // only as the parameter name reported if decoder is null.
            String text = new String(decodeSmallTable(1539325339 - 761183364 - 54)).intern();
            Intrinsics.checkNotNullParameter(decoder, text);
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder cd = decoder.beginStructure(descriptor);
            cd.decodeSequentially();
            String username = null;
            String token = null;
            long timestamp = 0L;
            // bit mask of the properties that were read
            int seen = 0;
            int reading = 1;

            while (reading != 0) {
                // A return of -1 means the input has no more elements. Any index other than 0, 1
                // or 2 raises UnknownFieldException.
                int index = cd.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }

                            // A repeated element overwrites the earlier value; its bit is already
                            // set, so the mask is unchanged.
                            timestamp = cd.decodeLongElement(descriptor, 2);
                            seen |= 4;
                        } else {
                            token = cd.decodeStringElement(descriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        username = cd.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = 0;
                }
            }

            // The structure is closed before the object is built, so a missing-field error comes
            // only after the whole input has been read.
            cd.endStructure(descriptor);
            // For example, input holding only token and timestamp leaves seen = 2 | 4 = 6, and the
            // constructor throws.
            return new DekaEinstandskurseAuthentification(seen, username, token, timestamp);
        }

        // rebuilds an encoded string from the given key
        private static char[] decodeSmallTable(int bugKey) {
            char[] cs = new char[7];
            // The first slot mixes a fixed constant with the key, and every other slot is XORed
            // from an earlier one. A different key therefore shifts all seven characters.
            cs[6] = (char) (0xffff8093 ^ bugKey);
            cs[1] = (char) (cs[6] ^ 0x17);
            cs[3] = (char) (cs[1] ^ 0xa);
            cs[2] = (char) (cs[6] ^ 0x11);
            cs[0] = (char) (cs[3] ^ 0xb);
            cs[5] = (char) (cs[2] ^ 6);
            cs[4] = (char) (cs[1] ^ 1);
            return cs;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, DekaEinstandskurseAuthentification value) {
            char[] cs = new char[7];
            cs[4] = (char) (0xffffea62 ^ 0xffffea06);
            cs[3] = (char) (cs[4] ^ 0xb);
            cs[0] = (char) (cs[3] ^ 0xa);
            cs[2] = (char) (cs[0] ^ 6);
            cs[1] = (char) (cs[4] ^ 0xa);
            cs[5] = (char) (cs[1] ^ 0xb);
            cs[6] = (char) (cs[3] ^ 0x1d);
            // Both arguments are checked before writing begins, so a null argument fails before
            // any output is produced.
            Intrinsics.checkNotNullParameter(encoder, new String(cs).intern());
            char[] cs1 = new char[5];
            cs1[0] = (char) (0xfffffef4 ^ 0xfffffe82);
            cs1[1] = (char) (cs1[0] ^ 0x17);
            cs1[2] = (char) (cs1[1] ^ 0xd);
            cs1[4] = (char) (cs1[2] ^ 9);
            cs1[3] = (char) (cs1[0] ^ 3);
            Intrinsics.checkNotNullParameter(value, new String(cs1).intern());
            SerialDescriptor desc = this.getDescriptor();
            // Elements are written strictly in index order 0, 1, 2, matching childSerializers and
            // the descriptor. endStructure must follow the last element to close the structure.
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeStringElement(desc, 0, value.username);
            output.encodeStringElement(desc, 1, value.token);
            output.encodeLongElement(desc, 2, value.timestamp);
            output.endStructure(desc);
        }

        // rebuilds an encoded string from the given key
        private static char[] decodeSerialNames(int bugKey) {
            char[] cs = new char[88];
            // Same chained scheme as decodeSmallTable over 88 slots. Every slot depends, directly
            // or through others, on the one key-mixed slot, so the key alone decides the text.
            cs[64] = (char) (0xffff93b7 ^ bugKey);
            cs[2] = (char) (cs[64] ^ 0x40);
            cs[51] = (char) (cs[2] ^ 0x4b);
            cs[59] = (char) (cs[2] ^ 0x47);
            cs[9] = (char) (cs[51] ^ 0xb);
            cs[17] = (char) (cs[2] ^ 0x5d);
            cs[44] = (char) (cs[51] ^ 0x17);
            cs[18] = (char) (cs[59] ^ 0xf);
            cs[8] = (char) (cs[44] ^ 0x1b);
            cs[66] = (char) (cs[8] ^ 0x1a);
            cs[73] = (char) (cs[17] ^ 6);
            cs[28] = (char) (cs[18] ^ 2);
            cs[53] = (char) (cs[51] ^ 0x4b);
            cs[67] = (char) (cs[18] ^ 0xd);
            cs[84] = (char) (cs[64] ^ 0x1a);
            cs[62] = (char) (cs[67] ^ 0x1f);
            cs[83] = (char) (cs[2] ^ 0x4f);
            cs[68] = (char) (cs[9] ^ 0x1b);
            cs[11] = (char) (cs[64] ^ 0);
            cs[80] = (char) (cs[59] ^ 0xf);
            cs[72] = (char) (cs[8] ^ 0x28);
            cs[34] = (char) (cs[80] ^ 0xf);
            cs[77] = (char) (cs[62] ^ 0x1a);
            cs[1] = (char) (cs[64] ^ 0xb);
            cs[85] = (char) (cs[66] ^ 0x1a);
            cs[50] = (char) (cs[77] ^ 0xa);
            cs[60] = (char) (cs[68] ^ 0x1b);
            cs[22] = (char) (cs[68] ^ 3);
            cs[87] = (char) (cs[80] ^ 8);
            cs[49] = (char) (cs[28] ^ 0xb);
            cs[14] = (char) (cs[85] ^ 5);
            cs[31] = (char) (cs[22] ^ 0x17);
            cs[25] = (char) (cs[9] ^ 0xb);
            cs[46] = (char) (cs[25] ^ 0);
            cs[47] = (char) (cs[9] ^ 0x40);
            cs[35] = (char) (cs[80] ^ 8);
            cs[52] = (char) (cs[80] ^ 0xa);
            cs[19] = (char) (cs[17] ^ 0);
            cs[71] = (char) (cs[49] ^ 0xa);
            cs[48] = (char) (cs[25] ^ 8);
            cs[57] = (char) (cs[67] ^ 0xa);
            cs[81] = (char) (cs[49] ^ 6);
            cs[4] = (char) (cs[34] ^ 0x1d);
            cs[21] = (char) (cs[28] ^ 0x16);
            cs[13] = (char) (cs[52] ^ 0x42);
            cs[56] = (char) (cs[77] ^ 5);
            cs[15] = (char) (cs[4] ^ 0x1d);
            cs[10] = (char) (cs[47] ^ 0x4f);
            cs[38] = (char) (cs[46] ^ 4);
            cs[36] = (char) (cs[46] ^ 0x16);
            cs[5] = (char) (cs[72] ^ 0x20);
            cs[63] = (char) (cs[51] ^ 4);
            cs[45] = (char) (cs[18] ^ 0x15);
            cs[6] = (char) (cs[44] ^ 0);
            cs[26] = (char) (cs[35] ^ 0x1d);
            cs[39] = (char) (cs[81] ^ 7);
            cs[70] = (char) (cs[45] ^ 0);
            cs[76] = (char) (cs[48] ^ 8);
            cs[0] = (char) (cs[9] ^ 0xa);
            cs[37] = (char) (cs[35] ^ 0x1a);
            cs[55] = (char) (cs[51] ^ 0);
            cs[75] = (char) (cs[26] ^ 0x1b);
            cs[40] = (char) (cs[49] ^ 0xb);
            cs[43] = (char) (cs[18] ^ 0x13);
            cs[86] = (char) (cs[37] ^ 0x1b);
            cs[42] = (char) (cs[75] ^ 3);
            cs[24] = (char) (cs[63] ^ 2);
            cs[79] = (char) (cs[67] ^ 2);
            cs[78] = (char) (cs[53] ^ 0x5a);
            cs[82] = (char) (cs[72] ^ 0x22);
            cs[69] = (char) (cs[47] ^ 0x5c);
            cs[30] = (char) (cs[5] ^ 0xa);
            cs[58] = (char) (cs[13] ^ 0x6b);
            cs[20] = (char) (cs[72] ^ 0x24);
            cs[3] = (char) (cs[84] ^ 7);
            cs[54] = (char) (cs[47] ^ 0x6a);
            cs[12] = (char) (cs[52] ^ 0x16);
            cs[65] = (char) (cs[14] ^ 8);
            cs[32] = (char) (cs[9] ^ 0x40);
            cs[27] = (char) (cs[62] ^ 0x5a);
            cs[33] = (char) (cs[42] ^ 0xe);
            cs[23] = (char) (cs[35] ^ 7);
            cs[29] = (char) (cs[84] ^ 0x11);
            cs[41] = (char) (cs[44] ^ 1);
            cs[16] = (char) (cs[69] ^ 0x10);
            cs[74] = (char) (cs[8] ^ 0x1d);
            cs[7] = (char) (cs[53] ^ 0x48);
            cs[61] = (char) (cs[5] ^ 0x12);
            return cs;
        }

        static {
            // The rebuilt text becomes the descriptor's serial name, and 3 is the element count
            // that the three addElement calls below fill.
            String name = new String(decodeSerialNames(-36 - 1058159476 ^ 0x8f5f57b1)).intern();
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(name, INSTANCE, 3);
            char[] cs1 = new char[4];
            cs1[0] = (char) (0xffffb0fb ^ 0xffffb099);
            cs1[3] = (char) (cs1[0] ^ 7);
            cs1[1] = (char) (cs1[3] ^ 4);
            cs1[2] = (char) (cs1[0] ^ 0x11);
            // Elements get indices in the order they are added, so this one is index 0 (username),
            // then 1 (token) and 2 (timestamp). false marks each element as required, which is why
            // deserialize insists on all three bits.
            desc.addElement(new String(cs1).intern(), false);
            char[] cs2 = new char[4];
            cs2[1] = (char) (0x615f ^ 0x613e);
            cs2[0] = (char) (cs2[1] ^ 9);
            cs2[2] = (char) (cs2[1] ^ 0x12);
            cs2[3] = (char) (cs2[1] ^ 9);
            desc.addElement(new String(cs2).intern(), false);
            char[] cs3 = new char[9];
            cs3[8] = (char) (0xffffd115 ^ 0xffffd165);
            cs3[3] = (char) (cs3[8] ^ 0x15);
            cs3[7] = (char) (cs3[8] ^ 0x1d);
            cs3[4] = (char) (cs3[7] ^ 0x1e);
            cs3[1] = (char) (cs3[3] ^ 0xc);
            cs3[2] = (char) (cs3[3] ^ 8);
            cs3[6] = (char) (cs3[7] ^ 0xc);
            cs3[0] = (char) (cs3[2] ^ 0x19);
            cs3[5] = (char) (cs3[2] ^ 0x19);
            desc.addElement(new String(cs3).intern(), false);
            // The descriptor is assigned only after all three elements are added, so getDescriptor
            // never returns one that is partly built.
            descriptor = desc;
        }
    }
}
