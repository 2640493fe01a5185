/*
 * Holds the views of one inflated depot card so callers reach them without repeated lookups. The
 * constructor only stores each argument, checks none for null, and no method changes a field
 * afterwards.
 */
package app.core;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import de.jaldavik.sdepot.feature.shared.ui.SmallPerformanceView;

/**
 * View binding of one depot card on the portfolio tab (layout view_depot_overview).
 */
public final class DepotOverviewBinding {
    public final LinearLayout root;
    public final RelativeLayout containerPaid;
    public final RelativeLayout containerPerformance;
    public final TextView earningLabel;
    public final LinearLayout lowerContainer;
    public final ImageView chevron;
    public final ImageView instituteIcon;
    public final ImageView instituteSticker;
    /**
     * A holder for the previous day's figures rather than a single view, so its own views are
     * reached through it.
     */
    public final PerformanceViewHolder previousDayPerformance;
    /**
     * The card's performance figure, drawn by the shared UI module's small performance view.
     */
    public final SmallPerformanceView performanceView;
    public final TextView inPaymentText;
    public final TextView depotName;
    public final TextView depotNumber;
    public final TextView totalText;

    /**
     * Arguments arrive in the order the fields are declared. Swapping two of the same type, such
     * as the four TextViews or the three ImageViews, still compiles and silently binds the wrong
     * view.
     */
    public DepotOverviewBinding(LinearLayout root, RelativeLayout containerPaid, RelativeLayout containerPerformance, TextView earningLabel, LinearLayout lowerContainer, ImageView chevron, ImageView instituteIcon, ImageView instituteSticker, PerformanceViewHolder previousDayPerformance, SmallPerformanceView performanceView, TextView inPaymentText, TextView depotName, TextView depotNumber, TextView totalText) {
        this.root = root;
        this.containerPaid = containerPaid;
        this.containerPerformance = containerPerformance;
        this.earningLabel = earningLabel;
        this.lowerContainer = lowerContainer;
        this.chevron = chevron;
        this.instituteIcon = instituteIcon;
        this.instituteSticker = instituteSticker;
        this.previousDayPerformance = previousDayPerformance;
        this.performanceView = performanceView;
        this.inPaymentText = inPaymentText;
        this.depotName = depotName;
        this.depotNumber = depotNumber;
        this.totalText = totalText;
    }
}
