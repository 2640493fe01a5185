package app.core;

import android.view.View;

/**
 * Click listener of the portfolio header: a click hands the header's price breakdown to the
 * screen's sheet callbacks (onOffset), which open the header info dialog for it. kind is the
 * caller's tag for the clicked element (2: the in-payment icon).
 */
public final class NavigatingRenderer implements View.OnClickListener {
    public final int kind;
    public final PortfolioHeaderBinder holder;
    public final PriceBreakdown breakdown;

    public NavigatingRenderer(int kind, PortfolioHeaderBinder holder, PriceBreakdown breakdown) {
        this.kind = kind;
        this.holder = holder;
        this.breakdown = breakdown;
    }

    @Override
    public final void onClick(View view) {
        this.holder.callbacks.onOffset(this.breakdown);
    }
}
