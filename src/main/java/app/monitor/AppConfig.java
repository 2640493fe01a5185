/*
 * A settings record for app identity values. A private six-argument constructor stores each value
 * under a fixed integer key in the inherited map, and typed getters read them back.
 */
package app.monitor;

public class AppConfig extends SettingsStore {
    private AppConfig(boolean z, String str, String str2, String str3, String str4, String str5) {
        super(ThreatKind.APP_CONFIG);
        this.values.put(1025, z);
        this.values.put(1026, str);
        this.values.put(1028, str2);
        // The third argument goes to 1027 and the fourth to 1028, out of key order. getAppName
        // reads 1028 and getDeviceId reads 1027.
        this.values.put(1027, str3);
        this.values.put(1029, str4);
        this.values.put(1030, str5);
    }

    public String getSignature() {
        return getString(1029);
    }

    public String getPackageName() {
        return getString(1026);
    }

    public String getInstaller() {
        return getString(1030);
    }

    public boolean isEnabled() {
        return getBoolean(1025);
    }

    public String getAppName() {
        return getString(1028);
    }

    public String getDeviceId() {
        return getString(1027);
    }
}
