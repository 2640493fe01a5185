/*
 * Wires the views of an inflated layout into the view fields of MarketsSummaryBinding and tracks
 * whether a rebind is pending. The constructor has ViewDataBinding.mapBindings fill a 22-slot
 * array, casts each slot to the type the superclass expects, and checks that an optional included
 * saving plan view holds two required children. If either child is absent, it throws with that
 * child's resource name. A single dirty-flag field is shared: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.jaldavik.sdepot.feature.shared.ui.SmallPerformanceView;
import de.jaldavik.ui.core.button.NBFSecondaryButton;

public final class AssetOverviewBinding2 extends MarketsSummaryBinding {

    /**
     * Maps view ids to their slot in the bindings array, covering slots 4 to 21 only. Slots 0 to 3
     * are not found through this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so every bit is set and hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = (long) (-1);

    static {
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.included_performance_view_previous_day, 4);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.imageView_assetChevron, 5);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.linearLayout, 6);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.textView_savingPlanName, 7);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.textView_savingPlanISIN, 8);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.asset_overview_lowerContainer, 9);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.asset_overview_earning_label, 10);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.textView_asset_totalValue, 11);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.performanceView_assetOverViewPerformanceTitle, 12);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.performanceView_assetOverViewPerformance, 13);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.textView_assetOverviewAcquisitionCostTitle, 14);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.textView_assetOverviewAcquisitionCost, 15);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.header_spacer, 16);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.button_separator, 17);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.container_AssetOverviewButtons, 18);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.button_bondBuy, 19);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.button_bondSell, 20);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.button_savingPlan, 21);
    }

    public AssetOverviewBinding2(View root, MarkerInterface2 bindingComponent) {
        // 22 is the array length, so valid indices run 0 to 21, matching the highest id slot, 21.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private AssetOverviewBinding2(View root, MarkerInterface2 bindingComponent, Object[] bindings) {
        // Slot 4 is wrapped by PerformanceViewHolder.bind only when present. An absent view passes
        // null rather than failing the cast.
        super(bindingComponent, root, (TextView)bindings[10], (ConstraintLayout)bindings[9], (NBFSecondaryButton)bindings[19], (NBFSecondaryButton)bindings[20], (NBFSecondaryButton)bindings[21], (View)bindings[17], (LinearLayout)bindings[0], (ConstraintLayout)bindings[18], (LinearLayout)bindings[1], (View)bindings[16], (ImageView)bindings[5], bindings[4] != null ? PerformanceViewHolder.bind((View)bindings[4]) : null, (SmallPerformanceView)bindings[13], (TextView)bindings[12], (TextView)bindings[15], (TextView)bindings[14], (TextView)bindings[11], (TextView)bindings[8], (TextView)bindings[7]);
        // Clears the tags of these two views once they are held as fields.
        this.summaryRow.setTag(null);
        this.footerRow.setTag(null);
        // Slot 3 is optional. When null, the two-child check is skipped and the plain path below
        // runs.
        Object savingPlanBinding = bindings[3];
        if (savingPlanBinding != null) {
            // The included saving plan layout must contain both child views.
            View savingPlanView = (View) savingPlanBinding;
            // Holds the id being tested and advances only after a check passes, so on failure it
            // names the first absent child. With the value view present but the header absent, it
            // ends as the header id.
            int missingId = com.jaldavik.mobile.android.invest.R.id.textView_savingPlan_value;
            if ((TextView) ViewFinder.findChildViewById(savingPlanView, com.jaldavik.mobile.android.invest.R.id.textView_savingPlan_value) != null) {
                missingId = com.jaldavik.mobile.android.invest.R.id.textView_savingsPlan_header;
                if ((TextView) ViewFinder.findChildViewById(savingPlanView, com.jaldavik.mobile.android.invest.R.id.textView_savingsPlan_header)
                        != null) {
                    // The cast requires the included view to be a LinearLayout, otherwise a
                    // ClassCastException is thrown.
                    LinearLayout savingPlanRoot = (LinearLayout) savingPlanView;
                    ((LinearLayout) bindings[2]).setTag(null);
                    // Tags the root with this binding before invalidating, so the binding can
                    // later be looked up from the root view.
                    root.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
                    invalidateAll();
                    return;
                }
            }
            String resourceName = savingPlanView.getResources().getResourceName(missingId);
            // Builds a fixed 31-character message prefix. The resource name of the absent child is
            // appended to it below.
            char[] chars = messageChars(2031540917 - 705163353 - 54);
            String message = new String(chars).intern().concat(resourceName);
            throw new NullPointerException(message);
        }
        // Path taken when no included view exists. It does the same tagging and invalidation as
        // the success branch above.
        LinearLayout tempView = (LinearLayout)bindings[2];
        tempView.setTag(null);
        root.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only chars[11] is taken directly from seed, and every other element is an XOR of an element
     * assigned earlier, so all 31 depend on seed. The assignment order matters: moving a line
     * above the one that sets its source would read an unset zero.
     */
    private static char[] messageChars(int seed) {
        char[] chars = new char[31];
        chars[11] = (char) (0xffffea53 ^ seed);
        chars[13] = (char) (chars[11] ^ 7);
        chars[14] = (char) (chars[13] ^ 0x17);
        chars[2] = (char) (chars[13] ^ 1);
        chars[12] = (char) (chars[13] ^ 0x1b);
        chars[22] = (char) (chars[2] ^ 4);
        chars[23] = (char) (chars[2] ^ 0x1a);
        chars[0] = (char) (chars[2] ^ 0x3e);
        chars[27] = (char) (chars[11] ^ 0x3c);
        chars[29] = (char) (chars[11] ^ 0x4f);
        chars[6] = (char) (chars[29] ^ 0x5d);
        chars[7] = (char) (chars[6] ^ 0x47);
        chars[10] = (char) (chars[29] ^ 0x4b);
        chars[3] = (char) (chars[13] ^ 1);
        chars[20] = (char) (chars[29] ^ 0x4d);
        chars[25] = (char) (chars[0] ^ 0x25);
        chars[26] = (char) (chars[14] ^ 0x45);
        chars[30] = (char) (chars[11] ^ 0x55);
        chars[5] = (char) (chars[27] ^ 0x27);
        chars[9] = (char) (chars[29] ^ 0x5f);
        chars[28] = (char) (chars[27] ^ 0xd);
        chars[17] = (char) (chars[5] ^ 0x18);
        chars[18] = (char) (chars[25] ^ 1);
        chars[8] = (char) (chars[18] ^ 0x1b);
        chars[24] = (char) (chars[14] ^ 0x11);
        chars[19] = (char) (chars[11] ^ 0x10);
        chars[1] = (char) (chars[0] ^ 0x24);
        chars[4] = (char) (chars[26] ^ 0x49);
        chars[15] = (char) (chars[9] ^ 1);
        chars[21] = (char) (chars[26] ^ 0);
        chars[16] = (char) (chars[30] ^ 0);
        return chars;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets a single bit, so hasPendingBindings reports true until executeBindings runs.
            this.mDirtyFlags = 1L;
        }

        // Schedules a rebind, which leads to executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observes no fields, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int fieldId, Object observable) {
        // Returns true for any fieldId without storing the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the only work done, since no variables or expressions are
            // bound.
            this.mDirtyFlags = 0L;
        }
    }
}
