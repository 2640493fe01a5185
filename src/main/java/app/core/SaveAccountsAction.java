/*
 * Saves a list of portfolio entries into an SQLCipher database and reports the stored rows back.
 * transform receives the database and rejects null. Inside one transaction it inserts each entry's
 * content values built by RecordDao3 and appends to the output list a new PortfolioEntry carrying
 * the returned row id plus the entry's other fields. The transaction is marked successful only
 * after the whole loop, so an exception from any insert discards every row of the call. The two
 * helpers build the table and parameter names from seeds.
 */
package app.core;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

public final class SaveAccountsAction extends LambdaBase implements Transformer {
    public final List<PortfolioEntry> accounts;
    public final RecordDao3 mapper;
    /**
     * Caller-supplied list that receives one copy per saved entry in input order; it is appended
     * to, not cleared, so earlier contents stay.
     */
    public final List<PortfolioEntry> output;

    public SaveAccountsAction(List list, RecordDao3 portfolioDao_Impl, ArrayList arrayList) {
        super(1);
        this.accounts = list;
        this.mapper = portfolioDao_Impl;
        this.output = arrayList;
    }

    /**
     * Fills a 24-character table name from seed i: slot 13 comes from the seed and every other
     * slot is an XOR of an earlier slot, so changing the seed changes the whole name.
     */
    private char[] tableNameChars(int i) {
        char[] cArr = new char[24];
        cArr[13] = (char) (0xfffff176 ^ i);
        cArr[9] = (char) (cArr[13] ^ 7);
        cArr[18] = (char) (cArr[9] ^ 0x11);
        cArr[1] = (char) (cArr[9] ^ 0x1a);
        cArr[20] = (char) (cArr[13] ^ 0x12);
        cArr[17] = (char) (cArr[20] ^ 5);
        cArr[5] = (char) (cArr[18] ^ 1);
        cArr[10] = (char) (cArr[1] ^ 0x31);
        cArr[15] = (char) (cArr[18] ^ 0x11);
        cArr[11] = (char) (cArr[20] ^ 0);
        cArr[22] = (char) (cArr[5] ^ 0);
        cArr[14] = (char) (cArr[20] ^ 4);
        cArr[21] = (char) (cArr[11] ^ 0x3e);
        cArr[12] = (char) (cArr[14] ^ 0x16);
        cArr[23] = (char) (cArr[5] ^ 1);
        cArr[3] = (char) (cArr[14] ^ 0);
        cArr[7] = (char) (cArr[13] ^ 3);
        cArr[2] = (char) (cArr[5] ^ 0x10);
        cArr[6] = (char) (cArr[7] ^ 0x15);
        cArr[8] = (char) (cArr[15] ^ 0x1b);
        cArr[16] = (char) (cArr[17] ^ 0x3b);
        cArr[19] = (char) (cArr[2] ^ 0x1f);
        cArr[4] = (char) (cArr[22] ^ 0x16);
        cArr[0] = (char) (cArr[14] ^ 0x10);
        return cArr;
    }

    /**
     * Same scheme for the 11-character parameter name used in the null check, starting from slot
     * 4.
     */
    private char[] paramNameChars(int i) {
        char[] cArr = new char[11];
        cArr[4] = (char) (0x1be8 ^ i);
        cArr[0] = (char) (cArr[4] ^ 0x57);
        cArr[2] = (char) (cArr[0] ^ 0x4c);
        cArr[9] = (char) (cArr[4] ^ 0x17);
        cArr[6] = (char) (cArr[9] ^ 0x16);
        cArr[10] = (char) (cArr[0] ^ 0x5d);
        cArr[5] = (char) (cArr[9] ^ 0x40);
        cArr[1] = (char) (cArr[4] ^ 7);
        cArr[7] = (char) (cArr[10] ^ 0x1c);
        cArr[8] = (char) (cArr[7] ^ 4);
        cArr[3] = (char) (cArr[0] ^ 0x4d);
        return cArr;
    }

    // Inserts every entry in one transaction and collects copies that carry the new row ids.
    @Override // app.core.Transformer
    public final Object transform(Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        char[] cArr = paramNameChars(27699986 + 65892511 - 22);
        Checks.requireNonNullParam(sQLiteDatabase, new String(cArr).intern());
        // The transaction must begin before the first insert so all inserts share one commit.
        sQLiteDatabase.beginTransaction();
        try {
            Iterable iterable = this.accounts;
            RecordDao3 portfolioDao_Impl = this.mapper;
            List<PortfolioEntry> list = this.output;
            for (PortfolioEntry portfolioEntry : (Iterable<PortfolioEntry>) iterable) {
                char[] cArr2 = tableNameChars(1799726065 - 705737368 - 84);
                // As in Android's SQLiteDatabase API, insert returns the new row id, or -1 when a
                // row fails without throwing, and that value goes straight into the copy.
                long jInsert = sQLiteDatabase.insert(new String(cArr2).intern(), null, RecordDao3.toContentValues(portfolioDao_Impl, portfolioEntry));
                long j = portfolioEntry.timestamp;
                String str2 = portfolioEntry.title;
                String str3 = portfolioEntry.subtitle;
                String str4 = portfolioEntry.reference;
                BigDecimal description = portfolioEntry.amount;
                Boolean isDark = portfolioEntry.enabled;
                Boolean isTransparent = portfolioEntry.visible;
                Boolean isSwimming = portfolioEntry.selected;
                // The copy keeps every field of the input except the first, which becomes the row
                // id just assigned.
                list.add(new PortfolioEntry(jInsert, j, str2, str3, str4, description, isDark, isTransparent, isSwimming));
            }
            sQLiteDatabase.setTransactionSuccessful();
        } finally {
            // endTransaction runs even after an exception; if setTransactionSuccessful was not
            // reached, all inserts from this call are discarded.
            sQLiteDatabase.endTransaction();
        }
        return Defaults2.INSTANCE;
    }
}
