/*
 * Immutable value holder for one order entry with eight fields. Only accountId and isin are
 * required to be non-null. equals and hashCode both cover all eight fields in the same order, and
 * toString prints each field behind a label.
 */
package app.core;

public final class OrderSummary {
    /**
     * Required, and the first field both in equality checks and in the hash.
     */
    public final String accountId;
    /**
     * Required; the constructor rejects null before assigning any field.
     */
    public final String isin;
    /**
     * Not null-checked. It may be null, which equals handles through nullSafeEquals.
     */
    public final String currency;
    public final String label;
    public final String status;
    /**
     * No range check links minimum and maximum; any pair of ints, including minimum greater than
     * maximum, is stored unchanged.
     */
    public final int minimum;
    public final int maximum;
    /**
     * Compared last in equals and added as 1 or 0 at the very end of hashCode.
     */
    public final boolean enabled;

    /**
     * Only accountId and isin are checked, accountId first, so a null accountId throws before isin
     * is looked at. The check labels are rebuilt from char arrays on every construction.
     */
    public OrderSummary(String accountId, String isin, String currency, String label,
                        String status, int minimum, int maximum, boolean enabled) {
        char[] chars = new char[8];
        chars[3] = (char) (-10446 ^ -10409);
        chars[5] = (char) (chars[3] ^ 17);
        chars[2] = (char) (chars[3] ^ 12);
        chars[4] = (char) (chars[5] ^ 26);
        chars[6] = (char) (chars[2] ^ 32);
        chars[7] = (char) (chars[3] ^ 1);
        chars[1] = (char) (chars[5] ^ 24);
        chars[0] = (char) (chars[2] ^ 10);
        String accountIdParamName = new String(chars).intern();
        Checks.requireNonNullParam(accountId, accountIdParamName);
        char[] chars2 = new char[14];
        chars2[11] = (char) (12679 ^ 12782);
        chars2[12] = (char) (chars2[11] ^ 6);
        chars2[0] = (char) (chars2[12] ^ 31);
        chars2[4] = (char) (chars2[11] ^ 28);
        chars2[1] = (char) (chars2[4] ^ 7);
        chars2[8] = (char) (chars2[1] ^ 23);
        chars2[10] = (char) (chars2[8] ^ 22);
        chars2[7] = (char) (chars2[4] ^ 35);
        chars2[13] = (char) (chars2[7] ^ 56);
        chars2[3] = (char) (chars2[7] ^ 50);
        chars2[9] = (char) (chars2[13] ^ 28);
        chars2[2] = (char) (chars2[12] ^ 0);
        chars2[5] = (char) (chars2[1] ^ 17);
        chars2[6] = (char) (chars2[3] ^ 16);
        String isinParamName = new String(chars2).intern();
        Checks.requireNonNullParam(isin, isinParamName);
        this.accountId = accountId;
        this.isin = isin;
        this.currency = currency;
        this.label = label;
        this.status = status;
        this.minimum = minimum;
        this.maximum = maximum;
        this.enabled = enabled;
    }

    /**
     * Returns at the first field that differs, checking fields in the order they are declared. The
     * three nullable strings compare through nullSafeEquals, so two nulls in the same field do not
     * make the objects unequal by themselves.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrderSummary)) return false;
        OrderSummary that = (OrderSummary) other;
        if (!Checks.nullSafeEquals(this.accountId, that.accountId)) return false;
        if (!Checks.nullSafeEquals(this.isin, that.isin)) return false;
        if (!Checks.nullSafeEquals(this.currency, that.currency)) return false;
        if (!Checks.nullSafeEquals(this.label, that.label)) return false;
        if (!Checks.nullSafeEquals(this.status, that.status)) return false;
        if (this.minimum != that.minimum) return false;
        if (this.maximum != that.maximum) return false;
        return this.enabled == that.enabled;
    }

    @Override
    public final int hashCode() {
        // accountId.hashCode() is called directly, which is only safe because the constructor
        // rejects a null accountId.
        int result = accountId.hashCode() * 31;
        // Each step folds one more field into the running result with multiplier 31. Reordering
        // these lines changes every hash value even though equals stays the same.
        result = MiscUtils2.combineHash(this.isin, result, 31);
        result = MiscUtils2.combineHash(this.currency, result, 31);
        result = MiscUtils2.combineHash(this.label, result, 31);
        result = MiscUtils2.combineHash(this.status, result, 31);
        result = ModeTables.combineHash(this.minimum, result, 31);
        result = ModeTables.combineHash(this.maximum, result, 31);
        // The flag is added unscaled, so two summaries that differ only in enabled have hashes
        // exactly 1 apart.
        return result + (this.enabled ? 1 : 0);
    }

    /**
     * Builds a fixed label, appends accountId, then appends each remaining field behind its own
     * label in declaration order. Each label is rebuilt from a char array on every call.
     */
    @Override
    public final String toString() {
        char[] parts = new char[20];
        parts[4] = (char) (-30302 ^ -30271);
        parts[18] = (char) (parts[4] ^ 7);
        parts[17] = (char) (parts[18] ^ 45);
        parts[2] = (char) (parts[18] ^ 18);
        parts[19] = (char) (parts[4] ^ 94);
        parts[1] = (char) (parts[19] ^ 88);
        parts[9] = (char) (parts[19] ^ 82);
        parts[11] = (char) (parts[4] ^ 0);
        parts[13] = (char) (parts[2] ^ 31);
        parts[7] = (char) (parts[19] ^ 83);
        parts[16] = (char) (parts[11] ^ 23);
        parts[15] = (char) (parts[19] ^ 83);
        parts[6] = (char) (parts[9] ^ 38);
        parts[3] = (char) (parts[7] ^ 7);
        parts[14] = (char) (parts[3] ^ 12);
        parts[8] = (char) (parts[11] ^ 5);
        parts[12] = (char) (parts[14] ^ 9);
        parts[0] = (char) (parts[7] ^ 42);
        parts[10] = (char) (parts[17] ^ 97);
        parts[5] = (char) (parts[7] ^ 11);
        String prefix = new String(parts).intern();
        // StringBuilder.append of a null String writes the text "null", so nullable fields still
        // print.
        StringBuilder sb = new StringBuilder(prefix).append(this.accountId);
        char[] parts2 = new char[17];
        parts2[9] = (char) (4889 ^ 4943);
        parts2[14] = (char) (parts2[9] ^ 57);
        parts2[11] = (char) (parts2[9] ^ 36);
        parts2[15] = (char) (parts2[9] ^ 56);
        parts2[10] = (char) (parts2[15] ^ 11);
        parts2[0] = (char) (parts2[14] ^ 67);
        parts2[4] = (char) (parts2[0] ^ 67);
        parts2[3] = (char) (parts2[9] ^ 36);
        parts2[7] = (char) (parts2[4] ^ 12);
        parts2[2] = (char) (parts2[7] ^ 19);
        parts2[8] = (char) (parts2[9] ^ 34);
        parts2[5] = (char) (parts2[0] ^ 72);
        parts2[6] = (char) (parts2[9] ^ 35);
        parts2[13] = (char) (parts2[2] ^ 25);
        parts2[1] = (char) (parts2[5] ^ 68);
        parts2[12] = (char) (parts2[7] ^ 16);
        parts2[16] = (char) (parts2[0] ^ 17);
        sb = sb.append(new String(parts2).intern()).append(this.isin);
        char[] parts3 = new char[15];
        parts3[7] = (char) (-27492 ^ -27395);
        parts3[5] = (char) (parts3[7] ^ 20);
        parts3[13] = (char) (parts3[7] ^ 19);
        parts3[8] = (char) (parts3[7] ^ 2);
        parts3[12] = (char) (parts3[7] ^ 4);
        parts3[9] = (char) (parts3[13] ^ 6);
        parts3[2] = (char) (parts3[12] ^ 8);
        parts3[4] = (char) (parts3[5] ^ 27);
        parts3[14] = (char) (parts3[2] ^ 80);
        parts3[10] = (char) (parts3[13] ^ 7);
        parts3[3] = (char) (parts3[10] ^ 20);
        parts3[0] = (char) (parts3[10] ^ 89);
        parts3[6] = (char) (parts3[12] ^ 3);
        parts3[11] = (char) (parts3[13] ^ 0);
        parts3[1] = (char) (parts3[14] ^ 29);
        sb = sb.append(new String(parts3).intern()).append(this.currency);
        char[] parts4 = new char[8];
        parts4[6] = (char) (-25627 ^ -25719);
        parts4[4] = (char) (parts4[6] ^ 8);
        parts4[1] = (char) (parts4[4] ^ 68);
        parts4[5] = (char) (parts4[6] ^ 9);
        parts4[3] = (char) (parts4[6] ^ 3);
        parts4[2] = (char) (parts4[5] ^ 8);
        parts4[7] = (char) (parts4[4] ^ 89);
        parts4[0] = (char) (parts4[1] ^ 12);
        sb = sb.append(new String(parts4).intern()).append(this.label);
        char[] parts5 = new char[12];
        parts5[6] = (char) (28472 ^ 28490);
        parts5[5] = (char) (parts5[6] ^ 23);
        parts5[1] = (char) (parts5[5] ^ 69);
        parts5[9] = (char) (parts5[5] ^ 10);
        parts5[7] = (char) (parts5[5] ^ 22);
        parts5[3] = (char) (parts5[6] ^ 1);
        parts5[4] = (char) (parts5[6] ^ 36);
        parts5[11] = (char) (parts5[3] ^ 78);
        parts5[10] = (char) (parts5[5] ^ 11);
        parts5[2] = (char) (parts5[1] ^ 79);
        parts5[8] = (char) (parts5[7] ^ 26);
        parts5[0] = (char) (parts5[6] ^ 94);
        sb = sb.append(new String(parts5).intern()).append(this.status);
        char[] parts6 = new char[15];
        parts6[0] = (char) (5716 ^ 5752);
        parts6[11] = (char) (parts6[0] ^ 75);
        parts6[3] = (char) (parts6[0] ^ 79);
        parts6[14] = (char) (parts6[0] ^ 17);
        parts6[2] = (char) (parts6[0] ^ 95);
        parts6[8] = (char) (parts6[14] ^ 117);
        parts6[7] = (char) (parts6[8] ^ 38);
        parts6[5] = (char) (parts6[2] ^ 22);
        parts6[10] = (char) (parts6[0] ^ 69);
        parts6[13] = (char) (parts6[7] ^ 26);
        parts6[1] = (char) (parts6[5] ^ 69);
        parts6[6] = (char) (parts6[2] ^ 22);
        parts6[4] = (char) (parts6[0] ^ 94);
        parts6[9] = (char) (parts6[11] ^ 2);
        parts6[12] = (char) (parts6[1] ^ 72);
        // Ints are appended in decimal, so a minimum of 100 prints as 100.
        sb = sb.append(new String(parts6).intern()).append(this.minimum);
        char[] parts7 = new char[14];
        parts7[3] = (char) (30211 ^ 30304);
        parts7[8] = (char) (parts7[3] ^ 52);
        parts7[1] = (char) (parts7[3] ^ 67);
        parts7[11] = (char) (parts7[8] ^ 35);
        parts7[5] = (char) (parts7[1] ^ 69);
        parts7[4] = (char) (parts7[11] ^ 6);
        parts7[9] = (char) (parts7[4] ^ 27);
        parts7[10] = (char) (parts7[1] ^ 68);
        parts7[13] = (char) (parts7[8] ^ 106);
        parts7[2] = (char) (parts7[13] ^ 78);
        parts7[12] = (char) (parts7[3] ^ 11);
        parts7[6] = (char) (parts7[13] ^ 88);
        parts7[7] = (char) (parts7[13] ^ 83);
        parts7[0] = (char) (parts7[9] ^ 69);
        sb = sb.append(new String(parts7).intern()).append(this.maximum);
        char[] parts8 = new char[11];
        parts8[3] = (char) (28986 ^ 29001);
        parts8[9] = (char) (parts8[3] ^ 7);
        parts8[8] = (char) (parts8[3] ^ 22);
        parts8[6] = (char) (parts8[8] ^ 7);
        parts8[5] = (char) (parts8[8] ^ 4);
        parts8[4] = (char) (parts8[3] ^ 39);
        parts8[7] = (char) (parts8[8] ^ 9);
        parts8[10] = (char) (parts8[9] ^ 73);
        parts8[2] = (char) (parts8[5] ^ 8);
        parts8[0] = (char) (parts8[6] ^ 78);
        parts8[1] = (char) (parts8[3] ^ 83);
        sb = sb.append(new String(parts8).intern());
        boolean flag = this.enabled;
        char[] parts9 = new char[]{(char) (8304 ^ 8281)};
        String term = new String(parts9).intern();
        // The flag goes through ConcatUtils.appendFlag together with the one-char terminator built
        // just above, instead of a plain append like the other fields.
        return ConcatUtils.appendFlag(sb, flag, term);
    }
}
