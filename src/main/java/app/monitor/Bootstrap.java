/*
 * Performs one-time startup for the package. The first call records a start timestamp, runs
 * ThreatReporter.setup, and loads the native library. The first non-null callback is then handed
 * to native code exactly once. The static initializer triggers this as soon as the class loads,
 * and every path goes through the synchronized initOnce.
 */
package app.monitor;

import android.app.Application;

import java.util.Objects;

public class Bootstrap {
    /**
     * Cleared when the first callback is registered. Any callback passed after that is ignored.
     */
    private static boolean pending = true;
    private static long startTime;
    private static boolean needsInit = true;

    /**
     * Unlocked fast path. A concurrent caller may still reach initOnce, which rechecks needsInit
     * under the class lock.
     */
    public static void ensureInitialized() {
        if (!needsInit) {
            return;
        }
        initOnce(null);
    }

    public static native boolean a(Application app);

    public static void initializeWith(InitCallback callback) {
        // Null is rejected here because initOnce treats null as "no callback to register".
        Objects.requireNonNull(callback);
        initOnce(callback);
    }

    public static native void b(InitCallback callback);

    static {
        ensureInitialized();
    }

    private static void prepareEnvironment() {
        ThreatReporter.setup();
        loadNativeLibrary();
    }

    private static void loadNativeLibrary() {
        char[] chars = new char[12];
        chars[8] = (char) (0xfffff150 ^ 0xfffff13d);
        chars[2] = (char) (chars[8] ^ 0xc);
        chars[3] = (char) (chars[2] ^ 0);
        chars[7] = (char) (chars[8] ^ 4);
        chars[9] = (char) (chars[2] ^ 0xb);
        chars[5] = (char) (chars[7] ^ 0xc);
        chars[0] = (char) (chars[5] ^ 3);
        chars[10] = (char) (chars[3] ^ 8);
        chars[6] = (char) (chars[0] ^ 5);
        chars[1] = (char) (chars[0] ^ 0xe);
        chars[11] = (char) (chars[8] ^ 0x1d);
        chars[4] = (char) (chars[1] ^ 0xa);
        System.loadLibrary(new String(chars).intern());
    }

    private static synchronized void initOnce(InitCallback callback) {
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }
        if (needsInit) {
            needsInit = false;
            prepareEnvironment();
        }
        if (pending && callback != null) {
            pending = false;
            registerCallback(callback);
        }
    }

    private static void registerCallback(InitCallback callback) {
        b(callback);
    }
}
