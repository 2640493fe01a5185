/*
 * Tracks a count of pending items and lets them be cleared through an inner SessionGuard. The
 * guard reports valid while the count is above zero. Invalidating it logs a warning that includes
 * the count when it is positive. It then sets the count to zero and calls onReset on every
 * registered listener. The guard reads and writes the counter under the outer instance's monitor.
 * Listeners are called while that monitor is still held.
 */
package app.core;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class PendingCounter {

    /**
     * Raw list whose elements are cast to Listener when notified, so anything else stored here
     * makes notifyListeners throw ClassCastException.
     */
    public final ArrayList listeners;
    /**
     * Single guard instance created with the counter, bound to this PendingCounter through the
     * inner-class reference.
     */
    public final Counter resetCallback;
    /**
     * Read and reset by Counter under the monitor of this instance; it is public, so other writes
     * bypass that lock unless they synchronize on it too.
     */
    public int pending;

    public interface Listener {
        void onReset();
    }

    /**
     * Inner class, so every instance is tied to the PendingCounter that created it and locks on
     * that outer object.
     */
    public final class Counter implements SessionGuard {
        @Override
        public final boolean isValid() {
            // Java monitors are reentrant, so the nested synchronized on the same object cannot
            // deadlock; the result is true exactly when pending is above zero.
            PendingCounter outer = PendingCounter.this;
            synchronized (outer) {
                int result;
                synchronized (outer) {
                    result = outer.pending > 0 ? 1 : 0;
                }
                return result != 0;
            }
        }

        @Override
        public final void invalidate() {
            PendingCounter outer = PendingCounter.this;

            // The log message prefix is assembled before taking the lock, so the locked section
            // does only the check, log, reset and notify.
            char[] keyChars = new char[32];
            keyChars[24] = (char) (0xfffff165 ^ 0xfffff10a);
            keyChars[9] = (char) (keyChars[24] ^ 0x4f);
            keyChars[16] = (char) (keyChars[24] ^ 0x6);
            keyChars[3] = (char) (keyChars[16] ^ 0xc);
            keyChars[8] = (char) (keyChars[24] ^ 0x8);
            keyChars[0] = (char) (keyChars[24] ^ 0x3d);
            keyChars[4] = (char) (keyChars[3] ^ 0x11);
            keyChars[12] = (char) (keyChars[8] ^ 0x2);
            keyChars[11] = (char) (keyChars[0] ^ 0x22);
            keyChars[1] = (char) (keyChars[4] ^ 0x11);
            keyChars[27] = (char) (keyChars[8] ^ 0x10);
            keyChars[23] = (char) (keyChars[9] ^ 0x54);
            keyChars[15] = (char) (keyChars[8] ^ 0x13);
            keyChars[5] = (char) (keyChars[12] ^ 0x11);
            keyChars[22] = (char) (keyChars[24] ^ 0x6);
            keyChars[17] = (char) (keyChars[11] ^ 0x1f);
            keyChars[14] = (char) (keyChars[1] ^ 0x4);
            keyChars[18] = (char) (keyChars[12] ^ 0xb);
            keyChars[25] = (char) (keyChars[14] ^ 0x13);
            keyChars[13] = (char) (keyChars[8] ^ 0x15);
            keyChars[7] = (char) (keyChars[8] ^ 0x9);
            keyChars[29] = (char) (keyChars[23] ^ 0);
            keyChars[28] = (char) (keyChars[9] ^ 0x49);
            keyChars[6] = (char) (keyChars[28] ^ 0);
            keyChars[2] = (char) (keyChars[16] ^ 0x1a);
            keyChars[21] = (char) (keyChars[28] ^ 0x7);
            keyChars[20] = (char) (keyChars[24] ^ 0);
            keyChars[31] = (char) (keyChars[16] ^ 0x49);
            keyChars[19] = (char) (keyChars[12] ^ 0x28);
            keyChars[30] = (char) (keyChars[17] ^ 0x7);
            keyChars[10] = (char) (keyChars[19] ^ 0x2);
            keyChars[26] = (char) (keyChars[30] ^ 0x48);
            String key = new String(keyChars).intern();

            // Check, reset and notify happen under one lock, so no other synchronized reader sees
            // a zero count before listeners have run.
            synchronized (outer) {
                if (outer.pending > 0) {
                    char[] tagChars = new char[16];
                    tagChars[11] = (char) (0xffffabad ^ 0xffffabc3);
                    tagChars[10] = (char) (tagChars[11] ^ 0x1);
                    tagChars[5] = (char) (tagChars[11] ^ 0x1a);
                    tagChars[13] = (char) (tagChars[10] ^ 0x1b);
                    tagChars[9] = (char) (tagChars[10] ^ 0x22);
                    tagChars[1] = (char) (tagChars[10] ^ 0x1f);
                    tagChars[4] = (char) (tagChars[10] ^ 0xe);
                    tagChars[2] = (char) (tagChars[5] ^ 0x11);
                    tagChars[14] = (char) (tagChars[2] ^ 0xa);
                    tagChars[8] = (char) (tagChars[1] ^ 0x1e);
                    tagChars[7] = (char) (tagChars[2] ^ 0xa);
                    tagChars[12] = (char) (tagChars[13] ^ 0x1d);
                    tagChars[3] = (char) (tagChars[11] ^ 0x1c);
                    tagChars[15] = (char) (tagChars[7] ^ 0x1d);
                    tagChars[6] = (char) (tagChars[13] ^ 0x1d);
                    tagChars[0] = (char) (tagChars[5] ^ 0x3b);
                    String tag = new String(tagChars).intern();

                    // The message is the prefix, the current pending count, then the suffix built
                    // below, for example the prefix followed by 3 when three items were pending.
                    StringBuilder sb = new StringBuilder(key).append(outer.pending);

                    char[] suffixChars = new char[19];
                    suffixChars[14] = (char) (0x436f ^ 0x4306);
                    suffixChars[7] = (char) (suffixChars[14] ^ 0x49);
                    suffixChars[17] = (char) (suffixChars[7] ^ 0x53);
                    suffixChars[2] = (char) (suffixChars[14] ^ 0xa);
                    suffixChars[3] = (char) (suffixChars[17] ^ 0x7);
                    suffixChars[4] = (char) (suffixChars[17] ^ 0x1a);
                    suffixChars[18] = (char) (suffixChars[17] ^ 0x5d);
                    suffixChars[1] = (char) (suffixChars[3] ^ 0x15);
                    suffixChars[13] = (char) (suffixChars[7] ^ 0x54);
                    suffixChars[12] = (char) (suffixChars[17] ^ 0x12);
                    suffixChars[8] = (char) (suffixChars[4] ^ 0x6);
                    suffixChars[5] = (char) (suffixChars[3] ^ 0x2);
                    suffixChars[16] = (char) (suffixChars[13] ^ 0x1a);
                    suffixChars[9] = (char) (suffixChars[3] ^ 0x4);
                    suffixChars[11] = (char) (suffixChars[4] ^ 0x1b);
                    suffixChars[10] = (char) (suffixChars[5] ^ 0x13);
                    suffixChars[0] = (char) (suffixChars[1] ^ 0x41);
                    suffixChars[6] = (char) (suffixChars[8] ^ 0xa);
                    suffixChars[15] = (char) (suffixChars[10] ^ 0xa);
                    String suffix = new String(suffixChars).intern();

                    Log.w(tag, sb.append(suffix).toString());
                }

                // The count is reset and listeners are notified even when it was already zero, so
                // every invalidate call triggers onReset.
                outer.pending = 0;
                // Listeners run inside the monitor, so a listener that blocks delays every other
                // synchronized use of this counter.
                outer.notifyListeners();
            }
        }
    }

    public PendingCounter() {
        listeners = new ArrayList();
        resetCallback = new Counter();
    }

    /**
     * Not synchronized itself, and an ArrayList iterator throws ConcurrentModificationException if
     * a listener adds or removes listeners while this loop runs.
     */
    public final void notifyListeners() {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((Listener) it.next()).onReset();
        }
    }
}
