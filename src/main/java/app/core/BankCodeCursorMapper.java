/*
 * Maps one database cursor row to a BankCodeWithEntry: a key string read from one column and a
 * BankCodeEntry parsed by Gson from JSON text in another. Both column names are built character by
 * character at runtime. The constructor stores a cursor and a BankCodeStore, and transform reads
 * its values from the cursor passed to it.
 */
package app.core;

import com.google.gson.Gson;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

import net.sqlcipher.Cursor;

public final class BankCodeCursorMapper extends LambdaBase implements Transformer {

    public final Cursor cursor;

    public final BankCodeStore dataSource;

    public BankCodeCursorMapper(Cursor cursor, BankCodeStore dataSource) {
        super(1);
        this.cursor = cursor;
        this.dataSource = dataSource;
    }

    @Override
    public final Object transform(Object p1) {
        // The cast checks the argument is a net.sqlcipher.Cursor; it is then used through the
        // android.database.Cursor interface.
        android.database.Cursor cursor = (Cursor) p1;
        android.database.Cursor cursor2 = this.cursor;
        char[] chars2 = new char[3];
        chars2[1] = (char) (0x224f ^ 0x2223);
        chars2[0] = (char) (chars2[1] ^ 0xe);
        chars2[2] = (char) (chars2[0] ^ 0x18);
        String columnName = new String(chars2).intern();
        String key = cursor.getString(cursor2.getColumnIndex(columnName));
        // A new Gson is made for every row; fromJson returns null for null input and throws
        // JsonSyntaxException on malformed JSON, which propagates out of transform.
        Gson gson = new Gson();
        char[] chars4 = new char[4];
        chars4[1] = (char) (0x2644 ^ 0x2625);
        chars4[2] = (char) (chars4[1] ^ 0x15);
        chars4[0] = (char) (chars4[2] ^ 0x10);
        chars4[3] = (char) (chars4[1] ^ 0);
        SfmConfiguration.BankCodeEntry entry = (SfmConfiguration.BankCodeEntry) gson.fromJson(
                cursor.getString(cursor.getColumnIndex(new String(chars4).intern())), SfmConfiguration.BankCodeEntry.class);
        return new BankCodeWithEntry(key, entry);
    }
}
