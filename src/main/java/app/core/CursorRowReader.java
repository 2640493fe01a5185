/*
 * Turns the current row of a cursor into a PortfolioEntry and appends it to a list the caller
 * supplied, so calling invoke once per row fills that list in cursor order. invoke only reads the
 * row the cursor is on and never moves the cursor. Column names are not written as literals:
 * static helpers each rebuild a char array from an int seed, and invoke wraps it in an interned
 * String before the column lookup. columns() rebuilds the same names from the same seeds in the
 * same order, so a seed changed in one place must be changed in the other.
 */
package app.core;

import net.sqlcipher.Cursor;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class CursorRowReader extends Lambda implements Transformer {
    /**
     * Shared with the caller: the constructor keeps the given list itself, not a copy, and each
     * invoke call appends one entry to it.
     */
    public final List<PortfolioEntry> rows;
    /**
     * Only dereferenced in invoke; no value from it feeds into the entry that is built.
     */
    public final RecordDao3 helper;

    /**
     * The list parameter is a raw ArrayList assigned to a List of PortfolioEntry, and invoke only
     * ever adds PortfolioEntry objects to it.
     */
    public CursorRowReader(ArrayList arrayList, RecordDao3 recordDao3) {
        super(1);
        this.rows = arrayList;
        this.helper = recordDao3;
    }

    // Each helper rebuilds an encoded string from the given seed.
    private static char[] cipherCharsA(int r1) {
        // The first slot set is the seed XOR a constant, and every later slot is an earlier slot
        // XOR a small constant. The whole array therefore depends only on the argument, and
        // statement order matters: each slot read on a right-hand side must already be set.
        char[] charArray = new char[14];
        charArray[11] = (char) (r1 ^ 3021);
        charArray[8] = (char) (charArray[11] ^ ',');
        charArray[13] = (char) (charArray[8] ^ (char) 23);
        charArray[6] = (char) (charArray[11] ^ '>');
        charArray[2] = (char) (charArray[13] ^ (char) 20);
        charArray[4] = (char) (charArray[11] ^ (char) 43);
        charArray[10] = (char) (charArray[8] ^ (char) 7);
        charArray[0] = (char) (charArray[10] ^ (char) 16);
        charArray[12] = (char) (charArray[0] ^ (char) 13);
        charArray[7] = (char) (charArray[11] ^ (char) 44);
        charArray[3] = (char) (charArray[8] ^ (char) 28);
        charArray[1] = (char) (charArray[10] ^ (char) 17);
        charArray[5] = (char) (charArray[11] ^ (char) 0);
        charArray[9] = (char) (charArray[2] ^ (char) 21);
        return charArray;
    }

    private static char[] cipherCharsB(int r1) {
        // Same scheme with three slots: slot 2 comes from the seed and slots 0 and 1 come from
        // slot 2.
        char[] charArray = new char[3];
        // The char cast keeps only the low 16 bits of seed XOR constant, so seeds that differ only
        // above bit 15 give the same array.
        charArray[2] = (char) ((char) (r1 ^ 30343));
        charArray[1] = (char) (charArray[2] ^ (char) 13);
        charArray[0] = (char) (charArray[2] ^ ';');
        return charArray;
    }

    private static char[] cipherCharsC(int r1) {
        char[] charArray = new char[17];
        // Used once, as the XOR constant for slot 9, which makes slot 9 differ from slot 12 in the
        // lowest bit only.
        int i = 1;
        charArray[12] = (char) (r1 ^ 6642);
        charArray[11] = (char) (charArray[12] ^ (char) 27);
        charArray[5] = (char) (charArray[11] ^ (char) 10);
        charArray[9] = (char) (charArray[12] ^ (char) i);
        charArray[13] = (char) (charArray[11] ^ (char) 3);
        charArray[1] = (char) (charArray[11] ^ (char) 0);
        charArray[0] = (char) (charArray[13] ^ (char) 24);
        charArray[8] = (char) (charArray[5] ^ (char) 11);
        charArray[7] = (char) (charArray[13] ^ (char) 29);
        charArray[16] = (char) (charArray[12] ^ (char) 7);
        charArray[15] = (char) (charArray[1] ^ (char) 11);
        charArray[6] = (char) (charArray[1] ^ (char) 11);
        charArray[10] = (char) (charArray[7] ^ '/');
        charArray[14] = (char) (charArray[10] ^ '=');
        charArray[4] = (char) (charArray[5] ^ (char) 22);
        charArray[3] = (char) (charArray[9] ^ (char) 17);
        charArray[2] = (char) (charArray[1] ^ (char) 26);
        return charArray;
    }

    private static char[] cipherCharsD(int r1) {
        // Ten slots: slot 9 comes from the seed, and every other slot traces back to it through
        // slots 7, 5, 3 and 8.
        char[] charArray = new char[10];
        charArray[9] = (char) (r1 ^ 44454);
        charArray[7] = (char) (charArray[9] ^ (char) 7);
        charArray[5] = (char) (charArray[9] ^ (char) 28);
        charArray[3] = (char) (charArray[7] ^ (char) 0);
        charArray[8] = (char) (charArray[5] ^ (char) 21);
        charArray[0] = (char) (charArray[7] ^ (char) 11);
        charArray[4] = (char) (charArray[7] ^ (char) 23);
        charArray[6] = (char) (charArray[3] ^ (char) 3);
        charArray[2] = (char) (charArray[9] ^ ':');
        charArray[1] = (char) (charArray[8] ^ (char) 31);
        return charArray;
    }

    private static char[] cipherCharsE(int r1) {
        // Four slots, all derived from slot 2, which is the only slot that uses the seed.
        char[] charArray = new char[4];
        charArray[2] = (char) (r1 ^ 54113);
        charArray[1] = (char) (charArray[2] ^ (char) 26);
        charArray[3] = (char) (charArray[1] ^ (char) 29);
        charArray[0] = (char) (charArray[1] ^ (char) 26);
        return charArray;
    }

    private static char[] cipherCharsF(int r1) {
        char[] charArray = new char[11];
        charArray[0] = (char) (r1 ^ 38512);
        charArray[5] = (char) (charArray[0] ^ (char) 5);
        charArray[8] = (char) (charArray[5] ^ (char) 14);
        charArray[10] = (char) (charArray[8] ^ (char) 7);
        charArray[4] = (char) (charArray[5] ^ (char) 9);
        charArray[2] = (char) (charArray[8] ^ '=');
        charArray[6] = (char) (charArray[8] ^ (char) 14);
        charArray[9] = (char) (charArray[5] ^ (char) 0);
        charArray[7] = (char) (charArray[9] ^ (char) 13);
        charArray[3] = (char) (charArray[10] ^ (char) 22);
        charArray[1] = (char) (charArray[3] ^ (char) 0);
        return charArray;
    }

    private static char[] cipherCharsG(int r1) {
        char[] charArray = new char[4];
        charArray[2] = (char) (r1 ^ 32116);
        charArray[1] = (char) (charArray[2] ^ (char) 12);
        charArray[0] = (char) (charArray[2] ^ (char) 3);
        charArray[3] = (char) (charArray[2] ^ '\b');
        return charArray;
    }

    private static char[] cipherCharsH(int r1) {
        // The longest array at 22 slots. Slot 18 comes from the seed, and slots such as 0 and 21
        // are reached through chains of two or more XOR steps.
        char[] charArray = new char[22];
        charArray[18] = (char) (r1 ^ 32767);
        charArray[16] = (char) (charArray[18] ^ (char) 3);
        charArray[12] = (char) (charArray[16] ^ (char) 13);
        charArray[20] = (char) (charArray[16] ^ '\t');
        charArray[10] = (char) (charArray[16] ^ (char) 28);
        charArray[8] = (char) (charArray[18] ^ '\b');
        charArray[9] = (char) (charArray[16] ^ (char) 31);
        charArray[5] = (char) (charArray[10] ^ (char) 6);
        charArray[15] = (char) (charArray[9] ^ (char) 18);
        charArray[4] = (char) (charArray[5] ^ (char) 23);
        charArray[11] = (char) (charArray[8] ^ (char) 11);
        charArray[13] = (char) (charArray[18] ^ (char) 1);
        charArray[17] = (char) (charArray[18] ^ (char) 3);
        charArray[3] = (char) (charArray[4] ^ (char) 18);
        charArray[2] = (char) (charArray[3] ^ (char) 44);
        charArray[6] = (char) (charArray[3] ^ (char) 26);
        charArray[7] = (char) (charArray[18] ^ (char) 1);
        charArray[1] = (char) (charArray[16] ^ (char) 31);
        charArray[0] = (char) (charArray[2] ^ (char) 54);
        charArray[21] = (char) (charArray[7] ^ (char) 10);
        charArray[14] = (char) (charArray[3] ^ (char) 44);
        charArray[19] = (char) (charArray[4] ^ (char) 22);
        return charArray;
    }

    private static char[] cipherCharsI(int r1) {
        char[] charArray = new char[6];
        charArray[4] = (char) (r1 ^ 28900);
        charArray[5] = (char) (charArray[4] ^ (char) 26);
        charArray[3] = (char) (charArray[4] ^ (char) 27);
        charArray[0] = (char) (charArray[5] ^ (char) 21);
        charArray[2] = (char) (charArray[4] ^ (char) 1);
        charArray[1] = (char) (charArray[5] ^ (char) 25);
        return charArray;
    }

    private static char[] cipherCharsJ(int r1) {
        // Two slots: slot 0 from the seed and slot 1 from slot 0. The result names the parameter
        // in the null check in invoke.
        char[] charArray = new char[2];
        charArray[0] = (char) ((char) (r1 ^ 18732));
        charArray[1] = (char) (charArray[0] ^ (char) 29);
        return charArray;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument arrives as Object; passing anything but a Cursor throws ClassCastException
        // before any other step.
        Cursor cursor = (Cursor) obj;
        Checks.requireNonNullParam(cursor, new String(cipherCharsJ(1335773509)).intern());
        // A null helper throws NullPointerException here, before any column is read.
        this.helper.getClass();
        char[] cipherCharsA = cipherCharsB(1140815587);
        // Both long columns are read directly with getLong and no isNull check, unlike the
        // nullable columns that follow.
        long j = cursor.getLong(cursor.getColumnIndex(new String(cipherCharsA).intern()));
        long j2 = cursor.getLong(cursor.getColumnIndex(new String(cipherCharsA(273484690)).intern()));
        char[] cipherCharsB2 = cipherCharsE(133813000);
        int columnIndex = cursor.getColumnIndex(new String(cipherCharsB2).intern());
        // Each nullable text column maps SQL NULL to Java null explicitly, rather than relying on
        // what getString returns for NULL.
        String string = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        char[] cipherCharsC2 = cipherCharsG(1872395545);
        int columnIndex2 = cursor.getColumnIndex(new String(cipherCharsC2).intern());
        String string2 = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
        char[] cipherCharsD2 = cipherCharsC(59709831);
        int columnIndex3 = cursor.getColumnIndex(new String(cipherCharsD2).intern());
        String string3 = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
        char[] cipherCharsE2 = cipherCharsI(128151690);
        int columnIndex4 = cursor.getColumnIndex(new String(cipherCharsE2).intern());
        String string4 = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
        // The decimal column is stored as text and parsed only when present, so a NULL column
        // yields a null BigDecimal, not zero.
        BigDecimal bigDecimal = string4 == null ? null : AppUtils2.parseBigDecimal(string4);
        char[] cipherCharsF2 = cipherCharsF(598054425);
        int columnIndex5 = cursor.getColumnIndex(new String(cipherCharsF2).intern());
        Integer valueOf = cursor.isNull(columnIndex5) ? null : Integer.valueOf(cursor.getInt(columnIndex5));
        // The flag is true only for exactly 1. For example, NULL, 0 and 2 all give false, so any
        // value other than 1 counts as off.
        boolean z = valueOf == null ? false : valueOf.intValue() == 1;
        char[] cipherCharsD3 = cipherCharsD(483765699);
        int columnIndex6 = cursor.getColumnIndex(new String(cipherCharsD3).intern());
        Integer valueOf2 = cursor.isNull(columnIndex6) ? null : Integer.valueOf(cursor.getInt(columnIndex6));
        boolean z2 = valueOf2 == null ? false : valueOf2.intValue() == 1;
        char[] cipherCharsE3 = cipherCharsH(1997242256);
        int columnIndex7 = cursor.getColumnIndex(new String(cipherCharsE3).intern());
        Integer valueOf3 = cursor.isNull(columnIndex7) ? null : Integer.valueOf(cursor.getInt(columnIndex7));
        // The third flag folds NULL to 0 inline and then compares with 1, which gives the same
        // result as the z and z2 rule above. Constructor arguments are the two longs, three
        // strings, the decimal, then three flags.
        this.rows.add(new PortfolioEntry(j, j2, string, string2, string3, bigDecimal, z, z2, (valueOf3 == null ? 0 : valueOf3.intValue()) == 1));
        // The return value is a fixed singleton, so appending to rows is the only effect of a
        // call.
        return Defaults2.INSTANCE;
    }

    /**
     * The columns invoke reads, in its order; each name is built as invoke builds it.
     */
    public static String[] columns() {
        // Each entry uses the same helper and seed as the lookup at the same position in invoke,
        // so index k here is the k-th column read there.
        return new String[]{
                new String(cipherCharsB(1140815587)).intern(),
                new String(cipherCharsA(273484690)).intern(),
                new String(cipherCharsE(133813000)).intern(),
                new String(cipherCharsG(1872395545)).intern(),
                new String(cipherCharsC(59709831)).intern(),
                new String(cipherCharsI(128151690)).intern(),
                new String(cipherCharsF(598054425)).intern(),
                new String(cipherCharsD(483765699)).intern(),
                new String(cipherCharsH(1997242256)).intern()
        };
    }
}
