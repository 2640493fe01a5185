/*
 * Immutable value holding a price calculation as nine public final fields: six BigDecimal amounts,
 * two flags and a creation Date. One constructor stores all nine values. The other takes a bit
 * mask that nulls or clears selected arguments, then delegates to the first. equals and hashCode
 * walk the same nine fields in the same order, so equal instances always hash alike. toString
 * renders every field after a label that is built at run time.
 */
package app.core;

import java.math.BigDecimal;
import java.util.Date;

public final class PriceBreakdown {

    public final BigDecimal amount;

    public final BigDecimal fee;

    public final BigDecimal discount;

    public final BigDecimal tax;

    public final BigDecimal balance;

    public final boolean enabled;

    public final BigDecimal limit;

    public final boolean checked;

    /**
     * The Date reference is stored as given, so a caller that later mutates its Date changes this
     * object's equals, hashCode and toString results.
     */
    public final Date createdAt;

    /**
     * A set bit in {@code providedFields} replaces the matching argument with its default
     * ({@code null} or {@code false}); discount and tax are always {@code null}.
     */
    public PriceBreakdown(int providedFields, BigDecimal amount, BigDecimal fee, BigDecimal balance, BigDecimal limit, Date createdAt, boolean enabled, boolean checked) {
        // Each bit index matches the field's declaration position: amount 0, fee 1, balance 4,
        // enabled 5, limit 6, createdAt 8. Bits 2, 3 and 7 are not consulted, and checked is
        // always passed through. For example, providedFields 17 (0b00010001) nulls amount and
        // balance and keeps fee, limit, createdAt and enabled as passed.
        this(
                (providedFields & 0b00000001) != 0 ? null : amount,
                (providedFields & 0b00000010) != 0 ? null : fee,
                null, null,
                (providedFields & 0b00010000) != 0 ? null : balance,
                (providedFields & 0b01000000) != 0 ? null : limit,
                (providedFields & 0b100000000) != 0 ? null : createdAt,
                (providedFields & 0b00100000) != 0 ? false : enabled,
                checked
        );
    }

    /**
     * Assigns each argument directly, with no null checks. The parameter order differs from the
     * field order: limit and createdAt come before the two flags, so callers must match this order
     * rather than the declarations.
     */
    public PriceBreakdown(BigDecimal amount, BigDecimal fee, BigDecimal discount, BigDecimal tax, BigDecimal balance, BigDecimal limit, Date createdAt, boolean enabled, boolean checked) {
        this.amount = amount;
        this.fee = fee;
        this.discount = discount;
        this.tax = tax;
        this.balance = balance;
        this.enabled = enabled;
        this.limit = limit;
        this.checked = checked;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuit that skips the nine field comparisons when an instance is
        // compared with itself.
        if (this == other) return true;
        // instanceof is false for null, so null and foreign types return false here. Because the
        // class is final, no subclass can break symmetry.
        if (!(other instanceof PriceBreakdown)) return false;
        PriceBreakdown that = (PriceBreakdown) other;
        // Returns false at the first field that differs. BigDecimal equality counts scale, so
        // amounts of 1.0 and 1.00 make two instances unequal.
        if (!Checks.nullSafeEquals(this.amount, that.amount)) return false;
        if (!Checks.nullSafeEquals(this.fee, that.fee)) return false;
        if (!Checks.nullSafeEquals(this.discount, that.discount)) return false;
        if (!Checks.nullSafeEquals(this.tax, that.tax)) return false;
        if (!Checks.nullSafeEquals(this.balance, that.balance)) return false;
        if (this.enabled != that.enabled) return false;
        if (!Checks.nullSafeEquals(this.limit, that.limit)) return false;
        if (this.checked != that.checked) return false;
        if (!Checks.nullSafeEquals(this.createdAt, that.createdAt)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold over the same fields that equals compares, in the same
        // order. A null field adds 0, and int overflow wraps silently.
        int result = amount != null ? amount.hashCode() : 0;
        result = 31 * result + (fee != null ? fee.hashCode() : 0);
        result = 31 * result + (discount != null ? discount.hashCode() : 0);
        result = 31 * result + (tax != null ? tax.hashCode() : 0);
        result = 31 * result + (balance != null ? balance.hashCode() : 0);
        // Booleans add 1 or 0. Traced example: with only enabled true and every other field null
        // or false, result is 1 here, then 31, 961 and finally 29791 after the three remaining
        // fields.
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + (limit != null ? limit.hashCode() : 0);
        result = 31 * result + (checked ? 1 : 0);
        result = 31 * result + (createdAt != null ? createdAt.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Each label is assembled from XOR-encoded characters.
        char[] cs = new char[36];
        // Every later slot is XORed from a slot already filled, so these assignments must keep
        // this order. Reordering them would read a slot that is still zero and yield different
        // characters.
        cs[22] = (char) (0x10b4 ^ 0x10c7);
        cs[19] = (char) (cs[22] ^ 0x1d);
        cs[18] = (char) (cs[22] ^ 0x1c);
        cs[9] = (char) (cs[22] ^ 0x30);
        cs[12] = (char) (cs[19] ^ 0xd);
        cs[14] = (char) (cs[18] ^ 3);
        cs[13] = (char) (cs[12] ^ 0x16);
        cs[17] = (char) (cs[9] ^ 0x2a);
        cs[1] = (char) (cs[19] ^ 1);
        cs[4] = (char) (cs[9] ^ 0x25);
        cs[5] = (char) (cs[14] ^ 3);
        cs[31] = (char) (cs[1] ^ 0xe);
        cs[33] = (char) (cs[12] ^ 0x16);
        cs[2] = (char) (cs[33] ^ 7);
        cs[6] = (char) (cs[18] ^ 3);
        cs[23] = (char) (cs[18] ^ 0x1a);
        cs[35] = (char) (cs[19] ^ 0x53);
        cs[15] = (char) (cs[19] ^ 0xf);
        cs[28] = (char) (cs[4] ^ 7);
        cs[29] = (char) (cs[9] ^ 0x2f);
        cs[25] = (char) (cs[35] ^ 0x69);
        cs[24] = (char) (cs[35] ^ 0x50);
        cs[27] = (char) (cs[33] ^ 1);
        cs[10] = (char) (cs[24] ^ 0xc);
        cs[3] = (char) (cs[35] ^ 0x49);
        cs[30] = (char) (cs[35] ^ 0x6b);
        cs[7] = (char) (cs[5] ^ 6);
        cs[34] = (char) (cs[23] ^ 0x10);
        cs[16] = (char) (cs[35] ^ 0x49);
        cs[26] = (char) (cs[16] ^ 0x1b);
        cs[0] = (char) (cs[23] ^ 0x25);
        cs[20] = (char) (cs[34] ^ 0x16);
        cs[32] = (char) (cs[24] ^ 1);
        cs[11] = (char) (cs[3] ^ 0x18);
        cs[8] = (char) (cs[25] ^ 0x3b);
        cs[21] = (char) (cs[1] ^ 0x47);
        // intern returns the pooled instance, so repeated toString calls reuse one label String
        // rather than keeping new copies.
        String s = new String(cs).intern();
        // append(Object) writes "null" for a null field instead of throwing, so partially filled
        // instances can still be printed.
        StringBuilder builder = new StringBuilder(s).append(amount);
        // This second label block follows the same pattern: a constant seed, then slots derived
        // from slots already set.
        char[] cs1 = new char[18];
        cs1[12] = (char) (0x59b2 ^ 0x59c0);
        cs1[15] = (char) (cs1[12] ^ 0x1c);
        cs1[0] = (char) (cs1[15] ^ 0x42);
        cs1[6] = (char) (cs1[0] ^ 0x43);
        cs1[1] = (char) (cs1[12] ^ 0x52);
        cs1[5] = (char) (cs1[6] ^ 0x3b);
        cs1[9] = (char) (cs1[6] ^ 3);
        cs1[4] = (char) (cs1[15] ^ 3);
        cs1[13] = (char) (cs1[12] ^ 0x1c);
        cs1[10] = (char) (cs1[5] ^ 0x11);
        cs1[2] = (char) (cs1[9] ^ 0x1f);
        cs1[16] = (char) (cs1[1] ^ 0x47);
        cs1[17] = (char) (cs1[12] ^ 0x4f);
        cs1[8] = (char) (cs1[0] ^ 0x4d);
        cs1[7] = (char) (cs1[17] ^ 0x49);
        cs1[14] = (char) (cs1[6] ^ 6);
        cs1[3] = (char) (cs1[8] ^ 0x14);
        cs1[11] = (char) (cs1[0] ^ 0x4d);
        // append returns the same StringBuilder, so builder1 through builder8 are all aliases of
        // one buffer and the field order in the output follows this chain.
        StringBuilder builder1 = builder.append(new String(cs1).intern()).append(fee);
        char[] cs2 = new char[41];
        cs2[12] = (char) (0x56d7 ^ 0x56b2);
        cs2[2] = (char) (cs2[12] ^ 0x15);
        cs2[28] = (char) (cs2[12] ^ 0xa);
        cs2[23] = (char) (cs2[28] ^ 0x3f);
        cs2[6] = (char) (cs2[23] ^ 0x3f);
        cs2[9] = (char) (cs2[23] ^ 0x31);
        cs2[40] = (char) (cs2[12] ^ 0x58);
        cs2[38] = (char) (cs2[2] ^ 2);
        cs2[1] = (char) (cs2[40] ^ 0x1d);
        cs2[22] = (char) (cs2[28] ^ 0);
        cs2[7] = (char) (cs2[6] ^ 0x1d);
        cs2[20] = (char) (cs2[28] ^ 0xb);
        cs2[8] = (char) (cs2[40] ^ 0x50);
        cs2[39] = (char) (cs2[6] ^ 0);
        cs2[30] = (char) (cs2[2] ^ 3);
        cs2[10] = (char) (cs2[23] ^ 0x3e);
        cs2[11] = (char) (cs2[8] ^ 0xe);
        cs2[32] = (char) (cs2[2] ^ 0x11);
        cs2[5] = (char) (cs2[23] ^ 0x36);
        cs2[35] = (char) (cs2[7] ^ 0x1c);
        cs2[31] = (char) (cs2[8] ^ 0x29);
        cs2[34] = (char) (cs2[40] ^ 0x74);
        cs2[19] = (char) (cs2[23] ^ 0x35);
        cs2[25] = (char) (cs2[9] ^ 4);
        cs2[18] = (char) (cs2[1] ^ 0x52);
        cs2[13] = (char) (cs2[25] ^ 0x26);
        cs2[29] = (char) (cs2[23] ^ 0x25);
        cs2[21] = (char) (cs2[38] ^ 0x26);
        cs2[0] = (char) (cs2[8] ^ 0x41);
        cs2[17] = (char) (cs2[32] ^ 0);
        cs2[37] = (char) (cs2[5] ^ 0x13);
        cs2[27] = (char) (cs2[18] ^ 0x1b);
        cs2[14] = (char) (cs2[28] ^ 0);
        cs2[24] = (char) (cs2[25] ^ 0x17);
        cs2[4] = (char) (cs2[10] ^ 0x1c);
        cs2[3] = (char) (cs2[6] ^ 0xa);
        cs2[36] = (char) (cs2[14] ^ 0x2a);
        cs2[26] = (char) (cs2[12] ^ 0x13);
        cs2[15] = (char) (cs2[39] ^ 2);
        cs2[33] = (char) (cs2[24] ^ 0xb);
        cs2[16] = (char) (cs2[33] ^ 9);
        // discount and tax are null for every instance built through the bit-mask constructor, so
        // they print as "null" in that case.
        StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(discount);
        char[] cs3 = new char[44];
        cs3[11] = (char) (0x6320 ^ 0x6343);
        cs3[38] = (char) (cs3[11] ^ 0x11);
        cs3[12] = (char) (cs3[11] ^ 6);
        cs3[39] = (char) (cs3[12] ^ 6);
        cs3[26] = (char) (cs3[11] ^ 0x15);
        cs3[29] = (char) (cs3[26] ^ 3);
        cs3[9] = (char) (cs3[39] ^ 2);
        cs3[35] = (char) (cs3[39] ^ 0xd);
        cs3[28] = (char) (cs3[35] ^ 1);
        cs3[13] = (char) (cs3[28] ^ 0x2c);
        cs3[10] = (char) (cs3[13] ^ 0x2d);
        cs3[33] = (char) (cs3[10] ^ 0x17);
        cs3[7] = (char) (cs3[38] ^ 0);
        cs3[36] = (char) (cs3[33] ^ 0x29);
        cs3[4] = (char) (cs3[11] ^ 0x11);
        cs3[20] = (char) (cs3[13] ^ 0x27);
        cs3[30] = (char) (cs3[39] ^ 0x10);
        cs3[3] = (char) (cs3[20] ^ 1);
        cs3[21] = (char) (cs3[28] ^ 0x3b);
        cs3[41] = (char) (cs3[30] ^ 0x1d);
        cs3[27] = (char) (cs3[13] ^ 0x2a);
        cs3[24] = (char) (cs3[33] ^ 0xb);
        cs3[6] = (char) (cs3[36] ^ 0x3f);
        cs3[2] = (char) (cs3[20] ^ 0x14);
        cs3[0] = (char) (cs3[30] ^ 0x5f);
        cs3[34] = (char) (cs3[28] ^ 0x26);
        cs3[40] = (char) (cs3[2] ^ 0x15);
        cs3[32] = (char) (cs3[2] ^ 0x11);
        cs3[37] = (char) (cs3[12] ^ 0);
        cs3[16] = (char) (cs3[34] ^ 0x39);
        cs3[1] = (char) (cs3[12] ^ 0x45);
        cs3[23] = (char) (cs3[33] ^ 0x29);
        cs3[8] = (char) (cs3[7] ^ 0x1f);
        cs3[15] = (char) (cs3[35] ^ 3);
        cs3[18] = (char) (cs3[20] ^ 0x16);
        cs3[19] = (char) (cs3[18] ^ 0x17);
        cs3[5] = (char) (cs3[21] ^ 0x32);
        cs3[14] = (char) (cs3[27] ^ 6);
        cs3[31] = (char) (cs3[20] ^ 0x20);
        cs3[17] = (char) (cs3[9] ^ 0);
        cs3[25] = (char) (cs3[9] ^ 4);
        cs3[22] = (char) (cs3[39] ^ 0xc);
        cs3[43] = (char) (cs3[23] ^ 0x6d);
        cs3[42] = (char) (cs3[22] ^ 0x1b);
        StringBuilder builder3 = builder2.append(new String(cs3).intern()).append(tax);
        char[] cs4 = new char[21];
        cs4[1] = (char) (0xffffb6d2 ^ 0xffffb6f2);
        cs4[13] = (char) (cs4[1] ^ 0x49);
        cs4[8] = (char) (cs4[1] ^ 0x55);
        cs4[3] = (char) (cs4[1] ^ 0x55);
        cs4[16] = (char) (cs4[13] ^ 0x2a);
        cs4[12] = (char) (cs4[16] ^ 0x37);
        cs4[14] = (char) (cs4[3] ^ 0x1a);
        cs4[11] = (char) (cs4[8] ^ 0x1c);
        cs4[17] = (char) (cs4[16] ^ 0x2c);
        cs4[19] = (char) (cs4[8] ^ 1);
        cs4[20] = (char) (cs4[13] ^ 0x54);
        cs4[0] = (char) (cs4[3] ^ 0x59);
        cs4[9] = (char) (cs4[14] ^ 6);
        cs4[15] = (char) (cs4[8] ^ 0x1b);
        cs4[7] = (char) (cs4[9] ^ 0x18);
        cs4[6] = (char) (cs4[1] ^ 0x43);
        cs4[5] = (char) (cs4[0] ^ 0x6d);
        cs4[18] = (char) (cs4[13] ^ 0x1a);
        cs4[4] = (char) (cs4[16] ^ 0x2e);
        cs4[10] = (char) (cs4[3] ^ 6);
        cs4[2] = (char) (cs4[14] ^ 0x1c);
        StringBuilder builder4 = builder3.append(new String(cs4).intern()).append(balance);
        char[] cs5 = new char[25];
        cs5[13] = (char) (0x4b8a ^ 0x4be3);
        cs5[16] = (char) (cs5[13] ^ 0x1d);
        cs5[14] = (char) (cs5[16] ^ 7);
        cs5[10] = (char) (cs5[13] ^ 0xa);
        cs5[24] = (char) (cs5[13] ^ 0x54);
        cs5[4] = (char) (cs5[10] ^ 0x10);
        cs5[1] = (char) (cs5[13] ^ 0x49);
        cs5[15] = (char) (cs5[13] ^ 0);
        cs5[0] = (char) (cs5[4] ^ 0x5f);
        cs5[12] = (char) (cs5[13] ^ 0x1c);
        cs5[23] = (char) (cs5[14] ^ 7);
        cs5[6] = (char) (cs5[12] ^ 0x1c);
        cs5[5] = (char) (cs5[1] ^ 0x53);
        cs5[17] = (char) (cs5[5] ^ 0x1a);
        cs5[11] = (char) (cs5[10] ^ 0x12);
        cs5[7] = (char) (cs5[14] ^ 0x1d);
        cs5[21] = (char) (cs5[16] ^ 0x1b);
        cs5[20] = (char) (cs5[17] ^ 0x2a);
        cs5[19] = (char) (cs5[6] ^ 7);
        cs5[18] = (char) (cs5[6] ^ 6);
        cs5[8] = (char) (cs5[13] ^ 0xe);
        cs5[2] = (char) (cs5[17] ^ 4);
        cs5[9] = (char) (cs5[13] ^ 0x28);
        cs5[3] = (char) (cs5[8] ^ 0xe);
        cs5[22] = (char) (cs5[9] ^ 0x32);
        // append(boolean) writes the flag as "true" or "false".
        StringBuilder builder5 = builder4.append(new String(cs5).intern()).append(enabled);
        char[] cs6 = new char[14];
        cs6[4] = (char) (0x19 ^ 0x6b);
        cs6[13] = (char) (cs6[4] ^ 0x4f);
        cs6[3] = (char) (cs6[13] ^ 0x58);
        cs6[7] = (char) (cs6[4] ^ 0);
        cs6[8] = (char) (cs6[13] ^ 0x50);
        cs6[9] = (char) (cs6[8] ^ 0xc);
        cs6[6] = (char) (cs6[13] ^ 0x52);
        cs6[10] = (char) (cs6[9] ^ 0xf);
        cs6[12] = (char) (cs6[13] ^ 0x58);
        cs6[0] = (char) (cs6[10] ^ 0x42);
        cs6[1] = (char) (cs6[6] ^ 0x4f);
        cs6[5] = (char) (cs6[10] ^ 8);
        cs6[11] = (char) (cs6[12] ^ 6);
        cs6[2] = (char) (cs6[5] ^ 0x16);
        // BigDecimal values are appended through their toString, which can use exponent notation
        // for some scales.
        StringBuilder builder6 = builder5.append(new String(cs6).intern()).append(limit);
        char[] cs7 = new char[8];
        cs7[0] = (char) (0xffffdfcb ^ 0xffffdfe7);
        cs7[7] = (char) (cs7[0] ^ 0x11);
        cs7[2] = (char) (cs7[7] ^ 0x58);
        cs7[1] = (char) (cs7[0] ^ 0xc);
        cs7[6] = (char) (cs7[7] ^ 0x44);
        cs7[5] = (char) (cs7[6] ^ 0xd);
        cs7[3] = (char) (cs7[2] ^ 8);
        cs7[4] = (char) (cs7[5] ^ 4);
        // checked is appended like enabled, as "true" or "false".
        StringBuilder builder7 = builder6.append(new String(cs7).intern()).append(checked);
        char[] cs8 = new char[14];
        cs8[1] = (char) (0x7770 ^ 0x7750);
        cs8[9] = (char) (cs8[1] ^ 0x52);
        cs8[3] = (char) (cs8[9] ^ 0x13);
        cs8[13] = (char) (cs8[9] ^ 0x4f);
        cs8[12] = (char) (cs8[1] ^ 0x48);
        cs8[10] = (char) (cs8[13] ^ 0x58);
        cs8[4] = (char) (cs8[1] ^ 0x53);
        cs8[8] = (char) (cs8[12] ^ 0xe);
        cs8[6] = (char) (cs8[8] ^ 0x34);
        cs8[5] = (char) (cs8[12] ^ 0x1c);
        cs8[7] = (char) (cs8[5] ^ 0x11);
        cs8[11] = (char) (cs8[5] ^ 7);
        cs8[2] = (char) (cs8[1] ^ 0x4c);
        cs8[0] = (char) (cs8[11] ^ 0x5f);
        // Date.toString formats in the JVM's default time zone, so the same instance can print
        // differently on differently configured machines.
        StringBuilder builder8 = builder7.append(new String(cs8).intern()).append(createdAt);
        // A single computed character is appended after the last field to close the rendered text.
        char[] cs9 = {(char) (0x1d01 ^ 0x1d28)};
        return builder8.append(new String(cs9).intern()).toString();
    }
}
