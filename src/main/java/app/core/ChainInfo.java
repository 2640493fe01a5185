/*
 * Mutable record describing one chain of Widgets along an orientation, with its ends, visible and
 * match-constraint bounds, counts and weight flags; the constructor sets only first, orientation
 * and rtl.
 */
package app.core;

import java.util.ArrayList;

public final class ChainInfo {
    public Widget last;
    public Widget head;
    public Widget firstVisibleWidget;
    public Widget lastVisibleWidget;
    public Widget firstMatchConstraintWidget;
    public Widget lastMatchConstraintWidget;
    public ArrayList<Widget> weightedMatchConstraintsWidgets;
    public int widgetsCount;
    public int widgetsMatchCount;
    public boolean optimizable;
    public boolean hasUndefinedWeights;
    public boolean hasDefinedWeights;
    public boolean hasComplexMatchWeights;
    public boolean initialized;
    /**
     * Starts at zero; the other unset fields keep Java defaults (null, 0, false) until something
     * fills them.
     */
    public float totalWeight = 0.0F;
    public boolean rtl;
    public final Widget first;
    public final int orientation;

    public ChainInfo(Widget head, int orientation, boolean isRtl) {
        this.rtl = false;
        this.first = head;
        this.orientation = orientation;
        this.rtl = isRtl;
    }
}
