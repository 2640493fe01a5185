/*
 * Holds one boolean under key 769, read back by isTraced. It reads false when absent.
 */
package app.monitor;

public class HookDetectionFlag extends SettingsStore {
    private HookDetectionFlag(boolean z) {
        super(ThreatKind.HOOK_DETECTION);
        this.values.put(769, z);
    }

    public boolean isTraced() {
        return getBoolean(769);
    }
}
