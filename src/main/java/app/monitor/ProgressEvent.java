package app.monitor;

/**
 * Constructor is private; the completion flag is stored under key 4097 and the progress under
 * 4098.
 */
public class ProgressEvent extends SettingsStore {
    private ProgressEvent(boolean z, int i) {
        super(ThreatKind.PROGRESS);
        this.values.put(4097, z);
        this.values.put(4098, i);
    }

    public boolean isComplete() {
        return getBoolean(4097);
    }

    public int getProgress() {
        return getInt(4098);
    }
}
