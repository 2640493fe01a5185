/*
 * Turns one row of a database cursor into a TradeRecord and appends it to a list the caller
 * supplies. transform looks up each column by a name rebuilt from a fixed integer through one of
 * the private char-array helpers. It reads two longs, an int and a decimal stored as text as
 * required values, and reads the remaining five columns as nullable. The list is shared with the
 * caller by reference, so each successful call adds one record there, while the method's own
 * return value is a fixed object.
 */
package app.core;

import android.database.Cursor;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class CursorRowMapper2 extends Lambda implements Transformer {
    /**
     * Stored as given, not copied, so records appear in the caller's list; nothing here clears it,
     * so reusing one mapper keeps appending.
     */
    public final List<TradeRecord> rows;
    /**
     * Only touched by a getClass call in transform, which throws NullPointerException when it is
     * null.
     */
    public final RecordOwner source;

    public CursorRowMapper2(ArrayList arrayList, RecordOwner dao) {
        super(1);
        this.rows = arrayList;
        this.source = dao;
    }

    // The helpers below rebuild encoded column and parameter names at runtime.
    private static char[] decodeThirdTextColumn(int i) {
               // Each helper builds its name the same way: one slot is set to a constant XORed
               // with the argument, then every other slot is the XOR of an already filled slot
               // with a small constant. The slots must therefore be filled in the order written,
               // and changing any constant or the caller's argument yields a different name and a
               // failed column lookup.
               char[] chars = new char[11];
               // The cast keeps only the low 16 bits of the XOR, so a negative constant still
               // gives a valid char.
               chars[4] = (char) (-1139 ^ i);
               chars[1] = (char) (chars[4] ^ 23);
               chars[3] = (char) (chars[1] ^ 6);
               chars[6] = (char) (chars[4] ^ 2);
               chars[5] = (char) (chars[3] ^ 10);
               chars[9] = (char) (chars[4] ^ 29);
               chars[7] = (char) (chars[1] ^ 17);
               chars[8] = (char) (chars[5] ^ 0);
               chars[10] = (char) (chars[8] ^ 7);
               chars[2] = (char) (chars[5] ^ 26);
               chars[0] = (char) (chars[2] ^ 23);
               return chars;
    }

    private static char[] decodeCursorParamName(int i) {
               // Produces the parameter name passed to the null check at the start of transform.
               char[] chars = new char[3];
               chars[0] = (char) (2806 ^ i);
               chars[1] = (char) (chars[0] ^ 22);
               chars[2] = (char) (chars[0] ^ 17);
               return chars;
    }

    private static char[] decodeDecimalColumn(int i) {
               // The result names the column whose text transform parses as a BigDecimal.
               char[] chars = new char[6];
               chars[4] = (char) (-12406 ^ i);
               chars[0] = (char) (chars[4] ^ 15);
               chars[3] = (char) (chars[4] ^ 27);
               chars[1] = (char) (chars[3] ^ 24);
               chars[2] = (char) (chars[3] ^ 26);
               chars[5] = (char) (chars[2] ^ 27);
               return chars;
    }

    private static char[] decodeSecondTextColumn(int i) {
               char[] chars = new char[4];
               chars[2] = (char) (16869 ^ i);
               chars[0] = (char) (chars[2] ^ 3);
               chars[1] = (char) (chars[2] ^ 12);
               chars[3] = (char) (chars[0] ^ 11);
               return chars;
    }

    private static char[] decodeDecimalCheckName(int i) {
               // Unlike the others, this result is not a column name: it is the label passed with
               // the null check on the decimal text.
               char[] chars = new char[14];
               chars[7] = (char) (-21660 ^ i);
               chars[13] = (char) (chars[7] ^ 71);
               chars[6] = (char) (chars[7] ^ 7);
               chars[3] = (char) (chars[13] ^ 122);
               chars[4] = (char) (chars[7] ^ 26);
               chars[1] = (char) (chars[3] ^ 54);
               chars[2] = (char) (chars[1] ^ 17);
               chars[11] = (char) (chars[4] ^ 90);
               chars[0] = (char) (chars[11] ^ 73);
               chars[10] = (char) (chars[11] ^ 0);
               chars[9] = (char) (chars[6] ^ 65);
               chars[12] = (char) (chars[13] ^ 7);
               chars[8] = (char) (chars[0] ^ 0);
               chars[5] = (char) (chars[1] ^ 23);
               return chars;
    }

    private static char[] decodeOptionalLongColumn(int i) {
               // The result names the one column that transform reads as a nullable Long.
               char[] chars = new char[14];
               chars[1] = (char) (-11729 ^ i);
               chars[0] = (char) (chars[1] ^ 29);
               chars[4] = (char) (chars[0] ^ 16);
               chars[13] = (char) (chars[1] ^ 29);
               chars[3] = (char) (chars[4] ^ 22);
               chars[6] = (char) (chars[4] ^ 28);
               chars[11] = (char) (chars[6] ^ 8);
               chars[7] = (char) (chars[3] ^ 12);
               chars[9] = (char) (chars[13] ^ 58);
               chars[5] = (char) (chars[0] ^ 17);
               chars[2] = (char) (chars[9] ^ 58);
               chars[10] = (char) (chars[3] ^ 7);
               chars[12] = (char) (chars[7] ^ 27);
               chars[8] = (char) (chars[4] ^ 27);
               return chars;
    }

    private static char[] decodeDateColumn(int i) {
               // The result names the column whose text, when present, is parsed into a Date.
               char[] chars = new char[13];
               chars[11] = (char) (-15016 ^ i);
               chars[10] = (char) (chars[11] ^ 11);
               chars[12] = (char) (chars[10] ^ 17);
               chars[6] = (char) (chars[12] ^ 4);
               chars[4] = (char) (chars[12] ^ 0);
               chars[1] = (char) (chars[11] ^ 7);
               chars[5] = (char) (chars[10] ^ 58);
               chars[7] = (char) (chars[1] ^ 8);
               chars[3] = (char) (chars[11] ^ 29);
               chars[8] = (char) (chars[10] ^ 28);
               chars[0] = (char) (chars[12] ^ 18);
               chars[2] = (char) (chars[11] ^ 28);
               chars[9] = (char) (chars[7] ^ 12);
               return chars;
    }

    private static char[] decodeIntColumn(int i) {
               char[] chars = new char[5];
               chars[0] = (char) (18561 ^ i);
               chars[3] = (char) (chars[0] ^ 15);
               chars[2] = (char) (chars[0] ^ 0);
               chars[4] = (char) (chars[2] ^ 6);
               chars[1] = (char) (chars[4] ^ 28);
               return chars;
    }

    private static char[] decodeSecondLongColumn(int i) {
               char[] chars = new char[14];
               chars[5] = (char) (-23240 ^ i);
               chars[1] = (char) (chars[5] ^ 58);
               chars[2] = (char) (chars[1] ^ 21);
               chars[10] = (char) (chars[1] ^ 17);
               chars[7] = (char) (chars[10] ^ 7);
               chars[0] = (char) (chars[2] ^ 20);
               chars[9] = (char) (chars[5] ^ 58);
               chars[11] = (char) (chars[10] ^ 43);
               chars[6] = (char) (chars[5] ^ 62);
               chars[3] = (char) (chars[1] ^ 10);
               chars[12] = (char) (chars[7] ^ 26);
               chars[13] = (char) (chars[0] ^ 0);
               chars[4] = (char) (chars[12] ^ 29);
               chars[8] = (char) (chars[10] ^ 7);
               return chars;
    }

    private static char[] decodeFirstLongColumn(int i) {
               char[] chars = new char[3];
               chars[0] = (char) (-2508 ^ i);
               chars[1] = (char) (chars[0] ^ 54);
               chars[2] = (char) (chars[0] ^ 59);
               return chars;
    }

    private static char[] decodeFirstTextColumn(int i) {
               char[] chars = new char[8];
               chars[1] = (char) (-31707 ^ i);
               chars[4] = (char) (chars[1] ^ 16);
               chars[0] = (char) (chars[4] ^ 6);
               chars[7] = (char) (chars[0] ^ 26);
               chars[2] = (char) (chars[0] ^ 17);
               chars[3] = (char) (chars[1] ^ 7);
               chars[6] = (char) (chars[3] ^ 17);
               chars[5] = (char) (chars[3] ^ 28);
               return chars;
    }

    @Override
    public final Object transform(Object obj) {
        // The argument must be an SQLCipher cursor; any other object fails this cast with
        // ClassCastException before a column is read.
        Cursor cursor = (net.sqlcipher.Cursor) obj;
        Checks.requireNonNullParam(cursor, new String(decodeCursorParamName(239654398 + 1666921590 + 33)).intern());
        this.source.getClass();
        // Column indexes are looked up again on every call, so a cursor with a different column
        // order still maps correctly, at the cost of one name rebuild per column per row.
        long firstNumber = cursor.getLong(cursor.getColumnIndex(new String(decodeFirstLongColumn((0x406543d8 ^ 0x5c7fb59f) + 36)).intern()));
        long secondNumber = cursor.getLong(cursor.getColumnIndex(new String(decodeSecondLongColumn(1711035673 + 333664215 + 119)).intern()));
        String decimalText = cursor.getString(cursor.getColumnIndex(new String(decodeDecimalColumn((0x36117162 ^ 0x5e74bea7) + 31)).intern()));
        // The decimal column is required: its text goes through a named null check before parsing,
        // while the long and int reads have no null test.
        Checks.checkNotNullNamed(decimalText, new String(decodeDecimalCheckName((121 - 579209515) ^ 0xb4b15c44)).intern());
        BigDecimal decimal = AppUtils2.parseBigDecimal(decimalText);
        int intValue = cursor.getInt(cursor.getColumnIndex(new String(decodeIntColumn((0x37f0fddc ^ 0x7c7bb569) + 45)).intern()));
        int optionalLongIndex = cursor.getColumnIndex(new String(decodeOptionalLongColumn((0x7e946a21 ^ 0xf3cb824) + 82)).intern());
        // isNull is tested before reading so that an SQL NULL becomes a Java null rather than
        // whatever getLong returns for it; the same pattern covers the date and the three text
        // columns below.
        Long optionalLong = cursor.isNull(optionalLongIndex) ? null : Long.valueOf(cursor.getLong(optionalLongIndex));
        int dateIndex = cursor.getColumnIndex(new String(decodeDateColumn((0x450f5c56 ^ 0x5ef6990a) - 38)).intern());
        String dateText = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
        // Parsing is skipped for a missing date, so parseDateA only ever sees non-null text.
        Date date = dateText != null ? AppUtils2.parseDateA(dateText) : null;
        int firstTextIndex = cursor.getColumnIndex(new String(decodeFirstTextColumn((-125 - 645782920) ^ 0xc649a5ab)).intern());
        String firstText = cursor.isNull(firstTextIndex) ? null : cursor.getString(firstTextIndex);
        int secondTextIndex = cursor.getColumnIndex(new String(decodeSecondTextColumn(294249287 - -1046371849 + 56)).intern());
        String secondText = cursor.isNull(secondTextIndex) ? null : cursor.getString(secondTextIndex);
        int thirdTextIndex = cursor.getColumnIndex(new String(decodeThirdTextColumn((11 - 852017510) ^ 0xddf9c55a)).intern());
        String thirdText = cursor.isNull(thirdTextIndex) ? null : cursor.getString(thirdTextIndex);
        // The argument order follows the column reads above; swapping two values of the same type,
        // such as the two longs or two of the texts, would still compile but would misplace data.
        TradeRecord tradeRecord = new TradeRecord(firstNumber, secondNumber, decimal, intValue, optionalLong, date, firstText, secondText, thirdText);
        // Appending is the method's real output; the caller reads results from the list it passed
        // in.
        this.rows.add(tradeRecord);
        // The same shared instance is returned for every row.
        return Defaults2.INSTANCE;
    }
}
