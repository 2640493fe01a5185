/*
 * Binds a layout of investment order buttons: a static table maps view ids to slots in the array
 * that ViewDataBinding.mapBindings fills from the view tree, and the private constructor casts
 * those slots into the superclass's view fields. A dirty-flag field, guarded by synchronizing on
 * this, records whether a rebind is pending; invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it because the layout has no bound variables or observed fields.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class InvestOrderButtonsBinding extends DeviceInstituteBinding {
    /**
     * Values 1 to 17 are the indices at which mapBindings stores each view it finds; for example,
     * button_lottery lands in bindings[17], which the constructor passes on as buttonLottery.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.cardView_buyCommercialPaper, 1);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.button_buyCommercialPaper, 2);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.cardView_createSavingsplan, 3);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.button_createSavingsplan, 4);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.textView_createSavingsplan, 5);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.cardView_orderBook, 6);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.button_orderBook, 7);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.cardView_turnovers, 8);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.button_turnovers, 9);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.cardView_abraeumsparen, 10);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.button_abraeumsparen, 11);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.cardView_VlSaving, 12);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.button_vl_saving, 13);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.cardView_exemptionOrder, 14);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.button_exemptionOrder, 15);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.cardView_lottery, 16);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.button_lottery, 17);
    }

    public InvestOrderButtonsBinding(View root, MarkerInterface2 bindingComponent) {
        // The array holds 18 slots: slot 0 plus the 17 indices from the id table; passing null
        // means there is no included-layout information.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private InvestOrderButtonsBinding(MarkerInterface2 bindingComponent,
                                       View root,
                                       Object[] bindings) {
        // The arguments must follow the order of the superclass constructor's parameters; each
        // cast throws ClassCastException if the view at that slot has another type, for example if
        // bindings[5] is not a TextView.
        super(bindingComponent, root,
                (ImageButton) bindings[11],   // buttonAbraeumsparen
                (ImageButton) bindings[2],    // buttonBuyCommercialPaper
                (ImageButton) bindings[4],    // buttonCreateSavingsplan
                (ImageButton) bindings[15],   // buttonExemptionOrder
                (ImageButton) bindings[17],   // buttonLottery
                (ImageButton) bindings[7],    // buttonOrderBook
                (ImageButton) bindings[9],    // buttonTurnovers
                (ImageButton) bindings[13],   // buttonVLSaving
                (LinearLayout) bindings[10],  // cardViewAbraeumsparen
                (LinearLayout) bindings[1],   // cardViewBuyCommercialPaper
                (LinearLayout) bindings[3],   // cardViewCreateSavingsplan
                (LinearLayout) bindings[14],  // cardViewExemptionOrder
                (LinearLayout) bindings[16],  // cardViewLottery
                (LinearLayout) bindings[6],   // cardViewOrderBook
                (LinearLayout) bindings[8],   // cardViewTurnovers
                (LinearLayout) bindings[12],  // cardViewVLSaving
                (LinearLayout) bindings[0],   // statusRow
                (TextView) bindings[5]        // textViewCreateSavingsplan
        );
        houseHoldersAccountNumberCode.setTag(null); // root
        // Tagging the root with the dataBinding id lets a later lookup on this view return this
        // binding instead of creating a new one.
        root.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags is the whole pass; hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing 0x1, the only flag bit used here, replaces the initial
            // -1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value, so a caller setting a variable never sees
        // it rejected.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
