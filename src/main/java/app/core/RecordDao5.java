/*
 * Maps Charge objects to and from rows of a SecureDatabase table and routes the PageDao operations
 * through that database. toContentValues flattens a charge into ContentValues: BigDecimal fields
 * become engineering-notation strings, Dates go through AppUtils2.formatEpochSeconds, booleans
 * become 1 or 0, and the Outcome6 kind becomes its code or -1. fromCursor reverses this for the
 * cursor's current row, parsing the strings back with AppUtils2 and rebuilding the booleans and
 * the kind. Every key, column name, selection and message string is assembled at run time from a
 * char array filled by XOR steps, and the private seeded helpers supply the names fromCursor looks
 * up. Each public query or write method wraps its arguments in a query or transaction object and
 * hands it to database.execute.
 */
package app.core;

import android.content.ContentValues;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.sqlcipher.Cursor;

/**
 * Keeps no state of its own besides the database reference. Each public method builds a fresh
 * query or transaction object, passing this DAO along where the object needs it, so calls share
 * nothing but the database.
 */
public final class RecordDao5 implements PageDao {
    /**
     * Set once in the constructor and never reassigned. It is public, so the query and transaction
     * objects that are handed this DAO can reach the same database through it.
     */
    public final SecureDatabase database;

    /**
     * Stores the given database as is; no null test is made here, so a null argument only shows up
     * when a method first calls execute on it.
     */
    public RecordDao5(SecureDatabase database) {
        this.database = database;
    }

    // Each of the char[] helpers below rebuilds one column name from the given seed.
    private static char[] updatedAtColumn(int seed) {
        // Builds an 18-character name. Slot 1 is the only slot that reads the seed; every other
        // slot is an already filled slot XORed with a small constant. The statement order
        // therefore matters: reading a slot before it is assigned would pick up the char default
        // of zero. fromCursor is the only caller and passes one fixed seed.
        char[] chars = new char[18];
        chars[1] = (char) (0x45b8 ^ seed);
        // Each derived slot is the root slot XORed with the combined constants along its chain. A
        // different seed therefore changes every character, while the XOR differences between
        // characters stay the same.
        chars[14] = (char) (chars[1] ^ 0x1c);
        chars[16] = (char) (chars[14] ^ 0x10);
        chars[3] = (char) (chars[1] ^ 0x10);
        chars[12] = (char) (chars[1] ^ 0x1d);
        chars[6] = (char) (chars[3] ^ 0xf);
        chars[8] = (char) (chars[1] ^ 0x27);
        chars[2] = (char) (chars[1] ^ 0x1b);
        chars[11] = (char) (chars[6] ^ 0x13);
        chars[0] = (char) (chars[14] ^ 1);
        chars[13] = (char) (chars[6] ^ 0x38);
        chars[7] = (char) (chars[13] ^ 0x3a);
        chars[10] = (char) (chars[6] ^ 6);
        chars[15] = (char) (chars[6] ^ 6);
        chars[4] = (char) (chars[7] ^ 4);
        chars[9] = (char) (chars[1] ^ 0xa);
        chars[5] = (char) (chars[1] ^ 0x16);
        chars[17] = (char) (chars[2] ^ 6);
        return chars;
    }

    private static char[] upperLimitColumn(int seed) {
        // Builds a 21-character name with slot 18 as the root. The cast to char keeps only the low
        // 16 bits of the int, so the 0xffff prefix of the constant, and any high bits of the seed,
        // drop out of the result. fromCursor reads the upper-limit column through the name built
        // here.
        char[] chars = new char[21];
        chars[18] = (char) (0xffffd064 ^ seed);
        chars[20] = (char) (chars[18] ^ 0x18);
        chars[2] = (char) (chars[18] ^ 5);
        chars[11] = (char) (chars[18] ^ 0x24);
        chars[5] = (char) (chars[2] ^ 2);
        chars[8] = (char) (chars[20] ^ 5);
        chars[7] = (char) (chars[2] ^ 5);
        chars[19] = (char) (chars[8] ^ 8);
        chars[13] = (char) (chars[5] ^ 0x1a);
        chars[15] = (char) (chars[8] ^ 0xc);
        chars[14] = (char) (chars[19] ^ 2);
        chars[17] = (char) (chars[8] ^ 6);
        // XOR with 0 copies slot 14 into slot 1, so those two positions always hold the same
        // character whatever the seed.
        chars[1] = (char) (chars[14] ^ 0);
        chars[12] = (char) (chars[2] ^ 3);
        chars[9] = (char) (chars[1] ^ 0xc);
        chars[4] = (char) (chars[15] ^ 0xc);
        chars[16] = (char) (chars[5] ^ 0x27);
        chars[10] = (char) (chars[2] ^ 0x1f);
        chars[0] = (char) (chars[16] ^ 0x35);
        chars[6] = (char) (chars[8] ^ 0);
        chars[3] = (char) (chars[6] ^ 0x1c);
        return chars;
    }

    private static char[] noteColumn(int seed) {
        // Builds an 8-character name rooted at slot 6. Slot 0 is reached through slot 4 and slot 2
        // through slot 3, so slots 3 and 4 must be filled before them. fromCursor reads the note
        // column through this name with getString and no null test.
        char[] chars = new char[8];
        chars[6] = (char) (0xffffd084 ^ seed);
        chars[3] = (char) (chars[6] ^ 0x11);
        chars[4] = (char) (chars[6] ^ 6);
        chars[0] = (char) (chars[4] ^ 6);
        // A zero XOR makes slot 2 a copy of slot 3.
        chars[2] = (char) (chars[3] ^ 0);
        chars[1] = (char) (chars[4] ^ 0x10);
        chars[5] = (char) (chars[3] ^ 0x1c);
        chars[7] = (char) (chars[6] ^ 0x1a);
        return chars;
    }

    private static char[] symbolColumn(int seed) {
        // Builds a 4-character name rooted at slot 0. Slot 1 depends on slot 3, which is why slot
        // 3 is assigned first. fromCursor reads the symbol column through this name and hands the
        // value to Checks.requireNonNull before building the Charge.
        char[] chars = new char[4];
        chars[0] = (char) (0x4acd ^ seed);
        chars[3] = (char) (chars[0] ^ 0xb);
        chars[2] = (char) (chars[0] ^ 3);
        chars[1] = (char) (chars[3] ^ 4);
        return chars;
    }

    private static char[] taxColumn(int seed) {
        // Builds a 27-character name rooted at slot 1. Slots 4 and 10 get the same constant, so
        // they always match each other. The order of the later lines follows their dependencies;
        // for example, slot 2 needs slot 21, which needs slot 8, which needs slot 4.
        char[] chars = new char[27];
        chars[1] = (char) (0x795a ^ seed);
        chars[22] = (char) (chars[1] ^ 0x1a);
        chars[4] = (char) (chars[1] ^ 0xd);
        chars[10] = (char) (chars[1] ^ 0xd);
        chars[0] = (char) (chars[1] ^ 0x1b);
        chars[20] = (char) (chars[1] ^ 0x1d);
        chars[3] = (char) (chars[4] ^ 0x17);
        chars[19] = (char) (chars[10] ^ 6);
        chars[18] = (char) (chars[4] ^ 0x3a);
        chars[12] = (char) (chars[19] ^ 0xa);
        chars[11] = (char) (chars[0] ^ 0x2c);
        chars[24] = (char) (chars[18] ^ 0x31);
        chars[23] = (char) (chars[0] ^ 0x16);
        chars[8] = (char) (chars[4] ^ 0xc);
        chars[21] = (char) (chars[8] ^ 0x1b);
        chars[9] = (char) (chars[11] ^ 0x3c);
        chars[13] = (char) (chars[3] ^ 0x1c);
        chars[2] = (char) (chars[21] ^ 0x13);
        chars[14] = (char) (chars[19] ^ 0x3c);
        chars[16] = (char) (chars[13] ^ 0x19);
        chars[17] = (char) (chars[1] ^ 6);
        chars[7] = (char) (chars[23] ^ 0x17);
        chars[15] = (char) (chars[17] ^ 1);
        chars[6] = (char) (chars[21] ^ 2);
        chars[5] = (char) (chars[7] ^ 0x2d);
        chars[25] = (char) (chars[15] ^ 0xc);
        chars[26] = (char) (chars[16] ^ 0xe);
        return chars;
    }

    private static char[] balanceColumn(int seed) {
        // Builds the 33-character balance column name. Slot 0 is the root, and slots 16 and 29 are
        // both slot 0 XOR 4, so they are equal. Slot 14 copies slot 6 through a zero XOR.
        // fromCursor reads this column only after an isNull test.
        char[] chars = new char[33];
        chars[0] = (char) (0xfffff159 ^ seed);
        chars[16] = (char) (chars[0] ^ 4);
        chars[29] = (char) (chars[0] ^ 4);
        chars[7] = (char) (chars[29] ^ 0x11);
        chars[6] = (char) (chars[29] ^ 0xc);
        chars[22] = (char) (chars[0] ^ 0x16);
        chars[12] = (char) (chars[0] ^ 0x11);
        chars[32] = (char) (chars[16] ^ 0x1c);
        chars[9] = (char) (chars[12] ^ 0x1f);
        chars[10] = (char) (chars[22] ^ 0x19);
        chars[28] = (char) (chars[6] ^ 0x1b);
        chars[11] = (char) (chars[29] ^ 0x3a);
        chars[30] = (char) (chars[7] ^ 0x1a);
        chars[18] = (char) (chars[12] ^ 0x19);
        chars[5] = (char) (chars[32] ^ 0xa);
        chars[19] = (char) (chars[29] ^ 0xb);
        chars[14] = (char) (chars[6] ^ 0);
        chars[3] = (char) (chars[12] ^ 5);
        chars[1] = (char) (chars[16] ^ 6);
        chars[21] = (char) (chars[5] ^ 0x1c);
        chars[31] = (char) (chars[29] ^ 6);
        chars[2] = (char) (chars[1] ^ 0x12);
        chars[23] = (char) (chars[11] ^ 0x31);
        chars[4] = (char) (chars[11] ^ 0x36);
        chars[25] = (char) (chars[28] ^ 0x11);
        chars[26] = (char) (chars[21] ^ 0x1a);
        chars[15] = (char) (chars[5] ^ 0x10);
        chars[20] = (char) (chars[16] ^ 0x3a);
        chars[13] = (char) (chars[15] ^ 0x11);
        chars[8] = (char) (chars[22] ^ 0x1e);
        chars[27] = (char) (chars[16] ^ 0x17);
        chars[17] = (char) (chars[26] ^ 0x2a);
        chars[24] = (char) (chars[31] ^ 0x3c);
        return chars;
    }

    /**
     * Turns one Charge into the ContentValues written for its row. The DAO is taken as a parameter
     * but serves only as a null check. Nullable BigDecimal and Date fields become null entries
     * rather than being skipped. Price is converted with no null test, so it is treated as always
     * present; fromCursor likewise requires it to be non-null before parsing.
     */
    public static final ContentValues toContentValues(RecordDao5 record, Charge charge) {
        // Calling getClass on a null reference throws NullPointerException, so a null record fails
        // here at once. Nothing else in the method uses record.
        record.getClass();
        ContentValues values = new ContentValues();
        long id = charge.id;
        // The id entry is written only for a positive id. For 0 or a negative id the key is left
        // out of the values altogether, which differs from being written as null.
        if (id > 0) {
            // ContentValues.put has no primitive long overload, so the id is boxed into a Long
            // first.
            Long idBoxed = (long) id;
            // Every key in this method is built the same way: one slot is two constants XORed
            // together, and the rest are derived from earlier slots. Interning makes repeated
            // calls share one String instance per key text.
            char[] chars = new char[3]; chars[0] = (char) (0xffff8845 ^ 0xffff881a); chars[1] = (char) (chars[0] ^ 0x36); chars[2] = (char) (chars[1] ^ 0xd);
            String key = new String(chars).intern(); values.put(key, idBoxed);
        }
        // Unlike the id, the sequence is written without a positivity test, so a zero or negative
        // sequence is stored as it stands.
        Long sequenceBoxed = charge.sequence;
        char[] chars2 = new char[7]; chars2[6] = (char) (0x5a4a ^ 0x5a2e); chars2[1] = (char) (chars2[6] ^ 0x1); chars2[5] = (char) (chars2[6] ^ 0x2d); chars2[4] = (char) (chars2[1] ^ 0x11); chars2[0] = (char) (chars2[6] ^ 0x0); chars2[2] = (char) (chars2[1] ^ 0x15); chars2[3] = (char) (chars2[0] ^ 0xb);
        String key3 = new String(chars2).intern(); values.put(key3, sequenceBoxed);
        char[] chars3 = new char[4]; chars3[3] = (char) (0xfffffb8c ^ 0xfffffbe2); chars3[1] = (char) (chars3[3] ^ 0x1d); chars3[2] = (char) (chars3[1] ^ 0x1a); chars3[0] = (char) (chars3[3] ^ 0x7);
        // Code is put directly, so a null code becomes a null entry. On the read side, fromCursor
        // passes the read code to Checks.requireNonNull.
        String key4 = new String(chars3).intern(); values.put(key4, charge.code);
        char[] chars4 = new char[9]; chars4[7] = (char) (0xffff967f ^ 0xffff9610); chars4[4] = (char) (chars4[7] ^ 0xb); chars4[8] = (char) (chars4[4] ^ 0x10); chars4[5] = (char) (chars4[4] ^ 0x1); chars4[0] = (char) (chars4[8] ^ 0x7); chars4[3] = (char) (chars4[0] ^ 0x2c); chars4[2] = (char) (chars4[4] ^ 0x6); chars4[6] = (char) (chars4[7] ^ 0x1f); chars4[1] = (char) (chars4[6] ^ 0x5);
        String key5 = new String(chars4).intern(); values.put(key5, charge.label);
        char[] chars5 = new char[4]; chars5[2] = (char) (0xffffe20b ^ 0xffffe266); chars5[3] = (char) (chars5[2] ^ 0x8); chars5[1] = (char) (chars5[3] ^ 0x4); chars5[0] = (char) (chars5[3] ^ 0xb);
        String key6 = new String(chars5).intern(); values.put(key6, charge.symbol);
        java.math.BigDecimal amount = charge.amount;
        // toEngineeringString keeps scale and trailing zeros and uses an exponent that is a
        // multiple of three when one is needed. For example, 12.50 stays "12.50" and 1.2E+4
        // becomes "12E+3". The text is parsed back by AppUtils2.parseBigDecimal in fromCursor.
        String amountStr = amount != null ? amount.toEngineeringString() : null;
        char[] chars6 = new char[7]; chars6[5] = (char) (0xffffd7d4 ^ 0xffffd7b7); chars6[2] = (char) (chars6[5] ^ 0xf); chars6[1] = (char) (chars6[5] ^ 0x2); chars6[3] = (char) (chars6[5] ^ 0x2); chars6[6] = (char) (chars6[2] ^ 0x9); chars6[0] = (char) (chars6[6] ^ 0x7); chars6[4] = (char) (chars6[3] ^ 0xf);
        String key7 = new String(chars6).intern(); values.put(key7, amountStr);
        char[] chars7 = new char[8]; chars7[1] = (char) (0xffff954d ^ 0xffff9538); chars7[6] = (char) (chars7[1] ^ 0x16); chars7[4] = (char) (chars7[6] ^ 0x6); chars7[5] = (char) (chars7[6] ^ 0xd); chars7[7] = (char) (chars7[6] ^ 0x1a); chars7[2] = (char) (chars7[1] ^ 0x7); chars7[3] = (char) (chars7[1] ^ 0x7); chars7[0] = (char) (chars7[6] ^ 0x0);
        String key8 = new String(chars7).intern(); values.put(key8, charge.note);
        java.util.Date createdAt = charge.createdAt;
        // Dates are stored as text produced by AppUtils2.formatEpochSeconds, and a null date
        // becomes a null entry. fromCursor turns the text back into a Date with parseEpochSeconds
        // only when the cell is not NULL.
        String createdAtStr = createdAt != null ? AppUtils2.formatEpochSeconds(createdAt) : null;
        char[] chars8 = new char[23]; chars8[11] = (char) (0x58d4 ^ 0x58b7); chars8[19] = (char) (chars8[11] ^ 0x17); chars8[9] = (char) (chars8[19] ^ 0x6); chars8[6] = (char) (chars8[11] ^ 0x5); chars8[15] = (char) (chars8[11] ^ 0x6); chars8[10] = (char) (chars8[11] ^ 0xa); chars8[17] = (char) (chars8[9] ^ 0x17); chars8[0] = (char) (chars8[11] ^ 0x7); chars8[14] = (char) (chars8[19] ^ 0x10); chars8[21] = (char) (chars8[0] ^ 0xb); chars8[20] = (char) (chars8[9] ^ 0x1b); chars8[8] = (char) (chars8[17] ^ 0x15); chars8[5] = (char) (chars8[21] ^ 0x0); chars8[16] = (char) (chars8[21] ^ 0x1b); chars8[13] = (char) (chars8[16] ^ 0x2b); chars8[3] = (char) (chars8[0] ^ 0x1); chars8[4] = (char) (chars8[0] ^ 0x3b); chars8[1] = (char) (chars8[11] ^ 0x2); chars8[7] = (char) (chars8[10] ^ 0x36); chars8[12] = (char) (chars8[21] ^ 0xa); chars8[22] = (char) (chars8[19] ^ 0x1a); chars8[2] = (char) (chars8[19] ^ 0x0); chars8[18] = (char) (chars8[17] ^ 0x6);
        String key9 = new String(chars8).intern(); values.put(key9, createdAtStr);
        java.math.BigDecimal fee = charge.fee;
        String feeStr = fee != null ? fee.toEngineeringString() : null;
        char[] chars9 = new char[11]; chars9[9] = (char) (0x6a00 ^ 0x6a63); chars9[1] = (char) (chars9[9] ^ 0xb); chars9[6] = (char) (chars9[9] ^ 0x13); chars9[2] = (char) (chars9[9] ^ 0x2); chars9[8] = (char) (chars9[6] ^ 0x19); chars9[4] = (char) (chars9[2] ^ 0x4); chars9[5] = (char) (chars9[9] ^ 0x3c); chars9[7] = (char) (chars9[5] ^ 0x2d); chars9[3] = (char) (chars9[7] ^ 0x0); chars9[0] = (char) (chars9[6] ^ 0x3); chars9[10] = (char) (chars9[3] ^ 0x17);
        String key10 = new String(chars9).intern(); values.put(key10, feeStr);
        java.math.BigDecimal tax = charge.tax;
        String taxStr = tax != null ? tax.toEngineeringString() : null;
        char[] chars10 = new char[27]; chars10[3] = (char) (0x7b0d ^ 0x7b7f); chars10[12] = (char) (chars10[3] ^ 0x1b); chars10[24] = (char) (chars10[12] ^ 0x7); chars10[26] = (char) (chars10[3] ^ 0xb); chars10[6] = (char) (chars10[3] ^ 0x2); chars10[7] = (char) (chars10[3] ^ 0x0); chars10[23] = (char) (chars10[12] ^ 0xc); chars10[1] = (char) (chars10[3] ^ 0x1a); chars10[25] = (char) (chars10[7] ^ 0x11); chars10[16] = (char) (chars10[7] ^ 0x5); chars10[2] = (char) (chars10[24] ^ 0xf); chars10[18] = (char) (chars10[16] ^ 0x28); chars10[14] = (char) (chars10[7] ^ 0x2d); chars10[9] = (char) (chars10[6] ^ 0x13); chars10[22] = (char) (chars10[26] ^ 0xb); chars10[21] = (char) (chars10[26] ^ 0xb); chars10[17] = (char) (chars10[23] ^ 0xb); chars10[0] = (char) (chars10[18] ^ 0x2c); chars10[8] = (char) (chars10[21] ^ 0x1b); chars10[11] = (char) (chars10[7] ^ 0x2d); chars10[13] = (char) (chars10[11] ^ 0x31); chars10[15] = (char) (chars10[18] ^ 0x30); chars10[5] = (char) (chars10[2] ^ 0x3e); chars10[20] = (char) (chars10[7] ^ 0x7); chars10[10] = (char) (chars10[1] ^ 0xd); chars10[4] = (char) (chars10[9] ^ 0x6); chars10[19] = (char) (chars10[26] ^ 0x1a);
        String key11 = new String(chars10).intern(); values.put(key11, taxStr);
        java.math.BigDecimal discount = charge.discount;
        String discountStr = discount != null ? discount.toEngineeringString() : null;
        char[] chars11 = new char[13]; chars11[7] = (char) (0xffffeaff ^ 0xffffea9a); chars11[4] = (char) (chars11[7] ^ 0x4); chars11[11] = (char) (chars11[7] ^ 0x11); chars11[12] = (char) (chars11[11] ^ 0x11); chars11[9] = (char) (chars11[4] ^ 0x13); chars11[5] = (char) (chars11[9] ^ 0x1c); chars11[0] = (char) (chars11[5] ^ 0xb); chars11[10] = (char) (chars11[9] ^ 0x13); chars11[6] = (char) (chars11[12] ^ 0x2); chars11[2] = (char) (chars11[0] ^ 0x6); chars11[1] = (char) (chars11[9] ^ 0xa); chars11[8] = (char) (chars11[10] ^ 0x3e); chars11[3] = (char) (chars11[9] ^ 0x1a);
        String key12 = new String(chars11).intern(); values.put(key12, discountStr);
        java.util.Date updatedAt = charge.updatedAt;
        // Same conversion as createdAt: a null updatedAt is written as a null value rather than
        // left out.
        String updatedAtStr = updatedAt != null ? AppUtils2.formatEpochSeconds(updatedAt) : null;
        char[] chars12 = new char[18]; chars12[8] = (char) (0xffffd3e4 ^ 0xffffd3bb); chars12[12] = (char) (chars12[8] ^ 0x3a); chars12[15] = (char) (chars12[8] ^ 0x3e); chars12[1] = (char) (chars12[15] ^ 0x19); chars12[9] = (char) (chars12[8] ^ 0x2d); chars12[11] = (char) (chars12[9] ^ 0x6); chars12[2] = (char) (chars12[8] ^ 0x3c); chars12[10] = (char) (chars12[8] ^ 0x3e); chars12[0] = (char) (chars12[9] ^ 0x17); chars12[13] = (char) (chars12[8] ^ 0x0); chars12[14] = (char) (chars12[12] ^ 0x1); chars12[6] = (char) (chars12[8] ^ 0x38); chars12[16] = (char) (chars12[14] ^ 0x10); chars12[3] = (char) (chars12[15] ^ 0x9); chars12[5] = (char) (chars12[11] ^ 0x1a); chars12[4] = (char) (chars12[9] ^ 0x13); chars12[7] = (char) (chars12[10] ^ 0x4); chars12[17] = (char) (chars12[9] ^ 0x17);
        String key13 = new String(chars12).intern(); values.put(key13, updatedAtStr);
        java.math.BigDecimal balance = charge.balance;
        String balanceStr = balance != null ? balance.toEngineeringString() : null;
        char[] chars13 = new char[33]; chars13[21] = (char) (59169 ^ 59214); chars13[22] = (char) (chars13[21] ^ 0x18); chars13[18] = (char) (chars13[22] ^ 0x1e); chars13[24] = (char) (chars13[18] ^ 0x36); chars13[8] = (char) (chars13[21] ^ 0x6); chars13[14] = (char) (chars13[22] ^ 0x1e); chars13[5] = (char) (chars13[8] ^ 0x1a); chars13[23] = (char) (chars13[24] ^ 0x31); chars13[0] = (char) (chars13[23] ^ 0xf); chars13[7] = (char) (chars13[24] ^ 0x2b); chars13[3] = (char) (chars13[21] ^ 0x1a); chars13[13] = (char) (chars13[24] ^ 0x2d); chars13[10] = (char) (chars13[7] ^ 0x1a); chars13[25] = (char) (chars13[8] ^ 0xa); chars13[26] = (char) (chars13[5] ^ 0x6); chars13[11] = (char) (chars13[14] ^ 0x36); chars13[31] = (char) (chars13[24] ^ 0x3c); chars13[4] = (char) (chars13[25] ^ 0xa); chars13[28] = (char) (chars13[7] ^ 0x6); chars13[32] = (char) (chars13[8] ^ 0x10); chars13[17] = (char) (chars13[0] ^ 0x3e); chars13[27] = (char) (chars13[13] ^ 0x0); chars13[20] = (char) (chars13[13] ^ 0x2d); chars13[19] = (char) (chars13[21] ^ 0x1); chars13[9] = (char) (chars13[18] ^ 0x6); chars13[30] = (char) (chars13[22] ^ 0x19); chars13[2] = (char) (chars13[27] ^ 0x3); chars13[1] = (char) (chars13[5] ^ 0x10); chars13[12] = (char) (chars13[0] ^ 0x11); chars13[15] = (char) (chars13[13] ^ 0x11); chars13[6] = (char) (chars13[14] ^ 0x0); chars13[29] = (char) (chars13[7] ^ 0x11); chars13[16] = (char) (chars13[26] ^ 0x10);
        String key14 = new String(chars13).intern(); values.put(key14, balanceStr);
        java.math.BigDecimal total = charge.total;
        String totalStr = total != null ? total.toEngineeringString() : null;
        char[] chars14 = new char[17]; chars14[5] = (char) (0xffffdb0f ^ 0xffffdb7c); chars14[8] = (char) (chars14[5] ^ 0x1a); chars14[10] = (char) (chars14[8] ^ 0x7); chars14[0] = (char) (chars14[10] ^ 0xf); chars14[4] = (char) (chars14[8] ^ 0x0); chars14[16] = (char) (chars14[4] ^ 0xc); chars14[14] = (char) (chars14[5] ^ 0x1a); chars14[6] = (char) (chars14[0] ^ 0x8); chars14[12] = (char) (chars14[5] ^ 0x3); chars14[1] = (char) (chars14[16] ^ 0x6); chars14[7] = (char) (chars14[6] ^ 0x1d); chars14[9] = (char) (chars14[0] ^ 0xe); chars14[15] = (char) (chars14[14] ^ 0xa); chars14[3] = (char) (chars14[0] ^ 0x14); chars14[11] = (char) (chars14[5] ^ 0x2c); chars14[2] = (char) (chars14[5] ^ 0x2); chars14[13] = (char) (chars14[3] ^ 0x7);
        String key15 = new String(chars14).intern(); values.put(key15, totalStr);
        // This is the only BigDecimal converted without a null guard, so a Charge with a null
        // price cannot reach the put below.
        String priceStr = charge.price.toEngineeringString();
        char[] chars15 = new char[6]; chars15[1] = (char) (0x649c ^ 0x64f1); chars15[4] = (char) (chars15[1] ^ 0x3); chars15[2] = (char) (chars15[1] ^ 0x2); chars15[0] = (char) (chars15[4] ^ 0xf); chars15[5] = (char) (chars15[2] ^ 0x1b); chars15[3] = (char) (chars15[1] ^ 0x18);
        String key16 = new String(chars15).intern(); values.put(key16, priceStr);
        char[] chars16 = new char[21]; chars16[20] = (char) (0xffffcb96 ^ 0xffffcbe5); chars16[14] = (char) (chars16[20] ^ 0x1b); chars16[18] = (char) (chars16[14] ^ 0xd); chars16[5] = (char) (chars16[20] ^ 0x12); chars16[10] = (char) (chars16[18] ^ 0x10); chars16[4] = (char) (chars16[5] ^ 0x15); chars16[8] = (char) (chars16[14] ^ 0x1b); chars16[3] = (char) (chars16[18] ^ 0x16); chars16[12] = (char) (chars16[8] ^ 0x0); chars16[1] = (char) (chars16[5] ^ 0x8); chars16[16] = (char) (chars16[14] ^ 0x6); chars16[15] = (char) (chars16[16] ^ 0x7); chars16[0] = (char) (chars16[3] ^ 0x16); chars16[13] = (char) (chars16[15] ^ 0x36); chars16[7] = (char) (chars16[10] ^ 0x11); chars16[6] = (char) (chars16[12] ^ 0x1d); chars16[2] = (char) (chars16[18] ^ 0xb); chars16[9] = (char) (chars16[5] ^ 0xa); chars16[11] = (char) (chars16[18] ^ 0x17); chars16[17] = (char) (chars16[7] ^ 0x13); chars16[19] = (char) (chars16[10] ^ 0x1c);
        String key17 = new String(chars16).intern(); values.put(key17, charge.unit);
        java.math.BigDecimal lowerLimit = charge.lowerLimit;
        String lowerLimitStr = lowerLimit != null ? lowerLimit.toEngineeringString() : null;
        char[] chars17 = new char[15]; chars17[3] = (char) (0x6404 ^ 0x6476); chars17[11] = (char) (chars17[3] ^ 0x1d); chars17[9] = (char) (chars17[3] ^ 0x17); chars17[12] = (char) (chars17[3] ^ 0x6); chars17[5] = (char) (chars17[3] ^ 0x22); chars17[8] = (char) (chars17[5] ^ 0x33); chars17[1] = (char) (chars17[9] ^ 0xd); chars17[4] = (char) (chars17[1] ^ 0xd); chars17[0] = (char) (chars17[11] ^ 0x1c); chars17[6] = (char) (chars17[8] ^ 0x11); chars17[7] = (char) (chars17[8] ^ 0xa); chars17[13] = (char) (chars17[12] ^ 0x15); chars17[14] = (char) (chars17[0] ^ 0x1f); chars17[2] = (char) (chars17[12] ^ 0x15); chars17[10] = (char) (chars17[13] ^ 0x35);
        String key18 = new String(chars17).intern(); values.put(key18, lowerLimitStr);
        char[] chars18 = new char[26]; chars18[13] = (char) (0x4b4 ^ 0x4c6); chars18[0] = (char) (chars18[13] ^ 0x13); chars18[19] = (char) (chars18[13] ^ 0x7); chars18[21] = (char) (chars18[19] ^ 0x7); chars18[23] = (char) (chars18[0] ^ 0xf); chars18[20] = (char) (chars18[19] ^ 0x7); chars18[2] = (char) (chars18[21] ^ 0x3); chars18[11] = (char) (chars18[2] ^ 0x2e); chars18[24] = (char) (chars18[19] ^ 0x16); chars18[14] = (char) (chars18[20] ^ 0x1b); chars18[25] = (char) (chars18[0] ^ 0x18); chars18[12] = (char) (chars18[24] ^ 0x13); chars18[4] = (char) (chars18[24] ^ 0xa); chars18[9] = (char) (chars18[23] ^ 0x1); chars18[6] = (char) (chars18[21] ^ 0x1b); chars18[17] = (char) (chars18[9] ^ 0x30); chars18[8] = (char) (chars18[23] ^ 0x7); chars18[5] = (char) (chars18[14] ^ 0x1a); chars18[22] = (char) (chars18[20] ^ 0x17); chars18[16] = (char) (chars18[6] ^ 0xc); chars18[10] = (char) (chars18[21] ^ 0x1c); chars18[7] = (char) (chars18[10] ^ 0x1a); chars18[15] = (char) (chars18[4] ^ 0xa); chars18[3] = (char) (chars18[14] ^ 0x1c); chars18[1] = (char) (chars18[10] ^ 0xd); chars18[18] = (char) (chars18[4] ^ 0xa);
        String key19 = new String(chars18).intern(); values.put(key19, charge.category);
        java.math.BigDecimal upperLimit = charge.upperLimit;
        String upperLimitStr = upperLimit != null ? upperLimit.toEngineeringString() : null;
        char[] chars19 = new char[21]; chars19[9] = (char) (0x1795 ^ 0x17fa); chars19[19] = (char) (chars19[9] ^ 0xe); chars19[6] = (char) (chars19[9] ^ 0x6); chars19[12] = (char) (chars19[6] ^ 0x1b); chars19[16] = (char) (chars19[6] ^ 0x3d); chars19[2] = (char) (chars19[6] ^ 0x18); chars19[11] = (char) (chars19[6] ^ 0x39); chars19[17] = (char) (chars19[2] ^ 0x1e); chars19[1] = (char) (chars19[9] ^ 0xc); chars19[14] = (char) (chars19[9] ^ 0xc); chars19[18] = (char) (chars19[14] ^ 0x17); chars19[8] = (char) (chars19[11] ^ 0x39); chars19[15] = (char) (chars19[1] ^ 0x6); chars19[3] = (char) (chars19[14] ^ 0x16); chars19[4] = (char) (chars19[14] ^ 0xa); chars19[20] = (char) (chars19[12] ^ 0x1e); chars19[10] = (char) (chars19[6] ^ 0x7); chars19[0] = (char) (chars19[16] ^ 0x35); chars19[7] = (char) (chars19[14] ^ 0x17); chars19[5] = (char) (chars19[9] ^ 0x1c); chars19[13] = (char) (chars19[4] ^ 0x0);
        String key20 = new String(chars19).intern(); values.put(key20, upperLimitStr);
        java.math.BigDecimal average = charge.average;
        String averageStr = average != null ? average.toEngineeringString() : null;
        char[] chars20 = new char[13]; chars20[1] = (char) (16719 ^ 16686); chars20[0] = (char) (chars20[1] ^ 0x4); chars20[4] = (char) (chars20[1] ^ 0x8); chars20[6] = (char) (chars20[4] ^ 0xe); chars20[10] = (char) (chars20[0] ^ 0x11); chars20[3] = (char) (chars20[1] ^ 0xf); chars20[5] = (char) (chars20[4] ^ 0x7); chars20[8] = (char) (chars20[5] ^ 0x3a); chars20[11] = (char) (chars20[10] ^ 0x15); chars20[2] = (char) (chars20[5] ^ 0x1c); chars20[12] = (char) (chars20[4] ^ 0x5); chars20[9] = (char) (chars20[0] ^ 0xa); chars20[7] = (char) (chars20[5] ^ 0x1d);
        String key21 = new String(chars20).intern(); values.put(key21, averageStr);
        java.math.BigDecimal peak = charge.peak;
        String peakStr = peak != null ? peak.toEngineeringString() : null;
        char[] chars21 = new char[16]; chars21[10] = (char) (0x71da ^ 0x71bf); chars21[14] = (char) (chars21[10] ^ 0x4); chars21[11] = (char) (chars21[10] ^ 0x31); chars21[13] = (char) (chars21[10] ^ 0x11); chars21[15] = (char) (chars21[13] ^ 0x18); chars21[5] = (char) (chars21[14] ^ 0x13); chars21[6] = (char) (chars21[5] ^ 0x1f); chars21[7] = (char) (chars21[10] ^ 0x4); chars21[12] = (char) (chars21[15] ^ 0x3); chars21[2] = (char) (chars21[13] ^ 0x6); chars21[9] = (char) (chars21[7] ^ 0x2); chars21[8] = (char) (chars21[2] ^ 0x1c); chars21[3] = (char) (chars21[5] ^ 0x14); chars21[0] = (char) (chars21[13] ^ 0x4); chars21[1] = (char) (chars21[0] ^ 0x15); chars21[4] = (char) (chars21[13] ^ 0x1b);
        String key22 = new String(chars21).intern(); values.put(key22, peakStr);
        java.math.BigDecimal median = charge.median;
        String medianStr = median != null ? median.toEngineeringString() : null;
        char[] chars22 = new char[19]; chars22[6] = (char) (0xffffdca4 ^ 0xffffdcc1); chars22[11] = (char) (chars22[6] ^ 0x1); chars22[8] = (char) (chars22[6] ^ 0x6); chars22[7] = (char) (chars22[6] ^ 0xb); chars22[14] = (char) (chars22[8] ^ 0x3c); chars22[17] = (char) (chars22[11] ^ 0x16); chars22[13] = (char) (chars22[17] ^ 0xb); chars22[0] = (char) (chars22[13] ^ 0x1d); chars22[9] = (char) (chars22[17] ^ 0x17); chars22[1] = (char) (chars22[11] ^ 0xd); chars22[10] = (char) (chars22[0] ^ 0x3b); chars22[4] = (char) (chars22[1] ^ 0xc); chars22[5] = (char) (chars22[14] ^ 0x2d); chars22[15] = (char) (chars22[7] ^ 0xb); chars22[2] = (char) (chars22[5] ^ 0x14); chars22[18] = (char) (chars22[5] ^ 0x1d); chars22[16] = (char) (chars22[7] ^ 0x1b); chars22[3] = (char) (chars22[2] ^ 0x0); chars22[12] = (char) (chars22[3] ^ 0x7);
        String key23 = new String(chars22).intern(); values.put(key23, medianStr);
        java.math.BigDecimal ceiling = charge.ceiling;
        String ceilingStr = ceiling != null ? ceiling.toEngineeringString() : null;
        char[] chars23 = new char[25]; chars23[19] = (char) (0x41a8 ^ 0x41cd); chars23[11] = (char) (chars23[19] ^ 0x1); chars23[15] = (char) (chars23[19] ^ 0x15); chars23[8] = (char) (chars23[15] ^ 0x13); chars23[6] = (char) (chars23[8] ^ 0x6); chars23[14] = (char) (chars23[8] ^ 0x3c); chars23[18] = (char) (chars23[8] ^ 0x0); chars23[16] = (char) (chars23[18] ^ 0x6); chars23[1] = (char) (chars23[15] ^ 0x19); chars23[13] = (char) (chars23[15] ^ 0x9); chars23[12] = (char) (chars23[11] ^ 0x5); chars23[17] = (char) (chars23[12] ^ 0x13); chars23[23] = (char) (chars23[8] ^ 0x4); chars23[24] = (char) (chars23[13] ^ 0x1c); chars23[2] = (char) (chars23[18] ^ 0x5); chars23[22] = (char) (chars23[1] ^ 0x8); chars23[3] = (char) (chars23[22] ^ 0x7); chars23[9] = (char) (chars23[19] ^ 0x0); chars23[20] = (char) (chars23[16] ^ 0xb); chars23[10] = (char) (chars23[23] ^ 0x38); chars23[0] = (char) (chars23[10] ^ 0x3b); chars23[7] = (char) (chars23[9] ^ 0xb); chars23[5] = (char) (chars23[1] ^ 0x1b); chars23[4] = (char) (chars23[3] ^ 0x3); chars23[21] = (char) (chars23[8] ^ 0x17);
        String key24 = new String(chars23).intern(); values.put(key24, ceilingStr);
        // Booleans are written as Integer 1 or 0. fromCursor treats exactly 1 as true, so these
        // two values round-trip: true gives 1 and reads back true, false gives 0 and reads back
        // false.
        Integer enabledInt = charge.enabled ? 1 : 0;
        char[] chars24 = new char[13]; chars24[2] = (char) (0xffffaaca ^ 0xffffaaa4); chars24[9] = (char) (chars24[2] ^ 0xf); chars24[7] = (char) (chars24[9] ^ 0xd); chars24[10] = (char) (chars24[9] ^ 0x3); chars24[0] = (char) (chars24[9] ^ 0x7); chars24[5] = (char) (chars24[0] ^ 0x15); chars24[1] = (char) (chars24[10] ^ 0x17); chars24[11] = (char) (chars24[2] ^ 0x2); chars24[3] = (char) (chars24[11] ^ 0x8); chars24[4] = (char) (chars24[10] ^ 0x3d); chars24[6] = (char) (chars24[7] ^ 0x9); chars24[8] = (char) (chars24[10] ^ 0xe); chars24[12] = (char) (chars24[9] ^ 0x4);
        String key25 = new String(chars24).intern(); values.put(key25, enabledInt);
        Integer hiddenInt = charge.hidden ? 1 : 0;
        char[] chars25 = new char[12]; chars25[1] = (char) (0x42a1 ^ 0x42d4); chars25[7] = (char) (chars25[1] ^ 0xc); chars25[8] = (char) (chars25[1] ^ 0x14); chars25[3] = (char) (chars25[7] ^ 0x1d); chars25[4] = (char) (chars25[7] ^ 0x26); chars25[2] = (char) (chars25[8] ^ 0xf); chars25[9] = (char) (chars25[3] ^ 0x6); chars25[6] = (char) (chars25[8] ^ 0x14); chars25[0] = (char) (chars25[2] ^ 0x8); chars25[11] = (char) (chars25[0] ^ 0x3); chars25[5] = (char) (chars25[8] ^ 0x3); chars25[10] = (char) (chars25[0] ^ 0xa);
        String key26 = new String(chars25).intern(); values.put(key26, hiddenInt);
        Integer recurringInt = charge.recurring ? 1 : 0;
        char[] chars26 = new char[13]; chars26[12] = (char) (0xffffe0ac ^ 0xffffe0c9); chars26[6] = (char) (chars26[12] ^ 0x3); chars26[2] = (char) (chars26[6] ^ 0x8); chars26[8] = (char) (chars26[12] ^ 0x3a); chars26[11] = (char) (chars26[6] ^ 0xa); chars26[4] = (char) (chars26[8] ^ 0x0); chars26[5] = (char) (chars26[12] ^ 0x1); chars26[9] = (char) (chars26[5] ^ 0x5); chars26[7] = (char) (chars26[4] ^ 0x2f); chars26[3] = (char) (chars26[9] ^ 0x5); chars26[1] = (char) (chars26[6] ^ 0x13); chars26[10] = (char) (chars26[2] ^ 0xc); chars26[0] = (char) (chars26[9] ^ 0x7);
        String key27 = new String(chars26).intern(); values.put(key27, recurringInt);
        char[] chars27 = new char[17]; chars27[10] = (char) (0xac9 ^ 0xabc); chars27[2] = (char) (chars27[10] ^ 0x16); chars27[0] = (char) (chars27[10] ^ 0x10); chars27[15] = (char) (chars27[10] ^ 0x16); chars27[3] = (char) (chars27[0] ^ 0xd); chars27[11] = (char) (chars27[10] ^ 0x7); chars27[13] = (char) (chars27[15] ^ 0x6); chars27[1] = (char) (chars27[10] ^ 0xd); chars27[16] = (char) (chars27[10] ^ 0xc); chars27[14] = (char) (chars27[15] ^ 0xd); chars27[9] = (char) (chars27[10] ^ 0x16); chars27[7] = (char) (chars27[15] ^ 0x6); chars27[4] = (char) (chars27[15] ^ 0x2); chars27[6] = (char) (chars27[1] ^ 0x1f); chars27[12] = (char) (chars27[0] ^ 0x17); chars27[8] = (char) (chars27[4] ^ 0x3e); chars27[5] = (char) (chars27[2] ^ 0xd);
        // Description, reference and memo are plain strings put as given; null entries are
        // allowed, and fromCursor reads all three after an isNull test.
        String key28 = new String(chars27).intern(); values.put(key28, charge.description);
        char[] chars28 = new char[20]; chars28[7] = (char) (0xffffab11 ^ 0xffffab63); chars28[2] = (char) (chars28[7] ^ 0x13); chars28[12] = (char) (chars28[2] ^ 0x2); chars28[17] = (char) (chars28[12] ^ 0xd); chars28[6] = (char) (chars28[17] ^ 0x1e); chars28[18] = (char) (chars28[6] ^ 0x13); chars28[0] = (char) (chars28[6] ^ 0x3); chars28[14] = (char) (chars28[17] ^ 0x1c); chars28[16] = (char) (chars28[7] ^ 0x17); chars28[4] = (char) (chars28[12] ^ 0x6); chars28[15] = (char) (chars28[0] ^ 0x1); chars28[3] = (char) (chars28[15] ^ 0x0); chars28[11] = (char) (chars28[15] ^ 0x2d); chars28[1] = (char) (chars28[14] ^ 0x1a); chars28[5] = (char) (chars28[0] ^ 0x2c); chars28[9] = (char) (chars28[1] ^ 0xb); chars28[19] = (char) (chars28[15] ^ 0xb); chars28[13] = (char) (chars28[2] ^ 0x14); chars28[10] = (char) (chars28[4] ^ 0x0); chars28[8] = (char) (chars28[2] ^ 0x8);
        String key29 = new String(chars28).intern(); values.put(key29, charge.reference);
        char[] chars29 = new char[4]; chars29[3] = (char) (0x5d57 ^ 0x5d32); chars29[0] = (char) (chars29[3] ^ 0x11); chars29[2] = (char) (chars29[0] ^ 0x4); chars29[1] = (char) (chars29[0] ^ 0xd);
        String key30 = new String(chars29).intern(); values.put(key30, charge.memo);
        Integer taxableInt = charge.taxable ? 1 : 0;
        char[] chars30 = new char[31]; chars30[0] = (char) (0xfffff7ae ^ 0xfffff7dd); chars30[2] = (char) (chars30[0] ^ 0x1); chars30[28] = (char) (chars30[0] ^ 0x11); chars30[14] = (char) (chars30[0] ^ 0x0); chars30[12] = (char) (chars30[28] ^ 0xc); chars30[3] = (char) (chars30[12] ^ 0x1); chars30[19] = (char) (chars30[14] ^ 0x1d); chars30[27] = (char) (chars30[19] ^ 0x7); chars30[11] = (char) (chars30[27] ^ 0x0); chars30[9] = (char) (chars30[27] ^ 0x8); chars30[30] = (char) (chars30[12] ^ 0xb); chars30[22] = (char) (chars30[14] ^ 0x1c); chars30[15] = (char) (chars30[19] ^ 0x31); chars30[25] = (char) (chars30[0] ^ 0x12); chars30[21] = (char) (chars30[9] ^ 0x2); chars30[8] = (char) (chars30[9] ^ 0x12); chars30[29] = (char) (chars30[27] ^ 0x5); chars30[18] = (char) (chars30[0] ^ 0x12); chars30[26] = (char) (chars30[27] ^ 0x1d); chars30[4] = (char) (chars30[2] ^ 0x19); chars30[20] = (char) (chars30[27] ^ 0x36); chars30[13] = (char) (chars30[8] ^ 0x14); chars30[17] = (char) (chars30[13] ^ 0xb); chars30[1] = (char) (chars30[0] ^ 0x11); chars30[10] = (char) (chars30[19] ^ 0x18); chars30[23] = (char) (chars30[9] ^ 0xc); chars30[7] = (char) (chars30[29] ^ 0x33); chars30[16] = (char) (chars30[15] ^ 0x2f); chars30[6] = (char) (chars30[10] ^ 0x4); chars30[24] = (char) (chars30[13] ^ 0x17); chars30[5] = (char) (chars30[25] ^ 0x4);
        String key31 = new String(chars30).intern(); values.put(key31, taxableInt);
        Outcome6 kind = charge.kind;
        // Only a code kind with a value is stored as that value; everything else is -1.
        int kindValue = -1;
        // Both tests must pass. An Empty kind, a Code whose code is null, or any other
        // Outcome6 subtype all leave -1.
        if (!(kind instanceof Outcome6.Empty) && kind instanceof Outcome6.Code) {
            Integer codeValue = ((Outcome6.Code) kind).code;
            // Code holds an Integer, and assigning a null to the int kindValue would throw on
            // unboxing; this test keeps -1 in that case.
            if (codeValue != null) {
                kindValue = codeValue;
            }
        }
        // Example trace: Code(4) is stored as 4, and Code(null) or Empty is stored as -1. On the
        // way back, fromCursor accepts only 0 to 9, so -1 reads back as Empty, and a Code(12)
        // stored as 12 would also read back as Empty.
        Integer kindInt = kindValue;
        char[] chars31 = new char[9]; chars31[1] = (char) (0x5c26 ^ 0x5c55); chars31[6] = (char) (chars31[1] ^ 0xa); chars31[5] = (char) (chars31[1] ^ 0x7); chars31[7] = (char) (chars31[1] ^ 0x3); chars31[2] = (char) (chars31[7] ^ 0x17); chars31[8] = (char) (chars31[2] ^ 0x2); chars31[3] = (char) (chars31[2] ^ 0x11); chars31[4] = (char) (chars31[5] ^ 0x2b); chars31[0] = (char) (chars31[7] ^ 0x14);
        String key32 = new String(chars31).intern(); values.put(key32, kindInt);
        // A new ContentValues object is built on every call, so callers may add to or change the
        // result without affecting other calls.
        return values;
    }

    private static char[] enabledColumn(int seed) {
        // Builds the 13-character enabled column name, rooted at slot 1. Slot 0 is reached through
        // slot 4, and slots 8 and 12 through slot 10, which in turn needs slot 5. fromCursor reads
        // this column as an int where only 1 means true.
        char[] chars = new char[13];
        chars[1] = (char) (0x6fb8 ^ seed);
        chars[6] = (char) (chars[1] ^ 0x10);
        chars[9] = (char) (chars[6] ^ 4);
        chars[5] = (char) (chars[6] ^ 0x16);
        chars[7] = (char) (chars[1] ^ 0x19);
        chars[3] = (char) (chars[9] ^ 5);
        chars[2] = (char) (chars[9] ^ 0xf);
        chars[4] = (char) (chars[1] ^ 0x2a);
        chars[10] = (char) (chars[5] ^ 0x11);
        chars[12] = (char) (chars[10] ^ 7);
        chars[0] = (char) (chars[4] ^ 0x39);
        chars[8] = (char) (chars[10] ^ 0xe);
        chars[11] = (char) (chars[12] ^ 9);
        return chars;
    }

    private static char[] peakColumn(int seed) {
        // Builds the 16-character peak column name, rooted at slot 7. Slot 10 copies slot 1
        // through a zero XOR, and slot 9 needs slot 11, so the order of these lines cannot be
        // shuffled freely.
        char[] chars = new char[16];
        chars[7] = (char) (0xffffde32 ^ seed);
        chars[2] = (char) (chars[7] ^ 0x13);
        chars[15] = (char) (chars[2] ^ 0x1e);
        chars[6] = (char) (chars[2] ^ 0x1f);
        chars[0] = (char) (chars[6] ^ 0x1d);
        chars[4] = (char) (chars[15] ^ 3);
        chars[8] = (char) (chars[0] ^ 0x1e);
        chars[11] = (char) (chars[2] ^ 0x26);
        chars[14] = (char) (chars[2] ^ 0x13);
        chars[1] = (char) (chars[0] ^ 0x15);
        chars[12] = (char) (chars[1] ^ 0xa);
        chars[10] = (char) (chars[1] ^ 0);
        chars[9] = (char) (chars[11] ^ 0x37);
        chars[5] = (char) (chars[6] ^ 0x1f);
        chars[13] = (char) (chars[0] ^ 4);
        chars[3] = (char) (chars[0] ^ 0x16);
        return chars;
    }

    private static char[] amountColumn(int seed) {
        // Builds the 7-character amount column name, rooted at slot 1. Slot 3 is slot 4 XOR 0xf,
        // and slot 4 is slot 1 XOR 0xf, so slot 3 equals slot 1.
        char[] chars = new char[7];
        chars[1] = (char) (0xfffff02c ^ seed);
        chars[0] = (char) (chars[1] ^ 3);
        chars[2] = (char) (chars[1] ^ 0xd);
        chars[4] = (char) (chars[1] ^ 0xf);
        chars[3] = (char) (chars[4] ^ 0xf);
        chars[5] = (char) (chars[1] ^ 2);
        chars[6] = (char) (chars[5] ^ 6);
        return chars;
    }

    private static char[] hiddenColumn(int seed) {
        // Builds the 12-character hidden column name, rooted at slot 11. Slots 5 and 9 are both
        // slot 11 XOR 7 and always match. fromCursor maps the int read from this column to true
        // only when it equals 1.
        char[] chars = new char[12];
        chars[11] = (char) (0xffffe06d ^ seed);
        chars[5] = (char) (chars[11] ^ 7);
        chars[1] = (char) (chars[5] ^ 0x17);
        chars[8] = (char) (chars[1] ^ 0x14);
        chars[2] = (char) (chars[5] ^ 0xc);
        chars[3] = (char) (chars[2] ^ 0xa);
        chars[9] = (char) (chars[11] ^ 7);
        chars[0] = (char) (chars[3] ^ 2);
        chars[7] = (char) (chars[11] ^ 0x1c);
        chars[10] = (char) (chars[7] ^ 0x15);
        chars[4] = (char) (chars[1] ^ 0x2a);
        chars[6] = (char) (chars[10] ^ 0x19);
        return chars;
    }

    private static char[] referenceColumn(int seed) {
        // Builds the 20-character reference column name, rooted at slot 18. The chains run several
        // levels deep; for example, slot 15 comes from slot 4, slot 4 from slot 17, and slot 17
        // from slot 7, so each source must be assigned before it is used.
        char[] chars = new char[20];
        chars[18] = (char) (0xffffa072 ^ seed);
        chars[11] = (char) (chars[18] ^ 0x3c);
        chars[2] = (char) (chars[18] ^ 2);
        chars[6] = (char) (chars[11] ^ 0x2f);
        chars[10] = (char) (chars[11] ^ 0x3a);
        chars[3] = (char) (chars[2] ^ 0x13);
        chars[1] = (char) (chars[2] ^ 9);
        chars[16] = (char) (chars[2] ^ 4);
        chars[7] = (char) (chars[1] ^ 0x1a);
        chars[8] = (char) (chars[3] ^ 0x1b);
        chars[9] = (char) (chars[6] ^ 0x13);
        chars[17] = (char) (chars[7] ^ 0x1c);
        chars[19] = (char) (chars[10] ^ 0x1c);
        chars[12] = (char) (chars[16] ^ 6);
        chars[13] = (char) (chars[1] ^ 0x1d);
        chars[4] = (char) (chars[17] ^ 0xb);
        chars[0] = (char) (chars[16] ^ 0x16);
        chars[15] = (char) (chars[4] ^ 0x17);
        chars[5] = (char) (chars[12] ^ 0x3c);
        chars[14] = (char) (chars[8] ^ 0x1b);
        return chars;
    }

    private static char[] medianColumn(int seed) {
        // Builds the 19-character median column name, rooted at slot 1. Slot 2 is derived from
        // slot 14, and slot 8 from slot 18 through slot 12, so those sources come first in the
        // sequence.
        char[] chars = new char[19];
        chars[1] = (char) (0x759e ^ seed);
        chars[5] = (char) (chars[1] ^ 0x1b);
        chars[9] = (char) (chars[5] ^ 0x17);
        chars[7] = (char) (chars[1] ^ 7);
        chars[10] = (char) (chars[7] ^ 0x31);
        chars[4] = (char) (chars[1] ^ 0xc);
        chars[0] = (char) (chars[10] ^ 0x3b);
        chars[12] = (char) (chars[5] ^ 0x13);
        chars[14] = (char) (chars[1] ^ 0x36);
        chars[13] = (char) (chars[9] ^ 0x1c);
        chars[3] = (char) (chars[5] ^ 0x14);
        chars[15] = (char) (chars[12] ^ 4);
        chars[6] = (char) (chars[13] ^ 0x1c);
        chars[11] = (char) (chars[15] ^ 1);
        chars[18] = (char) (chars[12] ^ 0xe);
        chars[16] = (char) (chars[3] ^ 0x13);
        chars[8] = (char) (chars[18] ^ 0xc);
        chars[17] = (char) (chars[6] ^ 0x17);
        chars[2] = (char) (chars[14] ^ 0x39);
        return chars;
    }

    private static char[] averageColumn(int seed) {
        // Builds the 13-character average column name, rooted at slot 1. Every other slot hangs
        // off slot 8 or a slot derived from it, except through chains such as slot 3 from slot 9
        // from slot 5.
        char[] chars = new char[13];
        chars[1] = (char) (0x53f8 ^ seed);
        chars[8] = (char) (chars[1] ^ 0x35);
        chars[6] = (char) (chars[8] ^ 0x33);
        chars[5] = (char) (chars[6] ^ 9);
        chars[9] = (char) (chars[5] ^ 1);
        chars[2] = (char) (chars[8] ^ 0x26);
        chars[12] = (char) (chars[8] ^ 0x38);
        chars[11] = (char) (chars[2] ^ 0x13);
        chars[10] = (char) (chars[9] ^ 0x1b);
        chars[0] = (char) (chars[5] ^ 0xb);
        chars[7] = (char) (chars[6] ^ 0x14);
        chars[3] = (char) (chars[9] ^ 1);
        chars[4] = (char) (chars[3] ^ 7);
        return chars;
    }

    /**
     * Rebuilds a Charge from the cursor's current row, so the caller must position the cursor
     * first. Each column is found by name, using a helper and a fixed seed computed from int
     * arithmetic. Nullable columns are tested with isNull before they are read. Code, symbol,
     * note, fee and price are read with getString directly. The two Checks calls run only after
     * every column has been read.
     */
    public static final Charge fromCursor(RecordDao5 record, Cursor cursor) {
        // Only a null check on record; the method itself reads nothing from the DAO.
        record.getClass();
        char[] idChars = idColumn(1987076001 - 1406460984 - 10);
        // The id and sequence are read with getLong and no isNull test, unlike the nullable
        // columns below.
        long chargeId = cursor.getLong(cursor.getColumnIndex(new String(idChars).intern()));
        char[] sequenceChars = sequenceColumn(229795677 + 1842380509 + 87);
        long seq = cursor.getLong(cursor.getColumnIndex(new String(sequenceChars).intern()));
        char[] codeChars = codeColumn(32 - 50959050 ^ 0xdfa0b142);
        String code = cursor.getString(cursor.getColumnIndex(new String(codeChars).intern()));
        char[] labelChars = labelColumn(1130722596 - 1108250194 - 101);
        int labelIndex = cursor.getColumnIndex(new String(labelChars).intern());
        // The label is read only when the cell is not NULL; otherwise the Charge gets a null
        // label.
        String labelVal = cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex);
        char[] symbolChars = symbolColumn(-17 - 33830644 ^ 0xa0dc8258);
        String symbolVal = cursor.getString(cursor.getColumnIndex(new String(symbolChars).intern()));
        char[] amountChars = amountColumn(973207321 - -749664465 + 99);
        int amountIndex = cursor.getColumnIndex(new String(amountChars).intern());
        String amountStr = cursor.isNull(amountIndex) ? null : cursor.getString(amountIndex);
        // Parsing runs only on a non-null string, so a NULL amount cell yields a null BigDecimal
        // instead of a call to parseBigDecimal with null.
        BigDecimal amountVal = amountStr != null ? AppUtils2.parseBigDecimal(amountStr) : null;
        char[] noteChars = noteColumn((0x2ec0177e ^ 0x66b3c66b) - 46);
        // Note skips the isNull step, so whatever getString returns for the cell is passed
        // straight to the Charge constructor.
        String noteVal = cursor.getString(cursor.getColumnIndex(new String(noteChars).intern()));
        char[] createdAtChars = createdAtColumn(1304513529 - 347874614 + 17);
        int createdAtIndex = cursor.getColumnIndex(new String(createdAtChars).intern());
        String createdStr = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
        Date createdAtVal = createdStr != null ? AppUtils2.parseEpochSeconds(createdStr) : null;
        char[] feeChars = feeColumn(541693873 - -453991623 - 110);
        String feeStr = cursor.getString(cursor.getColumnIndex(new String(feeChars).intern()));
        // Fee is tested on the returned string instead of on the cell. It still reaches
        // parseBigDecimal only when that string is non-null.
        BigDecimal feeVal = feeStr != null ? AppUtils2.parseBigDecimal(feeStr) : null;
        char[] taxChars = taxColumn((0x72aa6ba3 ^ 0x3e5d131f) + 118);
        int taxIndex = cursor.getColumnIndex(new String(taxChars).intern());
        String taxStr = cursor.isNull(taxIndex) ? null : cursor.getString(taxIndex);
        BigDecimal taxVal = taxStr != null ? AppUtils2.parseBigDecimal(taxStr) : null;
        char[] discountChars = discountColumn(97 - 1964423074 ^ 0xfa19760d);
        int discountIndex = cursor.getColumnIndex(new String(discountChars).intern());
        String discountStr = cursor.isNull(discountIndex) ? null : cursor.getString(discountIndex);
        BigDecimal discountVal = discountStr != null ? AppUtils2.parseBigDecimal(discountStr) : null;
        char[] updatedAtChars = updatedAtColumn(418418614 - -1011463602 + 88);
        int updatedAtIndex = cursor.getColumnIndex(new String(updatedAtChars).intern());
        String updatedStr = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
        Date updatedAtVal = updatedStr != null ? AppUtils2.parseEpochSeconds(updatedStr) : null;
        char[] totalChars = totalColumn(48016006 - -756548273 - 32);
        int totalIndex = cursor.getColumnIndex(new String(totalChars).intern());
        String totalStr = cursor.isNull(totalIndex) ? null : cursor.getString(totalIndex);
        BigDecimal totalVal = totalStr != null ? AppUtils2.parseBigDecimal(totalStr) : null;
        char[] categoryChars = categoryColumn(197808564 - -850814660 - 89);
        int categoryIndex = cursor.getColumnIndex(new String(categoryChars).intern());
        String categoryVal = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);
        char[] balanceChars = balanceColumn(1256278068 + 418228402 + 82);
        int balanceIndex = cursor.getColumnIndex(new String(balanceChars).intern());
        String balanceStr = cursor.isNull(balanceIndex) ? null : cursor.getString(balanceIndex);
        BigDecimal balanceVal = balanceStr != null ? AppUtils2.parseBigDecimal(balanceStr) : null;
        char[] priceChars = priceColumn(1301300460 + 323439180 - 44);
        String priceStr = cursor.getString(cursor.getColumnIndex(new String(priceChars).intern()));
        // The message passed to requireNonNullValue comes from priceCheckMessage, built like the
        // column names but from its own seed.
        char[] priceMessageChars = priceCheckMessage(813173390 + 821626033 - 69);
        // This check must stay before the parse on the next line, because parseBigDecimal is
        // called here without the null guard the other BigDecimal columns have.
        Checks.requireNonNullValue(priceStr, new String(priceMessageChars).intern());
        BigDecimal priceVal = AppUtils2.parseBigDecimal(priceStr);
        char[] unitChars = unitColumn((0x1d6bca1d ^ 0x66ff3a31) - 30);
        int unitIndex = cursor.getColumnIndex(new String(unitChars).intern());
        String unitVal = cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex);
        char[] enabledChars = enabledColumn(498018744 - -682444355 - 46);
        int enabledIndex = cursor.getColumnIndex(new String(enabledChars).intern());
        Integer enabledInt = cursor.isNull(enabledIndex) ? null : cursor.getInt(enabledIndex);
        // A NULL cell counts as 0. Only an exact 1 gives true; 0, 2 or -1 all give false. For
        // example, a stored 2 reads back as false even though it is non-zero.
        boolean enabledVal = (enabledInt != null ? enabledInt.intValue() : 0) == 1;
        char[] hiddenChars = hiddenColumn(-82 - 1407796906 ^ 0x8692590c);
        int hiddenIndex = cursor.getColumnIndex(new String(hiddenChars).intern());
        Integer hiddenInt = cursor.isNull(hiddenIndex) ? null : cursor.getInt(hiddenIndex);
        boolean hiddenVal = (hiddenInt != null ? hiddenInt.intValue() : 0) == 1;
        char[] recurringChars = recurringColumn(588107020 - -593010217 + 48);
        int recurringIndex = cursor.getColumnIndex(new String(recurringChars).intern());
        Integer recurringInt = cursor.isNull(recurringIndex) ? null : cursor.getInt(recurringIndex);
        boolean recurringVal = (recurringInt != null ? recurringInt.intValue() : 0) == 1;
        char[] lowerLimitChars = lowerLimitColumn(418145701 + 143189140 - 34);
        int lowerLimitIndex = cursor.getColumnIndex(new String(lowerLimitChars).intern());
        String lowerLimitStr = cursor.isNull(lowerLimitIndex) ? null : cursor.getString(lowerLimitIndex);
        BigDecimal lowerLimitVal = lowerLimitStr != null ? AppUtils2.parseBigDecimal(lowerLimitStr) : null;
        char[] upperLimitChars = upperLimitColumn((0x41408ff6 ^ 0x15585fbb) - 61);
        int upperLimitIndex = cursor.getColumnIndex(new String(upperLimitChars).intern());
        String upperLimitStr = cursor.isNull(upperLimitIndex) ? null : cursor.getString(upperLimitIndex);
        BigDecimal upperLimitVal = upperLimitStr != null ? AppUtils2.parseBigDecimal(upperLimitStr) : null;
        char[] averageChars = averageColumn(38091886 + 64100018 + 121);
        int averageIndex = cursor.getColumnIndex(new String(averageChars).intern());
        String averageStr = cursor.isNull(averageIndex) ? null : cursor.getString(averageIndex);
        BigDecimal averageVal = averageStr != null ? AppUtils2.parseBigDecimal(averageStr) : null;
        char[] peakChars = peakColumn(220624604 + 1473472415 - 40);
        int peakIndex = cursor.getColumnIndex(new String(peakChars).intern());
        String peakStr = cursor.isNull(peakIndex) ? null : cursor.getString(peakIndex);
        BigDecimal peakVal = peakStr != null ? AppUtils2.parseBigDecimal(peakStr) : null;
        char[] medianChars = medianColumn(748635842 - -662843067 + 122);
        int medianIndex = cursor.getColumnIndex(new String(medianChars).intern());
        String medianStr = cursor.isNull(medianIndex) ? null : cursor.getString(medianIndex);
        BigDecimal medianVal = medianStr != null ? AppUtils2.parseBigDecimal(medianStr) : null;
        char[] ceilingChars = ceilingColumn((0x7f03f217 ^ 0x649cb0b9) + 115);
        int ceilingIndex = cursor.getColumnIndex(new String(ceilingChars).intern());
        String ceilingStr = cursor.isNull(ceilingIndex) ? null : cursor.getString(ceilingIndex);
        BigDecimal ceilingVal = ceilingStr != null ? AppUtils2.parseBigDecimal(ceilingStr) : null;
        char[] descriptionChars = descriptionColumn(344882024 + 1117133303 - 73);
        int descriptionIndex = cursor.getColumnIndex(new String(descriptionChars).intern());
        String descriptionVal = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
        char[] referenceChars = referenceColumn((0x61606e0e ^ 0xfd1ce89) - 118);
        int referenceIndex = cursor.getColumnIndex(new String(referenceChars).intern());
        String referenceVal = cursor.isNull(referenceIndex) ? null : cursor.getString(referenceIndex);
        char[] memoChars = memoColumn(1180409648 - -886771882 + 39);
        int memoIndex = cursor.getColumnIndex(new String(memoChars).intern());
        String memoVal = cursor.isNull(memoIndex) ? null : cursor.getString(memoIndex);
        char[] taxableChars = taxableColumn((0x26011fb1 ^ 0x2405b116) - 126);
        int taxableIndex = cursor.getColumnIndex(new String(taxableChars).intern());
        Integer taxableInt = cursor.isNull(taxableIndex) ? null : cursor.getInt(taxableIndex);
        boolean taxableVal = (taxableInt != null ? taxableInt.intValue() : 0) == 1;
        char[] kindChars = kindColumn(1156884771 + 755450133 - 31);
        int kindIndex = cursor.getColumnIndex(new String(kindChars).intern());
        Integer kindCodeInt = cursor.isNull(kindIndex) ? null : cursor.getInt(kindIndex);
        // Kotlin's IntRange is closed, so both 0 and 9 are accepted. A stored 9 becomes Code(9); a
        // stored 10, -1 or NULL becomes the shared Outcome6.Empty.INSTANCE.
        kotlin.ranges.IntRange validKinds = new kotlin.ranges.IntRange(0, 9);
        Outcome6 kindVal = kindCodeInt != null && validKinds.contains(kindCodeInt.intValue())
                ? new Outcome6.Code(kindCodeInt)
                : Outcome6.Empty.INSTANCE;
        // Code and symbol are checked only after every other column has been read, so a failure
        // here happens after the whole row has been visited.
        Checks.requireNonNull(code);
        Checks.requireNonNull(symbolVal);
        // The arguments are positional, and many neighbours share a type (BigDecimal, String,
        // boolean). Swapping two of them would compile without complaint, so the order must follow
        // the Charge constructor and not the read order above. The last two values are fixed here
        // and are not read from the cursor.
        return new Charge(chargeId, seq, code, labelVal, symbolVal, amountVal, noteVal, createdAtVal, kindVal, feeVal,
                taxVal, referenceVal, discountVal, updatedAtVal, descriptionVal, totalVal, balanceVal, categoryVal,
                priceVal, unitVal, enabledVal, hiddenVal, taxableVal, recurringVal, memoVal, lowerLimitVal,
                upperLimitVal, averageVal, peakVal, medianVal, ceilingVal, null, Integer.MIN_VALUE);
    }

    private static char[] priceColumn(int seed) {
        // Builds the 6-character price column name, rooted at slot 1. Slots 0, 2 and 4 all derive
        // from slot 3, which must therefore be assigned second.
        char[] chars = new char[6];
        chars[1] = (char) (0xffff8f61 ^ seed);
        chars[3] = (char) (chars[1] ^ 0x18);
        chars[4] = (char) (chars[3] ^ 0x1b);
        chars[2] = (char) (chars[3] ^ 0x1a);
        chars[0] = (char) (chars[3] ^ 0x14);
        chars[5] = (char) (chars[0] ^ 0x15);
        return chars;
    }

    private static char[] priceCheckMessage(int seed) {
        // Builds the 14-character message given to Checks.requireNonNullValue when the price cell
        // is null, not a column name. Slots 11 and 12 get the same constant from slot 3, so they
        // always match.
        char[] chars = new char[14];
        chars[3] = (char) (0xea9 ^ seed);
        chars[11] = (char) (chars[3] ^ 0x7d);
        chars[1] = (char) (chars[11] ^ 0x4b);
        chars[9] = (char) (chars[11] ^ 6);
        chars[10] = (char) (chars[1] ^ 0x4b);
        chars[5] = (char) (chars[1] ^ 0x17);
        chars[8] = (char) (chars[5] ^ 0x15);
        chars[12] = (char) (chars[3] ^ 0x7d);
        chars[7] = (char) (chars[1] ^ 0xb);
        chars[6] = (char) (chars[11] ^ 0x47);
        chars[13] = (char) (chars[1] ^ 0x4c);
        chars[4] = (char) (chars[1] ^ 0x11);
        chars[2] = (char) (chars[12] ^ 0x5a);
        chars[0] = (char) (chars[10] ^ 0x49);
        return chars;
    }

    private static char[] descriptionColumn(int seed) {
        // Builds the 17-character description column name, rooted at slot 8. Slots 9 and 2 are
        // both slot 11 XOR 0x11, so they are equal. fromCursor reads this column after an isNull
        // test.
        char[] chars = new char[17];
        chars[8] = (char) (0xffff9549 ^ seed);
        chars[5] = (char) (chars[8] ^ 0x31);
        chars[11] = (char) (chars[8] ^ 0x2d);
        chars[9] = (char) (chars[11] ^ 0x11);
        chars[6] = (char) (chars[9] ^ 4);
        chars[1] = (char) (chars[6] ^ 0x1f);
        chars[10] = (char) (chars[5] ^ 0x1b);
        chars[0] = (char) (chars[10] ^ 0x10);
        chars[16] = (char) (chars[8] ^ 0x26);
        chars[13] = (char) (chars[10] ^ 0x10);
        chars[12] = (char) (chars[1] ^ 0xa);
        chars[4] = (char) (chars[8] ^ 0x3e);
        chars[2] = (char) (chars[11] ^ 0x11);
        chars[14] = (char) (chars[0] ^ 0xb);
        chars[3] = (char) (chars[9] ^ 0xb);
        chars[15] = (char) (chars[13] ^ 6);
        chars[7] = (char) (chars[3] ^ 0xd);
        return chars;
    }

    private static char[] ceilingColumn(int seed) {
        // Builds the 25-character ceiling column name, rooted at slot 9. Several zero XORs make
        // slots 24, 19, 4 and 6 copies of slot 9, and slot 0 a copy of slot 11, so those positions
        // repeat a single character.
        char[] chars = new char[25];
        chars[9] = (char) (0x4344 ^ seed);
        chars[24] = (char) (chars[9] ^ 0);
        chars[13] = (char) (chars[24] ^ 0x1c);
        chars[2] = (char) (chars[13] ^ 0x1f);
        chars[19] = (char) (chars[24] ^ 0);
        chars[22] = (char) (chars[9] ^ 4);
        chars[17] = (char) (chars[2] ^ 0x14);
        chars[4] = (char) (chars[24] ^ 0);
        chars[5] = (char) (chars[22] ^ 0x13);
        chars[7] = (char) (chars[4] ^ 0xb);
        chars[3] = (char) (chars[9] ^ 3);
        chars[12] = (char) (chars[13] ^ 0x18);
        chars[1] = (char) (chars[2] ^ 0xf);
        chars[11] = (char) (chars[2] ^ 2);
        chars[18] = (char) (chars[2] ^ 5);
        chars[0] = (char) (chars[11] ^ 0);
        chars[16] = (char) (chars[7] ^ 0xb);
        chars[20] = (char) (chars[12] ^ 0xf);
        chars[21] = (char) (chars[4] ^ 0x11);
        chars[15] = (char) (chars[11] ^ 0x14);
        chars[8] = (char) (chars[7] ^ 0xd);
        chars[6] = (char) (chars[19] ^ 0);
        chars[14] = (char) (chars[3] ^ 0x39);
        chars[10] = (char) (chars[6] ^ 0x3a);
        chars[23] = (char) (chars[22] ^ 6);
        return chars;
    }

    private static char[] taxableColumn(int seed) {
        // Builds the 31-character taxable column name, rooted at slot 15. Slot 20 copies slot 15
        // through a zero XOR. fromCursor converts the int in this column to a boolean that is true
        // only for 1, matching the 1 or 0 that toContentValues writes.
        char[] chars = new char[31];
        chars[15] = (char) (0xffffae76 ^ seed);
        chars[8] = (char) (chars[15] ^ 0x2c);
        chars[6] = (char) (chars[8] ^ 1);
        chars[4] = (char) (chars[6] ^ 0x19);
        chars[24] = (char) (chars[15] ^ 0x2f);
        chars[11] = (char) (chars[4] ^ 2);
        chars[30] = (char) (chars[4] ^ 0xe);
        chars[21] = (char) (chars[15] ^ 0x3c);
        chars[18] = (char) (chars[11] ^ 8);
        chars[22] = (char) (chars[30] ^ 0xa);
        chars[14] = (char) (chars[30] ^ 0x16);
        chars[25] = (char) (chars[15] ^ 0x3e);
        chars[10] = (char) (chars[30] ^ 0x13);
        chars[20] = (char) (chars[15] ^ 0);
        chars[12] = (char) (chars[6] ^ 0x1c);
        chars[1] = (char) (chars[14] ^ 0x11);
        chars[9] = (char) (chars[12] ^ 0xf);
        chars[17] = (char) (chars[14] ^ 0x1f);
        chars[16] = (char) (chars[30] ^ 0x15);
        chars[2] = (char) (chars[15] ^ 0x2d);
        chars[13] = (char) (chars[12] ^ 9);
        chars[5] = (char) (chars[16] ^ 0x15);
        chars[23] = (char) (chars[14] ^ 0x1e);
        chars[27] = (char) (chars[24] ^ 0x19);
        chars[19] = (char) (chars[11] ^ 7);
        chars[28] = (char) (chars[27] ^ 0xb);
        chars[0] = (char) (chars[2] ^ 1);
        chars[26] = (char) (chars[5] ^ 0x11);
        chars[29] = (char) (chars[2] ^ 0x1e);
        chars[3] = (char) (chars[9] ^ 0xe);
        chars[7] = (char) (chars[0] ^ 0x2c);
        return chars;
    }

    private static char[] sequenceColumn(int seed) {
        // Builds the 7-character sequence column name, rooted at slot 3. Slots 0, 1 and 2 come
        // from slot 4, which itself comes from slot 5, so the first three assignments set up every
        // later one.
        char[] chars = new char[7];
        chars[3] = (char) (0xffffe6fe ^ seed);
        chars[5] = (char) (chars[3] ^ 0x26);
        chars[4] = (char) (chars[5] ^ 0x3d);
        chars[0] = (char) (chars[4] ^ 0x10);
        chars[6] = (char) (chars[3] ^ 0xb);
        chars[2] = (char) (chars[0] ^ 0x14);
        chars[1] = (char) (chars[0] ^ 1);
        return chars;
    }

    private static char[] kindColumn(int seed) {
        // Builds the 9-character kind column name, rooted at slot 2. fromCursor reads an int from
        // this column and turns it into an Outcome6 using the 0 to 9 range.
        char[] chars = new char[9];
        chars[2] = (char) (0xffffea7e ^ seed);
        chars[0] = (char) (chars[2] ^ 3);
        chars[6] = (char) (chars[2] ^ 0x1e);
        chars[1] = (char) (chars[0] ^ 0x17);
        chars[3] = (char) (chars[1] ^ 5);
        chars[7] = (char) (chars[6] ^ 9);
        chars[8] = (char) (chars[7] ^ 0x15);
        chars[5] = (char) (chars[7] ^ 4);
        chars[4] = (char) (chars[8] ^ 0x3a);
        return chars;
    }

    private static char[] memoColumn(int seed) {
        // Builds the 4-character memo column name, rooted at slot 0. Slot 1 is derived from slot
        // 3, so slot 3 is assigned before it.
        char[] chars = new char[4];
        chars[0] = (char) (0xffffb075 ^ seed);
        chars[3] = (char) (chars[0] ^ 0x11);
        chars[1] = (char) (chars[3] ^ 0x1c);
        chars[2] = (char) (chars[0] ^ 4);
        return chars;
    }

    private static char[] discountColumn(int seed) {
        // Builds the 13-character discount column name, rooted at slot 11. Slots 0 and 12 are both
        // slot 10 XOR 4, and slot 7 copies slot 12 through a zero XOR, so all three hold the same
        // character.
        char[] chars = new char[13];
        chars[11] = (char) (0x3ec6 ^ seed);
        chars[6] = (char) (chars[11] ^ 0x13);
        chars[8] = (char) (chars[6] ^ 0x38);
        chars[10] = (char) (chars[6] ^ 6);
        chars[0] = (char) (chars[10] ^ 4);
        chars[5] = (char) (chars[10] ^ 0xf);
        chars[9] = (char) (chars[10] ^ 0x13);
        chars[4] = (char) (chars[9] ^ 0x13);
        chars[1] = (char) (chars[0] ^ 0x1d);
        chars[3] = (char) (chars[4] ^ 9);
        chars[12] = (char) (chars[10] ^ 4);
        chars[2] = (char) (chars[10] ^ 2);
        chars[7] = (char) (chars[12] ^ 0);
        return chars;
    }

    private static char[] totalColumn(int seed) {
        // Builds the 17-character total column name, rooted at slot 1. Slot 6 is slot 11 XOR 0x36
        // and slot 11 is slot 8 XOR 0x36, so slot 6 equals slot 8.
        char[] chars = new char[17];
        chars[1] = (char) (0xffffad74 ^ seed);
        chars[8] = (char) (chars[1] ^ 0xa);
        chars[2] = (char) (chars[1] ^ 0x12);
        chars[11] = (char) (chars[8] ^ 0x36);
        chars[16] = (char) (chars[8] ^ 0xc);
        chars[3] = (char) (chars[2] ^ 4);
        chars[13] = (char) (chars[16] ^ 0x17);
        chars[14] = (char) (chars[3] ^ 0x1c);
        chars[10] = (char) (chars[13] ^ 0x1c);
        chars[6] = (char) (chars[11] ^ 0x36);
        chars[7] = (char) (chars[8] ^ 0x1d);
        chars[15] = (char) (chars[14] ^ 0xa);
        chars[9] = (char) (chars[10] ^ 1);
        chars[0] = (char) (chars[1] ^ 2);
        chars[4] = (char) (chars[2] ^ 0x18);
        chars[5] = (char) (chars[11] ^ 0x2c);
        chars[12] = (char) (chars[5] ^ 3);
        return chars;
    }

    private static char[] lowerLimitColumn(int seed) {
        // Builds the 15-character lower-limit column name, rooted at slot 4. Slot 5 depends on
        // slot 12, which depends on slot 11, so the order of these lines carries real
        // dependencies.
        char[] chars = new char[15];
        chars[4] = (char) (0x4a72 ^ seed);
        chars[8] = (char) (chars[4] ^ 6);
        chars[13] = (char) (chars[8] ^ 2);
        chars[11] = (char) (chars[4] ^ 0xa);
        chars[1] = (char) (chars[4] ^ 0xd);
        chars[7] = (char) (chars[11] ^ 6);
        chars[9] = (char) (chars[11] ^ 0xa);
        chars[14] = (char) (chars[9] ^ 9);
        chars[0] = (char) (chars[1] ^ 0x1b);
        chars[12] = (char) (chars[11] ^ 0x1b);
        chars[2] = (char) (chars[11] ^ 0xe);
        chars[6] = (char) (chars[14] ^ 0x1e);
        chars[10] = (char) (chars[4] ^ 0x31);
        chars[5] = (char) (chars[12] ^ 0x24);
        chars[3] = (char) (chars[0] ^ 1);
        return chars;
    }

    private static char[] unitColumn(int seed) {
        // Builds the 21-character unit column name, rooted at slot 11. Zero XORs make slot 20 a
        // copy of slot 8, slot 19 a copy of slot 15, and slot 16 a copy of slot 2.
        char[] chars = new char[21];
        chars[11] = (char) (0xfffff07c ^ seed);
        chars[6] = (char) (chars[11] ^ 0x1c);
        chars[7] = (char) (chars[11] ^ 0x16);
        chars[17] = (char) (chars[11] ^ 5);
        chars[1] = (char) (chars[7] ^ 0xd);
        chars[12] = (char) (chars[6] ^ 0x1d);
        chars[10] = (char) (chars[1] ^ 0x1c);
        chars[8] = (char) (chars[7] ^ 0x17);
        chars[5] = (char) (chars[8] ^ 0x12);
        chars[18] = (char) (chars[8] ^ 0x16);
        chars[2] = (char) (chars[5] ^ 0xf);
        chars[3] = (char) (chars[17] ^ 4);
        chars[20] = (char) (chars[8] ^ 0);
        chars[15] = (char) (chars[7] ^ 0xd);
        chars[19] = (char) (chars[15] ^ 0);
        chars[4] = (char) (chars[17] ^ 3);
        chars[14] = (char) (chars[3] ^ 0x1b);
        chars[0] = (char) (chars[17] ^ 0x12);
        chars[16] = (char) (chars[2] ^ 0);
        chars[9] = (char) (chars[20] ^ 0x18);
        chars[13] = (char) (chars[0] ^ 0x3a);
        return chars;
    }

    private static char[] codeColumn(int seed) {
        // Seeded form of the code column name, used by fromCursor. It shares its name with the
        // no-argument codeColumn further down, which builds its string from fixed constants
        // instead of a seed; the two are overloads, not the same method.
        char[] chars = new char[4];
        chars[2] = (char) (0xffffdc7d ^ seed);
        chars[3] = (char) (chars[2] ^ 7);
        chars[1] = (char) (chars[3] ^ 0x1d);
        chars[0] = (char) (chars[2] ^ 0);
        return chars;
    }

    private static char[] categoryColumn(int seed) {
        // Builds the 26-character category column name, rooted at slot 18. Slot 20 copies slot 21,
        // and slots 13 and 21 are both slot 0 XOR 0x13, so three positions share one character.
        char[] chars = new char[26];
        chars[18] = (char) (0xffffb87c ^ seed);
        chars[0] = (char) (chars[18] ^ 2);
        chars[5] = (char) (chars[18] ^ 0x10);
        chars[17] = (char) (chars[18] ^ 0x3c);
        chars[6] = (char) (chars[0] ^ 8);
        chars[2] = (char) (chars[0] ^ 0x10);
        chars[1] = (char) (chars[0] ^ 2);
        chars[21] = (char) (chars[0] ^ 0x13);
        chars[11] = (char) (chars[5] ^ 0x2c);
        chars[14] = (char) (chars[18] ^ 0xa);
        chars[19] = (char) (chars[1] ^ 0x16);
        chars[25] = (char) (chars[11] ^ 0x26);
        chars[8] = (char) (chars[2] ^ 0x18);
        chars[4] = (char) (chars[19] ^ 0x1c);
        chars[13] = (char) (chars[0] ^ 0x13);
        chars[22] = (char) (chars[21] ^ 0x17);
        chars[15] = (char) (chars[5] ^ 0x10);
        chars[12] = (char) (chars[8] ^ 0x19);
        chars[3] = (char) (chars[17] ^ 0x2a);
        chars[16] = (char) (chars[14] ^ 0xc);
        chars[7] = (char) (chars[0] ^ 0x15);
        chars[9] = (char) (chars[3] ^ 0x1a);
        chars[24] = (char) (chars[14] ^ 0xa);
        chars[10] = (char) (chars[15] ^ 0xd);
        chars[20] = (char) (chars[21] ^ 0);
        chars[23] = (char) (chars[3] ^ 0x1b);
        return chars;
    }

    private static char[] createdAtColumn(int seed) {
        // Builds the 23-character created-at column name, rooted at slot 4. Slots 3, 12 and 17 are
        // all slot 4 XOR 0x3a and always match. fromCursor parses the text in this column with
        // AppUtils2.parseEpochSeconds.
        char[] chars = new char[23];
        chars[4] = (char) (0x268b ^ seed);
        chars[14] = (char) (chars[4] ^ 0x3b);
        chars[10] = (char) (chars[14] ^ 0xd);
        chars[21] = (char) (chars[14] ^ 0xb);
        chars[1] = (char) (chars[21] ^ 0xe);
        chars[17] = (char) (chars[4] ^ 0x3a);
        chars[15] = (char) (chars[14] ^ 1);
        chars[3] = (char) (chars[4] ^ 0x3a);
        chars[16] = (char) (chars[21] ^ 0x1b);
        chars[7] = (char) (chars[21] ^ 0x30);
        chars[13] = (char) (chars[15] ^ 0x3a);
        chars[22] = (char) (chars[13] ^ 0x31);
        chars[20] = (char) (chars[1] ^ 8);
        chars[19] = (char) (chars[13] ^ 0x2b);
        chars[8] = (char) (chars[14] ^ 0x14);
        chars[0] = (char) (chars[8] ^ 0x14);
        chars[18] = (char) (chars[20] ^ 0xa);
        chars[2] = (char) (chars[0] ^ 0x10);
        chars[6] = (char) (chars[18] ^ 5);
        chars[9] = (char) (chars[20] ^ 0x1b);
        chars[11] = (char) (chars[17] ^ 6);
        chars[5] = (char) (chars[16] ^ 0x1b);
        chars[12] = (char) (chars[4] ^ 0x3a);
        return chars;
    }

    private static char[] feeColumn(int seed) {
        // Builds the 11-character fee column name, rooted at slot 4. Slot 10 copies slot 4, and
        // slots 3 and 7 are both slot 4 XOR 0x17.
        char[] chars = new char[11];
        chars[4] = (char) (0xfffff46f ^ seed);
        chars[3] = (char) (chars[4] ^ 0x17);
        chars[0] = (char) (chars[3] ^ 1);
        chars[10] = (char) (chars[4] ^ 0);
        chars[5] = (char) (chars[3] ^ 0x2d);
        chars[9] = (char) (chars[0] ^ 0x10);
        chars[1] = (char) (chars[3] ^ 0x1a);
        chars[6] = (char) (chars[0] ^ 3);
        chars[8] = (char) (chars[6] ^ 0x19);
        chars[7] = (char) (chars[4] ^ 0x17);
        chars[2] = (char) (chars[10] ^ 4);
        return chars;
    }

    private static char[] labelColumn(int seed) {
        // Builds the 9-character label column name, rooted at slot 7. Every slot except 0 and 5 is
        // derived from slot 7 directly or through slot 2.
        char[] chars = new char[9];
        chars[7] = (char) (0xffffe602 ^ seed);
        chars[2] = (char) (chars[7] ^ 0xd);
        chars[5] = (char) (chars[2] ^ 7);
        chars[3] = (char) (chars[7] ^ 0x30);
        chars[4] = (char) (chars[7] ^ 0xb);
        chars[0] = (char) (chars[5] ^ 0x16);
        chars[6] = (char) (chars[7] ^ 0x1f);
        chars[1] = (char) (chars[7] ^ 0x1a);
        chars[8] = (char) (chars[7] ^ 0x1b);
        return chars;
    }

    private static char[] idColumn(int seed) {
        // Builds the 3-character id column name from the seed. Its XOR steps after the root (0x36,
        // then 0xd) are the same as the inline id key in toContentValues, so the two names agree
        // exactly when their first characters agree.
        char[] chars = new char[3];
        chars[0] = (char) (0x7b00 ^ seed);
        chars[1] = (char) (chars[0] ^ 0x36);
        chars[2] = (char) (chars[1] ^ 0xd);
        return chars;
    }

    private static char[] recurringColumn(int seed) {
        // Builds the 13-character recurring column name, rooted at slot 8. Slots 3 and 5 are both
        // slot 12 XOR 1, so they hold the same character.
        char[] chars = new char[13];
        chars[8] = (char) (0x6b3a ^ seed);
        chars[12] = (char) (chars[8] ^ 0x3a);
        chars[1] = (char) (chars[12] ^ 0x10);
        chars[3] = (char) (chars[12] ^ 1);
        chars[2] = (char) (chars[12] ^ 0xb);
        chars[9] = (char) (chars[12] ^ 4);
        chars[7] = (char) (chars[1] ^ 5);
        chars[10] = (char) (chars[2] ^ 0xc);
        chars[4] = (char) (chars[12] ^ 0x3a);
        chars[0] = (char) (chars[10] ^ 4);
        chars[11] = (char) (chars[10] ^ 0xe);
        chars[6] = (char) (chars[12] ^ 3);
        chars[5] = (char) (chars[12] ^ 1);
        return chars;
    }

    @Override
    public final ArrayList insertAll(ArrayList input) {
        // The result list is created here and handed to CollectTransaction together with the input
        // and this DAO. The method returns that same list object once database.execute has
        // finished with it.
        ArrayList result = new ArrayList();
        CollectTransaction transaction = new CollectTransaction(input, this, result);
        database.execute(transaction);
        return result;
    }

    @Override
    public final List<Charge> findBySection(long sectionId) {
        // The query gets this DAO as well as the section id.
        SelectByIdsQuery query = new SelectByIdsQuery(sectionId, this);
        List result = database.execute(query);
        // A null result becomes the shared EmptyLists.EMPTY, so this method never returns
        // null. Every empty result is that same instance.
        return result == null ? EmptyLists.EMPTY : result;
    }

    @Override
    public final int count() {
        // LatestIdQuery.INSTANCE is a single shared query object reused on every call. A null
        // result is reported as 0, so an empty outcome and a result of zero look the same to
        // callers.
        Integer count = database.execute(LatestIdQuery.INSTANCE);
        return count != null ? count.intValue() : 0;
    }

    @Override
    public final void deleteById(long id) {
        // Only the id is passed; unlike the queries, this transaction is not given the DAO.
        DeleteByIdTransaction transaction = new DeleteByIdTransaction(id);
        database.execute(transaction);
    }

    @Override
    public final List findByNameAndSection(String memo, long sectionId) {
        // Builds the parameter name reported by Checks.requireNonNullParam when memo is null. The
        // check runs before any query object is created.
        char[] chars = new char[4]; chars[2] = (char) (0xffff8b45 ^ 0xffff8b2c); chars[3] = (char) (chars[2] ^ 7); chars[1] = (char) (chars[2] ^ 0x1a); chars[0] = (char) (chars[3] ^ 7);
        Checks.requireNonNullParam(memo, new String(chars).intern());
        // Section id, memo and this DAO go into ItemsByIdQuery; as in findBySection, a null result
        // is replaced with EmptyLists.EMPTY below.
        ItemsByIdQuery query = new ItemsByIdQuery(sectionId, memo, this);
        List result = database.execute(query);
        return result == null ? EmptyLists.EMPTY : result;
    }

    @Override
    public final long insert(Charge charge) {
        long chargeId = charge.id;
        // Looks up any stored row with the same id first. The upsert that follows needs that
        // lookup result, so the two execute calls must stay in this order.
        FindByIdTransaction query = new FindByIdTransaction(chargeId, this);
        SecureDatabase db = database;
        Charge existing = db.execute(query);
        UpsertTransaction tx = new UpsertTransaction(existing, charge, this);
        db.execute(tx);
        // The returned value is the id field of the charge that was passed in, read after the
        // upsert has run.
        return charge.id;
    }

    @Override
    public final Charge findOne(long sectionId, String id, String label) {
        // The query result is returned as it is; unlike the list methods, no substitute value is
        // applied, so a null from execute reaches the caller.
        FindFirstMatchQuery query = new FindFirstMatchQuery(sectionId, id, label, this);
        return database.execute(query);
    }

    /** Name of the charges table, as UpsertTransaction and SelectByIdsQuery build it. */
    static String tableName() {
        // Builds the 12-character table name from fixed constants; slot 7 copies slot 11 through a
        // zero XOR. The result is interned, so every call returns the same String instance.
        char[] tableChars = new char[12];
        tableChars[2] = (char) (0xffff8d04 ^ 0xffff8d74);
        tableChars[6] = (char) (tableChars[2] ^ 0x11);
        tableChars[11] = (char) (tableChars[2] ^ 3);
        tableChars[5] = (char) (tableChars[6] ^ 0x3e);
        tableChars[0] = (char) (tableChars[5] ^ 0x3b);
        tableChars[8] = (char) (tableChars[5] ^ 0x2c);
        tableChars[1] = (char) (tableChars[0] ^ 1);
        tableChars[3] = (char) (tableChars[2] ^ 0x1f);
        tableChars[9] = (char) (tableChars[3] ^ 0xa);
        tableChars[10] = (char) (tableChars[1] ^ 0x11);
        tableChars[7] = (char) (tableChars[11] ^ 0);
        tableChars[4] = (char) (tableChars[2] ^ 4);
        String tableName = new String(tableChars).intern();
        return tableName;
    }

    /** Selection on the row id, as UpsertTransaction builds it. */
    static String idSelection() {
        // Builds the 7-character row-id selection from fixed constants; slot 3 copies slot 5
        // through a zero XOR.
        char[] whereChars = new char[7];
        whereChars[4] = (char) (0x3cd9 ^ 0x3ce4);
        whereChars[5] = (char) (whereChars[4] ^ 0x1d);
        whereChars[3] = (char) (whereChars[5] ^ 0);
        whereChars[1] = (char) (whereChars[4] ^ 0x54);
        whereChars[2] = (char) (whereChars[1] ^ 0xd);
        whereChars[6] = (char) (whereChars[2] ^ 0x5b);
        whereChars[0] = (char) (whereChars[4] ^ 0x62);
        return new String(whereChars).intern();
    }

    /** Selection on the section id, as SelectByIdsQuery builds it. */
    static String sectionSelection() {
        // Builds the 11-character section selection from fixed constants, rooted at slot 5. Slot 0
        // is reached through slot 4 and slot 10, which is why it is assigned last.
        char[] selectionChars = new char[11];
        selectionChars[5] = (char) (0xffff8864 ^ 0xffff882d);
        selectionChars[1] = (char) (selectionChars[5] ^ 0x2c);
        selectionChars[6] = (char) (selectionChars[5] ^ 0x2d);
        selectionChars[3] = (char) (selectionChars[5] ^ 0x26);
        selectionChars[2] = (char) (selectionChars[5] ^ 0x39);
        selectionChars[10] = (char) (selectionChars[2] ^ 0x4f);
        selectionChars[7] = (char) (selectionChars[3] ^ 0x4f);
        selectionChars[8] = (char) (selectionChars[3] ^ 0x52);
        selectionChars[9] = (char) (selectionChars[1] ^ 0x45);
        selectionChars[4] = (char) (selectionChars[10] ^ 0x4b);
        selectionChars[0] = (char) (selectionChars[4] ^ 0x10);
        String selection = new String(selectionChars).intern();
        return selection;
    }

    /** Column of Charge.memo, as toContentValues builds its key. */
    /** The column of a charge's code (as toContentValues writes it), the one findByNameAndSection matches. */
    static String codeColumn() {
        // These XOR steps are identical to the ones that build the code key in toContentValues, so
        // this returns the same interned string that toContentValues uses when it puts
        // charge.code.
        char[] chars3 = new char[4]; chars3[3] = (char) (0xfffffb8c ^ 0xfffffbe2); chars3[1] = (char) (chars3[3] ^ 0x1d); chars3[2] = (char) (chars3[1] ^ 0x1a); chars3[0] = (char) (chars3[3] ^ 0x7);
        return new String(chars3).intern();
    }
}
