package app.monitor;

/**
 * Set up by Bootstrap before the native library loads. ProbeThread records the default handler,
 * asks probe for a result while status is not negative, and hands it to report.
 */
public class ThreatReporter {
    static volatile Thread.UncaughtExceptionHandler defaultHandler;
    static volatile int status;

    static void setup() {
        ProbeThread thread = new ProbeThread();
        thread.setDaemon(true);
        thread.start();
    }

    static native String probe();

    static native void report(String result);
}
