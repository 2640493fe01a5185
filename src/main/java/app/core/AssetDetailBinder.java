/*
 * Fills an asset detail screen's rows from a StatusHolder's Charge. PositionCalculator.isSupported
 * decides whether values are shown as percentage text or as currency text. The constructor checks
 * both arguments for null and keeps the data binding. bind then finds the AssetDetailViews
 * attached to the item view and, if there is one, writes the amount, price, second price, date,
 * info, reference price, notice and description. Each optional row has a container and a divider
 * whose visibility comes from visibilityFor, so a null text hides both, and strings are read
 * through a DepotServiceProvider built from the holder's owner.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.ui.core.notificationbanner.NBFNotificationBannerAttention;

import java.math.BigDecimal;
import java.util.Date;

public final class AssetDetailBinder extends BaseViewBinding {

    /**
     * The binding passed to the constructor, which getBinding also returns.
     */
    public final ViewDataBinding binding;

    /**
     * Both arguments must be non-null: each is checked through Checks.requireNonNullParam, with a
     * parameter name assembled from a char array, before the binding is stored.
     */
    public AssetDetailBinder(ViewDataBinding viewDataBinding, androidx.fragment.app.FragmentManager host) {
        super(viewDataBinding, host);
        char[] cArr = new char[7];
        cArr[6] = (char) (-12170 ^ -12271);
        cArr[5] = (char) (cArr[6] ^ 9);
        cArr[0] = (char) (cArr[6] ^ 5);
        cArr[3] = (char) (cArr[0] ^ 6);
        cArr[1] = (char) (cArr[0] ^ 11);
        cArr[4] = (char) (cArr[0] ^ 11);
        cArr[2] = (char) (cArr[3] ^ 10);
        Checks.requireNonNullParam(viewDataBinding, new String(cArr).intern());
        char[] cArr2 = new char[15];
        cArr2[14] = (char) (-20585 ^ -20507);
        cArr2[4] = (char) (cArr2[14] ^ 31);
        cArr2[7] = (char) (cArr2[14] ^ 6);
        cArr2[10] = (char) (cArr2[14] ^ 28);
        cArr2[9] = (char) (cArr2[10] ^ 15);
        cArr2[5] = (char) (cArr2[9] ^ 4);
        cArr2[6] = (char) (cArr2[9] ^ 15);
        cArr2[0] = (char) (cArr2[10] ^ 8);
        cArr2[1] = (char) (cArr2[7] ^ 6);
        cArr2[8] = (char) (cArr2[1] ^ 63);
        cArr2[12] = (char) (cArr2[10] ^ 9);
        cArr2[3] = (char) (cArr2[14] ^ 21);
        cArr2[2] = (char) (cArr2[3] ^ 6);
        cArr2[13] = (char) (cArr2[6] ^ 11);
        cArr2[11] = (char) (cArr2[8] ^ 44);
        Checks.requireNonNullParam(host, new String(cArr2).intern());
        this.binding = viewDataBinding;
    }

    // Builders for the characters of encoded string constants.
    private static char[] emptyChars(int seed) {
        return new char[0];
    }

    /**
     * Derives three chars by XOR, the first from a fixed constant and seed and each later one from
     * the one before it, so the result depends only on seed.
     */
    private static char[] threeChars(int seed) {
        char[] cArr = new char[3];
        cArr[0] = (char) (30020 ^ seed);
        cArr[1] = (char) (cArr[0] ^ 16);
        cArr[2] = (char) (cArr[1] ^ 7);
        return cArr;
    }

    /**
     * Builds four chars the same way, starting from index 1 and deriving the other three from it,
     * so the result again depends only on seed.
     */
    private static char[] fourChars(int seed) {
        char[] cArr = new char[4];
        cArr[1] = (char) (4881 ^ seed);
        cArr[0] = (char) (cArr[1] ^ 29);
        cArr[3] = (char) (cArr[1] ^ 25);
        cArr[2] = (char) (cArr[3] ^ 8);
        return cArr;
    }

    // View.GONE for a missing or blank text, View.VISIBLE otherwise.
    public static int visibilityFor(String str) {
        return (str == null || w84.v0(str)) ? 8 : 0;
    }

    @Override
    public final ViewDataBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void bind(Versioned versioned) {
        // A null argument is rejected first; any argument that is not a StatusHolder is then
        // ignored without error.
        char[] cArr = fourChars((0x3347ad02 ^ 0x385cbea3) - 60);
        Checks.requireNonNullParam(versioned, new String(cArr).intern());
        if (versioned instanceof StatusHolder) {
            StatusHolder statusHolder = (StatusHolder) versioned;
            Charge owner = statusHolder.owner;
            DepotServiceProvider depotServiceProvider = new DepotServiceProvider(owner);
            // DataBindingUtil.getBinding returns null when no binding is attached to itemView, and
            // in that case nothing on the screen is written.
            AssetDetailViews views = (AssetDetailViews) androidx.databinding.DataBindingUtil.getBinding(this.itemView);
            if (views != null) {
                Charge charge = depotServiceProvider.owner;
                // Supported charges get the nominal title and a currency-coded amount at scale 4;
                // other charges get the plain amount title and a decimal amount inside a string
                // resource.
                String amountTitle = PositionCalculator.isSupported(charge)
                        ? depotServiceProvider.getDepotService().getString(R.string.asset_detail_info_amount_title_nominale)
                        : depotServiceProvider.getDepotService().getString(R.string.asset_detail_info_amount_title_amount);
                views.amountTitleText.setText(amountTitle);
                boolean isSupported = PositionCalculator.isSupported(charge);
                char[] cArr2 = emptyChars(1912621189 - 1097507620 + 23);
                String str2 = new String(cArr2).intern();
                BigDecimal amount = charge.price;
                String amountText;
                if (isSupported) {
                    String amountCurrency = charge.note;
                    // A null note falls back to str2, so the formatter receives a non-null
                    // currency argument.
                    amountText = AppUtils2.formatCurrencyWithCode(amount, amountCurrency == null ? str2 : amountCurrency, 4);
                } else {
                    amountText = depotServiceProvider.getDepotService().getString(R.string.asset_detail_info_amount, AppUtils2.formatDecimal4(amount));
                }
                views.amountText.setText(amountText);
                // Stays null unless the balance block further down assigns it, and null hides the
                // extra-price row.
                String extraPriceText = null;
                BigDecimal secondPrice = charge.tax;
                BigDecimal price = charge.fee;
                if (price == null && secondPrice == null) {
                    price = null;
                }
                char[] cArr3 = threeChars(52631859 - -362896347 - 13);
                String str4 = new String(cArr3).intern();
                String priceText;
                // With fee 101.5 and a supported charge, the price becomes the percent string
                // resource filled with formatDecimal(101.5, 4); with an unsupported charge it
                // becomes formatCurrencyScale4 with str4; with a null fee it stays null.
                if (price == null) {
                    priceText = null;
                } else if (PositionCalculator.isSupported(charge)) {
                    priceText = depotServiceProvider.getDepotService().getString(R.string.asset_detail_info_price_percent, AppUtils2.formatDecimal(price, 4));
                } else {
                    priceText = AppUtils2.formatCurrencyScale4(price, str4);
                }
                // Text and click listener are set only when a price exists; when there is none,
                // the container and divider are hidden just below.
                if (priceText != null) {
                    views.priceText.setText(priceText);
                    DateStampClickListener priceListener = new DateStampClickListener(statusHolder, priceText, depotServiceProvider);
                    views.priceRow.setOnClickListener(priceListener);
                }
                views.priceContainer.setVisibility(visibilityFor(priceText));
                views.priceDivider.getRoot().setVisibility(visibilityFor(priceText));
                String secondPriceText;
                // A second price exists only for unsupported charges. For example, a supported
                // charge with a tax of 5 gives null here, and both the container and the divider
                // get visibility 8.
                if (PositionCalculator.isSupported(charge) || secondPrice == null) {
                    secondPriceText = null;
                } else {
                    String secondPriceCurrency = charge.reference;
                    secondPriceText = AppUtils2.formatCurrencyScale4(secondPrice, secondPriceCurrency != null ? secondPriceCurrency : str2);
                }
                if (secondPriceText != null) {
                    views.secondPriceText.setText(secondPriceText);
                    DateClickListener secondPriceListener = new DateClickListener(statusHolder, secondPriceText, depotServiceProvider);
                    views.secondPriceRow.setOnClickListener(secondPriceListener);
                }
                views.secondPriceContainer.setVisibility(visibilityFor(secondPriceText));
                views.secondPriceDivider.getRoot().setVisibility(visibilityFor(secondPriceText));
                Date date = charge.createdAt;
                String dateText;
                // A missing creation date hides the date row instead of showing placeholder text.
                if (date != null) {
                    dateText = AppUtils2.formatDateSmart(date);
                } else {
                    dateText = null;
                }
                if (dateText != null) {
                    views.dateText.setText(dateText);
                }
                views.dateContainer.setVisibility(visibilityFor(dateText));
                views.dateDivider.getRoot().setVisibility(visibilityFor(dateText));
                String infoText = charge.comment;
                // Unlike the optional rows, info and reference price keep their visibility and
                // show the unknown string resource when their value is null.
                String str6 = infoText == null ? depotServiceProvider.getDepotService().getString(R.string.asset_detail_info_unknown) : infoText;
                views.infoText.setText(str6);
                BigDecimal referencePrice = charge.total;
                String referencePriceText = referencePrice == null ? depotServiceProvider.getDepotService().getString(R.string.asset_detail_info_unknown)
                        : PositionCalculator.isSupported(charge) ? depotServiceProvider.getDepotService().getString(R.string.asset_detail_info_price_percent, AppUtils2.formatDecimal(referencePrice, 4))
                        : AppUtils2.formatCurrencyScale4(referencePrice, str4);
                views.referencePriceText.setText(referencePriceText);
                // The banner hides itself through visibilityFor when owner.unit is null or when
                // w84.v0 returns true for it.
                NBFNotificationBannerAttention noticeBanner = views.noticeBanner;
                String notice = owner.unit;
                noticeBanner.setText(notice);
                noticeBanner.setVisibility(visibilityFor(notice));
                BigDecimal extraPrice = charge.balance;
                // For unsupported charges the extra price also needs a category currency; a
                // balance with a null category leaves extraPriceText null and hides the row.
                if (extraPrice != null) {
                    if (PositionCalculator.isSupported(charge)) {
                        extraPriceText = depotServiceProvider.getDepotService().getString(R.string.asset_detail_info_price_percent, AppUtils2.formatDecimal(extraPrice, 4));
                    } else {
                        String extraPriceCurrency = charge.category;
                        if (extraPriceCurrency != null) {
                            extraPriceText = AppUtils2.formatCurrencyScale4(extraPrice, extraPriceCurrency);
                        }
                    }
                }
                if (extraPriceText != null) {
                    views.extraPriceText.setText(extraPriceText);
                }
                views.extraPriceContainer.setVisibility(visibilityFor(extraPriceText));
                views.extraPriceDivider.getRoot().setVisibility(visibilityFor(extraPriceText));
                // The description is set in every case, and its view's visibility is never changed
                // here.
                String description = owner.code;
                views.descriptionText.setText(description);
            }
        }
    }
}
