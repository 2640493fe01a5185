/*
 * Models an immutable record of ten optional values: three lists of nested records, an Integer, a
 * Long, four Doubles and a String. It carries its own kotlinx.serialization serializer. Decoding
 * runs through $serializer.deserialize, which reads elements by index into locals and records each
 * index it saw as a bit in an int mask. It then hands both to the masked constructor, which stores
 * an empty list or null for every unset bit. Encoding in $serializer.serialize writes an element
 * only when it differs from that default or the encoder asks for defaults, so a round trip
 * restores the same values. The descriptor, the element indices, the mask bits and the slots of
 * $childSerializers all follow one order, so adding or moving a field means changing all four
 * together.
 */
package com.jaldavik.brokerage.mka.bestaende.dto.response;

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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import app.core.NullableSerializers;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Every field reference is final and is set in exactly one of the two constructors, so an instance
 * never changes which objects it points at after construction.
 */
public final class DepotDaten {

    /**
     * Gives Kotlin-style access to the serializer through DepotDaten.Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    /**
     * Serializers indexed like the descriptor. Slots 0, 3 and 5 wrap the element serializers of
     * the three list fields. The other seven slots stay null because deserialize and serialize
     * pass the shared primitive serializers for those indices directly. The array length of ten
     * must match the element count given to the descriptor.
     */
    public static final KSerializer[] $childSerializers = {new ArrayListSerializer<>(Aggregat.$serializer.INSTANCE), null, null,
            new ArrayListSerializer<>(DepotSperren.$serializer.INSTANCE), null, new ArrayListSerializer<>(Einzelbestandspositionen.$serializer.INSTANCE),
            null, null, null, null};
    /**
     * Defaults to the empty list when the key is absent. Because deserialize reads it as nullable,
     * an explicit null in the input leaves this field null, so readers should not assume it is
     * non-null.
     */
    public final List<Aggregat> aggregates;
    /**
     * Null both when the key is absent and when it was explicitly null; the two cases cannot be
     * told apart after decoding.
     */
    public final Integer count;
    public final Long identifier;
    /**
     * Same defaulting as aggregates: the empty list when absent, null only after an explicit null
     * in the input.
     */
    public final List<DepotSperren> depotBlocks;
    public final Double quantity;
    /**
     * Same defaulting as the other two lists; index 5 in the descriptor and bit 32 in the presence
     * mask.
     */
    public final List<Einzelbestandspositionen> positions;
    /**
     * firstValue, secondValue and thirdValue are independent nullable Doubles at indices 6, 7 and
     * 8; absence yields null.
     */
    public final Double firstValue;
    public final Double secondValue;
    public final Double thirdValue;
    /**
     * Index 9 and bit 512 in the presence mask; the last element written by serialize.
     */
    public final String text;

    /**
     * Builds the all-defaults instance. Every list field points at the same EmptyList singleton,
     * reached through unchecked casts that only change the static type, and every other field is
     * null. The result equals what deserialize returns for an input with no keys: the mask is then
     * 0 and the masked constructor picks the same defaults.
     */
    public DepotDaten() {
        EmptyList empty = EmptyList.INSTANCE;
        this.aggregates = empty;
        this.count = null;
        this.identifier = null;
        this.depotBlocks = (List<DepotSperren>) (List) this.aggregates;
        this.quantity = null;
        this.positions = (List<Einzelbestandspositionen>) (List) this.depotBlocks;
        this.firstValue = null;
        this.secondValue = null;
        this.thirdValue = null;
        this.text = null;
    }

    /**
     * Takes the presence mask from deserialize plus one argument per element. Bit i of seen0
     * stands for element i, from 1 for aggregates up to 512 for text. A clear bit discards the
     * matching argument and stores the default instead. Example: seen0 = 2 | 512 = 514 keeps count
     * and text, sets the three lists to the empty list and leaves the other five fields null,
     * whatever the other arguments hold.
     */
    public DepotDaten(int seen0, List aggregates, Integer count, Long identifier, List depotBlocks, Double quantity, List positions, Double firstValue, Double secondValue, Double thirdValue, String text) {
        // The required mask is 0, so no element counts as mandatory and the missing-field path is
        // not taken; every absent field takes a default instead of failing.
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // One shared empty list serves as the default for all three list fields.
        EmptyList empty = EmptyList.INSTANCE;
        // Each block tests one bit and stores either the argument or the default. The argument is
        // stored as is, including a null that came from an explicit null in the input.
        if ((seen0 & 1) == 0) {
            this.aggregates = empty;
        } else {
            this.aggregates = aggregates;
        }

        if ((seen0 & 2) == 0) {
            this.count = null;
        } else {
            this.count = count;
        }

        if ((seen0 & 4) == 0) {
            this.identifier = null;
        } else {
            this.identifier = identifier;
        }

        if ((seen0 & 8) == 0) {
            this.depotBlocks = empty;
        } else {
            this.depotBlocks = depotBlocks;
        }

        // Scalar fields default to null, so for them a clear bit and an explicit null end up as
        // the same value.
        if ((seen0 & 16) == 0) {
            this.quantity = null;
        } else {
            this.quantity = quantity;
        }

        if ((seen0 & 32) == 0) {
            this.positions = empty;
        } else {
            this.positions = positions;
        }

        if ((seen0 & 64) == 0) {
            this.firstValue = null;
        } else {
            this.firstValue = firstValue;
        }

        if ((seen0 & 128) == 0) {
            this.secondValue = null;
        } else {
            this.secondValue = secondValue;
        }

        if ((seen0 & 256) == 0) {
            this.thirdValue = null;
        } else {
            this.thirdValue = thirdValue;
        }

        // Bit 512 is 1 shifted left by 9, the index of text in the descriptor.
        if ((seen0 & 512) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
    }

    /**
     * Compares the ten fields in declaration order with Checks.nullSafeEquals and returns false at
     * the first mismatch. The identity check returns true at once for the same object. Because the
     * class is final, the instanceof test only admits DepotDaten values.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DepotDaten)) {
            return false;
        } else {
            DepotDaten that = (DepotDaten) other;
            if (!Checks.nullSafeEquals(this.aggregates, that.aggregates)) {
                return false;
            } else if (!Checks.nullSafeEquals(this.count, that.count)) {
                return false;
            } else if (!Checks.nullSafeEquals(this.identifier, that.identifier)) {
                return false;
            } else if (!Checks.nullSafeEquals(this.depotBlocks, that.depotBlocks)) {
                return false;
            } else if (!Checks.nullSafeEquals(this.quantity, that.quantity)) {
                return false;
            } else if (!Checks.nullSafeEquals(this.positions, that.positions)) {
                return false;
            } else if (!Checks.nullSafeEquals(this.firstValue, that.firstValue)) {
                return false;
            } else if (!Checks.nullSafeEquals(this.secondValue, that.secondValue)) {
                return false;
            } else if (!Checks.nullSafeEquals(this.thirdValue, that.thirdValue)) {
                return false;
            } else {
                // Once the nine fields before it have matched, the last field decides the result
                // directly.
                return Checks.nullSafeEquals(this.text, that.text);
            }
        }
    }

    /**
     * Combines the field hashes as ((h0 * 31 + h1) * 31 + ...) * 31 + h9, with 0 for a null field,
     * and lets int multiplication wrap on overflow. Example with an empty aggregates list (hash 1)
     * and count 5: after the first two steps the result is (1 * 31 + 5) * 31 = 1116.
     */
    @Override
    public final int hashCode() {
        List list = this.aggregates;
        // textHash stays 0 for a null text, matching the null-as-0 rule used for the other fields.
        int textHash = 0;
        int result = (list == null ? 0 : list.hashCode()) * 31;
        Integer countValue = this.count;
        result = (result + (countValue == null ? 0 : countValue.hashCode())) * 31;
        Long identifierValue = this.identifier;
        result = (result + (identifierValue == null ? 0 : identifierValue.hashCode())) * 31;
        list = this.depotBlocks;
        result = (result + (list == null ? 0 : list.hashCode())) * 31;
        Double number = this.quantity;
        result = (result + (number == null ? 0 : number.hashCode())) * 31;
        list = this.positions;
        result = (result + (list == null ? 0 : list.hashCode())) * 31;
        number = this.firstValue;
        result = (result + (number == null ? 0 : number.hashCode())) * 31;
        number = this.secondValue;
        result = (result + (number == null ? 0 : number.hashCode())) * 31;
        number = this.thirdValue;
        result = (result + (number == null ? 0 : number.hashCode())) * 31;
        String textValue = this.text;
        if (textValue != null) {
            textHash = textValue.hashCode();
        }

        // The last field is added without a further multiply, which closes the chain.
        return result + textHash;
    }

    /**
     * Builds a one-line description of all ten fields in declaration order. Each field's label is
     * assembled at runtime from a char array, interned and appended before the field's value, and
     * a single closing character ends the string.
     */
    @Override
    public final String toString() {
        // Slot values come from XOR chains: one slot is fixed from two constants, and every other
        // slot is derived from a slot set earlier. The statement order must therefore be kept;
        // moving a line above the one that fills its source slot would make it read a zero char.
        char[] aggregatesLabel = new char[20];
        aggregatesLabel[16] = (char) (0x3cc3 ^ 0x3ca4);
        aggregatesLabel[10] = (char) (aggregatesLabel[16] ^ 0x4f);
        aggregatesLabel[6] = (char) (aggregatesLabel[10] ^ 0x49);
        aggregatesLabel[3] = (char) (aggregatesLabel[16] ^ 8);
        aggregatesLabel[15] = (char) (aggregatesLabel[16] ^ 2);
        aggregatesLabel[0] = (char) (aggregatesLabel[10] ^ 0x6c);
        aggregatesLabel[13] = (char) (aggregatesLabel[6] ^ 6);
        aggregatesLabel[17] = (char) (aggregatesLabel[13] ^ 6);
        aggregatesLabel[9] = (char) (aggregatesLabel[16] ^ 9);
        aggregatesLabel[1] = (char) (aggregatesLabel[0] ^ 0x21);
        aggregatesLabel[19] = (char) (aggregatesLabel[6] ^ 0x5c);
        aggregatesLabel[7] = (char) (aggregatesLabel[6] ^ 0x15);
        aggregatesLabel[4] = (char) (aggregatesLabel[6] ^ 0x15);
        aggregatesLabel[11] = (char) (aggregatesLabel[0] ^ 0x25);
        aggregatesLabel[2] = (char) (aggregatesLabel[9] ^ 0x1e);
        aggregatesLabel[12] = (char) (aggregatesLabel[16] ^ 0);
        aggregatesLabel[18] = (char) (aggregatesLabel[1] ^ 0x11);
        aggregatesLabel[14] = (char) (aggregatesLabel[9] ^ 0x1c);
        aggregatesLabel[5] = (char) (aggregatesLabel[1] ^ 0x21);
        aggregatesLabel[8] = (char) (aggregatesLabel[2] ^ 0x15);
        // intern returns one shared String for equal text, so repeated calls do not each keep a
        // separate copy of the label.
        String prefix = new String(aggregatesLabel).intern();
        // StringBuilder.append(Object) writes the text null for a null field and calls toString on
        // lists, so nested records appear through their own toString.
        StringBuilder withAggregates = new StringBuilder(prefix).append(aggregates);
        // The count label follows the same pattern with a six-slot array.
        char[] countLabel = new char[6];
        countLabel[0] = (char) (0xffffa240 ^ 0xffffa26c);
        countLabel[5] = (char) (countLabel[0] ^ 0x11);
        countLabel[4] = (char) (countLabel[5] ^ 0x47);
        countLabel[1] = (char) (countLabel[5] ^ 0x1d);
        countLabel[2] = (char) (countLabel[4] ^ 0x18);
        countLabel[3] = (char) (countLabel[1] ^ 0x4c);
        StringBuilder withCount = withAggregates.append(new String(countLabel).intern()).append(count);
        char[] identifierLabel = new char[10];
        identifierLabel[5] = (char) (0xfffff566 ^ 0xfffff509);
        identifierLabel[4] = (char) (identifierLabel[5] ^ 0x1f);
        identifierLabel[1] = (char) (identifierLabel[5] ^ 0x4f);
        identifierLabel[0] = (char) (identifierLabel[5] ^ 0x43);
        identifierLabel[9] = (char) (identifierLabel[1] ^ 0x1d);
        identifierLabel[2] = (char) (identifierLabel[1] ^ 0x44);
        identifierLabel[8] = (char) (identifierLabel[5] ^ 0x1d);
        identifierLabel[3] = (char) (identifierLabel[0] ^ 0x49);
        identifierLabel[7] = (char) (identifierLabel[9] ^ 0x73);
        identifierLabel[6] = (char) (identifierLabel[5] ^ 0x1b);
        // Each later block repeats the pattern for the next field. The chain uses one
        // StringBuilder throughout, since append returns the same builder; every with* variable
        // names that same object.
        StringBuilder withIdentifier = withCount.append(new String(identifierLabel).intern()).append(identifier);
        char[] depotBlocksLabel = new char[15];
        depotBlocksLabel[12] = (char) (0xffff99dd ^ 0xffff99b8);
        depotBlocksLabel[6] = (char) (depotBlocksLabel[12] ^ 0x11);
        depotBlocksLabel[10] = (char) (depotBlocksLabel[12] ^ 0x17);
        depotBlocksLabel[3] = (char) (depotBlocksLabel[6] ^ 0x11);
        depotBlocksLabel[5] = (char) (depotBlocksLabel[6] ^ 0x1b);
        depotBlocksLabel[4] = (char) (depotBlocksLabel[6] ^ 4);
        depotBlocksLabel[11] = (char) (depotBlocksLabel[5] ^ 0x1d);
        depotBlocksLabel[7] = (char) (depotBlocksLabel[3] ^ 0x36);
        depotBlocksLabel[8] = (char) (depotBlocksLabel[7] ^ 0x23);
        depotBlocksLabel[0] = (char) (depotBlocksLabel[4] ^ 0x5c);
        depotBlocksLabel[14] = (char) (depotBlocksLabel[10] ^ 0x4f);
        depotBlocksLabel[9] = (char) (depotBlocksLabel[3] ^ 0);
        depotBlocksLabel[1] = (char) (depotBlocksLabel[11] ^ 0x52);
        depotBlocksLabel[13] = (char) (depotBlocksLabel[6] ^ 0x1a);
        depotBlocksLabel[2] = (char) (depotBlocksLabel[8] ^ 0x14);
        StringBuilder withDepotBlocks = withIdentifier.append(new String(depotBlocksLabel).intern()).append(depotBlocks);
        char[] quantityLabel = new char[15];
        quantityLabel[8] = (char) (0xffffc87a ^ 0xffffc81f);
        quantityLabel[13] = (char) (quantityLabel[8] ^ 8);
        quantityLabel[5] = (char) (quantityLabel[13] ^ 2);
        quantityLabel[7] = (char) (quantityLabel[13] ^ 0x3a);
        quantityLabel[10] = (char) (quantityLabel[7] ^ 0x23);
        quantityLabel[2] = (char) (quantityLabel[7] ^ 0x33);
        quantityLabel[14] = (char) (quantityLabel[8] ^ 0x58);
        quantityLabel[3] = (char) (quantityLabel[7] ^ 0x32);
        quantityLabel[4] = (char) (quantityLabel[2] ^ 0x14);
        quantityLabel[0] = (char) (quantityLabel[2] ^ 0x48);
        quantityLabel[12] = (char) (quantityLabel[5] ^ 0x1a);
        quantityLabel[1] = (char) (quantityLabel[2] ^ 0x44);
        quantityLabel[9] = (char) (quantityLabel[1] ^ 0x52);
        quantityLabel[11] = (char) (quantityLabel[8] ^ 0x36);
        quantityLabel[6] = (char) (quantityLabel[3] ^ 0x11);
        StringBuilder withQuantity = withDepotBlocks.append(new String(quantityLabel).intern()).append(quantity);
        char[] positionsLabel = new char[27];
        positionsLabel[23] = (char) (0x106c ^ 0x1002);
        positionsLabel[3] = (char) (positionsLabel[23] ^ 7);
        positionsLabel[19] = (char) (positionsLabel[3] ^ 0);
        positionsLabel[26] = (char) (positionsLabel[19] ^ 0x54);
        positionsLabel[16] = (char) (positionsLabel[23] ^ 0x1e);
        positionsLabel[13] = (char) (positionsLabel[19] ^ 7);
        positionsLabel[2] = (char) (positionsLabel[16] ^ 0x15);
        positionsLabel[10] = (char) (positionsLabel[3] ^ 0x1a);
        positionsLabel[25] = (char) (positionsLabel[23] ^ 0);
        positionsLabel[7] = (char) (positionsLabel[26] ^ 0x51);
        positionsLabel[11] = (char) (positionsLabel[13] ^ 0x1a);
        positionsLabel[9] = (char) (positionsLabel[3] ^ 0xc);
        positionsLabel[6] = (char) (positionsLabel[16] ^ 0x15);
        positionsLabel[18] = (char) (positionsLabel[7] ^ 0x1f);
        positionsLabel[12] = (char) (positionsLabel[7] ^ 0xd);
        positionsLabel[20] = (char) (positionsLabel[6] ^ 0x11);
        positionsLabel[15] = (char) (positionsLabel[12] ^ 0x12);
        positionsLabel[17] = (char) (positionsLabel[15] ^ 0x1c);
        positionsLabel[0] = (char) (positionsLabel[12] ^ 0x4d);
        positionsLabel[8] = (char) (positionsLabel[13] ^ 0xc);
        positionsLabel[1] = (char) (positionsLabel[7] ^ 0x4c);
        positionsLabel[24] = (char) (positionsLabel[8] ^ 7);
        positionsLabel[14] = (char) (positionsLabel[10] ^ 0x17);
        positionsLabel[4] = (char) (positionsLabel[23] ^ 0);
        positionsLabel[5] = (char) (positionsLabel[14] ^ 0x1e);
        positionsLabel[22] = (char) (positionsLabel[20] ^ 0x1b);
        positionsLabel[21] = (char) (positionsLabel[19] ^ 0);
        StringBuilder withPositions = withQuantity.append(new String(positionsLabel).intern()).append(positions);
        char[] firstValueLabel = new char[13];
        firstValueLabel[8] = (char) (0x6032 ^ 0x6055);
        firstValueLabel[3] = (char) (firstValueLabel[8] ^ 0x12);
        firstValueLabel[9] = (char) (firstValueLabel[8] ^ 0x22);
        firstValueLabel[4] = (char) (firstValueLabel[8] ^ 0x11);
        firstValueLabel[6] = (char) (firstValueLabel[8] ^ 0x13);
        firstValueLabel[1] = (char) (firstValueLabel[3] ^ 0x55);
        firstValueLabel[2] = (char) (firstValueLabel[3] ^ 0x12);
        firstValueLabel[10] = (char) (firstValueLabel[6] ^ 1);
        firstValueLabel[12] = (char) (firstValueLabel[3] ^ 0x48);
        firstValueLabel[7] = (char) (firstValueLabel[6] ^ 6);
        firstValueLabel[0] = (char) (firstValueLabel[10] ^ 0x59);
        firstValueLabel[5] = (char) (firstValueLabel[7] ^ 0x30);
        firstValueLabel[11] = (char) (firstValueLabel[4] ^ 4);
        StringBuilder withFirstValue = withPositions.append(new String(firstValueLabel).intern()).append(firstValue);
        char[] secondValueLabel = new char[10];
        secondValueLabel[2] = (char) (0x3b61 ^ 0x3b06);
        secondValueLabel[4] = (char) (secondValueLabel[2] ^ 0x11);
        secondValueLabel[6] = (char) (secondValueLabel[2] ^ 0x15);
        secondValueLabel[1] = (char) (secondValueLabel[6] ^ 0x52);
        secondValueLabel[3] = (char) (secondValueLabel[1] ^ 0x55);
        secondValueLabel[8] = (char) (secondValueLabel[4] ^ 0xc);
        secondValueLabel[5] = (char) (secondValueLabel[1] ^ 0x70);
        secondValueLabel[0] = (char) (secondValueLabel[2] ^ 0x4b);
        secondValueLabel[7] = (char) (secondValueLabel[1] ^ 0x4f);
        secondValueLabel[9] = (char) (secondValueLabel[5] ^ 0x6d);
        StringBuilder withSecondValue = withFirstValue.append(new String(secondValueLabel).intern()).append(secondValue);
        char[] thirdValueLabel = new char[14];
        thirdValueLabel[7] = (char) (0x5436 ^ 0x5453);
        thirdValueLabel[8] = (char) (thirdValueLabel[7] ^ 0x17);
        thirdValueLabel[3] = (char) (thirdValueLabel[8] ^ 0x13);
        thirdValueLabel[10] = (char) (thirdValueLabel[3] ^ 0x32);
        thirdValueLabel[12] = (char) (thirdValueLabel[10] ^ 0x3e);
        thirdValueLabel[4] = (char) (thirdValueLabel[3] ^ 0x14);
        thirdValueLabel[5] = (char) (thirdValueLabel[12] ^ 0xb);
        thirdValueLabel[0] = (char) (thirdValueLabel[5] ^ 0x4a);
        thirdValueLabel[2] = (char) (thirdValueLabel[12] ^ 6);
        thirdValueLabel[11] = (char) (thirdValueLabel[4] ^ 0);
        thirdValueLabel[6] = (char) (thirdValueLabel[0] ^ 0x7b);
        thirdValueLabel[9] = (char) (thirdValueLabel[0] ^ 0x58);
        thirdValueLabel[1] = (char) (thirdValueLabel[7] ^ 0x45);
        thirdValueLabel[13] = (char) (thirdValueLabel[5] ^ 0x5b);
        StringBuilder withThirdValue = withSecondValue.append(new String(thirdValueLabel).intern()).append(thirdValue);
        char[] textLabel = new char[12];
        textLabel[0] = (char) (0x2150 ^ 0x217c);
        textLabel[10] = (char) (textLabel[0] ^ 0x4b);
        textLabel[9] = (char) (textLabel[0] ^ 0x45);
        textLabel[6] = (char) (textLabel[9] ^ 0xc);
        textLabel[11] = (char) (textLabel[0] ^ 0x11);
        textLabel[5] = (char) (textLabel[9] ^ 0x1c);
        textLabel[7] = (char) (textLabel[0] ^ 0x40);
        textLabel[3] = (char) (textLabel[11] ^ 0x4e);
        textLabel[1] = (char) (textLabel[5] ^ 0x55);
        textLabel[8] = (char) (textLabel[6] ^ 0x11);
        textLabel[4] = (char) (textLabel[11] ^ 0x7a);
        textLabel[2] = (char) (textLabel[4] ^ 0x33);
        StringBuilder withText = withThirdValue.append(new String(textLabel).intern()).append(text);
        // A single closing character, built from two constants like the labels.
        char[] closing = {(char) (0xffffa2c7 ^ 0xffffa2ee)};
        // The final toString copies the builder's content into a new String.
        return withText.append(new String(closing).intern()).toString();
    }

    /**
     * Singleton serializer that maps DepotDaten to and from any kotlinx.serialization format
     * through a ten-element descriptor. The order of the addElement calls in the static block
     * fixes each element's index, mask bit and field.
     */
    public static final class $serializer implements GeneratedSerializer<DepotDaten> {

        /**
         * Declared before the static block, so Java's textual initialization order sets INSTANCE
         * before the block passes it to the descriptor. Moving this line below the block would
         * hand the descriptor a null serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Written once in the static block and read through getDescriptor in both directions.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serial name comes from makeSerialNameChars with a seed computed from constants.
            // Formats use this name to identify the class.
            char[] serialNameChars = makeSerialNameChars(1769011779 - -165382747 - 37);
            String serialName = new String(serialNameChars).intern();
            // The third argument, 10, is the element count. It must match the number of addElement
            // calls below and the length of $childSerializers.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(serialName, INSTANCE, 10);
            // Element names are built the same way as the toString labels, with XOR chains over a
            // char array.
            char[] aggregatesKey = new char[8];
            aggregatesKey[2] = (char) (0x2d1 ^ 0x2b6);
            aggregatesKey[3] = (char) (aggregatesKey[2] ^ 0x15);
            aggregatesKey[5] = (char) (aggregatesKey[2] ^ 0);
            aggregatesKey[4] = (char) (aggregatesKey[2] ^ 2);
            aggregatesKey[1] = (char) (aggregatesKey[4] ^ 2);
            aggregatesKey[7] = (char) (aggregatesKey[5] ^ 0x13);
            aggregatesKey[6] = (char) (aggregatesKey[2] ^ 6);
            aggregatesKey[0] = (char) (aggregatesKey[5] ^ 6);
            // The second argument marks the element optional. That is why absent keys fall back to
            // defaults in the masked constructor instead of raising a missing-field error. This
            // call defines element index 0.
            generated.addElement(new String(aggregatesKey).intern(), true);
            char[] countKey = new char[3];
            countKey[2] = (char) (0xffff947d ^ 0xffff9407);
            countKey[0] = (char) (countKey[2] ^ 0x18);
            countKey[1] = (char) (countKey[0] ^ 0xe);
            // Index 1, decoded with IntSerializer.
            generated.addElement(new String(countKey).intern(), true);
            char[] identifierKey = new char[7];
            identifierKey[3] = (char) (0xcea ^ 0xc85);
            identifierKey[2] = (char) (identifierKey[3] ^ 0x1f);
            identifierKey[0] = (char) (identifierKey[2] ^ 0x14);
            identifierKey[4] = (char) (identifierKey[2] ^ 4);
            identifierKey[6] = (char) (identifierKey[3] ^ 0x1d);
            identifierKey[1] = (char) (identifierKey[2] ^ 0x15);
            identifierKey[5] = (char) (identifierKey[1] ^ 0x2b);
            // Index 2, decoded with LongSerializer.
            generated.addElement(new String(identifierKey).intern(), true);
            char[] depotBlocksKey = new char[12];
            depotBlocksKey[5] = (char) (0xffffd197 ^ 0xffffd1c4);
            depotBlocksKey[11] = (char) (depotBlocksKey[5] ^ 0x3d);
            depotBlocksKey[7] = (char) (depotBlocksKey[11] ^ 0xb);
            depotBlocksKey[4] = (char) (depotBlocksKey[5] ^ 0x27);
            depotBlocksKey[8] = (char) (depotBlocksKey[4] ^ 6);
            depotBlocksKey[1] = (char) (depotBlocksKey[7] ^ 0);
            depotBlocksKey[9] = (char) (depotBlocksKey[11] ^ 0x1c);
            depotBlocksKey[2] = (char) (depotBlocksKey[5] ^ 0x23);
            depotBlocksKey[0] = (char) (depotBlocksKey[8] ^ 0x16);
            depotBlocksKey[6] = (char) (depotBlocksKey[2] ^ 0);
            depotBlocksKey[3] = (char) (depotBlocksKey[11] ^ 1);
            depotBlocksKey[10] = (char) (depotBlocksKey[6] ^ 0x15);
            // Index 3, the second list element, using slot 3 of $childSerializers.
            generated.addElement(new String(depotBlocksKey).intern(), true);
            char[] quantityKey = new char[12];
            quantityKey[9] = (char) (0x2588 ^ 0x25db);
            quantityKey[6] = (char) (quantityKey[9] ^ 0x36);
            quantityKey[7] = (char) (quantityKey[6] ^ 0x17);
            quantityKey[3] = (char) (quantityKey[9] ^ 0x3c);
            quantityKey[11] = (char) (quantityKey[3] ^ 2);
            quantityKey[0] = (char) (quantityKey[9] ^ 0x37);
            quantityKey[10] = (char) (quantityKey[7] ^ 7);
            quantityKey[5] = (char) (quantityKey[0] ^ 0x33);
            quantityKey[1] = (char) (quantityKey[9] ^ 0x36);
            quantityKey[2] = (char) (quantityKey[6] ^ 0x15);
            quantityKey[8] = (char) (quantityKey[2] ^ 4);
            quantityKey[4] = (char) (quantityKey[9] ^ 0x27);
            // Index 4, the first Double element; its serializer is shared with indices 6 to 8.
            generated.addElement(new String(quantityKey).intern(), true);
            char[] positionsKey = new char[24];
            positionsKey[12] = (char) (0xffff99bf ^ 0xffff99db);
            positionsKey[0] = (char) (positionsKey[12] ^ 1);
            positionsKey[17] = (char) (positionsKey[0] ^ 0xc);
            positionsKey[13] = (char) (positionsKey[12] ^ 0x17);
            positionsKey[3] = (char) (positionsKey[13] ^ 9);
            positionsKey[4] = (char) (positionsKey[17] ^ 0xc);
            positionsKey[19] = (char) (positionsKey[4] ^ 0xc);
            positionsKey[23] = (char) (positionsKey[0] ^ 0xb);
            positionsKey[20] = (char) (positionsKey[19] ^ 6);
            positionsKey[9] = (char) (positionsKey[12] ^ 0x10);
            positionsKey[18] = (char) (positionsKey[17] ^ 0x1d);
            positionsKey[22] = (char) (positionsKey[3] ^ 0x1f);
            positionsKey[21] = (char) (positionsKey[19] ^ 7);
            positionsKey[10] = (char) (positionsKey[21] ^ 0xf);
            positionsKey[8] = (char) (positionsKey[21] ^ 0x1d);
            positionsKey[6] = (char) (positionsKey[9] ^ 0x16);
            positionsKey[15] = (char) (positionsKey[20] ^ 0);
            positionsKey[5] = (char) (positionsKey[20] ^ 3);
            positionsKey[16] = (char) (positionsKey[23] ^ 0x1d);
            positionsKey[2] = (char) (positionsKey[13] ^ 0x1d);
            positionsKey[11] = (char) (positionsKey[21] ^ 0);
            positionsKey[14] = (char) (positionsKey[11] ^ 0x1e);
            positionsKey[1] = (char) (positionsKey[11] ^ 7);
            positionsKey[7] = (char) (positionsKey[0] ^ 0);
            // Index 5, the third list element, using slot 5 of $childSerializers.
            generated.addElement(new String(positionsKey).intern(), true);
            char[] firstValueKey = new char[10];
            firstValueKey[6] = (char) (0x5876 ^ 0x5811);
            firstValueKey[1] = (char) (firstValueKey[6] ^ 0x12);
            firstValueKey[8] = (char) (firstValueKey[6] ^ 0x12);
            firstValueKey[4] = (char) (firstValueKey[1] ^ 1);
            firstValueKey[2] = (char) (firstValueKey[4] ^ 2);
            firstValueKey[3] = (char) (firstValueKey[1] ^ 0x37);
            firstValueKey[7] = (char) (firstValueKey[1] ^ 0x30);
            firstValueKey[0] = (char) (firstValueKey[7] ^ 0x22);
            firstValueKey[9] = (char) (firstValueKey[0] ^ 0x15);
            firstValueKey[5] = (char) (firstValueKey[0] ^ 0x15);
            // Indices 6 to 8 are the three Double elements, added in the order firstValue,
            // secondValue, thirdValue.
            generated.addElement(new String(firstValueKey).intern(), true);
            char[] secondValueKey = new char[7];
            secondValueKey[5] = (char) (0xfffffc69 ^ 0xfffffc06);
            secondValueKey[6] = (char) (secondValueKey[5] ^ 0x15);
            secondValueKey[1] = (char) (secondValueKey[6] ^ 0xf);
            secondValueKey[2] = (char) (secondValueKey[6] ^ 0xc);
            secondValueKey[4] = (char) (secondValueKey[2] ^ 4);
            secondValueKey[3] = (char) (secondValueKey[1] ^ 0x25);
            secondValueKey[0] = (char) (secondValueKey[1] ^ 0x12);
            generated.addElement(new String(secondValueKey).intern(), true);
            char[] thirdValueKey = new char[11];
            thirdValueKey[8] = (char) (0xd2c ^ 0xd7f);
            thirdValueKey[1] = (char) (thirdValueKey[8] ^ 0x32);
            thirdValueKey[2] = (char) (thirdValueKey[8] ^ 0x26);
            thirdValueKey[5] = (char) (thirdValueKey[1] ^ 4);
            thirdValueKey[10] = (char) (thirdValueKey[2] ^ 0x18);
            thirdValueKey[3] = (char) (thirdValueKey[1] ^ 7);
            thirdValueKey[0] = (char) (thirdValueKey[3] ^ 0xd);
            thirdValueKey[6] = (char) (thirdValueKey[10] ^ 0x1f);
            thirdValueKey[9] = (char) (thirdValueKey[6] ^ 7);
            thirdValueKey[7] = (char) (thirdValueKey[3] ^ 0x12);
            thirdValueKey[4] = (char) (thirdValueKey[2] ^ 0x22);
            generated.addElement(new String(thirdValueKey).intern(), true);
            char[] textKey = new char[9];
            textKey[3] = (char) (0x4bd8 ^ 0x4bad);
            textKey[2] = (char) (textKey[3] ^ 0x32);
            textKey[8] = (char) (textKey[3] ^ 0x12);
            textKey[7] = (char) (textKey[3] ^ 0x1c);
            textKey[6] = (char) (textKey[2] ^ 0x33);
            textKey[4] = (char) (textKey[3] ^ 0x10);
            textKey[1] = (char) (textKey[7] ^ 0x1a);
            textKey[0] = (char) (textKey[2] ^ 0x33);
            textKey[5] = (char) (textKey[1] ^ 0x1f);
            // Index 9, the last element. Another element appended later would take index 10 and
            // bit 1024.
            generated.addElement(new String(textKey).intern(), true);
            descriptor = generated;
        }

        /**
         * Private, so INSTANCE stays the only instance.
         */
        private $serializer() {
        }

        /**
         * Reads one structure and returns a new DepotDaten. Elements may arrive in any order and
         * any subset. Each decoded index stores its value in a local and sets its bit in seen0,
         * and the masked constructor then applies defaults for the rest. An index outside 0 to 9
         * raises UnknownFieldException.
         */
        @Override
        public DepotDaten deserialize(Decoder decoder) {
            // Builds the parameter name that goes with the decoder to the null check; makeChars
            // derives it from the computed seed.
            char[] paramNameChars = makeChars((0x6eaa4256 ^ 0x19836309) + 109);
            Checks.requireNonNullParam(decoder, new String(paramNameChars).intern());
            SerialDescriptor descriptor = getDescriptor();
            // beginStructure opens the nested reader, which endStructure closes after the loop. If
            // a decode call throws, endStructure is not reached.
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // Only slots 0, 3 and 5 of this array are read below.
            KSerializer<Object>[] childSerializers = DepotDaten.$childSerializers;
            // The return value is not consulted; every element is read through decodeElementIndex
            // in the loop, whatever the format reports.
            composite.decodeSequentially();
            String text = null;
            Double thirdValue = null;
            // All locals start as null. The constructor ignores these values for any element whose
            // bit stays clear.
            List aggregates = null;
            Integer count = null;
            Long identifier = null;
            List depotBlocks = null;
            Double quantity = null;
            List positions = null;
            Double firstValue = null;
            Double secondValue = null;
            // Presence mask: bit i is set once element i has been read, even when the decoded
            // value is null.
            int seen0 = 0;
            // Loop flag, set to 0 only by the end marker. The loop therefore runs until the input
            // reports no more elements or an exception leaves it.
            int decoding = 1;
            while (decoding != 0) {
                // decodeElementIndex returns the next element index from the input, or -1 once the
                // structure is exhausted.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    // The end marker clears the flag, and continue sends control back to the while
                    // test, which then stops.
                    case -1:
                        decoding = 0;
                        continue;
                    case 0:
                        // The previous local value is passed in, so a key that appears twice is
                        // decoded with the earlier value available, and the later read is what
                        // gets stored. Setting the bit again changes nothing.
                        aggregates = (List) composite.decodeNullableSerializableElement(descriptor, 0, childSerializers[0], aggregates);
                        seen0 |= 1;
                        continue;
                    case 1:
                        // Nullable decoding lets an explicit null through as null instead of
                        // failing.
                        count = (Integer) composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, count);
                        seen0 |= 2;
                        continue;
                    case 2:
                        identifier = (Long) composite.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, identifier);
                        seen0 |= 4;
                        continue;
                    case 3:
                        // Slot 3 of the shared child array supplies the list serializer for this
                        // element.
                        depotBlocks = (List) composite.decodeNullableSerializableElement(descriptor, 3, childSerializers[3], depotBlocks);
                        seen0 |= 8;
                        continue;
                    case 4:
                        quantity = (Double) composite.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, quantity);
                        seen0 |= 16;
                        continue;
                    case 5:
                        positions = (List) composite.decodeNullableSerializableElement(descriptor, 5, childSerializers[5], positions);
                        seen0 |= 32;
                        continue;
                    case 6:
                        firstValue = (Double) composite.decodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, firstValue);
                        seen0 |= 64;
                        continue;
                    case 7:
                        secondValue = (Double) composite.decodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, secondValue);
                        seen0 |= 128;
                        continue;
                    case 8:
                        thirdValue = (Double) composite.decodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, thirdValue);
                        seen0 |= 256;
                        continue;
                    case 9:
                        // Text uses StringSerializer at index 9 and sets bit 512.
                        text = (String) composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, text);
                        seen0 |= 512;
                        continue;
                    // Any index the descriptor does not define stops decoding with
                    // UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // Closes the structure after the end marker; reached only when every element decoded
            // without an exception.
            composite.endStructure(descriptor);
            // Example: an input holding only count 3 and a text gives seen0 = 2 | 512 = 514. The
            // constructor keeps those two values and fills empty lists and nulls for the other
            // eight fields.
            return new DepotDaten(seen0, aggregates, count, identifier, depotBlocks, quantity, positions, firstValue, secondValue, thirdValue, text);
        }

        /**
         * Writes value as one structure, element by element in index order. An element is written
         * when the encoder asks for defaults through shouldEncodeElementDefault, or when its value
         * differs from the default. The default is the empty list for the three lists and null for
         * the rest.
         */
        @Override
        public void serialize(Encoder encoder, DepotDaten value) {
            // Builds the parameter name for the encoder null check, in the same XOR-chain style as
            // the labels.
            char[] encoderParam = new char[7];
            encoderParam[6] = (char) (0xffff8aa6 ^ 0xffff8ad4);
            encoderParam[4] = (char) (encoderParam[6] ^ 0x16);
            encoderParam[0] = (char) (encoderParam[4] ^ 1);
            encoderParam[3] = (char) (encoderParam[6] ^ 0x1d);
            encoderParam[5] = (char) (encoderParam[6] ^ 0x17);
            encoderParam[1] = (char) (encoderParam[4] ^ 0xa);
            encoderParam[2] = (char) (encoderParam[1] ^ 0xd);
            Checks.requireNonNullParam(encoder, new String(encoderParam).intern());
            // The value null check follows, so both arguments are checked before beginStructure is
            // called.
            char[] valueParam = new char[5];
            valueParam[3] = (char) (0xffffdc37 ^ 0xffffdc42);
            valueParam[0] = (char) (valueParam[3] ^ 3);
            valueParam[4] = (char) (valueParam[0] ^ 0x13);
            valueParam[1] = (char) (valueParam[0] ^ 0x17);
            valueParam[2] = (char) (valueParam[4] ^ 9);
            Checks.requireNonNullParam(value, new String(valueParam).intern());
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            Companion companion = DepotDaten.Companion;
            // True when the encoder asks for default values to be written, for example a Json
            // instance configured with encodeDefaults.
            boolean forceAggregates = composite.shouldEncodeElementDefault(descriptor, 0);
            EmptyList empty = EmptyList.INSTANCE;
            int zero = 0;
            List<Aggregat> aggregates = value.aggregates;
            // Example: with defaults not forced, an aggregates field holding the shared empty list
            // gives 0 and the key is left out. A list holding one element compares unequal to the
            // empty list and is written.
            int writeAggregates = forceAggregates || !Checks.nullSafeEquals(aggregates, empty) ? 1 : 0;
            KSerializer<Object>[] childSerializers = DepotDaten.$childSerializers;
            if (writeAggregates != 0) {
                composite.encodeNullableSerializableElement(descriptor, 0, childSerializers[0], aggregates);
            }
            boolean forceCount = composite.shouldEncodeElementDefault(descriptor, 1);
            Integer count = value.count;
            // A nullable scalar is skipped when null unless defaults are forced. The decoder turns
            // the missing key back into null, so leaving it out loses nothing.
            if ((forceCount || count != null ? 1 : 0) != 0) {
                composite.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, count);
            }
            boolean forceIdentifier = composite.shouldEncodeElementDefault(descriptor, 2);
            Long identifier = value.identifier;
            if ((forceIdentifier || identifier != null ? 1 : 0) != 0) {
                composite.encodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, identifier);
            }
            boolean forceDepotBlocks = composite.shouldEncodeElementDefault(descriptor, 3);
            List<DepotSperren> depotBlocks = value.depotBlocks;
            // Same rule as aggregates, compared against the same empty list.
            if ((forceDepotBlocks || !Checks.nullSafeEquals(depotBlocks, empty) ? 1 : 0) != 0) {
                composite.encodeNullableSerializableElement(descriptor, 3, childSerializers[3], depotBlocks);
            }
            boolean forceQuantity = composite.shouldEncodeElementDefault(descriptor, 4);
            Double quantity = value.quantity;
            if ((forceQuantity || quantity != null ? 1 : 0) != 0) {
                composite.encodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, quantity);
            }
            boolean forcePositions = composite.shouldEncodeElementDefault(descriptor, 5);
            List<Einzelbestandspositionen> positions = value.positions;
            if ((forcePositions || !Checks.nullSafeEquals(positions, empty) ? 1 : 0) != 0) {
                composite.encodeNullableSerializableElement(descriptor, 5, childSerializers[5], positions);
            }
            boolean forceFirstValue = composite.shouldEncodeElementDefault(descriptor, 6);
            Double firstValue = value.firstValue;
            if ((forceFirstValue || firstValue != null ? 1 : 0) != 0) {
                composite.encodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, firstValue);
            }
            boolean forceSecondValue = composite.shouldEncodeElementDefault(descriptor, 7);
            Double secondValue = value.secondValue;
            if ((forceSecondValue || secondValue != null ? 1 : 0) != 0) {
                composite.encodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, secondValue);
            }
            boolean forceThirdValue = composite.shouldEncodeElementDefault(descriptor, 8);
            Double thirdValue = value.thirdValue;
            if ((forceThirdValue || thirdValue != null ? 1 : 0) != 0) {
                composite.encodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, thirdValue);
            }
            boolean forceText = composite.shouldEncodeElementDefault(descriptor, 9);
            String text = value.text;
            // The zero local only supplies the false value of this condition.
            if ((forceText || text != null ? 1 : zero) != 0) {
                composite.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, text);
            }
            // Closes the structure opened by beginStructure; the encoder expects the two calls to
            // pair up.
            composite.endStructure(descriptor);
        }

        // Builds the parameter name used in the null check of deserialize.
        private char[] makeChars(int seed) {
            // Seven slots. Slot 6 comes from XORing the seed with a constant, and each of the
            // other six derives from a slot already set, so every character depends on the seed.
            // The caller must pass the same computed seed for the name to stay as it is.
            char[] chars = new char[7];
            chars[6] = (char) (0x21be ^ seed);
            chars[0] = (char) (chars[6] ^ 0x16);
            chars[5] = (char) (chars[6] ^ 0x17);
            chars[1] = (char) (chars[6] ^ 0x17);
            chars[2] = (char) (chars[5] ^ 6);
            chars[3] = (char) (chars[0] ^ 0xb);
            chars[4] = (char) (chars[6] ^ 0x16);
            return chars;
        }

        // Builds the serial name of the descriptor.
        private static char[] makeSerialNameChars(int seed) {
            // Sixty-two slots built from one seeded slot, slot 60, and each line derives its slot
            // from one set earlier. The lines therefore cannot be reordered freely, and a
            // different seed would change the whole serial name the descriptor is built with.
            char[] chars = new char[62];
            chars[60] = (char) (0xffff841c ^ seed);
            chars[46] = (char) (chars[60] ^ 0x15);
            chars[42] = (char) (chars[46] ^ 0x5e);
            chars[25] = (char) (chars[60] ^ 8);
            chars[11] = (char) (chars[60] ^ 4);
            chars[56] = (char) (chars[60] ^ 0x11);
            chars[54] = (char) (chars[11] ^ 0x11);
            chars[58] = (char) (chars[25] ^ 0xc);
            chars[50] = (char) (chars[42] ^ 0x4b);
            chars[51] = (char) (chars[54] ^ 0x5e);
            chars[2] = (char) (chars[46] ^ 0x1d);
            chars[57] = (char) (chars[46] ^ 0x34);
            chars[22] = (char) (chars[2] ^ 0xa);
            chars[13] = (char) (chars[60] ^ 0x1f);
            chars[45] = (char) (chars[51] ^ 0x5d);
            chars[47] = (char) (chars[56] ^ 0x1b);
            chars[44] = (char) (chars[45] ^ 0x16);
            chars[55] = (char) (chars[51] ^ 0x41);
            chars[5] = (char) (chars[56] ^ 0);
            chars[14] = (char) (chars[47] ^ 0x41);
            chars[31] = (char) (chars[46] ^ 3);
            chars[48] = (char) (chars[45] ^ 0x1d);
            chars[20] = (char) (chars[42] ^ 0x5c);
            chars[24] = (char) (chars[47] ^ 0x41);
            chars[7] = (char) (chars[58] ^ 0x13);
            chars[52] = (char) (chars[2] ^ 0x29);
            chars[12] = (char) (chars[60] ^ 0xb);
            chars[33] = (char) (chars[51] ^ 0x4f);
            chars[15] = (char) (chars[11] ^ 3);
            chars[21] = (char) (chars[58] ^ 0);
            chars[23] = (char) (chars[21] ^ 4);
            chars[34] = (char) (chars[48] ^ 0xb);
            chars[3] = (char) (chars[60] ^ 0x4b);
            chars[4] = (char) (chars[58] ^ 0x12);
            chars[6] = (char) (chars[46] ^ 0x11);
            chars[59] = (char) (chars[2] ^ 0x19);
            chars[61] = (char) (chars[45] ^ 0x1d);
            chars[28] = (char) (chars[60] ^ 0x4b);
            chars[30] = (char) (chars[47] ^ 0xa);
            chars[16] = (char) (chars[59] ^ 6);
            chars[27] = (char) (chars[46] ^ 0x11);
            chars[35] = (char) (chars[20] ^ 0x1c);
            chars[26] = (char) (chars[48] ^ 5);
            chars[17] = (char) (chars[11] ^ 0xe);
            chars[9] = (char) (chars[45] ^ 0x1a);
            chars[53] = (char) (chars[48] ^ 0xb);
            chars[29] = (char) (chars[16] ^ 0x10);
            chars[38] = (char) (chars[45] ^ 0x5d);
            chars[36] = (char) (chars[35] ^ 0xa);
            chars[10] = (char) (chars[46] ^ 0x1e);
            chars[39] = (char) (chars[52] ^ 0x20);
            chars[37] = (char) (chars[15] ^ 7);
            chars[43] = (char) (chars[14] ^ 0x5c);
            chars[8] = (char) (chars[11] ^ 7);
            chars[1] = (char) (chars[21] ^ 0xe);
            chars[40] = (char) (chars[36] ^ 0x10);
            chars[18] = (char) (chars[54] ^ 0x1b);
            chars[0] = (char) (chars[6] ^ 2);
            chars[49] = (char) (chars[44] ^ 0x16);
            chars[41] = (char) (chars[27] ^ 0xe);
            chars[32] = (char) (chars[11] ^ 0x15);
            chars[19] = (char) (chars[33] ^ 4);
            // The static initializer turns these chars into a String and interns it before
            // creating the descriptor.
            return chars;
        }

        /**
         * Lists one serializer per element in descriptor index order: the three list serializers
         * from $childSerializers and primitive serializers for the rest. Each is passed through
         * NullableSerializers.asNonNullable, and the one Double serializer is shared by indices 4,
         * 6, 7 and 8.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] childSerializers = DepotDaten.$childSerializers;
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            return new KSerializer[]{(KSerializer) NullableSerializers.asNonNullable(childSerializers[0]), (KSerializer) NullableSerializers.asNonNullable(IntSerializer.INSTANCE), (KSerializer) NullableSerializers.asNonNullable(LongSerializer.INSTANCE), (KSerializer) NullableSerializers.asNonNullable(childSerializers[3]), (KSerializer) NullableSerializers.asNonNullable(doubleSerializer), (KSerializer) NullableSerializers.asNonNullable(childSerializers[5]), (KSerializer) NullableSerializers.asNonNullable(doubleSerializer), (KSerializer) NullableSerializers.asNonNullable(doubleSerializer), (KSerializer) NullableSerializers.asNonNullable(doubleSerializer), (KSerializer) NullableSerializers.asNonNullable(StringSerializer.INSTANCE)};
        }

        /**
         * Returns the one descriptor built in the static block; deserialize and serialize call
         * this method rather than reading the field directly.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * DepotDaten has no type parameters, so there are no parameter serializers to report.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Holds the serializer() accessor reached through DepotDaten.Companion.
     */
    public static final class Companion {
        /**
         * Always returns the same INSTANCE, so callers can cache it or compare it by identity.
         */
        public final KSerializer<DepotDaten> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
