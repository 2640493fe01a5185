/*
 * Defines six fixed width breakpoints, each an instance holding one widthDp value, rising from
 * COMPACT at 897 through MEDIUM, EXPANDED, LARGE and XLARGE to XXLARGE at 1847; the public
 * constructor also allows other widths.
 */
package app.core;

public final class BreakpointWidth implements Marker14 {
    public static final BreakpointWidth COMPACT;
    public static final BreakpointWidth EXPANDED;
    public static final BreakpointWidth LARGE;
    public static final BreakpointWidth MEDIUM;
    public static final BreakpointWidth XLARGE;
    public static final BreakpointWidth XXLARGE;
    public final int widthDp;

    static {
        COMPACT = new BreakpointWidth(897);
        MEDIUM = new BreakpointWidth(1039);
        EXPANDED = new BreakpointWidth(1184);
        LARGE = new BreakpointWidth(1349);
        XLARGE = new BreakpointWidth(1455);
        XXLARGE = new BreakpointWidth(1847);
    }

    public BreakpointWidth(int widthDp) {
        this.widthDp = widthDp;
    }
}
