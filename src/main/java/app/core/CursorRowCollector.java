/*
 * Converts one database cursor row into a TransactionRecord and appends it to a caller-owned list,
 * acting as a one-argument transform invoked per row. Column names are rebuilt from seeds by
 * private XOR decoders, looked up by index, and read as long, int or string; nullable text columns
 * become null, and the amount and date strings are parsed through AppUtils2 helpers. The return
 * value is the Defaults2 singleton rather than the record, so results are visible only through the
 * list.
 */
package app.core;

import android.database.Cursor;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class CursorRowCollector extends FunctionBase implements Transformer {
    /**
     * Receives one record per transform call, in call order; the list is the one handed to the
     * constructor, so the caller sees each addition directly.
     */
    public final List<TransactionRecord> rows;
    /**
     * Kept for the transform step, which only null-checks it through getClass() and reads no data
     * from it.
     */
    public final RecordDao2 source;

    // Each decoder rebuilds an encoded column name from a seed.
    private static char[] decodeCharsA(int initialIndex) {
        // Only the first assignment uses the seed; every later slot is a fixed XOR offset from a
        // slot already set, so the assignment order matters.
        char[] chars = new char[11];
        chars[8] = (char) (initialIndex ^ 14300);
        chars[1] = (char) (chars[8] ^ 21);
        chars[5] = (char) (43 ^ chars[8]);
        chars[3] = (char) (chars[8] ^ 29);
        chars[9] = (char) (8 ^ chars[1]);
        chars[7] = (char) (chars[1] ^ 15);
        chars[4] = (char) (chars[5] ^ 59);
        chars[0] = (char) (chars[3] ^ 31);
        chars[2] = (char) (chars[0] ^ 26);
        chars[10] = (char) (8 ^ chars[4]);
        chars[6] = (char) (chars[8] ^ 1);
        return chars;
    }

    private static char[] decodeCharsB(int initialIndex) {
        char[] chars = new char[13];
        chars[12] = (char) (initialIndex ^ 25742);
        chars[0] = (char) (9 ^ chars[12]);
        chars[5] = (char) (chars[0] ^ 31);
        chars[4] = (char) (chars[12] ^ 31);
        chars[1] = (char) (chars[0] ^ 31);
        chars[11] = (char) (chars[1] ^ 10);
        chars[3] = (char) (chars[11] ^ 17);
        chars[6] = (char) (chars[4] ^ 10);
        chars[9] = (char) (38 ^ chars[12]);
        chars[10] = (char) (chars[4] ^ 13);
        chars[8] = (char) (chars[1] ^ 0);
        chars[7] = (char) (chars[4] ^ 15);
        chars[2] = (char) (chars[11] ^ 23);
        return chars;
    }

    private static char[] decodeCharsC(int initialIndex) {
        char[] chars = new char[10];
        chars[2] = (char) (initialIndex ^ 23123);
        chars[5] = (char) (chars[2] ^ 25);
        chars[3] = (char) (31 ^ chars[2]);
        chars[4] = (char) (3 ^ chars[2]);
        chars[1] = (char) (chars[2] ^ 21);
        chars[9] = (char) (10 ^ chars[4]);
        chars[0] = (char) (29 ^ chars[9]);
        chars[8] = (char) (29 ^ chars[3]);
        chars[7] = (char) (10 ^ chars[1]);
        chars[6] = (char) (chars[7] ^ 27);
        return chars;
    }

    /**
     * The three-character result names the column that supplies the record id in transform.
     */
    private static char[] decodeCharsD(int initialIndex) {
        char[] chars = new char[3];
        chars[2] = (char) (initialIndex ^ 26940);
        chars[0] = (char) (chars[2] ^ 59);
        chars[1] = (char) (chars[2] ^ 13);
        return chars;
    }

    /**
     * The two-character result is used only as the parameter name given to the null check on the
     * cursor.
     */
    private static char[] decodeCharsE(int initialIndex) {
        char[] chars = new char[2];
        chars[1] = (char) ((-29570) ^ initialIndex);
        chars[0] = (char) (chars[1] ^ 29);
        return chars;
    }

    private static char[] decodeCharsF(int initialIndex) {
        char[] chars = new char[13];
        chars[10] = (char) (initialIndex ^ 2208);
        chars[1] = (char) (chars[10] ^ 23);
        chars[0] = (char) (4 ^ chars[10]);
        chars[5] = (char) (17 ^ chars[10]);
        chars[3] = (char) (2 ^ chars[0]);
        chars[6] = (char) (3 ^ chars[0]);
        chars[8] = (char) (chars[3] ^ 8);
        chars[9] = (char) (18 ^ chars[5]);
        chars[12] = (char) (chars[6] ^ 0);
        chars[7] = (char) (chars[6] ^ 9);
        chars[11] = (char) (13 ^ chars[9]);
        chars[4] = (char) (42 ^ chars[1]);
        chars[2] = (char) (27 ^ chars[1]);
        return chars;
    }

    private static char[] decodeCharsG(int initialIndex) {
        char[] chars = new char[14];
        chars[0] = (char) (6481 ^ initialIndex);
        chars[3] = (char) (chars[0] ^ 11);
        chars[7] = (char) (chars[0] ^ 23);
        chars[9] = (char) (chars[3] ^ 10);
        chars[11] = (char) (44 ^ chars[7]);
        chars[6] = (char) (chars[3] ^ 14);
        chars[10] = (char) (chars[7] ^ 7);
        chars[2] = (char) (31 ^ chars[3]);
        chars[4] = (char) (chars[0] ^ 16);
        chars[13] = (char) (chars[10] ^ 16);
        chars[5] = (char) (chars[6] ^ 62);
        chars[1] = (char) (chars[10] ^ 17);
        chars[12] = (char) (chars[1] ^ 12);
        chars[8] = (char) (chars[10] ^ 7);
        return chars;
    }

    private static char[] decodeCharsH(int initialIndex) {
        char[] chars = new char[12];
        chars[6] = (char) (initialIndex ^ 13144);
        chars[4] = (char) (chars[6] ^ 22);
        chars[3] = (char) (chars[4] ^ 27);
        chars[2] = (char) (7 ^ chars[3]);
        chars[5] = (char) (1 ^ chars[2]);
        chars[0] = (char) (chars[2] ^ 16);
        chars[7] = (char) (chars[4] ^ 48);
        chars[11] = (char) (chars[5] ^ 23);
        chars[8] = (char) (chars[7] ^ 43);
        chars[10] = (char) (chars[7] ^ 47);
        chars[9] = (char) (chars[6] ^ 0);
        chars[1] = (char) (chars[9] ^ 12);
        return chars;
    }

    private static char[] decodeCharsI(int initialIndex) {
        char[] chars = new char[6];
        chars[2] = (char) (initialIndex ^ 2469);
        chars[0] = (char) (14 ^ chars[2]);
        chars[3] = (char) (chars[0] ^ 20);
        chars[4] = (char) (1 ^ chars[2]);
        chars[1] = (char) (chars[3] ^ 24);
        chars[5] = (char) (26 ^ chars[4]);
        return chars;
    }

    /**
     * Passes 1 to FunctionBase, matching the single argument transform takes; the raw ArrayList is
     * stored as the typed rows list.
     */
    public CursorRowCollector(ArrayList arrayList, RecordDao2 recordDao2) {
        super(1);
        this.rows = arrayList;
        this.source = recordDao2;
    }

    @Override // app.core.Transformer
    public final Object transform(Object obj) {
        // Any object that is not a SQLCipher cursor fails this cast with ClassCastException; a
        // null passes the cast and is then rejected by the check below.
        Cursor cursor = (net.sqlcipher.Cursor) obj;
        char[] chars = decodeCharsE(82 - 5306179 ^ 0x94cf8505);
        Checks.requireNonNullParam(cursor, new String(chars).intern());
        RecordDao2 recordDao2 = this.source;
        // getClass() throws NullPointerException when source is null, so a missing DAO stops every
        // row here before any column is read.
        recordDao2.getClass();
        char[] chars2 = decodeCharsD(887465829 - -872071706 - 39);
        // Unlike the text columns below, the two id columns are read directly as longs with no
        // isNull test.
        long id = cursor.getLong(cursor.getColumnIndex(new String(chars2).intern()));
        char[] chars3 = decodeCharsG(96 - 1027460378 ^ 0xe6622a73);
        long linkedId = cursor.getLong(cursor.getColumnIndex(new String(chars3).intern()));
        char[] chars4 = decodeCharsI((0xa299690 ^ 0x1a3e9f63) - 41);
        int amountIndex = cursor.getColumnIndex(new String(chars4).intern());
        String amountText;
        // The amount column is tested for SQL NULL first, so a missing amount yields a null
        // BigDecimal instead of a parse of absent text.
        if (cursor.isNull(amountIndex)) {
            amountText = null;
        } else {
            amountText = cursor.getString(amountIndex);
        }
        BigDecimal amount = amountText != null ? AppUtils2.parseBigDecimal(amountText) : null;
        char[] chars5 = decodeCharsF(1422353730 - 415718433 - 95);
        // The flag is true only for a stored value of exactly 1; 0, 2 or any other integer give
        // false.
        boolean flag = cursor.getInt(cursor.getColumnIndex(new String(chars5).intern())) == 1;
        char[] chars6 = decodeCharsB((0x4ac62f34 ^ 0x75d24be6) + 37);
        int firstIndex = cursor.getColumnIndex(new String(chars6).intern());
        // The three text columns are read into firstText, secondText and thirdText, each one null
        // when its column holds SQL NULL.
        String firstText = cursor.isNull(firstIndex) ? null : cursor.getString(firstIndex);
        char[] chars7 = decodeCharsC(81048417 + 1499834048 + 2);
        int secondIndex = cursor.getColumnIndex(new String(chars7).intern());
        String secondText = cursor.isNull(secondIndex) ? null : cursor.getString(secondIndex);
        char[] chars8 = decodeCharsH(1109240856 + 145917796 - 91);
        int thirdIndex = cursor.getColumnIndex(new String(chars8).intern());
        String thirdText = cursor.isNull(thirdIndex) ? null : cursor.getString(thirdIndex);
        char[] chars9 = decodeCharsA(1780156552 - 1021169955 + 67);
        int dateIndex = cursor.getColumnIndex(new String(chars9).intern());
        String dateText;
        if (cursor.isNull(dateIndex)) {
            dateText = null;
        } else {
            dateText = cursor.getString(dateIndex);
        }
        // The date text reaches AppUtils2.parseEpochSeconds only when present; a NULL column
        // leaves date null.
        Date date = dateText != null ? AppUtils2.parseEpochSeconds(dateText) : null;
        // Argument order differs from read order: thirdText is passed before secondText, so the
        // constructor's fifth parameter gets the third string column and the sixth gets the
        // second.
        TransactionRecord transactionRecord = new TransactionRecord(id, linkedId, amount, firstText, thirdText, secondText, flag, date);
        this.rows.add(transactionRecord);
        // The Defaults2 singleton signals completion; the caller gets the record only through
        // rows.
        return Defaults2.INSTANCE;
    }
}
