/*
 * Defines a record of eight optional text fields and its serializer, which maps each field to a
 * numbered element of a structured format. Decoding reads elements by index and records each one
 * found as a bit in a mask. It then calls the mask-taking constructor, which keeps only the
 * flagged values and sets the rest to null. Encoding walks the same eight indices in the same
 * order and skips null fields unless the format asks for defaults. Equality, hashing and the text
 * form all cover the same eight fields in declaration order.
 */
package de.jaldavik.libsfservices.deka.einstandskurse.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.core.NullableSerializers;
import kotlinx.serialization.UnknownFieldException;
import app.core.Checks;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.core.HashUtils;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Immutable holder whose eight public final String fields may each be null; field order here fixes
 * the element indices 0 to 7 used by the serializer, the mask bits and hashCode.
 */
public final class Einstandskurs {
    /**
     * Single shared entry point through which callers obtain the serializer without touching the
     * nested class directly.
     */
    public static final Companion Companion = new Companion();

    /**
     * Element index 0, mask bit 0x1; like every field here it is null whenever the source did not
     * supply it.
     */
    public final String date;

    public final String currency;

    public final String quantity;

    public final String price;

    public final String fees;

    public final String tax;

    public final String total;

    /**
     * Element index 7, mask bit 0x80; toString handles it differently from the other seven fields.
     */
    public final String note;

    /**
     * Produces an instance with all eight fields null, the same result as the mask constructor
     * with a mask of 0.
     */
    public Einstandskurs() {
        date = null;
        currency = null;
        quantity = null;
        price = null;
        fees = null;
        tax = null;
        total = null;
        note = null;
    }

    /**
     * Used by deserialize: bit (1 << i) of __seen tells whether element i was read, and a clear
     * bit forces that field to null even if an argument was passed.
     */
    public Einstandskurs(int __seen, String date, String currency, String quantity, String price, String fees, String tax, String total, String note) {
        if ((__seen & 0x0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(__seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Example: __seen = 0x5 (binary 101) keeps date and quantity from the arguments, while
        // currency and every later field become null.
        if ((__seen & 0x1) == 0) {
            this.date = null;
        } else {
            this.date = date;
        }
        // The remaining checks follow the same pattern, each bit doubling: 0x2 currency, 0x4
        // quantity, 0x8 price, 0x10 fees, 0x20 tax, 0x40 total, 0x80 note.
        if ((__seen & 0x2) == 0) {
            this.currency = null;
        } else {
            this.currency = currency;
        }
        if ((__seen & 0x4) == 0) {
            this.quantity = null;
        } else {
            this.quantity = quantity;
        }
        if ((__seen & 0x8) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }
        if ((__seen & 0x10) == 0) {
            this.fees = null;
        } else {
            this.fees = fees;
        }
        if ((__seen & 0x20) == 0) {
            this.tax = null;
        } else {
            this.tax = tax;
        }
        if ((__seen & 0x40) == 0) {
            this.total = null;
        } else {
            this.total = total;
        }
        if ((__seen & 0x80) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
    }

    /**
     * Two instances are equal only if every one of the eight fields matches under
     * Checks.nullSafeEquals; the check stops at the first field that differs.
     */
    @Override
    public final boolean equals(Object o) {
        // Same reference short-circuits before any field comparison.
        if (this == o) {
            return true;
        }
        // A null argument or any non-Einstandskurs object fails this instanceof test and yields
        // false.
        if (!(o instanceof Einstandskurs)) {
            return false;
        }
        Einstandskurs other = (Einstandskurs) o;
        // Fields are compared in declaration order, so a mismatch in date returns before currency
        // is looked at.
        if (!Checks.nullSafeEquals(date, other.date)) {
            return false;
        } else if (!Checks.nullSafeEquals(currency, other.currency)) {
            return false;
        } else if (!Checks.nullSafeEquals(quantity, other.quantity)) {
            return false;
        } else if (!Checks.nullSafeEquals(price, other.price)) {
            return false;
        } else if (!Checks.nullSafeEquals(fees, other.fees)) {
            return false;
        } else if (!Checks.nullSafeEquals(tax, other.tax)) {
            return false;
        } else if (!Checks.nullSafeEquals(total, other.total)) {
            return false;
        } else if (!Checks.nullSafeEquals(note, other.note)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the eight fields in declaration order into a base-31 polynomial, with a null field
     * contributing 0.
     */
    @Override
    public final int hashCode() {
        // Starting from 0 means leading null fields add nothing: if all eight are null the result
        // is 0, and if only note is set the result is just note.hashCode().
        var result = 0;
        result = 31 * result + (this.date == null ? 0 : this.date.hashCode());
        result = 31 * result + (this.currency == null ? 0 : this.currency.hashCode());
        result = 31 * result + (this.quantity == null ? 0 : this.quantity.hashCode());
        result = 31 * result + (this.price == null ? 0 : this.price.hashCode());
        result = 31 * result + (this.fees == null ? 0 : this.fees.hashCode());
        result = 31 * result + (this.tax == null ? 0 : this.tax.hashCode());
        result = 31 * result + (this.total == null ? 0 : this.total.hashCode());
        // Integer overflow wraps silently here, which is expected for a hash and never throws.
        return 31 * result + (this.note == null ? 0 : this.note.hashCode());
    }

    /**
     * Builds the text by appending a fixed label before each field value in declaration order; a
     * null field appears as the text null, because StringBuilder.append(String) writes that for
     * null.
     */
    @Override
    public final String toString() {
        // Each char array is the text appended before the matching field.
        char[] dateChars = new char[19];
        // Only this first element comes from two constants; every later element is XORed from one
        // assigned earlier, so the assignment order must stay as written or later characters
        // change.
        dateChars[2] = (char) (0x492f ^ 0x4941);
        dateChars[3] = (char) (dateChars[2] ^ 0x1d);
        dateChars[0] = (char) (dateChars[2] ^ 0x2b);
        dateChars[17] = (char) (dateChars[3] ^ 0x1d);
        dateChars[14] = (char) (dateChars[3] ^ 0x1a);
        dateChars[7] = (char) (dateChars[3] ^ 0x17);
        dateChars[4] = (char) (dateChars[2] ^ 0x1a);
        dateChars[16] = (char) (dateChars[0] ^ 0x2c);
        dateChars[5] = (char) (dateChars[16] ^ 8);
        dateChars[13] = (char) (dateChars[5] ^ 0x49);
        dateChars[1] = (char) (dateChars[16] ^ 0);
        dateChars[9] = (char) (dateChars[17] ^ 5);
        dateChars[11] = (char) (dateChars[9] ^ 0x19);
        dateChars[6] = (char) (dateChars[7] ^ 0xa);
        dateChars[15] = (char) (dateChars[9] ^ 0x18);
        dateChars[8] = (char) (dateChars[7] ^ 0x17);
        dateChars[12] = (char) (dateChars[16] ^ 0x1a);
        dateChars[18] = (char) (dateChars[0] ^ 0x78);
        dateChars[10] = (char) (dateChars[18] ^ 0x48);
        // Interning gives a canonical String instance for the label; the builder is then seeded
        // with it and the date value follows.
        StringBuilder builder = new StringBuilder(new String(dateChars).intern()).append(this.date);
        char[] currencyChars = new char[14];
        currencyChars[3] = (char) (0xffffe364 ^ 0xffffe301);
        currencyChars[1] = (char) (currencyChars[3] ^ 0x45);
        currencyChars[7] = (char) (currencyChars[1] ^ 0x6e);
        currencyChars[0] = (char) (currencyChars[1] ^ 0xc);
        currencyChars[2] = (char) (currencyChars[3] ^ 1);
        currencyChars[5] = (char) (currencyChars[2] ^ 0xb);
        currencyChars[10] = (char) (currencyChars[1] ^ 0x42);
        currencyChars[6] = (char) (currencyChars[5] ^ 0x1b);
        currencyChars[12] = (char) (currencyChars[6] ^ 6);
        currencyChars[4] = (char) (currencyChars[3] ^ 0x15);
        currencyChars[9] = (char) (currencyChars[6] ^ 0x19);
        currencyChars[13] = (char) (currencyChars[5] ^ 0x52);
        currencyChars[8] = (char) (currencyChars[13] ^ 0x48);
        currencyChars[11] = (char) (currencyChars[2] ^ 1);
        // Every following block repeats the same steps for the next field: build the label, intern
        // it, append it, then append the field value.
        builder.append(new String(currencyChars).intern()).append(this.currency);
        char[] quantityChars = new char[16];
        quantityChars[6] = (char) (0xffffb056 ^ 0xffffb032);
        quantityChars[2] = (char) (quantityChars[6] ^ 2);
        quantityChars[3] = (char) (quantityChars[6] ^ 0x16);
        quantityChars[9] = (char) (quantityChars[2] ^ 3);
        quantityChars[1] = (char) (quantityChars[9] ^ 0x45);
        quantityChars[14] = (char) (quantityChars[2] ^ 1);
        quantityChars[15] = (char) (quantityChars[14] ^ 0x5a);
        quantityChars[0] = (char) (quantityChars[14] ^ 0x4b);
        quantityChars[8] = (char) (quantityChars[15] ^ 0x5c);
        quantityChars[12] = (char) (quantityChars[2] ^ 0x13);
        quantityChars[10] = (char) (quantityChars[14] ^ 0xf);
        quantityChars[5] = (char) (quantityChars[6] ^ 9);
        quantityChars[13] = (char) (quantityChars[10] ^ 6);
        quantityChars[11] = (char) (quantityChars[1] ^ 0x52);
        quantityChars[7] = (char) (quantityChars[8] ^ 0x16);
        quantityChars[4] = (char) (quantityChars[11] ^ 0x17);
        builder.append(new String(quantityChars).intern()).append(this.quantity);
        char[] priceChars = new char[15];
        priceChars[9] = (char) (0xffffee3a ^ 0xffffee56);
        priceChars[11] = (char) (priceChars[9] ^ 0x19);
        priceChars[13] = (char) (priceChars[9] ^ 0x1f);
        priceChars[12] = (char) (priceChars[13] ^ 1);
        priceChars[8] = (char) (priceChars[9] ^ 0xd);
        priceChars[5] = (char) (priceChars[11] ^ 0x12);
        priceChars[10] = (char) (priceChars[8] ^ 0xa);
        priceChars[0] = (char) (priceChars[8] ^ 0x4d);
        priceChars[4] = (char) (priceChars[11] ^ 0x1c);
        priceChars[14] = (char) (priceChars[5] ^ 0x5a);
        priceChars[3] = (char) (priceChars[4] ^ 0x1b);
        priceChars[6] = (char) (priceChars[10] ^ 2);
        priceChars[7] = (char) (priceChars[4] ^ 7);
        priceChars[1] = (char) (priceChars[14] ^ 0x1d);
        priceChars[2] = (char) (priceChars[3] ^ 0x1d);
        builder.append(new String(priceChars).intern()).append(this.price);
        char[] feesChars = new char[14];
        feesChars[3] = (char) (0x3dae ^ 0x3dcb);
        feesChars[12] = (char) (feesChars[3] ^ 0x16);
        feesChars[6] = (char) (feesChars[12] ^ 0);
        feesChars[0] = (char) (feesChars[6] ^ 0x5f);
        feesChars[8] = (char) (feesChars[12] ^ 0x1d);
        feesChars[10] = (char) (feesChars[6] ^ 6);
        feesChars[11] = (char) (feesChars[3] ^ 0x17);
        feesChars[4] = (char) (feesChars[10] ^ 3);
        feesChars[1] = (char) (feesChars[12] ^ 0x53);
        feesChars[5] = (char) (feesChars[4] ^ 0x1f);
        feesChars[7] = (char) (feesChars[4] ^ 0x13);
        feesChars[13] = (char) (feesChars[10] ^ 0x48);
        feesChars[9] = (char) (feesChars[8] ^ 5);
        feesChars[2] = (char) (feesChars[11] ^ 0x16);
        builder.append(new String(feesChars).intern()).append(this.fees);
        char[] taxChars = new char[16];
        taxChars[2] = (char) (0xfffffce7 ^ 0xfffffc82);
        taxChars[1] = (char) (taxChars[2] ^ 0x45);
        taxChars[5] = (char) (taxChars[2] ^ 0x16);
        taxChars[9] = (char) (taxChars[2] ^ 1);
        taxChars[14] = (char) (taxChars[2] ^ 0x16);
        taxChars[12] = (char) (taxChars[9] ^ 0x11);
        taxChars[4] = (char) (taxChars[12] ^ 0x1b);
        taxChars[6] = (char) (taxChars[4] ^ 0x1a);
        taxChars[11] = (char) (taxChars[9] ^ 0xf);
        taxChars[15] = (char) (taxChars[5] ^ 0x4e);
        taxChars[0] = (char) (taxChars[1] ^ 0xc);
        taxChars[13] = (char) (taxChars[1] ^ 0x52);
        taxChars[8] = (char) (taxChars[2] ^ 0xb);
        taxChars[7] = (char) (taxChars[12] ^ 0x14);
        taxChars[3] = (char) (taxChars[11] ^ 2);
        taxChars[10] = (char) (taxChars[1] ^ 0x53);
        builder.append(new String(taxChars).intern()).append(this.tax);
        char[] totalChars = new char[18];
        totalChars[7] = (char) (0xffffa581 ^ 0xffffa5e4);
        totalChars[3] = (char) (totalChars[7] ^ 0);
        totalChars[8] = (char) (totalChars[7] ^ 0xb);
        totalChars[15] = (char) (totalChars[3] ^ 0x11);
        totalChars[2] = (char) (totalChars[8] ^ 0xa);
        totalChars[11] = (char) (totalChars[8] ^ 0x1c);
        totalChars[16] = (char) (totalChars[3] ^ 0);
        totalChars[5] = (char) (totalChars[16] ^ 0xc);
        totalChars[14] = (char) (totalChars[5] ^ 8);
        totalChars[12] = (char) (totalChars[2] ^ 0x17);
        totalChars[17] = (char) (totalChars[12] ^ 0x4e);
        totalChars[4] = (char) (totalChars[12] ^ 5);
        totalChars[0] = (char) (totalChars[11] ^ 0x5e);
        totalChars[6] = (char) (totalChars[3] ^ 0x16);
        totalChars[13] = (char) (totalChars[15] ^ 0x30);
        totalChars[9] = (char) (totalChars[5] ^ 2);
        totalChars[1] = (char) (totalChars[11] ^ 0x52);
        totalChars[10] = (char) (totalChars[5] ^ 0x1c);
        builder.append(new String(totalChars).intern()).append(this.total);
        char[] noteChars = new char[23];
        noteChars[9] = (char) (0xffffe79b ^ 0xffffe7ff);
        noteChars[18] = (char) (noteChars[9] ^ 0x13);
        noteChars[2] = (char) (noteChars[9] ^ 1);
        noteChars[16] = (char) (noteChars[9] ^ 0xd);
        noteChars[6] = (char) (noteChars[16] ^ 0x1d);
        noteChars[11] = (char) (noteChars[2] ^ 0xe);
        noteChars[21] = (char) (noteChars[9] ^ 0x17);
        noteChars[13] = (char) (noteChars[21] ^ 1);
        noteChars[20] = (char) (noteChars[6] ^ 0x1d);
        noteChars[12] = (char) (noteChars[16] ^ 0x1c);
        noteChars[7] = (char) (noteChars[6] ^ 0x15);
        noteChars[3] = (char) (noteChars[18] ^ 0x1e);
        noteChars[1] = (char) (noteChars[21] ^ 0x53);
        noteChars[22] = (char) (noteChars[1] ^ 0x1d);
        noteChars[15] = (char) (noteChars[9] ^ 0x2c);
        noteChars[0] = (char) (noteChars[3] ^ 0x45);
        noteChars[17] = (char) (noteChars[1] ^ 0x4e);
        noteChars[8] = (char) (noteChars[1] ^ 0x4e);
        noteChars[10] = (char) (noteChars[7] ^ 0x12);
        noteChars[14] = (char) (noteChars[8] ^ 0x1d);
        noteChars[19] = (char) (noteChars[21] ^ 0x16);
        noteChars[4] = (char) (noteChars[7] ^ 0xf);
        noteChars[5] = (char) (noteChars[4] ^ 0x1d);
        // Unlike the earlier fields, only the label for note is appended here; the note value
        // itself is handed to HashUtils.appendPair below.
        builder.append(new String(noteChars).intern());
        String note = this.note;
        // A one-element array, so the tail passed on is a single character.
        char[] tailChars = {(char) (0xb9f ^ 0xbb6)};
        // The final string is whatever HashUtils.appendPair returns for the builder, the note
        // value and that one-character tail.
        return HashUtils.appendPair(builder, note, new String(tailChars).intern());
    }

    /**
     * Serializer for the record: it holds the element layout, reads and writes all eight fields by
     * index, and reports a String serializer for each of them.
     */
    public static final class $serializer implements GeneratedSerializer<Einstandskurs> {
        /**
         * Declared before the static block on purpose, since static initializers run in textual
         * order and the descriptor constructor below is given this already-created instance.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and returned by every getDescriptor call, so decoding and
         * encoding always see the same layout.
         */
        private final static PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serial name comes from descriptorChars with a computed seed; the element count
            // of 8 must equal the number of addElement calls below, or indices 0 to 7 would not
            // line up.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(new String(descriptorChars(80 - 451760293 ^ 0x874dc8d3)).intern(), INSTANCE, 8);
            char[] dateKey = new char[4];
            dateKey[0] = (char) (0x11f2 ^ 0x119b);
            dateKey[2] = (char) (dateKey[0] ^ 0);
            dateKey[1] = (char) (dateKey[0] ^ 0x1a);
            dateKey[3] = (char) (dateKey[2] ^ 7);
            // Each addElement call takes the next index in call order, so this name becomes
            // element 0; passing true marks the element optional, which allows it to be absent
            // when decoding.
            pluginDescriptor.addElement(new String(dateKey).intern(), true);
            char[] currencyKey = new char[8];
            currencyKey[4] = (char) (0x65d8 ^ 0x65ac);
            currencyKey[6] = (char) (currencyKey[4] ^ 0x1a);
            currencyKey[0] = (char) (currencyKey[6] ^ 0xa);
            currencyKey[7] = (char) (currencyKey[4] ^ 6);
            currencyKey[3] = (char) (currencyKey[4] ^ 0x1b);
            currencyKey[2] = (char) (currencyKey[0] ^ 0x14);
            currencyKey[1] = (char) (currencyKey[0] ^ 1);
            currencyKey[5] = (char) (currencyKey[1] ^ 0x3a);
            // Element 1; the keys that follow are added as elements 2 through 7 in the same order
            // as the fields.
            pluginDescriptor.addElement(new String(currencyKey).intern(), true);
            char[] quantityKey = new char[13];
            quantityKey[3] = (char) (0x6843 ^ 0x682e);
            quantityKey[1] = (char) (quantityKey[3] ^ 0x1f);
            quantityKey[9] = (char) (quantityKey[1] ^ 0);
            quantityKey[12] = (char) (quantityKey[3] ^ 0xa);
            quantityKey[7] = (char) (quantityKey[1] ^ 0x17);
            quantityKey[6] = (char) (quantityKey[7] ^ 4);
            quantityKey[10] = (char) (quantityKey[3] ^ 0x18);
            quantityKey[4] = (char) (quantityKey[6] ^ 5);
            quantityKey[0] = (char) (quantityKey[7] ^ 3);
            quantityKey[11] = (char) (quantityKey[3] ^ 3);
            quantityKey[8] = (char) (quantityKey[0] ^ 0xe);
            quantityKey[5] = (char) (quantityKey[0] ^ 0x11);
            quantityKey[2] = (char) (quantityKey[3] ^ 8);
            pluginDescriptor.addElement(new String(quantityKey).intern(), true);
            char[] priceKey = new char[12];
            priceKey[5] = (char) (0xffffddd6 ^ 0xffffddb8);
            priceKey[6] = (char) (priceKey[5] ^ 0xf);
            priceKey[2] = (char) (priceKey[6] ^ 8);
            priceKey[9] = (char) (priceKey[5] ^ 0x1b);
            priceKey[1] = (char) (priceKey[2] ^ 0x1b);
            priceKey[10] = (char) (priceKey[9] ^ 7);
            priceKey[0] = (char) (priceKey[1] ^ 0x1d);
            priceKey[3] = (char) (priceKey[6] ^ 6);
            priceKey[4] = (char) (priceKey[3] ^ 0xe);
            priceKey[8] = (char) (priceKey[1] ^ 0x19);
            priceKey[11] = (char) (priceKey[10] ^ 1);
            priceKey[7] = (char) (priceKey[11] ^ 0x1f);
            pluginDescriptor.addElement(new String(priceKey).intern(), true);
            char[] feesKey = new char[11];
            feesKey[10] = (char) (0xffffa7d7 ^ 0xffffa7a4);
            feesKey[4] = (char) (feesKey[10] ^ 0);
            feesKey[9] = (char) (feesKey[4] ^ 1);
            feesKey[7] = (char) (feesKey[10] ^ 0x18);
            feesKey[0] = (char) (feesKey[4] ^ 0x17);
            feesKey[6] = (char) (feesKey[9] ^ 0x1c);
            feesKey[3] = (char) (feesKey[0] ^ 0xd);
            feesKey[1] = (char) (feesKey[4] ^ 0x1a);
            feesKey[5] = (char) (feesKey[6] ^ 0xb);
            feesKey[2] = (char) (feesKey[0] ^ 0x12);
            feesKey[8] = (char) (feesKey[10] ^ 6);
            pluginDescriptor.addElement(new String(feesKey).intern(), true);
            char[] taxKey = new char[13];
            taxKey[2] = (char) (0xfffff7b1 ^ 0xfffff7df);
            taxKey[0] = (char) (taxKey[2] ^ 0xb);
            taxKey[12] = (char) (taxKey[0] ^ 0x16);
            taxKey[11] = (char) (taxKey[2] ^ 0x1c);
            taxKey[7] = (char) (taxKey[11] ^ 0x16);
            taxKey[3] = (char) (taxKey[2] ^ 0x1d);
            taxKey[1] = (char) (taxKey[3] ^ 0x1a);
            taxKey[4] = (char) (taxKey[2] ^ 0x1a);
            taxKey[6] = (char) (taxKey[2] ^ 0);
            taxKey[5] = (char) (taxKey[12] ^ 0x12);
            taxKey[8] = (char) (taxKey[1] ^ 0x1a);
            taxKey[9] = (char) (taxKey[11] ^ 0x19);
            taxKey[10] = (char) (taxKey[7] ^ 0x11);
            pluginDescriptor.addElement(new String(taxKey).intern(), true);
            char[] totalKey = new char[17];
            totalKey[9] = (char) (0xffffbea1 ^ 0xffffbed3);
            totalKey[10] = (char) (totalKey[9] ^ 1);
            totalKey[13] = (char) (totalKey[10] ^ 0x12);
            totalKey[3] = (char) (totalKey[13] ^ 8);
            totalKey[8] = (char) (totalKey[9] ^ 7);
            totalKey[2] = (char) (totalKey[3] ^ 0x1f);
            totalKey[1] = (char) (totalKey[10] ^ 0x1a);
            totalKey[12] = (char) (totalKey[9] ^ 0x16);
            totalKey[15] = (char) (totalKey[10] ^ 6);
            totalKey[0] = (char) (totalKey[1] ^ 0xd);
            totalKey[16] = (char) (totalKey[12] ^ 9);
            totalKey[7] = (char) (totalKey[8] ^ 0x1e);
            totalKey[5] = (char) (totalKey[2] ^ 0x13);
            totalKey[14] = (char) (totalKey[9] ^ 6);
            totalKey[11] = (char) (totalKey[12] ^ 0x3b);
            totalKey[6] = (char) (totalKey[12] ^ 0xa);
            totalKey[4] = (char) (totalKey[14] ^ 7);
            pluginDescriptor.addElement(new String(totalKey).intern(), true);
            char[] noteKey = new char[20];
            noteKey[15] = (char) (0xffffce16 ^ 0xffffce78);
            noteKey[12] = (char) (noteKey[15] ^ 0x1d);
            noteKey[10] = (char) (noteKey[12] ^ 6);
            noteKey[14] = (char) (noteKey[10] ^ 0x1c);
            noteKey[4] = (char) (noteKey[14] ^ 0x1d);
            noteKey[9] = (char) (noteKey[14] ^ 2);
            noteKey[8] = (char) (noteKey[9] ^ 0x18);
            noteKey[17] = (char) (noteKey[9] ^ 0xe);
            noteKey[18] = (char) (noteKey[15] ^ 7);
            noteKey[7] = (char) (noteKey[15] ^ 0xa);
            noteKey[1] = (char) (noteKey[7] ^ 0xd);
            noteKey[13] = (char) (noteKey[1] ^ 0x21);
            noteKey[16] = (char) (noteKey[17] ^ 0x12);
            noteKey[5] = (char) (noteKey[1] ^ 8);
            noteKey[0] = (char) (noteKey[10] ^ 0x10);
            noteKey[3] = (char) (noteKey[9] ^ 0x18);
            noteKey[11] = (char) (noteKey[10] ^ 7);
            noteKey[19] = (char) (noteKey[18] ^ 0x1a);
            noteKey[2] = (char) (noteKey[16] ^ 0x19);
            noteKey[6] = (char) (noteKey[16] ^ 0x19);
            // Last element, index 7, matching the note field and mask bit 0x80.
            pluginDescriptor.addElement(new String(noteKey).intern(), true);
            // Published only after all eight elements are added, so the layout is complete before
            // any caller can read the descriptor.
            descriptor = pluginDescriptor;
        }
        /**
         * Private, so the only instance in this code is INSTANCE.
         */
        private $serializer() {
        }

        /**
         * Returns eight entries in element order 0 to 7, each derived from StringSerializer, so
         * position i must describe the same field as descriptor element i.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer<?>[]{
                    NullableSerializers.asNonNullable(StringSerializer.INSTANCE), NullableSerializers.asNonNullable(StringSerializer.INSTANCE), NullableSerializers.asNonNullable(StringSerializer.INSTANCE), NullableSerializers.asNonNullable(StringSerializer.INSTANCE),
                    NullableSerializers.asNonNullable(StringSerializer.INSTANCE), NullableSerializers.asNonNullable(StringSerializer.INSTANCE),
                    NullableSerializers.asNonNullable(StringSerializer.INSTANCE), NullableSerializers.asNonNullable(StringSerializer.INSTANCE)
            };
        }

        /**
         * This class has no type parameters, so it hands back the shared PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY
         * array.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Opens the structure, reads elements in whatever order the decoder reports them, and
         * records each index seen in a bit mask. It then closes the structure and passes the mask
         * with the values to the mask constructor.
         */
        @Override
        public Einstandskurs deserialize(Decoder decoder) {
            // Rejects a null decoder first; the second argument is a label built by
            // deserializeChars.
            Checks.requireNonNullParam(decoder, new String(deserializeChars(-26 - 821215520 ^ 0xbe7a0cb5)).intern());
            SerialDescriptor descriptor = this.getDescriptor();
            // Every beginStructure is matched by endStructure after the loop; leaving the loop by
            // exception skips that call.
            final CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            final int seenMask = 0;
            int seen;
            boolean reading;
            // The mask starts at 0 and each local starts at null, so an element the input never
            // mentions stays null and its bit stays clear.
            seen = seenMask;
            reading = true;
            String date;
            date = null;
            String currency;
            currency = null;
            String quantity;
            quantity = null;
            String price;
            price = null;
            String fees;
            fees = null;
            String tax;
            tax = null;
            String total;
            total = null;
            String note;
            note = null;
            // Runs until the decoder reports that no elements remain; the number of passes depends
            // only on the input.
            while (reading) {
                final int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is the decoder's end-of-structure signal and is the only way out of the
                    // loop other than an exception.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current local is passed as the previous value; if the same index
                        // appears twice, the element is decoded again, the later result is stored,
                        // and the bit stays set.
                        date = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, date);
                        // Example: input carrying only date and tax ends with seen = 0x1 | 0x20 =
                        // 0x21.
                        seen |= 0x1;
                        break;
                    case 1:
                        currency = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, currency);
                        seen |= 0x2;
                        break;
                    case 2:
                        quantity = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, quantity);
                        seen |= 0x4;
                        break;
                    case 3:
                        price = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, price);
                        seen |= 0x8;
                        break;
                    case 4:
                        fees = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, fees);
                        seen |= 0x10;
                        break;
                    case 5:
                        tax = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, tax);
                        seen |= 0x20;
                        break;
                    case 6:
                        total = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, total);
                        seen |= 0x40;
                        break;
                    case 7:
                        note = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, note);
                        seen |= 0x80;
                        break;
                    default:
                        // Any index outside 0 to 7 aborts decoding with UnknownFieldException
                        // carrying that index.
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure opened above and must run before the object is built.
            composite.endStructure(descriptor);
            // With seen = 0x21, the constructor keeps date and tax and nulls the other six fields.
            return new Einstandskurs(seen, date, currency, quantity, price, fees, tax, total, note);
        }

        /**
         * Checks both arguments for null, then writes the eight fields by element index inside one
         * structure.
         */
        @Override
        public void serialize(Encoder encoder, Einstandskurs value) {
            char[] encoderCheck = new char[7];
            // As in toString, each element is XORed from one set before it, so reordering these
            // assignments changes the label.
            encoderCheck[3] = (char) (0x514c ^ 0x5123);
            encoderCheck[5] = (char) (encoderCheck[3] ^ 0xa);
            encoderCheck[6] = (char) (encoderCheck[5] ^ 0x17);
            encoderCheck[0] = (char) (encoderCheck[3] ^ 0xa);
            encoderCheck[1] = (char) (encoderCheck[6] ^ 0x1c);
            encoderCheck[4] = (char) (encoderCheck[0] ^ 1);
            encoderCheck[2] = (char) (encoderCheck[6] ^ 0x11);
            // A null encoder stops serialization here, before any structure is opened.
            Checks.requireNonNullParam(encoder, new String(encoderCheck).intern());
            char[] valueCheck = new char[5];
            valueCheck[2] = (char) (0xffff8dcc ^ 0xffff8da0);
            valueCheck[3] = (char) (valueCheck[2] ^ 0x19);
            valueCheck[1] = (char) (valueCheck[3] ^ 0x14);
            valueCheck[4] = (char) (valueCheck[2] ^ 9);
            valueCheck[0] = (char) (valueCheck[3] ^ 3);
            // A null value is rejected before the encoder is asked to begin a structure.
            Checks.requireNonNullParam(value, new String(valueCheck).intern());
            SerialDescriptor descriptor = this.getDescriptor();
            final CompositeEncoder composite = encoder.beginStructure(descriptor);
            final Companion companion = Einstandskurs.Companion;
            // A field is written when it is non-null or when the format asks for defaults to be
            // encoded; otherwise a null field is left out, and the optional element is read back
            // as null.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || value.date != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.date);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 1) || value.currency != null) {
                // Indices passed here must stay in step with the descriptor and with the
                // deserialize switch; swapping two indices would load values into the wrong
                // fields.
                composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.currency);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 2) || value.quantity != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.quantity);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 3) || value.price != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.price);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 4) || value.fees != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.fees);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 5) || value.tax != null) {
                composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.tax);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 6) || value.total != null) {
                composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.total);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 7) || value.note != null) {
                composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.note);
            }
            // Closes the structure; the encoder may not finish its output until this call.
            composite.endStructure(descriptor);
        }

        /**
         * Returns the static descriptor built in the class initializer rather than building a new
         * one on each call.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Produces the 67 characters of the serial name used in the static block; every element
         * depends on chars[40], which comes from the seed, so the result depends on the exact seed
         * and on the assignment order.
         */
        private static char[] descriptorChars(int seed) {
            char[] chars = new char[67];
            // The single entry point for the seed; all other elements are XORed from elements
            // already assigned.
            chars[40] = (char) (26396 ^ seed);
            chars[15] = (char) (chars[40] ^ 13);
            chars[53] = (char) (chars[15] ^ 71);
            chars[52] = (char) (chars[40] ^ 8);
            chars[20] = (char) (chars[53] ^ 75);
            chars[61] = (char) (chars[15] ^ 13);
            chars[4] = (char) (chars[20] ^ 17);
            chars[34] = (char) (chars[4] ^ 29);
            chars[5] = (char) (chars[40] ^ 5);
            chars[64] = (char) (chars[61] ^ 17);
            chars[66] = (char) (chars[64] ^ 6);
            chars[31] = (char) (chars[64] ^ 20);
            chars[16] = (char) (chars[34] ^ 11);
            chars[56] = (char) (chars[16] ^ 12);
            chars[32] = (char) (chars[61] ^ 74);
            chars[48] = (char) (chars[34] ^ 4);
            chars[54] = (char) (chars[48] ^ 40);
            chars[1] = (char) (chars[32] ^ 75);
            chars[9] = (char) (chars[40] ^ 10);
            chars[22] = (char) (chars[56] ^ 24);
            chars[50] = (char) (chars[1] ^ 1);
            chars[51] = (char) (chars[34] ^ 12);
            chars[39] = (char) (chars[15] ^ 7);
            chars[18] = (char) (chars[20] ^ 3);
            chars[45] = (char) (chars[50] ^ 23);
            chars[23] = (char) (chars[51] ^ 12);
            chars[8] = (char) (chars[20] ^ 12);
            chars[6] = (char) (chars[39] ^ 28);
            chars[17] = (char) (chars[8] ^ 26);
            chars[42] = (char) (chars[20] ^ 14);
            chars[41] = (char) (chars[8] ^ 26);
            chars[60] = (char) (chars[50] ^ 10);
            chars[28] = (char) (chars[32] ^ 74);
            chars[11] = (char) (chars[17] ^ 29);
            chars[12] = (char) (chars[52] ^ 22);
            chars[14] = (char) (chars[22] ^ 26);
            chars[44] = (char) (chars[48] ^ 31);
            chars[47] = (char) (chars[60] ^ 64);
            chars[65] = (char) (chars[47] ^ 92);
            chars[13] = (char) (chars[66] ^ 93);
            chars[25] = (char) (chars[14] ^ 9);
            chars[10] = (char) (chars[23] ^ 8);
            chars[37] = (char) (chars[13] ^ 90);
            chars[26] = (char) (chars[22] ^ 5);
            chars[0] = (char) (chars[64] ^ 17);
            chars[35] = (char) (chars[50] ^ 10);
            chars[49] = (char) (chars[42] ^ 4);
            chars[2] = (char) (chars[5] ^ 79);
            chars[36] = (char) (chars[8] ^ 26);
            chars[30] = (char) (chars[39] ^ 5);
            chars[55] = (char) (chars[35] ^ 7);
            chars[33] = (char) (chars[8] ^ 12);
            chars[46] = (char) (chars[66] ^ 22);
            chars[24] = (char) (chars[65] ^ 17);
            chars[58] = (char) (chars[66] ^ 7);
            chars[43] = (char) (chars[22] ^ 3);
            chars[59] = (char) (chars[15] ^ 8);
            chars[3] = (char) (chars[51] ^ 22);
            chars[27] = (char) (chars[65] ^ 92);
            chars[29] = (char) (chars[42] ^ 14);
            chars[19] = (char) (chars[10] ^ 18);
            chars[7] = (char) (chars[18] ^ 0);
            chars[38] = (char) (chars[53] ^ 79);
            chars[21] = (char) (chars[51] ^ 23);
            chars[57] = (char) (chars[44] ^ 1);
            chars[62] = (char) (chars[23] ^ 26);
            chars[63] = (char) (chars[50] ^ 15);
            // The array returned holds all 67 positions; the caller wraps it in a String and
            // interns it.
            return chars;
        }

        /**
         * Builds the seven-character label that deserialize passes with its null check on the
         * decoder; like descriptorChars, the output depends entirely on the seed.
         */
        private char[] deserializeChars(int seed) {
            char[] chars = new char[7];
            // Element 6 is taken from the seed first, and each other element is XORed from one
            // already set.
            chars[6] = (char) (12801 ^ seed);
            chars[1] = (char) (chars[6] ^ 23);
            chars[2] = (char) (chars[6] ^ 17);
            chars[3] = (char) (chars[1] ^ 10);
            chars[0] = (char) (chars[3] ^ 11);
            chars[5] = (char) (chars[2] ^ 6);
            chars[4] = (char) (chars[3] ^ 11);
            return chars;
        }
    }

    /**
     * Gives callers access to the serializer through Einstandskurs.Companion.
     */
    public static final class Companion {
        /**
         * Always returns the one shared instance, so every caller uses the same descriptor.
         */
        public final KSerializer<Einstandskurs> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
