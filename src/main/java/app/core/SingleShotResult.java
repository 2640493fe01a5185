/*
 * Settles a continuation result through a volatile int decision, changed only through an
 * AtomicIntegerFieldUpdater. afterCompletion simply forwards to afterResume. afterResume either
 * claims the undecided state with a compare-and-set, or, once the state is 1, unwraps the result
 * and dispatches it to the intercepted delegate. Any other state makes it throw.
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class SingleShotResult<T> extends ScopedContinuation<T> {
    /**
     * Reflectively bound to the _decision field by name, so compareAndSet stays atomic across
     * threads without locking.
     */
    public static final AtomicIntegerFieldUpdater DECISION_UPDATER;
    /**
     * Starts at 0, meaning undecided; afterResume sets 2, and it treats a value of 1 as the cue to
     * dispatch.
     */
    private volatile int _decision;

    static {
        // Builds the 9-char field name for newUpdater; if it names no volatile int field here,
        // class initialisation fails.
        char[] chars = new char[9];
        chars[7] = (char) (0xffffe4c5 ^ 0xffffe4aa);
        chars[6] = (char) (chars[7] ^ 6);
        chars[1] = (char) (chars[6] ^ 0xd);
        chars[0] = (char) (chars[6] ^ 0x36);
        chars[5] = (char) (chars[7] ^ 0x1c);
        chars[3] = (char) (chars[6] ^ 0xa);
        chars[2] = (char) (chars[0] ^ 0x3a);
        chars[4] = (char) (chars[6] ^ 0);
        chars[8] = (char) (chars[6] ^ 7);
        DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater(SingleShotResult.class, new String(chars).intern());
    }

    @Override
    public final void afterCompletion(Object o) {
        afterResume(o);
    }

    @Override
    public final void afterResume(Object o) {
        // Moves the undecided state (0) to 2 and returns; in state 1 the result is dispatched to the delegate
        boolean claimed;
        // Loops only because compareAndSet can lose a race; a failed swap from 0 reads the
        // decision again.
        while (true) {
            int i = DECISION_UPDATER.get(this);
            if (i != 0) {
                // A value that is neither 0 nor 1, such as 2 after a second resume, ends in
                // IllegalStateException with a built message.
                if (i != 1) {
                    char[] chars = new char[15];
                    chars[10] = (char) (0x1f14 ^ 0x1f67);
                    chars[12] = (char) (chars[10] ^ 0x1e);
                    chars[2] = (char) (chars[10] ^ 1);
                    chars[7] = (char) (chars[10] ^ 0x53);
                    chars[4] = (char) (chars[7] ^ 0x41);
                    chars[5] = (char) (chars[12] ^ 9);
                    chars[14] = (char) (chars[10] ^ 0x17);
                    chars[13] = (char) (chars[7] ^ 0x45);
                    chars[3] = (char) (chars[7] ^ 0x45);
                    chars[6] = (char) (chars[4] ^ 0x18);
                    chars[11] = (char) (chars[14] ^ 0x11);
                    chars[9] = (char) (chars[4] ^ 4);
                    chars[8] = (char) (chars[10] ^ 1);
                    chars[0] = (char) (chars[12] ^ 0x2c);
                    chars[1] = (char) (chars[6] ^ 0x15);
                    throw new IllegalStateException(new String(chars).intern());
                }
                claimed = false;
                break;
            } else if (DECISION_UPDATER.compareAndSet(this, 0, 2)) {
                claimed = true;
                break;
            }
        }
        // Winning the swap from 0 to 2 returns without dispatching anything.
        if (claimed) {
            return;
        }
        // Reached only when the decision was 1: the delegate is intercepted and the unwrapped
        // result is resumed on it.
        NoCookieJar.dispatchResume(CommonUtils.intercepted(delegate), CryptoUtils.unwrap(o), null);
    }

    /**
     * Both superclass arguments are null.
     */
    protected SingleShotResult() {
        super(null, null);
    }
}
