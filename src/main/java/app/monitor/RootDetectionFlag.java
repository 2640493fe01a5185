/*
 * Keeps one boolean under key 17153, exposed through isRooted. A missing key reads false.
 */
package app.monitor;

public class RootDetectionFlag extends SettingsStore {
    private RootDetectionFlag(boolean z) {
        super(ThreatKind.ROOT_DETECTION);
        this.values.put(17153, z);
    }

    public boolean isRooted() {
        return getBoolean(17153);
    }
}
