/*
 * One-flag record under key 16897, read by isTampered. It reads false if unset.
 */
package app.monitor;

public class TamperFlag extends SettingsStore {
    private TamperFlag(boolean z) {
        super(ThreatKind.TAMPER);
        this.values.put(16897, z);
    }

    public boolean isTampered() {
        return getBoolean(16897);
    }
}
