/*
 * Page size and count plus start and end offsets; all four start at -1, and only the offsets can
 * change later.
 */
package app.core;

public final class SortState {
    public final int pageCount;
    public final int pageSize;

    public int endOffset;
    public int startOffset;

    public SortState() {
        this.pageSize = -1;
        this.pageCount = -1;
        this.startOffset = -1;
        this.endOffset = -1;
    }
}
