/*
 * Base record keyed by integers. Subclasses fill the shared map in their constructors, and the
 * typed getters read values back, giving an empty string, 0 or false for a missing key.
 */
package app.monitor;

import java.util.HashMap;

public class SettingsStore {
    public final ThreatKind kind;
    /**
     * Keys are autoboxed ints. Each value must match the getter used to read it, or the cast
     * throws ClassCastException.
     */
    public final HashMap values = new HashMap();

    public SettingsStore(ThreatKind threatKind) {
        this.kind = threatKind;
    }

    public String getString(int i) {
        Object obj = this.values.get(i);
        if (obj != null) {
            return (String) obj;
        }
        return new String("".toCharArray()).intern();
    }

    public int getInt(int i) {
        Object obj = this.values.get(i);
        if (obj != null) {
            return ((Integer) obj).intValue();
        }
        return 0;
    }

    public ThreatKind getType() {
        return this.kind;
    }

    public boolean getBoolean(int i) {
        Object obj = this.values.get(i);
        if (obj != null) {
            return ((Boolean) obj).booleanValue();
        }
        return false;
    }
}
