/*
 * Opens an SQLCipher database at schema version 11 and hands schema work to a list of callbacks.
 * The constructor passes the name built by nameChars and a SecurityHelper in the hook position,
 * then keeps the SecureDatabase. The SQLiteOpenHelper base calls onCreate for a new database and
 * onUpgrade when the stored version is below 11. Each of these forwards to every callback in that
 * SecureDatabase's entries list.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
    public final SecureDatabase migrations;

    public DatabaseHelper(Context context, SecureDatabase secureDatabase) {
        // The name has to come out the same on every run, because a different name opens a
        // separate database file. The null cursor factory leaves the library's default cursors in
        // place.
        super(context, new String(nameChars(1651496332 - -94486374 + 109)).intern(), null, 11, new SecurityHelper());
        char[] chars = new char[7];
        chars[5] = (char) (0xffffb5d0 ^ 0xffffb5a8);
        chars[0] = (char) (chars[5] ^ 0x1b);
        chars[1] = (char) (chars[0] ^ 0xc);
        chars[3] = (char) (chars[0] ^ 0x17);
        chars[6] = (char) (chars[1] ^ 0x1b);
        chars[4] = (char) (chars[1] ^ 0xa);
        chars[2] = (char) (chars[6] ^ 0x1a);
        Checks.requireNonNullParam(context, new String(chars).intern());
        char[] chars2 = new char[7];
        chars2[2] = (char) (0xffffc444 ^ 0xffffc425);
        chars2[1] = (char) (chars2[2] ^ 5);
        chars2[0] = (char) (chars2[1] ^ 5);
        chars2[5] = (char) (chars2[1] ^ 1);
        chars2[6] = (char) (chars2[1] ^ 0x16);
        chars2[3] = (char) (chars2[2] ^ 0x11);
        chars2[4] = (char) (chars2[3] ^ 4);
        Checks.requireNonNullParam(secureDatabase, new String(chars2).intern());
        this.migrations = secureDatabase;
    }

    // Builds the characters of the database name from the given key.
    private static char[] nameChars(int key) {
        char[] chars = new char[7];
        chars[4] = (char) (0xffff9571 ^ key);
        chars[2] = (char) (chars[4] ^ 0x5a);
        chars[0] = (char) (chars[4] ^ 0x4a);
        // XOR with 0 makes position 5 a copy of position 0. Every position derives from chars[4],
        // so the key alone fixes the whole name.
        chars[5] = (char) (chars[0] ^ 0);
        chars[6] = (char) (chars[0] ^ 6);
        chars[3] = (char) (chars[4] ^ 0x4f);
        chars[1] = (char) (chars[2] ^ 0x15);
        return chars;
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        char[] chars = new char[2];
        chars[1] = (char) (0x3cfb ^ 0x3c99);
        chars[0] = (char) (chars[1] ^ 6);
        Checks.requireNonNullParam(database, new String(chars).intern());
        SecureDatabase secureDatabase = this.migrations;
        secureDatabase.getClass();
        // Callbacks run in list order against the same open database, so a later entry can depend
        // on work done by an earlier one.
        for (DatabaseCallback callback : (ArrayList<DatabaseCallback>) secureDatabase.entries) {
            callback.onCreate(database);
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        char[] chars = new char[2];
        chars[1] = (char) (0x7909 ^ 0x796b);
        chars[0] = (char) (chars[1] ^ 6);
        Checks.requireNonNullParam(database, new String(chars).intern());
        SecureDatabase secureDatabase = this.migrations;
        secureDatabase.getClass();
        for (DatabaseCallback callback : (ArrayList<DatabaseCallback>) secureDatabase.entries) {
            // Each callback receives only oldVersion. The base class supplies 11, the
            // constructor's version, as newVersion.
            callback.onUpgrade(database, oldVersion);
        }
    }
}
