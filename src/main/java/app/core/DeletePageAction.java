package app.core;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Deletes the rows that match one page id. The database handle arrives as the single argument to
 * j.
 */
public final class DeletePageAction extends ArityFunction implements dh1
{
    public final long pageId;

    public DeletePageAction(long pageId)
    {
        super(1);
        this.pageId = pageId;
    }

    @Override
    public final Object j(Object o)
    {
        // Anything other than a SQLiteDatabase fails here with a ClassCastException.
        SQLiteDatabase db = (SQLiteDatabase) o;
        // Strings are assembled at runtime from xor-encoded characters.
        char[] paramChars = new char[11];
        paramChars[2] = (char) (0xffffca9a ^ 0xffffcaf2);
        paramChars[9] = (char) (paramChars[2] ^ 0xc);
        paramChars[4] = (char) (paramChars[9] ^ 0x17);
        paramChars[7] = (char) (paramChars[9] ^ 1);
        paramChars[1] = (char) (paramChars[2] ^ 0x1c);
        paramChars[8] = (char) (paramChars[1] ^ 0x15);
        paramChars[6] = (char) (paramChars[2] ^ 0x1a);
        paramChars[10] = (char) (paramChars[2] ^ 0x11);
        paramChars[3] = (char) (paramChars[10] ^ 0x10);
        paramChars[0] = (char) (paramChars[4] ^ 0x57);
        paramChars[5] = (char) (paramChars[0] ^ 0);
        // A null handle is rejected before any table or where clause is built.
        Checks.requireNonNullParam(db, new String(paramChars).intern());
        // The id is bound as a selection argument in its decimal string form, not concatenated
        // into the where clause text.
        String[] selectionArgs = new String[] {String.valueOf(this.pageId)};
        char[] tableChars = new char[17];
        tableChars[7] = (char) (0x2b8d ^ 0x2bff);
        tableChars[1] = (char) (tableChars[7] ^ 0x17);
        tableChars[6] = (char) (tableChars[7] ^ 0x1d);
        tableChars[11] = (char) (tableChars[1] ^ 0x3a);
        tableChars[10] = (char) (tableChars[6] ^ 0x1d);
        tableChars[3] = (char) (tableChars[11] ^ 0x30);
        tableChars[2] = (char) (tableChars[1] ^ 0x15);
        tableChars[13] = (char) (tableChars[1] ^ 0xa);
        tableChars[14] = (char) (tableChars[7] ^ 0x1d);
        tableChars[0] = (char) (tableChars[13] ^ 0xb);
        tableChars[4] = (char) (tableChars[10] ^ 6);
        tableChars[5] = (char) (tableChars[2] ^ 0x2f);
        tableChars[15] = (char) (tableChars[2] ^ 0x1b);
        tableChars[9] = (char) (tableChars[10] ^ 0x17);
        tableChars[12] = (char) (tableChars[2] ^ 0x12);
        tableChars[8] = (char) (tableChars[9] ^ 1);
        tableChars[16] = (char) (tableChars[3] ^ 0x1c);
        String table = new String(tableChars).intern();
        char[] whereChars = new char[12];
        whereChars[1] = (char) (0x576e ^ 0x570b);
        whereChars[9] = (char) (whereChars[1] ^ 0x58);
        whereChars[2] = (char) (whereChars[1] ^ 0x15);
        whereChars[10] = (char) (whereChars[1] ^ 0x45);
        whereChars[5] = (char) (whereChars[10] ^ 0x7f);
        whereChars[4] = (char) (whereChars[10] ^ 0x54);
        whereChars[7] = (char) (whereChars[4] ^ 0x10);
        whereChars[11] = (char) (whereChars[7] ^ 0x5b);
        whereChars[3] = (char) (whereChars[1] ^ 0xa);
        whereChars[6] = (char) (whereChars[5] ^ 0x36);
        whereChars[0] = (char) (whereChars[3] ^ 0xb);
        whereChars[8] = (char) (whereChars[11] ^ 0x1f);
        // Returns the count of deleted rows, boxed as an Integer. The count is zero when no row
        // matches, which is not treated as an error.
        return db.delete(table, new String(whereChars).intern(), selectionArgs);
    }
}
