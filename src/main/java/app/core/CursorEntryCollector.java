/*
 * Collects one Charge per database cursor row. Each invoke call casts its argument to an SQLCipher
 * Cursor and rejects null. It then maps the current row through RecordDao5.fromCursor with the
 * held mapper and appends the result to the results list given to the constructor.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.Cursor;

public final class CursorEntryCollector extends LambdaBase implements Transformer {

    public final List<Charge> results;
    public final RecordDao5 mapper;

    public CursorEntryCollector(ArrayList<Charge> results, RecordDao5 mapper) {
        super(1);
        this.results = results;
        this.mapper = mapper;
    }

    @Override public final Object invoke(Object cursor) {
        Cursor c = (Cursor) cursor;

        char[] chars = new char[2];
        chars[0] = (char) (0x324d ^ 0x3224);
        chars[1] = (char) (chars[0] ^ 0x1d);
        Checks.requireNonNullParam(c, new String(chars).intern());

        Charge entry = RecordDao5.fromCursor(mapper, c);
        results.add(entry);
        // Nothing useful is returned; the row's only effect is the add to results.
        return Defaults2.INSTANCE;
    }
}
