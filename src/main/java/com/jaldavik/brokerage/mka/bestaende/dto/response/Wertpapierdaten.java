/*
 * Holds one securities position as thirteen nullable values and converts it to and from
 * kotlinx.serialization formats. The nested $serializer builds a static descriptor with thirteen
 * optional elements. Its deserialize walks the element indices the format reports, records each
 * one seen in a bit mask, and passes the values and the mask to the mask-taking constructor, which
 * nulls every field whose bit is clear. Its serialize writes the same indices back and skips null
 * fields unless the encoder asks for defaults. equals, hashCode and toString cover all thirteen
 * fields in serial order, and Companion hands out the one serializer instance.
 */
package com.jaldavik.brokerage.mka.bestaende.dto.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.core.StringBuilders;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Immutable value type: every field is final and assigned exactly once in a constructor. No
 * constructor rejects null, so a fully null instance is a valid value, and it equals any other
 * fully null instance.
 */
public final class Wertpapierdaten {
    /**
     * Static accessor for the serializer. Companion.serializer() returns the same
     * $serializer.INSTANCE that the mask constructor consults for its descriptor.
     */
    public static final Companion Companion = new Companion();
    /**
     * Fields are declared in a different order from their serial indices. The descriptor, the
     * constructor mask, equals, hashCode, toString and both codec methods all use this order:
     * securityName 0, wkn 1, isin 2, symbol 3, exchange 4, marked 5, quantity 6, contractType 7,
     * category 8, location 9, depot 10, currency 11, note 12. A new field must be placed
     * consistently in every one of them.
     */
    public final String category;
    public final String currency;
    public final String depot;
    public final String exchange;
    public final String isin;
    /**
     * Boxed so that an absent value (null) stays distinct from false. It is compared with
     * Boolean.equals and hashed with Boolean.hashCode.
     */
    public final Boolean marked;
    /**
     * Encoded and decoded through Vertragsart.$serializer, so its wire form is defined by that
     * serializer rather than here. It is compared and hashed through its own equals and hashCode.
     */
    public final Vertragsart contractType;
    public final String location;
    public final String note;
    /**
     * Boxed Integer, so a missing quantity stays null instead of becoming 0. Decoding goes through
     * IntSerializer, which limits values to the int range.
     */
    public final Integer quantity;
    public final String securityName;
    public final String symbol;
    public final String wkn;

    /**
     * Produces an instance whose thirteen fields are all null, by delegating to the int
     * constructor. The 0 passed there has no effect on the result.
     */
    public Wertpapierdaten() {
        this(0);
    }

    /**
     * The int argument is never read and every field is set to null. The result matches decoding
     * an empty structure, where the seen mask stays 0.
     */
    public Wertpapierdaten(int ignored) {
        this.securityName = null;
        this.wkn = null;
        this.isin = null;
        this.symbol = null;
        this.exchange = null;
        this.marked = null;
        this.quantity = null;
        this.contractType = null;
        this.category = null;
        this.location = null;
        this.depot = null;
        this.currency = null;
        this.note = null;
    }

    /**
     * deserialize builds its instances through this constructor. In seenFields, bit i (value 1 <<
     * i) marks that serial element i was read. A field whose bit is clear is stored as null
     * whatever argument was passed, so callers must set the bit for every value they want kept.
     * Example: seenFields = 5 (binary 101) keeps securityName and isin and drops the wkn argument
     * even if it is non-null.
     */
    public Wertpapierdaten(int seenFields, String securityName, String wkn, String isin, String symbol, String exchange, Boolean marked, Integer quantity, Vertragsart contractType, String category, String location, String depot, String currency, String note) {
        // The mask of required elements here is 0, so the AND always yields 0 and the
        // missing-field branch is taken for no input. This agrees with every descriptor element
        // being registered as optional.
        if ((seenFields & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, $serializer.INSTANCE.getDescriptor());
            // Reached only if the preceding call returns normally; throwing null in Java raises a
            // NullPointerException.
            throw null;
        }
        // Bits follow serial indices: 1 securityName, 2 wkn, 4 isin, 8 symbol, 16 exchange, 32
        // marked, 64 quantity, 128 contractType, 256 category, 512 location, 1024 depot, 2048
        // currency, 4096 note. No field reads any bit above 4096.
        this.securityName = (seenFields & 1) == 0 ? null : securityName;
        this.wkn = (seenFields & 2) == 0 ? null : wkn;
        this.isin = (seenFields & 4) == 0 ? null : isin;
        this.symbol = (seenFields & 8) == 0 ? null : symbol;
        this.exchange = (seenFields & 16) == 0 ? null : exchange;
        this.marked = (seenFields & 32) == 0 ? null : marked;
        this.quantity = (seenFields & 64) == 0 ? null : quantity;
        this.contractType = (seenFields & 128) == 0 ? null : contractType;
        this.category = (seenFields & 256) == 0 ? null : category;
        this.location = (seenFields & 512) == 0 ? null : location;
        this.depot = (seenFields & 1024) == 0 ? null : depot;
        this.currency = (seenFields & 2048) == 0 ? null : currency;
        this.note = (seenFields & 4096) == 0 ? null : note;
    }

    /**
     * Compares all thirteen fields pairwise. Intrinsics.areEqual is null-tolerant: two nulls count
     * as equal, and null against non-null does not. Because the class is final, the instanceof
     * test admits only Wertpapierdaten itself.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Wertpapierdaten)) {
            return false;
        }
        Wertpapierdaten wertpapierdaten = (Wertpapierdaten) obj;
        // Each term !(x ^ true) reduces to x. The whole expression is therefore a plain
        // conjunction of areEqual results, and it stops at the first differing field in serial
        // order.
        return !(Intrinsics.areEqual(this.securityName, wertpapierdaten.securityName) ^ true) && !(Intrinsics.areEqual(this.wkn, wertpapierdaten.wkn) ^ true) && !(Intrinsics.areEqual(this.isin, wertpapierdaten.isin) ^ true) && !(Intrinsics.areEqual(this.symbol, wertpapierdaten.symbol) ^ true) && !(Intrinsics.areEqual(this.exchange, wertpapierdaten.exchange) ^ true) && !(Intrinsics.areEqual(this.marked, wertpapierdaten.marked) ^ true) && !(Intrinsics.areEqual(this.quantity, wertpapierdaten.quantity) ^ true) && !(Intrinsics.areEqual(this.contractType, wertpapierdaten.contractType) ^ true) && !(Intrinsics.areEqual(this.category, wertpapierdaten.category) ^ true) && !(Intrinsics.areEqual(this.location, wertpapierdaten.location) ^ true) && !(Intrinsics.areEqual(this.depot, wertpapierdaten.depot) ^ true) && !(Intrinsics.areEqual(this.currency, wertpapierdaten.currency) ^ true) && !(Intrinsics.areEqual(this.note, wertpapierdaten.note) ^ true);
    }

    /**
     * Polynomial hash with multiplier 31 over the fields in serial order, where null contributes
     * 0, so objects equal under equals always hash alike. Int overflow wraps silently. Example:
     * with only currency (hash 1) and note (hash 2) set, afterCurrency = (0 + 1) * 31 = 31 and the
     * result is 31 + 2 = 33; all fields null gives 0.
     */
    @Override
    public final int hashCode() {
        // Value added for a null note, the same 0 every other null field contributes.
        int nullHash = 0;
        String securityName = this.securityName;
        // Nothing comes before the first term, so the chain starts as securityName's hash times
        // 31. By the end that term has been multiplied by 31 twelve times.
        int afterSecurityName = (securityName == null ? 0 : securityName.hashCode()) * 31;
        String wkn = this.wkn;
        int afterWkn = (afterSecurityName + (wkn == null ? 0 : wkn.hashCode())) * 31;
        String isin = this.isin;
        int afterIsin = (afterWkn + (isin == null ? 0 : isin.hashCode())) * 31;
        String symbol = this.symbol;
        int afterSymbol = (afterIsin + (symbol == null ? 0 : symbol.hashCode())) * 31;
        String exchange = this.exchange;
        int afterExchange = (afterSymbol + (exchange == null ? 0 : exchange.hashCode())) * 31;
        Boolean marked = this.marked;
        // Boolean.hashCode gives two fixed distinct values for true and false, both different from
        // the 0 used for null.
        int afterMarked = (afterExchange + (marked == null ? 0 : marked.hashCode())) * 31;
        Integer quantity = this.quantity;
        int afterQuantity = (afterMarked + (quantity == null ? 0 : quantity.hashCode())) * 31;
        Vertragsart contractType = this.contractType;
        int afterContractType = (afterQuantity + (contractType == null ? 0 : contractType.hashCode())) * 31;
        String category = this.category;
        int afterCategory = (afterContractType + (category == null ? 0 : category.hashCode())) * 31;
        String location = this.location;
        int afterLocation = (afterCategory + (location == null ? 0 : location.hashCode())) * 31;
        String depot = this.depot;
        int afterDepot = (afterLocation + (depot == null ? 0 : depot.hashCode())) * 31;
        String currency = this.currency;
        int afterCurrency = (afterDepot + (currency == null ? 0 : currency.hashCode())) * 31;
        String note = this.note;
        // The last field is added without a further multiplication, so note moves the hash by
        // exactly its own hashCode.
        return afterCurrency + (note != null ? note.hashCode() : nullHash);
    }

    /**
     * Builds a one-line description in four steps: a fixed prefix, then for each field in serial
     * order a label followed by the value, then a one-character suffix. Each label's characters
     * are computed at runtime from XOR chains rather than written as literals, so changing a label
     * means recomputing its whole array. A null field shows as the text null, because
     * StringBuilder.append writes that for a null reference.
     */
    @Override
    public final String toString() {
        // Each slot is written exactly once, and later slots are derived from earlier ones. The
        // assignment order therefore matters: a slot must be set before any line that reads it.
        char[] prefix = new char[29];
        prefix[20] = (char) (0x24c7 ^ 0x24a0);
        prefix[5] = (char) (prefix[20] ^ 6);
        prefix[21] = (char) (prefix[5] ^ 4);
        prefix[7] = (char) (prefix[5] ^ 8);
        prefix[6] = (char) (prefix[20] ^ 0x17);
        prefix[15] = (char) (prefix[6] ^ 0x58);
        prefix[2] = (char) (prefix[15] ^ 0x5a);
        prefix[26] = (char) (prefix[20] ^ 0x14);
        prefix[17] = (char) (prefix[6] ^ 0x1e);
        prefix[19] = (char) (prefix[6] ^ 0x11);
        prefix[3] = (char) (prefix[26] ^ 7);
        prefix[4] = (char) (prefix[17] ^ 0x1e);
        prefix[24] = (char) (prefix[20] ^ 6);
        prefix[14] = (char) (prefix[15] ^ 0x46);
        prefix[0] = (char) (prefix[24] ^ 0x36);
        prefix[11] = (char) (prefix[15] ^ 0x49);
        prefix[12] = (char) (prefix[19] ^ 0x15);
        prefix[9] = (char) (prefix[14] ^ 0x1c);
        prefix[13] = (char) (prefix[4] ^ 0x15);
        prefix[10] = (char) (prefix[14] ^ 0xa);
        prefix[8] = (char) (prefix[15] ^ 0x4d);
        prefix[18] = (char) (prefix[21] ^ 9);
        prefix[22] = (char) (prefix[8] ^ 0xe);
        prefix[27] = (char) (prefix[22] ^ 0xe);
        prefix[23] = (char) (prefix[2] ^ 0x1e);
        prefix[25] = (char) (prefix[12] ^ 7);
        prefix[16] = (char) (prefix[2] ^ 0x13);
        prefix[1] = (char) (prefix[22] ^ 0xe);
        prefix[28] = (char) (prefix[22] ^ 0x56);
        // intern() returns the pooled canonical String, so every call yields the same prefix
        // instance even though a new array is built each time.
        String start = new String(prefix).intern();
        // StringBuilder.append returns the same builder, so all the with* locals below refer to
        // one StringBuilder that grows step by step.
        StringBuilder withSecurityName = new StringBuilder(start).append(securityName);
        // Label placed before wkn, built the same way as the prefix. Its fourteen characters do
        // not depend on any field of the instance.
        char[] wknLabel = new char[14];
        wknLabel[0] = (char) (0xffff98fb ^ 0xffff98d7);
        wknLabel[13] = (char) (wknLabel[0] ^ 0x11);
        wknLabel[5] = (char) (wknLabel[13] ^ 0x52);
        wknLabel[3] = (char) (wknLabel[0] ^ 0x49);
        wknLabel[8] = (char) (wknLabel[5] ^ 0x1c);
        wknLabel[12] = (char) (wknLabel[8] ^ 0x17);
        wknLabel[2] = (char) (wknLabel[8] ^ 0x17);
        wknLabel[7] = (char) (wknLabel[0] ^ 0x6e);
        wknLabel[4] = (char) (wknLabel[0] ^ 0x5c);
        wknLabel[1] = (char) (wknLabel[13] ^ 0x1d);
        wknLabel[6] = (char) (wknLabel[7] ^ 0x36);
        wknLabel[10] = (char) (wknLabel[7] ^ 0x26);
        wknLabel[9] = (char) (wknLabel[3] ^ 0x11);
        wknLabel[11] = (char) (wknLabel[7] ^ 0xb);
        // Each label precedes its value, so the text reads label, value, label, value in serial
        // order.
        StringBuilder withWkn = withSecurityName.append(new String(wknLabel).intern()).append(wkn);
        char[] isinLabel = new char[13];
        isinLabel[11] = (char) (0xffffea7d ^ 0xffffea15);
        isinLabel[12] = (char) (isinLabel[11] ^ 0x55);
        isinLabel[5] = (char) (isinLabel[11] ^ 6);
        isinLabel[7] = (char) (isinLabel[12] ^ 0x49);
        isinLabel[10] = (char) (isinLabel[5] ^ 0x2b);
        isinLabel[1] = (char) (isinLabel[12] ^ 0x1d);
        isinLabel[0] = (char) (isinLabel[10] ^ 0x69);
        isinLabel[9] = (char) (isinLabel[1] ^ 0x5a);
        isinLabel[3] = (char) (isinLabel[12] ^ 0x5b);
        isinLabel[2] = (char) (isinLabel[5] ^ 0xb);
        isinLabel[6] = (char) (isinLabel[2] ^ 0xa);
        isinLabel[8] = (char) (isinLabel[10] ^ 0x2c);
        isinLabel[4] = (char) (isinLabel[3] ^ 0);
        // Same pattern for isin: the label array is rebuilt and interned on every toString call.
        StringBuilder withIsin = withWkn.append(new String(isinLabel).intern()).append(isin);
        char[] symbolLabel = new char[20];
        symbolLabel[7] = (char) (0xffffc868 ^ 0xffffc801);
        symbolLabel[13] = (char) (symbolLabel[7] ^ 0x1a);
        symbolLabel[8] = (char) (symbolLabel[13] ^ 0x14);
        symbolLabel[11] = (char) (symbolLabel[8] ^ 0xe);
        symbolLabel[14] = (char) (symbolLabel[11] ^ 0xd);
        symbolLabel[16] = (char) (symbolLabel[11] ^ 0x1d);
        symbolLabel[2] = (char) (symbolLabel[16] ^ 0x12);
        symbolLabel[4] = (char) (symbolLabel[14] ^ 1);
        symbolLabel[5] = (char) (symbolLabel[4] ^ 9);
        symbolLabel[19] = (char) (symbolLabel[14] ^ 0x59);
        symbolLabel[12] = (char) (symbolLabel[8] ^ 0x13);
        symbolLabel[9] = (char) (symbolLabel[8] ^ 0xc);
        symbolLabel[15] = (char) (symbolLabel[19] ^ 0x5c);
        symbolLabel[18] = (char) (symbolLabel[13] ^ 0x1e);
        symbolLabel[10] = (char) (symbolLabel[14] ^ 1);
        symbolLabel[3] = (char) (symbolLabel[13] ^ 0x12);
        symbolLabel[6] = (char) (symbolLabel[15] ^ 0xd);
        symbolLabel[0] = (char) (symbolLabel[14] ^ 0x48);
        symbolLabel[1] = (char) (symbolLabel[14] ^ 0x44);
        symbolLabel[17] = (char) (symbolLabel[14] ^ 0x11);
        // The symbol label is the longest label at twenty characters; its value follows
        // immediately.
        StringBuilder withSymbol = withIsin.append(new String(symbolLabel).intern()).append(symbol);
        char[] exchangeLabel = new char[7];
        exchangeLabel[0] = (char) (0x23f4 ^ 0x23d8);
        exchangeLabel[3] = (char) (exchangeLabel[0] ^ 0x5f);
        exchangeLabel[2] = (char) (exchangeLabel[0] ^ 0x45);
        exchangeLabel[5] = (char) (exchangeLabel[2] ^ 7);
        exchangeLabel[1] = (char) (exchangeLabel[0] ^ 0xc);
        exchangeLabel[6] = (char) (exchangeLabel[2] ^ 0x54);
        exchangeLabel[4] = (char) (exchangeLabel[0] ^ 0x45);
        // The exchange label has only seven characters; a null exchange still prints as null.
        StringBuilder withExchange = withSymbol.append(new String(exchangeLabel).intern()).append(exchange);
        char[] markedLabel = new char[15];
        markedLabel[4] = (char) (0xfffff195 ^ 0xfffff1f2);
        markedLabel[14] = (char) (markedLabel[4] ^ 0x5a);
        markedLabel[6] = (char) (markedLabel[4] ^ 0x22);
        markedLabel[9] = (char) (markedLabel[14] ^ 0x51);
        markedLabel[3] = (char) (markedLabel[4] ^ 0xc);
        markedLabel[13] = (char) (markedLabel[3] ^ 0x11);
        markedLabel[10] = (char) (markedLabel[13] ^ 0x28);
        markedLabel[12] = (char) (markedLabel[10] ^ 0x24);
        markedLabel[8] = (char) (markedLabel[6] ^ 0x2e);
        markedLabel[11] = (char) (markedLabel[10] ^ 0x3e);
        markedLabel[0] = (char) (markedLabel[9] ^ 0x40);
        markedLabel[2] = (char) (markedLabel[10] ^ 0x20);
        markedLabel[7] = (char) (markedLabel[6] ^ 0x37);
        markedLabel[5] = (char) (markedLabel[2] ^ 0x10);
        markedLabel[1] = (char) (markedLabel[3] ^ 0x4b);
        // append(Boolean) goes through the Object overload, printing true, false or null.
        StringBuilder withMarked = withExchange.append(new String(markedLabel).intern()).append(marked);
        char[] quantityLabel = new char[15];
        quantityLabel[7] = (char) (0x2cb3 ^ 0x2cd7);
        quantityLabel[2] = (char) (quantityLabel[7] ^ 0x11);
        quantityLabel[11] = (char) (quantityLabel[2] ^ 1);
        quantityLabel[12] = (char) (quantityLabel[2] ^ 0x3b);
        quantityLabel[3] = (char) (quantityLabel[12] ^ 0x20);
        quantityLabel[10] = (char) (quantityLabel[3] ^ 1);
        quantityLabel[6] = (char) (quantityLabel[2] ^ 7);
        quantityLabel[13] = (char) (quantityLabel[2] ^ 7);
        quantityLabel[14] = (char) (quantityLabel[12] ^ 0x73);
        quantityLabel[5] = (char) (quantityLabel[14] ^ 0x58);
        quantityLabel[0] = (char) (quantityLabel[11] ^ 0x58);
        quantityLabel[9] = (char) (quantityLabel[2] ^ 5);
        quantityLabel[8] = (char) (quantityLabel[11] ^ 0x11);
        quantityLabel[4] = (char) (quantityLabel[8] ^ 0x11);
        quantityLabel[1] = (char) (quantityLabel[8] ^ 0x45);
        // quantity prints as its decimal value, or null when the field is absent.
        StringBuilder withQuantity = withMarked.append(new String(quantityLabel).intern()).append(quantity);
        char[] contractTypeLabel = new char[14];
        contractTypeLabel[4] = (char) (0x6245 ^ 0x6237);
        contractTypeLabel[5] = (char) (contractTypeLabel[4] ^ 6);
        contractTypeLabel[8] = (char) (contractTypeLabel[5] ^ 0x13);
        contractTypeLabel[3] = (char) (contractTypeLabel[5] ^ 0x11);
        contractTypeLabel[12] = (char) (contractTypeLabel[3] ^ 0x11);
        contractTypeLabel[1] = (char) (contractTypeLabel[8] ^ 0x47);
        contractTypeLabel[9] = (char) (contractTypeLabel[8] ^ 0x14);
        contractTypeLabel[13] = (char) (contractTypeLabel[12] ^ 0x49);
        contractTypeLabel[0] = (char) (contractTypeLabel[4] ^ 0x5e);
        contractTypeLabel[11] = (char) (contractTypeLabel[1] ^ 0x52);
        contractTypeLabel[10] = (char) (contractTypeLabel[5] ^ 0x15);
        contractTypeLabel[7] = (char) (contractTypeLabel[5] ^ 0x15);
        contractTypeLabel[6] = (char) (contractTypeLabel[10] ^ 0x13);
        contractTypeLabel[2] = (char) (contractTypeLabel[13] ^ 0x4b);
        // contractType is printed through Vertragsart's own toString, so its text is defined
        // there.
        StringBuilder withContractType = withQuantity.append(new String(contractTypeLabel).intern()).append(contractType);
        char[] categoryLabel = new char[16];
        categoryLabel[0] = (char) (0x63f6 ^ 0x63da);
        categoryLabel[5] = (char) (categoryLabel[0] ^ 0x49);
        categoryLabel[7] = (char) (categoryLabel[5] ^ 0);
        categoryLabel[3] = (char) (categoryLabel[7] ^ 0x15);
        categoryLabel[15] = (char) (categoryLabel[7] ^ 0x58);
        categoryLabel[8] = (char) (categoryLabel[3] ^ 0x19);
        categoryLabel[13] = (char) (categoryLabel[8] ^ 7);
        categoryLabel[1] = (char) (categoryLabel[8] ^ 0x49);
        categoryLabel[11] = (char) (categoryLabel[15] ^ 0x53);
        categoryLabel[2] = (char) (categoryLabel[0] ^ 0x5b);
        categoryLabel[12] = (char) (categoryLabel[8] ^ 0x1c);
        categoryLabel[6] = (char) (categoryLabel[0] ^ 0x56);
        categoryLabel[14] = (char) (categoryLabel[7] ^ 2);
        categoryLabel[9] = (char) (categoryLabel[3] ^ 0x13);
        categoryLabel[4] = (char) (categoryLabel[11] ^ 0x2c);
        categoryLabel[10] = (char) (categoryLabel[0] ^ 0x44);
        // Category, location, depot and currency follow in the same label-then-value form.
        StringBuilder withCategory = withContractType.append(new String(categoryLabel).intern()).append(category);
        char[] locationLabel = new char[16];
        locationLabel[12] = (char) (0xffff876d ^ 0xffff8705);
        locationLabel[3] = (char) (locationLabel[12] ^ 0x18);
        locationLabel[1] = (char) (locationLabel[3] ^ 0x50);
        locationLabel[7] = (char) (locationLabel[12] ^ 6);
        locationLabel[13] = (char) (locationLabel[12] ^ 0xd);
        locationLabel[11] = (char) (locationLabel[12] ^ 0xb);
        locationLabel[6] = (char) (locationLabel[13] ^ 0xb);
        locationLabel[5] = (char) (locationLabel[11] ^ 6);
        locationLabel[10] = (char) (locationLabel[6] ^ 7);
        locationLabel[0] = (char) (locationLabel[1] ^ 0xc);
        locationLabel[8] = (char) (locationLabel[12] ^ 0x12);
        locationLabel[4] = (char) (locationLabel[11] ^ 0x28);
        locationLabel[14] = (char) (locationLabel[5] ^ 0xb);
        locationLabel[9] = (char) (locationLabel[11] ^ 6);
        locationLabel[15] = (char) (locationLabel[12] ^ 0x55);
        locationLabel[2] = (char) (locationLabel[11] ^ 0x14);
        StringBuilder withLocation = withCategory.append(new String(locationLabel).intern()).append(location);
        char[] depotLabel = new char[13];
        depotLabel[10] = (char) (0xffffc4d2 ^ 0xffffc4a0);
        depotLabel[9] = (char) (depotLabel[10] ^ 0x1a);
        depotLabel[7] = (char) (depotLabel[9] ^ 4);
        depotLabel[3] = (char) (depotLabel[7] ^ 0x1c);
        depotLabel[2] = (char) (depotLabel[10] ^ 5);
        depotLabel[8] = (char) (depotLabel[2] ^ 0x20);
        depotLabel[11] = (char) (depotLabel[7] ^ 0xb);
        depotLabel[12] = (char) (depotLabel[8] ^ 0x6a);
        depotLabel[6] = (char) (depotLabel[7] ^ 2);
        depotLabel[1] = (char) (depotLabel[9] ^ 0x48);
        depotLabel[0] = (char) (depotLabel[6] ^ 0x42);
        depotLabel[5] = (char) (depotLabel[0] ^ 0x41);
        depotLabel[4] = (char) (depotLabel[6] ^ 0x20);
        StringBuilder withDepot = withLocation.append(new String(depotLabel).intern()).append(depot);
        char[] currencyLabel = new char[15];
        currencyLabel[3] = (char) (0xffff860f ^ 0xffff867f);
        currencyLabel[7] = (char) (currencyLabel[3] ^ 0x14);
        currencyLabel[5] = (char) (currencyLabel[7] ^ 0x16);
        currencyLabel[2] = (char) (currencyLabel[3] ^ 7);
        currencyLabel[0] = (char) (currencyLabel[5] ^ 0x5e);
        currencyLabel[1] = (char) (currencyLabel[7] ^ 0x44);
        currencyLabel[13] = (char) (currencyLabel[7] ^ 0x14);
        currencyLabel[8] = (char) (currencyLabel[1] ^ 0x55);
        currencyLabel[12] = (char) (currencyLabel[2] ^ 0xe);
        currencyLabel[11] = (char) (currencyLabel[2] ^ 3);
        currencyLabel[14] = (char) (currencyLabel[13] ^ 0x4d);
        currencyLabel[6] = (char) (currencyLabel[3] ^ 0x1f);
        currencyLabel[10] = (char) (currencyLabel[6] ^ 0x1b);
        currencyLabel[4] = (char) (currencyLabel[11] ^ 0x24);
        currencyLabel[9] = (char) (currencyLabel[10] ^ 0x1f);
        // After currency only the note remains, and it is handled differently below.
        StringBuilder withCurrency = withDepot.append(new String(currencyLabel).intern()).append(currency);
        char[] noteLabel = new char[12];
        noteLabel[3] = (char) (0xffffbe88 ^ 0xffffbef8);
        noteLabel[10] = (char) (noteLabel[3] ^ 0x1d);
        noteLabel[11] = (char) (noteLabel[3] ^ 0x4d);
        noteLabel[2] = (char) (noteLabel[3] ^ 7);
        noteLabel[1] = (char) (noteLabel[11] ^ 0x1d);
        noteLabel[9] = (char) (noteLabel[11] ^ 0x49);
        noteLabel[5] = (char) (noteLabel[2] ^ 0x1a);
        noteLabel[6] = (char) (noteLabel[1] ^ 0x53);
        noteLabel[8] = (char) (noteLabel[5] ^ 9);
        noteLabel[0] = (char) (noteLabel[11] ^ 0x11);
        noteLabel[7] = (char) (noteLabel[3] ^ 0x3c);
        noteLabel[4] = (char) (noteLabel[6] ^ 0x26);
        // Only the note label is appended here. The note value and the closing character go
        // through the helper on the next lines.
        StringBuilder withNoteLabel = withCurrency.append(new String(noteLabel).intern());
        String note = this.note;
        // One-element array: the closing character comes from a single XOR of two constants.
        char[] suffix = {(char) (0x7894 ^ 0x78bd)};
        // Passes the builder, the note value and the interned suffix to
        // StringBuilders.appendAndBuild, and returns whatever that call produces.
        return StringBuilders.appendAndBuild(withNoteLabel, note, new String(suffix).intern());
    }

    /**
     * Holder for the static serializer accessor; Wertpapierdaten.Companion is its only instance.
     */
    public static final class Companion {
        /**
         * Returns the $serializer.INSTANCE singleton, so every caller gets the same object.
         */
        public final KSerializer<Wertpapierdaten> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Serializer for Wertpapierdaten. The descriptor defines thirteen optional elements by index,
     * serialize and deserialize address fields only through those indices, and childSerializers
     * lists the serializer for each index. Index order must stay identical across the descriptor,
     * both codec methods, childSerializers and the constructor bit mask.
     */
    public static final class $serializer implements GeneratedSerializer<Wertpapierdaten> {
        /**
         * INSTANCE is declared before descriptor and the static block. It is therefore already set
         * when the static block passes it to the descriptor constructor.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and returned by getDescriptor, so every encode and decode
         * call shares it.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // buildKeyChars computes the serial name from a fixed integer expression. Every
            // character depends on that argument, so changing the expression changes the name the
            // descriptor records.
            char[] serialNameChars = buildKeyChars(236935209 - 129758940 + 86);
            String serialName = new String(serialNameChars).intern();
            // The element count of 13 must match the number of addElement calls below. Indices are
            // assigned in call order, starting at 0.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(serialName, INSTANCE, 13);
            // Element name for index 0 (securityName); formats that use names look elements up by
            // this key.
            char[] securityNameKey = new char[12];
            securityNameKey[4] = (char) (0x45ed ^ 0x458a);
            securityNameKey[11] = (char) (securityNameKey[4] ^ 2);
            securityNameKey[6] = (char) (securityNameKey[4] ^ 0xc);
            securityNameKey[10] = (char) (securityNameKey[6] ^ 0x18);
            securityNameKey[5] = (char) (securityNameKey[11] ^ 0);
            securityNameKey[2] = (char) (securityNameKey[5] ^ 9);
            securityNameKey[7] = (char) (securityNameKey[6] ^ 7);
            securityNameKey[0] = (char) (securityNameKey[2] ^ 0xd);
            securityNameKey[3] = (char) (securityNameKey[0] ^ 0);
            securityNameKey[9] = (char) (securityNameKey[6] ^ 0x18);
            securityNameKey[8] = (char) (securityNameKey[4] ^ 6);
            securityNameKey[1] = (char) (securityNameKey[2] ^ 2);
            // The second argument, true, marks the element optional, so a missing key leaves the
            // field null instead of failing. Each of the thirteen elements is added this way.
            generated.addElement(new String(securityNameKey).intern(), true);
            // Key for index 1 (wkn).
            char[] wknKey = new char[11];
            wknKey[6] = (char) (0x7b7d ^ 0x7b0e);
            wknKey[7] = (char) (wknKey[6] ^ 7);
            wknKey[0] = (char) (wknKey[6] ^ 0x17);
            wknKey[2] = (char) (wknKey[0] ^ 0x14);
            wknKey[1] = (char) (wknKey[0] ^ 1);
            wknKey[10] = (char) (wknKey[0] ^ 0);
            wknKey[9] = (char) (wknKey[1] ^ 0x2c);
            wknKey[4] = (char) (wknKey[1] ^ 0x11);
            wknKey[5] = (char) (wknKey[2] ^ 0x32);
            wknKey[8] = (char) (wknKey[2] ^ 0x14);
            wknKey[3] = (char) (wknKey[7] ^ 0x1b);
            generated.addElement(new String(wknKey).intern(), true);
            // Key for index 2 (isin).
            char[] isinKey = new char[10];
            isinKey[4] = (char) (0xffff9fef ^ 0xffff9f80);
            isinKey[9] = (char) (isinKey[4] ^ 7);
            isinKey[7] = (char) (isinKey[9] ^ 0x12);
            isinKey[6] = (char) (isinKey[9] ^ 1);
            isinKey[2] = (char) (isinKey[9] ^ 0xe);
            isinKey[8] = (char) (isinKey[6] ^ 0x2c);
            isinKey[3] = (char) (isinKey[2] ^ 8);
            isinKey[5] = (char) (isinKey[8] ^ 0x31);
            isinKey[1] = (char) (isinKey[3] ^ 8);
            isinKey[0] = (char) (isinKey[6] ^ 0xc);
            generated.addElement(new String(isinKey).intern(), true);
            // Key for index 3 (symbol), the longest element name at seventeen characters.
            char[] symbolKey = new char[17];
            symbolKey[13] = (char) (0xfffff4a6 ^ 0xfffff4c7);
            symbolKey[2] = (char) (symbolKey[13] ^ 4);
            symbolKey[4] = (char) (symbolKey[13] ^ 0xd);
            symbolKey[15] = (char) (symbolKey[2] ^ 0x10);
            symbolKey[11] = (char) (symbolKey[15] ^ 6);
            symbolKey[9] = (char) (symbolKey[15] ^ 0x1c);
            symbolKey[12] = (char) (symbolKey[4] ^ 8);
            symbolKey[1] = (char) (symbolKey[12] ^ 5);
            symbolKey[14] = (char) (symbolKey[9] ^ 0x1d);
            symbolKey[10] = (char) (symbolKey[1] ^ 0x15);
            symbolKey[3] = (char) (symbolKey[11] ^ 0x1f);
            symbolKey[6] = (char) (symbolKey[14] ^ 0x13);
            symbolKey[5] = (char) (symbolKey[6] ^ 0xe);
            symbolKey[0] = (char) (symbolKey[2] ^ 3);
            symbolKey[16] = (char) (symbolKey[9] ^ 4);
            symbolKey[7] = (char) (symbolKey[13] ^ 0xa);
            symbolKey[8] = (char) (symbolKey[9] ^ 0xc);
            generated.addElement(new String(symbolKey).intern(), true);
            // Key for index 4 (exchange), the shortest at four characters.
            char[] exchangeKey = new char[4];
            exchangeKey[1] = (char) (0x7904 ^ 0x7977);
            exchangeKey[3] = (char) (exchangeKey[1] ^ 0x1d);
            exchangeKey[2] = (char) (exchangeKey[3] ^ 7);
            exchangeKey[0] = (char) (exchangeKey[1] ^ 0x1a);
            generated.addElement(new String(exchangeKey).intern(), true);
            // Key for index 5 (marked).
            char[] markedKey = new char[12];
            markedKey[5] = (char) (0xfffffc57 ^ 0xfffffc25);
            markedKey[10] = (char) (markedKey[5] ^ 4);
            markedKey[6] = (char) (markedKey[10] ^ 0x1d);
            markedKey[7] = (char) (markedKey[5] ^ 0x1e);
            markedKey[4] = (char) (markedKey[5] ^ 0x37);
            markedKey[1] = (char) (markedKey[4] ^ 0x2e);
            markedKey[2] = (char) (markedKey[7] ^ 0xb);
            markedKey[11] = (char) (markedKey[7] ^ 0x16);
            markedKey[3] = (char) (markedKey[4] ^ 0x27);
            markedKey[9] = (char) (markedKey[10] ^ 0x1a);
            markedKey[8] = (char) (markedKey[10] ^ 0x24);
            markedKey[0] = (char) (markedKey[8] ^ 0x20);
            generated.addElement(new String(markedKey).intern(), true);
            // Key for index 6 (quantity).
            char[] quantityKey = new char[12];
            quantityKey[9] = (char) (0xfffff0c8 ^ 0xfffff0bc);
            quantityKey[7] = (char) (quantityKey[9] ^ 4);
            quantityKey[0] = (char) (quantityKey[9] ^ 1);
            quantityKey[10] = (char) (quantityKey[0] ^ 0x3b);
            quantityKey[5] = (char) (quantityKey[10] ^ 0x2a);
            quantityKey[11] = (char) (quantityKey[0] ^ 7);
            quantityKey[6] = (char) (quantityKey[10] ^ 0x2b);
            quantityKey[1] = (char) (quantityKey[6] ^ 0xb);
            quantityKey[3] = (char) (quantityKey[5] ^ 1);
            quantityKey[8] = (char) (quantityKey[6] ^ 0xa);
            quantityKey[4] = (char) (quantityKey[11] ^ 0);
            quantityKey[2] = (char) (quantityKey[9] ^ 0);
            generated.addElement(new String(quantityKey).intern(), true);
            // Key for index 7 (contractType).
            char[] contractTypeKey = new char[11];
            contractTypeKey[9] = (char) (0x6ab7 ^ 0x6ac5);
            contractTypeKey[6] = (char) (contractTypeKey[9] ^ 0x15);
            contractTypeKey[7] = (char) (contractTypeKey[6] ^ 0x14);
            contractTypeKey[2] = (char) (contractTypeKey[9] ^ 0);
            contractTypeKey[8] = (char) (contractTypeKey[2] ^ 0x13);
            contractTypeKey[10] = (char) (contractTypeKey[7] ^ 7);
            contractTypeKey[1] = (char) (contractTypeKey[6] ^ 2);
            contractTypeKey[4] = (char) (contractTypeKey[8] ^ 0x13);
            contractTypeKey[5] = (char) (contractTypeKey[9] ^ 0x13);
            contractTypeKey[0] = (char) (contractTypeKey[10] ^ 2);
            contractTypeKey[3] = (char) (contractTypeKey[6] ^ 0x13);
            generated.addElement(new String(contractTypeKey).intern(), true);
            // Key for index 8 (category).
            char[] categoryKey = new char[13];
            categoryKey[0] = (char) (0xffffe287 ^ 0xffffe2f0);
            categoryKey[11] = (char) (categoryKey[0] ^ 0x19);
            categoryKey[6] = (char) (categoryKey[0] ^ 0x1e);
            categoryKey[10] = (char) (categoryKey[11] ^ 0x1b);
            categoryKey[9] = (char) (categoryKey[11] ^ 0);
            categoryKey[2] = (char) (categoryKey[0] ^ 0x35);
            categoryKey[12] = (char) (categoryKey[2] ^ 0x25);
            categoryKey[1] = (char) (categoryKey[10] ^ 5);
            categoryKey[3] = (char) (categoryKey[6] ^ 0xc);
            categoryKey[7] = (char) (categoryKey[1] ^ 0x13);
            categoryKey[5] = (char) (categoryKey[7] ^ 6);
            categoryKey[8] = (char) (categoryKey[0] ^ 0x1f);
            categoryKey[4] = (char) (categoryKey[2] ^ 0x38);
            generated.addElement(new String(categoryKey).intern(), true);
            // Key for index 9 (location).
            char[] locationKey = new char[13];
            locationKey[5] = (char) (0x5d53 ^ 0x5d3d);
            locationKey[11] = (char) (locationKey[5] ^ 0xb);
            locationKey[4] = (char) (locationKey[5] ^ 0);
            locationKey[2] = (char) (locationKey[4] ^ 0x25);
            locationKey[7] = (char) (locationKey[5] ^ 0xb);
            locationKey[12] = (char) (locationKey[11] ^ 0xb);
            locationKey[10] = (char) (locationKey[11] ^ 0xd);
            locationKey[6] = (char) (locationKey[11] ^ 0x1f);
            locationKey[9] = (char) (locationKey[4] ^ 0xd);
            locationKey[1] = (char) (locationKey[2] ^ 0x3b);
            locationKey[0] = (char) (locationKey[2] ^ 0x3c);
            locationKey[8] = (char) (locationKey[5] ^ 7);
            locationKey[3] = (char) (locationKey[4] ^ 0xb);
            generated.addElement(new String(locationKey).intern(), true);
            // Key for index 10 (depot).
            char[] depotKey = new char[10];
            depotKey[1] = (char) (0xffffa156 ^ 0xffffa126);
            depotKey[3] = (char) (depotKey[1] ^ 0x1d);
            depotKey[0] = (char) (depotKey[1] ^ 7);
            depotKey[6] = (char) (depotKey[0] ^ 0x20);
            depotKey[2] = (char) (depotKey[1] ^ 0x3e);
            depotKey[9] = (char) (depotKey[1] ^ 0x17);
            depotKey[4] = (char) (depotKey[9] ^ 9);
            depotKey[7] = (char) (depotKey[6] ^ 0x3f);
            depotKey[8] = (char) (depotKey[1] ^ 2);
            depotKey[5] = (char) (depotKey[3] ^ 1);
            generated.addElement(new String(depotKey).intern(), true);
            // Key for index 11 (currency).
            char[] currencyKey = new char[12];
            currencyKey[3] = (char) (0x6e55 ^ 0x6e27);
            currencyKey[2] = (char) (currencyKey[3] ^ 0x22);
            currencyKey[4] = (char) (currencyKey[2] ^ 0x3f);
            currencyKey[5] = (char) (currencyKey[4] ^ 0xb);
            currencyKey[8] = (char) (currencyKey[5] ^ 0x10);
            currencyKey[6] = (char) (currencyKey[4] ^ 0x1a);
            currencyKey[11] = (char) (currencyKey[8] ^ 4);
            currencyKey[0] = (char) (currencyKey[3] ^ 5);
            currencyKey[1] = (char) (currencyKey[4] ^ 0x1f);
            currencyKey[7] = (char) (currencyKey[8] ^ 0x1f);
            currencyKey[10] = (char) (currencyKey[8] ^ 0xd);
            currencyKey[9] = (char) (currencyKey[7] ^ 0x1f);
            generated.addElement(new String(currencyKey).intern(), true);
            // Key for index 12 (note), the last element; its position fixes bit 4096 in the seen
            // mask.
            char[] noteKey = new char[9];
            noteKey[7] = (char) (0xffffdb36 ^ 0xffffdb42);
            noteKey[3] = (char) (noteKey[7] ^ 0x19);
            noteKey[4] = (char) (noteKey[3] ^ 0x1e);
            noteKey[1] = (char) (noteKey[4] ^ 3);
            noteKey[6] = (char) (noteKey[3] ^ 9);
            noteKey[0] = (char) (noteKey[6] ^ 0x13);
            noteKey[5] = (char) (noteKey[1] ^ 0x3c);
            noteKey[8] = (char) (noteKey[3] ^ 0);
            noteKey[2] = (char) (noteKey[0] ^ 0x22);
            generated.addElement(new String(noteKey).intern(), true);
            // Assigned only after all thirteen elements are added, so getDescriptor never returns
            // a partly filled descriptor.
            descriptor = generated;
        }

        /**
         * Private, so INSTANCE stays the only serializer object.
         */
        private $serializer() {
        }

        /**
         * Builds the 67-character serial name. Only chars[36] reads the argument; every other slot
         * derives from chars[36], directly or through other slots, so the argument alone decides
         * the whole string. The result matches the intended name only for the exact value passed
         * from the static initializer.
         */
        private static char[] buildKeyChars(int i) {
            char[] chars = new char[67];
            // Root of the dependency chain: each later line reads only slots already written above
            // it.
            chars[36] = (char) (0x61c7 ^ i);
            chars[7] = (char) (chars[36] ^ 0x16);
            chars[54] = (char) (chars[36] ^ 0x16);
            chars[60] = (char) (chars[54] ^ 0x17);
            chars[12] = (char) (chars[60] ^ 0xb);
            chars[3] = (char) (chars[7] ^ 0x5c);
            chars[39] = (char) (chars[3] ^ 0x4a);
            chars[57] = (char) (chars[12] ^ 0xf);
            chars[62] = (char) (chars[3] ^ 0x4a);
            chars[5] = (char) (chars[36] ^ 0x10);
            chars[26] = (char) (chars[7] ^ 0x19);
            chars[51] = (char) (chars[62] ^ 0x4a);
            chars[35] = (char) (chars[51] ^ 0x40);
            chars[48] = (char) (chars[12] ^ 0);
            chars[31] = (char) (chars[60] ^ 0x16);
            chars[29] = (char) (chars[35] ^ 0xc);
            chars[34] = (char) (chars[60] ^ 0);
            chars[56] = (char) (chars[26] ^ 0x1b);
            chars[23] = (char) (chars[12] ^ 0xb);
            chars[53] = (char) (chars[12] ^ 0xb);
            chars[33] = (char) (chars[34] ^ 4);
            chars[18] = (char) (chars[23] ^ 0xe);
            chars[20] = (char) (chars[18] ^ 0x19);
            chars[58] = (char) (chars[51] ^ 0x5e);
            chars[64] = (char) (chars[54] ^ 6);
            chars[28] = (char) (chars[33] ^ 0x4f);
            chars[0] = (char) (chars[7] ^ 0x11);
            chars[59] = (char) (chars[29] ^ 0xb);
            chars[61] = (char) (chars[57] ^ 0x13);
            chars[44] = (char) (chars[54] ^ 0x17);
            chars[32] = (char) (chars[36] ^ 0x10);
            chars[13] = (char) (chars[64] ^ 0xe);
            chars[47] = (char) (chars[33] ^ 0xe);
            chars[30] = (char) (chars[36] ^ 1);
            chars[65] = (char) (chars[7] ^ 0x17);
            chars[66] = (char) (chars[34] ^ 0xb);
            chars[27] = (char) (chars[61] ^ 0x13);
            chars[22] = (char) (chars[62] ^ 3);
            chars[9] = (char) (chars[44] ^ 0xc);
            chars[24] = (char) (chars[31] ^ 0x5d);
            chars[21] = (char) (chars[53] ^ 4);
            chars[43] = (char) (chars[31] ^ 1);
            chars[40] = (char) (chars[21] ^ 0x15);
            chars[25] = (char) (chars[23] ^ 8);
            chars[45] = (char) (chars[65] ^ 0x16);
            chars[50] = (char) (chars[54] ^ 0x17);
            chars[17] = (char) (chars[12] ^ 1);
            chars[55] = (char) (chars[60] ^ 0x11);
            chars[8] = (char) (chars[51] ^ 0x48);
            chars[11] = (char) (chars[43] ^ 0x13);
            chars[16] = (char) (chars[60] ^ 0x17);
            chars[14] = (char) (chars[35] ^ 0x40);
            chars[1] = (char) (chars[39] ^ 0xb);
            chars[49] = (char) (chars[26] ^ 0x18);
            chars[42] = (char) (chars[1] ^ 0x41);
            chars[4] = (char) (chars[1] ^ 0x1c);
            chars[52] = (char) (chars[49] ^ 0x24);
            chars[10] = (char) (chars[13] ^ 0x14);
            chars[63] = (char) (chars[12] ^ 0xf);
            chars[37] = (char) (chars[0] ^ 6);
            chars[41] = (char) (chars[57] ^ 0xe);
            chars[2] = (char) (chars[57] ^ 0xc);
            chars[19] = (char) (chars[45] ^ 0x16);
            chars[46] = (char) (chars[33] ^ 0x11);
            chars[15] = (char) (chars[31] ^ 0x11);
            chars[6] = (char) (chars[54] ^ 0x13);
            chars[38] = (char) (chars[9] ^ 0x47);
            // Returns the raw array; the caller wraps it in a String and interns it.
            return chars;
        }

        /**
         * Builds the seven-character name used in deserialize's null-check message. As in
         * buildKeyChars, only chars[4] reads the argument, and the other slots derive from it.
         */
        private char[] buildParameterNameChars(int i) {
            char[] chars = new char[7];
            chars[4] = (char) (0xfffff5bd ^ i);
            chars[5] = (char) (chars[4] ^ 1);
            chars[0] = (char) (chars[5] ^ 1);
            chars[6] = (char) (chars[0] ^ 0x16);
            chars[3] = (char) (chars[6] ^ 0x1d);
            chars[1] = (char) (chars[0] ^ 1);
            chars[2] = (char) (chars[3] ^ 0xc);
            return chars;
        }

        /**
         * Returns the static descriptor, the same object on every call.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Wertpapierdaten has no type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Reads elements in whatever order the format reports them, keeping each value and setting
         * bit 1 << index in seen. It then builds the instance through the mask constructor, so
         * elements never read become null. If an element appears twice, it is decoded again with
         * the earlier value passed in, and the newer result replaces the old one.
         */
        @Override
        public Wertpapierdaten deserialize(Decoder decoder) {
            // The argument is a constant int expression. Only the resulting array matters, and it
            // supplies the parameter name reported if decoder is null.
            char[] parameterNameChars = buildParameterNameChars(16 - 1847885605 ^ 0xc48a7532);
            // Rejects a null decoder before any structure is opened.
            Intrinsics.checkNotNullParameter(decoder, new String(parameterNameChars).intern());
            SerialDescriptor descriptor = getDescriptor();
            // Opens the structure whose elements the loop reads; it is closed by endStructure
            // after the loop.
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            // Every local starts as null, so an element that is never read is already null before
            // the mask is applied.
            String note = null;
            String currency = null;
            String depot = null;
            String location = null;
            String securityName = null;
            String wkn = null;
            String isin = null;
            String symbol = null;
            String exchange = null;
            Boolean marked = null;
            Integer quantity = null;
            Vertragsart contractType = null;
            String category = null;
            // seen collects one bit per element read. decoding is the loop flag and drops to 0
            // when the end marker arrives.
            int seen = 0;
            int decoding = 1;
            while (decoding != 0) {
                // Returns the next element index of the descriptor, or -1
                // (CompositeDecoder.DECODE_DONE) when the structure has no more elements.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    // End marker: clearing the flag makes the while condition fail on its next
                    // check.
                    case -1:
                        decoding = 0;
                        break;
                    case 0:
                        // The current value is passed as the previous value, which only matters
                        // when the same element arrives more than once.
                        securityName = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, securityName);
                        // Example: after indices 0 and 2 have been read, seen is 1 | 4 = 5.
                        seen |= 1;
                        break;
                    case 1:
                        wkn = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, wkn);
                        seen |= 2;
                        break;
                    case 2:
                        isin = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, isin);
                        seen |= 4;
                        break;
                    case 3:
                        symbol = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, symbol);
                        seen |= 8;
                        break;
                    case 4:
                        exchange = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, exchange);
                        seen |= 0x10;
                        break;
                    case 5:
                        // marked and quantity use the Boolean and Int serializers; every other
                        // case except contractType uses StringSerializer.
                        marked = (Boolean) composite.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, marked);
                        seen |= 0x20;
                        break;
                    case 6:
                        quantity = (Integer) composite.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, quantity);
                        seen |= 0x40;
                        break;
                    case 7:
                        // contractType is decoded with Vertragsart.$serializer, the same
                        // serializer that serialize and childSerializers use for index 7.
                        contractType = (Vertragsart) composite.decodeNullableSerializableElement(descriptor, 7, Vertragsart.$serializer.INSTANCE, contractType);
                        seen |= 0x80;
                        break;
                    case 8:
                        category = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, category);
                        seen |= 0x100;
                        break;
                    case 9:
                        location = (String) composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, location);
                        seen |= 0x200;
                        break;
                    case 10:
                        depot = (String) composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, depot);
                        seen |= 0x400;
                        break;
                    case 11:
                        currency = (String) composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, currency);
                        seen |= 0x800;
                        break;
                    case 12:
                        note = (String) composite.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, note);
                        seen |= 0x1000;
                        // continue has the same effect as break here, because the switch is the
                        // last statement in the loop body.
                        continue;
                    // Any index that is neither -1 nor 0 to 12 aborts decoding with
                    // UnknownFieldException, and endStructure is then never called.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure opened before the loop; it runs only after the end marker was
            // seen.
            composite.endStructure(descriptor);
            // With no element required, an empty structure yields the all-null instance, and the
            // mask makes sure each unread element stays null.
            return new Wertpapierdaten(seen, securityName, wkn, isin, symbol, exchange, marked, quantity, contractType, category, location, depot, currency, note);
        }

        /**
         * Writes each field at its serial index inside one structure. A field is written when it
         * is non-null, or when shouldEncodeElementDefault reports that the format wants default
         * values encoded; otherwise a null field is left out. Example: with only isin set and a
         * format that skips defaults, exactly one element is written, index 2.
         */
        @Override
        public void serialize(Encoder encoder, Wertpapierdaten value) {
            // Builds the name reported if encoder is null, in the same derived-slot style as the
            // labels.
            char[] encoderNameChars = new char[7];
            encoderNameChars[0] = (char) (0xffffc095 ^ 0xffffc0f0);
            encoderNameChars[2] = (char) (encoderNameChars[0] ^ 6);
            encoderNameChars[5] = (char) (encoderNameChars[0] ^ 0);
            encoderNameChars[4] = (char) (encoderNameChars[2] ^ 7);
            encoderNameChars[6] = (char) (encoderNameChars[5] ^ 0x17);
            encoderNameChars[1] = (char) (encoderNameChars[4] ^ 0xa);
            encoderNameChars[3] = (char) (encoderNameChars[5] ^ 0xa);
            // Both parameters are checked before beginStructure, so a null argument fails before
            // anything is written to the encoder.
            Intrinsics.checkNotNullParameter(encoder, new String(encoderNameChars).intern());
            char[] valueNameChars = new char[5];
            valueNameChars[2] = (char) (0x285e ^ 0x2832);
            valueNameChars[1] = (char) (valueNameChars[2] ^ 0xd);
            valueNameChars[3] = (char) (valueNameChars[2] ^ 0x19);
            valueNameChars[0] = (char) (valueNameChars[1] ^ 0x17);
            valueNameChars[4] = (char) (valueNameChars[2] ^ 9);
            Intrinsics.checkNotNullParameter(value, new String(valueNameChars).intern());
            // Uses the same static descriptor as deserialize, so indices agree in both directions.
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            Companion companion = Wertpapierdaten.Companion;
            // Asked for each index before its value is read; the format decides whether a null
            // value, this element's default, must still be written.
            boolean forceSecurityName = composite.shouldEncodeElementDefault(descriptor, 0);
            // absent stays 0 and is read only in the condition for index 12.
            int absent = 0;
            String securityName = value.securityName;
            // The ternary-to-int form is the same test as forceSecurityName || securityName !=
            // null; the same shape repeats for each index.
            if ((forceSecurityName || securityName != null ? 1 : 0) != 0) {
                // A null value reaching this call is written as the format's encoding of null,
                // which happens only when the format asks for defaults.
                composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, securityName);
            }
            boolean forceWkn = composite.shouldEncodeElementDefault(descriptor, 1);
            String wkn = value.wkn;
            if ((forceWkn || wkn != null ? 1 : 0) != 0) {
                composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, wkn);
            }
            boolean forceIsin = composite.shouldEncodeElementDefault(descriptor, 2);
            String isin = value.isin;
            if ((forceIsin || isin != null ? 1 : 0) != 0) {
                composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, isin);
            }
            boolean forceSymbol = composite.shouldEncodeElementDefault(descriptor, 3);
            String symbol = value.symbol;
            if ((forceSymbol || symbol != null ? 1 : 0) != 0) {
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, symbol);
            }
            boolean forceExchange = composite.shouldEncodeElementDefault(descriptor, 4);
            String exchange = value.exchange;
            if ((forceExchange || exchange != null ? 1 : 0) != 0) {
                composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, exchange);
            }
            boolean forceMarked = composite.shouldEncodeElementDefault(descriptor, 5);
            Boolean marked = value.marked;
            if ((forceMarked || marked != null ? 1 : 0) != 0) {
                composite.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, marked);
            }
            boolean forceQuantity = composite.shouldEncodeElementDefault(descriptor, 6);
            Integer quantity = value.quantity;
            if ((forceQuantity || quantity != null ? 1 : 0) != 0) {
                // quantity is written with IntSerializer when present, or as null when forced.
                composite.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, quantity);
            }
            boolean forceContractType = composite.shouldEncodeElementDefault(descriptor, 7);
            Vertragsart contractType = value.contractType;
            if ((forceContractType || contractType != null ? 1 : 0) != 0) {
                // contractType is written with Vertragsart.$serializer, matching index 7 in
                // childSerializers.
                composite.encodeNullableSerializableElement(descriptor, 7, Vertragsart.$serializer.INSTANCE, contractType);
            }
            boolean forceCategory = composite.shouldEncodeElementDefault(descriptor, 8);
            String category = value.category;
            if ((forceCategory || category != null ? 1 : 0) != 0) {
                composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, category);
            }
            boolean forceLocation = composite.shouldEncodeElementDefault(descriptor, 9);
            String location = value.location;
            if ((forceLocation || location != null ? 1 : 0) != 0) {
                composite.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, location);
            }
            boolean forceDepot = composite.shouldEncodeElementDefault(descriptor, 10);
            String depot = value.depot;
            if ((forceDepot || depot != null ? 1 : 0) != 0) {
                composite.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, depot);
            }
            boolean forceCurrency = composite.shouldEncodeElementDefault(descriptor, 11);
            String currency = value.currency;
            if ((forceCurrency || currency != null ? 1 : 0) != 0) {
                composite.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, currency);
            }
            boolean forceNote = composite.shouldEncodeElementDefault(descriptor, 12);
            String note = value.note;
            // Because absent is 0, this is the same non-null-or-forced test used for the other
            // twelve indices.
            if ((forceNote || note != null ? 1 : absent) != 0) {
                composite.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, note);
            }
            // Closes the structure after the last element.
            composite.endStructure(descriptor);
        }

        /**
         * Returns one serializer per index in descriptor order, each wrapped with getNullable
         * because every field may be null. A new array is built on every call.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            // One StringSerializer instance serves all ten String elements, indices 0 to 4 and 8
            // to 12.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Vertragsart.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }
    }
}
