/*
 * Holds the views of the depot summary card layout for data binding: the card, its title, subtitle
 * and notice texts, and the content area with its left and right columns. It also holds the bound
 * view model.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import de.jaldavik.ui.core.cardview.NBFCardView;

/**
 * Binding of the depot summary card: card, titles, notice and the summary content rows.
 */
public abstract class CardSummaryBinding extends ViewDataBinding {
    public final NBFCardView card;
    public final TextView myPortfolioTextViewDepotNotice;
    public final TextView myPortfolioTextViewDepotNoticeDate;
    public final TextView myPortfolioTextViewDepotSubTitle;
    public final TextView myPortfolioTextViewDepotTitle;
    public final ConstraintLayout summaryContent;
    public final LinearLayout summaryContentLeft;
    public final LinearLayout summaryContentRight;
    /**
     * The view model the layout binds to; this class declares no setter for it.
     */
    protected WatchlistViewModel viewModel;

    protected CardSummaryBinding(Object bindingComponent, View root, NBFCardView card, TextView myPortfolioTextViewDepotNotice, TextView myPortfolioTextViewDepotNoticeDate, TextView myPortfolioTextViewDepotSubTitle, TextView myPortfolioTextViewDepotTitle, ConstraintLayout summaryContent, LinearLayout summaryContentLeft, LinearLayout summaryContentRight) {
        // The third argument tells the data binding base class how many local observable fields to
        // track, here 7.
        super(bindingComponent, root, 7);
        // Each view is stored exactly as passed in, with no null check.
        this.card = card;
        this.myPortfolioTextViewDepotNotice = myPortfolioTextViewDepotNotice;
        this.myPortfolioTextViewDepotNoticeDate = myPortfolioTextViewDepotNoticeDate;
        this.myPortfolioTextViewDepotSubTitle = myPortfolioTextViewDepotSubTitle;
        this.myPortfolioTextViewDepotTitle = myPortfolioTextViewDepotTitle;
        this.summaryContent = summaryContent;
        this.summaryContentLeft = summaryContentLeft;
        this.summaryContentRight = summaryContentRight;
    }
}
