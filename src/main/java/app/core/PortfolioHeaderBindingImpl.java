/*
 * Data-binding class for a portfolio header layout. The constructor maps the layout's views by the
 * ids in sViewsWithIds, tags the root view with this binding and marks it dirty. The dirtyFlags
 * field links the other calls: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without writing to any view. No variables or
 * observable fields are bound.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.jaldavik.sdepot.feature.shared.ui.PerformanceView;
import de.jaldavik.sdepot.feature.shared.ui.SmallPerformanceView;

public final class PortfolioHeaderBindingImpl extends ViewBindingBase {

    /**
     * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is the root
     * ConstraintLayout, so these ids take slots 1 to 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Nonzero means bindings are pending. The methods read and write it under this object's lock.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.linearLayout4, 1);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.myPortfolio_textView_total, 2);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.myPortfolio_performanceView_total, 3);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.linearLayout_portfolioHeaderPaidContainer, 4);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.myPortfolio_textView_inPayment, 5);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.myPortfolio_icon_inPayment, 6);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.container_performance_previous_day, 7);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.divider, 8);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.performanceView_previous_day, 9);
    }

    public PortfolioHeaderBindingImpl(View view, MarkerInterface2 component) {
        super(component, view, 0);
        this.dirtyFlags = -1L;
        // Ten slots: the root plus the nine ids registered in sViewsWithIds.
        Object[] o = ViewDataBinding.mapBindings(component, view, 10, null, sViewsWithIds);
        LinearLayout container_performance_previous_day = (LinearLayout) o[7];
        View divider = (View) o[8];
        LinearLayout linearLayout4 = (LinearLayout) o[1];
        LinearLayout linearLayout_portfolioHeaderPaidContainer = (LinearLayout) o[4];
        ImageView myPortfolio_icon_inPayment = (ImageView) o[6];
        PerformanceView myPortfolio_performanceView_total = (PerformanceView) o[3];
        TextView myPortfolio_textView_inPayment = (TextView) o[5];
        TextView myPortfolio_textView_total = (TextView) o[2];
        SmallPerformanceView performanceView_previous_day = (SmallPerformanceView) o[9];
        ((ConstraintLayout) o[0]).setTag(null);
        // Tagging the view with this binding under the dataBinding id lets the binding be found
        // again from the view.
        view.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
        // Sets the dirty flag and requests a rebind, so the first executeBindings runs for a fresh
        // binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a binding pass does, so hasPendingBindings turns false
            // afterwards.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int localFieldId, Object obj1) {
        // Every variable id is accepted as handled, although nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int state) {
        // No fields are observed, so a field change never causes a rebind.
        return false;
    }
}
