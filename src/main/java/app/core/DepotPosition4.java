/*
 * Holds one depot position as an immutable value: identifiers, a timestamp, the ISIN, a list of
 * RecordSnapshot items and several BigDecimal amounts such as price, market value, cost basis,
 * profit and loss, quantity and weight. The constructor null-checks only the ISIN. copy$default
 * builds a new instance from a bitmask that picks, field by field, between the source value and a
 * replacement or default. equals, hashCode and toString walk the twelve fields in declaration
 * order, and the three private char helpers build the labels passed to the null checks from an int
 * argument.
 */
package app.core;

import java.math.BigDecimal;
import java.util.List;

public final class DepotPosition4 {
    /**
     * Primitive, so it is never null and becomes 0 when copy$default drops it.
     */
    public final long depotId;
    /**
     * Boxed Long, so it may be null; hashCode counts a null here as 0.
     */
    public final Long accountId;
    /**
     * Primitive long like depotId; copy$default resets it to 0 when mask bit 4 is clear.
     */
    public final long updatedAt;
    /**
     * The only constructor argument checked for null.
     */
    public final String isin;
    /**
     * Stored as passed; the constructor does not check it, though copy$default checks the list it
     * picks.
     */
    public final List<RecordSnapshot> items;
    /**
     * This and the other BigDecimal fields, plus currency, may all be null; nothing here validates
     * them.
     */
    public final BigDecimal price;
    public final String currency;
    public final BigDecimal marketValue;
    public final BigDecimal costBasis;
    public final BigDecimal profitLoss;
    public final BigDecimal quantity;
    public final BigDecimal weight;

    public DepotPosition4(long depotId, Long accountId, long updatedAt, String isin, List<RecordSnapshot> items, BigDecimal price, String currency, BigDecimal marketValue, BigDecimal costBasis, BigDecimal profitLoss, BigDecimal quantity, BigDecimal weight) {
        // The check runs before any field is assigned. Its label comes from xorCharsC, whose
        // argument is a constant expression, so the label is the same on every call.
        Checks.requireNonNullParam(isin, new String(xorCharsC((0x728554ba ^ 0x6f36be76) + 15)).intern());
        this.depotId = depotId;
        this.accountId = accountId;
        this.updatedAt = updatedAt;
        this.isin = isin;
        this.items = items;
        this.price = price;
        this.currency = currency;
        this.marketValue = marketValue;
        this.costBasis = costBasis;
        this.profitLoss = profitLoss;
        this.quantity = quantity;
        this.weight = weight;
    }

    // Copies the position; each bit of the mask keeps the matching field of the source.
    public static DepotPosition4 copy$default(DepotPosition4 depotPosition, Long l, List list, int i) {
        // Bits: 1 depotId, 2 accountId, 4 updatedAt, 8 isin, 16 items, 32 price, 64 currency, 128
        // marketValue, 256 costBasis, 512 profitLoss, 1024 quantity, 2048 weight. A clear bit
        // takes l for accountId, list for items, and 0 or null for every other field.
        long j = 0;
        long j2 = (i & 1) != 0 ? depotPosition.depotId : 0L;
        // Example: mask 4093 (all twelve bits except 2) yields a copy that differs only in
        // accountId, which becomes l, possibly null.
        Long l2 = (i & 2) != 0 ? depotPosition.accountId : l;
        if ((i & 4) != 0) {
            j = depotPosition.updatedAt;
        }
        // With bit 8 clear, isin becomes null and reaches the null check below as null, so callers
        // need bit 8 set.
        String str2 = (i & 8) != 0 ? depotPosition.isin : null;
        // Example: mask 4079 (all bits except 16) swaps in list as the items and keeps everything
        // else.
        List list2 = (i & 16) != 0 ? depotPosition.items : list;
        BigDecimal bigDecimal = (i & 32) != 0 ? depotPosition.price : null;
        String str3 = (i & 64) != 0 ? depotPosition.currency : null;
        BigDecimal bigDecimal2 = (i & 128) != 0 ? depotPosition.marketValue : null;
        BigDecimal bigDecimal3 = (i & 256) != 0 ? depotPosition.costBasis : null;
        BigDecimal bigDecimal4 = (i & 512) != 0 ? depotPosition.profitLoss : null;
        BigDecimal bigDecimal5 = (i & 1024) != 0 ? depotPosition.quantity : null;
        BigDecimal bigDecimal6 = (i & 2048) != 0 ? depotPosition.weight : null;
        // j3 and j4 only rename the chosen long values before the constructor call.
        long j3 = j;
        long j4 = j2;
        // Dereferences the source. With a mask of 0 no field was read above, so here a null source
        // fails with a NullPointerException.
        depotPosition.getClass();
        // Both chosen references are checked before construction: isin with a label from xorCharsA
        // and the list with one from xorCharsB. The constructor then checks isin again.
        Checks.requireNonNullParam(str2, new String(xorCharsA(2143795882 - 1751265018 + 38)).intern());
        Checks.requireNonNullParam(list2, new String(xorCharsB(90037450 - -3017945 - 60)).intern());
        return new DepotPosition4(j4, l2, j3, str2, list2, bigDecimal, str3, bigDecimal2, bigDecimal3, bigDecimal4, bigDecimal5, bigDecimal6);
    }

    // Decodes an obfuscated parameter name.
    private static char[] xorCharsA(int i3) {
        // Builds an eight-char array from one int. Slot 2 is the argument XOR a mask, cast to
        // char, and every other slot is an earlier slot XOR a small constant. The result depends
        // only on i3, and the fill order has to follow this chain.
        char[] cArr = new char[8];
        // The char cast keeps only the low 16 bits, so the sign-extended high bits of the mask
        // drop out.
        cArr[2] = (char) (i3 ^ 0xffff8bb8);
        cArr[6] = (char) (cArr[2] ^ '\n');
        cArr[3] = (char) (cArr[6] ^ 15);
        cArr[0] = (char) (cArr[3] ^ 9);
        cArr[5] = (char) (cArr[0] ^ '\r');
        cArr[4] = (char) (cArr[2] ^ '-');
        cArr[1] = (char) (cArr[4] ^ '\"');
        cArr[7] = (char) (cArr[1] ^ 4);
        return cArr;
    }

    // Decodes an obfuscated parameter name.
    private static char[] xorCharsB(int i3) {
        // Same scheme over nine chars, seeded at slot 6. Slots 7, 0, 8 and 5 derive straight from
        // slot 6, and the rest derive from those.
        char[] cArr = new char[9];
        cArr[6] = (char) (i3 ^ 0xffffe908);
        cArr[7] = (char) (cArr[6] ^ 1);
        cArr[0] = (char) (cArr[6] ^ 31);
        cArr[1] = (char) (cArr[0] ^ 31);
        cArr[8] = (char) (cArr[6] ^ 28);
        cArr[4] = (char) (cArr[1] ^ 27);
        cArr[3] = (char) (cArr[0] ^ 25);
        cArr[2] = (char) (cArr[4] ^ 7);
        cArr[5] = (char) (cArr[6] ^ 6);
        return cArr;
    }

    // Decodes an obfuscated parameter name.
    private static char[] xorCharsC(int i3) {
        // Same scheme over eight chars, seeded at slot 3 with a mask that has no high bits; only
        // the low 16 bits of the argument survive the cast.
        char[] cArr = new char[8];
        cArr[3] = (char) (i3 ^ 60080);
        cArr[5] = (char) (cArr[3] ^ 4);
        cArr[6] = (char) (cArr[5] ^ 11);
        cArr[1] = (char) (cArr[3] ^ '\n');
        cArr[2] = (char) (cArr[6] ^ '\n');
        cArr[4] = (char) (cArr[3] ^ '(');
        cArr[0] = (char) (cArr[3] ^ '\t');
        cArr[7] = (char) (cArr[2] ^ 11);
        return cArr;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity shortcut skips the field walk when an object is compared with itself.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null. Because the class is final, no subclass can make the
        // comparison asymmetric.
        if (!(obj instanceof DepotPosition4)) {
            return false;
        }
        DepotPosition4 depotPosition = (DepotPosition4) obj;
        // Fields are checked in declaration order, and the first mismatch returns false. Primitive
        // longs compare with !=, and every other field goes through nullSafeEquals.
        if (this.depotId != depotPosition.depotId) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.accountId, depotPosition.accountId)) {
            return false;
        }
        if (this.updatedAt != depotPosition.updatedAt) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.isin, depotPosition.isin)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.items, depotPosition.items)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.price, depotPosition.price)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.currency, depotPosition.currency)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.marketValue, depotPosition.marketValue)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.costBasis, depotPosition.costBasis)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.profitLoss, depotPosition.profitLoss)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.quantity, depotPosition.quantity)) {
            return false;
        }
        // The last field's result is returned directly instead of a final true.
        return Checks.nullSafeEquals(this.weight, depotPosition.weight);
    }

    @Override
    public final int hashCode() {
        // A 31-based fold: each step adds one field's hash to the running value and multiplies by
        // 31, with null fields counting as 0. Example: depotId 1 and accountId null give (1*31 +
        // 0)*31 = 961.
        int hashCode = ((Long.hashCode(this.depotId) * 31) + (this.accountId == null ? 0 : this.accountId.hashCode())) * 31;
        // updatedAt, isin and items go through combineHash with the running value and 31 instead
        // of the inline form, and each result feeds the next field.
        int updatedAtHash = HashCombiner.combineHash(this.updatedAt, hashCode, 31);
        int isinHash = HashCombiner.combineHash(this.isin, updatedAtHash, 31);
        int itemsHash = HashCombiner.combineHash(this.items, isinHash, 31);
        BigDecimal bigDecimal = this.price;
        // BigDecimal.hashCode depends on scale, so a price of 1.0 and one of 1.00 usually hash
        // differently.
        int hashCode2 = (itemsHash + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31;
        String str = this.currency;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        BigDecimal bigDecimal2 = this.marketValue;
        int hashCode4 = (hashCode3 + (bigDecimal2 == null ? 0 : bigDecimal2.hashCode())) * 31;
        BigDecimal bigDecimal3 = this.costBasis;
        int hashCode5 = (hashCode4 + (bigDecimal3 == null ? 0 : bigDecimal3.hashCode())) * 31;
        BigDecimal bigDecimal4 = this.profitLoss;
        int hashCode6 = (hashCode5 + (bigDecimal4 == null ? 0 : bigDecimal4.hashCode())) * 31;
        BigDecimal bigDecimal5 = this.quantity;
        int hashCode7 = (hashCode6 + (bigDecimal5 == null ? 0 : bigDecimal5.hashCode())) * 31;
        BigDecimal bigDecimal6 = this.weight;
        // The final field is added without a trailing multiply by 31. Int arithmetic wraps on
        // overflow, so large sums never throw.
        return hashCode7 + (bigDecimal6 != null ? bigDecimal6.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds the text as twelve label segments, each followed by one field value, then a
        // one-char closing segment. Each label's array starts from two constants XORed into one
        // slot, and the other slots derive from earlier ones, so slot fill order matters.
        char[] cArr = new char[12];
        cArr[2] = (char) (0x112e ^ 0x115d);
        cArr[11] = (char) (cArr[2] ^ 'N');
        cArr[4] = (char) (cArr[11] ^ 'X');
        cArr[8] = (char) (cArr[4] ^ 'M');
        cArr[10] = (char) (cArr[11] ^ 'Y');
        cArr[1] = (char) (cArr[10] ^ 18);
        cArr[7] = (char) (cArr[4] ^ 17);
        cArr[6] = (char) (cArr[2] ^ 28);
        cArr[9] = (char) (cArr[11] ^ 'T');
        cArr[3] = (char) (cArr[1] ^ '2');
        cArr[5] = (char) (cArr[1] ^ 6);
        cArr[0] = (char) (cArr[10] ^ '4');
        // depotId is appended as a long. The object fields below go through
        // StringBuilder.append(Object), which writes null for a missing value such as a null
        // accountId.
        StringBuilder append = new StringBuilder(new String(cArr).intern()).append(this.depotId);
        char[] cArr2 = new char[17];
        cArr2[2] = (char) (0xffffc192 ^ 0xffffc1e2);
        cArr2[10] = (char) (cArr2[2] ^ 31);
        cArr2[15] = (char) (cArr2[2] ^ 20);
        cArr2[13] = (char) (cArr2[15] ^ 11);
        cArr2[9] = (char) (cArr2[13] ^ '\t');
        cArr2[6] = (char) (cArr2[15] ^ 11);
        cArr2[11] = (char) (cArr2[9] ^ '\n');
        cArr2[7] = (char) (cArr2[15] ^ 22);
        cArr2[3] = (char) (cArr2[10] ^ 25);
        cArr2[8] = (char) (cArr2[15] ^ 16);
        cArr2[0] = (char) (cArr2[6] ^ 'C');
        cArr2[14] = (char) (cArr2[7] ^ ';');
        cArr2[1] = (char) (cArr2[0] ^ '\f');
        cArr2[16] = (char) (cArr2[8] ^ 'I');
        cArr2[5] = (char) (cArr2[2] ^ ' ');
        cArr2[12] = (char) (cArr2[9] ^ 15);
        cArr2[4] = (char) (cArr2[1] ^ 'S');
        StringBuilder append2 = append.append(new String(cArr2).intern()).append(this.accountId);
        char[] cArr3 = new char[10];
        cArr3[3] = (char) (0x63d2 ^ 0x63b7);
        cArr3[4] = (char) (cArr3[3] ^ 21);
        cArr3[6] = (char) (cArr3[4] ^ 4);
        cArr3[0] = (char) (cArr3[3] ^ 'I');
        cArr3[8] = (char) (cArr3[0] ^ 'H');
        cArr3[9] = (char) (cArr3[8] ^ 'Y');
        cArr3[1] = (char) (cArr3[0] ^ '\f');
        cArr3[5] = (char) (cArr3[8] ^ 11);
        cArr3[7] = (char) (cArr3[1] ^ 'i');
        cArr3[2] = (char) (cArr3[0] ^ 'H');
        StringBuilder append3 = append2.append(new String(cArr3).intern()).append(this.updatedAt);
        char[] cArr4 = new char[11];
        cArr4[3] = (char) (0x1c5a ^ 0x1c3b);
        cArr4[1] = (char) (cArr4[3] ^ 'A');
        cArr4[10] = (char) (cArr4[1] ^ '\u001d');
        cArr4[6] = (char) (cArr4[1] ^ 'c');
        cArr4[0] = (char) (cArr4[1] ^ '\f');
        cArr4[4] = (char) (cArr4[0] ^ 'B');
        cArr4[9] = (char) (cArr4[1] ^ 'E');
        cArr4[5] = (char) (cArr4[6] ^ '(');
        cArr4[8] = (char) (cArr4[3] ^ 5);
        cArr4[2] = (char) (cArr4[3] ^ 3);
        cArr4[7] = (char) (cArr4[5] ^ 4);
        StringBuilder append4 = append3.append(new String(cArr4).intern()).append(this.isin);
        char[] cArr5 = new char[12];
        cArr5[2] = (char) (0xffffccb3 ^ 0xffffccc3);
        cArr5[9] = (char) (cArr5[2] ^ 30);
        cArr5[4] = (char) (cArr5[9] ^ 29);
        cArr5[7] = (char) (cArr5[2] ^ 25);
        cArr5[1] = (char) (cArr5[9] ^ 'N');
        cArr5[11] = (char) (cArr5[1] ^ 29);
        cArr5[0] = (char) (cArr5[11] ^ 17);
        cArr5[3] = (char) (cArr5[1] ^ 'O');
        cArr5[6] = (char) (cArr5[9] ^ 26);
        cArr5[10] = (char) (cArr5[11] ^ 'N');
        cArr5[5] = (char) (cArr5[4] ^ 26);
        cArr5[8] = (char) (cArr5[11] ^ 'R');
        // items is appended through the list's own toString, so its elements' text appears inline.
        StringBuilder append5 = append4.append(new String(cArr5).intern()).append(this.items);
        char[] cArr6 = new char[12];
        cArr6[6] = (char) (0xffffa347 ^ 0xffffa322);
        cArr6[10] = (char) (cArr6[6] ^ '\n');
        cArr6[9] = (char) (cArr6[6] ^ 23);
        cArr6[7] = (char) (cArr6[10] ^ '*');
        cArr6[1] = (char) (cArr6[7] ^ 'e');
        cArr6[2] = (char) (cArr6[1] ^ 'V');
        cArr6[8] = (char) (cArr6[7] ^ '0');
        cArr6[4] = (char) (cArr6[9] ^ 30);
        cArr6[0] = (char) (cArr6[9] ^ '^');
        cArr6[3] = (char) (cArr6[6] ^ 4);
        cArr6[11] = (char) (cArr6[10] ^ 'R');
        cArr6[5] = (char) (cArr6[10] ^ 26);
        // BigDecimal values print through their toString, which can use exponent notation for some
        // scales.
        StringBuilder append6 = append5.append(new String(cArr6).intern()).append(this.price);
        char[] cArr7 = new char[17];
        cArr7[15] = (char) (0x2336 ^ 0x2346);
        cArr7[3] = (char) (cArr7[15] ^ 17);
        cArr7[7] = (char) (cArr7[3] ^ '5');
        cArr7[11] = (char) (cArr7[3] ^ 18);
        cArr7[5] = (char) (cArr7[11] ^ 6);
        cArr7[9] = (char) (cArr7[11] ^ 30);
        cArr7[14] = (char) (cArr7[3] ^ '\f');
        cArr7[13] = (char) (cArr7[5] ^ 20);
        cArr7[1] = (char) (cArr7[7] ^ 't');
        cArr7[8] = (char) (cArr7[15] ^ 25);
        cArr7[2] = (char) (cArr7[11] ^ 5);
        cArr7[16] = (char) (cArr7[9] ^ 'P');
        cArr7[0] = (char) (cArr7[16] ^ 17);
        cArr7[10] = (char) (cArr7[5] ^ 16);
        cArr7[12] = (char) (cArr7[0] ^ 'X');
        cArr7[6] = (char) (cArr7[8] ^ '\f');
        cArr7[4] = (char) (cArr7[2] ^ 26);
        StringBuilder append7 = append6.append(new String(cArr7).intern()).append(this.currency);
        char[] cArr8 = new char[18];
        cArr8[12] = (char) (0x59d8 ^ 0x59bd);
        cArr8[3] = (char) (cArr8[12] ^ 16);
        cArr8[8] = (char) (cArr8[3] ^ '#');
        cArr8[7] = (char) (cArr8[8] ^ '1');
        cArr8[4] = (char) (cArr8[3] ^ '\f');
        cArr8[16] = (char) (cArr8[12] ^ '\n');
        cArr8[0] = (char) (cArr8[8] ^ 'z');
        cArr8[2] = (char) (cArr8[12] ^ 7);
        cArr8[6] = (char) (cArr8[7] ^ '\t');
        cArr8[9] = (char) (cArr8[6] ^ 15);
        cArr8[13] = (char) (cArr8[9] ^ '$');
        cArr8[11] = (char) (cArr8[2] ^ 23);
        cArr8[15] = (char) (cArr8[3] ^ 7);
        cArr8[14] = (char) (cArr8[12] ^ 16);
        cArr8[17] = (char) (cArr8[8] ^ 'k');
        cArr8[5] = (char) (cArr8[12] ^ '\f');
        cArr8[1] = (char) (cArr8[8] ^ 'v');
        cArr8[10] = (char) (cArr8[9] ^ '\r');
        StringBuilder append8 = append7.append(new String(cArr8).intern()).append(this.marketValue);
        char[] cArr9 = new char[17];
        cArr9[9] = (char) (0xffffc081 ^ 0xffffc0e8);
        cArr9[7] = (char) (cArr9[9] ^ 14);
        cArr9[13] = (char) (cArr9[9] ^ 28);
        cArr9[10] = (char) (cArr9[7] ^ 1);
        cArr9[5] = (char) (cArr9[10] ^ 15);
        cArr9[3] = (char) (cArr9[9] ^ 28);
        cArr9[11] = (char) (cArr9[9] ^ 15);
        cArr9[4] = (char) (cArr9[13] ^ '\f');
        cArr9[16] = (char) (cArr9[4] ^ 'D');
        cArr9[14] = (char) (cArr9[10] ^ 20);
        cArr9[15] = (char) (cArr9[14] ^ 29);
        cArr9[12] = (char) (cArr9[11] ^ '#');
        cArr9[6] = (char) (cArr9[15] ^ 1);
        cArr9[2] = (char) (cArr9[5] ^ 11);
        cArr9[8] = (char) (cArr9[6] ^ '*');
        cArr9[0] = (char) (cArr9[2] ^ 'N');
        cArr9[1] = (char) (cArr9[16] ^ 29);
        StringBuilder append9 = append8.append(new String(cArr9).intern()).append(this.costBasis);
        char[] cArr10 = new char[20];
        cArr10[2] = (char) (0xffffa859 ^ 0xffffa83b);
        cArr10[9] = (char) (cArr10[2] ^ 11);
        cArr10[17] = (char) (cArr10[2] ^ '\f');
        cArr10[7] = (char) (cArr10[2] ^ 5);
        cArr10[14] = (char) (cArr10[17] ^ 28);
        cArr10[6] = (char) (cArr10[17] ^ 0);
        cArr10[3] = (char) (cArr10[2] ^ 23);
        cArr10[15] = (char) (cArr10[17] ^ '\r');
        cArr10[8] = (char) (cArr10[3] ^ '1');
        cArr10[10] = (char) (cArr10[8] ^ '\"');
        cArr10[19] = (char) (cArr10[3] ^ 'H');
        cArr10[13] = (char) (cArr10[17] ^ 11);
        cArr10[5] = (char) (cArr10[7] ^ 14);
        cArr10[12] = (char) (cArr10[7] ^ '7');
        cArr10[16] = (char) (cArr10[8] ^ '!');
        cArr10[4] = (char) (cArr10[10] ^ 31);
        cArr10[1] = (char) (cArr10[6] ^ 'N');
        cArr10[18] = (char) (cArr10[4] ^ '\r');
        cArr10[11] = (char) (cArr10[9] ^ 15);
        cArr10[0] = (char) (cArr10[1] ^ '\f');
        StringBuilder append10 = append9.append(new String(cArr10).intern()).append(this.profitLoss);
        char[] cArr11 = new char[14];
        cArr11[9] = (char) (0xffffbb8e ^ 0xffffbbcb);
        cArr11[4] = (char) (cArr11[9] ^ '#');
        cArr11[2] = (char) (cArr11[9] ^ '!');
        cArr11[5] = (char) (cArr11[4] ^ 0);
        cArr11[13] = (char) (cArr11[2] ^ 'Y');
        cArr11[0] = (char) (cArr11[4] ^ 'J');
        cArr11[6] = (char) (cArr11[2] ^ ' ');
        cArr11[1] = (char) (cArr11[6] ^ 'd');
        cArr11[3] = (char) (cArr11[4] ^ 15);
        cArr11[10] = (char) (cArr11[1] ^ 'U');
        cArr11[8] = (char) (cArr11[13] ^ 'D');
        cArr11[7] = (char) (cArr11[9] ^ '$');
        cArr11[12] = (char) (cArr11[13] ^ 'R');
        cArr11[11] = (char) (cArr11[10] ^ 7);
        StringBuilder append11 = append10.append(new String(cArr11).intern()).append(this.quantity);
        char[] cArr12 = new char[17];
        cArr12[2] = (char) (0x30a9 ^ 0x30cd);
        cArr12[3] = (char) (cArr12[2] ^ '\r');
        cArr12[16] = (char) (cArr12[2] ^ 'Y');
        cArr12[5] = (char) (cArr12[16] ^ '[');
        cArr12[12] = (char) (cArr12[5] ^ 5);
        cArr12[7] = (char) (cArr12[12] ^ 2);
        cArr12[14] = (char) (cArr12[2] ^ '\n');
        cArr12[1] = (char) (cArr12[7] ^ 'A');
        cArr12[13] = (char) (cArr12[2] ^ 1);
        cArr12[10] = (char) (cArr12[2] ^ 1);
        cArr12[4] = (char) (cArr12[12] ^ 5);
        cArr12[6] = (char) (cArr12[13] ^ '!');
        cArr12[11] = (char) (cArr12[4] ^ 20);
        cArr12[9] = (char) (cArr12[7] ^ '1');
        cArr12[0] = (char) (cArr12[16] ^ 17);
        cArr12[8] = (char) (cArr12[7] ^ 24);
        cArr12[15] = (char) (cArr12[7] ^ 21);
        StringBuilder append12 = append11.append(new String(cArr12).intern()).append(this.weight);
        // The single-char closing segment follows weight. Interning makes repeated calls share the
        // pooled String for each label.
        char[] cArr13 = new char[1];
        cArr13[0] = (char) (0xffffeff1 ^ 0xffffefd8);
        StringBuilder append13 = append12.append(new String(cArr13).intern());
        return append13.toString();
    }
}
