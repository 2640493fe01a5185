/*
 * Connects the asset details layout to a data binding object. The static table maps each view ID
 * to a slot in a 39-entry array filled by ViewDataBinding.mapBindings, and the constructor casts
 * selected slots into the typed fields held by AssetDetailViews. Divider slots are wrapped with
 * DividerViewBinding before use. After construction the binding registers itself on the root view
 * and marks itself dirty. The bits in dirtyFlags are then set by invalidateAll and cleared by
 * executeBindings, which evaluates no expressions here. The only settable variable is the action
 * runner.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.jaldavik.ui.core.notificationbanner.NBFNotificationBannerAttention;

public final class AssetDetailsBinding extends AssetDetailViews {

    /**
     * Slot numbers here must match the casts in the private constructor. For example, the price
     * text view lands in slot 17 and is passed on as a TextView, so renumbering one side without
     * the other hands the base class a wrong view or throws a ClassCastException. Slots 0 and 1
     * have no ID entry; the constructor reads them as LinearLayouts.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_divider_amount, 2);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_divider_sharePrice, 3);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_divider_originalSharePrice, 4);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_divider_priceDate, 5);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_divider_exchangeName, 6);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_divider_averagePurchasePrice, 7);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_divider_originalAcquisitionPrice, 8);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_cardView_details, 9);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_icon_details, 10);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_textView_detailsTitle, 11);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_container_amount, 12);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_textView_amountLabel, 13);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_textView_amount, 14);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_container_sharePrice, 15);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_textView_priceLabel, 16);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_textView_price, 17);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_icon_rateHelp, 18);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_container_originalSharePrice, 19);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_textView_originalSharePriceLabel, 20);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_textView_originalPrice, 21);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_icon_originalRateHelp, 22);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_container_priceDate, 23);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_textView_priceDateLabel, 24);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_textView_priceDate, 25);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_container_exchangeName, 26);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_textView_exchangeNameLabel, 27);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_textView_exchangeName, 28);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_container_averagePurchasePrice, 29);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_textView_averagePurchasePriceLabel, 30);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_textView_averagePurchasePrice, 31);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_bannerAttention_einstandskursHinweis, 32);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_container_originalAcquisitionPrice, 33);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_textView_originalAcquisitionPriceLabel, 34);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_textView_originalAcquisitionPrice, 35);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_container_isin, 36);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_textView_isinLabel, 37);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.assetDetails_textView_isin, 38);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 2, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    public AssetDetailsBinding(View root, MarkerInterface2 component) {
        // Views are mapped in a static helper inside the delegating call, because no instance code
        // may run before the superclass constructor that needs the array.
        this(root, component, mapViews(component, root));
    }

    private AssetDetailsBinding(View root, MarkerInterface2 component, Object[] views) {
        // A null divider slot is passed on as null instead of being wrapped, so
        // DividerViewBinding.forView is only called on a view that exists.
        super(
                component,
                root,
                (NBFNotificationBannerAttention) views[32],
                (ConstraintLayout) views[33],
                (ConstraintLayout) views[19],
                (ConstraintLayout) views[23],
                (ConstraintLayout) views[15],
                views[8] != null ? DividerViewBinding.forView((View) views[8]) : null,
                views[4] != null ? DividerViewBinding.forView((View) views[4]) : null,
                views[5] != null ? DividerViewBinding.forView((View) views[5]) : null,
                views[3] != null ? DividerViewBinding.forView((View) views[3]) : null,
                (ImageView) views[22],
                (ImageView) views[18],
                (TextView) views[14],
                (TextView) views[13],
                (TextView) views[31],
                (TextView) views[28],
                (TextView) views[38],
                (TextView) views[35],
                (TextView) views[21],
                (TextView) views[17],
                (TextView) views[25]);
        ((LinearLayout) views[0]).setTag(null);
        ((LinearLayout) views[1]).setTag(null);
        // Stores this binding under the dataBinding tag on the root so it can be looked up from
        // the view later; this runs after the tags on slots 0 and 1 are cleared.
        root.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so the first pass goes through
        // executeBindings.
        invalidateAll();
    }

    private static Object[] mapViews(MarkerInterface2 component, View root) {
        // 39 is the array size, one more than the highest slot (38); passing null for the includes
        // argument means no included layouts are resolved.
        Object[] views = ViewDataBinding.mapBindings(component, root, 39, null, viewIdToIndex);
        // These dividers are bound, but the base binding keeps no reference to them
        if (views[2] != null) {
            DividerViewBinding.forView((View) views[2]);
        }
        if (views[7] != null) {
            DividerViewBinding.forView((View) views[7]);
        }
        if (views[6] != null) {
            DividerViewBinding.forView((View) views[6]);
        }
        return views;
    }

    @Override
    public void executeBindings() {
        // Locked on the instance so a concurrent invalidateAll cannot interleave with the reset.
        synchronized (this) {
            // There are no binding expressions, so clearing the flags is the whole update;
            // hasPendingBindings then reports false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The flags are written under the lock, but the rebind is requested outside it.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int changeId) {
        // No observable fields are registered, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable ID 13 is recognised. Any other ID, for example 12, leaves the state
        // unchanged and returns false, so the caller knows it was not applied. A value of the
        // wrong type fails the cast with a ClassCastException.
        if (13 == variableId) {
            actionRunner = (ActionRunner) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
