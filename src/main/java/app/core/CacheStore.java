/*
 * Persists, per key, a set of strings plus a long value through a SecureDatabase, with each
 * operation wrapped in a small action object that the database runs. getKeys, readLength and
 * remove delegate to FindSetAction, FindLongAction and DeleteAction. write builds one row and
 * hands it to ContentReplacer. The url field is shared with FindSetAction, which compares its host
 * against the requested key when no row is found.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.ContentValues;

import com.google.gson.Gson;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class CacheStore implements LogService {
    public final String url;
    public final SecureDatabase database;

    public CacheStore(SecureDatabase database, String url) {
        // The label passed to requireNonNullParam is assembled from a char array at runtime, as
        // are the column names further down.
        char[] cs = new char[6];
        cs[0] = (char) (0x50a2 ^ 0x50d1);
        cs[2] = (char) (cs[0] ^ 0x1e);
        cs[3] = (char) (cs[2] ^ 0x38);
        cs[5] = (char) (cs[2] ^ 1);
        cs[4] = (char) (cs[0] ^ 1);
        cs[1] = (char) (cs[0] ^ 0x15);
        Checks.requireNonNullParam(url, new String(cs).intern());

        this.database = database;
        this.url = url;
    }

    @Override
    public final Set<String> getKeys(String url) {
        // The action receives this store so that, on a missing row, it can read the url field and
        // fall back to configured values for the store's own host.
        Set set = (Set) this.database.execute(new FindSetAction(url, this));
        // execute may return null, so callers always get a non-null, mutable, insertion-ordered
        // set even when nothing is stored.
        if (set == null) {
            set = new LinkedHashSet();
        }
        return set;
    }

    @Override
    public final void write(long length, String url, List keys) {
        char[] cs = new char[8];
        cs[4] = (char) (0xffffb75d ^ 0xffffb733);
        cs[7] = (char) (cs[4] ^ 0xb);
        cs[0] = (char) (cs[4] ^ 6);
        cs[2] = (char) (cs[7] ^ 0x16);
        cs[5] = (char) (cs[2] ^ 0x12);
        cs[1] = (char) (cs[5] ^ 0xe);
        cs[3] = (char) (cs[5] ^ 0x15);
        cs[6] = (char) (cs[2] ^ 0x1e);
        Checks.requireNonNullParam(url, new String(cs).intern());
        char[] cs1 = new char[12];
        cs1[6] = (char) (0xffffc909 ^ 0xffffc979);
        cs1[5] = (char) (cs1[6] ^ 2);
        cs1[0] = (char) (cs1[5] ^ 0x14);
        cs1[2] = (char) (cs1[0] ^ 8);
        cs1[11] = (char) (cs1[0] ^ 0x15);
        cs1[8] = (char) (cs1[11] ^ 0x1a);
        cs1[4] = (char) (cs1[5] ^ 0x17);
        cs1[10] = (char) (cs1[11] ^ 7);
        cs1[9] = (char) (cs1[0] ^ 8);
        cs1[3] = (char) (cs1[5] ^ 0x15);
        cs1[7] = (char) (cs1[10] ^ 6);
        cs1[1] = (char) (cs1[3] ^ 0xe);
        // The same text names the parameter and the column that stores the list
        String keysColumn = new String(cs1).intern();
        Checks.requireNonNullParam(keys, keysColumn);
        ContentValues contentValues = new ContentValues();
        char[] cs2 = new char[3];
        cs2[1] = (char) (0xfffffd39 ^ 0xfffffd4b);
        cs2[0] = (char) (cs2[1] ^ 7);
        cs2[2] = (char) (cs2[0] ^ 0x19);
        contentValues.put(new String(cs2).intern(), url);
        // The list is stored as Gson JSON text. FindSetAction reads it back into a Set, so
        // duplicate entries in the list do not survive a round trip.
        contentValues.put(keysColumn, new Gson().toJson(keys));
        char[] cs3 = new char[4];
        cs3[1] = (char) (0xffffa5b4 ^ 0xffffa5d5);
        cs3[2] = (char) (cs3[1] ^ 0x12);
        cs3[0] = (char) (cs3[2] ^ 0x1b);
        cs3[3] = (char) (cs3[1] ^ 9);
        // Boxed so ContentValues stores it as an integer column value. readLength later returns it
        // unchanged.
        contentValues.put(new String(cs3).intern(), Long.valueOf(length));
        char[] cs4 = new char[11];
        cs4[3] = (char) (0xffffb065 ^ 0xffffb011);
        cs4[7] = (char) (cs4[3] ^ 0x10);
        cs4[5] = (char) (cs4[3] ^ 1);
        cs4[1] = (char) (cs4[7] ^ 5);
        cs4[8] = (char) (cs4[5] ^ 0x14);
        cs4[4] = (char) (cs4[8] ^ 0x3e);
        cs4[10] = (char) (cs4[4] ^ 0x3a);
        cs4[6] = (char) (cs4[5] ^ 5);
        cs4[0] = (char) (cs4[5] ^ 0x19);
        cs4[2] = (char) (cs4[1] ^ 0x12);
        cs4[9] = (char) (cs4[3] ^ 0);
        // Each write also records the current wall-clock time in milliseconds since the epoch, so
        // rewriting a key updates this value.
        contentValues.put(new String(cs4).intern(), Long.valueOf(System.currentTimeMillis()));
        // The whole row, with key, JSON list, length and timestamp, goes to the database as a
        // single action.
        this.database.execute(new ContentReplacer(contentValues));
    }

    @Override
    @SuppressLint({"Range"})
    public final long readLength(String url) {
        Long l = (Long) this.database.execute(new FindLongAction(url));
        // A null result becomes -1. FindLongAction also yields -1 when no row matches, so a stored
        // -1 cannot be told apart from an absent key.
        return l != null ? l.longValue() : -1;
    }

    @Override
    public final void remove(String url) {
        // Removal is by key only. The return value of the action is discarded.
        this.database.execute(new DeleteAction(url));
    }
}
