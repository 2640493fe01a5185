/*
 * Supplies threads through the ThreadFactory contract, wrapping each submitted runnable in a new,
 * unstarted Thread that always carries the same name, assembled when the thread is requested.
 */
package app.core;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {
    /**
     * Shared instance; the factory keeps no state, so one object can serve every caller, though
     * the public constructor still allows others.
     */
    public static final BackgroundThreadFactory INSTANCE = new BackgroundThreadFactory();

    public BackgroundThreadFactory() {
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // The name is assembled character by character with XOR steps on each call, then interned
        // so every thread holds the same String instance.
        char[] chars = new char[22];
        chars[4] = (char) ((-25474) ^ (-25590));
        chars[10] = (char) (chars[4] ^ 17);
        chars[13] = (char) (chars[4] ^ 6);
        chars[6] = (char) (chars[13] ^ 62);
        chars[20] = (char) (chars[10] ^ 10);
        chars[17] = (char) (chars[6] ^ 47);
        chars[5] = (char) (chars[10] ^ 0);
        chars[2] = (char) (chars[6] ^ 40);
        chars[16] = (char) (chars[17] ^ 6);
        chars[21] = (char) (chars[4] ^ 6);
        chars[1] = (char) (chars[6] ^ 60);
        chars[7] = (char) (chars[6] ^ 37);
        chars[18] = (char) (chars[16] ^ 16);
        chars[3] = (char) (chars[13] ^ 19);
        chars[19] = (char) (chars[21] ^ 6);
        chars[14] = (char) (chars[17] ^ 38);
        chars[12] = (char) (chars[2] ^ 1);
        chars[11] = (char) (chars[19] ^ 26);
        chars[9] = (char) (chars[5] ^ 17);
        chars[0] = (char) (chars[10] ^ 48);
        chars[15] = (char) (chars[14] ^ 61);
        chars[8] = (char) (chars[20] ^ 28);
        // The thread is returned unstarted, and no daemon or priority setting is applied here;
        // starting it is left to the caller.
        return new Thread(runnable, new String(chars).intern());
    }
}
