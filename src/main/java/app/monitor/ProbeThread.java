/*
 * A background thread that polls ThreatReporter.probe up to ten times, one second apart. It passes
 * the first non-null result to ThreatReporter.report, or null if all tries come back empty.
 */
package app.monitor;

public class ProbeThread extends Thread {
    static {
        Bootstrap.ensureInitialized();
    }

    ProbeThread() {}

    @Override
    public void run() {
        String str = null;
        for (int i = 0; i < 10; i++) {
            if (ThreatReporter.defaultHandler == null) {
                ThreatReporter.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            }

            // While status is negative, probing is skipped, but the pass still counts toward the
            // ten tries.
            if (ThreatReporter.status >= 0) {
                str = ThreatReporter.probe();
                if (str != null) {
                    break;
                }
            }
            try {
                Thread.sleep(1000);
            } catch (Exception unused) {
            }
        }
        ThreatReporter.report(str);
    }
}
