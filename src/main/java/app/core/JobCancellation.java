/*
 * Failure value for a cancelled continuation. It carries the given cause or, when none is given, a
 * CancellationException whose message names the owner. It also holds a resumed flag that starts at
 * 0 and is updated through one static AtomicIntegerFieldUpdater shared by all instances.
 */
package app.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class JobCancellation extends HandledFailure {

    /**
     * Must remain a volatile int, because AtomicIntegerFieldUpdater rejects fields of any other
     * type and fields that are not volatile.
     */
    private volatile int _resumed = 0;

    // Atomic access to the _resumed field.
    public static final AtomicIntegerFieldUpdater resumedUpdater;

    static {
        Class<JobCancellation> type = JobCancellation.class;
        // The eight entries are filled in dependent order from one seed, so no statement may move
        // above the one it reads. newUpdater looks the resulting name up reflectively in this
        // class; if no volatile int field has that name, class initialization fails.
        char[] chars = new char[8];
        chars[2] = (char) (0x639a ^ 0x63ff);
        chars[4] = (char) (chars[2] ^ 0x10);
        chars[5] = (char) (chars[2] ^ 8);
        chars[1] = (char) (chars[2] ^ 0x17);
        chars[6] = (char) (chars[4] ^ 0x10);
        chars[3] = (char) (chars[5] ^ 0x1e);
        chars[7] = (char) (chars[5] ^ 9);
        chars[0] = (char) (chars[6] ^ 0x3a);
        resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(type, new String(chars).intern());
    }


    public JobCancellation(Continuation2<?> owner, Throwable cause, boolean resumedExternally) {
        // A null cause is replaced by a new CancellationException; a non-null cause is passed on
        // unchanged, and resumedExternally goes to HandledFailure in both cases.
        super(cause != null ? cause : createCancellation(owner), resumedExternally);
    }

    private static CancellationException createCancellation(Continuation2<?> owner) {
        // The message is this 13-character prefix, then owner as StringBuilder.append(Object)
        // renders it (the text null when owner is null), then the 23-character suffix built below
        // in the same ordered XOR scheme.
        char[] prefix = new char[13];
        prefix[0] = (char) (0xffffca0b ^ 0xffffca48);
        prefix[12] = (char) (prefix[0] ^ 0x63);
        prefix[10] = (char) (prefix[12] ^ 0x4f);
        prefix[7] = (char) (prefix[12] ^ 0x41);
        prefix[2] = (char) (prefix[0] ^ 0x2d);
        prefix[3] = (char) (prefix[12] ^ 0x54);
        prefix[1] = (char) (prefix[10] ^ 0);
        prefix[8] = (char) (prefix[1] ^ 0x1b);
        prefix[4] = (char) (prefix[0] ^ 0x2a);
        prefix[9] = (char) (prefix[12] ^ 0x49);
        prefix[5] = (char) (prefix[12] ^ 0x4e);
        prefix[11] = (char) (prefix[8] ^ 0x1a);
        prefix[6] = (char) (prefix[4] ^ 0x1c);
        String s = new String(prefix).intern();
        StringBuilder builder = new StringBuilder(s).append(owner);
        char[] suffix = new char[23];
        suffix[17] = (char) (0x1a60 ^ 0x1a12);
        suffix[22] = (char) (suffix[17] ^ 0xb);
        suffix[8] = (char) (suffix[22] ^ 0x1a);
        suffix[3] = (char) (suffix[8] ^ 0x10);
        suffix[9] = (char) (suffix[8] ^ 6);
        suffix[15] = (char) (suffix[17] ^ 0x1c);
        suffix[18] = (char) (suffix[3] ^ 0x1e);
        suffix[21] = (char) (suffix[17] ^ 0x1e);
        suffix[10] = (char) (suffix[15] ^ 2);
        suffix[20] = (char) (suffix[22] ^ 0x15);
        suffix[16] = (char) (suffix[10] ^ 3);
        suffix[12] = (char) (suffix[10] ^ 9);
        suffix[19] = (char) (suffix[10] ^ 0xd);
        suffix[7] = (char) (suffix[22] ^ 0x17);
        suffix[5] = (char) (suffix[16] ^ 0xc);
        suffix[2] = (char) (suffix[22] ^ 0x18);
        suffix[6] = (char) (suffix[17] ^ 0x13);
        suffix[1] = (char) (suffix[7] ^ 0x19);
        suffix[11] = (char) (suffix[22] ^ 0x15);
        suffix[0] = (char) (suffix[17] ^ 0x52);
        suffix[14] = (char) (suffix[1] ^ 0x57);
        suffix[4] = (char) (suffix[18] ^ 0x4d);
        suffix[13] = (char) (suffix[17] ^ 0x16);
        return new CancellationException(builder.append(new String(suffix).intern()).toString());
    }
}
