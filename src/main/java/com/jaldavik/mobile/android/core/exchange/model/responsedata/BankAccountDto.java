/*
 * Models a response payload with three optional parts (a Bank, an Access and a TanMedia) and
 * supplies the kotlinx.serialization serializer that reads and writes them. The nested $serializer
 * builds a three-element descriptor once, in its static block. serialize writes elements 0 to 2 in
 * that order. deserialize accepts indices in any order, records each one it sees in a bit mask,
 * and passes the mask to the four-argument constructor, which leaves every unseen field null.
 * Equality, hashing and the text form all cover the same three fields, and Companion.serializer
 * hands out the single serializer instance.
 */
package com.jaldavik.mobile.android.core.exchange.model.responsedata;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.core.Checks;
import app.core.NullableSerializers;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Immutable holder whose three fields may each be null. The no-argument constructor relies on the
 * implicit super call, while the mask constructor calls super(0).
 */
public final class BankAccountDto extends ResponseDataDto {
    /**
     * Static entry point through which callers obtain the serializer without touching the nested
     * class directly.
     */
    public static final Companion Companion = new Companion();
    /**
     * Element 1 of the descriptor; null when the element was absent or decoded as null.
     */
    public final Access access;
    /**
     * Element 0 of the descriptor; null when the element was absent or decoded as null.
     */
    public final Bank bank;
    /**
     * Element 2 of the descriptor; null when the element was absent or decoded as null.
     */
    public final TanMedia tanMedia;

    public static final class $serializer implements GeneratedSerializer<BankAccountDto> {
        /**
         * INSTANCE is declared before the static block, so it is already set when the block passes
         * it to the descriptor constructor.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Shared by serialize and deserialize. Because it is built in the static block, every call
         * sees the same element indices.
         */
        public static final SerialDescriptor descriptor;

        static {
            // The serial name is assembled character by character. Each entry after the first is
            // derived from one set earlier, so the order of these assignments matters.
            char[] serialNameChars = new char[14];
            serialNameChars[7] = (char) (0x56 ^ 0x39);
            serialNameChars[13] = (char) (serialNameChars[7] ^ 0);
            serialNameChars[12] = (char) (serialNameChars[7] ^ 0x1b);
            serialNameChars[8] = (char) (serialNameChars[13] ^ 0x1a);
            serialNameChars[5] = (char) (serialNameChars[7] ^ 0xc);
            serialNameChars[2] = (char) (serialNameChars[5] ^ 0xd);
            serialNameChars[1] = (char) (serialNameChars[2] ^ 0xf);
            serialNameChars[0] = (char) (serialNameChars[5] ^ 0x21);
            serialNameChars[9] = (char) (serialNameChars[5] ^ 0xd);
            serialNameChars[4] = (char) (serialNameChars[1] ^ 0x20);
            serialNameChars[6] = (char) (serialNameChars[12] ^ 0x17);
            serialNameChars[11] = (char) (serialNameChars[1] ^ 0x25);
            serialNameChars[10] = (char) (serialNameChars[4] ^ 0x35);
            serialNameChars[3] = (char) (serialNameChars[10] ^ 0x1f);
            // Declares three elements. The order of the addElement calls below fixes indices 0, 1
            // and 2, which the encode and decode paths use for bank, access and tanMedia.
            PluginGeneratedSerialDescriptor obj =
                    new PluginGeneratedSerialDescriptor(new String(serialNameChars).intern(), INSTANCE, 3);
            char[] firstElementChars = new char[4];
            firstElementChars[2] = (char) (0xffff9dc2 ^ 0xffff9dac);
            firstElementChars[1] = (char) (firstElementChars[2] ^ 0xf);
            firstElementChars[3] = (char) (firstElementChars[2] ^ 5);
            firstElementChars[0] = (char) (firstElementChars[2] ^ 0xc);
            // The true argument marks the element as optional. This matches the constructor, which
            // needs no element to be present.
            obj.addElement(new String(firstElementChars).intern(), true);
            char[] secondElementChars = new char[6];
            secondElementChars[1] = (char) (0xffff9b56 ^ 0xffff9b35);
            secondElementChars[3] = (char) (secondElementChars[1] ^ 6);
            secondElementChars[2] = (char) (secondElementChars[1] ^ 0);
            secondElementChars[4] = (char) (secondElementChars[2] ^ 0x10);
            secondElementChars[0] = (char) (secondElementChars[4] ^ 0x12);
            secondElementChars[5] = (char) (secondElementChars[0] ^ 0x12);
            obj.addElement(new String(secondElementChars).intern(), true);
            char[] thirdElementChars = new char[8];
            thirdElementChars[1] = (char) (0xffffff32 ^ 0xffffff53);
            thirdElementChars[5] = (char) (thirdElementChars[1] ^ 5);
            thirdElementChars[6] = (char) (thirdElementChars[1] ^ 8);
            thirdElementChars[0] = (char) (thirdElementChars[5] ^ 0x10);
            thirdElementChars[7] = (char) (thirdElementChars[1] ^ 0);
            thirdElementChars[4] = (char) (thirdElementChars[0] ^ 0x11);
            thirdElementChars[3] = (char) (thirdElementChars[7] ^ 0x2c);
            thirdElementChars[2] = (char) (thirdElementChars[6] ^ 7);
            obj.addElement(new String(thirdElementChars).intern(), true);
            // Published only after all three elements are added, so getDescriptor never returns a
            // partial descriptor.
            descriptor = obj;
        }

        /**
         * Private so that INSTANCE stays the only serializer object.
         */
        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, BankAccountDto obj) {
            char[] encoderParamChars = new char[7];
            encoderParamChars[3] = (char) (0x3a0b ^ 0x3a64);
            encoderParamChars[0] = (char) (encoderParamChars[3] ^ 0xa);
            encoderParamChars[5] = (char) (encoderParamChars[3] ^ 0xa);
            encoderParamChars[1] = (char) (encoderParamChars[5] ^ 0xb);
            encoderParamChars[4] = (char) (encoderParamChars[0] ^ 1);
            encoderParamChars[2] = (char) (encoderParamChars[3] ^ 0xc);
            encoderParamChars[6] = (char) (encoderParamChars[4] ^ 0x16);
            // The parameter name passed to the check is built at runtime in the same way as the
            // serial name.
            Checks.requireNonNullParam(encoder, new String(encoderParamChars).intern());
            char[] objParamChars = new char[5];
            objParamChars[2] = (char) (0xffffbcf0 ^ 0xffffbc9c);
            objParamChars[1] = (char) (objParamChars[2] ^ 0xd);
            objParamChars[4] = (char) (objParamChars[2] ^ 9);
            objParamChars[0] = (char) (objParamChars[2] ^ 0x1a);
            objParamChars[3] = (char) (objParamChars[1] ^ 0x14);
            Checks.requireNonNullParam(obj, new String(objParamChars).intern());
            // The same static descriptor is used for beginStructure, for each element and for
            // endStructure, so all of them agree on the indices.
            SerialDescriptor descriptor = getDescriptor();
            // Opens the composite write. It is paired with endStructure at the end of this method.
            CompositeEncoder encoder2 = encoder.beginStructure(descriptor);
            Companion companion = BankAccountDto.Companion;
            char[] encoder2ParamChars = new char[6];
            encoder2ParamChars[4] = (char) (0x5b4 ^ 0x5c1);
            encoder2ParamChars[2] = (char) (encoder2ParamChars[4] ^ 1);
            encoder2ParamChars[5] = (char) (encoder2ParamChars[4] ^ 1);
            encoder2ParamChars[3] = (char) (encoder2ParamChars[4] ^ 5);
            encoder2ParamChars[1] = (char) (encoder2ParamChars[5] ^ 1);
            encoder2ParamChars[0] = (char) (encoder2ParamChars[1] ^ 0x1a);
            // The same check is applied to the structure encoder and the descriptor before any
            // element is written.
            Checks.requireNonNullParam(encoder2, new String(encoder2ParamChars).intern());
            char[] descriptorParamChars = new char[10];
            descriptorParamChars[7] = (char) (0x63a ^ 0x65f);
            descriptorParamChars[0] = (char) (descriptorParamChars[7] ^ 0x16);
            descriptorParamChars[4] = (char) (descriptorParamChars[0] ^ 0x12);
            descriptorParamChars[9] = (char) (descriptorParamChars[7] ^ 6);
            descriptorParamChars[3] = (char) (descriptorParamChars[9] ^ 0xa);
            descriptorParamChars[6] = (char) (descriptorParamChars[9] ^ 0x27);
            descriptorParamChars[1] = (char) (descriptorParamChars[4] ^ 4);
            descriptorParamChars[8] = (char) (descriptorParamChars[9] ^ 0x10);
            descriptorParamChars[2] = (char) (descriptorParamChars[7] ^ 0x17);
            descriptorParamChars[5] = (char) (descriptorParamChars[1] ^ 9);
            Checks.requireNonNullParam(descriptor, new String(descriptorParamChars).intern());
            // Null fields are only written when defaults are to be encoded
            boolean encodeBank = encoder2.shouldEncodeElementDefault(descriptor, 0);
            Bank bank = obj.bank;
            // A non-null bank is always written. A null bank is written only if the encoder asks
            // for defaults; otherwise element 0 is left out of the output.
            if (encodeBank || bank != null) {
                encoder2.encodeNullableSerializableElement(
                        descriptor, 0, Bank.$serializer.INSTANCE, bank);
            }
            boolean encodeAccess = encoder2.shouldEncodeElementDefault(descriptor, 1);
            Access access = obj.access;
            // Same rule as for bank, applied to element 1.
            if (encodeAccess || access != null) {
                encoder2.encodeNullableSerializableElement(
                        descriptor,
                        1,
                        Access.$serializer.INSTANCE,
                        access);
            }
            boolean encodeTanMedia = encoder2.shouldEncodeElementDefault(descriptor, 2);
            TanMedia tanMedia = obj.tanMedia;
            // Same rule applied to element 2, the last element in descriptor order.
            if (encodeTanMedia || tanMedia != null) {
                encoder2.encodeNullableSerializableElement(
                        descriptor, 2, TanMedia.$serializer.INSTANCE, tanMedia);
            }
            // Closes the structure opened by beginStructure, after all three optional writes.
            encoder2.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public BankAccountDto deserialize(Decoder decoder) {
            char[] decoderParamChars = new char[7];
            decoderParamChars[3] = (char) (0xffff8280 ^ 0xffff82ef);
            decoderParamChars[2] = (char) (decoderParamChars[3] ^ 0xc);
            decoderParamChars[4] = (char) (decoderParamChars[2] ^ 7);
            decoderParamChars[5] = (char) (decoderParamChars[3] ^ 0xa);
            decoderParamChars[6] = (char) (decoderParamChars[5] ^ 0x17);
            decoderParamChars[0] = (char) (decoderParamChars[2] ^ 7);
            decoderParamChars[1] = (char) (decoderParamChars[2] ^ 6);
            Checks.requireNonNullParam(decoder, new String(decoderParamChars).intern());
            // The same descriptor that serialize writes with, so the indices read here line up
            // with it.
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
            // The result of this call is not consulted. Fields are always read through the index
            // loop below, which copes with any element order.
            decoder2.decodeSequentially();
            Object accessObj = null;
            // reading stays 1 until the decoder reports the end of the structure. In seenFields,
            // bit 1 marks bank, bit 2 marks access and bit 4 marks tanMedia.
            int reading = 1;
            int seenFields = 0;
            Object tanMediaObj = null;
            Object bankObj = null;
            while (reading != 0) {
                // A return of -1 ends the loop; 0, 1 and 2 select an element; any other value is
                // rejected.
                int index = decoder2.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // An index outside 0 to 2, for example 3, aborts decoding with
                                // UnknownFieldException carrying that index.
                                throw new UnknownFieldException(index);
                            } else {
                                // The value read so far is passed as the previous value. If the
                                // element repeats, the decoder receives the earlier result, and
                                // the variable holds whatever the last read returned.
                                tanMediaObj = decoder2.decodeNullableSerializableElement(
                                        descriptor, 2, TanMedia.$serializer.INSTANCE, tanMediaObj);
                                // Example: if bank and tanMedia were read but access was not, the
                                // mask ends as 1 | 4 = 5.
                                seenFields |= 4;
                            }
                        } else {
                            accessObj = decoder2.decodeNullableSerializableElement(
                                    descriptor,
                                    1,
                                    Access.$serializer.INSTANCE,
                                    accessObj);
                            seenFields |= 2;
                        }
                    } else {
                        bankObj = decoder2.decodeNullableSerializableElement(
                                descriptor, 0, Bank.$serializer.INSTANCE, bankObj);
                        seenFields |= 1;
                    }
                } else {
                    reading = 0;
                }
            }
            // Ends the composite read before the object is built.
            decoder2.endStructure(descriptor);
            // The casts match the serializers used per index. The mask tells the constructor which
            // arguments were actually read.
            return new BankAccountDto(seenFields, (Bank) bankObj, (Access) accessObj, (TanMedia) tanMediaObj);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One entry per element, in the same index order as the descriptor: bank, access,
            // tanMedia.
            return new KSerializer[] {
                NullableSerializers.asNonNullable(Bank.$serializer.INSTANCE),
                NullableSerializers.asNonNullable(Access.$serializer.INSTANCE),
                NullableSerializers.asNonNullable(TanMedia.$serializer.INSTANCE)
            };
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The type has no type parameters, so there are no parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the same singleton on every call.
         */
        public final KSerializer<BankAccountDto> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Produces an object with all three fields null, the same state as decoding an empty
     * structure.
     */
    public BankAccountDto() {
        this.bank = null;
        this.access = null;
        this.tanMedia = null;
    }

    /**
     * Compares bank, then access, then tanMedia, stopping at the first mismatch. A null argument
     * or any other type fails the instanceof test and gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equals = true;
        if (this == obj) {
            return equals;
        }
        if (!(obj instanceof BankAccountDto)) {
            return false;
        }
        BankAccountDto bankAccountDto = (BankAccountDto) obj;
        return (Checks.nullSafeEquals(this.bank, bankAccountDto.bank))
                ? (Checks.nullSafeEquals(this.access, bankAccountDto.access))
                        ? Checks.nullSafeEquals(this.tanMedia, bankAccountDto.tanMedia)
                        : false
                : false;
    }

    @Override
    public final int hashCode() {
        // The hash is (h(bank) * 31 + h(access)) * 31 + h(tanMedia), where a null field adds 0.
        // For example, all fields null gives 0. Int overflow simply wraps.
        int result = 0 * 31;
        Bank bank = this.bank;
        result += bank == null ? 0 : bank.hashCode();
        result *= 31;
        Access access = this.access;
        result += access == null ? 0 : access.hashCode();
        result *= 31;
        TanMedia tanMedia = this.tanMedia;
        return result
                + (tanMedia == null
                        ? 0
                        : tanMedia.hashCode());
    }

    @Override
    public final String toString() {
        // A 20-character prefix is built with the same chained character arithmetic. Every entry
        // depends on entries assigned before it.
        char[] prefixChars = new char[20];
        prefixChars[11] = (char) (0xffff8c97 ^ 0xffff8cd3);
        prefixChars[8] = (char) (prefixChars[11] ^ 0x31);
        prefixChars[16] = (char) (prefixChars[11] ^ 0x25);
        prefixChars[4] = (char) (prefixChars[8] ^ 0x34);
        prefixChars[6] = (char) (prefixChars[16] ^ 2);
        prefixChars[9] = (char) (prefixChars[16] ^ 0xf);
        prefixChars[3] = (char) (prefixChars[9] ^ 5);
        prefixChars[10] = (char) (prefixChars[6] ^ 0x17);
        prefixChars[19] = (char) (prefixChars[11] ^ 0x79);
        prefixChars[0] = (char) (prefixChars[6] ^ 0x21);
        prefixChars[15] = (char) (prefixChars[16] ^ 3);
        prefixChars[1] = (char) (prefixChars[4] ^ 0x20);
        prefixChars[18] = (char) (prefixChars[11] ^ 0x2f);
        prefixChars[13] = (char) (prefixChars[10] ^ 0x1b);
        prefixChars[5] = (char) (prefixChars[11] ^ 0x27);
        prefixChars[14] = (char) (prefixChars[3] ^ 0x43);
        prefixChars[12] = (char) (prefixChars[15] ^ 0x16);
        prefixChars[7] = (char) (prefixChars[15] ^ 0xd);
        prefixChars[2] = (char) (prefixChars[10] ^ 0x1a);
        prefixChars[17] = (char) (prefixChars[18] ^ 5);
        String prefix = new String(prefixChars).intern();
        // StringBuilder.append(Object) writes the text null for a null field, so absent parts
        // still appear in the output.
        StringBuilder stringBuilder = new StringBuilder(prefix).append(this.bank);
        char[] accessSepChars = new char[9];
        accessSepChars[0] = (char) (0x2a72 ^ 0x2a5e);
        accessSepChars[6] = (char) (accessSepChars[0] ^ 0x5f);
        accessSepChars[3] = (char) (accessSepChars[0] ^ 0x4f);
        accessSepChars[8] = (char) (accessSepChars[3] ^ 0x5e);
        accessSepChars[5] = (char) (accessSepChars[6] ^ 0x16);
        accessSepChars[2] = (char) (accessSepChars[6] ^ 0x12);
        accessSepChars[4] = (char) (accessSepChars[5] ^ 6);
        accessSepChars[7] = (char) (accessSepChars[4] ^ 0x10);
        accessSepChars[1] = (char) (accessSepChars[7] ^ 0x53);
        // A separator is appended before the access value, built the same way as the prefix.
        stringBuilder = stringBuilder.append(new String(accessSepChars).intern()).append(this.access);
        char[] tanMediaSepChars = new char[11];
        tanMediaSepChars[4] = (char) (0x1074 ^ 0x101a);
        tanMediaSepChars[3] = (char) (tanMediaSepChars[4] ^ 0xf);
        tanMediaSepChars[6] = (char) (tanMediaSepChars[3] ^ 4);
        tanMediaSepChars[7] = (char) (tanMediaSepChars[3] ^ 5);
        tanMediaSepChars[8] = (char) (tanMediaSepChars[6] ^ 0xc);
        tanMediaSepChars[1] = (char) (tanMediaSepChars[7] ^ 0x44);
        tanMediaSepChars[10] = (char) (tanMediaSepChars[1] ^ 0x1d);
        tanMediaSepChars[2] = (char) (tanMediaSepChars[6] ^ 0x11);
        tanMediaSepChars[5] = (char) (tanMediaSepChars[8] ^ 0x24);
        tanMediaSepChars[0] = (char) (tanMediaSepChars[1] ^ 0xc);
        tanMediaSepChars[9] = (char) (tanMediaSepChars[4] ^ 0xf);
        // A final separator and tanMedia are appended, and a closing parenthesis ends the text.
        return stringBuilder.append(new String(tanMediaSepChars).intern())
                .append(this.tanMedia)
                .append(')')
                .toString();
    }

    /**
     * Used by deserialize. seenFields holds one bit per element that was read, and a field whose
     * bit is clear is set to null whatever argument was passed.
     */
    public BankAccountDto(int seenFields, Bank bank, Access access, TanMedia tanMedia) {
        super(0);
        // No field is required, so the missing-field check never fires
        if ((seenFields & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Example: with a mask of 2, only access keeps its argument, and bank and tanMedia become
        // null.
        if ((seenFields & 1) == 0) {
            this.bank = null;
        } else {
            this.bank = bank;
        }
        if ((seenFields & 2) == 0) {
            this.access = null;
        } else {
            this.access = access;
        }
        // Bit 4 belongs to tanMedia, matching the value deserialize ORs in for index 2.
        if ((seenFields & 4) == 0) {
            this.tanMedia = null;
        } else {
            this.tanMedia = tanMedia;
        }
    }
}
