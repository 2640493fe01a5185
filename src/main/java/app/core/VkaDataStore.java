/*
 * Stores one serialized VkaData value per account in an SQLCipher database. Each operation wraps
 * its SQL work in a one-argument transformer, which SecureDatabase.execute runs against an
 * SQLiteDatabase. Writes encode VkaData to text with SerialFormat and insert-or-replace a row
 * holding accountId and that text. Reads query the rows matching accountId and decode the first
 * one, and reset deletes those rows. accountId is fixed to 1 in the constructor, so every
 * operation works on the same account's rows.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;

import com.jaldavik.mobile.android.core.vka.dao.VkaData;

import kotlinx.serialization.KSerializer;

import net.sqlcipher.database.SQLiteDatabase;

public final class VkaDataStore implements VkaSource {

    public final SecureDatabase database;
    /**
     * Always 1. It is bound as the selection argument in delete and query, and written as a column
     * value by computeStart.
     */
    public final int accountId;

    public VkaDataStore(SecureDatabase database) {
        this.database = database;
        this.accountId = 1;
    }

    /**
     * Deletes the account's rows in a single execute call; the transformer returns the deleted row
     * count boxed as an Integer, and reset ignores it.
     */
    @Override
    public final void reset() {
        final class DeleteRows extends Lambda implements Transformer {
            public DeleteRows() {
                super(1);
            }

            @Override
            public final Object transform(Object obj) {
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                // Every string in these transformers is assembled by chained XORs like this one;
                // each entry depends on an entry set earlier, so the order of these lines matters.
                char[] cs = new char[11];
                cs[8] = (char) (0x6f8a ^ 0x6feb);
                cs[5] = (char) (cs[8] ^ 0x45);
                cs[7] = (char) (cs[5] ^ 0x41);
                cs[9] = (char) (cs[5] ^ 0x40);
                cs[2] = (char) (cs[5] ^ 0x4c);
                cs[6] = (char) (cs[9] ^ 0x16);
                cs[10] = (char) (cs[7] ^ 0x1c);
                cs[1] = (char) (cs[8] ^ 0x15);
                cs[3] = (char) (cs[1] ^ 0x1d);
                cs[4] = (char) (cs[3] ^ 0x1a);
                cs[0] = (char) (cs[6] ^ 0x56);
                Checks.requireNonNullParam(sQLiteDatabase, new String(cs).intern());
                // Selection arguments must be strings, so the int id is converted; with accountId
                // 1 this is {"1"}.
                String[] numArr = {String.valueOf(accountId)};
                // The first argument of delete is the table name.
                char[] cs1 = new char[9];
                cs1[8] = (char) (0xa3 ^ 0xda);
                cs1[2] = (char) (cs1[8] ^ 0x18);
                cs1[7] = (char) (cs1[8] ^ 0xd);
                cs1[0] = (char) (cs1[7] ^ 2);
                cs1[6] = (char) (cs1[8] ^ 0x10);
                cs1[3] = (char) (cs1[8] ^ 0x3c);
                cs1[4] = (char) (cs1[8] ^ 0x17);
                cs1[1] = (char) (cs1[4] ^ 5);
                cs1[5] = (char) (cs1[2] ^ 0x15);
                String str = new String(cs1).intern();
                // This is the where clause; its arguments come from numArr.
                char[] cs2 = new char[7];
                cs2[3] = (char) (0x1aa ^ 0x18a);
                cs2[2] = (char) (cs2[3] ^ 0x44);
                cs2[1] = (char) (cs2[2] ^ 0xd);
                cs2[6] = (char) (cs2[2] ^ 0x5b);
                cs2[5] = (char) (cs2[1] ^ 0x49);
                cs2[4] = (char) (cs2[2] ^ 0x59);
                cs2[0] = (char) (cs2[5] ^ 0x7f);
                String str2 = new String(cs2).intern();
                // delete returns the number of rows it removed, which is 0 when none match.
                return Integer.valueOf(sQLiteDatabase.delete(str, str2, numArr));
            }
        }
        DeleteRows reset2 = new DeleteRows();
        // execute hands the database to the transformer; its return value is not used here.
        database.execute(reset2);
    }

    /**
     * Writes vkaData and returns the row id from SQLiteDatabase.replace, or -1 when execute yields
     * null.
     */
    @Override
    public final long computeStart(final VkaData vkaData) {
        final class ReplaceRow extends Lambda implements Transformer {
            public ReplaceRow() {
                super(1);
            }

            @Override
            public final Object transform(Object obj) {
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                char[] cs = new char[11];
                cs[10] = (char) (0x1ed6 ^ 0x1eaf);
                cs[3] = (char) (cs[10] ^ 0x10);
                cs[1] = (char) (cs[10] ^ 0xd);
                cs[8] = (char) (cs[3] ^ 8);
                cs[2] = (char) (cs[8] ^ 9);
                cs[4] = (char) (cs[3] ^ 0x1a);
                cs[7] = (char) (cs[2] ^ 0xd);
                cs[6] = (char) (cs[3] ^ 0x1b);
                cs[5] = (char) (cs[7] ^ 0x41);
                cs[0] = (char) (cs[10] ^ 0x5d);
                cs[9] = (char) (cs[3] ^ 0xd);
                Checks.requireNonNullParam(sQLiteDatabase, new String(cs).intern());
                VkaDataStore vkaDataStore = VkaDataStore.this;
                // The row stores the whole object as serialized text rather than separate fields,
                // so any change to VkaData's serializer affects what get can decode later.
                String str = SerialFormat.Companion.encodeToString(VkaData.Companion.serializer(), vkaData);
                ContentValues contentValues = new ContentValues();
                // This column receives accountId.
                char[] cs1 = new char[3];
                cs1[1] = (char) (0x2a4e ^ 0x2a27);
                cs1[0] = (char) (cs1[1] ^ 0x36);
                cs1[2] = (char) (cs1[0] ^ 0x3b);
                contentValues.put(new String(cs1).intern(), vkaDataStore.accountId);
                // This column receives the serialized text; get reads a column whose name is built
                // by the same XOR steps.
                char[] cs2 = new char[4];
                cs2[2] = (char) (0xffffa407 ^ 0xffffa468);
                cs2[1] = (char) (cs2[2] ^ 0x1c);
                cs2[0] = (char) (cs2[2] ^ 5);
                cs2[3] = (char) (cs2[2] ^ 1);
                contentValues.put(new String(cs2).intern(), str);
                // Table name for replace; passing null as the second argument is harmless because
                // contentValues always holds two entries.
                char[] cs3 = new char[9];
                cs3[6] = (char) (0xffffcaf3 ^ 0xffffca9a);
                cs3[5] = (char) (cs3[6] ^ 0x1d);
                cs3[1] = (char) (cs3[5] ^ 0x1f);
                cs3[8] = (char) (cs3[5] ^ 0xd);
                cs3[4] = (char) (cs3[6] ^ 7);
                cs3[7] = (char) (cs3[8] ^ 0xd);
                cs3[3] = (char) (cs3[5] ^ 0x31);
                cs3[0] = (char) (cs3[1] ^ 0x1d);
                cs3[2] = (char) (cs3[0] ^ 0x17);
                String str2 = new String(cs3).intern();
                // replace returns the id of the written row, or -1 if the write failed.
                return Long.valueOf(sQLiteDatabase.replace(str2, null, contentValues));
            }
        }
        ReplaceRow computeStart = new ReplaceRow();
        Long result = database.execute(computeStart);
        // A null from execute is mapped to -1, the same value replace uses for failure, so callers
        // check a single failure code.
        return (result != null) ? result.longValue() : -1L;
    }

    /**
     * Delegates to computeStart, so both methods write vkaData the same way and return the same
     * row id.
     */
    @Override
    public final long computeEnd(VkaData vkaData) {
        return computeStart(vkaData);
    }

    /**
     * Queries the account's rows and decodes the serialized column of the first row; returns null
     * when no row matches.
     */
    @Override
    public final VkaData get() {
        final class QueryRow extends Lambda implements Transformer {
            public QueryRow() {
                super(1);
            }

            @Override
            public final Object transform(Object obj) {
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                char[] cs = new char[11];
                cs[0] = (char) (0xffffb07a ^ 0xffffb05e);
                cs[5] = (char) (cs[0] ^ 0);
                cs[6] = (char) (cs[0] ^ 0x56);
                cs[7] = (char) (cs[0] ^ 0x41);
                cs[3] = (char) (cs[0] ^ 0x4d);
                cs[2] = (char) (cs[3] ^ 1);
                cs[1] = (char) (cs[2] ^ 0x1c);
                cs[8] = (char) (cs[3] ^ 8);
                cs[4] = (char) (cs[8] ^ 0x12);
                cs[10] = (char) (cs[5] ^ 0x5d);
                cs[9] = (char) (cs[1] ^ 0x10);
                Checks.requireNonNullParam(sQLiteDatabase, new String(cs).intern());
                char[] cs1 = new char[9];
                cs1[4] = (char) (0x2c4c ^ 0x2c22);
                cs1[1] = (char) (cs1[4] ^ 5);
                cs1[5] = (char) (cs1[4] ^ 0x1a);
                cs1[2] = (char) (cs1[1] ^ 0xa);
                cs1[3] = (char) (cs1[4] ^ 0x2b);
                cs1[7] = (char) (cs1[1] ^ 0x1f);
                cs1[6] = (char) (cs1[4] ^ 7);
                cs1[8] = (char) (cs1[2] ^ 0x18);
                cs1[0] = (char) (cs1[6] ^ 0x1f);
                String str = new String(cs1).intern();
                // The columns argument of query comes from a shared static array, so the column
                // read below must be included in it.
                String[] strArr = Gf2m571Field.extraEntries;
                char[] cs2 = new char[7];
                cs2[2] = (char) (0x15a3 ^ 0x15c7);
                cs2[5] = (char) (cs2[2] ^ 0x44);
                cs2[1] = (char) (cs2[2] ^ 0xd);
                cs2[6] = (char) (cs2[2] ^ 0x5b);
                cs2[3] = (char) (cs2[1] ^ 0x49);
                cs2[4] = (char) (cs2[2] ^ 0x59);
                cs2[0] = (char) (cs2[1] ^ 0x36);
                String str2 = new String(cs2).intern();
                // As in reset, the id is bound as a string, giving {"1"} for accountId 1.
                String[] strArr2 = {String.valueOf(
                        VkaDataStore.this.accountId)};
                // The call passes no grouping, having or ordering, so if several rows match, the
                // first row is whichever the database returns first.
                Cursor cursor = sQLiteDatabase.query(str, strArr, str2, strArr2, null, null, null);
                VkaData vkaData = null;
                try {
                    // Only the first row is decoded; an empty cursor leaves vkaData null.
                    if (cursor.moveToFirst()) {
                        SerialFormat vkaData2 = SerialFormat.Companion;
                        KSerializer<VkaData> vkaData3 = VkaData.Companion.serializer();
                        char[] cs3 = new char[4];
                        cs3[2] = (char) (0xffffbea5 ^ 0xffffbeca);
                        cs3[1] = (char) (cs3[2] ^ 0x1c);
                        cs3[3] = (char) (cs3[2] ^ 1);
                        cs3[0] = (char) (cs3[1] ^ 0x19);
                        String decodeFromString = cursor.getString(
                                cursor.getColumnIndex(new String(cs3).intern()));
                        char[] cs4 = new char[14];
                        cs4[6] = (char) (0xffffd7c2 ^ 0xffffd7ab);
                        cs4[4] = (char) (cs4[6] ^ 0x1d);
                        cs4[8] = (char) (cs4[6] ^ 0xe);
                        cs4[13] = (char) (cs4[8] ^ 0x4e);
                        cs4[2] = (char) (cs4[13] ^ 0x5d);
                        cs4[12] = (char) (cs4[2] ^ 0x5a);
                        cs4[10] = (char) (cs4[6] ^ 0x47);
                        cs4[1] = (char) (cs4[4] ^ 0x11);
                        cs4[7] = (char) (cs4[12] ^ 0x40);
                        cs4[5] = (char) (cs4[10] ^ 0x5c);
                        cs4[3] = (char) (cs4[8] ^ 0x34);
                        cs4[11] = (char) (cs4[12] ^ 0);
                        cs4[9] = (char) (cs4[5] ^ 0x5a);
                        cs4[0] = (char) (cs4[3] ^ 0x34);
                        // A null text value fails this named check instead of reaching the
                        // decoder.
                        Checks.checkNotNullNamed(decodeFromString, new String(cs4).intern());
                        // If the decoder throws, the exception goes to the catch below, which
                        // closes the cursor before rethrowing.
                        vkaData = (VkaData) (vkaData2.decodeFromString(vkaData3, decodeFromString));
                    }
                } catch (Throwable throwable) {
                    // close the cursor while keeping the failure as the primary exception
                    try {
                        // Rethrowing here keeps the original exception; the finally closes the
                        // cursor and passes it the throwable.
                        throw throwable;
                    } finally {
                        AppUtils.closeQuietly(cursor, throwable);
                    }
                }
                // On the normal path the cursor is closed here; the catch path always leaves by
                // throwing, so the cursor is closed only once.
                AppUtils.closeQuietly(cursor, null);
                return vkaData;
            }
        }
        QueryRow handlers = new QueryRow();
        return database.execute(handlers);
    }
}
