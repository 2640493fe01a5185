package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.jaldavik.ui.core.notificationbanner.NBFNotificationBannerAttention;

/**
 * Data binding of the asset details card (view_holder_asset_detail_details): the amount, price,
 * original price, price date, exchange, purchase price, original purchase price and ISIN rows.
 */
public abstract class AssetDetailViews extends ViewDataBinding {
    /** The purchase-price notice banner. */
    public final NBFNotificationBannerAttention noticeBanner;
    /** Row of the original purchase price. */
    public final ConstraintLayout extraPriceContainer;
    /** Row of the price in the original currency. */
    public final ConstraintLayout secondPriceContainer;
    public final ConstraintLayout dateContainer;
    public final ConstraintLayout priceContainer;
    public final DividerViewBinding extraPriceDivider;
    public final DividerViewBinding secondPriceDivider;
    public final DividerViewBinding dateDivider;
    public final DividerViewBinding priceDivider;
    /** Help icon of the original price; a tap shows the exchange rate date. */
    public final ImageView secondPriceRow;
    /** Help icon of the price; a tap shows the price date. */
    public final ImageView priceRow;
    public final TextView amountText;
    public final TextView amountTitleText;
    /** The average purchase price. */
    public final TextView referencePriceText;
    /** The exchange name. */
    public final TextView infoText;
    /** The ISIN. */
    public final TextView descriptionText;
    public final TextView extraPriceText;
    public final TextView secondPriceText;
    public final TextView priceText;
    public final TextView dateText;
    /** The model bound to the card. */
    public ActionRunner actionRunner;

    public AssetDetailViews(Object bindingComponent, View root, NBFNotificationBannerAttention noticeBanner,
            ConstraintLayout extraPriceContainer, ConstraintLayout secondPriceContainer, ConstraintLayout dateContainer,
            ConstraintLayout priceContainer, DividerViewBinding extraPriceDivider, DividerViewBinding secondPriceDivider,
            DividerViewBinding dateDivider, DividerViewBinding priceDivider, ImageView secondPriceRow, ImageView priceRow,
            TextView amountText, TextView amountTitleText, TextView referencePriceText, TextView infoText,
            TextView descriptionText, TextView extraPriceText, TextView secondPriceText, TextView priceText,
            TextView dateText) {
        super(bindingComponent, root, 0);
        this.noticeBanner = noticeBanner;
        this.extraPriceContainer = extraPriceContainer;
        this.secondPriceContainer = secondPriceContainer;
        this.dateContainer = dateContainer;
        this.priceContainer = priceContainer;
        this.extraPriceDivider = extraPriceDivider;
        this.secondPriceDivider = secondPriceDivider;
        this.dateDivider = dateDivider;
        this.priceDivider = priceDivider;
        this.secondPriceRow = secondPriceRow;
        this.priceRow = priceRow;
        this.amountText = amountText;
        this.amountTitleText = amountTitleText;
        this.referencePriceText = referencePriceText;
        this.infoText = infoText;
        this.descriptionText = descriptionText;
        this.extraPriceText = extraPriceText;
        this.secondPriceText = secondPriceText;
        this.priceText = priceText;
        this.dateText = dateText;
    }
}
