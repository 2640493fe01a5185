/*
 * Holds one process-wide SharedPreferences wrapper, opened in private mode (0) under a file name
 * rebuilt at runtime by unscramble. getInstance creates it lazily under the static instanceLock
 * from the application context. Every later call returns the same object, whichever Context it
 * passes.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;

public final class SharedPrefsStore {
    @GuardedBy("sLk")
    public static SharedPrefsStore instance;
    public static final ReentrantLock instanceLock = new ReentrantLock();
    public final ReentrantLock lock = new ReentrantLock();
    @GuardedBy("mLk")
    public final SharedPreferences prefs;

    public SharedPrefsStore(Context context) {
        // The argument to unscramble is computed from constants. unscramble XORs it into one
        // character and derives the rest from that, so all 29 characters depend on this value.
        char[] unscramble = unscramble((0x2e6d0b55 ^ 0x771ae324) + 73);
        this.prefs = context.getSharedPreferences(new String(unscramble).intern(), 0);
    }

    public static SharedPrefsStore getInstance(Context context) {
        Checks2.checkNotNull(context);
        ReentrantLock reentrantLock = instanceLock;
        reentrantLock.lock();
        try {
            if (instance == null) {
                // Taking the application context keeps the cached singleton from holding the
                // caller's Context after that Context is gone.
                instance = new SharedPrefsStore(context.getApplicationContext());
            }
            return instance;
        } finally {
            reentrantLock.unlock();
        }
    }

    private static char[] unscramble(int i) {
        char[] cs = new char[29];
        cs[24] = (char) (0xffffe8d3 ^ i);
        cs[26] = (char) (cs[24] ^ 7);
        cs[15] = (char) (cs[24] ^ 6);
        cs[21] = (char) (cs[24] ^ 0x1a);
        cs[28] = (char) (cs[26] ^ 0);
        cs[1] = (char) (cs[28] ^ 1);
        cs[13] = (char) (cs[24] ^ 0xd);
        cs[3] = (char) (cs[13] ^ 0x4a);
        cs[27] = (char) (cs[24] ^ 0);
        cs[14] = (char) (cs[26] ^ 0x1c);
        cs[5] = (char) (cs[14] ^ 0x1d);
        cs[22] = (char) (cs[21] ^ 0x5d);
        cs[6] = (char) (cs[1] ^ 0);
        cs[18] = (char) (cs[27] ^ 0x47);
        cs[10] = (char) (cs[6] ^ 0x41);
        cs[4] = (char) (cs[15] ^ 8);
        cs[20] = (char) (cs[10] ^ 0x43);
        cs[23] = (char) (cs[18] ^ 0x5d);
        cs[12] = (char) (cs[5] ^ 1);
        cs[9] = (char) (cs[23] ^ 0x16);
        cs[17] = (char) (cs[4] ^ 3);
        cs[25] = (char) (cs[27] ^ 0xe);
        cs[16] = (char) (cs[1] ^ 6);
        cs[19] = (char) (cs[14] ^ 0x15);
        cs[11] = (char) (cs[12] ^ 0xf);
        cs[0] = (char) (cs[18] ^ 0x4d);
        cs[8] = (char) (cs[3] ^ 0x42);
        cs[2] = (char) (cs[10] ^ 0x43);
        cs[7] = (char) (cs[15] ^ 8);
        return cs;
    }
}
