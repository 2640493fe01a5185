/*
 * Holds three optional stock quantities (total, available, blocked) as nullable doubles and
 * carries a kotlinx.serialization serializer for them. Decoding goes through
 * $serializer.deserialize, which collects any fields it finds plus a bit mask of which ones were
 * present and hands both to the four-argument constructor; that constructor keeps only the flagged
 * values and sets the rest to null. Encoding writes each field by element index 0, 1 and 2 and
 * skips null fields unless the format asks for defaults. The element order in the descriptor, the
 * mask bits, childSerializers and the encode/decode indices must stay in step.
 */
package com.jaldavik.brokerage.mka.bestaende.dto.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class Bestandsmenge {
    /**
     * Shared entry point for the serializer; Companion.serializer() returns the $serializer
     * singleton.
     */
    public static final Companion Companion = new Companion();
    /**
     * Null means the quantity was absent or explicitly null in the input; the class never tells
     * the two apart.
     */
    public final Double stock;
    public final Double availableStock;
    public final Double blockedStock;
    
    public Bestandsmenge() {
        // Delegates with mask 0, giving an instance whose three fields are all null.
        this(0);
    }
    
    /**
     * The mask argument is not read; every field starts as null whatever value is passed.
     */
    public Bestandsmenge(int mask) {
        this.stock = null;
        this.availableStock = null;
        this.blockedStock = null;
    }
    
    // Used by the serializer; seenMask marks which fields were present in the input.
    public Bestandsmenge(int seenMask, Double stock, Double availableStock, Double blockedStock) {
        // The required-field mask here is zero, so no combination of present fields reaches the
        // missing-field exception; every element is optional.
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, $serializer.INSTANCE.getDescriptor());
            // Unreachable in practice because throwMissingFieldException always throws; the throw
            // only satisfies the compiler's definite-assignment rules for the final fields.
            throw null;
        }
        // Bit 1 marks stock, bit 2 availableStock and bit 4 blockedStock. Example: with seenMask 5
        // (1 | 4), stock and blockedStock keep their arguments and availableStock becomes null
        // even if a non-null value was passed.
        if ((seenMask & 1) == 0) {
            this.stock = null;
        } else {
            this.stock = stock;
        }
        if ((seenMask & 2) == 0) {
            this.availableStock = null;
        } else {
            this.availableStock = availableStock;
        }
        if ((seenMask & 4) == 0) {
            this.blockedStock = null;
        } else {
            this.blockedStock = blockedStock;
        }
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Bestandsmenge)) {
            return false;
        }
        Bestandsmenge other = (Bestandsmenge) o;
        if (!Intrinsics.areEqual((Object) stock, (Object) other.stock)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) availableStock, (Object) other.availableStock)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) blockedStock, (Object) other.blockedStock)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        Double stock = this.stock;
        int result = (stock == null ? 0 : stock.hashCode()) * 31;
        Double availableStock = this.availableStock;
        result = (result + (availableStock == null ? 0 : availableStock.hashCode())) * 31;
        Double blockedStock = this.blockedStock;
        return result + (blockedStock != null ? blockedStock.hashCode() : 0);
    }
    
    @Override
    public final String toString() {
        char[] firstLabel = new char[28];
        firstLabel[8] = (char)(0xFFFFDD5F ^ 0xFFFFDD32);
        firstLabel[5] = (char)(firstLabel[8] ^ 3);
        firstLabel[21] = (char)(firstLabel[8] ^ 0xE);
        firstLabel[2] = (char)(firstLabel[8] ^ 0x1E);
        firstLabel[27] = (char)(firstLabel[5] ^ 0x53);
        firstLabel[14] = (char)(firstLabel[27] ^ 0x4A);
        firstLabel[19] = (char)(firstLabel[14] ^ 0x35);
        firstLabel[25] = (char)(firstLabel[19] ^ 0x36);
        firstLabel[17] = (char)(firstLabel[2] ^ 0x1C);
        firstLabel[6] = (char)(firstLabel[19] ^ 0x26);
        firstLabel[16] = (char)(firstLabel[27] ^ 0x6B);
        firstLabel[12] = (char)(firstLabel[14] ^ 0x12);
        firstLabel[15] = (char)(firstLabel[27] ^ 0x4D);
        firstLabel[10] = (char)(firstLabel[17] ^ 1);
        firstLabel[0] = (char)(firstLabel[15] ^ 0x32);
        firstLabel[4] = (char)(firstLabel[16] ^ 0x37);
        firstLabel[23] = (char)(firstLabel[5] ^ 0x2C);
        firstLabel[11] = (char)(firstLabel[17] ^ 8);
        firstLabel[24] = (char)(firstLabel[19] ^ 0x31);
        firstLabel[9] = (char)(firstLabel[12] ^ 0);
        firstLabel[1] = (char)(firstLabel[6] ^ 1);
        firstLabel[20] = (char)(firstLabel[11] ^ 0x12);
        firstLabel[3] = (char)(firstLabel[24] ^ 7);
        firstLabel[26] = (char)(firstLabel[5] ^ 0xA);
        firstLabel[13] = (char)(firstLabel[19] ^ 0x6A);
        firstLabel[7] = (char)(firstLabel[19] ^ 0x31);
        firstLabel[18] = (char)(firstLabel[12] ^ 9);
        firstLabel[22] = (char)(firstLabel[3] ^ 0x1C);
        // The first label is followed by stock; the later labels precede availableStock and
        // blockedStock, in declaration order.
        StringBuilder builder = new StringBuilder(new String(firstLabel).intern()).append(stock);
        char[] secondLabel = new char[18];
        secondLabel[11] = (char)(0xFFFFDE6E ^ 0xFFFFDE1C);
        secondLabel[8] = (char)(secondLabel[11] ^ 0x1C);
        secondLabel[13] = (char)(secondLabel[11] ^ 0x30);
        secondLabel[7] = (char)(secondLabel[13] ^ 0x17);
        secondLabel[12] = (char)(secondLabel[7] ^ 0x21);
        secondLabel[15] = (char)(secondLabel[11] ^ 6);
        secondLabel[6] = (char)(secondLabel[11] ^ 0x1E);
        secondLabel[2] = (char)(secondLabel[8] ^ 0x19);
        secondLabel[1] = (char)(secondLabel[2] ^ 0x57);
        secondLabel[3] = (char)(secondLabel[7] ^ 0x25);
        secondLabel[16] = (char)(secondLabel[13] ^ 0x26);
        secondLabel[9] = (char)(secondLabel[13] ^ 0x20);
        secondLabel[5] = (char)(secondLabel[15] ^ 0x1B);
        secondLabel[17] = (char)(secondLabel[7] ^ 0x68);
        secondLabel[0] = (char)(secondLabel[17] ^ 0x11);
        secondLabel[10] = (char)(secondLabel[2] ^ 0);
        secondLabel[14] = (char)(secondLabel[2] ^ 4);
        secondLabel[4] = (char)(secondLabel[11] ^ 0x24);
        builder.append(new String(secondLabel).intern()).append(availableStock);
        char[] thirdLabel = new char[16];
        thirdLabel[7] = (char)(0x2343 ^ 0x2315);
        thirdLabel[0] = (char)(thirdLabel[7] ^ 0x7A);
        thirdLabel[9] = (char)(thirdLabel[0] ^ 0x4B);
        thirdLabel[15] = (char)(thirdLabel[0] ^ 0x11);
        thirdLabel[6] = (char)(thirdLabel[9] ^ 0xB);
        thirdLabel[10] = (char)(thirdLabel[6] ^ 0xE);
        thirdLabel[13] = (char)(thirdLabel[6] ^ 0x18);
        thirdLabel[11] = (char)(thirdLabel[6] ^ 0x2E);
        thirdLabel[2] = (char)(thirdLabel[15] ^ 0x4A);
        thirdLabel[8] = (char)(thirdLabel[15] ^ 0x5B);
        thirdLabel[5] = (char)(thirdLabel[15] ^ 0x52);
        thirdLabel[3] = (char)(thirdLabel[0] ^ 0x5C);
        thirdLabel[12] = (char)(thirdLabel[9] ^ 0x14);
        thirdLabel[4] = (char)(thirdLabel[6] ^ 0x3A);
        thirdLabel[14] = (char)(thirdLabel[9] ^ 3);
        thirdLabel[1] = (char)(thirdLabel[8] ^ 0x46);
        builder.append(new String(thirdLabel).intern()).append(blockedStock);
        // The closing text is a single character from one XOR expression.
        char[] closing = {(char)(0x5CB0 ^ 0x5C99)};
        return builder.append(new String(closing).intern()).toString();
    }
    
    /**
     * Stateless serializer singleton: the descriptor is built once in the static initializer and
     * shared by every serialize and deserialize call.
     */
    public static final class $serializer implements GeneratedSerializer<Bestandsmenge> {
        public static final $serializer INSTANCE = new $serializer();
        
        private static final PluginGeneratedSerialDescriptor descriptor;
        
        static {
            // The serial name is produced from the seed by serialNameChars and interned before the
            // descriptor is created with room for three elements.
            char[] nameChars = serialNameChars(1151043644 - -598652601 + 84);
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(new String(nameChars).intern(), INSTANCE, 3);
            char[] firstElement = new char[13];
            firstElement[2] = (char)(0xFFFFE72F ^ 0xFFFFE779);
            firstElement[4] = (char)(firstElement[2] ^ 0x3A);
            firstElement[6] = (char)(firstElement[2] ^ 0x23);
            firstElement[9] = (char)(firstElement[2] ^ 0x14);
            firstElement[5] = (char)(firstElement[4] ^ 0x2E);
            firstElement[8] = (char)(firstElement[6] ^ 0x1D);
            firstElement[12] = (char)(firstElement[8] ^ 0xC);
            firstElement[0] = (char)(firstElement[9] ^ 0x35);
            firstElement[11] = (char)(firstElement[12] ^ 0x10);
            firstElement[10] = (char)(firstElement[0] ^ 4);
            firstElement[3] = (char)(firstElement[9] ^ 0x2D);
            firstElement[7] = (char)(firstElement[12] ^ 7);
            firstElement[1] = (char)(firstElement[7] ^ 0x13);
            // Elements are added in the order stock, availableStock, blockedStock; that order
            // fixes the indices 0, 1 and 2 used by the decode switch, the encode calls and the
            // mask bits. The true flag marks each element optional, which matches the constructor
            // filling absent fields with null.
            generatedDescriptor.addElement(new String(firstElement).intern(), true);
            char[] secondElement = new char[15];
            secondElement[1] = (char)(0x3329 ^ 0x3359);
            secondElement[5] = (char)(secondElement[1] ^ 0x25);
            secondElement[8] = (char)(secondElement[1] ^ 7);
            secondElement[6] = (char)(secondElement[1] ^ 0x1E);
            secondElement[2] = (char)(secondElement[5] ^ 3);
            secondElement[0] = (char)(secondElement[8] ^ 0);
            secondElement[12] = (char)(secondElement[6] ^ 0x1D);
            secondElement[14] = (char)(secondElement[0] ^ 0x13);
            secondElement[13] = (char)(secondElement[1] ^ 4);
            secondElement[3] = (char)(secondElement[13] ^ 0x1B);
            secondElement[10] = (char)(secondElement[0] ^ 3);
            secondElement[7] = (char)(secondElement[1] ^ 0x12);
            secondElement[11] = (char)(secondElement[5] ^ 0x17);
            secondElement[4] = (char)(secondElement[10] ^ 0x18);
            secondElement[9] = (char)(secondElement[7] ^ 0x10);
            generatedDescriptor.addElement(new String(secondElement).intern(), true);
            char[] thirdElement = new char[13];
            thirdElement[9] = (char)(0x636E ^ 0x632C);
            thirdElement[0] = (char)(thirdElement[9] ^ 0x35);
            thirdElement[10] = (char)(thirdElement[9] ^ 0x31);
            thirdElement[12] = (char)(thirdElement[10] ^ 0x17);
            thirdElement[6] = (char)(thirdElement[10] ^ 0x15);
            thirdElement[8] = (char)(thirdElement[0] ^ 0x15);
            thirdElement[3] = (char)(thirdElement[12] ^ 0xB);
            thirdElement[4] = (char)(thirdElement[10] ^ 0x1F);
            thirdElement[1] = (char)(thirdElement[10] ^ 3);
            thirdElement[2] = (char)(thirdElement[9] ^ 0x14);
            thirdElement[7] = (char)(thirdElement[10] ^ 0x14);
            thirdElement[5] = (char)(thirdElement[9] ^ 0x14);
            thirdElement[11] = (char)(thirdElement[5] ^ 0x22);
            generatedDescriptor.addElement(new String(thirdElement).intern(), true);
            // Assigned only after all three elements are added, so getDescriptor never returns a
            // partly built descriptor.
            descriptor = generatedDescriptor;
        }
        
        private $serializer() {
        }
        
        @Override
        public Bestandsmenge deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The return value is discarded; the loop below always asks for each element index
            // explicitly.
            input.decodeSequentially();
            Double stock = null;
            // Loop flag: 1 while elements remain and 0 once the decoder signals the end.
            int reading = 1;
            int seenMask = 0;
            Double availableStock = null;
            Double blockedStock = null;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is the decoder's end-of-structure marker and stops the loop.
                    case -1: {
                        reading = 0;
                        break;
                    }
                    case 0: {
                        // The previous value is passed in, but the returned value replaces it, so
                        // if a key appears twice the later value is kept. An explicit null is
                        // accepted and still sets the presence bit.
                        stock = (Double)input.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, stock);
                        seenMask |= 1;
                        break;
                    }
                    case 1: {
                        availableStock = (Double)input.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, availableStock);
                        seenMask |= 2;
                        break;
                    }
                    case 2: {
                        blockedStock = (Double)input.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, blockedStock);
                        seenMask |= 4;
                        break;
                    }
                    default: {
                        // Any index other than 0, 1 or 2 aborts decoding with
                        // UnknownFieldException; whether unknown input keys reach this point
                        // depends on the format's configuration.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure must run after the loop so the decoder can close the structure before
            // the object is built.
            input.endStructure(descriptor);
            // The mask lets the constructor tell absent fields from decoded ones. Example: input
            // with only availableStock gives mask 2, so stock and blockedStock come out null.
            return new Bestandsmenge(seenMask, stock, availableStock, blockedStock);
        }
        
        @Override
        public void serialize(Encoder encoder, Bestandsmenge value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            boolean encodeDefault = output.shouldEncodeElementDefault(descriptor, 0);
            Double stock = value.stock;
            // Both conditions are needed. Without the null test no values would be written when
            // defaults are off; without the shouldEncodeElementDefault test nulls could never be
            // written explicitly.
            if (encodeDefault || stock != null) {
                output.encodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, stock);
            }
            encodeDefault = output.shouldEncodeElementDefault(descriptor, 1);
            Double availableStock = value.availableStock;
            if (encodeDefault || availableStock != null) {
                output.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, availableStock);
            }
            encodeDefault = output.shouldEncodeElementDefault(descriptor, 2);
            Double blockedStock = value.blockedStock;
            if (encodeDefault || blockedStock != null) {
                output.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, blockedStock);
            }
            // Closes the structure after all three elements have been handled, whether or not any
            // were written.
            output.endStructure(descriptor);
        }
        
        // Builds the characters of the descriptor's serial name from the given seed.
        private static char[] serialNameChars(int seed) {
            char[] chars = new char[65];
            chars[24] = (char)(0x3F67 ^ seed);
            chars[36] = (char)(chars[24] ^ 0x4A);
            chars[37] = (char)(chars[24] ^ 0x4B);
            chars[50] = (char)(chars[36] ^ 1);
            chars[31] = (char)(chars[37] ^ 0x16);
            chars[5] = (char)(chars[31] ^ 7);
            chars[26] = (char)(chars[31] ^ 0x18);
            chars[30] = (char)(chars[31] ^ 0x16);
            chars[12] = (char)(chars[31] ^ 0x1D);
            chars[14] = (char)(chars[5] ^ 0x5A);
            chars[32] = (char)(chars[5] ^ 0);
            chars[33] = (char)(chars[30] ^ 4);
            chars[57] = (char)(chars[30] ^ 0xB);
            chars[53] = (char)(chars[14] ^ 0x4B);
            chars[46] = (char)(chars[32] ^ 4);
            chars[62] = (char)(chars[57] ^ 0);
            chars[59] = (char)(chars[36] ^ 0x17);
            chars[48] = (char)(chars[14] ^ 0x40);
            chars[7] = (char)(chars[57] ^ 0x1C);
            chars[15] = (char)(chars[48] ^ 0xC);
            chars[13] = (char)(chars[26] ^ 0x11);
            chars[25] = (char)(chars[15] ^ 0xF);
            chars[9] = (char)(chars[33] ^ 8);
            chars[19] = (char)(chars[46] ^ 0x15);
            chars[39] = (char)(chars[25] ^ 9);
            chars[23] = (char)(chars[48] ^ 0xB);
            chars[11] = (char)(chars[15] ^ 3);
            chars[47] = (char)(chars[59] ^ 0x1C);
            chars[55] = (char)(chars[24] ^ 0x5A);
            chars[56] = (char)(chars[47] ^ 0xE);
            chars[0] = (char)(chars[55] ^ 0x17);
            chars[51] = (char)(chars[53] ^ 0x4B);
            chars[22] = (char)(chars[57] ^ 9);
            chars[42] = (char)(chars[24] ^ 0);
            chars[35] = (char)(chars[5] ^ 0x1A);
            chars[10] = (char)(chars[32] ^ 0x1A);
            chars[34] = (char)(chars[32] ^ 0x11);
            chars[4] = (char)(chars[47] ^ 0x1C);
            chars[41] = (char)(chars[32] ^ 0x1B);
            chars[60] = (char)(chars[32] ^ 0x19);
            chars[17] = (char)(chars[39] ^ 0xB);
            chars[18] = (char)(chars[26] ^ 0);
            chars[45] = (char)(chars[37] ^ 0x16);
            chars[28] = (char)(chars[12] ^ 0x40);
            chars[49] = (char)(chars[5] ^ 7);
            chars[40] = (char)(chars[7] ^ 6);
            chars[3] = (char)(chars[17] ^ 0x41);
            chars[61] = (char)(chars[17] ^ 0xA);
            chars[21] = (char)(chars[19] ^ 4);
            chars[44] = (char)(chars[10] ^ 0xB);
            chars[1] = (char)(chars[46] ^ 0x1F);
            chars[58] = (char)(chars[11] ^ 5);
            chars[54] = (char)(chars[5] ^ 7);
            chars[20] = (char)(chars[15] ^ 0x10);
            chars[16] = (char)(chars[33] ^ 0x13);
            chars[52] = (char)(chars[59] ^ 0x31);
            chars[43] = (char)(chars[56] ^ 0x13);
            chars[8] = (char)(chars[31] ^ 0x15);
            chars[27] = (char)(chars[44] ^ 4);
            chars[29] = (char)(chars[12] ^ 0xC);
            chars[6] = (char)(chars[36] ^ 5);
            chars[63] = (char)(chars[23] ^ 2);
            chars[64] = (char)(chars[30] ^ 0);
            chars[38] = (char)(chars[46] ^ 0x5E);
            chars[2] = (char)(chars[40] ^ 0x19);
            return chars;
        }
        
        @Override
        public KSerializer<?>[] childSerializers() {
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            return new KSerializer[] { BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer) };
        }
        
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
    
    public static final class Companion {
        /**
         * Returns the same singleton instance on every call.
         */
        public final KSerializer<Bestandsmenge> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
