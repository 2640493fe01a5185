/*
 * Callback that maps each Cursor it receives to a Charge through RecordDao5.fromCursor, appends it
 * to the list given at construction and returns Defaults2.INSTANCE.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.Cursor;
import app.core.we2;

public final class EntryCollector extends we2 implements Transformer {
    public final List<Charge> items;
    public final RecordDao5 mapper;

    public EntryCollector(ArrayList list, RecordDao5 dao) {
        super(1);
        // The list is kept, not copied, so each added Charge shows up in the caller's own list.
        this.items = list;
        this.mapper = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        Cursor cursor = (Cursor) obj;
        char[] chars = new char[2];
        chars[0] = (char) (0x1860 ^ 0x1809);
        chars[1] = (char) (chars[0] ^ 0x1d);
        Checks.requireNonNullParam(cursor, new String(chars).intern());

        Charge charge = RecordDao5.fromCursor(this.mapper, cursor);
        this.items.add(charge);

        return Defaults2.INSTANCE;
    }
}
