/*
 * A Transformer that counts how many cursors are passed to it. Each call increments a shared
 * IntHolder and returns the Defaults2 singleton as its result.
 */
package app.core;

import net.sqlcipher.Cursor;

public final class CursorCounter extends we2
      implements Transformer {
    public final IntHolder counter;

    public CursorCounter(IntHolder counter) {
        super(1);
        this.counter = counter;
    }

    @Override
    public final Object transform(Object input) {
        Cursor cursor = (Cursor) input;
        char[] chars = new char[2];
        chars[1] = (char) (0x1b1b ^ 0x1b6f);
        chars[0] = (char) (chars[1] ^ 0x1d);
        Checks.requireNonNullParam(cursor, new String(chars).intern());
        // The holder is changed in place and the increment is not atomic, so callers see the
        // running total after each call.
        this.counter.value++;
        return Defaults2.INSTANCE;
    }
}
