/*
 * Holds one set of transaction values and gives it value semantics, so records can be compared,
 * hashed and printed. The constructor fills fifteen public final fields, and nothing reassigns
 * them afterwards. equals and hashCode both read the same fifteen fields in the same order, so
 * equality and hashing use the same field set. toString writes every field after a label, in field
 * order. Reference arguments such as the Date are stored as passed in, not copied, so they stay
 * shared with the caller.
 */
package app.core;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Being final, the class can have no subclasses, so the instanceof test in equals behaves the same
 * from either side.
 */
public final class TransactionRecord2 {
    /**
     * This is a boxed Long and may be null; hashCode counts a null as 0.
     */
    public final Long postId;
    /**
     * This is a primitive, so it is never null; equals compares it with == and hashCode passes it
     * to StringHelpers.hashMix.
     */
    public final long createdAt;
    public final BigDecimal amount;
    public final String currency;
    /**
     * Date is mutable and the reference is kept as given, so changing that Date later changes this
     * record's equals, hashCode and toString results.
     */
    public final Date occurredOn;
    public final String accountFrom;
    public final String accountTo;
    public final String paymentType;
    public final BigDecimal fee;
    public final String category;
    public final BigDecimal balanceAfter;
    public final String status;
    public final String clientTag;
    public final String promoCode;
    /**
     * equals compares this field by reference identity, not through Checks.nullSafeEquals.
     */
    public final Category type;

    /**
     * Takes one argument per field, in the same order as the field declarations.
     */
    public TransactionRecord2(final Long postId, final long createdAt, final BigDecimal amount,
        final String currency, final Date occurredOn, final String accountFrom,
        final String accountTo, final String paymentType, final BigDecimal fee,
        final String category, final BigDecimal balanceAfter, final String status,
        final String clientTag, final String promoCode, final Category type) {
        // No argument is checked, so a null is stored as is in any reference field.
        this.postId = postId;
        this.createdAt = createdAt;
        this.amount = amount;
        this.currency = currency;
        this.occurredOn = occurredOn;
        this.accountFrom = accountFrom;
        this.accountTo = accountTo;
        this.paymentType = paymentType;
        this.fee = fee;
        this.category = category;
        this.balanceAfter = balanceAfter;
        this.status = status;
        this.clientTag = clientTag;
        this.promoCode = promoCode;
        this.type = type;
    }

    @Override
    public final boolean equals(final Object object) {
        // This shortcut returns early when both sides are the same instance, which skips comparing
        // the fifteen fields.
        if (this == object)
            return true;
        // instanceof is false for null, so equals(null) returns false here.
        if (!(object instanceof TransactionRecord2))
            return false;
        final TransactionRecord2 record = (TransactionRecord2)object;
        // The && chain stops at the first field that differs, so later fields are not read once a
        // mismatch is found.
        return Checks.nullSafeEquals(postId, record.postId)
            && createdAt == record.createdAt
            && Checks.nullSafeEquals(amount, record.amount)
            && Checks.nullSafeEquals(currency, record.currency)
            && Checks.nullSafeEquals(occurredOn, record.occurredOn)
            && Checks.nullSafeEquals(accountFrom, record.accountFrom)
            && Checks.nullSafeEquals(accountTo, record.accountTo)
            && Checks.nullSafeEquals(paymentType, record.paymentType)
            && Checks.nullSafeEquals(fee, record.fee)
            && Checks.nullSafeEquals(category, record.category)
            && Checks.nullSafeEquals(balanceAfter, record.balanceAfter)
            && Checks.nullSafeEquals(status, record.status)
            && Checks.nullSafeEquals(clientTag, record.clientTag)
            && Checks.nullSafeEquals(promoCode, record.promoCode)
            && type == record.type;
    }

    @Override
    public final int hashCode() {
        // The hash is built up field by field: each field's hash is added and the total is
        // multiplied by 31. For example, postId 1L has hash 1, so the running value starts at 31.
        int hashCode = (postId == null ? 0 : postId.hashCode()) * 31;
        // Folds the long createdAt into the running value, passing 31 as the multiplier so it
        // follows the same step pattern.
        hashCode = StringHelpers.hashMix(createdAt, hashCode, 31);
        // Each line computes (running + fieldHash) * 31, with a null field counting as 0. For
        // example, a running value of 31 and an amount hash of 5 give 1116. Values past int range
        // wrap around without error. BigDecimal's hash depends on scale, so 1.0 and 1.00 give
        // different results.
        hashCode = (hashCode + (amount == null ? 0 : amount.hashCode())) * 31;
        hashCode = (hashCode + (currency == null ? 0 : currency.hashCode())) * 31;
        hashCode = (hashCode + (occurredOn == null ? 0 : occurredOn.hashCode())) * 31;
        hashCode = (hashCode + (accountFrom == null ? 0 : accountFrom.hashCode())) * 31;
        hashCode = (hashCode + (accountTo == null ? 0 : accountTo.hashCode())) * 31;
        hashCode = (hashCode + (paymentType == null ? 0 : paymentType.hashCode())) * 31;
        hashCode = (hashCode + (fee == null ? 0 : fee.hashCode())) * 31;
        hashCode = (hashCode + (category == null ? 0 : category.hashCode())) * 31;
        hashCode = (hashCode + (balanceAfter == null ? 0 : balanceAfter.hashCode())) * 31;
        hashCode = (hashCode + (status == null ? 0 : status.hashCode())) * 31;
        hashCode = (hashCode + (clientTag == null ? 0 : clientTag.hashCode())) * 31;
        hashCode = (hashCode + (promoCode == null ? 0 : promoCode.hashCode())) * 31;
        // The type hash is added last and not multiplied. Changing any step or its order here
        // changes every hash produced.
        return (type == null ? 0 : type.hashCode()) + hashCode;
    }

    /**
     * Produces each field's label followed by its value, in declaration order, ending with one
     * closing character.
     */
    @Override
    public final String toString() {
        // Each label is built in a zero-filled char array. One slot is seeded from the XOR of two
        // constants, and every other slot is XORed from a slot set earlier. The assignments must
        // therefore keep their order: reading a slot before it is set would use a zero char.
        char[] chars = new char[17];
        chars[12] = (char) (0xffff9917 ^ 0xffff9965);
        chars[5] = (char) (chars[12] ^ 0x26);
        chars[2] = (char) (chars[5] ^ 0x24);
        chars[0] = (char) (chars[12] ^ 0x36);
        chars[16] = (char) (chars[2] ^ 0x4d);
        chars[14] = (char) (chars[16] ^ 0x54);
        chars[4] = (char) (chars[12] ^ 6);
        chars[6] = (char) (chars[16] ^ 0x48);
        chars[7] = (char) (chars[4] ^ 6);
        chars[11] = (char) (chars[0] ^ 0x21);
        chars[3] = (char) (chars[0] ^ 0x2b);
        chars[1] = (char) (chars[0] ^ 0x21);
        chars[9] = (char) (chars[0] ^ 0x2b);
        chars[13] = (char) (chars[9] ^ 0x47);
        chars[8] = (char) (chars[5] ^ 0x3a);
        chars[15] = (char) (chars[5] ^ 0x30);
        chars[10] = (char) (chars[1] ^ 0x13);
        // intern returns the pooled copy of the label. The builder starts with that label so
        // postId's value follows it directly.
        final StringBuilder result = new StringBuilder(new String(chars).intern());
        // StringBuilder.append(Object) writes the text null for a null reference, so null fields
        // print without an exception.
        result.append(postId);
        // The variable is given a fresh array sized for the next label. The earlier label is
        // already in the builder, so reusing the variable loses nothing.
        chars = new char[10];
        chars[3] = (char) (0x47a9 ^ 0x47cc);
        chars[2] = (char) (chars[3] ^ 1);
        chars[7] = (char) (chars[2] ^ 0x2d);
        chars[9] = (char) (chars[3] ^ 0x58);
        chars[8] = (char) (chars[2] ^ 0);
        chars[1] = (char) (chars[9] ^ 0x1d);
        chars[0] = (char) (chars[3] ^ 0x49);
        chars[5] = (char) (chars[8] ^ 0xb);
        chars[4] = (char) (chars[8] ^ 0x14);
        chars[6] = (char) (chars[0] ^ 0x58);
        result.append(new String(chars).intern());
        // append(long) writes createdAt in decimal digits.
        result.append(createdAt);
        chars = new char[9];
        chars[5] = (char) (0xfffff2e5 ^ 0xfffff290);
        chars[8] = (char) (chars[5] ^ 0x48);
        chars[7] = (char) (chars[8] ^ 0x49);
        chars[3] = (char) (chars[8] ^ 0x50);
        chars[6] = (char) (chars[5] ^ 0x1b);
        chars[1] = (char) (chars[5] ^ 0x55);
        chars[0] = (char) (chars[1] ^ 0xc);
        chars[4] = (char) (chars[5] ^ 0x1a);
        chars[2] = (char) (chars[3] ^ 0xc);
        result.append(new String(chars).intern());
        // BigDecimal.toString may use exponent notation for some scales, for example 1E+3, so
        // amount's text can differ from a plain number.
        result.append(amount);
        chars = new char[17];
        chars[14] = (char) (0x35d8 ^ 0x35bb);
        chars[7] = (char) (chars[14] ^ 0x17);
        chars[12] = (char) (chars[14] ^ 6);
        chars[15] = (char) (chars[7] ^ 0xd);
        chars[4] = (char) (chars[12] ^ 0xa);
        chars[5] = (char) (chars[4] ^ 0x1a);
        chars[2] = (char) (chars[12] ^ 4);
        chars[13] = (char) (chars[4] ^ 1);
        chars[10] = (char) (chars[12] ^ 0x17);
        chars[11] = (char) (chars[4] ^ 0x1d);
        chars[6] = (char) (chars[15] ^ 0x17);
        chars[3] = (char) (chars[11] ^ 0x1f);
        chars[8] = (char) (chars[4] ^ 0x2c);
        chars[16] = (char) (chars[15] ^ 0x44);
        chars[1] = (char) (chars[16] ^ 0x1d);
        chars[9] = (char) (chars[2] ^ 0x14);
        chars[0] = (char) (chars[11] ^ 0x5e);
        result.append(new String(chars).intern());
        result.append(currency);
        chars = new char[7];
        chars[0] = (char) (0x5286 ^ 0x52aa);
        chars[2] = (char) (chars[0] ^ 0x48);
        chars[1] = (char) (chars[2] ^ 0x44);
        chars[6] = (char) (chars[1] ^ 0x1d);
        chars[4] = (char) (chars[1] ^ 0x54);
        chars[5] = (char) (chars[2] ^ 1);
        chars[3] = (char) (chars[4] ^ 0x15);
        result.append(new String(chars).intern());
        // Date.toString formats the value in the default time zone, so the same record can print
        // differently on different machines.
        result.append(occurredOn);
        chars = new char[7];
        chars[1] = (char) (0xffffc45d ^ 0xffffc47d);
        chars[3] = (char) (chars[1] ^ 0x49);
        chars[5] = (char) (chars[1] ^ 0x44);
        chars[0] = (char) (chars[5] ^ 0x48);
        chars[6] = (char) (chars[1] ^ 0x1d);
        chars[2] = (char) (chars[5] ^ 0xf);
        chars[4] = (char) (chars[5] ^ 0xa);
        result.append(new String(chars).intern());
        result.append(accountFrom);
        chars = new char[11];
        chars[1] = (char) (0x6d1c ^ 0x6d3c);
        chars[8] = (char) (chars[1] ^ 0x47);
        chars[9] = (char) (chars[8] ^ 2);
        chars[4] = (char) (chars[1] ^ 0x43);
        chars[0] = (char) (chars[9] ^ 0x49);
        chars[10] = (char) (chars[4] ^ 0x5e);
        chars[3] = (char) (chars[8] ^ 0x1f);
        chars[5] = (char) (chars[3] ^ 0x10);
        chars[7] = (char) (chars[9] ^ 0xb);
        chars[6] = (char) (chars[7] ^ 0xf);
        chars[2] = (char) (chars[0] ^ 0x49);
        result.append(new String(chars).intern());
        result.append(accountTo);
        chars = new char[7];
        // Same build pattern: the seed is in slot 5, and each later line reads only slots already
        // set above it.
        chars[5] = (char) (0xffffc6a6 ^ 0xffffc6c8);
        chars[4] = (char) (chars[5] ^ 7);
        chars[0] = (char) (chars[4] ^ 0x45);
        chars[1] = (char) (chars[5] ^ 0x4e);
        chars[6] = (char) (chars[0] ^ 0x11);
        chars[3] = (char) (chars[4] ^ 0x1a);
        chars[2] = (char) (chars[0] ^ 0x45);
        result.append(new String(chars).intern());
        result.append(paymentType);
        chars = new char[8];
        // This eight-slot label is seeded in slot 4, and every other slot is derived from slot 4
        // or from slots computed from it.
        chars[4] = (char) (0xffff80ac ^ 0xffff80c5);
        chars[3] = (char) (chars[4] ^ 0x1b);
        chars[6] = (char) (chars[4] ^ 0xc);
        chars[1] = (char) (chars[4] ^ 0x49);
        chars[5] = (char) (chars[1] ^ 0x43);
        chars[0] = (char) (chars[4] ^ 0x45);
        chars[7] = (char) (chars[6] ^ 0x58);
        chars[2] = (char) (chars[5] ^ 0x13);
        result.append(new String(chars).intern());
        result.append(fee);
        chars = new char[16];
        chars[1] = (char) (0xfffff97e ^ 0xfffff95e);
        chars[7] = (char) (chars[1] ^ 0x63);
        chars[0] = (char) (chars[1] ^ 0xc);
        chars[9] = (char) (chars[0] ^ 0x5e);
        chars[3] = (char) (chars[0] ^ 0x5e);
        chars[2] = (char) (chars[3] ^ 2);
        chars[10] = (char) (chars[7] ^ 0x31);
        chars[14] = (char) (chars[9] ^ 0xb);
        chars[6] = (char) (chars[2] ^ 0x15);
        chars[5] = (char) (chars[14] ^ 0x1a);
        chars[11] = (char) (chars[9] ^ 0x17);
        chars[8] = (char) (chars[2] ^ 5);
        chars[13] = (char) (chars[0] ^ 0x4f);
        chars[4] = (char) (chars[7] ^ 0x2a);
        chars[12] = (char) (chars[9] ^ 0x1c);
        chars[15] = (char) (chars[11] ^ 0x58);
        result.append(new String(chars).intern());
        result.append(category);
        chars = new char[9];
        chars[6] = (char) (0x15a ^ 0x13f);
        chars[7] = (char) (chars[6] ^ 0x17);
        chars[0] = (char) (chars[7] ^ 0x5e);
        chars[3] = (char) (chars[7] ^ 7);
        chars[1] = (char) (chars[7] ^ 0x52);
        chars[2] = (char) (chars[7] ^ 0x1c);
        chars[8] = (char) (chars[6] ^ 0x58);
        chars[4] = (char) (chars[8] ^ 0x50);
        chars[5] = (char) (chars[2] ^ 0xc);
        result.append(new String(chars).intern());
        result.append(balanceAfter);
        chars = new char[7];
        chars[0] = (char) (0xffffd64e ^ 0xffffd662);
        chars[1] = (char) (chars[0] ^ 0xc);
        chars[5] = (char) (chars[1] ^ 0x45);
        chars[6] = (char) (chars[5] ^ 0x58);
        chars[2] = (char) (chars[6] ^ 0x49);
        chars[4] = (char) (chars[2] ^ 4);
        chars[3] = (char) (chars[0] ^ 0x55);
        result.append(new String(chars).intern());
        result.append(status);
        chars = new char[18];
        // For this eighteen-slot label the seed goes in the last slot. The chain then fills the
        // rest in an order where each source slot is already set.
        chars[17] = (char) (0xffffa360 ^ 0xffffa35d);
        chars[5] = (char) (chars[17] ^ 0x58);
        chars[13] = (char) (chars[17] ^ 0x49);
        chars[8] = (char) (chars[5] ^ 0x16);
        chars[6] = (char) (chars[13] ^ 0x30);
        chars[0] = (char) (chars[6] ^ 0x68);
        chars[15] = (char) (chars[8] ^ 0x1c);
        chars[2] = (char) (chars[6] ^ 0x30);
        chars[12] = (char) (chars[2] ^ 4);
        chars[1] = (char) (chars[2] ^ 0x54);
        chars[14] = (char) (chars[0] ^ 0x45);
        chars[3] = (char) (chars[15] ^ 0x16);
        chars[9] = (char) (chars[2] ^ 0x17);
        chars[10] = (char) (chars[12] ^ 2);
        chars[4] = (char) (chars[14] ^ 0x19);
        chars[7] = (char) (chars[2] ^ 0x11);
        chars[11] = (char) (chars[3] ^ 0x10);
        chars[16] = (char) (chars[12] ^ 0x1e);
        result.append(new String(chars).intern());
        result.append(clientTag);
        chars = new char[11];
        chars[4] = (char) (0x153f ^ 0x155d);
        chars[6] = (char) (chars[4] ^ 7);
        chars[0] = (char) (chars[6] ^ 0x49);
        chars[1] = (char) (chars[6] ^ 0x45);
        chars[5] = (char) (chars[4] ^ 0x26);
        chars[8] = (char) (chars[5] ^ 0x2b);
        chars[10] = (char) (chars[6] ^ 0x58);
        chars[2] = (char) (chars[0] ^ 0x5f);
        chars[9] = (char) (chars[0] ^ 0x58);
        chars[3] = (char) (chars[9] ^ 1);
        chars[7] = (char) (chars[0] ^ 0x5c);
        result.append(new String(chars).intern());
        result.append(promoCode);
        chars = new char[18];
        // As with every label, one change in the seeding constant would alter every character
        // derived from it.
        chars[3] = (char) (0xffffd27f ^ 0xffffd20d);
        chars[16] = (char) (chars[3] ^ 0x17);
        chars[11] = (char) (chars[16] ^ 0xa);
        chars[15] = (char) (chars[16] ^ 0x15);
        chars[7] = (char) (chars[11] ^ 0xe);
        chars[1] = (char) (chars[15] ^ 0x50);
        chars[4] = (char) (chars[3] ^ 0x13);
        chars[10] = (char) (chars[15] ^ 0x19);
        chars[2] = (char) (chars[7] ^ 0x15);
        chars[13] = (char) (chars[16] ^ 0x31);
        chars[0] = (char) (chars[2] ^ 0x58);
        chars[14] = (char) (chars[3] ^ 0xb);
        chars[6] = (char) (chars[14] ^ 0xa);
        chars[17] = (char) (chars[0] ^ 0x11);
        chars[9] = (char) (chars[13] ^ 0x20);
        chars[8] = (char) (chars[13] ^ 0x37);
        chars[5] = (char) (chars[1] ^ 0x4e);
        chars[12] = (char) (chars[9] ^ 0x1a);
        result.append(new String(chars).intern());
        // type is printed through its own toString, or as null when absent.
        result.append(type);
        // A one-element array holds the closing character, built from a constant pair like the
        // labels.
        chars = new char[] {(char) (0xffffd244 ^ 0xffffd26d)};
        // The closing character is appended and the builder's contents are returned as a new
        // String.
        return result.append(new String(chars).intern()).toString();
    }
}
