/*
 * Immutable trade entry, apart from its row id, that compares, hashes and prints all nine of its
 * fields. equals checks the fields one by one, in declaration order, and stops at the first
 * mismatch, using Checks.nullSafeEquals for the object-typed fields. hashCode folds the same
 * fields in the same order with the multiplier 31, and toString appends a label before each field.
 * The shorter constructor fills in -1 as the row id.
 */
package app.core;

import java.math.BigDecimal;
import java.util.Date;

public final class TradeRecord {

    /**
     * This is the only mutable field, and both equals and hashCode include it, so changing it
     * while the record sits in a hash-based collection makes the record unfindable there.
     */
    public long rowId;
    public final long timestamp;
    /**
     * equals is null-safe for this field, but hashCode calls amount.hashCode() directly, so a
     * record with a null amount cannot be hashed. BigDecimal's hash also depends on scale, so 1.0
     * and 1.00 hash differently.
     */
    public final BigDecimal amount;
    public final int quantity;
    /**
     * Boxed so it can be null; both equals and hashCode handle the null case.
     */
    public final Long categoryId;
    public final Date createdAt;
    public final String title;
    public final String note;
    public final String currency;

    /**
     * Every value is stored exactly as given, with no validation and no defensive copy of
     * createdAt.
     */
    public TradeRecord(long rowId, long timestamp, BigDecimal amount, int quantity, Long categoryId, Date createdAt, String title, String note, String currency) {
        this.rowId = rowId;
        this.timestamp = timestamp;
        this.amount = amount;
        this.quantity = quantity;
        this.categoryId = categoryId;
        this.createdAt = createdAt;
        this.title = title;
        this.note = note;
        this.currency = currency;
    }

    /**
     * This delegates with -1 as the row id; two records built this way compare equal when all
     * their other fields match.
     */
    public TradeRecord(long timestamp, BigDecimal amount, int quantity, Long categoryId, Date createdAt, String title, String note, String currency) {
        this(-1, timestamp, amount, quantity, categoryId, createdAt, title, note, currency);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof admits only TradeRecord, and a null obj fails the
        // test.
        if (!(obj instanceof TradeRecord)) {
            return false;
        }
        TradeRecord other = (TradeRecord) obj;
        // The primitive fields are compared with !=, and the object fields go through
        // nullSafeEquals so that two nulls match.
        if (rowId != other.rowId) {
            return false;
        }
        if (timestamp != other.timestamp) {
            return false;
        }
        if (!Checks.nullSafeEquals(amount, other.amount)) {
            return false;
        }
        if (quantity != other.quantity) {
            return false;
        }
        if (!Checks.nullSafeEquals(categoryId, other.categoryId)) {
            return false;
        }
        if (!Checks.nullSafeEquals(createdAt, other.createdAt)) {
            return false;
        }
        if (!Checks.nullSafeEquals(title, other.title)) {
            return false;
        }
        if (!Checks.nullSafeEquals(note, other.note)) {
            return false;
        }
        // currency is compared last, and its result decides the outcome once all the earlier
        // fields have matched.
        return Checks.nullSafeEquals(currency, other.currency);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high word into the low word, so a rowId of 5 gives 5 and then
        // 155, while -1 folds to 0 and then 0.
        int result = Long.hashCode(rowId) * 31;
        result = StringHelpers.hashMix(timestamp, result, 31);
        // Each step adds the field's hash and multiplies by 31, so the order of fields affects the
        // final value.
        result = (amount.hashCode() + result) * 31;
        result = ModeTables.combineHash(quantity, result, 31);
        // The nullable fields contribute 0 when null, which keeps the hash consistent with the
        // null-safe equals.
        result = (result + (categoryId == null ? 0 : categoryId.hashCode())) * 31;
        result = (result + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        result = (result + (note == null ? 0 : note.hashCode())) * 31;
        // The last field is added without a further multiplication by 31.
        return result + (currency == null ? 0 : currency.hashCode());
    }

    @Override
    public final String toString() {
        // The row id is read into a local before the first label is built.
        long id = rowId;
        // Label texts are assembled from XOR-encoded characters.
        char[] chars = new char[25];
        chars[12] = (char) (0x51c ^ 0x56a);
        chars[8] = (char) (chars[12] ^ 0x13);
        chars[5] = (char) (chars[8] ^ 0x24);
        chars[15] = (char) (chars[12] ^ 0x11);
        chars[17] = (char) (chars[15] ^ 0x37);
        chars[14] = (char) (chars[15] ^ 9);
        chars[3] = (char) (chars[12] ^ 0x19);
        chars[9] = (char) (chars[15] ^ 0x13);
        chars[10] = (char) (chars[9] ^ 0x27);
        chars[23] = (char) (chars[10] ^ 0x37);
        chars[1] = (char) (chars[12] ^ 0x13);
        chars[0] = (char) (chars[5] ^ 5);
        chars[24] = (char) (chars[9] ^ 0x49);
        chars[13] = (char) (chars[23] ^ 0xd);
        chars[19] = (char) (chars[5] ^ 0x20);
        chars[20] = (char) (chars[5] ^ 0x2f);
        chars[7] = (char) (chars[13] ^ 0x1a);
        chars[6] = (char) (chars[14] ^ 0x1d);
        chars[2] = (char) (chars[15] ^ 0x17);
        chars[21] = (char) (chars[10] ^ 0x7b);
        chars[11] = (char) (chars[19] ^ 0);
        chars[18] = (char) (chars[8] ^ 9);
        chars[4] = (char) (chars[7] ^ 7);
        chars[22] = (char) (chars[24] ^ 0x54);
        chars[16] = (char) (chars[15] ^ 0x14);
        // The first label is followed by the row id; every later label is built in a freshly sized
        // array from its own seed.
        StringBuilder builder = new StringBuilder(new String(chars).intern()).append(id);
        chars = new char[15];
        chars[8] = (char) (0x3162 ^ 0x3111);
        chars[11] = (char) (chars[8] ^ 7);
        chars[6] = (char) (chars[11] ^ 0);
        chars[4] = (char) (chars[11] ^ 4);
        chars[12] = (char) (chars[11] ^ 0x3d);
        chars[14] = (char) (chars[12] ^ 0x74);
        chars[0] = (char) (chars[6] ^ 0x58);
        chars[10] = (char) (chars[8] ^ 0x16);
        chars[7] = (char) (chars[12] ^ 8);
        chars[3] = (char) (chars[7] ^ 0x24);
        chars[9] = (char) (chars[3] ^ 0x16);
        chars[5] = (char) (chars[3] ^ 0xa);
        chars[2] = (char) (chars[10] ^ 1);
        chars[13] = (char) (chars[2] ^ 0);
        chars[1] = (char) (chars[4] ^ 0x50);
        // The timestamp is appended as a plain long number, not as a formatted date.
        builder.append(new String(chars).intern()).append(timestamp);
        chars = new char[9];
        chars[5] = (char) (0x3fe8 ^ 0x3f9d);
        chars[2] = (char) (chars[5] ^ 0x14);
        chars[8] = (char) (chars[2] ^ 0x5c);
        chars[4] = (char) (chars[8] ^ 0x52);
        chars[0] = (char) (chars[2] ^ 0x4d);
        chars[6] = (char) (chars[4] ^ 1);
        chars[1] = (char) (chars[0] ^ 0xc);
        chars[3] = (char) (chars[6] ^ 3);
        chars[7] = (char) (chars[3] ^ 0x19);
        // The amount is appended through BigDecimal's toString, which can use exponent notation,
        // or as "null".
        builder.append(new String(chars).intern()).append(amount);
        chars = new char[8];
        chars[6] = (char) (0xffffffc3 ^ 0xffffffa6);
        chars[2] = (char) (chars[6] ^ 6);
        chars[4] = (char) (chars[2] ^ 0);
        chars[1] = (char) (chars[2] ^ 0x43);
        chars[7] = (char) (chars[2] ^ 0x5e);
        chars[5] = (char) (chars[6] ^ 9);
        chars[0] = (char) (chars[4] ^ 0x4f);
        chars[3] = (char) (chars[4] ^ 0x1a);
        // The quantity label is followed by the int value.
        builder.append(new String(chars).intern()).append(quantity);
        chars = new char[16];
        chars[12] = (char) (0x29eb ^ 0x298a);
        chars[11] = (char) (chars[12] ^ 0x25);
        chars[2] = (char) (chars[11] ^ 0x21);
        chars[4] = (char) (chars[11] ^ 0x21);
        chars[0] = (char) (chars[2] ^ 0x49);
        chars[3] = (char) (chars[0] ^ 0x54);
        chars[14] = (char) (chars[12] ^ 4);
        chars[6] = (char) (chars[12] ^ 0x14);
        chars[8] = (char) (chars[14] ^ 0xc);
        chars[1] = (char) (chars[0] ^ 0xc);
        chars[15] = (char) (chars[12] ^ 0x5c);
        chars[10] = (char) (chars[15] ^ 0x53);
        chars[9] = (char) (chars[10] ^ 1);
        chars[7] = (char) (chars[1] ^ 0x54);
        chars[5] = (char) (chars[14] ^ 6);
        chars[13] = (char) (chars[3] ^ 0xc);
        // A null categoryId is rendered as the text "null".
        builder.append(new String(chars).intern()).append(categoryId);
        chars = new char[15];
        chars[2] = (char) (0x7593 ^ 0x75f5);
        chars[3] = (char) (chars[2] ^ 0xf);
        chars[13] = (char) (chars[2] ^ 0x12);
        chars[14] = (char) (chars[13] ^ 0x49);
        chars[10] = (char) (chars[3] ^ 4);
        chars[12] = (char) (chars[3] ^ 7);
        chars[4] = (char) (chars[3] ^ 0x1b);
        chars[6] = (char) (chars[14] ^ 0x49);
        chars[0] = (char) (chars[12] ^ 0x42);
        chars[8] = (char) (chars[10] ^ 0xc);
        chars[11] = (char) (chars[12] ^ 0xb);
        chars[5] = (char) (chars[3] ^ 0x1a);
        chars[7] = (char) (chars[4] ^ 0x22);
        chars[9] = (char) (chars[2] ^ 0x1f);
        chars[1] = (char) (chars[10] ^ 0x4d);
        // createdAt is appended through Date's toString, or as "null".
        builder.append(new String(chars).intern()).append(createdAt);
        chars = new char[11];
        chars[10] = (char) (0xffffd8f8 ^ 0xffffd8c5);
        chars[7] = (char) (chars[10] ^ 0x53);
        chars[9] = (char) (chars[10] ^ 0x44);
        chars[1] = (char) (chars[9] ^ 0x59);
        chars[3] = (char) (chars[7] ^ 0x1b);
        chars[5] = (char) (chars[1] ^ 0x52);
        chars[0] = (char) (chars[9] ^ 0x55);
        chars[4] = (char) (chars[3] ^ 7);
        chars[6] = (char) (chars[5] ^ 0x17);
        chars[2] = (char) (chars[3] ^ 0x16);
        chars[8] = (char) (chars[3] ^ 0x16);
        // The title is appended as is, or as "null".
        builder.append(new String(chars).intern()).append(title);
        chars = new char[7];
        chars[6] = (char) (0xffff9092 ^ 0xffff90af);
        chars[5] = (char) (chars[6] ^ 0x58);
        chars[4] = (char) (chars[5] ^ 8);
        chars[2] = (char) (chars[5] ^ 0xb);
        chars[1] = (char) (chars[4] ^ 0x4d);
        chars[0] = (char) (chars[4] ^ 0x41);
        chars[3] = (char) (chars[4] ^ 0xc);
        // The note is appended as is, or as "null".
        builder.append(new String(chars).intern()).append(note);
        chars = new char[14];
        chars[10] = (char) (0xffffff49 ^ 0xffffff20);
        chars[0] = (char) (chars[10] ^ 0x45);
        chars[1] = (char) (chars[0] ^ 0xc);
        chars[7] = (char) (chars[10] ^ 0);
        chars[4] = (char) (chars[1] ^ 0x53);
        chars[3] = (char) (chars[10] ^ 0xc);
        chars[13] = (char) (chars[0] ^ 0x11);
        chars[5] = (char) (chars[0] ^ 0x4f);
        chars[11] = (char) (chars[3] ^ 0xa);
        chars[6] = (char) (chars[5] ^ 0x11);
        chars[8] = (char) (chars[10] ^ 0x19);
        chars[12] = (char) (chars[11] ^ 1);
        chars[2] = (char) (chars[8] ^ 0x14);
        chars[9] = (char) (chars[8] ^ 4);
        // This label is appended on its own; the currency value is not appended here.
        builder.append(new String(chars).intern());
        chars = new char[]{(char) (0xffffd3a8 ^ 0xffffd381)};
        // The builder, currency and a one-character text are passed to HashUtils.appendPair, and
        // the string it returns is the result.
        return HashUtils.appendPair(builder, currency, new String(chars).intern());
    }
}
