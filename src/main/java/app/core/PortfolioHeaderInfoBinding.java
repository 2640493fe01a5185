/*
 * Plain holder for the views of the portfolio header info dialog. Unlike the other bindings here
 * it does not implement ViewBinding and has no getRoot, so callers use the root field directly. It
 * has three text views for the asterisk notes, two close controls, a PerformanceView and the two
 * total sums.
 */
package app.core;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import de.jaldavik.sdepot.feature.shared.ui.PerformanceView;
import de.jaldavik.ui.core.button.NBFPrimaryButton;

/**
 * View binding of the portfolio header's info dialog (layout dialog_fragment_portfolio_header_info).
 */
public final class PortfolioHeaderInfoBinding {
    /**
     * Top RelativeLayout of the dialog layout.
     */
    public final RelativeLayout root;
    public final TextView asterix01;
    public final TextView asterix02;
    public final TextView asterixInfoText;
    /**
     * There are two close controls, an image and a primary button, kept as separate fields.
     */
    public final ImageView dialogPortfolioHeaderInfoClose;
    public final NBFPrimaryButton dialogPortfolioHeaderInfoCloseButton;
    /**
     * Custom performance view from the shared feature module.
     */
    public final PerformanceView dialogPortfolioHeaderInfoPerformance;
    public final TextView dialogPortfolioHeaderInfoTotalSumPaid;
    public final TextView dialogPortfolioHeaderInfoTotalSumValue;

    /**
     * Every reference is stored exactly as passed; nothing is checked or looked up here.
     */
    public PortfolioHeaderInfoBinding(RelativeLayout root, TextView asterix01, TextView asterix02, TextView asterixInfoText, ImageView dialogPortfolioHeaderInfoClose, NBFPrimaryButton dialogPortfolioHeaderInfoCloseButton, PerformanceView dialogPortfolioHeaderInfoPerformance, TextView dialogPortfolioHeaderInfoTotalSumPaid, TextView dialogPortfolioHeaderInfoTotalSumValue) {
        this.root = root;
        this.asterix01 = asterix01;
        this.asterix02 = asterix02;
        this.asterixInfoText = asterixInfoText;
        this.dialogPortfolioHeaderInfoClose = dialogPortfolioHeaderInfoClose;
        this.dialogPortfolioHeaderInfoCloseButton = dialogPortfolioHeaderInfoCloseButton;
        this.dialogPortfolioHeaderInfoPerformance = dialogPortfolioHeaderInfoPerformance;
        this.dialogPortfolioHeaderInfoTotalSumPaid = dialogPortfolioHeaderInfoTotalSumPaid;
        this.dialogPortfolioHeaderInfoTotalSumValue = dialogPortfolioHeaderInfoTotalSumValue;
    }
}
