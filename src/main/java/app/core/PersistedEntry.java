/*
 * Passes keyRef and id to Pair4, and stores type, ts, label and data in four public final fields
 * named code, timestamp, name and value.
 */
package app.core;

public final class PersistedEntry extends Pair4 {
    public final int code;
    public final long timestamp;
    public final String name;
    public final String value;
    public PersistedEntry(int keyRef, String id, int type, long ts, String label, String data) {
        super(keyRef, id);
        this.code = type;
        this.timestamp = ts;
        this.name = label;
        this.value = data;
    }
}
