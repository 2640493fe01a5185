/*
 * Turns a database row into an entry record. transform casts its argument to a Cursor and checks
 * it, then checks the cursor captured at construction. It then calls EntryRepository.readRecord
 * with the stored repository and that captured cursor.
 */
package app.core;

import net.sqlcipher.Cursor;

public final class CursorMapper2 extends BaseLambda implements Transformer {

    public final EntryRepository repository;
    public final Cursor cursor;

    public CursorMapper2(final EntryRepository repository, final Cursor cursor) {
        super(1);
        this.repository = repository;
        this.cursor = cursor;
    }

    @Override
    public final Object transform(final Object o) {
        // A non-Cursor argument fails here with ClassCastException. The argument is only checked;
        // the record is read from this.cursor.
        final Cursor cursor = (Cursor) o;
        char[] cs = new char[2];
        cs[1] = (char) (0x680c ^ 0x6878);
        cs[0] = (char) (cs[1] ^ 0x1d);
        Checks.requireNonNullParam(cursor, new String(cs).intern());
        final Cursor cursor2 = this.cursor;
        char[] cs1 = new char[7];
        cs1[2] = (char) (0xc82 ^ 0xcf7);
        cs1[1] = (char) (cs1[2] ^ 0x16);
        cs1[4] = (char) (cs1[2] ^ 6);
        cs1[5] = (char) (cs1[1] ^ 0xc);
        cs1[0] = (char) (cs1[2] ^ 0x51);
        cs1[3] = (char) (cs1[4] ^ 1);
        cs1[6] = (char) (cs1[1] ^ 0x11);
        Checks.checkNotNullNamed(cursor2, new String(cs1).intern());
        return EntryRepository.readRecord(this.repository, cursor2);
    }
}
