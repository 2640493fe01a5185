/*
 * Transformer that counts each cursor it receives by incrementing the shared IntHolder, after a
 * non-null check on the argument, and then returns Defaults2.INSTANCE.
 */
package app.core;

import net.sqlcipher.Cursor;

public final class CursorRowCounter extends Lambda implements Transformer {
    public final IntHolder counter;

    public CursorRowCounter(IntHolder counter) {
        super(1);
        this.counter = counter;
    }

    @Override
    public Object transform(Object value) {
        Cursor cursor = (Cursor) value;
        char[] chars = new char[2];
        chars[1] = (char) (0x4594 ^ 0x45e0);
        chars[0] = (char) (chars[1] ^ 0x1d);
        Checks.requireNonNullParam(cursor, new String(chars).intern());
        this.counter.value++;
        return Defaults2.INSTANCE;
    }
}
