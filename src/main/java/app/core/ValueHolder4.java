/*
 * Pairs the flag passed to ScopedBase with a fixed KeySpec2 settings object, returned by
 * getSettings.
 */
package app.core;

public class ValueHolder4 extends ScopedBase {
    public final KeySpec2 settings;

    public ValueHolder4(boolean z, KeySpec2 credentialSettings) {
        super(z);
        this.settings = credentialSettings;
    }

    public final KeySpec2 getSettings() {
        return this.settings;
    }
}
