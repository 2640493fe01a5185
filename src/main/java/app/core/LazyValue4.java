/*
 * Computes a value once from a ResultTask and caches it. The value field starts as the shared
 * SecurityHelper.INSTANCE sentinel. The first getValue that sees the sentinel runs the
 * initializer, stores its result and clears the task, and later calls return the cached object.
 * toString prints the value only after it has been computed, so printing never runs the
 * initializer.
 */
package app.core;

import app.monitor.Bootstrap;

import java.io.Serializable;

public final class LazyValue4<T>
        implements LazyRef<T>, Serializable {

    /**
     * Non-null while value still holds the sentinel, and set to null once the initializer has
     * produced a result, so this object stops referring to the task.
     */
    public ResultTask<? extends T> initializer;

    // Holds SecurityHelper.INSTANCE until the initializer has run
    public Object value;

    public LazyValue4(ResultTask<? extends T> initializer) {
        char[] cs = new char[11];
        cs[5] = (char) (0x649d ^ 0x64fc);
        cs[2] = (char) (cs[5] ^ 8);
        cs[7] = (char) (cs[2] ^ 0);
        cs[6] = (char) (cs[5] ^ 0xd);
        cs[3] = (char) (cs[5] ^ 0x15);
        cs[4] = (char) (cs[7] ^ 0);
        cs[0] = (char) (cs[5] ^ 8);
        cs[10] = (char) (cs[0] ^ 0x1b);
        cs[9] = (char) (cs[2] ^ 0xc);
        cs[1] = (char) (cs[5] ^ 0xf);
        cs[8] = (char) (cs[1] ^ 0x14);
        // The string built above is used only as the second argument of the null check.
        Checks.requireNonNullParam(initializer, new String(cs).intern());
        this.initializer = initializer;
        // The sentinel marks that nothing has been computed yet, and is tested by identity.
        this.value = SecurityHelper.INSTANCE;
    }

    //
    // Implements ValueProvider3
    //

    @Override
    public final T getValue() {
        // The test is by identity, so a null result from the initializer still counts as computed
        // and is not recomputed on the next call.
        if (value == SecurityHelper.INSTANCE) {
            ResultTask<? extends T> initializer = this.initializer;
            Checks.checkNotNull(initializer);
            // The result is stored before the task is cleared. If invoke throws, value stays the
            // sentinel and the initializer is kept, so the next call tries again.
            value = initializer.invoke();
            this.initializer = null;
        }

        return (T) value;
    }

    @Override
    public final String toString() {
        // Once a value exists, String.valueOf prints it, giving "null" for a null result. Before
        // that, a fixed string is returned instead.
        if (value != SecurityHelper.INSTANCE) {
            return String.valueOf(getValue());
        }
        char[] cs = new char[31];
        cs[19] = (char) (0xffff81ab ^ 0xffff81c2);
        cs[13] = (char) (cs[19] ^ 0x1d);
        cs[29] = (char) (cs[19] ^ 0x1d);
        cs[3] = (char) (cs[19] ^ 0x10);
        cs[9] = (char) (cs[3] ^ 0x1c);
        cs[0] = (char) (cs[19] ^ 0x25);
        cs[22] = (char) (cs[0] ^ 0x25);
        cs[11] = (char) (cs[19] ^ 7);
        cs[8] = (char) (cs[9] ^ 0x10);
        cs[26] = (char) (cs[13] ^ 0x54);
        cs[4] = (char) (cs[22] ^ 0x49);
        cs[23] = (char) (cs[8] ^ 0xf);
        cs[14] = (char) (cs[13] ^ 0x54);
        cs[2] = (char) (cs[4] ^ 0x5a);
        cs[21] = (char) (cs[23] ^ 0x16);
        cs[15] = (char) (cs[22] ^ 0);
        cs[1] = (char) (cs[19] ^ 8);
        cs[7] = (char) (cs[8] ^ 0x19);
        cs[12] = (char) (cs[7] ^ 3);
        cs[16] = (char) (cs[0] ^ 0x22);
        cs[6] = (char) (cs[21] ^ 0xd);
        cs[25] = (char) (cs[14] ^ 0x44);
        cs[5] = (char) (cs[6] ^ 0x17);
        cs[28] = (char) (cs[19] ^ 0xc);
        cs[10] = (char) (cs[4] ^ 0);
        cs[24] = (char) (cs[15] ^ 0xc);
        cs[30] = (char) (cs[13] ^ 0x5a);
        cs[20] = (char) (cs[15] ^ 8);
        cs[18] = (char) (cs[15] ^ 0x1d);
        cs[17] = (char) (cs[29] ^ 0x1d);
        cs[27] = (char) (cs[3] ^ 0);
        return new String(cs).intern();
    }

    static {
        // Runs once when the class is initialized, before any instance can be built.
        Bootstrap.ensureInitialized();
    }
}
