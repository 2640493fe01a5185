/*
 * A two-flag settings record under keys 8450 and 8451. isCompromised is true when either flag is
 * set, and a missing key reads as false.
 */
package app.monitor;

public class EmulatorFlags extends SettingsStore {
    private EmulatorFlags(boolean z, boolean z2) {
        super(ThreatKind.EMULATOR);
        this.values.put(8450, z);
        this.values.put(8451, z2);
    }

    public boolean isCompromised() {
        return isEmulated() || isHooked();
    }

    public boolean isHooked() {
        return getBoolean(8451);
    }

    public boolean isEmulated() {
        return getBoolean(8450);
    }
}
