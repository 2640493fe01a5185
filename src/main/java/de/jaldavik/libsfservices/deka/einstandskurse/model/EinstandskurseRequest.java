/*
 * Holds a request carrying one nullable list of strings and converts it to and from structured
 * formats through kotlinx.serialization. The static serializers array supplies the list
 * serializer. The nested $serializer uses that array in both serialize and deserialize, and its
 * static block builds a descriptor with one optional element. While deserializing, it records in a
 * bit mask which elements were read and passes that mask to the int-taking constructor, which
 * turns an unread element into a null list. Companion.serializer hands out the single $serializer
 * instance.
 */
package de.jaldavik.libsfservices.deka.einstandskurse.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import app.core.Checks;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.NullableSerializers;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class EinstandskurseRequest {

    /**
     * Static entry point through which callers get the serializer for this type without touching
     * the nested class directly.
     */
    public static final Companion Companion = new Companion();
    /**
     * Shared by childSerializers, deserialize and serialize. Slot 0 matches element index 0 of the
     * descriptor and encodes a list whose items each go through StringSerializer.
     */
    public static final KSerializer[] serializers = {new ArrayListSerializer<>(StringSerializer.INSTANCE)};

    /**
     * May be null. Both the no-argument constructor and deserializing input that lacks the element
     * leave it null.
     */
    public final List<String> isins;

    /**
     * Delegates with null, so an object built this way matches one decoded from input in which the
     * element was absent.
     */
    public EinstandskurseRequest() {
        this(null);
    }

    public EinstandskurseRequest(List<String> isins) {
        this.isins = isins;
    }

    /**
     * Called by the deserializer. Bit 0 of seen is set only when element index 0 was decoded. For
     * example, seen = 1 stores isins2, while seen = 0 stores null even if isins2 is non-null.
     */
    public EinstandskurseRequest(int seen, List<String> isins2) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.isins = null;
        } else {
            this.isins = isins2;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // An identity match returns true before any list comparison is done.
        if (this == other) {
            return true;
        }
        // instanceof also rejects null. Because the class is final, no subclass can take part in
        // equality.
        if (!(other instanceof EinstandskurseRequest)) {
            return false;
        }
        EinstandskurseRequest einstandskurseRequest = (EinstandskurseRequest) other;
        // Equality depends only on isins, compared through Checks.nullSafeEquals, so two requests
        // whose lists compare equal are equal.
        if (!Checks.nullSafeEquals(this.isins, einstandskurseRequest.isins)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null list hashes to 0. Otherwise the list's own hashCode is used, so the hash follows
        // the same single field that equals compares.
        List<String> list = this.isins;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public final String toString() {
        // Fills a 35-character prefix. The first entry comes from XOR-ing two constants, and every
        // later entry XORs an entry assigned above it with a constant. Each line therefore depends
        // on the earlier lines having already run, and reordering them would change the text.
        char[] prefixChars = new char[35];
        prefixChars[12] = (char) (0xfffff656 ^ 0xfffff625);
        prefixChars[31] = (char) (prefixChars[12] ^ 0x16);
        prefixChars[28] = (char) (prefixChars[31] ^ 0x10);
        prefixChars[1] = (char) (prefixChars[31] ^ 0xc);
        prefixChars[17] = (char) (prefixChars[12] ^ 6);
        prefixChars[15] = (char) (prefixChars[31] ^ 0);
        prefixChars[29] = (char) (prefixChars[1] ^ 4);
        prefixChars[20] = (char) (prefixChars[29] ^ 0x19);
        prefixChars[2] = (char) (prefixChars[17] ^ 0x1b);
        prefixChars[33] = (char) (prefixChars[17] ^ 6);
        prefixChars[16] = (char) (prefixChars[17] ^ 4);
        prefixChars[7] = (char) (prefixChars[15] ^ 1);
        prefixChars[11] = (char) (prefixChars[20] ^ 6);
        prefixChars[24] = (char) (prefixChars[12] ^ 3);
        prefixChars[26] = (char) (prefixChars[7] ^ 0x10);
        prefixChars[34] = (char) (prefixChars[24] ^ 0x4d);
        prefixChars[32] = (char) (prefixChars[24] ^ 2);
        prefixChars[18] = (char) (prefixChars[24] ^ 0x15);
        prefixChars[22] = (char) (prefixChars[24] ^ 0x14);
        prefixChars[14] = (char) (prefixChars[32] ^ 0x20);
        prefixChars[6] = (char) (prefixChars[29] ^ 3);
        prefixChars[10] = (char) (prefixChars[28] ^ 0);
        prefixChars[19] = (char) (prefixChars[22] ^ 0x17);
        prefixChars[30] = (char) (prefixChars[10] ^ 0x17);
        prefixChars[3] = (char) (prefixChars[1] ^ 0x1a);
        prefixChars[4] = (char) (prefixChars[16] ^ 5);
        prefixChars[23] = (char) (prefixChars[10] ^ 0x10);
        prefixChars[8] = (char) (prefixChars[7] ^ 0x17);
        prefixChars[5] = (char) (prefixChars[15] ^ 4);
        prefixChars[21] = (char) (prefixChars[2] ^ 0x46);
        prefixChars[9] = (char) (prefixChars[15] ^ 0xe);
        prefixChars[27] = (char) (prefixChars[32] ^ 0x3c);
        prefixChars[25] = (char) (prefixChars[32] ^ 0x1d);
        prefixChars[0] = (char) (prefixChars[24] ^ 0x35);
        prefixChars[13] = (char) (prefixChars[25] ^ 0xa);
        // intern returns the pooled instance, so repeated toString calls share a single prefix
        // String.
        String prefix = new String(prefixChars).intern();
        // StringBuilder.append(Object) writes "null" when isins is null, and otherwise writes the
        // list's toString.
        StringBuilder builder = new StringBuilder(prefix).append(this.isins);
        // The closing text is one character, obtained from XOR-ing two constants.
        char[] suffixChars = {(char) (0xffffd59c ^ 0xffffd5b5)};
        return builder.append(new String(suffixChars).intern()).toString();
    }

    public static final class Companion {
        /**
         * Always the same singleton, so every caller shares the one descriptor built in the static
         * block.
         */
        public final KSerializer<EinstandskurseRequest> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Serializer for EinstandskurseRequest. It is stateless apart from the static descriptor, so
     * the single INSTANCE can be reused across encoders and decoders.
     */
    public static final class $serializer implements GeneratedSerializer<EinstandskurseRequest> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Assigned once in the static block below and returned unchanged by getDescriptor.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Reports one child serializer: the list serializer from index 0, passed through
            // NullableSerializers.asNonNullable.
            return new KSerializer[]{NullableSerializers.asNonNullable(EinstandskurseRequest.serializers[0])};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The type has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public EinstandskurseRequest deserialize(Decoder decoder) {
            // Builds the seven-character parameter name that requireNonNullParam receives, using
            // the same XOR chaining as toString.
            char[] nameChars = new char[7];
            nameChars[3] = (char) (0x4fc ^ 0x493);
            nameChars[6] = (char) (nameChars[3] ^ 0x1d);
            nameChars[0] = (char) (nameChars[6] ^ 0x16);
            nameChars[1] = (char) (nameChars[0] ^ 1);
            nameChars[2] = (char) (nameChars[0] ^ 7);
            nameChars[5] = (char) (nameChars[3] ^ 0xa);
            nameChars[4] = (char) (nameChars[6] ^ 0x16);
            Checks.requireNonNullParam(decoder, new String(nameChars).intern());
            // The same descriptor is passed to beginStructure, to each decode call and to
            // endStructure, so that the format sees one consistent structure.
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = EinstandskurseRequest.serializers;
            compositeDecoder.decodeSequentially();
            // list starts as null and the mask i starts at 0, so input with no elements produces a
            // request whose isins is null.
            List list = null;
            int i = 0;
            boolean reading = true;
            while (reading) {
                // Reads element indices until -1, which ends the structure. Only index 0 is known,
                // and any other index throws UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    throw new UnknownFieldException(index);
                } else {
                    // The nullable variant allows an explicit null in the input. The current list
                    // is passed as the previous-value argument.
                    list = (List) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, kSerializerArr[0], list);
                    // Records that element 0 was seen so that the constructor keeps the decoded
                    // list rather than null.
                    i |= 1;
                }
            }
            // The structure is closed before construction, so an error in endStructure prevents
            // any object from being returned.
            compositeDecoder.endStructure(descriptor2);
            // For example, input holding element 0 with two strings gives i = 1 and a request with
            // that list, while empty input gives i = 0 and a null list.
            return new EinstandskurseRequest(i, list);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, EinstandskurseRequest value) {
            // Builds the seven-character name used when checking encoder.
            char[] encoderNameChars = new char[7];
            encoderNameChars[1] = (char) (0x6e58 ^ 0x6e36);
            encoderNameChars[6] = (char) (encoderNameChars[1] ^ 0x1c);
            encoderNameChars[4] = (char) (encoderNameChars[1] ^ 0xa);
            encoderNameChars[5] = (char) (encoderNameChars[6] ^ 0x17);
            encoderNameChars[3] = (char) (encoderNameChars[5] ^ 0xa);
            encoderNameChars[0] = (char) (encoderNameChars[4] ^ 1);
            encoderNameChars[2] = (char) (encoderNameChars[4] ^ 7);
            Checks.requireNonNullParam(encoder, new String(encoderNameChars).intern());
            // Builds the five-character name used when checking value.
            char[] valueNameChars = new char[5];
            valueNameChars[4] = (char) (0xffffc643 ^ 0xffffc626);
            valueNameChars[1] = (char) (valueNameChars[4] ^ 4);
            valueNameChars[2] = (char) (valueNameChars[4] ^ 9);
            valueNameChars[0] = (char) (valueNameChars[4] ^ 0x13);
            valueNameChars[3] = (char) (valueNameChars[4] ^ 0x10);
            Checks.requireNonNullParam(value, new String(valueNameChars).intern());
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            Companion companion = EinstandskurseRequest.Companion;
            // Writes the element when the format asks to encode defaults or when the list is
            // non-null. A format that skips defaults therefore omits a null list, and deserialize
            // restores null through the cleared mask bit.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || value.isins != null) {
                // The nullable encode call accepts a null list when it is written only because
                // defaults are being encoded.
                compositeEncoder.encodeNullableSerializableElement(descriptor2, 0, EinstandskurseRequest.serializers[0], value.isins);
            }
            // Closes the structure opened above, and each beginStructure must be matched by this
            // call.
            compositeEncoder.endStructure(descriptor2);
        }

        // Derives the serial name characters from the given seed.
        private static char[] unpackChars(int seed) {
            char[] destination = new char[75];
            destination[26] = (char) (0x3879 ^ seed);
            destination[44] = (char) (destination[26] ^ 1);
            destination[70] = (char) (destination[44] ^ 3);
            destination[25] = (char) (destination[26] ^ 0x16);
            destination[53] = (char) (destination[44] ^ 0x5c);
            destination[52] = (char) (destination[26] ^ 0x1f);
            destination[41] = (char) (destination[25] ^ 0x16);
            destination[27] = (char) (destination[70] ^ 0x5f);
            destination[1] = (char) (destination[25] ^ 0);
            destination[57] = (char) (destination[53] ^ 0x5d);
            destination[10] = (char) (destination[70] ^ 0x10);
            destination[65] = (char) (destination[44] ^ 0);
            destination[49] = (char) (destination[65] ^ 0x1d);
            destination[15] = (char) (destination[41] ^ 0x1a);
            destination[18] = (char) (destination[15] ^ 0xf);
            destination[28] = (char) (destination[25] ^ 1);
            destination[60] = (char) (destination[15] ^ 7);
            destination[58] = (char) (destination[53] ^ 0x5a);
            destination[23] = (char) (destination[18] ^ 0xf);
            destination[63] = (char) (destination[41] ^ 0x18);
            destination[3] = (char) (destination[41] ^ 0);
            destination[38] = (char) (destination[63] ^ 0xa);
            destination[8] = (char) (destination[27] ^ 0x47);
            destination[24] = (char) (destination[27] ^ 0x4d);
            destination[20] = (char) (destination[3] ^ 0x16);
            destination[42] = (char) (destination[65] ^ 0x19);
            destination[6] = (char) (destination[44] ^ 0);
            destination[29] = (char) (destination[26] ^ 0x16);
            destination[50] = (char) (destination[23] ^ 0xd);
            destination[69] = (char) (destination[70] ^ 0x14);
            destination[9] = (char) (destination[49] ^ 1);
            destination[72] = (char) (destination[65] ^ 0x17);
            destination[33] = (char) (destination[15] ^ 0xc);
            destination[2] = (char) (destination[3] ^ 0x5d);
            destination[64] = (char) (destination[23] ^ 0x1c);
            destination[39] = (char) (destination[38] ^ 0xf);
            destination[68] = (char) (destination[10] ^ 0x33);
            destination[32] = (char) (destination[53] ^ 0);
            destination[46] = (char) (destination[69] ^ 0);
            destination[45] = (char) (destination[44] ^ 1);
            destination[47] = (char) (destination[45] ^ 0x5d);
            destination[17] = (char) (destination[28] ^ 0x17);
            destination[62] = (char) (destination[2] ^ 0x5d);
            destination[54] = (char) (destination[27] ^ 0x6b);
            destination[61] = (char) (destination[17] ^ 0x17);
            destination[4] = (char) (destination[69] ^ 0x11);
            destination[36] = (char) (destination[39] ^ 0x1d);
            destination[22] = (char) (destination[25] ^ 0x13);
            destination[35] = (char) (destination[38] ^ 0xf);
            destination[30] = (char) (destination[61] ^ 0xf);
            destination[43] = (char) (destination[50] ^ 0x11);
            destination[21] = (char) (destination[22] ^ 4);
            destination[5] = (char) (destination[10] ^ 0);
            destination[56] = (char) (destination[6] ^ 0x1c);
            destination[59] = (char) (destination[64] ^ 0x14);
            destination[73] = (char) (destination[3] ^ 0);
            destination[40] = (char) (destination[56] ^ 0xa);
            destination[48] = (char) (destination[61] ^ 9);
            destination[16] = (char) (destination[4] ^ 0x16);
            destination[19] = (char) (destination[41] ^ 0);
            destination[66] = (char) (destination[3] ^ 0);
            destination[11] = (char) (destination[63] ^ 5);
            destination[0] = (char) (destination[62] ^ 0x17);
            destination[14] = (char) (destination[49] ^ 3);
            destination[37] = (char) (destination[18] ^ 0x12);
            destination[51] = (char) (destination[52] ^ 9);
            destination[7] = (char) (destination[0] ^ 2);
            destination[34] = (char) (destination[6] ^ 0x1b);
            destination[67] = (char) (destination[19] ^ 0x16);
            destination[74] = (char) (destination[45] ^ 7);
            destination[55] = (char) (destination[6] ^ 0x1b);
            destination[13] = (char) (destination[40] ^ 0x4a);
            destination[31] = (char) (destination[55] ^ 8);
            destination[71] = (char) (destination[26] ^ 6);
            destination[12] = (char) (destination[5] ^ 0x1b);
            return destination;
        }

        static {
            // The serial name comes from unpackChars with a seed computed from constants. The
            // descriptor is tied to INSTANCE and declares exactly one element, which matches the
            // single slot in serializers.
            char[] result = unpackChars((0x43f209ef ^ 0x3393199) - 108);
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(new String(result).intern(), INSTANCE, 1);
            // Builds the eight-character name of element 0 by XOR chaining from a constant pair.
            char[] elementChars = new char[8];
            elementChars[2] = (char) (0x7d31 ^ 0x7d41);
            elementChars[7] = (char) (elementChars[2] ^ 2);
            elementChars[3] = (char) (elementChars[7] ^ 0x1d);
            elementChars[4] = (char) (elementChars[2] ^ 4);
            elementChars[0] = (char) (elementChars[4] ^ 0x10);
            elementChars[1] = (char) (elementChars[3] ^ 0xa);
            elementChars[6] = (char) (elementChars[1] ^ 0xb);
            elementChars[5] = (char) (elementChars[0] ^ 0x3b);
            // The true flag marks the element optional, which is why deserialize accepts input
            // without it and the constructor then supplies null.
            pluginGeneratedSerialDescriptor.addElement(new String(elementChars).intern(), true);
            // The field is assigned only after the element is added, so getDescriptor never
            // returns a descriptor that has no element.
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }
}
