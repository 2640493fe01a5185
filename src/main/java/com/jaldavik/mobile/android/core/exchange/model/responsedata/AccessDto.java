/*
 * Models a response-data object that carries one byte-array payload, and supplies the
 * kotlinx.serialization serializer that reads and writes it. Equality, hashing and the string form
 * all work on the array's contents rather than its identity. The nested $serializer builds a
 * one-element descriptor once, when the class loads. Decoding reads element indices into a bitmask
 * of fields seen and hands that mask to the constructor, which throws if the payload is absent.
 * Encoding writes the base ResponseDataDto state first and then the payload as element 0, and the
 * Companion hands out the shared serializer.
 */
package com.jaldavik.mobile.android.core.exchange.model.responsedata;

import java.util.Arrays;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ByteArraySerializer;
import app.core.Checks;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.UnknownFieldException;

/**
 * Declared final, so no subclass instance can reach the class comparison in equals.
 */
public final class AccessDto extends ResponseDataDto {
    /**
     * Only the reference is final, so callers can still change the bytes inside. The constructor
     * does not check for null, but Arrays.equals, Arrays.hashCode and Arrays.toString each accept
     * a null array.
     */
    public final byte[] payload;

    /**
     * An identical reference returns true at once. Otherwise the classes must match exactly, and
     * then the byte contents are compared, so two separate arrays {1, 2} and {1, 2} make two equal
     * instances.
     */
    @Override public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        final Class<?> objClass = obj != null ? obj.getClass() : null;
        if (!Checks.nullSafeEquals(AccessDto.class, objClass)) {
            return false;
        }
        if (obj != null) {
            AccessDto that = (AccessDto) obj;
            if (!Arrays.equals(payload, that.payload)) return false;
            return true;
        }
        char[] cs = new char[109];
        cs[17] = (char) (0x2620 ^ 0x2653);
        cs[69] = (char) (cs[17] ^ 1);
        cs[101] = (char) (cs[17] ^ 0x10);
        cs[44] = (char) (cs[17] ^ 1);
        cs[7] = (char) (cs[17] ^ 0x1d);
        cs[18] = (char) (cs[101] ^ 0x17);
        cs[2] = (char) (cs[101] ^ 0xf);
        cs[76] = (char) (cs[17] ^ 0x12);
        cs[11] = (char) (cs[18] ^ 0x54);
        cs[3] = (char) (cs[7] ^ 2);
        cs[46] = (char) (cs[44] ^ 0x1b);
        cs[88] = (char) (cs[76] ^ 4);
        cs[55] = (char) (cs[18] ^ 0x1d);
        cs[60] = (char) (cs[101] ^ 0xd);
        cs[42] = (char) (cs[55] ^ 0x1d);
        cs[59] = (char) (cs[17] ^ 0x12);
        cs[30] = (char) (cs[44] ^ 0x1e);
        cs[19] = (char) (cs[18] ^ 0x54);
        cs[15] = (char) (cs[11] ^ 0x43);
        cs[95] = (char) (cs[44] ^ 0x16);
        cs[26] = (char) (cs[46] ^ 0x44);
        cs[90] = (char) (cs[101] ^ 0x13);
        cs[106] = (char) (cs[2] ^ 0x28);
        cs[4] = (char) (cs[90] ^ 0x50);
        cs[78] = (char) (cs[30] ^ 0xb);
        cs[75] = (char) (cs[101] ^ 0xb);
        cs[65] = (char) (cs[75] ^ 0xc);
        cs[63] = (char) (cs[95] ^ 0xb);
        cs[92] = (char) (cs[2] ^ 2);
        cs[85] = (char) (cs[65] ^ 8);
        cs[33] = (char) (cs[76] ^ 0x18);
        cs[45] = (char) (cs[4] ^ 0x46);
        cs[14] = (char) (cs[78] ^ 0x47);
        cs[86] = (char) (cs[65] ^ 0x4a);
        cs[49] = (char) (cs[63] ^ 1);
        cs[81] = (char) (cs[78] ^ 0xa);
        cs[83] = (char) (cs[101] ^ 7);
        cs[27] = (char) (cs[33] ^ 0x17);
        cs[1] = (char) (cs[27] ^ 0x1b);
        cs[91] = (char) (cs[19] ^ 0x4f);
        cs[41] = (char) (cs[26] ^ 0x5e);
        cs[79] = (char) (cs[106] ^ 0x21);
        cs[72] = (char) (cs[7] ^ 0xb);
        cs[68] = (char) (cs[60] ^ 1);
        cs[70] = (char) (cs[88] ^ 0);
        cs[56] = (char) (cs[55] ^ 5);
        cs[89] = (char) (cs[4] ^ 0x53);
        cs[35] = (char) (cs[83] ^ 1);
        cs[53] = (char) (cs[86] ^ 0x41);
        cs[13] = (char) (cs[68] ^ 0xa);
        cs[10] = (char) (cs[35] ^ 0x11);
        cs[21] = (char) (cs[4] ^ 0x4f);
        cs[80] = (char) (cs[68] ^ 0x41);
        cs[97] = (char) (cs[78] ^ 0x13);
        cs[73] = (char) (cs[76] ^ 0x19);
        cs[58] = (char) (cs[33] ^ 0x57);
        cs[48] = (char) (cs[18] ^ 0x15);
        cs[50] = (char) (cs[88] ^ 0x1f);
        cs[62] = (char) (cs[7] ^ 0x1c);
        cs[93] = (char) (cs[72] ^ 0x16);
        cs[103] = (char) (cs[78] ^ 2);
        cs[66] = (char) (cs[101] ^ 0x4d);
        cs[87] = (char) (cs[10] ^ 6);
        cs[107] = (char) (cs[62] ^ 6);
        cs[37] = (char) (cs[19] ^ 0x43);
        cs[28] = (char) (cs[103] ^ 0x10);
        cs[52] = (char) (cs[107] ^ 0x19);
        cs[8] = (char) (cs[17] ^ 0x1d);
        cs[36] = (char) (cs[17] ^ 0x53);
        cs[51] = (char) (cs[15] ^ 0x4d);
        cs[29] = (char) (cs[60] ^ 2);
        cs[99] = (char) (cs[68] ^ 0x41);
        cs[9] = (char) (cs[19] ^ 0x4f);
        cs[47] = (char) (cs[14] ^ 0x4e);
        cs[0] = (char) (cs[103] ^ 0xb);
        cs[67] = (char) (cs[26] ^ 0x4e);
        cs[16] = (char) (cs[28] ^ 0x14);
        cs[40] = (char) (cs[65] ^ 0x4a);
        cs[6] = (char) (cs[10] ^ 0x15);
        cs[105] = (char) (cs[80] ^ 0x5d);
        cs[77] = (char) (cs[18] ^ 0x1a);
        cs[25] = (char) (cs[13] ^ 0xb);
        cs[39] = (char) (cs[97] ^ 0x19);
        cs[100] = (char) (cs[106] ^ 5);
        cs[22] = (char) (cs[26] ^ 0xd);
        cs[96] = (char) (cs[6] ^ 0);
        cs[102] = (char) (cs[37] ^ 0);
        cs[34] = (char) (cs[44] ^ 2);
        cs[82] = (char) (cs[87] ^ 0x1d);
        cs[74] = (char) (cs[66] ^ 0x4d);
        cs[12] = (char) (cs[59] ^ 3);
        cs[20] = (char) (cs[51] ^ 0x5a);
        cs[108] = (char) (cs[0] ^ 1);
        cs[61] = (char) (cs[3] ^ 8);
        cs[24] = (char) (cs[66] ^ 0x41);
        cs[57] = (char) (cs[82] ^ 0xa);
        cs[71] = (char) (cs[30] ^ 0x42);
        cs[38] = (char) (cs[28] ^ 0x1a);
        cs[43] = (char) (cs[85] ^ 0xd);
        cs[5] = (char) (cs[43] ^ 2);
        cs[104] = (char) (cs[108] ^ 0x1c);
        cs[98] = (char) (cs[107] ^ 0x15);
        cs[84] = (char) (cs[18] ^ 0x11);
        cs[94] = (char) (cs[5] ^ 6);
        cs[64] = (char) (cs[38] ^ 6);
        cs[54] = (char) (cs[44] ^ 0x10);
        cs[23] = (char) (cs[80] ^ 0x40);
        cs[32] = (char) (cs[59] ^ 0x15);
        cs[31] = (char) (cs[53] ^ 0x4f);
        final String message = new String(cs).intern();
        throw new NullPointerException(message);
    }
    
    /**
     * Hashes the contents to stay consistent with equals, which compares contents. Equal arrays
     * give equal hashes, and a null payload hashes to 0.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(payload);
    }
    
    /**
     * The fixed prefix is put together at run time from a char array, each entry derived by XOR
     * from a seed or an earlier entry. The payload then appears in Arrays.toString form, such as
     * [1, 2], followed by a closing parenthesis.
     */
    @Override public String toString() {
        char[] cs = new char[16];
        cs[15] = (char) (0x7dec ^ 0x7dd1);
        cs[0] = (char) (cs[15] ^ 0x7c);
        cs[14] = (char) (cs[15] ^ 0x58);
        cs[10] = (char) (cs[14] ^ 0x13);
        cs[11] = (char) (cs[0] ^ 0x20);
        cs[4] = (char) (cs[10] ^ 5);
        cs[8] = (char) (cs[11] ^ 0xe);
        cs[7] = (char) (cs[11] ^ 0x15);
        cs[5] = (char) (cs[7] ^ 7);
        cs[9] = (char) (cs[4] ^ 0x5b);
        cs[6] = (char) (cs[0] ^ 5);
        cs[1] = (char) (cs[9] ^ 0x4b);
        cs[12] = (char) (cs[14] ^ 9);
        cs[3] = (char) (cs[10] ^ 0x13);
        cs[2] = (char) (cs[12] ^ 0xf);
        cs[13] = (char) (cs[11] ^ 0x14);
        final String prefix = new String(cs).intern();
        return prefix + Arrays.toString(payload) + ')';
    }
    
    /**
     * A single static holder, so AccessDto.Companion.serializer() always returns the same
     * $serializer instance.
     */
    public static final Companion Companion = new Companion();
    
    public static final class Companion {
        public KSerializer<AccessDto> serializer() {
            return AccessDto.$serializer.INSTANCE;
        }
    }
    
    /**
     * The seen mask is checked inside the super(...) argument, so a missing payload fails before
     * the base class is built or the field is assigned.
     */
    public AccessDto(final int seen, final byte[] payload) {
        super(requirePayload(seen));
        this.payload = payload;
    }

    // Throws when the required field was not present in the decoded data
    private static int requirePayload(final int seen) {
        // Bit 0 stands for element 0, the payload. After a successful decode seen is 1, and 1 & 1
        // == 1 passes. If the element never arrived, seen is 0, 0 & 1 == 0, and the library throws
        // its missing-field exception using this class's descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // The library call never returns normally. This line only lets Java's flow analysis
            // see that nothing falls through to the return.
            throw null;
        }
        // The base constructor receives 0 here rather than the caller's mask.
        return 0;
    }
    
    /**
     * A stateless singleton, so one INSTANCE and one static descriptor serve every encode and
     * decode.
     */
    public static final class $serializer implements GeneratedSerializer<AccessDto> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;
        
        static {
            // INSTANCE must be set before the descriptor is built, because the descriptor
            // constructor below takes the serializer as an argument.
            INSTANCE = new $serializer();
            char[] cs = new char[9];
            cs[5] = (char) (0xffff9a8b ^ 0xffff9af8);
            cs[7] = (char) (cs[5] ^ 7);
            cs[3] = (char) (cs[5] ^ 0x16);
            cs[8] = (char) (cs[5] ^ 0x1c);
            cs[0] = (char) (cs[3] ^ 0x24);
            cs[1] = (char) (cs[8] ^ 0xc);
            cs[6] = (char) (cs[8] ^ 0x2b);
            cs[4] = (char) (cs[8] ^ 0x1c);
            cs[2] = (char) (cs[6] ^ 0x27);
            final String serialName = new String(cs).intern();
            final $serializer serializer = $serializer.INSTANCE;
            // Declares exactly 1 element. This count must match the single addElement call and the
            // length of the childSerializers array.
            final PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(serialName, serializer, 1);
            char[] cs1 = new char[5];
            cs1[0] = (char) (0xffffc1ce ^ 0xffffc1b8);
            cs1[1] = (char) (cs1[0] ^ 0x17);
            cs1[3] = (char) (cs1[1] ^ 0x14);
            cs1[2] = (char) (cs1[1] ^ 0xd);
            cs1[4] = (char) (cs1[3] ^ 0x10);
            final String elementName = new String(cs1).intern();
            // Passing false marks the element as not optional, in line with requirePayload, which
            // rejects input that lacks it.
            generated.addElement(elementName, false);
            descriptor = generated;
        }
        
        private $serializer() {
        }
        
        /**
         * Returns one serializer per element, in descriptor index order. Index 0 is the payload,
         * so it is the byte-array serializer.
         */
        public KSerializer<?>[] childSerializers() {
            final KSerializer<?>[] serializers = new KSerializer[1];
            final KSerializer<byte[]> payloadSerializer = ByteArraySerializer.INSTANCE;
            serializers[0] = payloadSerializer;
            return serializers;
        }
        
        /**
         * Reads the payload element and records its arrival in a bitmask. The constructor then
         * decides whether the result is complete.
         */
        public AccessDto deserialize(final Decoder decoder) {
            char[] cs = new char[7];
            cs[6] = (char) (0xfffff525 ^ 0xfffff557);
            cs[1] = (char) (cs[6] ^ 0x17);
            cs[0] = (char) (cs[1] ^ 1);
            cs[5] = (char) (cs[1] ^ 0);
            cs[4] = (char) (cs[1] ^ 1);
            cs[3] = (char) (cs[1] ^ 0xa);
            cs[2] = (char) (cs[3] ^ 0xc);
            final String decoderName = new String(cs).intern();
            Checks.requireNonNullParam(decoder, decoderName);
            final SerialDescriptor descriptor = $serializer.descriptor;
            // Every decode must be paired with endStructure on the same descriptor once the loop
            // finishes.
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            byte[] payload = null;
            int seen = 0;
            int reading = 1;
            // Loops until the decoder reports that no elements remain. If index 0 appears twice it
            // is decoded again and sets the same bit, so a repeated element does not fail here.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is the decoder's end-of-structure marker.
                    case -1: {
                        reading = 0;
                        break;
                    }
                    case 0: {
                        // The payload decoded so far is passed in as the previous value for this
                        // element.
                        payload = (byte[]) input.decodeSerializableElement(descriptor, 0, ByteArraySerializer.INSTANCE, payload);
                        seen |= 0x1;
                        break;
                    }
                    // Any index other than -1 or 0 lies outside this one-element descriptor, so
                    // decoding fails instead of skipping it.
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // Hands over the bitmask so the constructor can throw if bit 0 was never set.
            return new AccessDto(seen, payload);
        }
        
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }
        
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        
        /**
         * Checks that encoder, value, output and descriptor are non-null, each with a parameter
         * name built from a char array. The base class state is written before element 0, and the
         * structure is closed last.
         */
        public void serialize(final Encoder encoder, final AccessDto value) {
            char[] cs = new char[7];
            cs[2] = (char) (0x51a6 ^ 0x51c5);
            cs[1] = (char) (cs[2] ^ 0xd);
            cs[3] = (char) (cs[1] ^ 1);
            cs[0] = (char) (cs[1] ^ 0xb);
            cs[5] = (char) (cs[2] ^ 6);
            cs[6] = (char) (cs[1] ^ 0x1c);
            cs[4] = (char) (cs[5] ^ 1);
            final String encoderName = new String(cs).intern();
            Checks.requireNonNullParam(encoder, encoderName);
            char[] cs1 = new char[5];
            cs1[0] = (char) (0x61 ^ 0x17);
            cs1[4] = (char) (cs1[0] ^ 0x13);
            cs1[3] = (char) (cs1[4] ^ 0x10);
            cs1[2] = (char) (cs1[0] ^ 0x1a);
            cs1[1] = (char) (cs1[4] ^ 4);
            final String valueName = new String(cs1).intern();
            Checks.requireNonNullParam(value, valueName);
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder output = encoder.beginStructure(descriptor);
            final AccessDto.Companion companion = AccessDto.Companion;
            char[] cs2 = new char[6];
            cs2[2] = (char) (0x7127 ^ 0x7153);
            cs2[5] = (char) (cs2[2] ^ 0);
            cs2[0] = (char) (cs2[5] ^ 0x1b);
            cs2[4] = (char) (cs2[5] ^ 1);
            cs2[1] = (char) (cs2[2] ^ 1);
            cs2[3] = (char) (cs2[2] ^ 4);
            final String outputName = new String(cs2).intern();
            Checks.requireNonNullParam(output, outputName);
            char[] cs3 = new char[10];
            cs3[4] = (char) (0x36e5 ^ 0x3684);
            cs3[1] = (char) (cs3[4] ^ 4);
            cs3[6] = (char) (cs3[4] ^ 0x25);
            cs3[0] = (char) (cs3[6] ^ 0x37);
            cs3[2] = (char) (cs3[1] ^ 0x17);
            cs3[8] = (char) (cs3[0] ^ 0);
            cs3[7] = (char) (cs3[6] ^ 0x21);
            cs3[9] = (char) (cs3[2] ^ 0x11);
            cs3[5] = (char) (cs3[2] ^ 0x1e);
            cs3[3] = (char) (cs3[8] ^ 0x1a);
            final String descriptorName = new String(cs3).intern();
            Checks.requireNonNullParam(descriptor, descriptorName);
            // Base-class fields go into the same structure, ahead of this class's own element.
            ResponseDataDto.write$Self(value, output, descriptor);
            final byte[] payload = value.payload;
            // Element index 0 and the serializer must stay in step with the descriptor and with
            // childSerializers.
            output.encodeSerializableElement(descriptor, 0, ByteArraySerializer.INSTANCE, payload);
            output.endStructure(descriptor);
        }
    }
    
}
