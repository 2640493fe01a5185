/*
 * Holds a purchase price as three nullable fields and converts it with kotlinx.serialization. The
 * nested $serializer describes three optional elements and reads them in any order into locals,
 * recording a bitmask of which indices appeared. It then builds the object through the mask
 * constructor. When writing, it skips null elements unless the format asks for defaults. equals,
 * hashCode and toString cover all three fields.
 */
package com.jaldavik.brokerage.mka.bestaende.dto.response;

import java.util.Objects;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Purchase price of a holding: price, its currency and the exchange rate. All three are optional
 * and default to null, like AktuellerKurs.
 */
public final class Kaufkurs {
    public final String currency;
    public final Double exchangeRate;
    public final Double price;

    /**
     * The argument is ignored; every field is null.
     */
    public Kaufkurs(int i) {
        // Mask 0 fails every bit test in the four-argument constructor, so the nulls passed here
        // are never used.
        this(0, null, null, null);
    }

    /**
     * Used by the serializer; seen has bit n set when element n was read, absent ones stay null.
     */
    public Kaufkurs(int seen, String currency, Double exchangeRate, Double price) {
        // Example: seen = 5 (bits 1 and 4) keeps currency and price, and it forces exchangeRate to
        // null even if a value was passed.
        this.currency = (seen & 1) == 0 ? null : currency;
        this.exchangeRate = (seen & 2) == 0 ? null : exchangeRate;
        this.price = (seen & 4) == 0 ? null : price;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Kaufkurs)) return false;
        Kaufkurs that = (Kaufkurs) other;
        // Objects.equals compares the boxed Doubles with Double.equals, so two NaN prices count as
        // equal while 0.0 and -0.0 do not.
        return Objects.equals(currency, that.currency) && Objects.equals(exchangeRate, that.exchangeRate)
                && Objects.equals(price, that.price);
    }

    @Override
    public int hashCode() {
        return Objects.hash(currency, exchangeRate, price);
    }

    @Override
    public String toString() {
        return "Kaufkurs(currency=" + currency + ", exchangeRate=" + exchangeRate + ", price=" + price + ')';
    }

    /**
     * Element order: currency, exchangeRate, price. Null elements are left out unless the format
     * encodes defaults.
     */
    public static final class $serializer implements GeneratedSerializer<Kaufkurs> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The order of the addElement calls fixes indices 0, 1 and 2, which deserialize and
            // serialize switch on. The true flag marks each element optional.
            descriptor = new PluginGeneratedSerialDescriptor(Kaufkurs.class.getName(), INSTANCE, 3);
            descriptor.addElement("currency", true);
            descriptor.addElement("exchangeRate", true);
            descriptor.addElement("price", true);
        }

        private $serializer() {
        }

        @Override
        public Kaufkurs deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String currency = null;
            Double exchangeRate = null;
            Double price = null;
            // Bit n is set once element n is decoded, even when the decoded value is null, so an
            // explicit null and a missing key both end as a null field.
            int seen = 0;
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) break;
                switch (index) {
                    case 0:
                        // A key that appears twice is decoded again, and the later value replaces
                        // the earlier one.
                        currency = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, currency);
                        seen |= 1;
                        break;
                    case 1:
                        exchangeRate = input.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, exchangeRate);
                        seen |= 2;
                        break;
                    case 2:
                        price = input.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, price);
                        seen |= 4;
                        break;
                    default:
                        // Any index other than 0, 1 or 2 ends decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure has to follow the loop so the decoder can close the structure it
            // opened.
            input.endStructure(descriptor);
            return new Kaufkurs(seen, currency, exchangeRate, price);
        }

        @Override
        public void serialize(Encoder encoder, Kaufkurs value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // An element is written when the format encodes defaults or its value is non-null. For
            // example, with price 9.5 and the other two fields null, only price is written by
            // default.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.currency != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.currency);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.exchangeRate != null) {
                output.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, value.exchangeRate);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.price != null) {
                output.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, value.price);
            }
            output.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Each child serializer is made nullable to match the nullable fields, in element
            // order.
            return new KSerializer<?>[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Kaufkurs has no type parameters, so this array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
