/*
 * A one-argument callback that turns each cursor it receives into a Node, using the mapper held by
 * the given ItemDao. It appends that Node to a shared list and returns a fixed singleton, so the
 * list fills as the callback runs.
 */
package app.core;

import java.util.ArrayList;

import net.sqlcipher.Cursor;

public final class CursorCollector extends Lambda implements Transformer {
    public final ArrayList<Node> items;
    public final ItemDao rowMapper;

    public CursorCollector(ArrayList<Node> arrayList, ItemDao itemDao) {
        super(1);
        this.items = arrayList;
        this.rowMapper = itemDao;
    }

    @Override
    public final Object transform(Object obj) {
        Cursor cursor = (Cursor) obj;
        char[] cs = new char[3];
        cs[2] = (char) (0x3cf4 ^ 0x3c86);
        cs[1] = (char) (cs[2] ^ 7);
        cs[0] = (char) (cs[1] ^ 0x16);
        String intern = new String(cs).intern();
        // The cursor must be non-null, and the label for this check is built character by
        // character at runtime.
        Checks.requireNonNullParam(cursor, intern);
        this.items.add(CryptoUtil.fromCursor(cursor, this.rowMapper.mapper));
        return Defaults2.INSTANCE;
    }
}
