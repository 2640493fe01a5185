/*
 * Holds one aggregate entry of a holdings response and converts it to and from
 * kotlinx.serialization formats through the nested $serializer, which Companion.serializer() hands
 * out. Reading goes through $serializer.deserialize. It gathers the values and a bitmask of the
 * elements found, then calls the bitmask constructor, which puts defaults in for any element not
 * found. Writing goes through $serializer.serialize. It leaves out an element whose value equals
 * its default unless the format asks for defaults. The static descriptor fixes the 13 element
 * names and their indices 0 to 12. The constructor bits, the deserialize cases, the serialize
 * calls and childSerializers all use those same indices.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Aggregate entry of a holdings response, serialized with kotlinx.serialization.
 */
public final class Aggregat {
    /**
     * Singleton the serialization framework looks up to reach the generated serializer. It keeps
     * no state.
     */
    public static final Companion Companion = new Companion();
    /**
     * Element index 0 and bit 0 of the seen mask. The no-arg constructor and a missing input
     * element both give new AktuellerKurs(0). An input that holds this element with an explicit
     * null leaves the field null, because the bit is then set and the decoded null is stored.
     */
    public final AktuellerKurs currentPrice;
    /**
     * Element index 1 and bit value 2. It is null when absent. The string fields at indices 1 to
     * 4, 6 and 8 to 11 all have null as their default.
     */
    public final String description;
    public final String currency;
    public final String exchange;
    public final String note;
    /**
     * Element index 5 and bit value 32. Its default is new Kaufkurs(0), and serialize compares
     * against that value when it decides whether to leave the field out.
     */
    public final Kaufkurs purchasePrice;
    public final String reference;
    /**
     * Element index 7 and bit value 128. Its default is new SummenGewinnUndVerlust(0), chosen the
     * same way as for the other two nested objects.
     */
    public final SummenGewinnUndVerlust profitLossSums;
    public final String label;
    public final String subtitle;
    public final String tag;
    public final String status;
    /**
     * Element index 12 and bit value 4096, the highest bit in use, so a fully populated input
     * gives seen = 8191. It is boxed so that null can mean absent.
     */
    public final Double amount;

    /**
     * Builds the all-defaults instance. The three nested objects are created with argument 0 and
     * every other field is null. With these values serialize treats every element as a default.
     */
    public Aggregat() {
        // These three defaults must stay equal, by their equals, to the values built in the
        // bitmask constructor and in serialize. Otherwise a default instance would no longer be
        // left out on output and would not survive a round trip unchanged.
        AktuellerKurs kurs = new AktuellerKurs(0);
        Kaufkurs kaufkurs = new Kaufkurs(0);
        SummenGewinnUndVerlust verlust = new SummenGewinnUndVerlust(0);
        this.currentPrice = kurs;
        this.description = null;
        this.currency = null;
        this.exchange = null;
        this.note = null;
        this.purchasePrice = kaufkurs;
        this.reference = null;
        this.profitLossSums = verlust;
        this.label = null;
        this.subtitle = null;
        this.tag = null;
        this.status = null;
        this.amount = null;
    }

    // Used by the serializer; each bit of "seen" marks a field that was present in the input.
    public Aggregat(int seen, AktuellerKurs currentPrice, String description, String currency, String exchange, String note, Kaufkurs purchasePrice,
                    String reference, SummenGewinnUndVerlust profitLossSums, String label, String subtitle, String tag, String status, Double amount) {
        // Compares the seen bits against the mask of required elements. Every element is
        // registered as optional in the descriptor, so this mask has no bits set and the branch is
        // not taken whatever the input holds.
        if (0 != (seen & 0b00000000_00000000_00000000_00000000)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 0 chooses between the decoded value and the default. Example: an input holding only
        // the currency element gives seen = 4. currentPrice then becomes AktuellerKurs(0),
        // currency keeps the decoded string, and all other fields take their defaults.
        this.currentPrice = ((seen & 0b00000000_00000000_00000000_00000001) == 0) ? new AktuellerKurs(0) : currentPrice;
        // Bit 1, value 2, matches seen |= 2 in deserialize. An absent description is stored as
        // null, and so is a description that was present but decoded as null.
        if ((seen & 0b00000000_00000000_00000000_00000010) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        // Bit 2, value 4, belongs to currency at descriptor index 2.
        if ((seen & 0b00000000_00000000_00000000_00000100) == 0) {
            this.currency = null;
        } else {
            this.currency = currency;
        }
        // Bit 3, value 8, belongs to exchange at descriptor index 3.
        if ((seen & 0b00000000_00000000_00000000_00001000) == 0) {
            this.exchange = null;
        } else {
            this.exchange = exchange;
        }
        // Bit 4, value 16, belongs to note at descriptor index 4.
        if ((seen & 0b00000000_00000000_00000000_00010000) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
        // Bit 5, value 32. A missing purchase price gets a fresh default object rather than null,
        // so reading code can rely on a non-null value unless the input sent an explicit null.
        this.purchasePrice = ((seen & 0b00000000_00000000_00000000_00100000) == 0) ? new Kaufkurs(0) : purchasePrice;
        // Bit 6, value 64, belongs to reference at descriptor index 6.
        if ((seen & 0b00000000_00000000_00000000_01000000) == 0) {
            this.reference = null;
        } else {
            this.reference = reference;
        }
        // Bit 7, value 128. Like bits 0 and 5, this bit chooses a fresh default object for a
        // nested type rather than null.
        this.profitLossSums = ((seen & 0b00000000_00000000_00000000_10000000) == 0) ? new SummenGewinnUndVerlust(0) : profitLossSums;
        // Bits 8 to 11 (values 256, 512, 1024 and 2048) belong to label, subtitle, tag and status
        // in that order. Each of them falls back to null.
        if ((seen & 0b00000000_00000000_00000001_00000000) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((seen & 0b00000000_00000000_00000010_00000000) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seen & 0b00000000_00000000_00000100_00000000) == 0) {
            this.tag = null;
        } else {
            this.tag = tag;
        }
        if ((seen & 0b00000000_00000000_00001000_00000000) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        // Bit 12, value 4096, is the last one. Moving or adding a field means changing this mask,
        // the descriptor order and the deserialize case together.
        if ((seen & 0b00000000_00000000_00010000_00000000) == 0) {
            this.amount = null;
        } else {
            this.amount = amount;
        }
    }

    /**
     * Value equality over all 13 fields in declaration order. It returns false at the first field
     * that differs, so later fields are not compared.
     */
    @Override
    public final boolean equals(Object other) {
        // A reference match skips the field comparisons. A different class or a null other fails
        // the instanceof test.
        if (this == other) {
            return true;
        } else if (!(other instanceof com.jaldavik.brokerage.mka.bestaende.dto.response.Aggregat)) {
            return false;
        } else {
            Aggregat that = (Aggregat) other;
            AktuellerKurs thisPrice = this.currentPrice;
            AktuellerKurs thatPrice = that.currentPrice;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first argument. A null currentPrice therefore equals only another null currentPrice,
            // and the nested object's own equals decides the rest.
            if ((!Intrinsics.areEqual(thisPrice, thatPrice))) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.description, that.description)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.currency, that.currency)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.exchange, that.exchange)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.note, that.note)) {
                    return false;
                } else {
                    Kaufkurs thisPurchasePrice = this.purchasePrice;
                    Kaufkurs thatPurchasePrice = that.purchasePrice;
                    // Same null-safe comparison for the nested purchase price. Two defaults built
                    // with Kaufkurs(0) match only if Kaufkurs defines value equality.
                    if ((!Intrinsics.areEqual(thisPurchasePrice, thatPurchasePrice))) {
                        return false;
                    } else {
                        if (!Intrinsics.areEqual(this.reference, that.reference)) {
                            return false;
                        } else {
                            SummenGewinnUndVerlust thisSums = this.profitLossSums;
                            SummenGewinnUndVerlust thatSums = that.profitLossSums;
                            // The profit-and-loss sums are compared the same way, through
                            // SummenGewinnUndVerlust's equals.
                            if ((!Intrinsics.areEqual(thisSums, thatSums))) {
                                return false;
                            } else {
                                if (!Intrinsics.areEqual(this.label, that.label)) {
                                    return false;
                                } else if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
                                    return false;
                                } else if (!Intrinsics.areEqual(this.tag, that.tag)) {
                                    return false;
                                } else if (!Intrinsics.areEqual(this.status, that.status)) {
                                    return false;
                                } else {
                                    Double thisAmount = this.amount;
                                    Double thatAmount = that.amount;
                                    // The boxed Doubles are compared with Double.equals. So two
                                    // NaN amounts count as equal, while 0.0 and -0.0 do not,
                                    // unlike comparing primitive doubles with ==.
                                    if ((!Intrinsics.areEqual(thisAmount, thatAmount))) {
                                        return false;
                                    } else {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Combines field hashes in the same order that equals compares them, so equal instances hash
     * equally. Each earlier hash ends up multiplied by a power of 31: field k (0 to 12) is scaled
     * by 31^(12-k), and int overflow wraps silently.
     */
    @Override
    public final int hashCode() {
        AktuellerKurs price = this.currentPrice;
        // A null field contributes 0, which matches areEqual treating two nulls as equal.
        int priceHash;
        if (price != null) {
            priceHash = price.hashCode();
        } else {
            priceHash = 0;
        }

        // Multiplying before the next field is added makes the result depend on field order.
        // Swapping the values of description and currency therefore usually changes the hash.
        int result = priceHash * 31;
        Object value = this.description;
        // Starting value for the amount hash, used when amount is null.
        int zero = 0;
        int fieldHash;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        // Each later step adds the current field's hash and then shifts by 31. Example: two
        // instances that differ only in note differ in hash by (h1 - h2) * 31^8, computed with
        // wrapping.
        result = (result + fieldHash) * 31;
        value = this.currency;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        value = this.exchange;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        value = this.note;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        // The nested purchase price contributes its own hashCode, so this class's hash is only as
        // stable as Kaufkurs.hashCode.
        result = (result + fieldHash) * 31;
        Kaufkurs kaufkurs = this.purchasePrice;
        if (kaufkurs != null) {
            fieldHash = kaufkurs.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        value = this.reference;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        SummenGewinnUndVerlust sums = this.profitLossSums;
        if (sums != null) {
            fieldHash = sums.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        value = this.label;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        value = this.subtitle;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        value = this.tag;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        value = this.status;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        // This is the last multiplication. Status, at index 11, gets a factor of 31 and amount, at
        // index 12, none.
        result = (result + fieldHash) * 31;
        Double amountValue = this.amount;
        int amountHash = zero;
        if (amountValue != null) {
            // Double.hashCode folds the two halves of the bit pattern together, which stays
            // consistent with Double.equals as used in equals.
            amountHash = amountValue.hashCode();
        }

        // amount is added without a final multiplication, so its hash enters the result unscaled.
        return result + amountHash;
    }

    /**
     * Builds the text as a fixed piece followed by a field value, for all 13 fields in declaration
     * order, then one closing character. Each fixed piece is rebuilt into a char array on every
     * call and does not depend on the instance.
     */
    @Override
    public final String toString() {
        // The 23 slots are filled by an XOR chain. One slot comes from two constants, and every
        // later slot is derived from a slot written earlier. Moving a line above the one that
        // writes its source would read the array's initial '\0' and change the text.
        char[] startChars = new char[23];
        startChars[8] = (char) (0x69b6 ^ 0x699e);
        startChars[4] = (char) (startChars[8] ^ 0x4d);
        startChars[2] = (char) (startChars[4] ^ 2);
        startChars[17] = (char) (startChars[8] ^ 0x5a);
        startChars[14] = (char) (startChars[2] ^ 0xb);
        startChars[13] = (char) (startChars[4] ^ 0);
        startChars[1] = (char) (startChars[8] ^ 0x4f);
        startChars[12] = (char) (startChars[8] ^ 0x5d);
        startChars[20] = (char) (startChars[13] ^ 0x17);
        startChars[3] = (char) (startChars[13] ^ 0x17);
        startChars[6] = (char) (startChars[4] ^ 4);
        startChars[0] = (char) (startChars[1] ^ 0x26);
        startChars[22] = (char) (startChars[0] ^ 0x7c);
        startChars[18] = (char) (startChars[1] ^ 0x2c);
        startChars[15] = (char) (startChars[22] ^ 0x51);
        startChars[10] = (char) (startChars[14] ^ 7);
        startChars[19] = (char) (startChars[15] ^ 0x19);
        startChars[5] = (char) (startChars[2] ^ 0);
        startChars[16] = (char) (startChars[19] ^ 0x10);
        startChars[11] = (char) (startChars[2] ^ 0x13);
        startChars[21] = (char) (startChars[8] ^ 0x5b);
        startChars[9] = (char) (startChars[22] ^ 0x5c);
        startChars[7] = (char) (startChars[18] ^ 0x3f);
        // intern returns the pooled instance for this text, so repeated calls share one String.
        // The StringBuilder starts with it, and the first field is appended next.
        StringBuilder out = new StringBuilder(new String(startChars).intern());
        // StringBuilder.append(Object) goes through String.valueOf, so a null field appears as the
        // text "null", and a nested object appears as its own toString.
        out.append(this.currentPrice);
        // Fixed piece placed before description, built by the same kind of XOR chain over 15
        // slots.
        char[] descriptionChars = new char[15];
        descriptionChars[13] = (char) (0xffffe4fc ^ 0xffffe499);
        descriptionChars[1] = (char) (descriptionChars[13] ^ 0x45);
        descriptionChars[0] = (char) (descriptionChars[13] ^ 0x49);
        descriptionChars[8] = (char) (descriptionChars[13] ^ 0xe);
        descriptionChars[12] = (char) (descriptionChars[13] ^ 0x16);
        descriptionChars[14] = (char) (descriptionChars[12] ^ 0x4e);
        descriptionChars[5] = (char) (descriptionChars[0] ^ 0x4d);
        descriptionChars[10] = (char) (descriptionChars[8] ^ 0xa);
        descriptionChars[7] = (char) (descriptionChars[14] ^ 0x58);
        descriptionChars[9] = (char) (descriptionChars[7] ^ 9);
        descriptionChars[11] = (char) (descriptionChars[0] ^ 0x5f);
        descriptionChars[3] = (char) (descriptionChars[9] ^ 2);
        descriptionChars[6] = (char) (descriptionChars[10] ^ 6);
        descriptionChars[4] = (char) (descriptionChars[13] ^ 9);
        descriptionChars[2] = (char) (descriptionChars[5] ^ 0);
        out.append(new String(descriptionChars).intern());
        out.append(this.description);
        // Fixed piece for the currency position, 13 slots, seeded from constants that differ from
        // the other pieces.
        char[] currencyChars = new char[13];
        currencyChars[2] = (char) (0xffff9cbb ^ 0xffff9cde);
        currencyChars[10] = (char) (currencyChars[2] ^ 0x20);
        currencyChars[4] = (char) (currencyChars[2] ^ 3);
        currencyChars[9] = (char) (currencyChars[2] ^ 0x1f);
        currencyChars[6] = (char) (currencyChars[9] ^ 0x15);
        currencyChars[7] = (char) (currencyChars[4] ^ 0x12);
        currencyChars[3] = (char) (currencyChars[9] ^ 0x1c);
        currencyChars[0] = (char) (currencyChars[2] ^ 0x49);
        currencyChars[8] = (char) (currencyChars[6] ^ 6);
        currencyChars[5] = (char) (currencyChars[9] ^ 0x14);
        currencyChars[11] = (char) (currencyChars[5] ^ 6);
        currencyChars[1] = (char) (currencyChars[2] ^ 0x45);
        currencyChars[12] = (char) (currencyChars[9] ^ 0x47);
        out.append(new String(currencyChars).intern());
        out.append(this.currency);
        // Fixed piece for the exchange position, 20 slots. As before, each slot reads only slots
        // assigned above it.
        char[] exchangeChars = new char[20];
        exchangeChars[0] = (char) (0x2878 ^ 0x2854);
        exchangeChars[5] = (char) (exchangeChars[0] ^ 0x40);
        exchangeChars[2] = (char) (exchangeChars[0] ^ 0x4a);
        exchangeChars[19] = (char) (exchangeChars[2] ^ 0x5b);
        exchangeChars[8] = (char) (exchangeChars[0] ^ 0x4b);
        exchangeChars[15] = (char) (exchangeChars[8] ^ 6);
        exchangeChars[6] = (char) (exchangeChars[0] ^ 0x40);
        exchangeChars[7] = (char) (exchangeChars[0] ^ 0x45);
        exchangeChars[16] = (char) (exchangeChars[7] ^ 0x1d);
        exchangeChars[10] = (char) (exchangeChars[5] ^ 9);
        exchangeChars[11] = (char) (exchangeChars[7] ^ 0);
        exchangeChars[4] = (char) (exchangeChars[10] ^ 0);
        exchangeChars[9] = (char) (exchangeChars[7] ^ 2);
        exchangeChars[14] = (char) (exchangeChars[15] ^ 5);
        exchangeChars[13] = (char) (exchangeChars[6] ^ 0x1f);
        exchangeChars[1] = (char) (exchangeChars[16] ^ 0x54);
        exchangeChars[17] = (char) (exchangeChars[14] ^ 0x11);
        exchangeChars[12] = (char) (exchangeChars[13] ^ 7);
        exchangeChars[18] = (char) (exchangeChars[10] ^ 8);
        exchangeChars[3] = (char) (exchangeChars[16] ^ 0x15);
        out.append(new String(exchangeChars).intern());
        out.append(this.exchange);
        // Fixed piece of 7 slots that comes before note.
        char[] noteChars = new char[7];
        noteChars[6] = (char) (0xffffc6be ^ 0xffffc683);
        noteChars[2] = (char) (noteChars[6] ^ 0x54);
        noteChars[5] = (char) (noteChars[2] ^ 7);
        noteChars[4] = (char) (noteChars[2] ^ 0);
        noteChars[3] = (char) (noteChars[6] ^ 0x4e);
        noteChars[1] = (char) (noteChars[5] ^ 0x4e);
        noteChars[0] = (char) (noteChars[6] ^ 0x11);
        out.append(new String(noteChars).intern());
        out.append(this.note);
        // Fixed piece of 11 slots that comes before purchasePrice. The nested object after it is
        // rendered by its own toString.
        char[] purchasePriceChars = new char[11];
        purchasePriceChars[9] = (char) (0x515 ^ 0x566);
        purchasePriceChars[7] = (char) (purchasePriceChars[9] ^ 6);
        purchasePriceChars[8] = (char) (purchasePriceChars[9] ^ 1);
        purchasePriceChars[2] = (char) (purchasePriceChars[9] ^ 0x18);
        purchasePriceChars[10] = (char) (purchasePriceChars[7] ^ 0x48);
        purchasePriceChars[0] = (char) (purchasePriceChars[7] ^ 0x59);
        purchasePriceChars[3] = (char) (purchasePriceChars[2] ^ 0xa);
        purchasePriceChars[4] = (char) (purchasePriceChars[8] ^ 7);
        purchasePriceChars[5] = (char) (purchasePriceChars[9] ^ 0x15);
        purchasePriceChars[1] = (char) (purchasePriceChars[8] ^ 0x52);
        purchasePriceChars[6] = (char) (purchasePriceChars[5] ^ 0xd);
        out.append(new String(purchasePriceChars).intern());
        out.append(this.purchasePrice);
        // Fixed piece of 13 slots that comes before reference.
        char[] referenceChars = new char[13];
        referenceChars[8] = (char) (0xffffe7f3 ^ 0xffffe787);
        referenceChars[6] = (char) (referenceChars[8] ^ 1);
        referenceChars[5] = (char) (referenceChars[8] ^ 0x10);
        referenceChars[11] = (char) (referenceChars[5] ^ 0x14);
        referenceChars[10] = (char) (referenceChars[11] ^ 9);
        referenceChars[12] = (char) (referenceChars[11] ^ 0x4d);
        referenceChars[4] = (char) (referenceChars[10] ^ 0x16);
        referenceChars[9] = (char) (referenceChars[8] ^ 0);
        referenceChars[0] = (char) (referenceChars[5] ^ 0x48);
        referenceChars[3] = (char) (referenceChars[0] ^ 0x5e);
        referenceChars[7] = (char) (referenceChars[12] ^ 0x56);
        referenceChars[2] = (char) (referenceChars[4] ^ 0x1f);
        referenceChars[1] = (char) (referenceChars[6] ^ 0x55);
        out.append(new String(referenceChars).intern());
        out.append(this.reference);
        // Fixed piece of 25 slots that comes before profitLossSums, the longest piece built inside
        // toString.
        char[] profitLossSumsChars = new char[25];
        profitLossSumsChars[13] = (char) (0xfffff0ab ^ 0xfffff0c5);
        profitLossSumsChars[22] = (char) (profitLossSumsChars[13] ^ 0x1d);
        profitLossSumsChars[17] = (char) (profitLossSumsChars[22] ^ 0x25);
        profitLossSumsChars[18] = (char) (profitLossSumsChars[22] ^ 0x16);
        profitLossSumsChars[20] = (char) (profitLossSumsChars[22] ^ 0x1f);
        profitLossSumsChars[7] = (char) (profitLossSumsChars[22] ^ 0x1d);
        profitLossSumsChars[6] = (char) (profitLossSumsChars[17] ^ 0x33);
        profitLossSumsChars[0] = (char) (profitLossSumsChars[7] ^ 0x42);
        profitLossSumsChars[2] = (char) (profitLossSumsChars[13] ^ 0x1d);
        profitLossSumsChars[3] = (char) (profitLossSumsChars[20] ^ 0x19);
        profitLossSumsChars[12] = (char) (profitLossSumsChars[3] ^ 0x1b);
        profitLossSumsChars[16] = (char) (profitLossSumsChars[22] ^ 0x17);
        profitLossSumsChars[9] = (char) (profitLossSumsChars[2] ^ 0x16);
        profitLossSumsChars[15] = (char) (profitLossSumsChars[2] ^ 0x1d);
        profitLossSumsChars[1] = (char) (profitLossSumsChars[18] ^ 0x45);
        profitLossSumsChars[14] = (char) (profitLossSumsChars[7] ^ 0x3b);
        profitLossSumsChars[11] = (char) (profitLossSumsChars[7] ^ 7);
        profitLossSumsChars[10] = (char) (profitLossSumsChars[18] ^ 0x12);
        profitLossSumsChars[5] = (char) (profitLossSumsChars[10] ^ 0x1a);
        profitLossSumsChars[19] = (char) (profitLossSumsChars[14] ^ 0x27);
        profitLossSumsChars[21] = (char) (profitLossSumsChars[9] ^ 0x10);
        profitLossSumsChars[4] = (char) (profitLossSumsChars[21] ^ 0x18);
        profitLossSumsChars[24] = (char) (profitLossSumsChars[11] ^ 0x54);
        profitLossSumsChars[23] = (char) (profitLossSumsChars[7] ^ 0x1a);
        profitLossSumsChars[8] = (char) (profitLossSumsChars[21] ^ 0x32);
        out.append(new String(profitLossSumsChars).intern());
        out.append(this.profitLossSums);
        // Fixed piece of 16 slots that comes before label.
        char[] labelChars = new char[16];
        labelChars[1] = (char) (0xffffb8d6 ^ 0xffffb8f6);
        labelChars[11] = (char) (labelChars[1] ^ 0x4e);
        labelChars[0] = (char) (labelChars[1] ^ 0xc);
        labelChars[5] = (char) (labelChars[11] ^ 0xb);
        labelChars[12] = (char) (labelChars[1] ^ 0x55);
        labelChars[13] = (char) (labelChars[5] ^ 0xb);
        labelChars[8] = (char) (labelChars[12] ^ 0x1c);
        labelChars[14] = (char) (labelChars[5] ^ 2);
        labelChars[10] = (char) (labelChars[0] ^ 0x44);
        labelChars[6] = (char) (labelChars[11] ^ 0x14);
        labelChars[3] = (char) (labelChars[1] ^ 0x50);
        labelChars[9] = (char) (labelChars[8] ^ 0xa);
        labelChars[4] = (char) (labelChars[5] ^ 0x27);
        labelChars[7] = (char) (labelChars[9] ^ 6);
        labelChars[2] = (char) (labelChars[3] ^ 7);
        labelChars[15] = (char) (labelChars[1] ^ 0x1d);
        out.append(new String(labelChars).intern());
        out.append(this.label);
        // Fixed piece of 16 slots that comes before subtitle.
        char[] subtitleChars = new char[16];
        subtitleChars[5] = (char) (0xffffec59 ^ 0xffffec3c);
        subtitleChars[11] = (char) (subtitleChars[5] ^ 6);
        subtitleChars[15] = (char) (subtitleChars[5] ^ 0x58);
        subtitleChars[14] = (char) (subtitleChars[5] ^ 0xb);
        subtitleChars[12] = (char) (subtitleChars[14] ^ 6);
        subtitleChars[10] = (char) (subtitleChars[12] ^ 1);
        subtitleChars[13] = (char) (subtitleChars[14] ^ 0xb);
        subtitleChars[1] = (char) (subtitleChars[10] ^ 0x49);
        subtitleChars[3] = (char) (subtitleChars[15] ^ 0x4d);
        subtitleChars[6] = (char) (subtitleChars[12] ^ 6);
        subtitleChars[2] = (char) (subtitleChars[3] ^ 7);
        subtitleChars[7] = (char) (subtitleChars[6] ^ 0);
        subtitleChars[8] = (char) (subtitleChars[12] ^ 0x12);
        subtitleChars[0] = (char) (subtitleChars[3] ^ 0x5c);
        subtitleChars[4] = (char) (subtitleChars[3] ^ 0x3b);
        subtitleChars[9] = (char) (subtitleChars[15] ^ 0x58);
        out.append(new String(subtitleChars).intern());
        out.append(this.subtitle);
        // Fixed piece of 13 slots that comes before tag.
        char[] tagChars = new char[13];
        tagChars[12] = (char) (0x4887 ^ 0x48ba);
        tagChars[11] = (char) (tagChars[12] ^ 0x5a);
        tagChars[1] = (char) (tagChars[12] ^ 0x1d);
        tagChars[5] = (char) (tagChars[1] ^ 0x4d);
        tagChars[0] = (char) (tagChars[1] ^ 0xc);
        tagChars[4] = (char) (tagChars[11] ^ 0x29);
        tagChars[6] = (char) (tagChars[5] ^ 3);
        tagChars[3] = (char) (tagChars[0] ^ 0x5c);
        tagChars[10] = (char) (tagChars[1] ^ 0x52);
        tagChars[9] = (char) (tagChars[0] ^ 0x44);
        tagChars[2] = (char) (tagChars[5] ^ 0x1a);
        tagChars[7] = (char) (tagChars[0] ^ 0x40);
        tagChars[8] = (char) (tagChars[7] ^ 0x3b);
        out.append(new String(tagChars).intern());
        out.append(this.tag);
        // Fixed piece of 12 slots that comes before status.
        char[] statusChars = new char[12];
        statusChars[5] = (char) (0xffffae03 ^ 0xffffae6e);
        statusChars[11] = (char) (statusChars[5] ^ 0x50);
        statusChars[9] = (char) (statusChars[5] ^ 9);
        statusChars[10] = (char) (statusChars[5] ^ 0);
        statusChars[3] = (char) (statusChars[5] ^ 0x1d);
        statusChars[7] = (char) (statusChars[5] ^ 0x21);
        statusChars[2] = (char) (statusChars[5] ^ 0x1a);
        statusChars[4] = (char) (statusChars[2] ^ 0x22);
        statusChars[6] = (char) (statusChars[10] ^ 0x1e);
        statusChars[1] = (char) (statusChars[11] ^ 0x1d);
        statusChars[8] = (char) (statusChars[10] ^ 0x19);
        statusChars[0] = (char) (statusChars[8] ^ 0x58);
        out.append(new String(statusChars).intern());
        out.append(this.status);
        // Fixed piece of 16 slots that comes before amount. A null amount prints as "null", and
        // otherwise Double.toString formatting applies.
        char[] amountChars = new char[16];
        amountChars[7] = (char) (0x4bda ^ 0x4b98);
        amountChars[9] = (char) (amountChars[7] ^ 0x21);
        amountChars[13] = (char) (amountChars[9] ^ 0x17);
        amountChars[0] = (char) (amountChars[7] ^ 0x6e);
        amountChars[6] = (char) (amountChars[0] ^ 0x40);
        amountChars[10] = (char) (amountChars[6] ^ 4);
        amountChars[5] = (char) (amountChars[10] ^ 7);
        amountChars[14] = (char) (amountChars[5] ^ 0xb);
        amountChars[3] = (char) (amountChars[5] ^ 0x1f);
        amountChars[4] = (char) (amountChars[6] ^ 0x3a);
        amountChars[1] = (char) (amountChars[6] ^ 0x4c);
        amountChars[12] = (char) (amountChars[3] ^ 3);
        amountChars[15] = (char) (amountChars[6] ^ 0x51);
        amountChars[2] = (char) (amountChars[7] ^ 0x35);
        amountChars[8] = (char) (amountChars[4] ^ 0x23);
        amountChars[11] = (char) (amountChars[0] ^ 0x6e);
        out.append(new String(amountChars).intern());
        out.append(this.amount);
        // A single character computed from two constants closes the text after the last field.
        char[] endChars = {(char) (0xffffad78 ^ 0xffffad51)};
        out.append(new String(endChars).intern());
        return out.toString();
    }

    /**
     * Entry point the serialization runtime calls to get the serializer for this class.
     */
    public static final class Companion {
        /**
         * Always returns the same stateless singleton, so callers may cache the result or call
         * this repeatedly.
         */
        public final KSerializer<Aggregat> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Generated-style serializer. Its descriptor defines the element names and indices, serialize
     * writes the elements out, deserialize reads them back into the bitmask constructor, and
     * childSerializers supplies the per-element serializers in index order.
     */
    public static final class $serializer implements GeneratedSerializer<Aggregat> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Shared by every use of INSTANCE. It is set once at the end of class initialization,
         * after all elements are added.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The seed is a constant integer expression. serialNameChars derives the 60 characters
            // of the descriptor's serial name from it.
            char[] nameChars = serialNameChars(1944371996 - 1374106139 + 55);
            String serialName = new String(nameChars).intern();
            // The descriptor is created with room for 13 elements. That count must equal the
            // number of addElement calls below, the length of childSerializers' array, and the
            // highest deserialize case plus one.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(serialName, INSTANCE, 13);
            char[] currentPriceName = new char[13];
            currentPriceName[10] = (char) (0xffffeaf4 ^ 0xffffea81);
            currentPriceName[1] = (char) (currentPriceName[10] ^ 0x1e);
            currentPriceName[11] = (char) (currentPriceName[1] ^ 0x19);
            currentPriceName[5] = (char) (currentPriceName[1] ^ 7);
            currentPriceName[12] = (char) (currentPriceName[11] ^ 1);
            currentPriceName[9] = (char) (currentPriceName[1] ^ 0x20);
            currentPriceName[8] = (char) (currentPriceName[9] ^ 0x39);
            currentPriceName[6] = (char) (currentPriceName[12] ^ 0x1f);
            currentPriceName[0] = (char) (currentPriceName[10] ^ 0x14);
            currentPriceName[3] = (char) (currentPriceName[6] ^ 0x19);
            currentPriceName[4] = (char) (currentPriceName[0] ^ 4);
            currentPriceName[2] = (char) (currentPriceName[9] ^ 0x3f);
            currentPriceName[7] = (char) (currentPriceName[2] ^ 0x11);
            // The order of the addElement calls fixes the indices. This first call is index 0
            // (currentPrice), the next is index 1, and so on up to 12. The true flag marks the
            // element optional, which is why the required mask in the constructor is zero.
            generatedDescriptor.addElement(new String(currentPriceName).intern(), true);
            // Name for element index 1, built by a 12-slot XOR chain and registered as optional.
            char[] descriptionName = new char[12];
            descriptionName[5] = (char) (0xffffc773 ^ 0xffffc716);
            descriptionName[10] = (char) (descriptionName[5] ^ 0x16);
            descriptionName[9] = (char) (descriptionName[5] ^ 0x16);
            descriptionName[11] = (char) (descriptionName[5] ^ 0);
            descriptionName[4] = (char) (descriptionName[11] ^ 2);
            descriptionName[8] = (char) (descriptionName[4] ^ 6);
            descriptionName[3] = (char) (descriptionName[4] ^ 6);
            descriptionName[1] = (char) (descriptionName[9] ^ 0x1d);
            descriptionName[2] = (char) (descriptionName[4] ^ 0xb);
            descriptionName[7] = (char) (descriptionName[5] ^ 9);
            descriptionName[0] = (char) (descriptionName[2] ^ 0xd);
            descriptionName[6] = (char) (descriptionName[2] ^ 7);
            generatedDescriptor.addElement(new String(descriptionName).intern(), true);
            // Name for element index 2, 10 slots.
            char[] currencyName = new char[10];
            currencyName[8] = (char) (0xffffa59c ^ 0xffffa5d9);
            currencyName[5] = (char) (currencyName[8] ^ 0x31);
            currencyName[3] = (char) (currencyName[5] ^ 0x1a);
            currencyName[7] = (char) (currencyName[8] ^ 0x3f);
            currencyName[6] = (char) (currencyName[3] ^ 7);
            currencyName[2] = (char) (currencyName[3] ^ 8);
            currencyName[4] = (char) (currencyName[8] ^ 0x2a);
            currencyName[1] = (char) (currencyName[7] ^ 0x1c);
            currencyName[0] = (char) (currencyName[3] ^ 0xb);
            currencyName[9] = (char) (currencyName[8] ^ 0x2d);
            generatedDescriptor.addElement(new String(currencyName).intern(), true);
            // Name for element index 3, 17 slots.
            char[] exchangeName = new char[17];
            exchangeName[7] = (char) (0xffff8d93 ^ 0xffff8df8);
            exchangeName[1] = (char) (exchangeName[7] ^ 0xa);
            exchangeName[5] = (char) (exchangeName[1] ^ 8);
            exchangeName[12] = (char) (exchangeName[1] ^ 5);
            exchangeName[6] = (char) (exchangeName[5] ^ 0xe);
            exchangeName[14] = (char) (exchangeName[12] ^ 0x10);
            exchangeName[9] = (char) (exchangeName[5] ^ 0);
            exchangeName[15] = (char) (exchangeName[9] ^ 0x1c);
            exchangeName[3] = (char) (exchangeName[9] ^ 5);
            exchangeName[8] = (char) (exchangeName[14] ^ 0x11);
            exchangeName[11] = (char) (exchangeName[9] ^ 0x1a);
            exchangeName[0] = (char) (exchangeName[3] ^ 0xa);
            exchangeName[4] = (char) (exchangeName[14] ^ 0x18);
            exchangeName[10] = (char) (exchangeName[4] ^ 0x18);
            exchangeName[2] = (char) (exchangeName[3] ^ 9);
            exchangeName[13] = (char) (exchangeName[9] ^ 8);
            exchangeName[16] = (char) (exchangeName[13] ^ 0xc);
            generatedDescriptor.addElement(new String(exchangeName).intern(), true);
            // Name for element index 4, only 4 slots, each derived from the slot before it in
            // assignment order.
            char[] noteName = new char[4];
            noteName[0] = (char) (0x205d ^ 0x2034);
            noteName[2] = (char) (noteName[0] ^ 0);
            noteName[1] = (char) (noteName[2] ^ 0x1a);
            noteName[3] = (char) (noteName[1] ^ 0x1d);
            generatedDescriptor.addElement(new String(noteName).intern(), true);
            // Name for element index 5, 8 slots. Its element is the Kaufkurs field.
            char[] purchasePriceName = new char[8];
            purchasePriceName[2] = (char) (0xffffec13 ^ 0xffffec66);
            purchasePriceName[4] = (char) (purchasePriceName[2] ^ 0x1e);
            purchasePriceName[7] = (char) (purchasePriceName[2] ^ 6);
            purchasePriceName[6] = (char) (purchasePriceName[4] ^ 0x19);
            purchasePriceName[5] = (char) (purchasePriceName[4] ^ 0x1e);
            purchasePriceName[1] = (char) (purchasePriceName[7] ^ 0x12);
            purchasePriceName[3] = (char) (purchasePriceName[4] ^ 0xd);
            purchasePriceName[0] = (char) (purchasePriceName[7] ^ 0x18);
            generatedDescriptor.addElement(new String(purchasePriceName).intern(), true);
            // Name for element index 6, 10 slots.
            char[] referenceName = new char[10];
            referenceName[8] = (char) (0xffffc161 ^ 0xffffc118);
            referenceName[6] = (char) (referenceName[8] ^ 0xd);
            referenceName[1] = (char) (referenceName[8] ^ 0xb);
            referenceName[2] = (char) (referenceName[6] ^ 0x1b);
            referenceName[7] = (char) (referenceName[6] ^ 0);
            referenceName[5] = (char) (referenceName[8] ^ 0x12);
            referenceName[0] = (char) (referenceName[2] ^ 0x1f);
            referenceName[9] = (char) (referenceName[2] ^ 0x1f);
            referenceName[4] = (char) (referenceName[2] ^ 0x1a);
            referenceName[3] = (char) (referenceName[1] ^ 0x16);
            generatedDescriptor.addElement(new String(referenceName).intern(), true);
            // Name for element index 7, 22 slots. Its element is the SummenGewinnUndVerlust field.
            char[] profitLossSumsName = new char[22];
            profitLossSumsName[19] = (char) (0xffff8a2b ^ 0xffff8a5e);
            profitLossSumsName[18] = (char) (profitLossSumsName[19] ^ 0x19);
            profitLossSumsName[1] = (char) (profitLossSumsName[19] ^ 0);
            profitLossSumsName[4] = (char) (profitLossSumsName[19] ^ 0x10);
            profitLossSumsName[20] = (char) (profitLossSumsName[4] ^ 0x16);
            profitLossSumsName[13] = (char) (profitLossSumsName[4] ^ 0xb);
            profitLossSumsName[15] = (char) (profitLossSumsName[19] ^ 0x23);
            profitLossSumsName[17] = (char) (profitLossSumsName[19] ^ 7);
            profitLossSumsName[0] = (char) (profitLossSumsName[15] ^ 0x25);
            profitLossSumsName[21] = (char) (profitLossSumsName[4] ^ 0x11);
            profitLossSumsName[2] = (char) (profitLossSumsName[0] ^ 0x1e);
            profitLossSumsName[6] = (char) (profitLossSumsName[20] ^ 0x34);
            profitLossSumsName[8] = (char) (profitLossSumsName[15] ^ 0x21);
            profitLossSumsName[10] = (char) (profitLossSumsName[1] ^ 0x1b);
            profitLossSumsName[14] = (char) (profitLossSumsName[8] ^ 0x13);
            profitLossSumsName[5] = (char) (profitLossSumsName[19] ^ 0x1b);
            profitLossSumsName[7] = (char) (profitLossSumsName[4] ^ 0);
            profitLossSumsName[3] = (char) (profitLossSumsName[1] ^ 0x18);
            profitLossSumsName[12] = (char) (profitLossSumsName[18] ^ 0x39);
            profitLossSumsName[16] = (char) (profitLossSumsName[15] ^ 0x33);
            profitLossSumsName[9] = (char) (profitLossSumsName[13] ^ 7);
            profitLossSumsName[11] = (char) (profitLossSumsName[7] ^ 0xb);
            generatedDescriptor.addElement(new String(profitLossSumsName).intern(), true);
            // Name for element index 8, 13 slots.
            char[] labelName = new char[13];
            labelName[10] = (char) (0x5af4 ^ 0x5a81);
            labelName[0] = (char) (labelName[10] ^ 2);
            labelName[2] = (char) (labelName[0] ^ 0x35);
            labelName[4] = (char) (labelName[2] ^ 0x38);
            labelName[12] = (char) (labelName[2] ^ 0x25);
            labelName[1] = (char) (labelName[10] ^ 5);
            labelName[7] = (char) (labelName[4] ^ 0x19);
            labelName[11] = (char) (labelName[1] ^ 0x1e);
            labelName[8] = (char) (labelName[2] ^ 0x2a);
            labelName[6] = (char) (labelName[11] ^ 7);
            labelName[5] = (char) (labelName[1] ^ 0x15);
            labelName[3] = (char) (labelName[1] ^ 0x15);
            labelName[9] = (char) (labelName[1] ^ 0x1e);
            generatedDescriptor.addElement(new String(labelName).intern(), true);
            // Name for element index 9, 13 slots.
            char[] subtitleName = new char[13];
            subtitleName[9] = (char) (0x1d1a ^ 0x1d79);
            subtitleName[4] = (char) (subtitleName[9] ^ 0xd);
            subtitleName[11] = (char) (subtitleName[9] ^ 6);
            subtitleName[8] = (char) (subtitleName[9] ^ 0xa);
            subtitleName[10] = (char) (subtitleName[9] ^ 0xb);
            subtitleName[5] = (char) (subtitleName[11] ^ 0xb);
            subtitleName[12] = (char) (subtitleName[11] ^ 0xb);
            subtitleName[3] = (char) (subtitleName[4] ^ 0xb);
            subtitleName[7] = (char) (subtitleName[4] ^ 0xb);
            subtitleName[6] = (char) (subtitleName[12] ^ 0x14);
            subtitleName[0] = (char) (subtitleName[7] ^ 0x12);
            subtitleName[1] = (char) (subtitleName[8] ^ 0x19);
            subtitleName[2] = (char) (subtitleName[5] ^ 0x25);
            generatedDescriptor.addElement(new String(subtitleName).intern(), true);
            // Name for element index 10, 10 slots.
            char[] tagName = new char[10];
            tagName[6] = (char) (0x583b ^ 0x586c);
            tagName[8] = (char) (tagName[6] ^ 0x25);
            tagName[3] = (char) (tagName[8] ^ 0x1f);
            tagName[0] = (char) (tagName[3] ^ 0x1a);
            tagName[4] = (char) (tagName[3] ^ 3);
            tagName[5] = (char) (tagName[6] ^ 0x3b);
            tagName[9] = (char) (tagName[0] ^ 0x10);
            tagName[1] = (char) (tagName[5] ^ 0x1c);
            tagName[7] = (char) (tagName[8] ^ 0x1a);
            tagName[2] = (char) (tagName[3] ^ 0x23);
            generatedDescriptor.addElement(new String(tagName).intern(), true);
            // Name for element index 11, 9 slots.
            char[] statusName = new char[9];
            statusName[7] = (char) (0xbad ^ 0xbc9);
            statusName[5] = (char) (statusName[7] ^ 0x28);
            statusName[4] = (char) (statusName[5] ^ 0x3f);
            statusName[8] = (char) (statusName[5] ^ 0x21);
            statusName[0] = (char) (statusName[7] ^ 0x13);
            statusName[6] = (char) (statusName[8] ^ 0x19);
            statusName[3] = (char) (statusName[0] ^ 0x1a);
            statusName[2] = (char) (statusName[6] ^ 0x21);
            statusName[1] = (char) (statusName[5] ^ 0x3c);
            generatedDescriptor.addElement(new String(statusName).intern(), true);
            // Name for element index 12, 13 slots. Its element is the Double amount field.
            char[] amountName = new char[13];
            amountName[5] = (char) (0xffffbae7 ^ 0xffffbaa5);
            amountName[8] = (char) (amountName[5] ^ 0x2a);
            amountName[1] = (char) (amountName[5] ^ 0x32);
            amountName[12] = (char) (amountName[5] ^ 0x26);
            amountName[2] = (char) (amountName[1] ^ 0x26);
            amountName[10] = (char) (amountName[2] ^ 0x25);
            amountName[3] = (char) (amountName[2] ^ 0x39);
            amountName[11] = (char) (amountName[1] ^ 4);
            amountName[7] = (char) (amountName[8] ^ 0xb);
            amountName[4] = (char) (amountName[7] ^ 0xf);
            amountName[6] = (char) (amountName[8] ^ 0x1d);
            amountName[9] = (char) (amountName[10] ^ 0x31);
            amountName[0] = (char) (amountName[5] ^ 0x35);
            generatedDescriptor.addElement(new String(amountName).intern(), true);
            // Publishing the descriptor only after all 13 elements are added means any later read
            // of getDescriptor sees the complete element list.
            descriptor = generatedDescriptor;
        }

        /**
         * Private so that INSTANCE stays the only serializer object.
         */
        private $serializer() {
        }

        // Builds the descriptor's serial name from the given seed.
        private static char[] serialNameChars(int seed) {
            char[] chars = new char[60];
            // The first value written. The seed enters the chain only here, and all later lines
            // depend on it indirectly.
            chars[29] = (char) (0xffff915a ^ seed);
            chars[52] = (char) (chars[29] ^ 0x23);
            chars[16] = (char) (chars[52] ^ 0x33);
            chars[11] = (char) (chars[29] ^ 3);
            chars[37] = (char) (chars[29] ^ 7);
            chars[17] = (char) (chars[37] ^ 0xa);
            chars[36] = (char) (chars[17] ^ 0xb);
            chars[34] = (char) (chars[52] ^ 0x24);
            chars[35] = (char) (chars[52] ^ 0x2f);
            chars[22] = (char) (chars[11] ^ 6);
            chars[21] = (char) (chars[52] ^ 0x20);
            chars[50] = (char) (chars[22] ^ 2);
            chars[47] = (char) (chars[36] ^ 0xb);
            chars[4] = (char) (chars[16] ^ 1);
            chars[39] = (char) (chars[22] ^ 3);
            chars[15] = (char) (chars[11] ^ 3);
            chars[41] = (char) (chars[29] ^ 0xd);
            chars[42] = (char) (chars[4] ^ 0x5d);
            chars[32] = (char) (chars[15] ^ 0x16);
            chars[14] = (char) (chars[11] ^ 0x4f);
            chars[46] = (char) (chars[37] ^ 0x15);
            chars[28] = (char) (chars[34] ^ 0x4b);
            chars[18] = (char) (chars[35] ^ 5);
            chars[48] = (char) (chars[4] ^ 0x1d);
            chars[33] = (char) (chars[42] ^ 0x4f);
            chars[55] = (char) (chars[34] ^ 0x17);
            chars[3] = (char) (chars[48] ^ 0x40);
            chars[1] = (char) (chars[35] ^ 1);
            chars[0] = (char) (chars[47] ^ 0xc);
            chars[13] = (char) (chars[11] ^ 0x1b);
            chars[40] = (char) (chars[11] ^ 0x15);
            chars[20] = (char) (chars[15] ^ 0x10);
            chars[56] = (char) (chars[13] ^ 0x1f);
            chars[10] = (char) (chars[17] ^ 1);
            chars[8] = (char) (chars[11] ^ 7);
            chars[12] = (char) (chars[41] ^ 1);
            chars[57] = (char) (chars[15] ^ 5);
            chars[45] = (char) (chars[39] ^ 0x17);
            chars[26] = (char) (chars[56] ^ 0xe);
            chars[54] = (char) (chars[46] ^ 0x17);
            chars[25] = (char) (chars[8] ^ 0xb);
            chars[9] = (char) (chars[10] ^ 7);
            chars[6] = (char) (chars[37] ^ 4);
            chars[7] = (char) (chars[10] ^ 0x1c);
            chars[23] = (char) (chars[26] ^ 0xe);
            chars[43] = (char) (chars[8] ^ 0x14);
            chars[19] = (char) (chars[11] ^ 4);
            chars[5] = (char) (chars[55] ^ 6);
            chars[49] = (char) (chars[23] ^ 0x16);
            chars[30] = (char) (chars[40] ^ 0x11);
            chars[27] = (char) (chars[23] ^ 4);
            chars[31] = (char) (chars[37] ^ 0x16);
            chars[51] = (char) (chars[55] ^ 0x5c);
            chars[38] = (char) (chars[22] ^ 0x49);
            chars[59] = (char) (chars[4] ^ 7);
            chars[2] = (char) (chars[32] ^ 0x19);
            chars[44] = (char) (chars[19] ^ 0);
            chars[24] = (char) (chars[54] ^ 0x49);
            chars[53] = (char) (chars[10] ^ 9);
            chars[58] = (char) (chars[16] ^ 0x13);
            return chars;
        }

        /**
         * Writes the elements in index order between beginStructure and endStructure. An element
         * is written if the format asks for defaults, through shouldEncodeElementDefault, or if
         * its value differs from its default. Example: new Aggregat() under a format that skips
         * defaults writes a structure with no elements.
         */
        @Override
        public void serialize(Encoder encoder, Aggregat value) {
            SerialDescriptor desc = this.getDescriptor();
            // The CompositeEncoder returned here must receive every element call and the matching
            // endStructure with the same descriptor.
            CompositeEncoder output = encoder.beginStructure(desc);
            Companion companion = Aggregat.Companion;
            // The nested default is recreated here and compared through equals. An instance whose
            // currentPrice is null differs from the default, so it is written as an explicit null
            // element.
            if ((output.shouldEncodeElementDefault(desc, 0)) || !Intrinsics.areEqual(value.currentPrice, new AktuellerKurs(0))) {
                // The nullable element call lets a null value be written as the format's null
                // rather than failing in the nested serializer.
                output.encodeNullableSerializableElement(desc, 0, AktuellerKurs.$serializer.INSTANCE, value.currentPrice);
            }

            // String elements are left out when null. A null string is written only when the
            // format asks for defaults.
            if ((output.shouldEncodeElementDefault(desc, 1)) || value.description != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.description);
            }

            if ((output.shouldEncodeElementDefault(desc, 2)) || value.currency != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.currency);
            }

            if ((output.shouldEncodeElementDefault(desc, 3)) || value.exchange != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.exchange);
            }

            if ((output.shouldEncodeElementDefault(desc, 4)) || value.note != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.note);
            }

            // The purchase price is left out only when it equals a fresh Kaufkurs(0).
            if ((output.shouldEncodeElementDefault(desc, 5)) || !Intrinsics.areEqual(value.purchasePrice, new Kaufkurs(0))) {
                output.encodeNullableSerializableElement(desc, 5, Kaufkurs.$serializer.INSTANCE, value.purchasePrice);
            }

            if ((output.shouldEncodeElementDefault(desc, 6)) || value.reference != null) {
                output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.reference);
            }

            // The profit-and-loss sums are left out only when they equal a fresh
            // SummenGewinnUndVerlust(0).
            if ((output.shouldEncodeElementDefault(desc, 7)) || !Intrinsics.areEqual(value.profitLossSums, new SummenGewinnUndVerlust(0))) {
                output.encodeNullableSerializableElement(desc, 7, SummenGewinnUndVerlust.$serializer.INSTANCE, value.profitLossSums);
            }

            if ((output.shouldEncodeElementDefault(desc, 8)) || value.label != null) {
                output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, value.label);
            }

            if ((output.shouldEncodeElementDefault(desc, 9)) || value.subtitle != null) {
                output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, value.subtitle);
            }

            if ((output.shouldEncodeElementDefault(desc, 10)) || value.tag != null) {
                output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, value.tag);
            }

            if ((output.shouldEncodeElementDefault(desc, 11)) || value.status != null) {
                output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, value.status);
            }

            // The amount is written through the Double serializer whenever it is not null,
            // including a value of 0.0, since only null counts as its default.
            if ((output.shouldEncodeElementDefault(desc, 12)) || value.amount != null) {
                output.encodeNullableSerializableElement(desc, 12, DoubleSerializer.INSTANCE, value.amount);
            }

            // Closes the structure opened at 805. A format may emit closing syntax here.
            output.endStructure(desc);
        }

        /**
         * Returns the element serializers in descriptor index order. Every element is wrapped as
         * nullable, matching the nullable encode and decode calls.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            // Array length 13 must line up with the descriptor's element count.
            KSerializer[] serializers = new KSerializer[13];
            serializers[0] = BuiltinSerializersKt.getNullable(AktuellerKurs.$serializer.INSTANCE);
            // One StringSerializer instance is reused for all nine string slots.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(Kaufkurs.$serializer.INSTANCE);
            serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[7] = BuiltinSerializersKt.getNullable(SummenGewinnUndVerlust.$serializer.INSTANCE);
            serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[10] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[11] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[12] = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
            return serializers;
        }

        /**
         * Reads elements in whatever order the decoder yields them. It keeps each value in a local
         * and records its presence in seen, then hands both to the bitmask constructor, which
         * fills defaults for the missing ones.
         */
        @Override
        public Aggregat deserialize(Decoder decoder) {
            SerialDescriptor desc = this.getDescriptor();
            // The CompositeDecoder is used for every element read and must be closed with
            // endStructure on the same descriptor.
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            String subtitle = null;
            Double amount = null;
            String status = null;
            String tag = null;
            AktuellerKurs currentPrice = null;
            String description = null;
            String currency = null;
            String exchange = null;
            String note = null;
            Kaufkurs purchasePrice = null;
            String reference = null;
            SummenGewinnUndVerlust profitLossSums = null;
            String label = null;
            // One bit per element index, set only when that element is actually read. An element
            // present with value null still sets its bit.
            int seen = 0;
            boolean reading = true;

            // Loops until the decoder signals the end. Elements may arrive in any order or repeat,
            // and each read just overwrites the local.
            while (reading) {
                // Asks the decoder which element comes next, as a descriptor index.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    // -1 is CompositeDecoder.DECODE_DONE and means no more elements.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The previous local value is passed along, so a decoder seeing the same
                        // key twice can use or replace it. The bit simply stays set after a
                        // repeat.
                        currentPrice = (AktuellerKurs) input.decodeNullableSerializableElement(desc, 0, AktuellerKurs.$serializer.INSTANCE, currentPrice);
                        seen |= 1;
                        break;
                    case 1:
                        description = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, description);
                        seen |= 2;
                        break;
                    case 2:
                        currency = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, currency);
                        seen |= 4;
                        break;
                    case 3:
                        exchange = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, exchange);
                        seen |= 8;
                        break;
                    case 4:
                        note = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, note);
                        seen |= 16;
                        break;
                    case 5:
                        purchasePrice = (Kaufkurs) input.decodeNullableSerializableElement(desc, 5, Kaufkurs.$serializer.INSTANCE, purchasePrice);
                        seen |= 32;
                        break;
                    case 6:
                        reference = (String) input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, reference);
                        seen |= 64;
                        break;
                    case 7:
                        // The nested sums object is decoded through its own generated serializer,
                        // with the earlier value supplied the same way as the other elements.
                        profitLossSums = (SummenGewinnUndVerlust) input.decodeNullableSerializableElement(desc, 7,
                                SummenGewinnUndVerlust.$serializer.INSTANCE, profitLossSums);
                        seen |= 128;
                        break;
                    case 8:
                        label = (String) input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, label);
                        seen |= 256;
                        break;
                    case 9:
                        subtitle = (String) input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, subtitle);
                        seen |= 512;
                        break;
                    case 10:
                        tag = (String) input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, tag);
                        seen |= 1024;
                        break;
                    case 11:
                        status = (String) input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, status);
                        seen |= 2048;
                        break;
                    case 12:
                        // Read through DoubleSerializer into a boxed Double, and null is accepted.
                        amount = (Double) input.decodeNullableSerializableElement(desc, 12, DoubleSerializer.INSTANCE, amount);
                        seen |= 4096;
                        break;
                    // Any index outside 0 to 12 throws UnknownFieldException. How unknown input
                    // keys are handled before this point is up to the decoder and format.
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // Ends the structure before construction, so a decoder that checks trailing content
            // can fail before any object is built.
            input.endStructure(desc);
            // The argument order must match the bitmask constructor's parameter order exactly. The
            // seen mask decides which arguments are used and which are replaced by defaults.
            return new Aggregat(seen, currentPrice, description, currency, exchange, note, purchasePrice, reference, profitLossSums, label, subtitle, tag, status, amount);
        }

        /**
         * Returns the single descriptor built in the static block.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * This class has no type parameters, so the shared empty serializer array is returned.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
