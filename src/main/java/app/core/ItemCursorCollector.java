/*
 * Turns one cursor row into a TrackInfo through FintsCodec.readRecord and appends it to a
 * caller-supplied list, returning the Defaults2 singleton instead of the item.
 */
package app.core;

import java.util.ArrayList;

import net.sqlcipher.Cursor;

public final class ItemCursorCollector extends FunctionBase implements Transformer {
    public final ArrayList<TrackInfo> items;

    public ItemCursorCollector(ArrayList<TrackInfo> arrayList) {
        super(1);
        this.items = arrayList;
    }

    @Override // app.core.Transformer
    public final Object transform(Object obj) {
        Cursor cursor = (Cursor) obj;
        // The parameter name reported by the null check is rebuilt here from two XOR-derived
        // characters.
        char[] chars = new char[2];
        chars[0] = (char) (26954 ^ 26915);
        chars[1] = (char) (chars[0] ^ 29);
        Checks.requireNonNullParam(cursor, new String(chars).intern());
        TrackInfo trackInfoReadRecord = FintsCodec.readRecord(cursor);
        this.items.add(trackInfoReadRecord);
        return Defaults2.INSTANCE;
    }
}
