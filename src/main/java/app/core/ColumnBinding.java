/*
 * Holds a call object, a column index and a raw ValueFormatter in final fields; the constructor
 * takes a RemoteTaskCall but stores it as the wider BaseCall.
 */
package app.core;

public final class ColumnBinding {
    public final BaseCall layout;
    public final int index;
    public final ValueFormatter<?> formatter;

    public ColumnBinding(RemoteTaskCall data, int index, ValueFormatter formatter) {
        this.layout = data;
        this.index = index;
        this.formatter = formatter;
    }
}
