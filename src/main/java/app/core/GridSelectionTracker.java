/*
 * Tracks a rectangular drag selection over the items of a RecyclerView laid out as a grid.
 * scanVisibleItems measures each visible item once, in scroll-independent content coordinates, and
 * builds sorted column and row spans plus a map from an item's left and top edges to its adapter
 * position. createRegion places a point against those spans on both axes. updateSelection takes
 * startRegion and endRegion and snaps them to the columns and rows they cover. It then fills
 * selectedKeys with the keys found in that block and stores in lastPosition the item at the corner
 * where the drag ends. At least one item must be scanned before createRegion is called, and both
 * regions must be set before updateSelection runs.
 */
package app.core;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class GridSelectionTracker<K> {
    public final ArrayList items;
    public Point origin;
    /**
     * Keyed first by an item's left edge and then by its top edge, both in content coordinates,
     * giving the adapter position; updateSelection looks cells up by column and row span starts,
     * which are these same edges.
     */
    public final SparseArray<SparseIntArray> positionIndex;
    public final Callbacks<K> callbacks;
    public boolean isActive;
    public final IndexedSource2<K> keyProvider;
    public final SelectionTracker.KeyProvider<K> keyRegistry;
    public Region2 startRegion;
    public Region2 endRegion;
    public final ScrollOffsetListener observer;
    /**
     * Column spans kept sorted by start; because Span orders by start alone, at most one span per
     * start is stored.
     */
    public final ArrayList xSpans;
    /**
     * Row spans, kept sorted by start in the same way as the column spans.
     */
    public final ArrayList ySpans;
    /**
     * Adapter positions already measured; an item is recorded only by the first scan that sees it.
     */
    public final SparseBooleanArray visited;
    /**
     * Filled in the order updateSelection finds keys: column by column from left to right, and
     * within a column from the top row down.
     */
    public final LinkedHashSet selectedKeys;
    /**
     * -1 when no item is recorded as the end corner of the selection.
     */
    public int lastPosition;

    public GridSelectionTracker(SelectionDecoration callbacks, IndexedSource2 keyProvider, SelectionTracker.KeyProvider keyRegistry) {
        this.callbacks = callbacks;
        this.keyProvider = keyProvider;
        this.keyRegistry = keyRegistry;
        this.items = new ArrayList();
        this.positionIndex = new SparseArray<>();
        this.xSpans = new ArrayList();
        this.ySpans = new ArrayList();
        this.visited = new SparseBooleanArray();
        this.selectedKeys = new LinkedHashSet();
        this.lastPosition = -1;
        // The checks run before the scroll listener is registered, so a null provider fails
        // construction without attaching anything to the RecyclerView.
        Checks.requireTrue(keyProvider != null);
        Checks.requireTrue(keyRegistry != null);
        this.observer = new ScrollOffsetListener(this);
        callbacks.recyclerView.addOnScrollListener(this.observer);
    }

    /**
     * Builds the message for the column check in updateSelection; each entry is derived from one
     * assigned earlier, so the assignments must keep their order.
     */
    private char[] columnCheckMessage(int seed) {
        char[] cs = new char[39];
        cs[5] = (char) (0x42ff ^ seed);
        cs[3] = (char) (cs[5] ^ 0x10);
        cs[1] = (char) (cs[3] ^ 0x11);
        cs[24] = (char) (cs[3] ^ 0xd);
        cs[20] = (char) (cs[5] ^ 0x10);
        cs[37] = (char) (cs[1] ^ 0xb);
        cs[8] = (char) (cs[3] ^ 7);
        cs[15] = (char) (cs[3] ^ 0);
        cs[21] = (char) (cs[15] ^ 0x54);
        cs[36] = (char) (cs[37] ^ 3);
        cs[13] = (char) (cs[21] ^ 0x49);
        cs[26] = (char) (cs[3] ^ 0x1f);
        cs[30] = (char) (cs[15] ^ 0x1a);
        cs[6] = (char) (cs[36] ^ 2);
        cs[38] = (char) (cs[21] ^ 0xe);
        cs[25] = (char) (cs[6] ^ 0x4f);
        cs[27] = (char) (cs[30] ^ 0);
        cs[17] = (char) (cs[5] ^ 0x17);
        cs[10] = (char) (cs[5] ^ 0x43);
        cs[19] = (char) (cs[30] ^ 0xd);
        cs[35] = (char) (cs[25] ^ 0x55);
        cs[0] = (char) (cs[38] ^ 0x7c);
        cs[2] = (char) (cs[15] ^ 0x17);
        cs[16] = (char) (cs[17] ^ 0x16);
        cs[14] = (char) (cs[36] ^ 3);
        cs[18] = (char) (cs[3] ^ 0x11);
        cs[31] = (char) (cs[25] ^ 0);
        cs[33] = (char) (cs[18] ^ 0xa);
        cs[29] = (char) (cs[8] ^ 4);
        cs[7] = (char) (cs[31] ^ 0x45);
        cs[32] = (char) (cs[7] ^ 6);
        cs[34] = (char) (cs[8] ^ 0x1f);
        cs[12] = (char) (cs[21] ^ 0);
        cs[9] = (char) (cs[15] ^ 0x1a);
        cs[22] = (char) (cs[8] ^ 0x12);
        cs[28] = (char) (cs[16] ^ 0xa);
        cs[4] = (char) (cs[20] ^ 0x54);
        cs[11] = (char) (cs[29] ^ 3);
        cs[23] = (char) (cs[29] ^ 0x19);
        return cs;
    }

    /**
     * Builds the message for the exception thrown by updateSelection's corner switch; entries
     * depend on earlier ones, so their order matters.
     */
    private char[] cornerErrorMessage(int seed) {
        char[] cs = new char[20];
        cs[1] = (char) (0x7edd ^ seed);
        cs[4] = (char) (cs[1] ^ 2);
        cs[5] = (char) (cs[4] ^ 5);
        cs[6] = (char) (cs[4] ^ 8);
        cs[13] = (char) (cs[5] ^ 0x1b);
        cs[7] = (char) (cs[13] ^ 0x52);
        cs[0] = (char) (cs[5] ^ 0x20);
        cs[2] = (char) (cs[1] ^ 0x18);
        cs[12] = (char) (cs[0] ^ 0x2c);
        cs[18] = (char) (cs[5] ^ 0xc);
        cs[19] = (char) (cs[13] ^ 0x5c);
        cs[9] = (char) (cs[1] ^ 1);
        cs[16] = (char) (cs[7] ^ 0x59);
        cs[11] = (char) (cs[19] ^ 0x40);
        cs[8] = (char) (cs[7] ^ 0x43);
        cs[10] = (char) (cs[9] ^ 0x1d);
        cs[14] = (char) (cs[19] ^ 0xe);
        cs[15] = (char) (cs[11] ^ 0x1a);
        cs[17] = (char) (cs[19] ^ 0x5e);
        cs[3] = (char) (cs[0] ^ 0x28);
        return cs;
    }

    /**
     * Returns false only when both positions lie in one empty stretch: both before the first span,
     * both past the last, or both in the same gap. In each of those cases the range between them
     * covers no span. Any other pair returns true, including two points inside the same span.
     * Example with spans [0,99] and [110,209]: 102 and 105 both fall in the gap after [0,99] and
     * give false, while 102 and 150 give true.
     */
    public static boolean isRangeChanged(Position position, Position position2) {
        int state = position.state;
        if (state == 1 && position2.state == 1) {
            return false;
        }
        if (state == 0 && position2.state == 0) {
            return false;
        }
        return state != 2 || position2.state != 2 || !position.span.equals(position2.span) || !position.nextSpan.equals(position2.nextSpan);
    }

    /**
     * Snaps a position to an edge of a real span. For a lower edge (z true) a gap moves forward to
     * the next span's start; for an upper edge (z false) it moves back to the previous span's end.
     * Inside a span gives that span's start, before all spans gives the first start, and past all
     * spans gives the last end.
     */
    public static int resolveBoundary(Position position, ArrayList list, boolean z) {
        switch (position.state) {
            case 0:
                return ((Span) list.get(list.size() - 1)).end;
            case 1:
                return ((Span) list.get(0)).start;
            case 2:
                return z ? position.nextSpan.start : position.span.end;
            case 3:
                return position.span.start;
            // A state outside 0 to 3 throws with a fixed message.
            default: {
                char[] cs = new char[25];
                cs[17] = (char) (0xffffe514 ^ 0xffffe571);
                cs[0] = (char) (cs[17] ^ 0x2c);
                cs[20] = (char) (cs[0] ^ 0x28);
                cs[14] = (char) (cs[17] ^ 0xb);
                cs[5] = (char) (cs[0] ^ 0x20);
                cs[12] = (char) (cs[5] ^ 0xd);
                cs[2] = (char) (cs[5] ^ 0x1f);
                cs[18] = (char) (cs[2] ^ 0x56);
                cs[22] = (char) (cs[17] ^ 0x10);
                cs[1] = (char) (cs[22] ^ 0x1b);
                cs[4] = (char) (cs[2] ^ 0x1a);
                cs[11] = (char) (cs[5] ^ 0x1b);
                cs[16] = (char) (cs[14] ^ 0x1a);
                cs[7] = (char) (cs[0] ^ 0x69);
                cs[23] = (char) (cs[7] ^ 0x45);
                cs[9] = (char) (cs[22] ^ 0x1a);
                cs[24] = (char) (cs[20] ^ 0x4f);
                cs[3] = (char) (cs[9] ^ 0xe);
                cs[15] = (char) (cs[9] ^ 0xe);
                cs[6] = (char) (cs[24] ^ 0x4a);
                cs[19] = (char) (cs[17] ^ 0x13);
                cs[8] = (char) (cs[6] ^ 7);
                cs[13] = (char) (cs[18] ^ 0x49);
                cs[21] = (char) (cs[4] ^ 0);
                cs[10] = (char) (cs[21] ^ 3);
                throw new RuntimeException(new String(cs).intern());
            }
        }
    }

    /**
     * Recomputes selectedKeys and lastPosition from startRegion and endRegion. The drag must cover
     * at least one span on both axes; otherwise the selection empties.
     */
    public final void updateSelection() {
        Region2 startRegion = this.startRegion;
        Region2 endRegion = this.endRegion;
        boolean changed = isRangeChanged(startRegion.horizontal, endRegion.horizontal) && isRangeChanged(startRegion.vertical, endRegion.vertical);
        Set selectedKeys = this.selectedKeys;
        if (!changed) {
            selectedKeys.clear();
            this.lastPosition = -1;
            return;
        }
        Rect rect = new Rect();
        Position endHorizontal = this.endRegion.horizontal;
        Position startHorizontal = this.startRegion.horizontal;
        // The position with the smaller boundary gives the left edge and the larger gives the
        // right; on a tie both come from the start region. Example with columns [0,99], [110,209]
        // and [220,319]: start x 50 (inside, boundary 0) and end x 215 (gap, boundary 210) give
        // left 0 and right 209.
        rect.left = resolveBoundary(endHorizontal.boundary() - startHorizontal.boundary() >= 0 ? startHorizontal : endHorizontal, this.xSpans, true);
        rect.right = resolveBoundary(endHorizontal.boundary() - startHorizontal.boundary() <= 0 ? startHorizontal : endHorizontal, this.xSpans, false);
        Position endVertical = this.endRegion.vertical;
        Position startVertical = this.startRegion.vertical;
        rect.top = resolveBoundary(endVertical.boundary() - startVertical.boundary() >= 0 ? startVertical : endVertical, this.ySpans, true);
        rect.bottom = resolveBoundary(endVertical.boundary() - startVertical.boundary() <= 0 ? startVertical : endVertical, this.ySpans, false);
        int left = rect.left;
        // Here left is always a column start. A left edge past the last column would mean both
        // positions lie past it, and the coverage check has already rejected that case.
        int firstColumn = Collections.binarySearch(this.xSpans, new Span(left, left));
        char[] cs = columnCheckMessage((0x32042ac2 ^ 0x1e5a681c) - 67);
        // Fails when left does not match a recorded column start.
        Checks.checkArgument(new String(cs).intern(), firstColumn >= 0);
        int lastColumn = firstColumn;
        // Takes every column that starts at or before the right edge; in the example, starts 0 and
        // 110 qualify, 220 ends the walk, and lastColumn is 1.
        for (int column = firstColumn; column < this.xSpans.size() && ((Span) this.xSpans.get(column)).start <= rect.right; column++) {
            lastColumn = column;
        }
        int top = rect.top;
        int firstRow = Collections.binarySearch(this.ySpans, new Span(top, top));
        // Unlike the column lookup, a missing row returns without throwing: lastPosition resets,
        // but selectedKeys keeps its previous contents.
        if (firstRow < 0) {
            this.lastPosition = -1;
            return;
        }
        int lastRow = firstRow;
        for (int row = firstRow; row < this.ySpans.size() && ((Span) this.ySpans.get(row)).start <= rect.bottom; row++) {
            lastRow = row;
        }
        // Cleared only once both ranges are known, then refilled cell by cell.
        selectedKeys.clear();
        for (int column = firstColumn; column <= lastColumn; column++) {
            // Column starts are item left edges, the same values scanVisibleItems used as
            // positionIndex keys.
            SparseIntArray sparseIntArray = this.positionIndex.get(((Span) this.xSpans.get(column)).start);
            for (int row = firstRow; row <= lastRow; row++) {
                // -1 marks a grid cell with no recorded item, which is skipped.
                int position = sparseIntArray.get(((Span) this.ySpans.get(row)).start, -1);
                if (position != -1) {
                    // An item without a key stays out of the selection but can still become
                    // lastPosition.
                    K key = (K) this.keyProvider.keyAt(position);
                    if (key != null) {
                        selectedKeys.add(key);
                    }
                    // Bit 1: the end lies below the start; bit 2: the end lies right of the start.
                    Position lowerVertical = this.endRegion.vertical;
                    Position minVertical = this.startRegion.vertical;
                    // equals compares boundaries, so an end level with the start counts as not
                    // below and leaves bit 1 clear; the horizontal test works the same way.
                    if (lowerVertical.boundary() - minVertical.boundary() < 0) {
                        minVertical = lowerVertical;
                    }
                    int corner = lowerVertical.equals(minVertical) ? 0 : 1;
                    Position rightHorizontal = this.endRegion.horizontal;
                    Position minHorizontal = this.startRegion.horizontal;
                    if (rightHorizontal.boundary() - minHorizontal.boundary() < 0) {
                        minHorizontal = rightHorizontal;
                    }
                    if (!rightHorizontal.equals(minHorizontal)) {
                        corner = corner | 2;
                    }
                    boolean isPivot;
                    // The pivot is the cell at the corner the end point lies toward: top-left for
                    // 0, bottom-left for 1, top-right for 2. For 3, every found cell in the last
                    // row matches, and since columns run left to right, the rightmost such item is
                    // the one kept.
                    switch (corner) {
                        case 0:
                            isPivot = column == firstColumn && row == firstRow;
                            break;
                        case 1:
                            isPivot = column == firstColumn && row == lastRow;
                            break;
                        case 2:
                            isPivot = column == lastColumn && row == firstRow;
                            break;
                        case 3:
                            isPivot = row == lastRow;
                            break;
                        default:
                            char[] cs1 = cornerErrorMessage(648102518 + 369900731 - 126);
                            throw new RuntimeException(new String(cs1).intern());
                    }
                    // If the pivot cell holds no item, lastPosition keeps the value it had before
                    // this call.
                    if (isPivot) {
                        this.lastPosition = position;
                    }
                }
            }
        }
    }

    /**
     * Both span lists must be non-empty, because Position reads the first span when the point lies
     * before all of them.
     */
    public final Region2 createRegion(Point point) {
        return new Region2(new Position(this.xSpans, point.x), new Position(this.ySpans, point.y));
    }

    /**
     * Records the bounds of on-screen items so that later points can be mapped to grid cells.
     */
    public final void scanVisibleItems() {
        for (int i = 0; i < ((SelectionDecoration) this.callbacks).recyclerView.getChildCount(); i++) {
            RecyclerView recyclerView = ((SelectionDecoration) this.callbacks).recyclerView;
            RecyclerView.ViewHolder childHolder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            int position = childHolder != null ? childHolder.getAbsoluteAdapterPosition() : -1;
            // Only children that the RecyclerView finds again under that adapter position are
            // recorded.
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                if (!this.visited.get(position)) {
                    this.visited.put(position, true);
                    View childAt = recyclerView.getChildAt(i);
                    Rect rect = new Rect();
                    childAt.getHitRect(rect);
                    // Adding the scroll offsets moves the bounds into content coordinates. Items
                    // measured at different scroll states then share one frame, and the same
                    // column or row yields the same span.
                    rect.left += recyclerView.computeHorizontalScrollOffset();
                    rect.right += recyclerView.computeHorizontalScrollOffset();
                    rect.top += recyclerView.computeVerticalScrollOffset();
                    rect.bottom += recyclerView.computeVerticalScrollOffset();
                    // Layouts other than GridLayoutManager are treated as a single column.
                    int columnCount = 1;
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof GridLayoutManager) {
                        columnCount = ((GridLayoutManager) layoutManager).getSpanCount();
                    }
                    // Columns are collected only until their count reaches the span count, while
                    // rows keep growing as new items are seen.
                    if (this.xSpans.size() != columnCount) {
                        Span span = new Span(rect.left, rect.right);
                        // binarySearch matches on start alone, so a span whose start is already
                        // present is not inserted again; ~index is the insertion point that keeps
                        // the list sorted.
                        int index = Collections.binarySearch(this.xSpans, span);
                        if (index < 0) {
                            this.xSpans.add(~index, span);
                        }
                    }
                    Span span2 = new Span(rect.top, rect.bottom);
                    int index2 = Collections.binarySearch(this.ySpans, span2);
                    if (index2 < 0) {
                        this.ySpans.add(~index2, span2);
                    }
                    // The index is keyed by the same left and top edges that become span starts,
                    // so updateSelection can find this item from its column and row.
                    SparseIntArray sparseIntArray = this.positionIndex.get(rect.left);
                    if (sparseIntArray == null) {
                        sparseIntArray = new SparseIntArray();
                        this.positionIndex.put(rect.left, sparseIntArray);
                    }
                    sparseIntArray.put(rect.top, position);
                }
            }
        }
    }

    public abstract static class Callbacks<K> extends DragSelectTouchListener.Base<K> {
    }

    /**
     * A point's placement on both axes. Equality uses only the two boundaries, so regions that
     * snap to the same edges are equal.
     */
    public static final class Region2 {
        public final Position horizontal;
        public final Position vertical;

        public Region2(Position position, Position position2) {
            this.horizontal = position;
            this.vertical = position2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof Region2)) {
                return false;
            }
            Region2 region2 = (Region2) obj;
            return this.horizontal.equals(region2.horizontal) && this.vertical.equals(region2.vertical);
        }

        @Override
        public final int hashCode() {
            // XOR of the two boundaries stays consistent with equals, which compares the same
            // values.
            return this.horizontal.boundary() ^ this.vertical.boundary();
        }
    }

    // state: 0 past the last span, 1 before the first span, 2 between two spans, 3 inside a span.
    public static final class Position implements Comparable {
        public final int state;
        public Span upperSpan;
        public Span span;
        public Span nextSpan;
        public Span lowerSpan;

        /**
         * Classifies coordinate i against the sorted spans. Span(i,i) matches only a span starting
         * exactly at i; otherwise the insertion point names the span just before i. Example with
         * spans [0,99] and [110,209]: 105 is in the gap (state 2, span [0,99], nextSpan
         * [110,209]), 150 is inside the last span (state 3), 250 is past it (state 0), and -5 is
         * before all spans (state 1).
         */
        public Position(ArrayList list, int i) {
            int index = Collections.binarySearch(list, new Span(i, i));
            Span found;
            if (index >= 0) {
                this.state = 3;
                found = (Span) list.get(index);
            } else {
                int insertion = ~index;
                // Reads list.get(0), so the list must not be empty.
                if (insertion == 0) {
                    this.state = 1;
                    this.lowerSpan = (Span) list.get(0);
                    return;
                }
                // i lies beyond every start, so it is either inside the last span or past it.
                if (insertion == list.size()) {
                    found = (Span) list.get(list.size() - 1);
                    if (found.start > i || i > found.end) {
                        this.state = 0;
                        this.upperSpan = found;
                        return;
                    }
                    this.state = 3;
                } else {
                    int previous = insertion - 1;
                    Span previousSpan = (Span) list.get(previous);
                    if (previousSpan.start > i || i > previousSpan.end) {
                        this.state = 2;
                        this.span = (Span) list.get(previous);
                        this.nextSpan = (Span) list.get(insertion);
                        return;
                    }
                    this.state = 3;
                    found = (Span) list.get(previous);
                }
            }
            // Only the inside case reaches here; the other states return earlier with their own
            // fields set.
            this.span = found;
        }

        /**
         * Gives one comparable coordinate per position. A gap or the area past the last span maps
         * one pixel beyond the preceding span's end, the area before the first span maps one pixel
         * before its start, and a span maps to its start. With the spans above, 105 gives 100, 150
         * gives 110, 250 gives 210 and -5 gives -1.
         */
        public final int boundary() {
            int state = this.state;
            if (state == 1) {
                return this.lowerSpan.start - 1;
            }
            if (state == 0) {
                return this.upperSpan.end + 1;
            }
            if (state == 2) {
                return this.span.end + 1;
            }
            return this.span.start;
        }

        @Override
        public final int compareTo(Object obj) {
            // Orders by boundary difference, the same comparison updateSelection makes directly.
            return boundary() - ((Position) obj).boundary();
        }

        @Override
        public final boolean equals(Object obj) {
            // Positions in different states are equal when their boundaries match.
            if (obj instanceof Position) {
                return boundary() == ((Position) obj).boundary();
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return boundary();
        }
    }

    /**
     * An item's pixel extent on one axis; Position treats both start and end as inside the span.
     */
    public static final class Span implements Comparable {
        public final int start;
        public final int end;

        public Span(int i, int i2) {
            this.start = i;
            this.end = i2;
        }

        @Override
        public final int compareTo(Object obj) {
            // Orders by start only, which every binarySearch in this class relies on. equals still
            // compares both ends, so two spans can order as equal without being equal.
            return this.start - ((Span) obj).start;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof Span)) {
                return false;
            }
            Span span = (Span) obj;
            return span.start == this.start && span.end == this.end;
        }

        @Override
        public final int hashCode() {
            return this.end ^ this.start;
        }

        @Override
        public final String toString() {
            // Builds the text form from start and then end, with the constant characters placed
            // before, between and after them.
            char[] cs = {(char) (0xffff898c ^ 0xffff89a4)};
            StringBuilder builder = new StringBuilder(new String(cs).intern()).append(this.start);
            char[] cs1 = new char[2];
            cs1[1] = (char) (0xffffe88f ^ 0xffffe8af);
            cs1[0] = (char) (cs1[1] ^ 0xc);
            StringBuilder builder1 = builder.append(new String(cs1).intern());
            int end = this.end;
            char[] cs2 = {(char) (0x11bd ^ 0x1194)};
            return StringBuilders.build(builder1, end, new String(cs2).intern());
        }
    }

    /**
     * Receives a selection as a LinkedHashSet, which keeps keys in the order they were added.
     */
    public abstract static class SelectionListener<K> {
        public abstract void onSelectionChanged(LinkedHashSet set);
    }
}
