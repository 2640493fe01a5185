/*
 * Keeps SessionToken records in one table of a SecureDatabase; every read and write is packaged as
 * an object whose transform receives the SQLCipher SQLiteDatabase, and db.execute runs it. save
 * looks the token up by its version through a RowQuery, then either updates that row or inserts a
 * new one, with column values built by toValues. getItems reads all rows back, and fromCursor maps
 * one cursor row to a token, so the two static mappers must agree on columns: kind as its enum
 * ordinal, the secure flag as a boolean read back as 1, and expiry as an epoch-seconds string.
 * clear relies on save to put back three default tokens after the table is emptied.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

public final class RecordDao4 implements ItemStore {
    /**
     * Every database access goes through db.execute, including the nested row lookup that save's
     * action runs from inside its own transform.
     */
    public final SecureDatabase db;
    /**
     * Kind.values() returns a new array on each call, so caching it once lets fromCursor map a
     * stored ordinal to a Kind per row without allocating.
     */
    public final Kind[] kinds;

    public RecordDao4(SecureDatabase database) {
        this.db = database;
        this.kinds = Kind.values();
    }

    @Override
    public final SessionToken createItem(Kind kind) {
        // Creation is handed to KindQuery, which gets the kind and this DAO, and is run through
        // db.execute; this method adds no logic of its own.
        KindQuery query = new KindQuery(kind, this);
        return this.db.execute(query);
    }

    /**
     * Writes the item. If a row with item.version exists it is updated; otherwise a new row is inserted
     * and item.version is set to the new row id, so the caller's token changes.
     */
    @Override
    public final void save(final SessionToken item) {
        // The parameter name passed to the null check is built from this char table at runtime
        // instead of being written as a literal.
        char[] chars = new char[12];
        chars[3] = (char) (0x631c ^ 0x6375);
        chars[9] = (char) (chars[3] ^ 0);
        chars[6] = (char) (chars[9] ^ 0xa);
        chars[5] = (char) (chars[9] ^ 0);
        chars[2] = (char) (chars[5] ^ 0x1d);
        chars[4] = (char) (chars[3] ^ 0xf);
        chars[7] = (char) (chars[2] ^ 0x15);
        chars[10] = (char) (chars[3] ^ 6);
        chars[0] = (char) (chars[9] ^ 7);
        chars[11] = (char) (chars[6] ^ 0xd);
        chars[8] = (char) (chars[3] ^ 0x1d);
        chars[1] = (char) (chars[11] ^ 1);
        // The null check runs before the action is built, so a null item fails here and never
        // reaches the database.
        Checks.requireNonNullParam(item, new String(chars).intern());
        // A local class lets transform read the captured item and RecordDao4.this; nothing touches
        // the database until db.execute runs the instance at the end of save.
        final class SaveAction extends we2 implements Transformer {
            public SaveAction() {
                super(1);
            }

            @Override
            public final Object transform(Object input) {
                // The cast assumes db.execute hands transform the open SQLiteDatabase.
                SQLiteDatabase database = (SQLiteDatabase) input;
                char[] chars1 = new char[11];
                chars1[8] = (char) (0xffffa283 ^ 0xffffa2e2);
                chars1[2] = (char) (chars1[8] ^ 9);
                chars1[6] = (char) (chars1[2] ^ 0x1a);
                chars1[10] = (char) (chars1[2] ^ 0x11);
                chars1[7] = (char) (chars1[2] ^ 0xd);
                chars1[0] = (char) (chars1[8] ^ 0x45);
                chars1[4] = (char) (chars1[6] ^ 1);
                chars1[9] = (char) (chars1[6] ^ 0x16);
                chars1[3] = (char) (chars1[9] ^ 0xd);
                chars1[1] = (char) (chars1[9] ^ 0x10);
                chars1[5] = (char) (chars1[4] ^ 0x57);
                Checks.requireNonNullParam(database, new String(chars1).intern());
                SessionToken token = item;
                // The token's version serves as its row id, so a token with version 5 is looked up
                // as row 5.
                int id = token.version;
                RecordDao4 dao = RecordDao4.this;
                RowQuery query = new RowQuery(id, dao);
                // This existence check is a second db.execute issued while the save action is
                // itself running inside db.execute.
                SessionToken existing = dao.db.execute(query);
                char[] chars2 = new char[12];
                chars2[7] = (char) (0xbe1 ^ 0xb80);
                chars2[6] = (char) (chars2[7] ^ 2);
                chars2[4] = (char) (chars2[6] ^ 5);
                chars2[9] = (char) (chars2[6] ^ 0xa);
                chars2[10] = (char) (chars2[6] ^ 0xc);
                chars2[8] = (char) (chars2[9] ^ 0x1d);
                chars2[1] = (char) (chars2[8] ^ 0x1b);
                chars2[3] = (char) (chars2[9] ^ 0);
                chars2[2] = (char) (chars2[1] ^ 0x1b);
                chars2[11] = (char) (chars2[3] ^ 7);
                chars2[0] = (char) (chars2[10] ^ 1);
                chars2[5] = (char) (chars2[3] ^ 0);
                // Update and insert both use this one runtime-built table name.
                String tableName = new String(chars2).intern();
                Object result;
                // Update the row when it already exists, otherwise insert it and keep the new row id.
                if (existing != null) {
                    ContentValues values = RecordDao4.toValues(dao, token);
                    // The version becomes the single bound argument of the where clause built
                    // below, so an update for version 5 binds "5" and touches only that row.
                    String[] whereArgs = {String.valueOf(token.version)};
                    char[] chars3 = new char[7];
                    chars3[4] = (char) (0xffff9445 ^ 0xffff9478);
                    chars3[0] = (char) (chars3[4] ^ 0x62);
                    chars3[3] = (char) (chars3[4] ^ 0x1d);
                    chars3[2] = (char) (chars3[4] ^ 0x59);
                    chars3[6] = (char) (chars3[4] ^ 2);
                    chars3[1] = (char) (chars3[3] ^ 0x49);
                    chars3[5] = (char) (chars3[6] ^ 0x1f);
                    // update returns the number of affected rows, which becomes the boxed result;
                    // save never reads it.
                    result = database.update(tableName, values, new String(chars3).intern(), whereArgs);
                } else {
                    // toValues leaves out the id when it is 0 or negative, so the database assigns
                    // one. insert returns a long, narrowed here to int, and returns -1 when the
                    // row can't be written; that -1 then becomes token.version.
                    token.version = (int) database.insert(tableName, null, RecordDao4.toValues(dao, token));
                    // The insert branch reports UnitType.UNIT, because the useful output, the new
                    // id, has already been written into token.version.
                    result = UnitType.UNIT;
                }
                return result;
            }
        }
        SaveAction action = new SaveAction();
        // The value returned by execute is discarded, so callers see the outcome only through the
        // item they passed in, whose version changes after an insert.
        this.db.execute(action);
    }

    /**
     * Builds the column values shared by insert and update; fromCursor reads the same columns
     * back. The id is put only when positive, so an update keeps the row's id while an insert of a
     * version-0 token lets the database choose one.
     */
    public static final ContentValues toValues(RecordDao4 dao, SessionToken item) {
        ContentValues values = new ContentValues();
        int id = item.version;
        if (id > 0) {
            char[] chars = new char[3];
            chars[1] = (char) (0x587d ^ 0x5814);
            chars[2] = (char) (chars[1] ^ 0xd);
            chars[0] = (char) (chars[1] ^ 0x36);
            values.put(new String(chars).intern(), Integer.valueOf(id));
        }
        char[] chars1 = new char[16];
        chars1[10] = (char) (0x4eed ^ 0x4e82);
        chars1[6] = (char) (chars1[10] ^ 0xc);
        chars1[13] = (char) (chars1[6] ^ 0x1a);
        chars1[1] = (char) (chars1[6] ^ 0xc);
        chars1[5] = (char) (chars1[6] ^ 0xa);
        chars1[14] = (char) (chars1[10] ^ 0x1f);
        chars1[0] = (char) (chars1[14] ^ 0x1e);
        chars1[8] = (char) (chars1[5] ^ 0x1d);
        chars1[3] = (char) (chars1[0] ^ 7);
        chars1[7] = (char) (chars1[6] ^ 2);
        chars1[12] = (char) (chars1[5] ^ 0x3d);
        chars1[9] = (char) (chars1[5] ^ 0);
        chars1[11] = (char) (chars1[14] ^ 0x1e);
        chars1[2] = (char) (chars1[6] ^ 0x17);
        chars1[15] = (char) (chars1[11] ^ 0xb);
        chars1[4] = (char) (chars1[8] ^ 0x12);
        // The kind is stored as its ordinal, so reordering Kind constants changes the meaning of
        // rows already written; fromCursor turns it back into a Kind through dao.kinds.
        values.put(new String(chars1).intern(), Integer.valueOf(item.owner.ordinal()));
        char[] chars2 = new char[20];
        chars2[0] = (char) (0x4fd5 ^ 0x4fbb);
        chars2[19] = (char) (chars2[0] ^ 0xa);
        chars2[17] = (char) (chars2[19] ^ 0xf);
        chars2[8] = (char) (chars2[17] ^ 0x18);
        chars2[12] = (char) (chars2[19] ^ 0x17);
        chars2[1] = (char) (chars2[12] ^ 0x1c);
        chars2[10] = (char) (chars2[0] ^ 0x39);
        chars2[7] = (char) (chars2[19] ^ 1);
        chars2[6] = (char) (chars2[10] ^ 0x25);
        chars2[2] = (char) (chars2[17] ^ 0x22);
        chars2[15] = (char) (chars2[17] ^ 2);
        chars2[9] = (char) (chars2[1] ^ 0x1b);
        chars2[13] = (char) (chars2[0] ^ 0x2d);
        chars2[5] = (char) (chars2[12] ^ 0x16);
        chars2[11] = (char) (chars2[8] ^ 0x12);
        chars2[18] = (char) (chars2[0] ^ 0xb);
        chars2[16] = (char) (chars2[12] ^ 0x10);
        chars2[4] = (char) (chars2[19] ^ 0x10);
        chars2[14] = (char) (chars2[15] ^ 5);
        chars2[3] = (char) (chars2[4] ^ 0x1a);
        // The secure flag goes in as a Boolean; fromCursor reads the column as an int and treats
        // only 1 as true.
        values.put(new String(chars2).intern(), Boolean.valueOf(item.secure));
        Date date = item.expiry;
        // A null expiry stays null and is still put below, so updating a token whose expiry was
        // cleared also clears the stored value.
        String str = null;
        if (date != null) {
            str = AppUtils2.formatEpochSeconds(date);
        }
        char[] chars3 = new char[32];
        chars3[30] = (char) (0x22e8 ^ 0x2287);
        chars3[25] = (char) (chars3[30] ^ 0x16);
        chars3[9] = (char) (chars3[25] ^ 0xa);
        chars3[19] = (char) (chars3[25] ^ 0x29);
        chars3[13] = (char) (chars3[30] ^ 3);
        chars3[6] = (char) (chars3[30] ^ 2);
        chars3[0] = (char) (chars3[9] ^ 0x1f);
        chars3[21] = (char) (chars3[9] ^ 0x1a);
        chars3[24] = (char) (chars3[21] ^ 0x1b);
        chars3[18] = (char) (chars3[25] ^ 0x1d);
        chars3[2] = (char) (chars3[25] ^ 0xa);
        chars3[5] = (char) (chars3[19] ^ 0x39);
        chars3[27] = (char) (chars3[21] ^ 0x1c);
        chars3[16] = (char) (chars3[25] ^ 0x12);
        chars3[14] = (char) (chars3[25] ^ 0x10);
        chars3[10] = (char) (chars3[30] ^ 0xa);
        chars3[20] = (char) (chars3[10] ^ 0x17);
        chars3[22] = (char) (chars3[13] ^ 1);
        chars3[29] = (char) (chars3[24] ^ 6);
        chars3[31] = (char) (chars3[16] ^ 5);
        chars3[3] = (char) (chars3[30] ^ 0x1b);
        chars3[17] = (char) (chars3[18] ^ 1);
        chars3[8] = (char) (chars3[19] ^ 5);
        chars3[28] = (char) (chars3[0] ^ 0x18);
        chars3[7] = (char) (chars3[22] ^ 8);
        chars3[15] = (char) (chars3[19] ^ 0x33);
        chars3[11] = (char) (chars3[30] ^ 0x1d);
        chars3[23] = (char) (chars3[8] ^ 0x34);
        chars3[12] = (char) (chars3[31] ^ 0x2d);
        chars3[26] = (char) (chars3[15] ^ 0x21);
        chars3[4] = (char) (chars3[9] ^ 0x27);
        chars3[1] = (char) (chars3[26] ^ 0x23);
        values.put(new String(chars3).intern(), str);
        return values;
    }

    /**
     * Reads the row the cursor is on, so the caller must position the cursor first; column indexes
     * are looked up by name on every call.
     */
    public static final SessionToken fromCursor(RecordDao4 dao, Cursor cursor) {
        char[] chars = new char[3];
        chars[0] = (char) (0x4160 ^ 0x413f);
        chars[1] = (char) (chars[0] ^ 0x36);
        chars[2] = (char) (chars[0] ^ 0x3b);
        // The id is read with getInt and no null check, unlike the other three columns.
        int id = cursor.getInt(cursor.getColumnIndex(new String(chars).intern()));
        char[] chars1 = new char[16];
        chars1[13] = (char) (0x7ef1 ^ 0x7e88);
        chars1[8] = (char) (chars1[13] ^ 0xd);
        chars1[7] = (char) (chars1[13] ^ 0x18);
        chars1[4] = (char) (chars1[7] ^ 7);
        chars1[14] = (char) (chars1[4] ^ 0x16);
        chars1[5] = (char) (chars1[4] ^ 0xf);
        chars1[6] = (char) (chars1[13] ^ 0x1a);
        chars1[12] = (char) (chars1[8] ^ 0x20);
        chars1[11] = (char) (chars1[5] ^ 7);
        chars1[1] = (char) (chars1[13] ^ 0x16);
        chars1[9] = (char) (chars1[14] ^ 0x19);
        chars1[2] = (char) (chars1[11] ^ 0x1a);
        chars1[15] = (char) (chars1[2] ^ 0x11);
        chars1[0] = (char) (chars1[9] ^ 7);
        chars1[10] = (char) (chars1[7] ^ 0xe);
        chars1[3] = (char) (chars1[4] ^ 0xf);
        int kindColumn = cursor.getColumnIndex(new String(chars1).intern());
        Integer kindOrdinal;
        // A null kind column falls back to ordinal 0, meaning kinds[0]; a stored ordinal outside 0
        // to kinds.length - 1 makes the array access throw ArrayIndexOutOfBoundsException.
        if (cursor.isNull(kindColumn)) {
            kindOrdinal = null;
        } else {
            kindOrdinal = cursor.getInt(kindColumn);
        }
        boolean flag = false;
        int ordinal = kindOrdinal != null ? kindOrdinal.intValue() : 0;
        Kind kind = dao.kinds[ordinal];
        char[] chars2 = new char[20];
        chars2[1] = (char) (0x7cbe ^ 0x7cd1);
        chars2[3] = (char) (chars2[1] ^ 1);
        chars2[17] = (char) (chars2[1] ^ 4);
        chars2[8] = (char) (chars2[1] ^ 0x1c);
        chars2[11] = (char) (chars2[8] ^ 0x12);
        chars2[0] = (char) (chars2[17] ^ 5);
        chars2[14] = (char) (chars2[17] ^ 7);
        chars2[19] = (char) (chars2[14] ^ 8);
        chars2[16] = (char) (chars2[3] ^ 0xd);
        chars2[6] = (char) (chars2[0] ^ 0x1c);
        chars2[2] = (char) (chars2[1] ^ 0x26);
        chars2[4] = (char) (chars2[16] ^ 0x17);
        chars2[5] = (char) (chars2[17] ^ 0xe);
        chars2[10] = (char) (chars2[0] ^ 0x39);
        chars2[9] = (char) (chars2[2] ^ 0x3d);
        chars2[12] = (char) (chars2[8] ^ 0);
        chars2[15] = (char) (chars2[12] ^ 0x1a);
        chars2[13] = (char) (chars2[1] ^ 0x2c);
        chars2[18] = (char) (chars2[0] ^ 0xb);
        chars2[7] = (char) (chars2[9] ^ 0x11);
        int flagColumn = cursor.getColumnIndex(new String(chars2).intern());
        Integer flagValue;
        if (cursor.isNull(flagColumn)) {
            flagValue = null;
        } else {
            flagValue = cursor.getInt(flagColumn);
        }
        // Only a stored 1 sets the flag: 1 gives true, while 0, null or any other value such as 2
        // leaves it false.
        if ((flagValue != null ? flagValue.intValue() : 0) == 1) {
            flag = true;
        }
        char[] chars3 = new char[32];
        chars3[30] = (char) (0xffff8b3f ^ 0xffff8b50);
        chars3[23] = (char) (chars3[30] ^ 0xe);
        chars3[4] = (char) (chars3[23] ^ 0x35);
        chars3[7] = (char) (chars3[23] ^ 4);
        chars3[29] = (char) (chars3[4] ^ 0x20);
        chars3[1] = (char) (chars3[30] ^ 0xe);
        chars3[8] = (char) (chars3[29] ^ 0x21);
        chars3[20] = (char) (chars3[7] ^ 0x17);
        chars3[28] = (char) (chars3[4] ^ 0x20);
        chars3[13] = (char) (chars3[20] ^ 0x1e);
        chars3[25] = (char) (chars3[23] ^ 0x18);
        chars3[10] = (char) (chars3[8] ^ 0x30);
        chars3[9] = (char) (chars3[10] ^ 0x16);
        chars3[12] = (char) (chars3[30] ^ 0x2c);
        chars3[15] = (char) (chars3[7] ^ 6);
        chars3[18] = (char) (chars3[13] ^ 8);
        chars3[19] = (char) (chars3[30] ^ 0x3f);
        chars3[27] = (char) (chars3[18] ^ 0x11);
        chars3[31] = (char) (chars3[12] ^ 0x2d);
        chars3[6] = (char) (chars3[7] ^ 8);
        chars3[21] = (char) (chars3[9] ^ 0x1a);
        chars3[2] = (char) (chars3[19] ^ 0x23);
        chars3[17] = (char) (chars3[4] ^ 0x31);
        chars3[26] = (char) (chars3[23] ^ 0x23);
        chars3[14] = (char) (chars3[21] ^ 0);
        chars3[16] = (char) (chars3[28] ^ 0x1f);
        chars3[3] = (char) (chars3[20] ^ 6);
        chars3[22] = (char) (chars3[30] ^ 2);
        chars3[0] = (char) (chars3[28] ^ 0x18);
        chars3[5] = (char) (chars3[14] ^ 0);
        chars3[24] = (char) (chars3[8] ^ 0x27);
        chars3[11] = (char) (chars3[26] ^ 0x30);
        int dateColumn = cursor.getColumnIndex(new String(chars3).intern());
        String string;
        if (cursor.isNull(dateColumn)) {
            string = null;
        } else {
            string = cursor.getString(dateColumn);
        }
        // A null date column gives a null expiry, which mirrors toValues writing null for a
        // missing expiry.
        Date date = string != null ? AppUtils2.parseEpochSeconds(string) : null;
        // The arguments go in the order id, kind, flag, date, the same order clear uses when it
        // builds its default tokens.
        return new SessionToken(id, kind, flag, date);
    }

    @Override
    public final List<SessionToken> getItems() {
        // Like SaveAction, this local class does nothing until db.execute runs it, and it reaches
        // fromCursor's dao through RecordDao4.this.
        final class ItemsQuery extends we2 implements Transformer {
            public ItemsQuery() {
                super(1);
            }

            @Override
            public final Object transform(Object input) {
                SQLiteDatabase database = (SQLiteDatabase) input;
                char[] chars = new char[11];
                chars[5] = (char) (0x7181 ^ 0x71a5);
                chars[3] = (char) (chars[5] ^ 0x4d);
                chars[6] = (char) (chars[5] ^ 0x56);
                chars[0] = (char) (chars[3] ^ 0x4d);
                chars[10] = (char) (chars[6] ^ 0xb);
                chars[9] = (char) (chars[0] ^ 0x40);
                chars[7] = (char) (chars[0] ^ 0x41);
                chars[2] = (char) (chars[7] ^ 0xd);
                chars[1] = (char) (chars[10] ^ 0xd);
                chars[4] = (char) (chars[3] ^ 0x1a);
                chars[8] = (char) (chars[3] ^ 8);
                Checks.requireNonNullParam(database, new String(chars).intern());
                char[] chars1 = new char[12];
                chars1[9] = (char) (0x1da4 ^ 0x1dcd);
                chars1[5] = (char) (chars1[9] ^ 0);
                chars1[7] = (char) (chars1[5] ^ 8);
                chars1[6] = (char) (chars1[5] ^ 0xa);
                chars1[2] = (char) (chars1[9] ^ 0x1d);
                chars1[1] = (char) (chars1[2] ^ 0x1b);
                chars1[0] = (char) (chars1[9] ^ 7);
                chars1[3] = (char) (chars1[9] ^ 0);
                chars1[10] = (char) (chars1[2] ^ 0x1b);
                chars1[4] = (char) (chars1[0] ^ 8);
                chars1[11] = (char) (chars1[7] ^ 0xf);
                chars1[8] = (char) (chars1[9] ^ 0x1d);
                // With AppUtils2.strings as the projection and no selection or ordering, every row
                // comes back in whatever order the database returns. That projection has to
                // include each column fromCursor reads, because getColumnIndex returns -1 for a
                // column that is missing.
                net.sqlcipher.Cursor cursor = database.query(new String(chars1).intern(), AppUtils2.strings, null, null, null,
                        null, null);
                RecordDao4 dao = RecordDao4.this;
                Object result;
                try {
                    // When there are no rows, the shared EmptyLists.EMPTY is returned instead of a new list.
                    if (cursor.moveToFirst()) {
                        ArrayList<SessionToken> list = new ArrayList<>();
                        result = list;
                        // Rows are turned into tokens by RowCollector, which is given the list to
                        // fill and this DAO; moveToFirst has already placed the cursor on the
                        // first row.
                        CursorUtil.forEachRow(cursor, new RowCollector(list, dao));
                    } else {
                        result = EmptyLists.EMPTY;
                    }
                } catch (Throwable error) {
                    // If reading fails, the error is rethrown inside try/finally so the cursor is
                    // closed, with the error passed along, before the throwable leaves transform.
                    try {
                        throw error;
                    } finally {
                        AppUtils.closeQuietly(cursor, error);
                    }
                }
                // On success the cursor is closed here with a null error, so both paths close it
                // exactly once.
                AppUtils.closeQuietly(cursor, null);
                return result;
            }
        }
        ItemsQuery query = new ItemsQuery();
        // execute is called through a raw List, so the element type is not checked at this point.
        List list = this.db.execute(query);
        // A null from execute is mapped to EmptyLists.EMPTY, so callers never receive null.
        return list == null ? EmptyLists.EMPTY : list;
    }

    // Empties the table, then stores the default entries again.
    @Override
    public final void clear() {
        // TableClearer.INSTANCE is a shared action object run through the same db.execute as the
        // other operations.
        this.db.execute(TableClearer.INSTANCE);
        // Version 0 makes toValues leave out the id, so each of the three inserts gets an id from
        // the database. That id is written into a token this method then discards, and the rows
        // receive their ids in the order of these calls.
        save(new SessionToken(0, Kind.SAVINGS_PLAN, false, null));
        save(new SessionToken(0, Kind.PORTFOLIO_CHECK, false, null));
        save(new SessionToken(0, Kind.DEPOT_TRANSFER, false, null));
    }
}
