/*
 * Keeps bank code entries in a SQLCipher database reached through SecureDatabase, and hands each
 * operation to db.execute as a Transformer that receives the SQLiteDatabase. A lookup reads one
 * JSON column via FindEntryQuery, replaceCodes sends a map with a fresh Gson to
 * SaveEntriesTransaction, and getAll maps two columns per row through BankCodeCursorMapper.
 * loadCodes chains getAll and updateCodes: it collects the stored codes, drops the wanted ones,
 * and passes the rest to RemoveCodesTransaction.
 */
package app.core;

import android.annotation.SuppressLint;

import com.google.gson.Gson;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public final class BankCodeStore implements BankCodeRepository {
    /**
     * Shared by every query and transaction here; all database access goes through its execute
     * method.
     */
    public final SecureDatabase db;

    public BankCodeStore(SecureDatabase database) {
        this.db = database;
    }

    @Override
    public SfmConfiguration.BankCodeEntry lookup(String str) {
        char[] cs = new char[3];
        cs[1] = (char) (0x5513 ^ 0x557f);
        cs[0] = (char) (cs[1] ^ 0xe);
        cs[2] = (char) (cs[0] ^ 0x18);
        Checks.requireNonNullParam(str, new String(cs).intern());
        // The query yields the first matching row's entry, or null when no row matches, so callers
        // must handle null.
        return (SfmConfiguration.BankCodeEntry) this.db.execute(new FindEntryQuery(str, this));
    }

    // Deletes every stored code that is not contained in the given list.
    @Override
    public void loadCodes(List<String> list) {
        List list1 = new ArrayList();
        for (BankCodeWithEntry stored : getAll()) list1.add(stored.bankCode);
        // A mutable copy is needed because matching codes are removed from it in place.
        ArrayList list2 = ListUtils.copyToMutableList(list1 == null ? EmptyList.INSTANCE : list1);
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            // Each incoming code removes every equal element from the copy. For example, stored
            // [A, B, C] and incoming [B, D] leave [A, C], which are then deleted. Incoming codes
            // that are not stored have no effect.
            CollectionUtils.removeMatching(list2, new CodeMatchFunction(iterator.next()));
        }
        updateCodes(list2);
    }

    @Override
    public void updateCodes(List<String> list) {
        // Runs one delete per code in the list; an empty list deletes nothing.
        this.db.execute(new RemoveCodesTransaction(list));
    }

    @Override
    public void replaceCodes(Map<String, SfmConfiguration.BankCodeEntry> map) {
        // Each entry is serialized to JSON before its row is written with replace.
        Gson gson = new Gson();
        this.db.execute(new SaveEntriesTransaction(map, this, gson));
    }

    @Override
    @SuppressLint("Range")
    public List<BankCodeWithEntry> getAll() {
        // Local Transformer run by db.execute. It queries two columns with no selection, so every
        // row is read, and it maps each row to a BankCodeWithEntry.
        final class AllEntriesQuery extends Lambda implements Transformer {
            public AllEntriesQuery() {
                super(1);
            }

            @Override
            public final Object transform(Object obj) {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                char[] cs = new char[11];
                cs[2] = (char) (0x422c ^ 0x4244);
                cs[1] = (char) (cs[2] ^ 0x1c);
                cs[4] = (char) (cs[2] ^ 0x1b);
                cs[3] = (char) (cs[2] ^ 1);
                cs[6] = (char) (cs[2] ^ 0x1a);
                cs[0] = (char) (cs[1] ^ 0x50);
                cs[7] = (char) (cs[1] ^ 0x11);
                cs[10] = (char) (cs[0] ^ 0x5d);
                cs[5] = (char) (cs[2] ^ 0x4c);
                cs[8] = (char) (cs[6] ^ 0x13);
                cs[9] = (char) (cs[1] ^ 0x10);
                Checks.requireNonNullParam(database, new String(cs).intern());
                char[] cs1 = new char[10];
                cs1[5] = (char) (0xffffb191 ^ 0xffffb1fe);
                cs1[6] = (char) (cs1[5] ^ 1);
                cs1[4] = (char) (cs1[5] ^ 0xc);
                cs1[7] = (char) (cs1[6] ^ 8);
                cs1[9] = (char) (cs1[7] ^ 1);
                cs1[8] = (char) (cs1[4] ^ 0xa);
                cs1[0] = (char) (cs1[7] ^ 0x15);
                cs1[3] = (char) (cs1[7] ^ 0x39);
                cs1[2] = (char) (cs1[0] ^ 0x1e);
                cs1[1] = (char) (cs1[7] ^ 0);
                String table = new String(cs1).intern();
                String[] columns = new String[2];
                char[] cs2 = new char[3];
                cs2[0] = (char) (0x6d30 ^ 0x6d52);
                cs2[2] = (char) (cs2[0] ^ 0x18);
                cs2[1] = (char) (cs2[0] ^ 0xe);
                columns[0] = new String(cs2).intern();
                char[] cs3 = new char[4];
                cs3[1] = (char) (0x2a23 ^ 0x2a42);
                cs3[2] = (char) (cs3[1] ^ 0x15);
                cs3[0] = (char) (cs3[1] ^ 5);
                cs3[3] = (char) (cs3[2] ^ 0x15);
                columns[1] = new String(cs3).intern();
                Cursor cursor = database.query(table, columns, null, null, null, null, null);
                BankCodeStore store = BankCodeStore.this;
                ArrayList list;
                try {
                    Checks.checkNotNull(cursor);
                    // If mapping throws, the cursor is closed with that throwable attached before
                    // it propagates; on success it is closed with null further down.
                    list = CursorUtil.mapRows(cursor, new BankCodeCursorMapper(cursor, store));
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        AppUtils.closeQuietly(cursor, th);
                    }
                }
                AppUtils.closeQuietly(cursor, null);
                return list;
            }
        }
        List list = (List) this.db.execute(new AllEntriesQuery());
        // A null result from execute becomes an empty list, so callers can iterate without a null
        // check.
        return list == null ? EmptyList.INSTANCE : list;
    }
}
