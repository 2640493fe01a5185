/*
 * Data binding for a screen with three options, each a layout holding an icon, a title and a
 * subtitle. The public constructor has ViewDataBinding.mapBindings collect 13 views using the
 * static id map. The private constructor then casts them to their widget types and passes four of
 * them to ScreenBinding. Nothing is bound from data, so dirtyFlags only records whether a rebind
 * is pending: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class DepotSetupProcessSelectionBinding extends ScreenBinding {
    /**
     * Maps each of the 12 child view ids to its slot in the array that mapBindings returns. Slot 0
     * holds the root LinearLayout, so the array has 13 entries.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 so hasPendingBindings reports true until the first executeBindings. Every read
     * and write is made while holding this instance's monitor.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(com.jaldavik.mobile.android.invest.R.id.depotSetupProcessSelection_sparkasse, 1);
        viewIdMap.put(com.jaldavik.mobile.android.invest.R.id.depotSetupProcessSelection_icon_sparkasse, 2);
        viewIdMap.put(com.jaldavik.mobile.android.invest.R.id.depotSetupProcessSelection_textView_titleSparkasse, 3);
        viewIdMap.put(com.jaldavik.mobile.android.invest.R.id.depotSetupProcessSelection_textView_subtitleSparkasse, 4);
        viewIdMap.put(com.jaldavik.mobile.android.invest.R.id.depotSetupProcessSelection_depotProvider, 5);
        viewIdMap.put(com.jaldavik.mobile.android.invest.R.id.depotSetupProcessSelection_icon_depotProvider, 6);
        viewIdMap.put(com.jaldavik.mobile.android.invest.R.id.depotSetupProcessSelection_textView_titleDepotProvider, 7);
        viewIdMap.put(com.jaldavik.mobile.android.invest.R.id.depotSetupProcessSelection_textView_subtitleDepotProvider, 8);
        viewIdMap.put(com.jaldavik.mobile.android.invest.R.id.depotSetupProcessSelection_otherBank, 9);
        viewIdMap.put(com.jaldavik.mobile.android.invest.R.id.depotSetupProcessSelection_icon_otherBank, 10);
        viewIdMap.put(com.jaldavik.mobile.android.invest.R.id.depotSetupProcessSelection_textView_titleOtherBanks, 11);
        viewIdMap.put(com.jaldavik.mobile.android.invest.R.id.depotSetupProcessSelection_textView_subtitleOtherBanks, 12);
    }

    public DepotSetupProcessSelectionBinding(View root, MarkerInterface2 bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private DepotSetupProcessSelectionBinding(MarkerInterface2 bindingComponent, View root, Object[] views) {
        // Slots 5, 9 and 1 are the three option layouts, and slot 8 is a subtitle TextView. The
        // remaining views are cast below but held only in locals.
        super(bindingComponent, root, (RelativeLayout) views[5], (RelativeLayout) views[9], (RelativeLayout) views[1], (TextView) views[8]);
        ImageView icon_depotProvider = (ImageView) views[6];
        ImageView icon_otherBank = (ImageView) views[10];
        ImageView icon_sparkasse = (ImageView) views[2];
        TextView textView_subtitleOtherBanks = (TextView) views[12];
        TextView textView_subtitleSparkasse = (TextView) views[4];
        TextView textView_titleDepotProvider = (TextView) views[7];
        TextView textView_titleOtherBanks = (TextView) views[11];
        TextView textView_titleSparkasse = (TextView) views[3];
        LinearLayout linearLayout = (LinearLayout) views[0];
        // Clears the root layout's tag. Tagging root with this binding under the dataBinding id
        // lets the binding be found from the view later.
        linearLayout.setTag(null);
        root.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
        // Sets the pending flag and schedules the first rebind before the constructor returns.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observable fields are tracked, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so only the pending flag is cleared, under the same lock
            // the other methods use.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind runs after the lock is released.
        requestRebind();
    }
}
