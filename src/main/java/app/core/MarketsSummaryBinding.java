/*
 * Abstract ViewDataBinding base that holds one final reference for each part of an inflated
 * layout. It keeps 19 references: plain views, layouts, three NBFSecondaryButton instances, a
 * SmallPerformanceView, a nested PerformanceViewHolder and six value TextViews. The constructor
 * forwards the binding component and root view to ViewDataBinding and assigns every field once.
 * Binding logic is left to a concrete subclass, which must implement ViewDataBinding's abstract
 * methods.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.jaldavik.sdepot.feature.shared.ui.SmallPerformanceView;
import de.jaldavik.ui.core.button.NBFSecondaryButton;

public abstract class MarketsSummaryBinding extends ViewDataBinding {

    /**
     * Argument order must match what the subclass passes. Many parameters share a type, for
     * example the six TextViews and the three buttons, so swapping two still compiles but binds
     * the wrong views.
     */
    public MarketsSummaryBinding(
            Object _bindingComponent,
            View inflatedView,
            TextView headerText,
            ConstraintLayout contentLayout,
            NBFSecondaryButton primaryButton,
            NBFSecondaryButton secondaryButton,
            NBFSecondaryButton tertiaryButton,
            View divider,
            LinearLayout summaryRow,
            ConstraintLayout detailsLayout,
            LinearLayout footerRow,
            View separator,
            ImageView iconImage, PerformanceViewHolder contentBinding,
            SmallPerformanceView performanceView,
            TextView firstValueText,
            TextView secondValueText,
            TextView thirdValueText,
            TextView fourthValueText,
            TextView fifthValueText,
            TextView sixthValueText
    ) {
        // ViewDataBinding's third argument is its count of tracked observable fields; passing 0
        // means the base class watches none.
        super(
                _bindingComponent,
                inflatedView,
                DEFAULT_FLAG
        );
        this.headerText = headerText;
        this.contentLayout = contentLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.divider = divider;
        this.summaryRow = summaryRow;
        this.detailsLayout = detailsLayout;
        this.footerRow = footerRow;
        this.separator = separator;
        this.iconImage = iconImage;
        this.contentBinding = contentBinding;
        this.performanceView = performanceView;
        this.firstValueText = firstValueText;
        this.secondValueText = secondValueText;
        this.thirdValueText = thirdValueText;
        this.fourthValueText = fourthValueText;
        this.fifthValueText = fifthValueText;
        this.sixthValueText = sixthValueText;
    }

    /**
     * Despite its name, this is the observable-field count passed to the super constructor, and
     * changing it changes how many fields the base class tracks.
     */
    public static final int DEFAULT_FLAG = 0;

    public final TextView headerText;

    public final ConstraintLayout contentLayout;

    public final NBFSecondaryButton primaryButton;
    public final NBFSecondaryButton secondaryButton;
    public final NBFSecondaryButton tertiaryButton;

    public final View divider;

    public final LinearLayout summaryRow;

    public final ConstraintLayout detailsLayout;

    public final LinearLayout footerRow;

    public final View separator;

    public final ImageView iconImage;

    /**
     * Unlike the other fields, this holds a nested holder rather than a View.
     */
    public final PerformanceViewHolder contentBinding;

    public final SmallPerformanceView performanceView;

    /**
     * The six value TextViews are told apart only by constructor position, with firstValueText
     * taking the first of the six.
     */
    public final TextView firstValueText;

    public final TextView secondValueText;

    public final TextView thirdValueText;

    public final TextView fourthValueText;

    public final TextView fifthValueText;

    public final TextView sixthValueText;
}
