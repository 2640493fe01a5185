/*
 * A one-flag settings record stored under key 16384 and read by isDebugged. It reads false if the
 * key is absent.
 */
package app.monitor;

public class DebugDetectionFlag extends SettingsStore {
    private DebugDetectionFlag(boolean z) {
        super(ThreatKind.DEBUG_DETECTION);
        this.values.put(16384, z);
    }

    public boolean isDebugged() {
        return getBoolean(16384);
    }
}
