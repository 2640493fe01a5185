/*
 * Holds one order as fifteen public final fields set once in the constructor, and gives it value
 * semantics through equals, hashCode and toString. The constructor passes symbol and quantity to
 * Checks.requireNonNullParam, each with a second argument built at run time by one of the two
 * private char-array helpers, before it assigns any field. equals and hashCode walk the fields in
 * the same declaration order, and toString appends a run-time-built prefix before each field in
 * that order. hashCode calls quantity.hashCode() with no null test, so it relies on quantity being
 * non-null.
 */
package app.core;

import java.math.BigDecimal;

/**
 * Declared final, so no subclass can override equals or hashCode. Every field is final and of an
 * immutable type (long, String, BigDecimal, Integer), so an instance cannot change after
 * construction.
 */
public final class OrderRecord {

    /**
     * Primitive, so it can never be null. equals compares it first with != and hashCode seeds its
     * accumulator from Long.hashCode of this value.
     */
    public final long orderNumber;

    public final String accountName;

    public final BigDecimal price;

    public final String side;

    public final String venue;

    /**
     * Passed to Checks.requireNonNullParam in the constructor. hashCode hands it to
     * HashCodes.combine rather than using the inline null test it applies to the other strings.
     */
    public final String symbol;

    public final String note;

    public final String reference;

    /**
     * Also passed to Checks.requireNonNullParam. hashCode calls quantity.hashCode() directly, so
     * this field is expected never to be null.
     */
    public final BigDecimal quantity;

    /**
     * Boxed Integer, so it may be null. A null count adds 0 in hashCode, and toString appends it
     * as the text null.
     */
    public final Integer lotCount;

    public final String clientTag;

    public final String exchangeCode;

    public final BigDecimal fee;

    public final String memo;

    public final BigDecimal tax;

    /**
     * Every argument other than symbol and quantity may be null and is stored as given. All stored
     * types are immutable, so the record keeps the caller's references without copying them.
     */
    public OrderRecord(long orderNumber, String accountName, BigDecimal price, String side, String venue, String symbol, String note, String reference, BigDecimal quantity,
                       Integer lotCount, String clientTag, String exchangeCode, BigDecimal fee, String memo, BigDecimal tax)
    {
        // Runs before any field is assigned, so if the check throws, no partly built record is
        // returned. Additive operators bind tighter than ^, so the key is (20 - 161604075) ^
        // 0xc915de4d before decodeFourChars receives it.
        Checks.requireNonNullParam(symbol, new String(decodeFourChars(20 - 161604075 ^ 0xc915de4d)).intern());
        // Same pattern for quantity, using the twelve-char helper; the key again subtracts first
        // and XORs second.
        Checks.requireNonNullParam(quantity, new String(decodeTwelveChars(-75 - 1804479420 ^ 0xc13f2bf3)).intern());
        this.orderNumber = orderNumber;
        this.accountName = accountName;
        this.price = price;
        this.side = side;
        this.venue = venue;
        this.symbol = symbol;
        this.note = note;
        this.reference = reference;
        this.quantity = quantity;
        this.lotCount = lotCount;
        this.clientTag = clientTag;
        this.exchangeCode = exchangeCode;
        this.fee = fee;
        this.memo = memo;
        this.tax = tax;
    }

    /**
     * Only a[4] comes from k: the (char) cast keeps the low 16 bits of k XORed with a fixed mask.
     * Every other slot is an already-filled slot XORed with a small constant, so the statements
     * must run in this order. Because each slot traces back to a[4], every char is a[4] XOR a
     * fixed offset. For example, a[9] = a[4] ^ 2 and a[0] = a[9] ^ 2, so a[0] always equals a[4].
     */
    private static char[] decodeTwelveChars(int k) {
        char[] a = new char[12];
        a[4] = (char)(0xfffff864 ^ k);
        a[9] = (char)(a[4] ^ 0x2);
        a[3] = (char)(a[4] ^ 0x07);
        a[0] = (char)(a[9] ^ 0x02);
        a[6] = (char)(a[0] ^ 0x02);
        a[7] = (char)(a[3] ^ 0x3f);
        a[11] = (char)(a[6] ^ 0x09);
        a[1] = (char)(a[7] ^ 0x39);
        a[2] = (char)(a[0] ^ 0x03);
        a[5] = (char)(a[7] ^ 0x37);
        a[8] = (char)(a[9] ^ 0x0d);
        a[10] = (char)(a[3] ^ 0x1c);
        return a;
    }

    /**
     * Same scheme on four slots, with a[0] as the only slot taken from k. a[1] = a[0] ^ 0x1a and
     * a[2] = a[1] ^ 0x1a, and because 0x1a ^ 0x1a is 0, a[2] always equals a[0].
     */
    private static char[] decodeFourChars(int k) {
        char[] a = new char[4];
        a[0] = (char)(0xffffc00d ^ k);
        a[3] = (char)(a[0] ^ 0x07);
        a[1] = (char)(a[0] ^ 0x1a);
        a[2] = (char)(a[1] ^ 0x1a);
        return a;
    }

    /**
     * Returns true at once for the same reference. It returns false for null or any other type,
     * because instanceof is false for null. Otherwise it compares orderNumber with a primitive
     * test, then each remaining field through Checks.nullSafeEquals in declaration order. It
     * returns false at the first mismatch, and the tax comparison becomes the result.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OrderRecord)) {
            return false;
        } else {
            OrderRecord record = (OrderRecord)other;
            long otherOrderNumber = record.orderNumber;
            if (this.orderNumber != otherOrderNumber) {
                return false;
            } else if (!Checks.nullSafeEquals(this.accountName, record.accountName)) {
                return false;
            } else if (!Checks.nullSafeEquals(this.price, record.price)) {
                return false;
            } else if (!Checks.nullSafeEquals(this.side, record.side)) {
                return false;
            } else if (!Checks.nullSafeEquals(this.venue, record.venue)) {
                return false;
            } else if (!Checks.nullSafeEquals(this.symbol, record.symbol)) {
                return false;
            } else if (!Checks.nullSafeEquals(this.note, record.note)) {
                return false;
            } else if (!Checks.nullSafeEquals(this.reference, record.reference)) {
                return false;
            } else if (!Checks.nullSafeEquals(this.quantity, record.quantity)) {
                return false;
            } else if (!Checks.nullSafeEquals(this.lotCount, record.lotCount)) {
                return false;
            } else if (!Checks.nullSafeEquals(this.clientTag, record.clientTag)) {
                return false;
            } else if (!Checks.nullSafeEquals(this.exchangeCode, record.exchangeCode)) {
                return false;
            } else if (!Checks.nullSafeEquals(this.fee, record.fee)) {
                return false;
            } else if (!Checks.nullSafeEquals(this.memo, record.memo)) {
                return false;
            } else {
                return Checks.nullSafeEquals(this.tax, record.tax);
            }
        }
    }

    /**
     * Uses a multiply-by-31 accumulation: each step adds a field's hash to the running value and
     * multiplies by 31, and a null field adds 0. For example, with orderNumber 1, Long.hashCode
     * gives 1, so result starts at 31. A null accountName then makes it (31 + 0) * 31 = 961. int
     * overflow simply wraps, as Java defines, so large sums need no special handling.
     */
    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.orderNumber) * 31;
        // Zero used only when tax is null in the final step.
        int nullHash = 0;
        String text = this.accountName;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        BigDecimal amount = this.price;
        result = (result + (amount == null ? 0 : amount.hashCode())) * 31;
        text = this.side;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.venue;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        // The symbol step goes through HashCodes.combine with the running value and the multiplier
        // 31, instead of the inline pattern used around it.
        result = HashCodes.combine(this.symbol, result, 31);
        text = this.note;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.reference;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        // No null test here: quantity is read directly, unlike the other reference fields.
        result = (this.quantity.hashCode() + result) * 31;
        Integer count = this.lotCount;
        result = (result + (count == null ? 0 : count.hashCode())) * 31;
        text = this.clientTag;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.exchangeCode;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        amount = this.fee;
        result = (result + (amount == null ? 0 : amount.hashCode())) * 31;
        text = this.memo;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        amount = this.tax;
        // The last field is added without a trailing * 31, so tax contributes its raw hash, or
        // nullHash when it is null.
        return result + (amount != null ? amount.hashCode() : nullHash);
    }

    /**
     * Builds the text by placing a prefix before each field in declaration order, then appending
     * one closing char. Each prefix is a char array. Its first assigned slot is two constants
     * XORed and cast to char, and every later slot XORs a slot already set, so the assignment
     * order inside each block must be kept. StringBuilder.append writes a null field as the text
     * null, so no field makes this method throw.
     */
    @Override
    public final String toString() {
        // 36-slot prefix placed before orderNumber. The append(long) overload then writes the
        // number in decimal.
        char[] chars0 = new char[36];
        chars0[15] = (char) (0xfffff9dc ^ 0xfffff9b5);
        chars0[29] = (char) (chars0[15] ^ 0x1a);
        chars0[33] = (char) (chars0[15] ^ 0x20);
        chars0[31] = (char) (chars0[33] ^ 0x2c);
        chars0[23] = (char) (chars0[29] ^ 0x17);
        chars0[12] = (char) (chars0[29] ^ 0x1f);
        chars0[6] = (char) (chars0[15] ^ 5);
        chars0[30] = (char) (chars0[6] ^ 0x1f);
        chars0[0] = (char) (chars0[6] ^ 0x3c);
        chars0[10] = (char) (chars0[29] ^ 0x1d);
        chars0[28] = (char) (chars0[30] ^ 0x32);
        chars0[26] = (char) (chars0[15] ^ 6);
        chars0[20] = (char) (chars0[30] ^ 0x16);
        chars0[21] = (char) (chars0[10] ^ 0x1a);
        chars0[22] = (char) (chars0[23] ^ 0x4c);
        chars0[11] = (char) (chars0[15] ^ 8);
        chars0[27] = (char) (chars0[31] ^ 0x11);
        // XOR with 0 copies a slot, so chars0[18] always equals chars0[29]. The same holds for
        // chars0[1] and chars0[8] further down.
        chars0[18] = (char) (chars0[29] ^ 0);
        chars0[19] = (char) (chars0[11] ^ 0x12);
        chars0[17] = (char) (chars0[20] ^ 0x24);
        chars0[8] = (char) (chars0[33] ^ 0x26);
        chars0[34] = (char) (chars0[19] ^ 0x17);
        chars0[35] = (char) (chars0[29] ^ 0x4e);
        chars0[32] = (char) (chars0[17] ^ 0x35);
        chars0[4] = (char) (chars0[34] ^ 2);
        chars0[16] = (char) (chars0[32] ^ 7);
        chars0[9] = (char) (chars0[30] ^ 0x32);
        chars0[7] = (char) (chars0[19] ^ 0x1a);
        chars0[5] = (char) (chars0[12] ^ 3);
        chars0[25] = (char) (chars0[35] ^ 0x4d);
        chars0[14] = (char) (chars0[33] ^ 0x3a);
        chars0[13] = (char) (chars0[11] ^ 0x18);
        chars0[3] = (char) (chars0[6] ^ 0x18);
        chars0[2] = (char) (chars0[26] ^ 0x1d);
        chars0[1] = (char) (chars0[8] ^ 0);
        chars0[24] = (char) (chars0[19] ^ 0x16);
        // intern() returns the pooled instance of the prefix, so repeated calls share one String
        // for it. The builder starts from that prefix and then takes orderNumber.
        StringBuilder builder = new StringBuilder(new String(chars0).intern()).append(this.orderNumber);

        // Prefix before accountName, built from chars1[6]; chars1[13] copies chars1[6] through XOR
        // with 0.
        char[] chars1 = new char[15];
        chars1[6] = (char) (0x5795 ^ 0x57f0);
        chars1[10] = (char) (chars1[6] ^ 0x21);
        chars1[13] = (char) (chars1[6] ^ 0);
        chars1[7] = (char) (chars1[13] ^ 0xb);
        chars1[2] = (char) (chars1[7] ^ 0xd);
        chars1[14] = (char) (chars1[7] ^ 0x53);
        chars1[5] = (char) (chars1[10] ^ 0x36);
        chars1[0] = (char) (chars1[5] ^ 0x5e);
        chars1[12] = (char) (chars1[7] ^ 0x1a);
        chars1[11] = (char) (chars1[2] ^ 2);
        chars1[9] = (char) (chars1[11] ^ 0x18);
        chars1[3] = (char) (chars1[10] ^ 0x31);
        chars1[8] = (char) (chars1[0] ^ 0x4f);
        chars1[4] = (char) (chars1[3] ^ 7);
        chars1[1] = (char) (chars1[0] ^ 0xc);
        builder.append(new String(chars1).intern()).append(this.accountName);

        char[] chars2 = new char[15];
        chars2[12] = (char) (0xffff98ed ^ 0xffff9899);
        chars2[7] = (char) (chars2[12] ^ 0x1a);
        chars2[6] = (char) (chars2[7] ^ 0xb);
        chars2[14] = (char) (chars2[7] ^ 0x53);
        chars2[2] = (char) (chars2[14] ^ 0x5e);
        chars2[0] = (char) (chars2[14] ^ 0x11);
        chars2[10] = (char) (chars2[7] ^ 0x3c);
        chars2[5] = (char) (chars2[0] ^ 0x5e);
        chars2[3] = (char) (chars2[12] ^ 1);
        chars2[9] = (char) (chars2[7] ^ 0x17);
        chars2[4] = (char) (chars2[9] ^ 0xb);
        chars2[8] = (char) (chars2[7] ^ 0xd);
        chars2[1] = (char) (chars2[4] ^ 0x52);
        chars2[13] = (char) (chars2[7] ^ 0xb);
        chars2[11] = (char) (chars2[14] ^ 0x5c);
        // price goes through append(Object), which uses BigDecimal.toString. A value such as new
        // BigDecimal("1E+3") therefore appears in exponent form, as 1E+3.
        builder.append(new String(chars2).intern()).append(this.price);

        char[] chars3 = new char[11];
        chars3[6] = (char) (0x7ea2 ^ 0x7ec3);
        chars3[8] = (char) (chars3[6] ^ 6);
        chars3[1] = (char) (chars3[8] ^ 0x47);
        chars3[3] = (char) (chars3[6] ^ 0x19);
        chars3[5] = (char) (chars3[8] ^ 0xf);
        chars3[4] = (char) (chars3[1] ^ 0x43);
        chars3[2] = (char) (chars3[5] ^ 0xd);
        chars3[0] = (char) (chars3[4] ^ 0x4f);
        chars3[10] = (char) (chars3[3] ^ 0x45);
        chars3[9] = (char) (chars3[5] ^ 0xd);
        chars3[7] = (char) (chars3[1] ^ 0x4e);
        // side is a String, so a null side appends the four chars null.
        builder.append(new String(chars3).intern()).append(this.side);

        char[] chars4 = new char[15];
        chars4[8] = (char) (0x5bc ^ 0x5db);
        chars4[4] = (char) (chars4[8] ^ 4);
        chars4[0] = (char) (chars4[4] ^ 0x4f);
        chars4[2] = (char) (chars4[4] ^ 6);
        chars4[3] = (char) (chars4[8] ^ 0x1f);
        chars4[12] = (char) (chars4[4] ^ 0xe);
        chars4[10] = (char) (chars4[0] ^ 0x62);
        // chars4[9] copies chars4[2] through XOR with 0.
        chars4[9] = (char) (chars4[2] ^ 0);
        chars4[14] = (char) (chars4[9] ^ 0x58);
        chars4[11] = (char) (chars4[0] ^ 0x4d);
        chars4[5] = (char) (chars4[0] ^ 0x44);
        chars4[7] = (char) (chars4[4] ^ 0xd);
        chars4[1] = (char) (chars4[9] ^ 0x45);
        chars4[13] = (char) (chars4[12] ^ 8);
        chars4[6] = (char) (chars4[0] ^ 0x4d);
        builder.append(new String(chars4).intern()).append(this.venue);

        char[] chars5 = new char[7];
        chars5[5] = (char) (0xffffb701 ^ 0xffffb76f);
        chars5[4] = (char) (chars5[5] ^ 7);
        // chars5[4] and chars5[2] receive the same value, since both are chars5[5] ^ 7.
        chars5[2] = (char) (chars5[5] ^ 7);
        chars5[3] = (char) (chars5[5] ^ 0x1d);
        chars5[6] = (char) (chars5[2] ^ 0x54);
        chars5[1] = (char) (chars5[3] ^ 0x53);
        chars5[0] = (char) (chars5[2] ^ 0x45);
        // symbol is the field the constructor checked, so this append normally writes its text
        // rather than null.
        builder.append(new String(chars5).intern()).append(this.symbol);

        char[] chars6 = new char[7];
        chars6[3] = (char) (0x7371 ^ 0x7310);
        chars6[6] = (char) (chars6[3] ^ 0x5c);
        chars6[4] = (char) (chars6[3] ^ 0xc);
        chars6[0] = (char) (chars6[4] ^ 0x41);
        chars6[5] = (char) (chars6[6] ^ 0x58);
        chars6[2] = (char) (chars6[5] ^ 0xb);
        chars6[1] = (char) (chars6[3] ^ 0x41);
        builder.append(new String(chars6).intern()).append(this.note);

        char[] chars7 = new char[18];
        chars7[2] = (char) (0x39c8 ^ 0x39a6);
        chars7[3] = (char) (chars7[2] ^ 1);
        chars7[16] = (char) (chars7[3] ^ 0x16);
        chars7[12] = (char) (chars7[2] ^ 0x1c);
        chars7[7] = (char) (chars7[2] ^ 0xf);
        chars7[13] = (char) (chars7[7] ^ 4);
        chars7[1] = (char) (chars7[7] ^ 0x41);
        chars7[9] = (char) (chars7[16] ^ 0x3a);
        chars7[5] = (char) (chars7[12] ^ 0x1b);
        chars7[15] = (char) (chars7[12] ^ 0x11);
        chars7[17] = (char) (chars7[15] ^ 0x5e);
        chars7[4] = (char) (chars7[7] ^ 0xc);
        // chars7[14] copies chars7[2], the slot taken from the constant pair.
        chars7[14] = (char) (chars7[2] ^ 0);
        chars7[0] = (char) (chars7[5] ^ 0x45);
        chars7[10] = (char) (chars7[17] ^ 0x48);
        chars7[8] = (char) (chars7[10] ^ 0x19);
        chars7[6] = (char) (chars7[0] ^ 0x42);
        chars7[11] = (char) (chars7[4] ^ 0x1f);
        builder.append(new String(chars7).intern()).append(this.reference);

        char[] chars8 = new char[15];
        chars8[2] = (char) (0xffffd0f3 ^ 0xffffd09d);
        chars8[10] = (char) (chars8[2] ^ 0xf);
        chars8[12] = (char) (chars8[10] ^ 0x14);
        chars8[9] = (char) (chars8[2] ^ 0x38);
        chars8[5] = (char) (chars8[9] ^ 0x3f);
        chars8[0] = (char) (chars8[9] ^ 0x7a);
        chars8[3] = (char) (chars8[0] ^ 0x43);
        chars8[1] = (char) (chars8[2] ^ 0x4e);
        chars8[14] = (char) (chars8[3] ^ 0x52);
        chars8[11] = (char) (chars8[9] ^ 0x3a);
        chars8[6] = (char) (chars8[9] ^ 0x38);
        chars8[4] = (char) (chars8[3] ^ 2);
        chars8[13] = (char) (chars8[2] ^ 0xb);
        chars8[7] = (char) (chars8[0] ^ 0x4d);
        chars8[8] = (char) (chars8[0] ^ 0x40);
        // quantity is also a BigDecimal rendered through toString, so the same exponent form can
        // appear as for price.
        builder.append(new String(chars8).intern()).append(this.quantity);

        char[] chars9 = new char[12];
        chars9[2] = (char) (0x545e ^ 0x542f);
        chars9[8] = (char) (chars9[2] ^ 0x18);
        chars9[9] = (char) (chars9[8] ^ 6);
        chars9[0] = (char) (chars9[9] ^ 0x43);
        chars9[7] = (char) (chars9[8] ^ 0x1d);
        chars9[6] = (char) (chars9[2] ^ 0x10);
        // chars9[5] copies chars9[7] through XOR with 0.
        chars9[5] = (char) (chars9[7] ^ 0);
        chars9[10] = (char) (chars9[7] ^ 0x1a);
        chars9[1] = (char) (chars9[5] ^ 0x54);
        chars9[11] = (char) (chars9[9] ^ 0x52);
        chars9[3] = (char) (chars9[0] ^ 0x59);
        chars9[4] = (char) (chars9[0] ^ 0x43);
        // lotCount goes through append(Object), so a null count prints as null and a value prints
        // in decimal.
        builder.append(new String(chars9).intern()).append(this.lotCount);

        char[] chars10 = new char[16];
        chars10[0] = (char) (0x1665 ^ 0x1649);
        chars10[5] = (char) (chars10[0] ^ 0x48);
        chars10[6] = (char) (chars10[5] ^ 1);
        chars10[13] = (char) (chars10[0] ^ 0x4f);
        chars10[4] = (char) (chars10[5] ^ 5);
        chars10[1] = (char) (chars10[6] ^ 0x45);
        chars10[9] = (char) (chars10[13] ^ 0x11);
        chars10[7] = (char) (chars10[0] ^ 0x6f);
        chars10[11] = (char) (chars10[4] ^ 4);
        chars10[12] = (char) (chars10[1] ^ 0x4e);
        chars10[8] = (char) (chars10[6] ^ 0x10);
        chars10[10] = (char) (chars10[8] ^ 7);
        chars10[14] = (char) (chars10[13] ^ 0x1a);
        chars10[15] = (char) (chars10[4] ^ 0x5c);
        chars10[2] = (char) (chars10[12] ^ 0x1a);
        chars10[3] = (char) (chars10[14] ^ 0xb);
        // clientTag follows the same prefix-then-field step; a null tag appends null.
        builder.append(new String(chars10).intern()).append(this.clientTag);

        char[] chars11 = new char[12];
        chars11[8] = (char) (0x508 ^ 0x569);
        chars11[3] = (char) (chars11[8] ^ 0x13);
        chars11[5] = (char) (chars11[8] ^ 5);
        chars11[7] = (char) (chars11[5] ^ 0x20);
        chars11[11] = (char) (chars11[5] ^ 0x59);
        chars11[9] = (char) (chars11[3] ^ 6);
        chars11[2] = (char) (chars11[11] ^ 0x49);
        chars11[10] = (char) (chars11[5] ^ 1);
        chars11[1] = (char) (chars11[9] ^ 0x54);
        chars11[0] = (char) (chars11[8] ^ 0x4d);
        chars11[6] = (char) (chars11[8] ^ 4);
        // chars11[4] copies chars11[8], the slot seeded from the constants.
        chars11[4] = (char) (chars11[8] ^ 0);
        builder.append(new String(chars11).intern()).append(this.exchangeCode);

        char[] chars12 = new char[13];
        chars12[11] = (char) (0xffff898d ^ 0xffff89e8);
        chars12[4] = (char) (chars12[11] ^ 4);
        chars12[10] = (char) (chars12[4] ^ 2);
        chars12[0] = (char) (chars12[4] ^ 0x4d);
        chars12[8] = (char) (chars12[10] ^ 0x11);
        chars12[1] = (char) (chars12[10] ^ 0x43);
        chars12[3] = (char) (chars12[1] ^ 0x52);
        chars12[9] = (char) (chars12[10] ^ 0xa);
        chars12[5] = (char) (chars12[1] ^ 0x44);
        chars12[2] = (char) (chars12[9] ^ 0x1d);
        chars12[7] = (char) (chars12[5] ^ 0x34);
        chars12[12] = (char) (chars12[4] ^ 0x5c);
        chars12[6] = (char) (chars12[9] ^ 0xc);
        // fee is a BigDecimal appended through toString, so it may show exponent form like price.
        builder.append(new String(chars12).intern()).append(this.fee);

        char[] chars13 = new char[12];
        chars13[11] = (char) (0xffff868e ^ 0xffff86b3);
        chars13[4] = (char) (chars13[11] ^ 0x5c);
        chars13[7] = (char) (chars13[11] ^ 0x69);
        chars13[9] = (char) (chars13[7] ^ 0x39);
        chars13[2] = (char) (chars13[4] ^ 0x15);
        chars13[3] = (char) (chars13[11] ^ 0x4f);
        chars13[6] = (char) (chars13[7] ^ 0x31);
        chars13[10] = (char) (chars13[2] ^ 0x11);
        chars13[0] = (char) (chars13[10] ^ 0x49);
        chars13[1] = (char) (chars13[9] ^ 0x4d);
        chars13[8] = (char) (chars13[11] ^ 0x54);
        chars13[5] = (char) (chars13[7] ^ 0x30);
        builder.append(new String(chars13).intern()).append(this.memo);

        char[] chars14 = new char[12];
        chars14[2] = (char) (0xffffafe2 ^ 0xffffaf94);
        chars14[5] = (char) (chars14[2] ^ 3);
        chars14[1] = (char) (chars14[2] ^ 0x56);
        // chars14[8] copies chars14[5] through XOR with 0.
        chars14[8] = (char) (chars14[5] ^ 0);
        chars14[7] = (char) (chars14[2] ^ 0x33);
        chars14[4] = (char) (chars14[5] ^ 0x19);
        chars14[11] = (char) (chars14[5] ^ 0x48);
        chars14[10] = (char) (chars14[2] ^ 0x19);
        chars14[0] = (char) (chars14[11] ^ 0x11);
        chars14[3] = (char) (chars14[10] ^ 0xe);
        chars14[9] = (char) (chars14[8] ^ 7);
        chars14[6] = (char) (chars14[10] ^ 0xa);
        // tax is the last field written before the closing char.
        builder.append(new String(chars14).intern()).append(this.tax);

        // A one-element array closes the text after tax. Like the prefixes, it is built from two
        // XORed constants and interned before it is appended.
        char[] chars15 = {(char) (0x283a ^ 0x2813)};
        return builder.append(new String(chars15).intern()).toString();
    }

}
