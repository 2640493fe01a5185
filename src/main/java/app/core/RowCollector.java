/*
 * A per-row callback that turns the cursor's current row into a SessionToken through RecordDao4
 * and appends it to a list owned by the caller.
 */
package app.core;

import java.util.ArrayList;

import net.sqlcipher.Cursor;

public final class RowCollector extends LambdaBase implements Transformer {
    public final ArrayList<SessionToken> rows;
    public final RecordDao4 dao;

    public RowCollector(ArrayList<SessionToken> arrayList, RecordDao4 recordDao4) {
        super(1);
        this.rows = arrayList;
        this.dao = recordDao4;
    }

    @Override
    public final Object invoke(Object obj) {
        Cursor cursor = (Cursor) obj;
        char[] chars = new char[6];
        chars[5] = (char) (0x5b47 ^ 0x5b35);
        chars[1] = (char) (chars[5] ^ 7);
        chars[2] = (char) (chars[1] ^ 7);
        chars[3] = (char) (chars[1] ^ 6);
        chars[4] = (char) (chars[1] ^ 0x1a);
        chars[0] = (char) (chars[2] ^ 0x11);
        Checks.requireNonNullParam(cursor, new String(chars).intern());
        // Reads only the cursor's current position. The caller moves the cursor, so one invoke per
        // row gives one list entry per row, in cursor order.
        SessionToken token = RecordDao4.fromCursor(this.dao, cursor);
        this.rows.add(token);
        return Defaults2.INSTANCE;
    }
}
