/*
 * Saves one Charge into a table of an SQLCipher database, inserting it when there is no existing
 * record and updating it by id otherwise. It runs as a callback that receives the database and
 * first passes it, with a string built at runtime, to h62.f. Both paths convert the charge to
 * ContentValues through RecordDao5. The insert path writes the new row id back into the charge and
 * returns UnitType.UNIT; the update path returns the number of rows changed.
 */
package app.core;

import android.content.ContentValues;

import net.sqlcipher.database.SQLiteDatabase;

import app.core.UnitType;
import app.core.dh1;
import app.core.h62;
import app.core.we2;

public final class UpsertTransaction extends we2 implements dh1 {

    /**
     * Only checked for null to choose between insert and update; none of its fields are read.
     */
    public final Charge existing;
    public final Charge charge;
    public final RecordDao5 dao;

    public UpsertTransaction(Charge existing, Charge record, RecordDao5 dao) {
        super(1);
        this.existing = existing;
        this.charge = record;
        this.dao = dao;
    }

    @Override
    public final Object j(Object arg) {
        SQLiteDatabase db = (SQLiteDatabase) arg;
        // Characters are derived from earlier ones by XOR, so the assignment order inside each
        // block matters.
        char[] argChars = new char[11];
        argChars[9] = (char) (0xffffeec4 ^ 0xffffeea0);
        argChars[10] = (char) (argChars[9] ^ 0x1d);
        argChars[7] = (char) (argChars[10] ^ 0x1c);
        argChars[3] = (char) (argChars[10] ^ 0x10);
        argChars[8] = (char) (argChars[10] ^ 0x18);
        argChars[4] = (char) (argChars[8] ^ 0x12);
        argChars[6] = (char) (argChars[10] ^ 0xb);
        argChars[2] = (char) (argChars[3] ^ 1);
        argChars[5] = (char) (argChars[3] ^ 0x4d);
        argChars[1] = (char) (argChars[9] ^ 0x10);
        argChars[0] = (char) (argChars[9] ^ 0x40);
        h62.f(db, new String(argChars).intern());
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

        Object result;
        // existing only picks the branch: the update matches on charge.id, not on existing.id, so
        // charge must already carry the stored row's id.
        if (existing == null) {
            // A new row takes the id the database assigned to it
            charge.id = db.insert(tableName, null, RecordDao5.toContentValues(dao, charge));
            result = UnitType.UNIT;
        } else {
            ContentValues values = RecordDao5.toContentValues(dao, charge);
            // The charge's id is bound as decimal text to the where clause's single placeholder.
            String[] whereArgs = {String.valueOf(charge.id)};
            char[] whereChars = new char[7];
            whereChars[4] = (char) (0x3cd9 ^ 0x3ce4);
            whereChars[5] = (char) (whereChars[4] ^ 0x1d);
            whereChars[3] = (char) (whereChars[5] ^ 0);
            whereChars[1] = (char) (whereChars[4] ^ 0x54);
            whereChars[2] = (char) (whereChars[1] ^ 0xd);
            whereChars[6] = (char) (whereChars[2] ^ 0x5b);
            whereChars[0] = (char) (whereChars[4] ^ 0x62);
            // Returns the boxed number of rows updated, which is 0 when no row has this id, so the
            // two branches return different types.
            result = db.update(tableName, values, new String(whereChars).intern(), whereArgs);
        }
        return result;
    }
}
