/*
 * Models a response-data object holding a single boolean flag, together with its
 * kotlinx.serialization serializer. The flow matches the other DTOs here: a static one-element
 * descriptor is built when the class loads, decoding gathers the flag and a presence bitmask, and
 * the constructor throws when the flag is missing. Encoding writes the base ResponseDataDto state
 * and then the flag as element 0.
 */
package com.jaldavik.mobile.android.core.exchange.model.responsedata;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.BooleanSerializer;
import app.core.Checks;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.UnknownFieldException;

public final class AppStatusDto extends ResponseDataDto {
    /**
     * On the success path this is always set from decoded input, since the constructor throws
     * before the false default in deserialize could leak out.
     */
    public final boolean enabled;

    /**
     * The class is final, so the instanceof test here matches only AppStatusDto itself, and a null
     * argument returns false. Instances are equal exactly when their flags match.
     */
    @Override public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppStatusDto)) {
            return false;
        }
        AppStatusDto that = (AppStatusDto) obj;
        if (enabled != that.enabled) return false;
        return true;
    }
    
    @Override public int hashCode() {
        // Maps true to 1 and false to 0, so equal flags always hash alike.
        return enabled ? 1 : 0;
    }
    
    @Override public String toString() {
        // The prefix is assembled from chars that are XOR-derived from a seed. The flag then
        // appears as true or false, followed by a closing parenthesis.
        char[] cs = new char[25];
        cs[24] = (char) (0xffffface ^ 0xfffffaf3);
        cs[20] = (char) (cs[24] ^ 0x5c);
        cs[23] = (char) (cs[20] ^ 4);
        cs[2] = (char) (cs[20] ^ 0x11);
        cs[22] = (char) (cs[2] ^ 0x1c);
        cs[14] = (char) (cs[24] ^ 0x5f);
        cs[16] = (char) (cs[24] ^ 0x4b);
        cs[7] = (char) (cs[23] ^ 0x10);
        cs[9] = (char) (cs[23] ^ 0x21);
        cs[3] = (char) (cs[23] ^ 0x36);
        cs[17] = (char) (cs[22] ^ 0xd);
        cs[15] = (char) (cs[9] ^ 5);
        cs[1] = (char) (cs[9] ^ 0x34);
        cs[4] = (char) (cs[17] ^ 0x15);
        cs[21] = (char) (cs[15] ^ 0x23);
        cs[0] = (char) (cs[23] ^ 0x24);
        cs[10] = (char) (cs[14] ^ 0x16);
        cs[6] = (char) (cs[14] ^ 0x16);
        cs[18] = (char) (cs[16] ^ 0x1f);
        cs[19] = (char) (cs[21] ^ 0xe);
        cs[11] = (char) (cs[4] ^ 0x1b);
        cs[8] = (char) (cs[7] ^ 6);
        cs[5] = (char) (cs[22] ^ 0xd);
        cs[13] = (char) (cs[17] ^ 5);
        cs[12] = (char) (cs[18] ^ 0x41);
        final String prefix = new String(cs).intern();
        return prefix + enabled + ')';
    }
    
    public static final Companion Companion = new Companion();
    
    public static final class Companion {
        public KSerializer<AppStatusDto> serializer() {
            return AppStatusDto.$serializer.INSTANCE;
        }
    }
    
    /**
     * The presence check runs inside the super(...) argument, so a missing flag fails before any
     * base state is set.
     */
    public AppStatusDto(final int seen, final boolean enabled) {
        super(requireEnabled(seen));
        this.enabled = enabled;
    }

    // Throws when the required field was not present in the decoded data
    private static int requireEnabled(final int seen) {
        // Bit 0 marks element 0. A decoded flag gives seen == 1 and passes. An absent one gives 0
        // & 1 == 0, and the library throws a missing-field error using this descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // The preceding call never returns, and this throw only satisfies Java's flow
            // analysis.
            throw null;
        }
        return 0;
    }
    
    public static final class $serializer implements GeneratedSerializer<AppStatusDto> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;
        
        static {
            // Assigned first because the descriptor below is constructed with this serializer.
            INSTANCE = new $serializer();
            char[] cs = new char[12];
            cs[4] = (char) (0x6abe ^ 0x6aca);
            cs[2] = (char) (cs[4] ^ 4);
            cs[6] = (char) (cs[4] ^ 0);
            cs[3] = (char) (cs[4] ^ 0x27);
            cs[5] = (char) (cs[3] ^ 0x32);
            cs[0] = (char) (cs[5] ^ 0x20);
            cs[1] = (char) (cs[3] ^ 0x23);
            cs[11] = (char) (cs[6] ^ 0x1b);
            cs[10] = (char) (cs[1] ^ 4);
            cs[7] = (char) (cs[3] ^ 0x26);
            cs[9] = (char) (cs[4] ^ 0x30);
            cs[8] = (char) (cs[1] ^ 3);
            final String serialName = new String(cs).intern();
            final $serializer serializer = $serializer.INSTANCE;
            // The element count of 1 must match the single addElement call and the
            // childSerializers length.
            final PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(serialName, serializer, 1);
            char[] cs1 = new char[11];
            cs1[10] = (char) (0xffffe55c ^ 0xffffe539);
            cs1[5] = (char) (cs1[10] ^ 0xc);
            cs1[9] = (char) (cs1[5] ^ 5);
            cs1[4] = (char) (cs1[9] ^ 0xd);
            cs1[3] = (char) (cs1[4] ^ 0x17);
            cs1[7] = (char) (cs1[5] ^ 8);
            cs1[2] = (char) (cs1[4] ^ 0x20);
            cs1[8] = (char) (cs1[3] ^ 0x14);
            cs1[1] = (char) (cs1[3] ^ 0x14);
            cs1[0] = (char) (cs1[8] ^ 6);
            cs1[6] = (char) (cs1[7] ^ 0xd);
            final String elementName = new String(cs1).intern();
            // Passing false marks the flag as required, which is what requireEnabled enforces.
            generated.addElement(elementName, false);
            descriptor = generated;
        }
        
        private $serializer() {
        }
        
        /**
         * Index 0 is the flag, so the single entry is the boolean serializer.
         */
        public KSerializer<?>[] childSerializers() {
            final KSerializer<?>[] serializers = new KSerializer[1];
            final KSerializer<Boolean> enabledSerializer = BooleanSerializer.INSTANCE;
            serializers[0] = enabledSerializer;
            return serializers;
        }
        
        /**
         * Checks encoder, value, output and descriptor for null, writes the base state through
         * write$Self, then encodes the flag as a primitive boolean at index 0 before closing the
         * structure.
         */
        public void serialize(final Encoder encoder, final AppStatusDto value) {
            char[] cs = new char[7];
            cs[0] = (char) (0x5f5e ^ 0x5f3b);
            cs[6] = (char) (cs[0] ^ 0x17);
            cs[4] = (char) (cs[0] ^ 1);
            cs[1] = (char) (cs[0] ^ 0xb);
            cs[2] = (char) (cs[4] ^ 7);
            cs[5] = (char) (cs[6] ^ 0x17);
            cs[3] = (char) (cs[0] ^ 0xa);
            final String encoderName = new String(cs).intern();
            Checks.requireNonNullParam(encoder, encoderName);
            char[] cs1 = new char[5];
            cs1[2] = (char) (0x47b1 ^ 0x47dd);
            cs1[0] = (char) (cs1[2] ^ 0x1a);
            cs1[4] = (char) (cs1[0] ^ 0x13);
            cs1[1] = (char) (cs1[0] ^ 0x17);
            cs1[3] = (char) (cs1[1] ^ 0x14);
            final String valueName = new String(cs1).intern();
            Checks.requireNonNullParam(value, valueName);
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder output = encoder.beginStructure(descriptor);
            final AppStatusDto.Companion companion = AppStatusDto.Companion;
            char[] cs2 = new char[6];
            cs2[2] = (char) (0x1be1 ^ 0x1b95);
            cs2[0] = (char) (cs2[2] ^ 0x1b);
            cs2[1] = (char) (cs2[2] ^ 1);
            cs2[5] = (char) (cs2[2] ^ 0);
            cs2[3] = (char) (cs2[1] ^ 5);
            cs2[4] = (char) (cs2[2] ^ 1);
            final String outputName = new String(cs2).intern();
            Checks.requireNonNullParam(output, outputName);
            char[] cs3 = new char[10];
            cs3[9] = (char) (0x1a6b ^ 0x1a08);
            cs3[1] = (char) (cs3[9] ^ 6);
            cs3[6] = (char) (cs3[9] ^ 0x27);
            cs3[3] = (char) (cs3[9] ^ 0xa);
            cs3[7] = (char) (cs3[1] ^ 0);
            cs3[2] = (char) (cs3[7] ^ 0x17);
            cs3[4] = (char) (cs3[3] ^ 8);
            cs3[8] = (char) (cs3[1] ^ 0x16);
            cs3[0] = (char) (cs3[2] ^ 1);
            cs3[5] = (char) (cs3[8] ^ 0x1f);
            final String descriptorName = new String(cs3).intern();
            Checks.requireNonNullParam(descriptor, descriptorName);
            ResponseDataDto.write$Self(value, output, descriptor);
            final boolean enabled = value.enabled;
            output.encodeBooleanElement(descriptor, 0, enabled);
            output.endStructure(descriptor);
        }
        
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }
        
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        
        /**
         * Starts the flag at false with no bits set. Only a decoded element 0 sets bit 0, and the
         * constructor rejects the result otherwise.
         */
        public AppStatusDto deserialize(final Decoder decoder) {
            char[] cs = new char[7];
            cs[6] = (char) (0xffff8229 ^ 0xffff825b);
            cs[1] = (char) (cs[6] ^ 0x17);
            cs[2] = (char) (cs[6] ^ 0x11);
            cs[0] = (char) (cs[6] ^ 0x16);
            cs[4] = (char) (cs[1] ^ 1);
            cs[3] = (char) (cs[0] ^ 0xb);
            cs[5] = (char) (cs[2] ^ 6);
            final String decoderName = new String(cs).intern();
            Checks.requireNonNullParam(decoder, decoderName);
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            int seen = 0;
            boolean enabled = false;
            int reading = 1;
            while (reading != 0) {
                // A return of -1 ends the loop. Index 0 reads the flag, and a repeat simply
                // overwrites it while setting the same bit.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: {
                        reading = 0;
                        break;
                    }
                    case 0: {
                        enabled = input.decodeBooleanElement(descriptor, 0);
                        seen |= 0x1;
                        break;
                    }
                    default: {
                        // Indices other than -1 and 0 are outside this one-element descriptor and
                        // abort the decode.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure opened by beginStructure before the object is built.
            input.endStructure(descriptor);
            return new AppStatusDto(seen, enabled);
        }
    }
    
}
