/*
 * Groups a layout source, a column index and a formatter; all three fields are final and set once.
 */
package app.core;

public final class ColumnBinding {
    public final SourceBase layout;
    public final int index;
    public final ApiHolder<?> formatter;

    public ColumnBinding(RemoteTaskCall data, int index, ApiHolder<?> formatter) {
        this.layout = data;
        this.index = index;
        this.formatter = formatter;
    }
}
