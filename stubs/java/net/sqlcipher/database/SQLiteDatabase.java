/*
 * Stand-in for SQLCipher's SQLiteDatabase: SQLCipher's native library doesn't load on a JVM, so
 * this class hands every call on to Android's own SQLite (which Robolectric runs). The file is not
 * encrypted; the key is only checked against the hash kept beside the file when it was first set.
 */
package net.sqlcipher.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.CursorWrapper;
import android.database.sqlite.SQLiteException;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class SQLiteDatabase {
    private final android.database.sqlite.SQLiteDatabase db;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    /** Android's SQLite needs no native library of its own. */
    public static synchronized void loadLibs(Context context) {
    }

    /** Opens the file as SQLCipher would: a new file takes the key, an existing one must match it. */
    static SQLiteDatabase open(File file, char[] password, SQLiteDatabaseHook hook) {
        // SQLCipher keys the pages themselves, but here the key is checked only against a SHA-256
        // hash in a "-key" file beside the database. A database file without that file opens with
        // any key and then takes this one.
        byte[] key = keyHash(password);
        File keyFile = new File(file.getPath() + "-key");
        try {
            if (file.exists() && keyFile.exists() && !Arrays.equals(Files.readAllBytes(keyFile.toPath()), key)) {
                // This throws Android's SQLiteException, not SQLCipher's
                // net.sqlcipher.database.SQLiteException as the library does.
                throw new SQLiteException("file is not a database");
            }
            SQLiteDatabase database = new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null));
            // SQLCipher runs preKey before the key is set and postKey after it; here both run back
            // to back on an already open database that has no key.
            if (hook != null) {
                hook.preKey(database);
                hook.postKey(database);
            }
            if (!keyFile.exists()) {
                Files.write(keyFile.toPath(), key);
            }
            return database;
        } catch (java.io.IOException e) {
            throw new SQLiteException(e.getMessage());
        }
    }

    private static byte[] keyHash(char[] password) {
        ByteBuffer bytes = StandardCharsets.UTF_8.encode(CharBuffer.wrap(password));
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(bytes);
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getVersion() {
        return db.getVersion();
    }

    public void setVersion(int version) {
        db.setVersion(version);
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    public void close() {
        db.close();
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        db.execSQL(sql, bindArgs);
    }

    /** Runs a statement and steps through any rows it gives, as SQLCipher does for PRAGMAs. */
    public void rawExecSQL(String sql) {
        android.database.Cursor cursor = db.rawQuery(sql, null);
        try {
            while (cursor.moveToNext()) {
            }
        } finally {
            cursor.close();
        }
    }

    public net.sqlcipher.Cursor rawQuery(String sql, String[] selectionArgs) {
        return new CursorAdapter(db.rawQuery(sql, selectionArgs));
    }

    public net.sqlcipher.Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                                      String groupBy, String having, String orderBy) {
        return new CursorAdapter(db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy));
    }

    public net.sqlcipher.Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                                      String groupBy, String having, String orderBy, String limit) {
        return new CursorAdapter(db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit));
    }

    public net.sqlcipher.Cursor query(boolean distinct, String table, String[] columns, String selection,
                                      String[] selectionArgs, String groupBy, String having, String orderBy,
                                      String limit) {
        return new CursorAdapter(db.query(distinct, table, columns, selection, selectionArgs, groupBy, having,
                orderBy, limit));
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        return db.insert(table, nullColumnHack, values);
    }

    public long replace(String table, String nullColumnHack, ContentValues values) {
        return db.replace(table, nullColumnHack, values);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return db.update(table, values, whereClause, whereArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return db.delete(table, whereClause, whereArgs);
    }

    /** An Android cursor seen as a SQLCipher one. */
    static final class CursorAdapter extends CursorWrapper implements net.sqlcipher.Cursor {
        CursorAdapter(android.database.Cursor cursor) {
            super(cursor);
        }
    }
}
