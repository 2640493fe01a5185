/*
 * Immutable set of nine filter criteria: six optional BigDecimal bounds for amount, quantity and
 * price, an excludeClosed flag, a validUntil date and an active flag. The mask constructor decides
 * bit by bit which arguments fall back to defaults, and the no-argument constructor sets all nine
 * bits. equals and hashCode cover the same nine fields, so filters that compare equal also hash
 * equally. toString writes each field value after a text segment built from a char array, and the
 * active flag's output is left to ConcatUtils.appendFlag.
 */
package app.core;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Every field is public and final and is set only in the mask constructor, so a filter's values
 * are fixed once it is built.
 */
public final class PositionFilter {

    /**
     * The six bounds default to null, and each one is compared and hashed on its own, so a minimum
     * and a maximum are never checked against each other here.
     */
    public final BigDecimal minAmount;
    public final BigDecimal maxAmount;
    public final BigDecimal minQuantity;
    public final BigDecimal maxQuantity;
    public final BigDecimal minPrice;
    public final BigDecimal maxPrice;
    /**
     * Defaults to false when mask bit 64 is set.
     */
    public final boolean excludeClosed;
    /**
     * Stored as the passed reference, with no copy made in the shown code; defaults to null when
     * mask bit 128 is set.
     */
    public final Date validUntil;
    /**
     * Defaults to true, not false, when mask bit 256 is set.
     */
    public final boolean active;

    /**
     * 511 is 1+2+4+...+256, so all nine bits are set and every argument is replaced: six null
     * bounds, excludeClosed false, validUntil null and active true, even though false is passed
     * for active.
     */
    public PositionFilter() {
        this(511, null, null, null, null, null, null, null, false, false);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public PositionFilter(int mask, BigDecimal minAmount, BigDecimal maxAmount, BigDecimal minQuantity,
            BigDecimal maxQuantity, BigDecimal minPrice, BigDecimal maxPrice, Date validUntil, boolean excludeClosed,
            boolean active) {
        // Bits 1 to 32 map to the six bounds in parameter order, so a mask of 3 clears minAmount
        // and maxAmount and keeps all other arguments as passed; bits above 256 have no effect.
        if ((mask & 1) != 0) {
            minAmount = null;
        }

        if ((mask & 2) != 0) {
            maxAmount = null;
        }

        if ((mask & 4) != 0) {
            minQuantity = null;
        }

        if ((mask & 8) != 0) {
            maxQuantity = null;
        }

        if ((mask & 16) != 0) {
            minPrice = null;
        }

        if ((mask & 32) != 0) {
            maxPrice = null;
        }

        // Bit 64 controls excludeClosed, the ninth parameter, even though validUntil comes earlier
        // in the parameter list; callers must use the bit, not the position.
        if ((mask & 64) != 0) {
            excludeClosed = false;
        }

        // Bit 128 controls validUntil, so bits 64 and 128 are swapped relative to the parameter
        // order.
        if ((mask & 128) != 0) {
            validUntil = null;
        }

        // This is the only default that is not null or false: mask 256 with active passed as false
        // still gives an active filter.
        if ((mask & 256) != 0) {
            active = true;
        }

        // Assignment happens only after all masking, so the fields always hold the adjusted
        // arguments and never the raw ones.
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.minQuantity = minQuantity;
        this.maxQuantity = maxQuantity;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.excludeClosed = excludeClosed;
        this.validUntil = validUntil;
        this.active = active;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference skips all field checks and falls through to true.
        if (this != other) {
            // instanceof is false for null and for any other type, so both return false at the
            // else branch.
            if (other instanceof PositionFilter) {
                PositionFilter filter = (PositionFilter) other;
                // Fields are compared in declaration order, with excludeClosed checked before
                // validUntil, and the first mismatch returns false at once.
                if (!Checks.nullSafeEquals(this.minAmount, filter.minAmount)) {
                    return false;
                }

                if (!Checks.nullSafeEquals(this.maxAmount, filter.maxAmount)) {
                    return false;
                }

                if (!Checks.nullSafeEquals(this.minQuantity, filter.minQuantity)) {
                    return false;
                }

                if (!Checks.nullSafeEquals(this.maxQuantity, filter.maxQuantity)) {
                    return false;
                }

                if (!Checks.nullSafeEquals(this.minPrice, filter.minPrice)) {
                    return false;
                }

                if (!Checks.nullSafeEquals(this.maxPrice, filter.maxPrice)) {
                    return false;
                }

                // Primitive flags are compared directly without the null-safe helper.
                if (this.excludeClosed != filter.excludeClosed) {
                    return false;
                }

                if (!Checks.nullSafeEquals(this.validUntil, filter.validUntil)) {
                    return false;
                }

                if (this.active != filter.active) {
                    return false;
                }
            } else {
                return false;
            }
        }

        // Reached either for the same reference or after all nine fields have matched.
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts at 0 and changes only when validUntil is non-null, which matches the zero used
        // for each null bound below.
        int validUntilHash = 0;
        // A single temporary is reused for the six bounds; each null bound contributes 0 and each
        // non-null bound contributes BigDecimal.hashCode, which takes the scale into account, so
        // 1.0 and 1.00 hash differently.
        BigDecimal decimal = this.minAmount;
        int minAmountHash;
        if (decimal != null) {
            minAmountHash = decimal.hashCode();
        } else {
            minAmountHash = 0;
        }

        decimal = this.maxAmount;
        int maxAmountHash;
        if (decimal != null) {
            maxAmountHash = decimal.hashCode();
        } else {
            maxAmountHash = 0;
        }

        decimal = this.minQuantity;
        int minQuantityHash;
        if (decimal != null) {
            minQuantityHash = decimal.hashCode();
        } else {
            minQuantityHash = 0;
        }

        decimal = this.maxQuantity;
        int maxQuantityHash;
        if (decimal != null) {
            maxQuantityHash = decimal.hashCode();
        } else {
            maxQuantityHash = 0;
        }

        decimal = this.minPrice;
        int minPriceHash;
        if (decimal != null) {
            minPriceHash = decimal.hashCode();
        } else {
            minPriceHash = 0;
        }

        decimal = this.maxPrice;
        int maxPriceHash;
        if (decimal != null) {
            maxPriceHash = decimal.hashCode();
        } else {
            maxPriceHash = 0;
        }

        // true maps to 1 and false to 0, and the following branch leaves 1 unchanged.
        int flag = this.excludeClosed ? 1 : 0;
        int excludeClosedHash = flag;
        if (flag != 0) {
            excludeClosedHash = 1;
        }

        Date date = this.validUntil;
        if (date != null) {
            validUntilHash = date.hashCode();
        }

        // The flag variable is reused for active and supplies the last term of the hash.
        flag = this.active ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }

        // Standard base-31 fold over the nine values in the order minAmount, maxAmount,
        // minQuantity, maxQuantity, minPrice, maxPrice, excludeClosed, validUntil, active, and int
        // overflow wraps silently. For the default filter every term is 0 except active, which is
        // 1, so the hash is 1. With only excludeClosed true and active false, the 1 is multiplied
        // by 31 twice, giving 961.
        return (((((((
                minAmountHash *
                        31 +
                        maxAmountHash) *
                        31 +
                        minQuantityHash) *
                        31 +
                        maxQuantityHash) *
                        31 +
                        minPriceHash) *
                        31 +
                        maxPriceHash) *
                        31 +
                        excludeClosedHash) *
                        31 +
                        validUntilHash) *
                        31 +
                        flag;
    }

    @Override
    public final String toString() {
        // Each char array is filled by XOR: one slot comes from two literal numbers, and every
        // other slot comes from a slot that is already filled. The assignment order therefore
        // matters, because reading a slot before it is set would give char 0.
        char[] chars0 = new char[29];
        chars0[11] = (char) (11898 ^ 11803);
        chars0[12] = (char) (chars0[11] ^ 21);
        chars0[24] = (char) (chars0[12] ^ 21);
        chars0[1] = (char) (chars0[24] ^ 4);
        chars0[26] = (char) (chars0[12] ^ 16);
        chars0[15] = (char) (chars0[12] ^ 26);
        chars0[4] = (char) (chars0[24] ^ 21);
        chars0[19] = (char) (chars0[4] ^ 17);
        chars0[13] = (char) (chars0[24] ^ 8);
        chars0[2] = (char) (chars0[24] ^ 17);
        chars0[5] = (char) (chars0[26] ^ 39);
        chars0[3] = (char) (chars0[5] ^ 44);
        chars0[25] = (char) (chars0[19] ^ 9);
        chars0[23] = (char) (chars0[12] ^ 39);
        chars0[8] = (char) (chars0[24] ^ 2);
        chars0[22] = (char) (chars0[26] ^ 16);
        chars0[20] = (char) (chars0[19] ^ 21);
        chars0[0] = (char) (chars0[23] ^ 23);
        chars0[7] = (char) (chars0[12] ^ 24);
        chars0[27] = (char) (chars0[1] ^ 10);
        chars0[17] = (char) (chars0[24] ^ 73);
        chars0[14] = (char) (chars0[12] ^ 27);
        chars0[28] = (char) (chars0[20] ^ 77);
        chars0[6] = (char) (chars0[0] ^ 37);
        chars0[16] = (char) (chars0[22] ^ 7);
        chars0[9] = (char) (chars0[25] ^ 25);
        chars0[18] = (char) (chars0[26] ^ 0);
        chars0[10] = (char) (chars0[5] ^ 47);
        chars0[21] = (char) (chars0[16] ^ 28);
        // The assembled segment is interned and starts the builder; the nine blocks that follow
        // repeat this pattern with different array lengths and constants.
        String prefix = new String(chars0).intern();
        // StringBuilder.append(Object) writes the text "null" for a missing bound rather than
        // throwing.
        StringBuilder builder0 = new StringBuilder(prefix).append(this.minAmount);
        char[] chars1 = new char[18];
        chars1[11] = (char) (4647 ^ 4678);
        chars1[6] = (char) (chars1[11] ^ 14);
        chars1[0] = (char) (chars1[6] ^ 67);
        chars1[7] = (char) (chars1[6] ^ 27);
        chars1[14] = (char) (chars1[0] ^ 69);
        chars1[5] = (char) (chars1[14] ^ 61);
        chars1[10] = (char) (chars1[6] ^ 42);
        chars1[8] = (char) (chars1[6] ^ 14);
        chars1[9] = (char) (chars1[7] ^ 24);
        chars1[12] = (char) (chars1[0] ^ 94);
        chars1[2] = (char) (chars1[5] ^ 39);
        chars1[13] = (char) (chars1[7] ^ 26);
        chars1[3] = (char) (chars1[13] ^ 27);
        chars1[1] = (char) (chars1[7] ^ 84);
        chars1[4] = (char) (chars1[0] ^ 65);
        chars1[15] = (char) (chars1[9] ^ 2);
        chars1[17] = (char) (chars1[9] ^ 81);
        chars1[16] = (char) (chars1[0] ^ 75);
        // Every later step appends the next decoded segment and then the next field, in the same
        // order as the fields are declared except for the swapped excludeClosed and validUntil
        // pair.
        StringBuilder builder1 = builder0.append(new String(chars1).intern()).append(this.maxAmount);
        char[] chars2 = new char[21];
        chars2[6] = (char) (48471 ^ 48436);
        chars2[9] = (char) (chars2[6] ^ 10);
        chars2[2] = (char) (chars2[9] ^ 26);
        chars2[15] = (char) (chars2[6] ^ 13);
        chars2[16] = (char) (chars2[2] ^ 48);
        chars2[19] = (char) (chars2[15] ^ 26);
        chars2[8] = (char) (chars2[15] ^ 27);
        chars2[13] = (char) (chars2[2] ^ 26);
        chars2[17] = (char) (chars2[19] ^ 27);
        chars2[20] = (char) (chars2[2] ^ 78);
        chars2[11] = (char) (chars2[9] ^ 0);
        chars2[5] = (char) (chars2[15] ^ 47);
        chars2[12] = (char) (chars2[9] ^ 29);
        chars2[7] = (char) (chars2[17] ^ 30);
        chars2[4] = (char) (chars2[19] ^ 25);
        chars2[14] = (char) (chars2[13] ^ 6);
        chars2[3] = (char) (chars2[16] ^ 54);
        chars2[0] = (char) (chars2[11] ^ 69);
        chars2[10] = (char) (chars2[17] ^ 28);
        chars2[18] = (char) (chars2[12] ^ 7);
        chars2[1] = (char) (chars2[3] ^ 85);
        StringBuilder builder2 = builder1.append(new String(chars2).intern()).append(this.minQuantity);
        char[] chars3 = new char[41];
        chars3[15] = (char) (60521 ^ 60420);
        chars3[2] = (char) (chars3[15] ^ 29);
        chars3[24] = (char) (chars3[2] ^ 2);
        chars3[39] = (char) (chars3[2] ^ 31);
        chars3[35] = (char) (chars3[24] ^ 28);
        chars3[30] = (char) (chars3[15] ^ 30);
        chars3[14] = (char) (chars3[2] ^ 31);
        chars3[22] = (char) (chars3[35] ^ 1);
        chars3[11] = (char) (chars3[14] ^ 12);
        chars3[23] = (char) (chars3[39] ^ 63);
        chars3[1] = (char) (chars3[14] ^ 79);
        chars3[27] = (char) (chars3[22] ^ 6);
        chars3[31] = (char) (chars3[39] ^ 43);
        chars3[16] = (char) (chars3[14] ^ 31);
        chars3[28] = (char) (chars3[35] ^ 1);
        chars3[3] = (char) (chars3[23] ^ 53);
        chars3[34] = (char) (chars3[16] ^ 57);
        chars3[7] = (char) (chars3[14] ^ 29);
        chars3[8] = (char) (chars3[27] ^ 4);
        chars3[6] = (char) (chars3[14] ^ 0);
        chars3[5] = (char) (chars3[11] ^ 5);
        chars3[37] = (char) (chars3[14] ^ 26);
        chars3[17] = (char) (chars3[28] ^ 14);
        chars3[10] = (char) (chars3[27] ^ 7);
        chars3[20] = (char) (chars3[16] ^ 20);
        chars3[0] = (char) (chars3[39] ^ 67);
        chars3[38] = (char) (chars3[27] ^ 27);
        chars3[36] = (char) (chars3[3] ^ 32);
        chars3[13] = (char) (chars3[39] ^ 44);
        chars3[18] = (char) (chars3[39] ^ 29);
        chars3[21] = (char) (chars3[5] ^ 50);
        chars3[33] = (char) (chars3[14] ^ 22);
        chars3[4] = (char) (chars3[31] ^ 54);
        chars3[19] = (char) (chars3[0] ^ 73);
        chars3[25] = (char) (chars3[30] ^ 22);
        chars3[32] = (char) (chars3[23] ^ 49);
        chars3[12] = (char) (chars3[7] ^ 23);
        chars3[40] = (char) (chars3[31] ^ 121);
        chars3[9] = (char) (chars3[37] ^ 20);
        chars3[26] = (char) (chars3[9] ^ 23);
        chars3[29] = (char) (chars3[25] ^ 16);
        StringBuilder builder3 = builder2.append(new String(chars3).intern()).append(this.maxQuantity);
        char[] chars4 = new char[44];
        chars4[41] = (char) (44415 ^ 44305);
        chars4[24] = (char) (chars4[41] ^ 28);
        chars4[13] = (char) (chars4[41] ^ 45);
        chars4[38] = (char) (chars4[24] ^ 0);
        chars4[32] = (char) (chars4[24] ^ 19);
        chars4[3] = (char) (chars4[41] ^ 11);
        chars4[21] = (char) (chars4[24] ^ 38);
        chars4[14] = (char) (chars4[24] ^ 29);
        chars4[17] = (char) (chars4[21] ^ 53);
        chars4[23] = (char) (chars4[14] ^ 63);
        chars4[39] = (char) (chars4[24] ^ 17);
        chars4[34] = (char) (chars4[14] ^ 38);
        chars4[9] = (char) (chars4[21] ^ 53);
        chars4[35] = (char) (chars4[9] ^ 15);
        chars4[16] = (char) (chars4[39] ^ 19);
        chars4[27] = (char) (chars4[24] ^ 27);
        chars4[28] = (char) (chars4[38] ^ 29);
        chars4[42] = (char) (chars4[13] ^ 55);
        chars4[5] = (char) (chars4[35] ^ 8);
        chars4[30] = (char) (chars4[5] ^ 21);
        chars4[15] = (char) (chars4[28] ^ 2);
        chars4[25] = (char) (chars4[27] ^ 12);
        chars4[10] = (char) (chars4[35] ^ 0);
        chars4[1] = (char) (chars4[10] ^ 78);
        chars4[4] = (char) (chars4[39] ^ 17);
        chars4[8] = (char) (chars4[17] ^ 12);
        chars4[6] = (char) (chars4[38] ^ 29);
        chars4[22] = (char) (chars4[39] ^ 12);
        chars4[29] = (char) (chars4[4] ^ 7);
        chars4[43] = (char) (chars4[4] ^ 79);
        chars4[18] = (char) (chars4[41] ^ 28);
        chars4[19] = (char) (chars4[16] ^ 21);
        chars4[26] = (char) (chars4[28] ^ 25);
        chars4[11] = (char) (chars4[3] ^ 6);
        chars4[20] = (char) (chars4[10] ^ 10);
        chars4[33] = (char) (chars4[17] ^ 24);
        chars4[36] = (char) (chars4[25] ^ 53);
        chars4[37] = (char) (chars4[24] ^ 23);
        chars4[12] = (char) (chars4[14] ^ 10);
        chars4[2] = (char) (chars4[8] ^ 29);
        chars4[31] = (char) (chars4[22] ^ 43);
        chars4[40] = (char) (chars4[17] ^ 4);
        chars4[0] = (char) (chars4[10] ^ 66);
        chars4[7] = (char) (chars4[5] ^ 20);
        StringBuilder builder4 = builder3.append(new String(chars4).intern()).append(this.minPrice);
        char[] chars5 = new char[14];
        chars5[12] = (char) (54729 ^ 54700);
        chars5[10] = (char) (chars5[12] ^ 11);
        chars5[3] = (char) (chars5[12] ^ 0);
        chars5[13] = (char) (chars5[3] ^ 88);
        chars5[5] = (char) (chars5[10] ^ 8);
        chars5[0] = (char) (chars5[10] ^ 66);
        chars5[9] = (char) (chars5[10] ^ 15);
        chars5[11] = (char) (chars5[13] ^ 94);
        chars5[4] = (char) (chars5[0] ^ 94);
        chars5[8] = (char) (chars5[0] ^ 65);
        chars5[1] = (char) (chars5[3] ^ 69);
        chars5[6] = (char) (chars5[5] ^ 9);
        chars5[7] = (char) (chars5[9] ^ 19);
        chars5[2] = (char) (chars5[11] ^ 19);
        StringBuilder builder5 = builder4.append(new String(chars5).intern()).append(this.maxPrice);
        char[] chars6 = new char[31];
        chars6[23] = (char) (16210 ^ 16177);
        chars6[22] = (char) (chars6[23] ^ 10);
        chars6[25] = (char) (chars6[23] ^ 55);
        chars6[0] = (char) (chars6[23] ^ 79);
        chars6[28] = (char) (chars6[0] ^ 77);
        chars6[10] = (char) (chars6[23] ^ 0);
        chars6[26] = (char) (chars6[10] ^ 12);
        chars6[16] = (char) (chars6[23] ^ 23);
        chars6[18] = (char) (chars6[10] ^ 12);
        chars6[11] = (char) (chars6[0] ^ 93);
        chars6[21] = (char) (chars6[23] ^ 17);
        chars6[15] = (char) (chars6[11] ^ 24);
        chars6[6] = (char) (chars6[28] ^ 8);
        chars6[29] = (char) (chars6[0] ^ 64);
        chars6[7] = (char) (chars6[22] ^ 7);
        chars6[20] = (char) (chars6[16] ^ 36);
        chars6[13] = (char) (chars6[25] ^ 61);
        chars6[5] = (char) (chars6[26] ^ 28);
        chars6[17] = (char) (chars6[18] ^ 6);
        chars6[14] = (char) (chars6[7] ^ 29);
        chars6[1] = (char) (chars6[26] ^ 79);
        chars6[8] = (char) (chars6[0] ^ 75);
        chars6[3] = (char) (chars6[16] ^ 29);
        chars6[12] = (char) (chars6[20] ^ 37);
        chars6[27] = (char) (chars6[26] ^ 27);
        chars6[30] = (char) (chars6[6] ^ 84);
        chars6[19] = (char) (chars6[21] ^ 28);
        chars6[4] = (char) (chars6[16] ^ 7);
        chars6[2] = (char) (chars6[1] ^ 77);
        chars6[24] = (char) (chars6[29] ^ 9);
        chars6[9] = (char) (chars6[26] ^ 46);
        // append(boolean) writes the literal true or false.
        StringBuilder builder6 = builder5.append(new String(chars6).intern()).append(this.excludeClosed);
        char[] chars7 = new char[14];
        chars7[11] = (char) (62902 ^ 62917);
        chars7[3] = (char) (chars7[11] ^ 18);
        chars7[13] = (char) (chars7[11] ^ 78);
        chars7[9] = (char) (chars7[11] ^ 1);
        chars7[7] = (char) (chars7[3] ^ 4);
        chars7[10] = (char) (chars7[3] ^ 4);
        chars7[5] = (char) (chars7[7] ^ 17);
        chars7[0] = (char) (chars7[3] ^ 77);
        chars7[12] = (char) (chars7[0] ^ 68);
        chars7[4] = (char) (chars7[0] ^ 95);
        chars7[6] = (char) (chars7[3] ^ 51);
        chars7[1] = (char) (chars7[9] ^ 82);
        chars7[8] = (char) (chars7[13] ^ 91);
        chars7[2] = (char) (chars7[7] ^ 9);
        // Date is appended through its toString, which formats in the JVM's default time zone, so
        // the same filter can print differently on different machines.
        StringBuilder builder7 = builder6.append(new String(chars7).intern()).append(this.validUntil);
        char[] chars8 = new char[26];
        chars8[16] = (char) (35386 ^ 35420);
        chars8[18] = (char) (chars8[16] ^ 10);
        chars8[19] = (char) (chars8[18] ^ 5);
        chars8[8] = (char) (chars8[19] ^ 12);
        chars8[4] = (char) (chars8[18] ^ 15);
        chars8[15] = (char) (chars8[4] ^ 23);
        chars8[5] = (char) (chars8[4] ^ 15);
        chars8[3] = (char) (chars8[18] ^ 2);
        chars8[9] = (char) (chars8[16] ^ 2);
        chars8[14] = (char) (chars8[5] ^ 30);
        chars8[20] = (char) (chars8[9] ^ 11);
        chars8[1] = (char) (chars8[16] ^ 70);
        chars8[13] = (char) (chars8[3] ^ 1);
        chars8[10] = (char) (chars8[4] ^ 42);
        chars8[12] = (char) (chars8[9] ^ 52);
        chars8[23] = (char) (chars8[10] ^ 37);
        chars8[0] = (char) (chars8[23] ^ 64);
        chars8[6] = (char) (chars8[4] ^ 22);
        chars8[2] = (char) (chars8[5] ^ 5);
        chars8[22] = (char) (chars8[4] ^ 2);
        chars8[21] = (char) (chars8[5] ^ 47);
        chars8[25] = (char) (chars8[4] ^ 94);
        chars8[24] = (char) (chars8[8] ^ 6);
        chars8[17] = (char) (chars8[14] ^ 29);
        chars8[11] = (char) (chars8[16] ^ 8);
        chars8[7] = (char) (chars8[20] ^ 11);
        // The active value is not appended here; only the segment that comes before it is added.
        StringBuilder builder8 = builder7.append(new String(chars8).intern());
        boolean activeFlag = this.active;
        char[] chars9 = new char[1];
        chars9[0] = (char) (40868 ^ 40845);
        // The builder, the active flag and a one-char string are passed to ConcatUtils.appendFlag,
        // and its result is what toString returns.
        return ConcatUtils.appendFlag(builder8, activeFlag, new String(chars9).intern());
    }
}
