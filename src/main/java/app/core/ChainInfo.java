package app.core;

import java.util.ArrayList;

/**
 * Working data for one chain, identified by its head widget and orientation.
 */
public final class ChainInfo {
    public Widget topAnchor;
    public Widget bottomAnchor;
    public Widget firstVisible;
    public Widget lastVisible;
    public Widget firstMatched;
    public Widget lastMatched;
    public ArrayList<Widget> matchedWidgets;
    public int widgetCount;
    public int matchedCount;
    public boolean optimizable;
    public boolean hasUndefinedWeights;
    public boolean hasDefinedWeights;
    public boolean hasComplexWeights;
    /**
     * Accumulated weight of the chain's widgets; it starts at zero.
     */
    public float totalWeight = 0.0F;
    public boolean isRtl;
    public final Widget head;
    public final int orientation;

    public ChainInfo(Widget head, int orientation, boolean isRtl) {
        // This default is overwritten three lines below, so the isRtl argument decides the value.
        this.isRtl = false;
        this.head = head;
        this.orientation = orientation;
        this.isRtl = isRtl;
    }
}
